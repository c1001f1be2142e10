/*
 * Handles a tap on a custom-side chat message by asking the adapter's shared callback to expand
 * details for that row, checking the row binding's time panel first.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemChatAdminUserBinding
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import android.content.Context
import android.view.View

internal class MessageTimeCustomClickListener(
    private val binding: ItemChatAdminUserBinding,
    private val applicant: Applicant,
    private val holder: ChatAdapter.MessageChatViewHolder,
    private val list: List<Applicant>,
    private val position: Int,
    private val lead: CandidateDetail,
    private val avatarString: String,
    private val context: Context,
    private val isNoHistory: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Fires only while llTimeDeliveryTypeCustom is not visible and the chat has history, so a
        // second tap on an open row is ignored. v!! throws if v is null. The third argument is
        // false here and true in the admin-side listener.
        if (binding.llTimeDeliveryTypeCustom.visibility != View.VISIBLE && !isNoHistory) {
            ChatAdapter.mOnClickItemChat?.clickMessageChat(v!!, position, false, true)
        }
    }

}
