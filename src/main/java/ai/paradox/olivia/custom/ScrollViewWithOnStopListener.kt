/*
 * NestedScrollView that reports drag scrolling through one listener. Each intercepted ACTION_MOVE
 * reports true and then starts polling scrollY every 50 ms. When two polls match, it reports
 * false.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ScrollViewWithOnStopListener : NestedScrollView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var listener: OnScrollStopListener? = null

    interface OnScrollStopListener {
        fun onScrollStopped(disable: Boolean)
    }

    private var initialY = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_MOVE){
            // Every move event starts a new poll chain, so several chains can run at once and
            // false may be reported more than once.
            listener?.onScrollStopped(true)
            checkIfScrollStopped()
        }
        return super.onInterceptTouchEvent(ev)
    }

    // Polls every 50 ms until the scroll position no longer changes
    private fun checkIfScrollStopped() {
        initialY = scrollY
        postDelayed({
            val currentY = scrollY
            // For example, scrollY is 300 and is still 300 after 50 ms, so the stop is reported. A
            // reading of 320 instead schedules another check from 320.
            if (currentY == initialY) {
                listener?.onScrollStopped(false)
            } else {
                initialY = currentY
                checkIfScrollStopped()
            }
        }, 50)
    }

    fun setOnScrollStoppedListener(yListener: OnScrollStopListener) {
        // Only one listener is kept, and a new one replaces the previous one.
        listener = yListener
    }
}
