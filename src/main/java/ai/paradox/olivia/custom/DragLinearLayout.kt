/*
 * Each draggable child gets a touch listener on its handle that tracks raw screen Y and moves the
 * child one slot per threshold crossing, reporting each move to the optional swap listener.
 */
package ai.paradox.olivia.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical LinearLayout whose draggable children are reordered by dragging their handle: moving
 * the handle past half of the neighbour's height swaps the two children and tells the listener.
 */
class DragLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnViewSwapListener {
        fun onSwap(firstView: View, firstPosition: Int, secondView: View, secondPosition: Int)
    }

    private var swapListener: OnViewSwapListener? = null

    fun setOnViewSwapListener(listener: OnViewSwapListener?) {
        swapListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setViewDraggable(child: View, dragHandle: View) {
        // Each child's touch lambda has its own copy, reset after a swap so the next swap needs
        // another half-height of travel.
        var lastY = 0f
        dragHandle.setOnTouchListener { _, e ->
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = e.rawY
                    // Stops a scrolling parent from taking over the drag; the else branch releases
                    // it on up or cancel.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val position = indexOfChild(child)
                    val dy = e.rawY - lastY
                    val target = if (dy > 0) position + 1 else position - 1
                    val other = getChildAt(target)
                    // position is -1 if the child has left this layout, and getChildAt returns
                    // null past either end, so the edge children stop there. Dragging 50 px down
                    // over an 80 px neighbour swaps them (50 > 40).
                    if (position >= 0 && other != null && Math.abs(dy) > other.height / 2f) {
                        removeViewAt(position)
                        addView(child, target)
                        lastY = e.rawY
                        swapListener?.onSwap(child, position, other, target)
                    }
                    true
                }
                else -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    false
                }
            }
        }
    }
}
