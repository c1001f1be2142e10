/*
 * Forwards a tap on a note entry to the adapter's shared click callback, with the note id first
 * and the row position second; a missing callback drops the tap.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemChatActionBinding
import ai.paradox.olivia.model.candidatedetail.Applicant
import android.content.Context
import android.view.View

internal class ActionNoteClickListener(
    private val noteId: Long,
    private val binding: ItemChatActionBinding,
    private val applicant: Applicant,
    private val context: Context,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatAdapter.mOnClickItemChat?.clickNote(noteId, position)
    }
}
