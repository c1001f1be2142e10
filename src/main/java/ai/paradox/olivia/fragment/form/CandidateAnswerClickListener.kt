/*
 * On tap, if the answer holds a value, asks the fragment to load that answer's question set,
 * passing false and the fragment's current action.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer

import android.view.View

class CandidateAnswerClickListener(private val answer: CandidateAnswer, private val fragment: FormSymmetryFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (answer.answer != null) {
            fragment.formQuestionSet(false, answer.questionSetId, fragment.action)
        }
    }
}
