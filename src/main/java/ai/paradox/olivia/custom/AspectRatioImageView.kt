package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Takes the width it is given and a height that keeps the drawable's aspect ratio: a 400x200
 * image in a 300 px wide view is 150 px high, at most its maxHeight. Without a drawable it measures as a plain ImageView.
 */
class AspectRatioImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val width = measuredWidth
        setMeasuredDimension(width, minOf(width * d.intrinsicHeight / d.intrinsicWidth, maxHeight))
    }
}
