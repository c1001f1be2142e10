package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.QuestionOption
import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Builds an Answer for the tapped radio option and hands it to the adapter's listener.
 */
internal class RadioOptionClickListener(private val value: QuestionOption, private val context: Context, private val adapter: FormSymmetryAdapter, private val question: Question, private val answerRef: Ref.ObjectRef<Answer?>, private val answerAny: Any, private val holder: FormSymmetryAdapter.RadioViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        var questionOptions: List<QuestionOption>? = null
        var listOne: List<QuestionOption>?
        val list = this.question.questionOptions
        if (list != null) {
            val destination: MutableCollection<QuestionOption> = java.util.ArrayList()
            for (element: QuestionOption in list) {
                // Matches on value ignoring case, so "Yes" matches "yes".
                if (element.normalizedValue.equals(this.value.normalizedValue, ignoreCase = true)) {
                    destination.add(element)
                }
            }
            listOne = destination as List<QuestionOption>
        } else {
            listOne = null
        }
        // Several options share the value: narrow the match down by label
        if ((listOne?.size ?: 0) > 1) {
            val list3 = this.question.questionOptions
            if (list3 != null) {
                val destination2: MutableCollection<QuestionOption> = java.util.ArrayList()
                for (element2: QuestionOption in list3) {
                    val value: String? = element2.label
                    if (value != null && value.equals(this.value.label, ignoreCase = true)) {
                        destination2.add(element2)
                    }
                }
                questionOptions = destination2 as List<QuestionOption>
            }
            // If no label matches, listOne becomes empty; if the options are null it becomes null.
            // Either way the answer stays unfilled.
            listOne = questionOptions
        }
        val answer = Answer()
        // With no match, an empty Answer is still sent to the listener.
        if (listOne != null && !listOne.isEmpty()) {
            answer.label = if (listOne[0].label != null) listOne[0].label else listOne[0].normalizedValue
            // Flow questions store valueFlow as the value and keep the plain value in valueTemp.
            if (adapter.isFlowQuestion) {
                answer.value = listOne[0].valueFlow
                answer.valueTemp = listOne[0].normalizedValue
            } else {
                answer.value = listOne[0].value
            }
            answer.type = question.displayType
            answer.options = LinkedHashMap<String, String>()
        }
        // The change flag is true only when an earlier answer exists and differs from this one.
        // The last argument is false here, while the multi-select listener passes true.
        this.adapter.mFormSymmetryListener?.itemSelected(answer, this.question, answerRef.element != null && answerRef.element != answer, false)
    }
}
