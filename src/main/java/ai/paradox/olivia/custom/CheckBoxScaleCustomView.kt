package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ImageUtil

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

/**
 * checkBox will be small then update Typeface to OpenSans-Regular.ttf.
 *
 * */
class CheckBoxScaleCustomView : AppCompatCheckBox {

    /*
        init
    */

//<editor-fold desc="Constructor">

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

//</editor-fold>

    /*
        Action
    */

//<editor-fold desc="Action">

    /**
     * apply font, scale and check box drawable
     */
    fun init(context: Context) {
        // Loads the font from assets on every construction. If fonts/OpenSans-Regular.ttf is
        // missing, createFromAsset throws.
        typeface =
            Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        // Draws at 80% around the view's centre, but layout still reserves the full unscaled size.
        scaleX = 0.8f
        scaleY = 0.8f
        buttonDrawable = ImageUtil.getDrawable(context, R.drawable.bg_check_box)
    }

//</editor-fold>
}
