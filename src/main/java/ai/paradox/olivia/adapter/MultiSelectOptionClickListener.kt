/*
 * Handles a tap on one checkbox of a multi-select question: it updates the shared list of checked
 * ids in place, builds a new Answer covering the whole selection, and passes it to the adapter's
 * listener if one is set.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.MultiSelectQuestionOptions
import ai.paradox.olivia.model.formllx.symmetry.Question
import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref
import org.apache.commons.lang.StringUtils

internal class MultiSelectOptionClickListener(private val checkBox: CheckBoxCustomView, private val value: MultiSelectQuestionOptions, private val context: Context, private val listCheck: MutableList<String?>, private val adapter: FormSymmetryAdapter, private val holder: FormSymmetryAdapter.MultiSelectCheckBoxViewHolder, private val question: Question, private val answerRef: Ref.ObjectRef<Answer?>) : View.OnClickListener {

    override fun onClick(view: View) {
        // This reads the state after the click, and adding only when absent keeps each id in the
        // list at most once.
        if (checkBox.isChecked) {
            if (!listCheck.contains(value.getNormalizedId())) {
                listCheck.add(value.getNormalizedId())
            }
        } else {
            listCheck.remove(value.getNormalizedId())
        }
        val answer = Answer()
        var label = ""
        // The label comes from the question's first option, not the tapped one, and is the empty
        // string when there are no options.
        answer.label = if ((question.multiSelectQuestionOptions?.size ?: 0) > 0) question.multiSelectQuestionOptions!![0].label else label
        answer.value = listCheck
        answer.type = question.displayType
        val options: MutableMap<String?, String?> = LinkedHashMap()
        val multiSelectOptions = question.multiSelectQuestionOptions
        if (multiSelectOptions != null) {
            for (item: MultiSelectQuestionOptions in multiSelectOptions) {
                val id: String? = item.getNormalizedId()
                if (StringUtils.isNotEmpty(id)) {
                    // Each option with a non-empty id maps to "true" or "false" in question order;
                    // for example, options a and b with only b checked give {a=false, b=true}.
                    options.put(item.getNormalizedId(), java.lang.String.valueOf(listCheck.contains(item.getNormalizedId())))
                }
            }
        }
        answer.options = options
        // The third argument is true only when a previous answer exists and is not equal to this
        // one by Answer's equals. The last argument is true here and false in the radio listener.
        this.adapter.mFormSymmetryListener?.itemSelected(answer, this.question, this.answerRef.element != null && this.answerRef.element != answer, true)
    }
}
