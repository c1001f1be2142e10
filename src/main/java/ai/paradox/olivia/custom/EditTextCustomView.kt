/*
 * The typeface is set in init, after the superclass has applied XML attributes, so the NORMAL face
 * from FontCache overrides any typeface given in layout.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input in OpenSans Regular.
 */
class EditTextCustomView(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        typeface = FontCache.getTypeface(context, Typeface.NORMAL)
    }
}
