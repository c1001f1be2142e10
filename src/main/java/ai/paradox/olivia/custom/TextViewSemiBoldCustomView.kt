package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in OpenSans Semibold (FontCache gives the semibold face for Typeface.BOLD).
 */
class TextViewSemiBoldCustomView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = FontCache.getTypeface(context, Typeface.BOLD)
    }
}
