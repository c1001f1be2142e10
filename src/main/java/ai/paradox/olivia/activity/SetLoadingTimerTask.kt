/*
 * When the timer fires, hands RemoveSetLoadingRunnable to the activity's UI thread.
 */
package ai.paradox.olivia.activity

import java.util.TimerTask

class SetLoadingTimerTask(val activity: MainActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(RemoveSetLoadingRunnable(this))
    }
}
