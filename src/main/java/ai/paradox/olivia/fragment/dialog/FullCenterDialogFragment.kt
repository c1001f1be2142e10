/*
 * Provides an open dialog base class. show adds the dialog through a transaction committed with
 * state loss allowed, and logs an IllegalStateException instead of throwing it. On tablets,
 * onStart makes the window 60% of the screen width, full height, centred and with a transparent
 * background. Phones keep the BaseDialogFragment window settings.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.FragmentManager

open class FullCenterDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTablet
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allows show to run after the host has saved its state, but the dialog then may not
            // be restored after recreation.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // The failure is only logged, so the dialog is simply not shown.
            DebugLog.d("", "Exception", e)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            // For example, a 1000 px wide screen gives a 600 px wide window at full height.
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.6).toInt(), MATCH_PARENT)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        private val TAG = FullCenterDialogFragment::class.java.simpleName
    }
}
