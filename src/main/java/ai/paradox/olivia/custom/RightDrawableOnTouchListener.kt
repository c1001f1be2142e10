/*
 * Splits ACTION_DOWN touches on a text view into hits on its right compound drawable and hits
 * anywhere else, and subclasses handle both through the abstract callbacks. The drawable is
 * captured from the view at construction, so the drawables must be set before the listener is
 * created, or the public field must be assigned later. All other actions return false and are not
 * consumed.
 */
package ai.paradox.olivia.custom

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

abstract class RightDrawableOnTouchListener(view: TextView) : View.OnTouchListener {
    var drawable: Drawable? = null

    /**
     * These are raw pixels of slack around the drawable, not dp.
     */
    private val fuzz = 60

    init {
        val drawables = view.compoundDrawables
        if (drawables != null && drawables.size == 4) this.drawable = drawables[2]
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && drawable != null) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // For example, width 500, drawable width 48 and paddingRight 16 give a horizontal hit
            // range of 392..544. Vertically the range reaches 60 px beyond the padding, so the
            // whole view height counts.
            val leftEdgeOfRightDrawable: Int =
                v.width - drawable!!.bounds.width() - fuzz
            val rightEdgeOfRightDrawable: Int = v.width - v.paddingRight + fuzz
            val topEdgeOfRightDrawable = v.paddingTop - fuzz
            val bottomEdgeOfRightDrawable: Int = v.height - v.paddingBottom + fuzz

            return if (x >= leftEdgeOfRightDrawable && x <= rightEdgeOfRightDrawable && y >= topEdgeOfRightDrawable && y <= bottomEdgeOfRightDrawable) {
                onDrawableTouch(event)
            } else {
                onTextViewTouch(event)
            }
        }
        return false
    }

    abstract fun onDrawableTouch(event: MotionEvent?): Boolean

    abstract fun onTextViewTouch(event: MotionEvent?): Boolean
}
