/*
 * Reports the bottom sheet's scroll position and which view ended a drag.
 */
package ai.paradox.olivia.interfaces

interface BottomSheetScrollListener {
    fun onScroll(y: Int)
    fun onDragEnd(viewId: Int)
}
