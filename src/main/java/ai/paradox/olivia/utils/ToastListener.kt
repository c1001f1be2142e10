/*
 * Single-method callback that callers implement to rerun an action.
 */
package ai.paradox.olivia.utils

interface ToastListener {
    fun retry()
}
