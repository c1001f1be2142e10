/*
 * When the timer fires, posts HideLoadingOnlyRunnable to the activity's UI thread.
 */
package ai.paradox.olivia.activity

import java.util.TimerTask

class ShowLoadingOnlyTimerTask(val activity: MainActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(HideLoadingOnlyRunnable(this))
    }
}
