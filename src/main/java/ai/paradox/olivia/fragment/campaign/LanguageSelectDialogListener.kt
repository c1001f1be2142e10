/*
 * Confirm-dialog listener whose yes and no callbacks are both empty, so neither choice starts any
 * further work.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment

class LanguageSelectDialogListener : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
    override fun actionYes() {
        // Do not anything
    }

    override fun actionNo() {
        // Do not anything
    }

}
