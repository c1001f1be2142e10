/*
 * Posted to the UI thread by ShowLoadingOnlyTimerTask; calls the activity's hideLoading.
 */
package ai.paradox.olivia.activity

class HideLoadingOnlyRunnable(private val timerTask: ai.paradox.olivia.activity.ShowLoadingOnlyTimerTask) : Runnable {
    override fun run() {
        timerTask.activity.hideLoading()
    }
}
