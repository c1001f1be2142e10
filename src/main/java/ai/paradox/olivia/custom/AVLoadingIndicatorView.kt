/*
 * Keeps one anti-aliased paint for every onDraw and runs the indicator only while the view is both
 * attached to a window and VISIBLE.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.indicator.BallScaleRippleIndicator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Loading spinner drawing BallScaleRippleIndicator. The ripple runs while the view is attached and
 * visible, and stops when it is hidden or detached.
 */
class AVLoadingIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorMenuInbox)
    }
    private val indicator = BallScaleRippleIndicator().also { it.target = this }

    override fun onDraw(canvas: Canvas) {
        indicator.draw(canvas, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Visibility is checked here because setVisibility does not start the indicator while the
        // view is detached.
        if (visibility == VISIBLE) indicator.start()
    }

    override fun onDetachedFromWindow() {
        // The indicator is stopped before super, so it never keeps running on a view that is
        // leaving its window.
        indicator.stop()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        if (this.visibility != visibility) {
            super.setVisibility(visibility)
            if (visibility == VISIBLE && isAttachedToWindow) indicator.start() else indicator.stop()
        }
    }
}
