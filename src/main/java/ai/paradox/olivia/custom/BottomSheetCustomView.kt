/*
 * Hosts a bottom sheet: a container FrameLayout that receives a fragment with a slide-up
 * animation, and a surrounding action area whose tap slides the container away and notifies the
 * listener. Every constructor calls init, which inflates the layout and caches both views, so the
 * show and hide methods work on any instance. The container's views are cleared only when the next
 * sheet is shown, not when it is hidden.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

class BottomSheetCustomView : RelativeLayout {

    private var bottomSheetListener: BottomSheetListener? = null
    private var containerBottomSheet: FrameLayout? = null
    private var rlBottomSheetAction: RelativeLayout? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

//<editor-fold desc="Init View ">

    // init view
    internal fun init(context: Context) {
        View.inflate(context, R.layout.layout_bottom_sheet, this)
        // These lookups yield null if the layout lacks the ids, and every later use goes through
        // safe calls.
        rlBottomSheetAction = findViewById(R.id.rlBottomSheetAction) as RelativeLayout?
        containerBottomSheet = findViewById(R.id.containerBottomSheet) as FrameLayout?
        rlBottomSheetAction?.setOnClickListener { hideBottomSheet() }
    }
//</editor-fold>

    /*
        Action
    */

//<editor-fold desc="Action">

    /**
     * set call back listener,such as layout is click.
     */
    fun setBottomSheetListener(bottomSheetListener: BottomSheetListener?) {
        this.bottomSheetListener = bottomSheetListener
    }

    /**
     * show bottom sheet from bottom to top position
     */
    fun showBottomSheet(parentFragment: Fragment, fragment: Fragment?) {
        // Removes the previous sheet's views before the new fragment is placed into
        // R.id.containerBottomSheet.
        containerBottomSheet?.removeAllViews()
        EffectUtil.slideFromBottom(containerBottomSheet, context)
        // With a null fragment the empty container still slides in, but nothing is added.
        fragment?.let {
            FragmentUtil.callSlideUpFragmentInsideDialog(
                parentFragment,
                it,
                R.id.containerBottomSheet
            )
        }
    }

    /**
     * hide bottom sheet from top to bottom position
     */
    fun hideBottomSheet() {
        // Only animates the container and notifies the listener; the fragment and its views stay
        // in place.
        EffectUtil.slideFromTop(containerBottomSheet, context)
        bottomSheetListener?.layoutClick()
    }

//</editor-fold>

    /**
     * Bottom sheet listener
     */
    interface BottomSheetListener {
        /**
         * layout is click
         */
        fun layoutClick()
    }

}
