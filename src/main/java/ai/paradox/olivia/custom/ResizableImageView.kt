/*
 * Fits its drawable to the view's measured height, keeping the aspect ratio and centring it
 * horizontally. It does this with an image matrix that is computed once, on the first measure that
 * has a drawable. The public done flag blocks any later recompute, so a caller must reset it to
 * false for a new drawable or size to be fitted.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class ResizableImageView : AppCompatImageView {
    private val drawableRect = RectF(0F, 0F, 0F, 0F)
    private val viewRect = RectF(0F, 0F, 0F, 0F)
    private val m = Matrix()
    /**
     * While this is true, later measures keep the old matrix, even after the drawable changes.
     */
    var done = false

    constructor(context: Context?) : super(context!!) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(ctx: Context?, attrs: AttributeSet?) : super(ctx!!, attrs) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(ctx: Context?, attrs: AttributeSet?, defStyle: Int) : super(ctx!!, attrs, defStyle) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (done) return

        drawable?.let {
            val vheight = measuredHeight
            val vwidth = measuredWidth
            val dwidth = it.intrinsicWidth
            val dheight = it.intrinsicHeight

            // Scale the drawable to the view height, centred horizontally
            drawableRect.set(0F, 0F, dwidth.toFloat(), dheight.toFloat())
            val cx = (vwidth/2).toFloat()
            val ty = vheight.toFloat()
            // For example, a 400x200 view with a 100x50 drawable gives ty=200 and rx=200, so
            // viewRect is 0..400 by 0..200. A 50x100 drawable gives rx=50, so viewRect is
            // 150..250.
            val rx = (dwidth * (ty/dheight.toFloat()))/2
            viewRect.set(cx-rx, 0F, cx+rx, ty)
            // viewRect already has the drawable's aspect ratio, so CENTER fills it exactly with no
            // extra letterboxing.
            m.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)

            imageMatrix = m

            done = true
            // The re-measure this triggers returns early because done is already true, which
            // prevents a layout loop.
            requestLayout()
        }
    }
}
