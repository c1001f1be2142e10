/*
 * Shows campaign audience entries in a RecyclerView, one row per entry with its initial, name,
 * first and last contact times and a status label. Lists given to the constructor or setDataChange
 * are cloned entry by entry, then handed to ListAdapter, which diffs them with
 * ToAudience.DIFF_CALLBACK. Rows are filled from currentList. Contact labels are added only when
 * not on a tablet.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import java.util.Date
import org.apache.commons.lang.StringUtils

class CampaignAudienceAdapter(list: List<ToAudience>,
        private val mContext: Context,
    indexSelect: Int,
        private val isTablet: Boolean) : ListAdapter<ToAudience, CampaignAudienceAdapter.AudienceViewHolder>(ToAudience.DIFF_CALLBACK) {

    private var mSelectedPosition = indexSelect
    var mAudienceListener: AudienceListener? = null


    interface AudienceListener {
        fun onAudienceClick(toAudience: ToAudience)
    }

    init {
        submitList(cloneList(list))
    }

    fun setDataChange(list: List<ToAudience>) {
        submitList(cloneList(list))
    }
    /**
     * Copies each entry with clone, so the shown and diffed objects are separate from the
     * caller's. An entry whose clone is not a ToAudience is dropped, so the result can be shorter
     * than the input.
     */
    private fun cloneList(list: List<ToAudience>): List<ToAudience> {
        val listNew = ArrayList<ToAudience>()
        for (o in list) {
            val value = o.clone() as? ToAudience
            value?.apply { listNew.add(value) }
        }
        return listNew
    }

    /**
     * Wraps every submission in a fresh ArrayList, because ListAdapter ignores a submit of the
     * list instance it already holds. A null list is passed through as null.
     */
    override fun submitList(list: List<ToAudience>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class AudienceViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        @BindView(R.id.tvItemCampaignFilterCandidateShortName)
        @JvmField
        var tvItemCampaignFilterCandidateShortName: TextView? = null

        @BindView(R.id.tvItemCampaignFilterCandidateName)
        @JvmField
        var tvItemCampaignFilterCandidateName: TextView? = null

        @BindView(R.id.tvItemCampaignFilterCandidateFisrt)
        @JvmField
        var tvItemCampaignFilterCandidateFisrt: TextView? = null

        @BindView(R.id.tvItemCampaignFilterCandidateLast)
        @JvmField
        var tvItemCampaignFilterCandidateLast: TextView? = null

        @BindView(R.id.tvItemCampaignFilterCandidateStatus)
        @JvmField
        var tvItemCampaignFilterCandidateStatus: TextView? = null

        init {
            // Fills the @BindView fields through the generated binding class. Any id missing from
            // the layout leaves its field null, hence the safe calls when binding.
            ButterKnife.bind(this, itemView)
            v.setOnClickListener(this)
        }

        override fun onClick(view: View) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_campaign_filter_candidate, parent, false)
        return AudienceViewHolder(view)
    }

    override fun onBindViewHolder(holder: AudienceViewHolder, positionSelect: Int) {
        // Uses the holder's layout position rather than the passed index. When that position falls
        // outside currentList, nothing is set and the row keeps its previous text.
        val position = holder.layoutPosition
        if (currentList.isNotEmpty() && position >= 0 && position < currentList.size) {
            val candidate = currentList[position]
            holder.tvItemCampaignFilterCandidateShortName?.text = WordUtils.getFirstCharString(candidate.name)
            holder.tvItemCampaignFilterCandidateName?.text = candidate.name
            // An empty or null createdAt shows "--". When parsing yields null, the current time is
            // passed for both dates.
            val firstStr = if (StringUtils.isNotEmpty(candidate.createdAt)) {
                val firstDate = DateParser.convertStringDateToDate(candidate.createdAt)
                WordUtils.showTime(mContext, firstDate
                        ?: Date(), Date())
            } else "--"
            var lastStr = "--"
            if (StringUtils.isNotEmpty(candidate.updatedAt)) {
                val lastDate = DateParser.convertStringDateToDate(candidate.updatedAt)
                lastStr = WordUtils.showTime(mContext, lastDate ?: Date(), Date())
            }
            // On a phone the value follows its label, for example the first_contact string then ":
            // --". A tablet shows the bare value.
            holder.tvItemCampaignFilterCandidateFisrt?.text = if (!isTablet) ActivityUtil.getString(mContext, R.string.first_contact) + ": " + firstStr else firstStr
            holder.tvItemCampaignFilterCandidateLast?.text = if (!isTablet) ActivityUtil.getString(mContext, R.string.last_contact) + ": " + lastStr else lastStr
            // A null role becomes -1 and shows the plain candidate string. A role of 0 or more,
            // say 2, is looked up as key 2 in the status map, and a missing map or key shows an
            // empty label.
            val idStatus = candidate.role ?: -1
            if (idStatus >= 0) {
                val statusMap = Util.oliviaHireFormModify(mContext, null, AppPreferences.getInstance(mContext), true)
                holder.tvItemCampaignFilterCandidateStatus?.text = statusMap?.get(idStatus) ?: ""
            } else holder.tvItemCampaignFilterCandidateStatus?.text = mContext.getString(R.string.candidate)
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setAudienceListener(audienceListener: AudienceListener) {
        mAudienceListener = audienceListener
    }

    /**
     * Row ids equal positions, so an id follows the slot rather than the entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
