/*
 * init runs after XML attributes are applied, so FontCache's NORMAL face wins; subclasses' own
 * init blocks run after this one.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in OpenSans Regular.
 */
open class TextViewCustomView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        typeface = FontCache.getTypeface(context, Typeface.NORMAL)
    }
}
