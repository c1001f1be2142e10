/*
 * Timer task that, on the UI thread, focuses the chat input field and opens the soft keyboard for
 * it. It returns early once the fragment's view is gone.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextRoundCustomView
import ai.paradox.olivia.utils.Util
import java.util.TimerTask

class HideShowSuggestionTask(private val leadFragment: LeadDetailFragment) : TimerTask() {
    override fun run() {
        leadFragment.activity?.runOnUiThread {
            val view = leadFragment.view ?: return@runOnUiThread
            view.findViewById<EditTextRoundCustomView>(R.id.edtInputMessageChat)?.let {
                it.requestFocus()
            }
            Util.showSoftKeyboard(leadFragment.activity, view.findViewById<EditTextRoundCustomView>(R.id.edtInputMessageChat))
        }
    }
}
