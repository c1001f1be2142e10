/*
 * Timer task that, when fired on the timer thread, switches to the fragment's activity UI thread
 * and raises the soft keyboard for the note description field.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.utils.Util

import java.util.TimerTask

class MentionKeyboardTask(
    private val fragment: NoteDetailFragment
) : TimerTask() {
    override fun run() {
        // A fragment without an activity skips the whole block, so a late timer does nothing.
        fragment.activity?.runOnUiThread { // Show the keyboard on the note description
            Util.showSoftKeyboard(
                fragment.activity, fragment.requireView().
                    findViewById<EditTextWhiteCustomView>(R.id.edtNoteDetailDes))
        }
    }
}
