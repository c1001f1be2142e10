/*
 * Provides an open dialog base class. On tablets, onCreate switches it to a full-screen dialog
 * theme. onStart then stretches it to the full screen width with the height fitted to the content,
 * anchors it at the bottom-end edge, adds a slide animation and a transparent background, and
 * hides the status bar. Phones keep the BaseDialogFragment style and window settings. show commits
 * with state loss allowed and logs any IllegalStateException.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowInsets

import androidx.fragment.app.FragmentManager

open class FullRightDialogNoKeyBoardFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // and not later.
        if (isTablet) setStyle(STYLE_NORMAL, R.style.AppThemeDialog_FullScreenDialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Only logged, so the caller gets no signal that the dialog was not added.
            DebugLog.d("", "Exception", e)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            dialog?.window?.setLayout(ViewUtil.getScreenWidth(activity), WRAP_CONTENT)
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            // END follows the layout direction, so the window sits at the right in left-to-right
            // locales and at the left in right-to-left ones.
            dialog?.window?.setGravity(Gravity.END or Gravity.BOTTOM)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // On API 30+ the status bar is hidden through the activity window's insets controller.
            // Older versions instead set flags on the dialog's decor view that lay the content out
            // behind the status bar with light status-bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = activity?.window?.insetsController
                windowInsetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    companion object {
        private val TAG = FullRightDialogNoKeyBoardFragment::class.java.simpleName
    }
}
