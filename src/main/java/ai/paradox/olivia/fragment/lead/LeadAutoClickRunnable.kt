/*
 * Opens the lead whose id is pending in mIDLeadAutoClick as if the user had tapped it. It finds
 * the lead's row, loads its detail, refreshes the inbox highlight on the UI thread and shows a
 * LeadDetailFragment in the detail container. Once this succeeds, the pending id is reset.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidate.Candidate
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class LeadAutoClickRunnable(
    private val fragment: LeadFragment,
    private val candidateNew: Ref.ObjectRef<Candidate?>
) : Runnable {

    override fun run() {
        // The position is looked up by id in the current list. If the check below rejects it,
        // nothing runs and the pending id stays set.
        val position = FragmentUtil.positionByLeadID(
            fragment.mListCandidate,
            fragment.mIDLeadAutoClick
        )
        if (Util.checkPositionInList(position, fragment.mListCandidate)) {
            fragment.callDetailInbox(position, candidateNew.element, true)
            fragment.activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    fragment.view!!
                        .findViewById<RecyclerView>(R.id.rCVInbox)
                        ?.recycledViewPool
                        ?.clear()
                    fragment.mInboxAdapter?.setDataChange(
                        fragment.mListCandidate,
                        fragment.mIDLeadAutoClick,
                        fragment.mInboxType
                    )

                }
            })
            // The detail fragment gets the pending id and the candidate whose id converts to that
            // same value. find gives null if no candidate matches.
            fragment.mainActivity()?.replaceFragment(
                R.id.containerDetail,
                LeadDetailFragment.newInstance(
                    fragment.mIDLeadAutoClick,
                    fragment.mListCandidate.find { NumberUtil.convertLongSafe(it.id) == fragment.mIDLeadAutoClick }),
                false
            )
            // The pending id is reset to 0, and that 0 is then also written to currentLeadID.
            fragment.mIDLeadAutoClick = 0
            fragment.preferences()?.currentLeadID = fragment.mIDLeadAutoClick
        }
    }


}
