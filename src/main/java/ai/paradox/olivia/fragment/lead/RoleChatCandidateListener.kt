/*
 * Handles picking a role in the role-chat sheet. It closes open panels, stores the chosen role and
 * refreshes the role list. It then hides the phone role list, refreshes the card, starts fetching
 * new messages and closes the sheet.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.view.RoleChatFragment
import ai.paradox.olivia.interfaces.RoleChatListener
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.utils.Util
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RoleChatCandidateListener(
    private val roleChatActionFragment: RoleChatFragment,
    private val fragment: LeadDetailFragment,
    private val listRoleChat: ArrayList<*>
) : RoleChatListener {

    override fun onItemRoleClick(position: Int, list: MutableList<RoleChatObject>) {
        fragment.hideBottomSheet()
        fragment.hiddenSuggestion()
        // A list that is not an ArrayList is replaced by an empty one. The position check then
        // fails and no role is saved.
        fragment.listRoleChat = (list as? ArrayList<RoleChatObject>) ?: ArrayList()
        if (Util.checkPositionInList(position, fragment.listRoleChat)) {
            fragment.setHighlight(position)
            fragment.preferences()?.roleChat = fragment.listRoleChat[position]
            fragment.roleChatAdapter?.setDataChange(fragment.listRoleChat)
        }
        // This and the steps after it run even when the position was invalid.
        fragment.view!!
            .findViewById<RecyclerView>(R.id.rVInboxDetailRoleChatPhone)
            ?.visibility = View.GONE
        fragment.updateCard(false)
        fragment.startGetNewMessage()
        roleChatActionFragment.dismiss()
        // The chat input is set up from the current candidate last, after the role has been saved.
        fragment.setTextInputChat(fragment.candidateDetail)
    }


}
