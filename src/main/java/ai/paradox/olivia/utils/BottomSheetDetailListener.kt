package ai.paradox.olivia.utils

import ai.paradox.olivia.custom.BottomSheetCustomView
import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.Timer

/**
 * Closes a BottomSheetCustomView opened by ViewUtil.addBottomSheet once its backdrop is tapped:
 * the keyboard is hidden, the fragment shown in it is removed from parent, and the sheet view is
 * hidden after its content has slid away.
 */
class BottomSheetDetailListener(
    private val activity: Activity?,
    private val bottomSheet: BottomSheetCustomView,
    private val parent: Fragment,
    private val fragment: Fragment?
) : BottomSheetCustomView.BottomSheetListener {
    override fun layoutClick() {
        Util.hideKeyboard(activity)
        if (fragment != null && fragment.isAdded && parent.isAdded) {
            parent.childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        Timer().schedule(SlideDownTask(activity, bottomSheet), 100)
    }
}
