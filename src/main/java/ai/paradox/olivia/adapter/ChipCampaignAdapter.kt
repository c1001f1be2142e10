/*
 * Shows CandidateDetail entries as chip rows in a RecyclerView and reports taps through
 * OnItemClick. setDataChange swaps the backing list and redraws every row. onBindViewHolder fills
 * a row from the entry at the holder's layout position, stripping <strong> tags from names, and
 * switches the row to an add-new-contact layout when the name carries the "isNew" marker. Clicks
 * pass the entry id and the marker-free name to the listener set by setOnItemClick.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import org.apache.commons.lang.StringUtils

class ChipCampaignAdapter(context: Context, list: List<CandidateDetail>, private var mCurrentPosition: Int, private var mIsTablet: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * There is only one view type, so every row inflates item_chip_new_campaign.
     */
    private val VIEW_ITEM = 1
    private var mList: List<CandidateDetail>? = list
    private var mContext: Context? = null
    private var mOnItemClick: OnItemClick? = null
    private var mInboxType: Int = 0
    private var mPreferences: AppPreferences? = null

    init {
        this.mContext = context
        this.mPreferences = AppPreferences.getInstance(context)
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }

    /**
     * Keeps the passed list itself rather than a copy and redraws all rows.
     */
    fun setDataChange(list: List<CandidateDetail>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = VIEW_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        viewHolder = ContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chip_new_campaign, parent, false))
        return viewHolder

    }

    override fun onBindViewHolder(holderView: RecyclerView.ViewHolder, positionSelected: Int) {
        // The same position is captured by the click listener set at the end of this method.
        val position = holderView.layoutPosition
        val candidate = if (mList != null) mList!![position] else null
        var name = candidate?.name ?: ""
        // Example: "<strong>Ann</strong> Lee" becomes "Ann Lee", which feeds both the initial view
        // and the full-name view.
        name = name.replace("<strong>", "").replace("</strong>", "")
        val holder = holderView as? ContentViewHolder
        if (mContext != null && candidate != null) {
            // Visibility is reset on every bind because holders are recycled; a row last used for
            // an "isNew" entry would otherwise keep the new-contact layout.
            holder?.tvChipCampaignName?.visibility = View.VISIBLE
            holder?.llChipCampaignNameNew?.visibility = View.GONE
            holder?.tvChipCampaignName?.text = WordUtils.getFirstCharString(name)
            holder?.tvIChipCampaignName?.text = name
            // The email wins when it is not blank; otherwise the formatted number is used, or an
            // empty string when that is null.
            var info = if (StringUtils.isNotBlank(candidate.email)) candidate.email else candidate.formattedNumber ?: ""

            holder?.tvChipCampaignPhoneMail?.text = info
            // An empty contact line is hidden so the row shows no blank text.
            if (StringUtils.isNotEmpty(info)) {
                holder?.tvChipCampaignPhoneMail?.visibility = View.VISIBLE
            } else {
                holder?.tvChipCampaignPhoneMail?.visibility = View.GONE
            }

            // A name carrying the "isNew" marker is shown as an add-new-contact entry
            candidate.name?.let { name ->
                if (name.contains("isNew")) {
                    holder?.tvChipCampaignName?.visibility = View.GONE
                    holder?.llChipCampaignNameNew?.visibility = View.VISIBLE
                    holder?.tvChipCampaignPhoneMail?.visibility = View.VISIBLE
                    holder?.tvIChipCampaignName?.text = ActivityUtil.getString(mContext, R.string.add_new_contact)

                    // Example: "isNew<strong>Bob</strong>" is shown as "Bob" in quotes under the
                    // add-new-contact label.
                    val replaceName = name.replace("isNew", "").replace("<strong>", "").replace("</strong>", "")
                    holder?.tvChipCampaignPhoneMail?.text = "\"$replaceName\""
                }
            }
            holder?.tvChipCampaignAge?.text = candidate.age ?:""
        }
        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The check runs at click time against the list current then, so a list shrunk by
                // setDataChange since binding does not cause an out-of-range read.
                if (mList != null && mList!!.isNotEmpty() && position >= 0 && mList!!.size > position) {
                    // A missing id becomes 0 and is sent to the listener through
                    // NumberUtil.convertLongSafe on its string form.
                    val conversationId = mList!![position].id ?: 0L
                    val name = mList!![position].name ?: ""
                    // Only the marker is removed here; any <strong> tags stay in the name sent to
                    // the listener.
                    val replaceName = name.replace("isNew", "")
                    mOnItemClick?.onChipSelectClick(NumberUtil.convertLongSafe(conversationId.toString()), replaceName)

                }
            }
        })

    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }


    /**
     * Ids are simply row positions, so an entry's id changes when its position changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The nullable fields are filled by ButterKnife when the holder is built; any of them can stay
     * null if its id is absent from the layout.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvChipCampaignName)
        @JvmField
        var tvChipCampaignName: TextView? = null

        @BindView(R.id.tvIChipCampaignName)
        @JvmField
        var tvIChipCampaignName: TextView? = null

        @BindView(R.id.tvChipCampaignPhoneMail)
        @JvmField
        var tvChipCampaignPhoneMail: TextView? = null

        @BindView(R.id.tvChipCampaignAge)
        @JvmField
        var tvChipCampaignAge: TextView? = null

        @BindView(R.id.llChipCampaignNameNew)
        @JvmField
        var llChipCampaignNameNew: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }


    /**
     * Gets the tapped entry's id and its name with the "isNew" marker removed.
     */
    interface OnItemClick {
        fun onChipSelectClick(id: Long, nameNew: String)
    }
}
