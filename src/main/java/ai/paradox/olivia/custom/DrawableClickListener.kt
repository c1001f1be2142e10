/*
 * Holds touch handling for a TextView's right compound drawable.
 */
package ai.paradox.olivia.custom

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class DrawableClickListener {
    /**
     * A tap released on the right compound drawable calls onDrawableClick, any other tap onTextClick.
     */
    abstract class RightDrawableClickListener(private val view: TextView) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning true for every event before ACTION_UP keeps the gesture coming to this
            // listener.
            if (event.action != MotionEvent.ACTION_UP) return true
            val drawable = view.compoundDrawables[2]
            // The drawable takes the last drawable-width pixels before the right padding, and the
            // chosen callback's result becomes onTouch's return.
            return if (drawable != null && event.x >= view.width - view.paddingRight - drawable.bounds.width()) {
                onDrawableClick()
            } else {
                onTextClick()
            }
        }

        abstract fun onTextClick(): Boolean

        abstract fun onDrawableClick(): Boolean
    }
}
