/*
 * Turns a menu option id picked on the lead detail screen into an action on the owning
 * LeadDetailFragment. The actions are a call or email, a status change through updateLead, a
 * reschedule, or opening a child screen for the candidate. Each click first hides the bottom
 * sheet, then dispatches once on the id. Ids without a branch do nothing more. Child screens show
 * as dialogs when the fragment reports a tablet, and as fragments placed in main_container
 * otherwise. Listeners set on those screens feed results back into the fragment.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.interfaces.MenuActionListener
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil

/**
 * Holds the fragment it acts on, the candidate (which may be null) and an admin flag. An isAdmin
 * value of exactly 1 blocks the call and email actions; any other value allows them.
 */
class ActionCandidateListener(private val leadFragment: LeadDetailFragment,
                              private val candidateDetail: CandidateDetail?,
                              private val isAdmin: Int) : MenuActionListener {
    override fun onItemClick(optionId: Int) {
        // Runs before the when, so even ids with no branch still close the menu.
        leadFragment.hideBottomSheet()
        when (optionId) {
            0 -> {
                // The action is recorded through actionView before the phone intent is handed to
                // ActivityUtil.callPhone.
                if (isAdmin != 1) {
                    leadFragment.actionView(AppParams.ActionStatus.ACTION_CALL.value, 0)
                    // A null candidate or number falls back to an empty string, which still goes
                    // through getOnlyDigits and gets the tel: prefix.
                    var callNumber = candidateDetail?.formattedNumber ?: ""
                    callNumber = NumberUtil.getOnlyDigits(callNumber)
                    ActivityUtil.callPhone(leadFragment.activity, "tel:" + callNumber)
                }
                // No statements follow the when, so this return has the same effect as leaving the
                // branch normally.
                return
            }
            2 -> {
                if (isAdmin != 1) {
                    // Mail is opened first and the action recorded afterwards, the reverse of the
                    // call branch. A null candidate or email passes an empty address.
                    ActivityUtil.sendMail(leadFragment.activity, candidateDetail?.email
                            ?: "")
                    leadFragment.actionView(AppParams.ActionStatus.ACTION_EMAIL.value, 2)
                }
                return
            }
            4 -> {
                //call candidate update
                val fragment = CandidateUpdateFragment.newInstance(
                        candidateDetail,
                        4,
                        leadFragment.callFrom)
                // The listener passes the mode, the updated candidate and the button flag to
                // setDataRefresh, so the detail screen redraws with the edited data.
                fragment.setOnClickAddCandidate(object : CandidateUpdateFragment.OnClickAddCandidate {
                    override fun successAdd(mode: Int, detailCandidate: CandidateDetail?, isShowButton: Boolean) {
                        leadFragment.setDataRefresh(mode, detailCandidate, isShowButton)
                    }
                })
                // On tablets the dialog opens only when a candidate exists. Phones open the
                // slide-up screen even when the candidate is null.
                if (leadFragment.isTablet) {
                    if (candidateDetail != null) {
                        leadFragment.activity?.let {
                            fragment.show(it.supportFragmentManager, "")
                        }
                    }
                } else {
                    FragmentUtil.callSlideUpFragmentByResId(leadFragment.context, fragment, R.id.main_container)
                }
            }
            // Ids 8 and 23 share the archive status and both pass 8 as the second argument. Ids 7
            // and 22 likewise both pass 7.
            8,
            23 -> {
                leadFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_ARCHIVE.value,
                        8, "", "")
            }
            10 -> {
                leadFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_UNREAD.value,
                        10, "", "")
            }
            7,
            22 -> {
                leadFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_LIKE.value,
                        7, "", "")
            }
            11 -> {
                if (leadFragment.isTablet) {
                    // Lookup needs a non-null candidate on both layouts; with null, nothing opens.
                    candidateDetail?.let {
                        val fragment = LookupFragment.newInstance(it)
                        leadFragment.activity?.let {
                            fragment.show(it.supportFragmentManager, "")
                        }
                    }
                } else {
                    candidateDetail?.let {
                        val fragment = LookupFragment.newInstance(it)
                        FragmentUtil.callSlideUpFragmentByResId(leadFragment.context, fragment, R.id.main_container)
                    }
                }
            }
            15 -> {
                leadFragment.reschedule(candidateDetail, 15)
            }
            17 -> {
                leadFragment.reschedule(candidateDetail, 17)
            }
            9 -> {
                leadFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_SPAM.value,
                        9, "", "")
            }
            // Sends the same spam status as id 9 but passes its own id, 16, as the second
            // argument.
            16 -> {
                leadFragment.updateLead(AppParams.ActionStatus.ACTION_STATUS_SPAM.value,
                        16, "", "")
            }
            19 -> {
                // On tablets the outbound screen goes through mainActivity(), which may be null,
                // and the candidate is passed as is, null included. On phones a null candidate
                // opens nothing.
                if (leadFragment.isTablet) {
                    val mainActivity = leadFragment.mainActivity()
                    mainActivity?.showOutBound(candidateDetail)
                } else {
                    candidateDetail?.let {
                        val fragment = OutBoundFragment.newInstance(it, 19, false)
                        FragmentUtil.callSlideUpFragmentByResId(leadFragment.context, fragment, R.id.main_container)
                    }
                }
            }
            27 -> {
                // Attributes opens even for a null candidate. Phones use callFragmentByResId
                // rather than the slide-up variant used by other branches.
                val fragment = AttributesFragment.newInstance(candidateDetail)
                if (!leadFragment.isTablet) {
                    FragmentUtil.callFragmentByResId(leadFragment.context, fragment, R.id.main_container)
                } else {
                    leadFragment.activity?.let {
                        fragment.show(it.supportFragmentManager, fragment.tag)
                    }
                }
            }
            13 -> {
                leadFragment.updateLead(AppParams.ActionStatus.ACTION_RESUBSCRIBED.value, 13, "", "")
            }
            12 -> {
                leadFragment.updateLead(AppParams.ActionStatus.ACTION_UNSUBSCRIBED.value, 12, "", "")
            }
            20 -> {
                // mTabSeleted is set before tabConversationHistorySelected runs, so later checks
                // of mTabSeleted.type see the history tab. scrollToAttachment runs after the tab
                // switch call.
                leadFragment.mTabSeleted = TabObject(R.drawable.ic_history,
                        ActivityUtil.getString(leadFragment.activity, R.string.conversation_includes_history),
                        AppParams.TypeTab.CONVERSATION_HISTORY.ordinal, true)
                leadFragment.tabConversationHistorySelected()
                leadFragment.scrollToAttachment()
            }
            24 -> {//share
                if (leadFragment.isTablet) {
                    //show dialog
                    val fragment = ShareFragment.newInstance(candidateDetail)
                    fragment.setShareListener(object : ShareFragment.ShareListener {
                        override fun onSaveNote() {
                            // Reloads notes through tabNoteSelected(null) only when the note tab
                            // is the one currently selected.
                            if (leadFragment.mTabSeleted.type == AppParams.TypeTab.NOTE.ordinal) {
                                leadFragment.tabNoteSelected(null)
                            }
                        }
                    })
                    leadFragment.activity?.let {
                        fragment.show(it.supportFragmentManager, fragment.tag)
                    }
                } else {
                    // Phones need a non-null candidate and place the screen in main_container.
                    // Tablets show the dialog even when the candidate is null.
                    candidateDetail?.let {
                        val fragment = ShareFragment.newInstance(it)
                        fragment.setShareListener(object : ShareFragment.ShareListener {
                            override fun onSaveNote() {
                                if (leadFragment.mTabSeleted.type == AppParams.TypeTab.NOTE.ordinal) {
                                    leadFragment.tabNoteSelected(null)
                                }
                            }
                        })
                        FragmentUtil.callFragmentByResId(leadFragment.context, fragment, R.id.main_container)
                    }
                }
            }
        }
    }
}
