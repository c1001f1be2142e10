/*
 * Handles a tap on a radio option: it finds the question option matching the tapped one, builds an
 * Answer from it and passes it to the adapter's listener if one is set. Options match by
 * normalized value, ignoring case, and the label is consulted only when several options share that
 * value.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.QuestionOption
import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

internal class RadioOptionClickListener(private val value: QuestionOption, private val context: Context, private val adapter: FormSymmetryAdapter, private val question: Question, private val answerRef: Ref.ObjectRef<Answer?>, private val answerAny: Any, private val holder: FormSymmetryAdapter.RadioViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        var questionOptions: List<QuestionOption>? = null
        var matches: List<QuestionOption>?
        val list = this.question.questionOptions
        if (list != null) {
            val valueMatches: MutableCollection<QuestionOption> = java.util.ArrayList()
            for (element: QuestionOption in list) {
                if (element.normalizedValue.equals(this.value.normalizedValue, ignoreCase = true)) {
                    valueMatches.add(element)
                }
            }
            matches = valueMatches as List<QuestionOption>
        } else {
            matches = null
        }
        // Several options share the value: narrow the match down by label
        if ((matches?.size ?: 0) > 1) {
            val options = this.question.questionOptions
            if (options != null) {
                val labelMatches: MutableCollection<QuestionOption> = java.util.ArrayList()
                for (option: QuestionOption in options) {
                    val value: String? = option.label
                    if (value != null && value.equals(this.value.label, ignoreCase = true)) {
                        labelMatches.add(option)
                    }
                }
                // This filters the whole option list by label, not only the options that matched
                // by value.
                questionOptions = labelMatches as List<QuestionOption>
            }
            // If no label matches, matches becomes empty; if the options are null it becomes null.
            // Either way the answer stays unfilled.
            matches = questionOptions
        }
        val answer = Answer()
        // A null or empty match leaves the Answer blank, yet the Answer is still sent to the
        // listener below.
        if (matches != null && !matches.isEmpty()) {
            answer.label = if (matches[0].label != null) matches[0].label else matches[0].normalizedValue
            // For flow questions the value comes from valueFlow and the normalized value is kept
            // in valueTemp; otherwise the plain value is used.
            if (adapter.isFlowQuestion) {
                answer.value = matches[0].valueFlow
                answer.valueTemp = matches[0].normalizedValue
            } else {
                answer.value = matches[0].value
            }
            answer.type = question.displayType
            // Radio answers carry an empty options map, unlike the per-option map built by the
            // multi-select listener.
            answer.options = LinkedHashMap<String, String>()
        }
        // The third argument is true only when a previous answer exists and is not equal to the
        // new one. The last argument is false here.
        this.adapter.mFormSymmetryListener?.itemSelected(answer, this.question, answerRef.element != null && answerRef.element != answer, false)
    }
}
