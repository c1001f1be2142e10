/*
 * Shows Campaign objects as rows in a RecyclerView. Each row has a name highlighted by the search
 * key, a type label, an icon, a two-layer progress bar, status text, the last-update date and, in
 * the scheduled segment, a scheduled time. Lists arrive through the constructor or setDataChange,
 * are cloned item by item and handed to ListAdapter, which diffs them with Campaign.DIFF_CALLBACK.
 * onBindViewHolder reads currentList together with the shared search key and segment fields. Taps
 * in ContentViewHolder are matched to currentList by layoutPosition and reported to the
 * OnItemClick listener, which does nothing until setOnItemClick is called.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import org.apache.commons.lang.StringUtils

class CampaignsAdapter(context: Context, list: List<Campaign>, campaignType: Int) :
    ListAdapter<Campaign, CampaignsAdapter.ContentViewHolder>(Campaign.DIFF_CALLBACK) {
    /**
     * Row and detail taps go through ?. on this field, so they are dropped while it is null.
     */
    private var mOnItemClick: OnItemClick? = null
    /**
     * Passed to WordUtils.highlightText for every bound name; empty until setDataChange supplies a
     * key.
     */
    private var mKeySearch = ""
    private var mContext: Context? = context
    /**
     * Compared with DefaultList.CampaignTypeSegment ordinals and passed to getStatusPercent, so it
     * decides the status text and whether the scheduled line can show.
     */
    private var mCampainType: Int = campaignType
    private var mPreferences: AppPreferences? = AppPreferences.getInstance(context)

    init {
        // The constructor list is cloned the same way as lists passed to setDataChange.
        submitList(cloneList(list))
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        this.mOnItemClick = onItemClick
    }

    fun setDataChange(list: List<Campaign>, keySearch: String, campaignType: Int) {
        // The diff skips rows whose campaign is unchanged, so a new search key or segment rebinds
        // the shown rows to redraw their highlight and status text.
        val rebind = keySearch != mKeySearch || campaignType != mCampainType
        this.mKeySearch = keySearch
        this.mCampainType = campaignType
        submitList(cloneList(list))
        if (rebind) notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Replaces each item with the result of its clone(). Items whose clone is not a Campaign,
     * including null, are skipped, so the result can be shorter than the input. An empty input
     * gives an empty list.
     */
    private fun cloneList(list: List<Campaign>): List<Campaign> {
        val clonedList: MutableList<Campaign> = mutableListOf()

        for (data in list) {
            val clonedCampaign = data.clone() as? Campaign
            clonedCampaign?.let {
                clonedList.add(clonedCampaign)
            }
        }

        return clonedList
    }

    /**
     * Wraps the list in a new ArrayList so ListAdapter always gets a new instance, because it
     * ignores a submit of the list it already holds. A null list is passed on as null, which
     * clears the rows.
     */
    override fun submitList(list: List<Campaign>?) {
        super.submitList(if (list != null) ArrayList<Campaign>(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ContentViewHolder(
            layoutInflater.inflate(
                R.layout.item_campaigns,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holderView: ContentViewHolder, positionSelected: Int) {
        // Uses the passed-in position, which matches currentList for this bind.
        val position = positionSelected
        val mData = currentList[position]
        // The date is formatted before the null check, and a null updatedAt is passed as an empty
        // string.
        val dateString = DateParser.convertDateToStringNotify(mContext, mData?.updatedAt ?: "")
        if (mContext != null && mData != null) {
            var campaignName: CharSequence? = WordUtils.highlightText(
                mContext,
                mKeySearch,
                mData.name ?: ""
            )

            // An empty or null name replaces the highlighted text with the untitled string, so no
            // highlight is shown.
            if (StringUtils.isEmpty(mData.name)) {
                campaignName = mContext!!.getString(R.string.untitled)
            }
            holderView.tvCampaignsName?.setText(campaignName, TextView.BufferType.SPANNABLE)

            holderView.tvCampaignsSentBy?.text = mData.getNameCampaignType(mContext)

            mData.setIconCampaign(mContext, holderView.imgItemCampaign)

            // In auto-schedule mode the primary layer is the schedule percent and the secondary
            // layer is the qualified percent. For example, 40 and 70 draw 40 over 70. Otherwise
            // only the secondary layer shows percentCampaign and the primary layer is reset to 0.
            if (Util.isTrue(mData.isAutoSchedule.toString())) {
                holderView.pBItemCampaign?.progress = mData.percentCampaignSchedule
                holderView.pBItemCampaign?.secondaryProgress = mData.percentCampaignQualified
            } else {
                holderView.pBItemCampaign?.secondaryProgress = mData.percentCampaign
                holderView.pBItemCampaign?.progress = 0
            }
            holderView.tvItemCampaignPercent?.text = mData.getStatusPercent(mContext, mCampainType)
            holderView.tvItemCampaignLastUpdate?.text = dateString

            // A recycled holder may still show the line from another row, so it is hidden first
            // and shown again only when it applies.
            holderView.tvCampaignsScheduled?.visibility = View.GONE
            // Shown only in the SCHEDULED segment with a non-empty scheduledAt. The text is the
            // trimmed, capitalized scheduled string, then ": ", then scheduledAt converted with
            // tzStr.
            if (mCampainType == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal && StringUtils.isNotEmpty(mData.scheduledAt)) {
                holderView.tvCampaignsScheduled?.visibility = View.VISIBLE
                holderView.tvCampaignsScheduled?.text = StringUtils.capitalize(
                    mContext?.getString(
                        R.string.scheduled
                    )?.trim()
                ) + ": " + DateParser.convertDateToStringCampaignTimeZone(
                    mContext, mData.scheduledAt ?: "", mData.tzStr ?: ""
                )
            }

        }
    }

    // Forwards the progress action only when the campaign shows some progress
    private fun progressAction(v: View, dt: Campaign?) {
        // In auto-schedule mode this is false only when both the schedule and qualified percents
        // are 0, so 0 and 30 counts as progressing. Otherwise it is false when percentCampaign is
        // 0.
        val progressing: Boolean = if (Util.isTrue(dt?.isAutoSchedule.toString()))
            !((dt?.percentCampaignSchedule == 0) && (dt?.percentCampaignQualified == 0)) else
            !(dt?.percentCampaign == 0)

        if (progressing) {
            mOnItemClick?.progressAction(v, dt)
        }
    }

    inner class ContentViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.imgItemCampaign)
        @JvmField
        var imgItemCampaign: ImageView? = null

        @BindView(R.id.tvCampaignsName)
        @JvmField
        var tvCampaignsName: TextView? = null

        @BindView(R.id.tvCampaignsSentBy)
        @JvmField
        var tvCampaignsSentBy: TextView? = null

        @BindView(R.id.tvItemCampaignPercent)
        @JvmField
        var tvItemCampaignPercent: TextView? = null

        @BindView(R.id.pBItemCampaign)
        @JvmField
        var pBItemCampaign: ProgressBar? = null

        @BindView(R.id.llItemCampaignProgress)
        @JvmField
        var llItemCampaignProgress: LinearLayout? = null

        @BindView(R.id.llCampaignsDetail)
        @JvmField
        var llCampaignsDetail: LinearLayout? = null

        @BindView(R.id.tvItemCampaignLastUpdate)
        @JvmField
        var tvItemCampaignLastUpdate: TextView? = null

        @BindView(R.id.tvCampaignsScheduled)
        @JvmField
        var tvCampaignsScheduled: TextView? = null

        init {
            // Binding must run before the listeners are attached. If llCampaignsDetail is still
            // null here, the detail listener is never set.
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener { view: View ->
                val position = this.layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    mOnItemClick?.onItemSelectClick(position);
                }
            }
            llCampaignsDetail?.setOnClickListener { view: View ->
                val position = this.layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    mOnItemClick?.moreAction(currentList[position]);
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the same currentList that binding and clicks index into.
        return currentList.size
    }

    override fun getItemId(position: Int): Long {
        // The ID equals the position, so it belongs to the slot, not to the campaign.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only at the same position.
        // onCreateViewHolder ignores the type and always inflates the same layout.
        return position
    }

    interface OnItemClick {
        fun moreAction(dt: Campaign?)
        fun onItemSelectClick(position: Int)
        fun progressAction(v: View, dt: Campaign?)
    }


}
