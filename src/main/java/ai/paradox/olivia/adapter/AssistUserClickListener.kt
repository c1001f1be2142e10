/*
 * Forwards a candidate tapped in the assist user list to the assist listener for scheduling, but
 * only while the assist's isNewAction flag is true.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.content.Context
import android.view.View

class AssistUserClickListener(
    private val holder: AssistChatAdapter.MessageChatViewHolder,
    private val list: List<Any>?,
    private val context: Context?,
    private val isSelected: Boolean,
    private val assist: Assist?,
    private val assistListener: AssistListener?,
    private val itemView: View?,
    private val totalPage: Int,
    private val perPage: Int
) : AssistUserAdapter.AssistUserListener {
    override fun onUserClick(candidateDetail: CandidateDetail?) {
        // A null assist, an isNewAction of false or null, or a null candidate all drop the tap
        // silently, because comparing with == true turns a null flag into false.
        if (assist?.isNewAction == true && candidateDetail != null) {
            assistListener?.candidateScheduleAssistSelect(candidateDetail)
        }
    }
}
