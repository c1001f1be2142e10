package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import android.os.Bundle
import android.view.Gravity

/**
 * Open base for dialogs that slide in from the right edge, full height.
 */
open class SlideRightDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppThemeDialog_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
        dialog?.window?.setGravity(Gravity.END)
    }
}
