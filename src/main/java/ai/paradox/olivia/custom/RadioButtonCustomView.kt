/*
 * The typeface is set in init, after the superclass applies XML attributes, so FontCache's NORMAL
 * face overrides any typeface set in layout.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Radio button with its label in OpenSans Regular.
 */
class RadioButtonCustomView(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs) {
    init {
        typeface = FontCache.getTypeface(context, Typeface.NORMAL)
    }
}
