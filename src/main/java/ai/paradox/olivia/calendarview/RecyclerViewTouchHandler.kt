/*
 * Turns touches on a RecyclerView into item click and long-press callbacks, reporting the touched
 * child view with its adapter position. Every intercepted event is fed to a GestureDetector: a
 * completed single tap is reported from onInterceptTouchEvent, and a long press from the
 * detector's own callback. No event is ever consumed, so the list still scrolls and its children
 * still receive touches.
 */
package ai.paradox.olivia.calendarview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewTouchHandler(mContext: Context, recycleView: RecyclerView?, private val mClicklistener: ClickListener?) : RecyclerView.OnItemTouchListener {

    private var mGestureDetector: GestureDetector? = null

    init {
        mGestureDetector = GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector's onTouchEvent return true on the finishing
            // ACTION_UP, which is what fires onClick in onInterceptTouchEvent.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true

            override fun onLongPress(e: MotionEvent) {
                val child = recycleView?.findChildViewUnder(e.x, e.y)
                if (child != null && mClicklistener != null) {
                    mClicklistener.onLongClick(child, recycleView!!.getChildAdapterPosition(child))
                }
            }
        })
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && mClicklistener != null && mGestureDetector != null && mGestureDetector!!.onTouchEvent(e)) {
            mClicklistener.onClick(child, rv.getChildAdapterPosition(child))
        }
        // Always false, so RecyclerView keeps handling the event and this class's onTouchEvent is
        // never routed any events.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        //Do nothing here.
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /*
    * click listener
    */
    interface ClickListener {
        fun onClick(view: View, position: Int)

        fun onLongClick(view: View, position: Int)
    }
}
