/*
 * An error label whose constructors all run init, which sets an OpenSans typeface from the app
 * assets and shows the required-field string. Its setText(String) overload does not set the text
 * directly. It passes the text to WordUtils.setErrorTextView along with a red warning drawable, so
 * init's default message takes that path too.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewErrorCustomView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    fun init(context: Context) {
        val robotoFont = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        typeface = robotoFont
        setText(ActivityUtil.getString(context, R.string.this_field_is_required))
    }

    fun setText(text: String) {
        WordUtils.setErrorTextView(context, this, text, R.drawable.ic_warning_red)
    }
}
