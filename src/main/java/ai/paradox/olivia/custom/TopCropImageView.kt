package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales the drawable to cover the view, like centerCrop, but keeps its top edge: what does not
 * fit is cut from the bottom (and evenly from both sides).
 */
class TopCropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val scale = maxOf((r - l).toFloat() / d.intrinsicWidth, (b - t).toFloat() / d.intrinsicHeight)
            val m = Matrix()
            m.setScale(scale, scale)
            m.postTranslate(((r - l) - d.intrinsicWidth * scale) / 2f, 0f)
            imageMatrix = m
        }
        return super.setFrame(l, t, r, b)
    }
}
