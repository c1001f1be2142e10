/*
 * Provides a two-tab toggle that inflates layout_tab into itself. A tap on either tab gives that
 * tab the pressed background and white text, gives the other tab the border style, and then
 * reports the tapped tab's TabType ordinal to the listener. cancelClickTab applies the same
 * styling for a given ordinal without notifying the listener.
 */
package ai.paradox.olivia.fragment.segementimprove

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ImageUtil
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TabView : LinearLayout {

    private var tvTabOne: TextView? = null
    private var tvTabTwo: TextView? = null
    private var tabListener: TabListener? = null

    /**
     * The ordinals, 0 for ONE and 1 for TWO, are the values sent to tabClick and read by
     * cancelClickTab.
     */
    enum class TabType {
        ONE,
        TWO
    }

    interface TabListener {
        fun tabClick(type: Int)
    }

    /**
     * Every constructor calls init, so the tab views exist whichever constructor layout inflation
     * uses.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }


    @SuppressLint("InflateParams")
    internal fun init(context: Context) {
        // Attaching layout_tab to this LinearLayout lets the findViewById calls below find the
        // tabs.
        View.inflate(context, R.layout.layout_tab, this)
        tvTabOne = findViewById(R.id.tvTabOne)
        tvTabTwo = findViewById(R.id.tvTabTwo)
        // The styling changes before the listener is called, so the listener already sees the new
        // tab shown as active.
        tvTabOne?.setOnClickListener {
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            tabListener?.tabClick(TabType.ONE.ordinal)
        }
        tvTabTwo?.setOnClickListener {
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            tabListener?.tabClick(TabType.TWO.ordinal)
        }
    }

    /**
     * Any value other than 0 selects tab two; for example, 5 styles tab two as active. The
     * listener is not called.
     */
    fun cancelClickTab(type: Int) {
        if (type == TabType.ONE.ordinal) {
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorText))

        } else {
            tvTabTwo?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button_press)
            tvTabTwo?.setTextColor(ImageUtil.getColor(context, R.color.colorffffff))
            tvTabOne?.background = ImageUtil.getDrawable(context, R.drawable.bg_border)
            tvTabOne?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
        }
    }

    /**
     * Passing null clears the listener; taps still restyle the tabs but report nothing.
     */
    fun setTabListener(docViewListener: TabListener?) {
        this.tabListener = docViewListener
    }
}
