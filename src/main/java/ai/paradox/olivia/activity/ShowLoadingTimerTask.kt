/*
 * When the timer fires, posts HideLoadingRunnable to the activity's UI thread.
 */
package ai.paradox.olivia.activity

import java.util.TimerTask

class ShowLoadingTimerTask(val activity: MainActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(HideLoadingRunnable(this))
    }
}
