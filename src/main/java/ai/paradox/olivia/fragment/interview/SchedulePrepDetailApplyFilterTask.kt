package ai.paradox.olivia.fragment.interview

import java.util.TimerTask

/**
 * Saves the edited sections into the prep info and goes back
 * @param fragment instance of [SchedulePrepDetailFragment]
 */
class SchedulePrepDetailApplyFilterTask(private val fragment: SchedulePrepDetailFragment) :
    TimerTask() {
    override fun run() {
        // A TimerTask runs on a timer thread, so the fragment state and save callback are touched
        // only on the UI thread. Without an activity, nothing is saved.
        fragment.activity?.runOnUiThread {
            if (fragment.isError) {
                return@runOnUiThread
            }
            // Data
            fragment.prepInfos?.isEdited = true
            fragment.prepInfos?.interviewPrep?.sections = fragment.sectionPres
            fragment.schedulePrepDetailListener?.onSave(fragment.prepInfos)
            // Go back
            fragment.back()
        }
    }
}
