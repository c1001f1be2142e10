/*
 * Shows a list of CandidateDetail entries as cards in a RecyclerView, with updates diffed by
 * ListAdapter using CandidateDetail.DIFF_CALLBACK. Each incoming list, from the constructor or
 * from setDataChange, is cloned item by item and then copied again in submitList before it reaches
 * the differ. Binding reads the item at the holder's layout position from currentList and styles
 * the card in one of two ways: a title-only header for talent-type items, or a full entry with
 * icon, job name, status, age and candidate type that reports taps to MultiAppListener. Selection
 * is styled differently on tablets and phones.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

class MultiAppAdapter(private val context: Context?,
                      list: MutableList<CandidateDetail>,
                      private val isTablet: Boolean,
                      private var jobOn: Boolean,
                      private val multiAppListener: MultiAppListener?)
    : ListAdapter<CandidateDetail, MultiAppAdapter.ContentViewHolder>(CandidateDetail.DIFF_CALLBACK) {

    /**
     * Receives the bound item when a non-talent-type card is tapped; the listener may be null, and
     * then taps do nothing.
     */
    interface MultiAppListener {
        fun onCandidateProfileClick(candidateProfile: CandidateDetail)
    }

    init {
        submitList(cloneList(list))
    }

    /**
     * Stores the new jobOn flag first, then diffs a cloned copy of the list against the current
     * one.
     */
    fun setDataChange(list: MutableList<CandidateDetail>, jobOn: Boolean) {
        this.jobOn = jobOn
        notifyDataChanged(list)
    }

    private fun notifyDataChanged(list: MutableList<CandidateDetail>) {
        submitList(cloneList(list))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_multi_app, parent, false)

        return ContentViewHolder(view)
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(context: Context?, item: CandidateDetail) {
            // 15dp converted to pixels, used for the side and bottom margins, and as the top
            // margin only for NORMAL talent headers.
            val default = NumberUtil.dp(context, 15f)
            // A fresh LayoutParams is built on every bind, so margins from an earlier item bound
            // to this holder never carry over.
            val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            if (item.talentTypeItem()) {
                itemView.findViewById<TextViewCustomView>(R.id.tvMultiAppExternal)?.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imgMultiAppNext)?.visibility = View.GONE
                itemView.findViewById<TextViewCustomView>(R.id.tvMultiAppDes)?.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the icon's space in the layout while hiding it.
                itemView.findViewById<ImageView>(R.id.imgMultiAppIcon)?.visibility = View.INVISIBLE
                itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvMultiAppName)?.text = item.titleType(itemView.context)
                itemView.findViewById<RelativeLayout>(R.id.rlMultiAppRoot)?.background = null
                // A talent header gets a top margin only when its applyType is NORMAL; any other
                // apply type gets 0 on top.
                lp.setMargins(
                        default, // left
                        if (item.applyType == CandidateDetail.ApplyType.NORMAL.value) default else 0, // top
                        default, // right
                        default // bottom
                )
            } else {
                itemView.findViewById<ImageView>(R.id.imgMultiAppIcon)?.visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgMultiAppIcon)?.setImageResource(item.iconMultiApp())
                // Tinted with colorNoChat first; on phones, the selected branch below retints it
                // with colorMenuInbox.
                ActivityUtil.fillColorImageView(context, itemView.findViewById(R.id.imgMultiAppIcon), R.color.colorNoChat)
                Util.checkNullSetText(itemView.findViewById(R.id.tvMultiAppName), item.candidateProfileJobName)
                Util.checkNullSetText(itemView.findViewById(R.id.tvMultiAppDes), item.getStatusName())
                Util.checkNullSetText(itemView.findViewById(R.id.tvMultiAppTime), item.age)

                Util.checkNullSetText(itemView.findViewById(R.id.tvMultiAppExternal), item.getCandidateTypeTitle(itemView.context))

                // The click listener is set only in this branch, and the item it captures is the
                // one bound at this time.
                itemView.setOnClickListener {
                    multiAppListener?.onCandidateProfileClick(item)
                }
                itemView.findViewById<ImageView>(R.id.imgMultiAppNext)?.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                // On tablets, selection hides the age text and no border is drawn; on phones,
                // selection swaps in the blue-bordered background instead.
                if (isTablet) {
                    itemView.findViewById<RelativeLayout>(R.id.rlMultiAppRoot)?.background = null
                    itemView.findViewById<TextViewCustomView>(R.id.tvMultiAppTime)?.visibility = if (item.isSelected) View.GONE else View.VISIBLE
                } else {
                    if (item.isSelected) {
                        itemView.findViewById<RelativeLayout>(R.id.rlMultiAppRoot)?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_white_radius_8_blue)
                        ActivityUtil.fillColorImageView(context, itemView.findViewById(R.id.imgMultiAppIcon), R.color.colorMenuInbox)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.rlMultiAppRoot)?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_white_radius_8)
                    }
                }
                // Non-header cards never get a top margin.
                lp.setMargins(default, 0, default, default)
            }

            itemView.layoutParams = lp
            // The root layout's height comes from item.heightView and is applied after the item's
            // own LayoutParams are set.
            ViewUtil.setWidthHeight(itemView.findViewById(R.id.rlMultiAppRoot), ViewGroup.LayoutParams.MATCH_PARENT, item.heightView(itemView.context))
        }
    }

    override fun onBindViewHolder(contentViewHolder: ContentViewHolder, positionSelected: Int) {
        // Uses the holder's layoutPosition rather than the index passed in, and skips binding when
        // Util.checkPositionInList rejects that position against currentList.
        val position = contentViewHolder.layoutPosition
        val list = currentList
        if (!Util.checkPositionInList(position, list)) return
        contentViewHolder.bind(context, list[position])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Builds a new list of clone() results; any item whose clone() is not a CandidateDetail is
     * dropped, so the output can be shorter than the input.
     */
    private fun cloneList(list: MutableList<CandidateDetail>): MutableList<CandidateDetail> {
        val cloneList = arrayListOf<CandidateDetail>().apply {
            list.forEach {
                if (it.clone() is CandidateDetail) {
                    add((it.clone() as CandidateDetail))
                }
            }
        }
        return cloneList
    }

    override fun submitList(list: MutableList<CandidateDetail>?) {
        // Wrapping the list in a new ArrayList gives the differ a new list instance each time,
        // because AsyncListDiffer ignores a resubmission of the identical list object.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    /**
     * IDs equal positions, so they identify slots rather than candidates.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
