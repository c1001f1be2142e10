/*
 * Confirm-dialog callback that dismisses the given dialog when the user answers no and does
 * nothing when the user answers yes.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.utils.FragmentUtil

internal class DismissOnNoConfirmListener(
    private val dialogConfirm: ConfirmDialogNotSaveFragment?,
) : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    override fun actionYes() {
    }

    override fun actionNo() {
        FragmentUtil.dismiss(dialogConfirm)
    }
}
