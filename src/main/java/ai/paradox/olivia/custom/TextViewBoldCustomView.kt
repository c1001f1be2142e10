package ai.paradox.olivia.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in OpenSans Bold. FontCache only knows the regular and semibold faces, so the bold face is
 * loaded and kept here.
 */
class TextViewBoldCustomView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        typeface = boldTypeface(context)
    }

    companion object {
        private var bold: Typeface? = null

        // A failed load keeps the default face and is retried by the next view.
        private fun boldTypeface(context: Context): Typeface? {
            if (bold == null) {
                bold = try {
                    Typeface.createFromAsset(context.assets, "fonts/OpenSans-Bold.ttf")
                } catch (e: Exception) {
                    null
                }
            }
            return bold
        }
    }
}
