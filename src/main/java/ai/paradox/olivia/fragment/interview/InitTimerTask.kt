/*
 * Timer task that, on the UI thread, starts the modal's UI, then hides loading and scrolls to
 * bottom in a ScheduleFragment parent.
 */
package ai.paradox.olivia.fragment.interview

import java.util.TimerTask

class InitTimerTask(private val fragment: ScheduleModalFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            fragment.startUI()
            (fragment.parentFragment as? ScheduleFragment)?.hideLoading()
            (fragment.parentFragment as? ScheduleFragment)?.scrollToBottom()
        }
    }
}
