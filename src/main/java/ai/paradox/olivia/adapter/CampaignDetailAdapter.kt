/*
 * Shows campaign audience entries in a RecyclerView, one row per ToAudience with name, type, first
 * and last contact times and a selection checkbox. Lists come in through the constructor or
 * setDataChange; both clone every entry and pass a fresh copy to ListAdapter, which diffs it
 * against the previous list with ToAudience.DIFF_CALLBACK. Rows read from currentList at the
 * holder's layout position. Taps on the checkbox or the action image go to a CampaignItemListener
 * and change no data here. The holder's views are filled by the nested binding class when
 * ButterKnife.bind runs, and the check-all flag overrides each item's own selection when rows are
 * drawn.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.internal.Utils
import java.util.Date

class CampaignDetailAdapter(list: MutableList<ToAudience>, private val mContext: Context, private val isTablet: Boolean) :
    ListAdapter<ToAudience, CampaignDetailAdapter.CampaignDetailViewHolder>(ToAudience.DIFF_CALLBACK) {

    /**
     * Receives row taps; while null, taps are dropped.
     */
    var mCampaignItemListener: CampaignItemListener? = null
    /**
     * When true, every row is drawn checked, and highlighted on tablets, whatever its isSelected
     * says; only setDataChange changes it.
     */
    private var mCheckAll = false

    init {
        submitList(cloneList(list))
    }

    fun setDataChange(list: MutableList<ToAudience>, isCheckAll: Boolean) {
        // Set before submitting so that rows bound after the diff see the new flag.
        mCheckAll = isCheckAll
        submitList(cloneList(list))
    }

    /**
     * Copies each entry with clone() so that ListAdapter holds the clones rather than the caller's
     * objects. An entry whose clone is not a ToAudience is left out, so the result can be shorter
     * than the input.
     */
    private fun cloneList(list: MutableList<ToAudience>): MutableList<ToAudience> {
        val newList = mutableListOf<ToAudience>()
        list.forEach { (it.clone() as? ToAudience)?.let { it1 -> newList.add(it1) } }
        return newList
    }

    override fun submitList(list: MutableList<ToAudience>?) {
        // Wraps the list in a new ArrayList so that ListAdapter never receives the instance it was
        // handed before, because it skips diffing when the same list instance is submitted again;
        // null passes through and clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_campaign_detail, parent, false)
        return CampaignDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: CampaignDetailViewHolder, positionSelect: Int) {
        // Uses layoutPosition rather than the passed index and binds nothing when it falls outside
        // currentList, so the row then keeps its previous content.
        val position = holder.layoutPosition
        if (currentList.isNotEmpty() && position >= 0 && position < currentList.size) {
            val item = currentList[position]
            holder.tvCampaignDetailName?.text = item.name ?: ""
            holder.tvCampaignDetailStatus?.text = item.type ?: ""
            holder.cbCampaignDetailSelect?.isChecked = item.isSelected || mCheckAll

            // The highlight applies only on tablets; a selected item on a phone still gets the
            // white background.
            if (isTablet && (item.isSelected || mCheckAll))
                holder.rlItemCampaignDetail?.setBackgroundColor(
                    ImageUtil.getColor(
                        mContext,
                        R.color.colorReadBackground
                    )
                )
            else holder.rlItemCampaignDetail?.setBackgroundColor(
                ImageUtil.getColor(
                    mContext,
                    R.color.colorWhite
                )
            )

            // Phones prefix the time with the first-contact label and tablets show the time alone.
            // If createdAt does not parse, the current date is used, so showTime compares now with
            // now.
            holder.tvCampaignDetailFisrt?.text =
                if (!isTablet) "${mContext.getString(R.string.first_contact)}: ${
                    WordUtils.showTime(
                        mContext,
                        DateParser.convertStringDateToDate(item.createdAt) ?: Date(),
                        Date()
                    )
                }"
                else WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.createdAt) ?: Date(), Date())
            // Same rule as above, applied to updatedAt.
            holder.tvCampaignDetailLast?.text =
                if (!isTablet) "${mContext.getString(R.string.last_contact)}: ${
                    WordUtils.showTime(
                        mContext,
                        DateParser.convertStringDateToDate(item.updatedAt) ?: Date(),
                        Date()
                    )
                }"
                else WordUtils.showTime(mContext, DateParser.convertStringDateToDate(item.updatedAt) ?: Date(), Date())
            ActivityUtil.fillColorImageView(mContext, holder.imgCampaignDetailAction, R.color.colorNoChat)
        }
    }

    /**
     * actionMoreClick gets the tapped item; campaignItemClick gets the row position and the
     * checked state being requested.
     */
    interface CampaignItemListener {
        fun actionMoreClick(toAudience: ToAudience)
        fun campaignItemClick(pos: Int, isCheck: Boolean)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setCampaignItemListener(listener: CampaignItemListener?) {
        mCampaignItemListener = listener
    }

    /**
     * The id is the row position, so it moves with the row rather than staying with the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inner class, so its click handlers can read currentList and mCampaignItemListener.
     */
    inner class CampaignDetailViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.cbCampaignDetailSelect)
        var cbCampaignDetailSelect: CheckBox? = null

        @JvmField
        @BindView(R.id.tvCampaignDetailName)
        var tvCampaignDetailName: TextView? = null

        @JvmField
        @BindView(R.id.tvCampaignDetailFisrt)
        var tvCampaignDetailFisrt: TextView? = null

        @JvmField
        @BindView(R.id.tvCampaignDetailLast)
        var tvCampaignDetailLast: TextView? = null

        @JvmField
        @BindView(R.id.tvCampaignDetailStatus)
        var tvCampaignDetailStatus: TextView? = null

        @JvmField
        @BindView(R.id.imgCampaignDetailAction)
        var imgCampaignDetailAction: ImageView? = null

        @JvmField
        @BindView(R.id.rlItemCampaignDetail)
        var rlItemCampaignDetail: View? = null

        init {
            // ButterKnife.bind finds the nested CampaignDetailViewHolder_ViewBinding by name and
            // fills the fields; the listeners are set afterwards, and a view missing from the
            // layout stays null and gets no listener.
            ButterKnife.bind(this, v)
            imgCampaignDetailAction?.setOnClickListener {
                val pos = layoutPosition
                // A holder being removed can report a position of -1, so the index is checked
                // before currentList is read.
                if (Util.checkPositionInList(pos, currentList)) {
                    if (mCampaignItemListener != null) {
                        val value = currentList[pos]
                        mCampaignItemListener?.actionMoreClick(value)
                    }
                }
            }
            cbCampaignDetailSelect?.setOnClickListener {
                val pos = layoutPosition
                if (Util.checkPositionInList(pos, currentList)) {
                    if (mCampaignItemListener != null) {
                        // Sends the inverse of the stored isSelected, not the checkbox's state,
                        // and leaves the list unchanged; the caller must submit a new list for the
                        // row to update. With check-all on and isSelected false, the box shows
                        // checked and a tap reports true.
                        mCampaignItemListener?.campaignItemClick(pos, !currentList[pos].isSelected)
                    }
                }
            }
        }
    }

    /**
     * Assigns each holder field by view id; the optional lookups give null for a missing view
     * instead of throwing.
     */
    class CampaignDetailViewHolder_ViewBinding(
        target: CampaignDetailViewHolder,
        source: View
    ) :
        Unbinder {
        private var target: CampaignDetailViewHolder? = null

        init {
            this.target = target
            target.cbCampaignDetailSelect = Utils.findOptionalViewAsType(
                source, R.id.cbCampaignDetailSelect, "field 'cbCampaignDetailSelect'",
                CheckBox::class.java
            )
            target.tvCampaignDetailName = Utils.findOptionalViewAsType(
                source, R.id.tvCampaignDetailName,
                "field 'tvCampaignDetailName'", TextView::class.java
            )
            target.tvCampaignDetailFisrt = Utils.findOptionalViewAsType(
                source, R.id.tvCampaignDetailFisrt,
                "field 'tvCampaignDetailFisrt'", TextView::class.java
            )
            target.tvCampaignDetailLast = Utils.findOptionalViewAsType(
                source, R.id.tvCampaignDetailLast,
                "field 'tvCampaignDetailLast'", TextView::class.java
            )
            target.tvCampaignDetailStatus = Utils.findOptionalViewAsType(
                source, R.id.tvCampaignDetailStatus,
                "field 'tvCampaignDetailStatus'", TextView::class.java
            )
            target.imgCampaignDetailAction = Utils.findOptionalViewAsType(
                source, R.id.imgCampaignDetailAction,
                "field 'imgCampaignDetailAction'", ImageView::class.java
            )
            // Plain findViewById with no type check; it is also null when the id is absent.
            target.rlItemCampaignDetail = source.findViewById(R.id.rlItemCampaignDetail)
        }

        override fun unbind() {
            // A second unbind call finds target already null and throws.
            val target = this.target
                ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null

            target.cbCampaignDetailSelect = null
            target.tvCampaignDetailName = null
            target.tvCampaignDetailFisrt = null
            target.tvCampaignDetailLast = null
            target.tvCampaignDetailStatus = null
            target.imgCampaignDetailAction = null
            target.rlItemCampaignDetail = null
        }
    }
}
