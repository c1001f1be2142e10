package ai.paradox.olivia.utils

/**
 * Lets a caller signal when a loading operation starts and ends.
 */
interface LoadingAction {
    fun startLoading()
    fun endLoading()
}
