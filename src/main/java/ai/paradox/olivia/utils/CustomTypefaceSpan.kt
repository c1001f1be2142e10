/*
 * A text span that draws and measures with a given Typeface. It fakes any bold or italic that the
 * paint's old style had but the new font lacks.
 */
package ai.paradox.olivia.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, font: Typeface) : TypefaceSpan(family) {
    private val newType: Typeface = font

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle = if (paint.typeface != null) paint.typeface.style else 0
            // These are the bits set in the old style but absent from tf; for example, an old
            // BOLD_ITALIC (3) with a NORMAL font gives 3, so both fake bold and the -0.25 skew
            // apply.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
