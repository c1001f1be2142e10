/*
 * After each layout, lowers a trial size 1 px at a time from the construction-time size until the
 * text fits or reaches the minimum, then applies that size.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in OpenSans Regular on one line, shrunk until it fits the view's width.
 */
class FontFitTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Read once at construction, so the text can grow back to this size when shorter text fits.
     */
    private val maxTextSize = textSize

    init {
        typeface = FontCache.getTypeface(context, Typeface.NORMAL)
        maxLines = 1
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left - compoundPaddingLeft - compoundPaddingRight
        if (width <= 0) return
        val current = textSize
        var size = maxTextSize
        paint.textSize = size
        while (size > MIN_TEXT_SIZE && paint.measureText(text.toString()) > width) {
            size -= 1f
            paint.textSize = size
        }
        // The paint is restored because measuring changed it, and setTextSize is posted so layout
        // is not requested from inside onLayout.
        paint.textSize = current
        if (size != current) post { setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size) }
    }

    companion object {
        private const val MIN_TEXT_SIZE = 8f
    }
}
