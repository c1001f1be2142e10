/*
 * Lists candidates in a RecyclerView. For an expanded candidate, it nests another TalentAdapter,
 * with isSub set, to show that candidate's candidateMultiApps inside the row. Lists pass through
 * submitList, which copies them into a new ArrayList before ListAdapter diffs them with
 * CandidateDetail.DIFF_CALLBACK. The constructor submits the given items as they are, while
 * setDataChange submits clones. Each row reports taps through TalentListener.candidateClick with
 * its layout position and whether the multi-app area was tapped. Nested adapters forward their
 * clicks to the outer listener unchanged.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TalentAdapter(private val context: Context?, private var list: List<CandidateDetail>, private val isSub: Boolean,
                    private var listener: TalentListener?) : ListAdapter<CandidateDetail, TalentAdapter.ContentViewHolder>(CandidateDetail.DIFF_CALLBACK) {

    init {
        submitList(list)
    }

    interface TalentListener {
        fun candidateClick(index: Int, isShowMultiApp: Boolean)
    }

    /**
     * Clones are submitted so the adapter holds objects separate from the caller's, provided clone
     * returns a copy. The diff then compares the new snapshot against the old one.
     */
    fun setDataChange(list: List<CandidateDetail>) {
        notifyDataChanged(list)
    }

    private fun notifyDataChanged(list: List<CandidateDetail>) {
        val dataSetClone = cloneList(list)
        submitList(dataSetClone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_talent, parent, false)
        return ContentViewHolder(itemView)
    }

    override fun onBindViewHolder(contentViewHolder: ContentViewHolder, positionSelected: Int) {
        val position = contentViewHolder.layoutPosition
        // Util.checkPositionInList guards the holder's layout position against currentList and
        // skips the bind when it fails.
        if (Util.checkPositionInList(position, currentList)) {
            contentViewHolder.bind(context, currentList[position])
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Items whose clone() is not a CandidateDetail are dropped.
     */
    private fun cloneList(dataSet: List<CandidateDetail>): List<CandidateDetail> {
        val cloneList = ArrayList<CandidateDetail>()
        for (data in dataSet) {
            val cloneObject = data.clone() as? CandidateDetail
            if (cloneObject != null)
                cloneList.add(cloneObject)
        }
        return cloneList
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives every row its own type. RecyclerView's pool
     * therefore never hands one row's holder to another position. onCreateViewHolder ignores the
     * type and inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun submitList(list: List<CandidateDetail>?) {
        super.submitList(if (list != null) ArrayList(list) else null) // handle same object was passed to adapter
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(context: Context?, lead: CandidateDetail) {
            // Nested rows hide the name block with INVISIBLE, which keeps its space in the layout.
            itemView.findViewById<RelativeLayout?>(R.id.rlTalentName)?.visibility = if (isSub) View.INVISIBLE else View.VISIBLE
            // The divider is hidden only on the last row. For example, with 3 items, position 2
            // gets INVISIBLE while positions 0 and 1 show it.
            itemView.findViewById<View?>(R.id.viewLineTalent)?.visibility = if (layoutPosition != currentList.size - 1) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextViewSemiBoldCustomView?>(R.id.tvTalentName)?.text = lead.name ?: ""
            itemView.findViewById<TextViewCustomView?>(R.id.tvTalentLoc)?.text = lead.location ?: ""
            itemView.findViewById<TextViewCustomView?>(R.id.tvTalentGroup)?.text = lead.groupName ?: ""
            itemView.findViewById<TextViewCustomView?>(R.id.tvTalentJourneyStatus)?.text = lead.journeyStatusName ?: ""
            // Null fields show as empty text.
            itemView.findViewById<TextViewCustomView?>(R.id.tvTalentInterviewDate)?.text = lead.scheduledAt?.toString()
                    ?: ""
            itemView.findViewById<TextViewCustomView?>(R.id.tvTalentLastActive)?.text = lead.age ?: ""
            itemView.findViewById<TextViewCustomView?>(R.id.tvTalentFirstEngaged)?.text = DateParser.convertDateToStringFormHireForm(
                    context, lead.createdAt ?: "", ActivityUtil.getString(context, R.string.at))

            // A tap on the multi-app area reports isShowMultiApp true, while a tap elsewhere on
            // the row reports false. Both read the layout position at tap time.
            if (lead.isHasApplicationIds()) {
                itemView.findViewById<RelativeLayout?>(R.id.rlTalentMultiAppContent)?.visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout?>(R.id.rlTalentMultiAppContent)?.setOnClickListener {
                    listener?.candidateClick(layoutPosition, true)
                }
            } else {
                itemView.findViewById<RelativeLayout?>(R.id.rlTalentMultiAppContent)?.visibility = View.GONE
            }

            itemView.setOnClickListener {
                listener?.candidateClick(layoutPosition, false)
            }

            // Show Multi App
            ActivityUtil.fillColorImageView(context, itemView.findViewById<ImageView?>(R.id.imgInboxMultiApp), R.color.colorMenuInbox)
            itemView.findViewById<TextViewCustomView?>(R.id.tvTalentMultiApp)?.text = lead.applicationCounter?.toString()
                    ?: ""

            // An expanded row turns its arrow by 180 degrees and builds a fresh nested adapter on
            // every bind. That adapter's clicks carry the index within candidateMultiApps, not the
            // outer row's position.
            if (lead.isExpand) {
                itemView.findViewById<ImageView?>(R.id.imgTalentExpand)?.rotation = 180f
                val adapter = TalentAdapter(context, lead.candidateMultiApps, true, object : TalentListener {
                    override fun candidateClick(index: Int, isShowMultiApp: Boolean) {
                        listener?.candidateClick(index, isShowMultiApp)
                    }
                })
                // Stable ids here come from getItemId, which returns the position.
                adapter.setHasStableIds(true)
                val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

                itemView.findViewById<RecyclerView?>(R.id.rCVTalentApplications)?.layoutManager = layoutManager
                itemView.findViewById<RecyclerView?>(R.id.rCVTalentApplications)?.itemAnimator = null
                itemView.findViewById<RecyclerView?>(R.id.rCVTalentApplications)?.adapter = adapter
                itemView.findViewById<RecyclerView?>(R.id.rCVTalentApplications)?.removeAllViews()
                itemView.findViewById<RecyclerView?>(R.id.rCVTalentApplications)?.visibility = View.VISIBLE
            } else {
                // Collapsing resets the arrow and hides the nested list. Any adapter set by an
                // earlier bind stays attached but is not shown.
                itemView.findViewById<ImageView?>(R.id.imgTalentExpand)?.rotation = 0f
                itemView.findViewById<RecyclerView?>(R.id.rCVTalentApplications)?.visibility = View.GONE
            }
        }
    }
}
