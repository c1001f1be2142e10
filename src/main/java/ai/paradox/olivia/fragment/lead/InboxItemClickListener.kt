/*
 * Handles a tap on an inbox row. On tablets it checks the position, marks the candidate read,
 * refreshes the list highlight and the menu badge, then opens the detail. On phones it opens the
 * detail directly. All the state it reads and changes lives on the LeadFragment passed in.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.model.candidate.Candidate
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class InboxItemClickListener(
    private val fragment: LeadFragment,
    private val leadSelect: Ref.LongRef,
    private val candidateNew: Ref.ObjectRef<Candidate?>
) : InboxAdapter.OnItemClick {

    override fun onItemSelectClick(position: Int) {
        if (fragment.isTablet) {
            // An empty list or an out-of-range position ends the tap with no effect, for example
            // position 5 in a 5-item list.
            if (fragment.mListCandidate.size <= 0 || fragment.mListCandidate.size <= position || position < 0) {

            } else {
                fragment.mIsLoadChatTablet = true
                val detail = fragment.mListCandidate[position]
                // A candidate with no id, or one already open as the current lead, is ignored, so
                // the same chat is not opened again.
                if (detail.id == null || detail.id == fragment.preferences()?.currentLeadID?.toString()) {

                } else {
                    // Marks the row read locally with the string "1" before the adapter redraws
                    // it.
                    if (!Util.isTrue(detail.read)) {
                        fragment.mListCandidate[position].read = "1"
                    }
                    // The cached row views are discarded before the adapter gets the list, the
                    // selected id and the inbox type. This is done on the UI thread.
                    fragment.activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            fragment.view!!
                                .findViewById<RecyclerView>(R.id.rCVInbox)
                                ?.recycledViewPool
                                ?.clear()
                            fragment.mInboxAdapter
                                ?.setDataChange(
                                    fragment.mListCandidate,
                                    NumberUtil.convertLongSafe(detail.id),
                                    fragment.mInboxType
                                )
                        }
                    })

                    // With the hire setting on, the saved count is shown only when the default
                    // menu item is the inbox, and zero otherwise. With the setting off, the saved
                    // count is always shown.
                    if (Util.isTrue(fragment.preferences()?.companySuper?.companySettings?.oliviaHireOn)) {
                        if (fragment.preferences()?.defaultMenuItem?.position == AppParams.MenuItem.MENU_INBOX.value) {
                            fragment.mainActivity()?.setCountNumber(fragment.preferences()?.countMenu)

                        } else {
                            fragment.mainActivity()?.setCountNumber(0)
                        }
                    } else {
                        fragment.mainActivity()?.setCountNumber(fragment.preferences()?.countMenu)
                    }

                    fragment.callDetailInbox(position, candidateNew.element, false)
                }
            }
        } else {
            // Phones skip all the checks above and open the detail straight away.
            fragment.callDetailInbox(position, candidateNew.element, false)
        }
    }


}
