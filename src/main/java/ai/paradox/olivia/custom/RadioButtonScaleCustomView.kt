package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Radio button drawn at 80% with its label in OpenSans Regular, like CheckBoxScaleCustomView.
 */
class RadioButtonScaleCustomView(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    init {
        typeface = FontCache.getTypeface(context, Typeface.NORMAL)
        scaleX = 0.8f
        scaleY = 0.8f
    }
}
