/*
 * Reports bottom layout slide progress and when it is dismissed.
 */
package ai.paradox.olivia.interfaces

interface BottomLayoutScrollListener {
    fun onScroll(slideOffset: Float)
    fun onDismiss()
}
