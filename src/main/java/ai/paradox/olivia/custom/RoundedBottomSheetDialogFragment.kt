/*
 * Base bottom sheet that dims the screen behind it at half strength and plays the DialogAnimation
 * window animation. It opens the sheet fully expanded every time it is shown. Its theme comes from
 * getTheme, which subclasses inherit because the class is open.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through the getTheme override below.
        val dialog = BottomSheetDialog(requireContext(), theme)
        val opacity = 0.5f
        dialog.window?.setDimAmount(opacity)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // The state change waits for the show listener, so the sheet view is looked up once the
        // dialog's content is in place. If that view is not found, the sheet keeps its default
        // state.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog

            val bottomSheetInternal: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)

            bottomSheetInternal?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
