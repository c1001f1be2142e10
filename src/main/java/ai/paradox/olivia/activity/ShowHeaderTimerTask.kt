/*
 * Runs on the timer thread and forwards the show or hide request to the UI thread.
 */
package ai.paradox.olivia.activity

import java.util.TimerTask

class ShowHeaderTimerTask(val activity: MainActivity, val isShow: Boolean) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(ShowHeaderRunnable(this))
    }
}
