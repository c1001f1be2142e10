package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextRoundCustomView
import ai.paradox.olivia.utils.Util
import java.util.TimerTask

class HideShowSuggestionTask(private val leadFragment: LeadDetailFragment) : TimerTask() {
    override fun run() {
        // TimerTask runs off the main thread, so focus and the keyboard are handled on the UI
        // thread. Nothing happens without an activity.
        leadFragment.activity?.runOnUiThread {
            leadFragment.requireView().findViewById<EditTextRoundCustomView>(R.id.edtInputMessageChat)?.let {
                it.requestFocus()
            }
            Util.showSoftKeyboard(leadFragment.activity, leadFragment.requireView().findViewById<EditTextRoundCustomView>(R.id.edtInputMessageChat))
        }
    }
}
