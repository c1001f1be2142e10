/*
 * The typeface is set in init, which runs after the AppCompat constructor has applied XML
 * attributes, so it overrides any typeface set in layout.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Check box with its label in OpenSans Regular.
 */
class CheckBoxCustomView(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs) {
    init {
        typeface = FontCache.getTypeface(context, Typeface.NORMAL)
    }
}
