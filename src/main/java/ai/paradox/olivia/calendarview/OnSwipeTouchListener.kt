/*
 * Sends raw down, move and up events to overridable hooks, then passes every event to a
 * GestureDetector. The detector's result becomes onTouch's return value. Subclasses react by
 * overriding the open hooks. Long presses reach onLongTouchPress through the inner listener.
 */
package ai.paradox.olivia.calendarview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(context: Context?) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    /**
     * Each hook runs before the detector sees the event; a null event matches no branch and
     * reaches the detector unchanged.
     */
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> onMouseMove(v, event)
            MotionEvent.ACTION_UP -> onMouseUp(v, event)
            MotionEvent.ACTION_DOWN -> onMouseDown(v, event)
            // A cancelled gesture is ignored
            MotionEvent.ACTION_CANCEL -> {}
        }
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true makes the detector report ACTION_DOWN as handled, so the view keeps
         * receiving the rest of the gesture.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Flings are always reported as not handled, and no swipe hook is called from here.
            return false
        }

        override fun onLongPress(e: MotionEvent?) {
            e?.let {
                onLongTouchPress(it)
            }
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
    open fun onMouseMove(v: View, event: MotionEvent?) {}
    open fun onMouseUp(v: View, event: MotionEvent?) {}
    open fun onMouseDown(v: View, event: MotionEvent?) {}
    open fun onLongTouchPress(e: MotionEvent) {

    }

    /**
     * The detector is built here with an inner GestureListener, which can reach this instance's
     * onLongTouchPress.
     */
    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }
}
