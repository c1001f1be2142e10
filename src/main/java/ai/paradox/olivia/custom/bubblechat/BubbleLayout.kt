/*
 * Draws a chat bubble behind the layout's children: a rounded box joined to a left-pointing arrow,
 * filled and then outlined. Fill and outline colors can be changed after creation.
 */
package ai.paradox.olivia.custom.bubblechat

import ai.paradox.olivia.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

/**
 * Chat bubble: its children sit in a rounded box with a stroked outline and a small arrow on the
 * left edge, pointing at the speaker. The children are padded clear of the arrow.
 */
class BubbleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val density = resources.displayMetrics.density
    /**
     * The sizes are dp turned into pixels; at density 2, arrowWidth is 16 px, arrowTop 24 px and
     * radius 16 px.
     */
    private val arrowWidth = 8 * density
    private val arrowTop = 12 * density
    private val radius = 8 * density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.colorWhite)
    }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = ContextCompat.getColor(context, R.color.colorLightGray)
    }
    private val path = Path()

    init {
        // A FrameLayout skips onDraw unless this is cleared.
        setWillNotDraw(false)
        // The extra left padding keeps the children clear of the arrow.
        setPadding(paddingLeft + arrowWidth.toInt(), paddingTop, paddingRight, paddingBottom)
    }

    fun setBubbleColor(color: Int) {
        fill.color = color
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        stroke.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is inset by half its width so the view's edges don't clip it.
        val half = stroke.strokeWidth / 2
        path.reset()
        path.addRoundRect(RectF(arrowWidth, half, width - half, height - half), radius, radius, Path.Direction.CW)
        val arrow = Path()
        // At density 2 (half = 1), the arrow runs from (17, 24) to its tip at (1, 40) and back to
        // (17, 56).
        arrow.moveTo(arrowWidth + half, arrowTop)
        arrow.lineTo(half, arrowTop + arrowWidth)
        arrow.lineTo(arrowWidth + half, arrowTop + arrowWidth * 2)
        arrow.close()
        // The union merges the arrow and the box into one outline, with no seam where they meet.
        path.op(arrow, Path.Op.UNION)
        canvas.drawPath(path, fill)
        canvas.drawPath(path, stroke)
    }
}
