/*
 * Posted to the UI thread by ShowLoadingTimerTask; calls the activity's hideLoading.
 */
package ai.paradox.olivia.activity

class HideLoadingRunnable(private val timerTask: ai.paradox.olivia.activity.ShowLoadingTimerTask) : Runnable {
    override fun run() {
        timerTask.activity.hideLoading()
    }
}
