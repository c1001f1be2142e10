/*
 * Posted to the UI thread by SetLoadingTimerTask; calls the activity's removeSetLoading.
 */
package ai.paradox.olivia.activity

class RemoveSetLoadingRunnable(private val timerTask: ai.paradox.olivia.activity.SetLoadingTimerTask) : Runnable {
    override fun run() {
        timerTask.activity.removeSetLoading()
    }
}
