/*
 * Timer task that, on the UI thread, detaches the global layout listeners of the candidate and
 * interviewer prep spinners.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewOneLine

import java.util.TimerTask

class PrepInterviewTimerTask(private val fragment: ScheduleModalFragment) : TimerTask() {
    override fun run() {
        // Nothing runs when the fragment has no activity; requireView throws if the view is gone
        // by then.
        fragment.activity?.runOnUiThread {
            // Set remove on candidate spinnerScheduleInstructionPrepCandidate
            fragment.requireView().findViewById<TextViewOneLine>(R.id.spinnerScheduleInstructionPrepCandidate)?.removeOnGlobalLayoutListener()

            // Set remove on interviewer spinnerScheduleInstructionPrepInterviewer
            fragment.requireView().findViewById<TextViewOneLine>(R.id.spinnerScheduleInstructionPrepInterviewer)?.removeOnGlobalLayoutListener()
        }
    }
}
