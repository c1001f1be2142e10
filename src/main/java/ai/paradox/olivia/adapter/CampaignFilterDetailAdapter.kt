/*
 * Shows a list of DataValue entries as rows, each with a name and either a checkbox (multi-select)
 * or a selection image (single-select), and reports row taps to an ItemClickListener. Incoming
 * lists go through cloneList and then submitList, which passes a fresh ArrayList to ListAdapter so
 * DataValue.DIFF_CALLBACK can diff it against the current one. Taps never change isCheck here. The
 * listener gets the position and item, and in multi-select mode also the state the row should
 * change to. The owner is expected to update the data and push it back through setDataChange.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.utils.Util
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

class CampaignFilterDetailAdapter(
    list: List<DataValue>,
    private val mContext: Context,
    val isMultiSelect: Boolean
) :
    ListAdapter<DataValue,
            CampaignFilterDetailAdapter.CampaignFilterDetailViewHolder>(DataValue.DIFF_CALLBACK) {

    /**
     * Set directly or through setClickListener. While null, taps are ignored.
     */
    var mClickListener: ItemClickListener? = null

    init {
        submitList(cloneList(list))
    }

    /**
     * Call this with the updated data after handling a click; rows only redraw from a newly
     * submitted list.
     */
    fun setDataChange(list: List<DataValue>) {
        val newList = cloneList(list)
        submitList(newList)
    }

    /**
     * Builds a list of each item's clone(). Items whose clone() is not a DataValue are skipped, so
     * the result can be shorter than the input.
     */
    private fun cloneList(list: List<DataValue>): MutableList<DataValue> {
        val cloneList = ArrayList<DataValue>(list.size)
        list.forEach {
            val clonedValue = it.clone() as? DataValue
            clonedValue?.let { _ ->
                cloneList.add(it.clone() as DataValue)
            }
        }
        return cloneList
    }

    /**
     * ListAdapter ignores a list that is the same instance it already holds, so wrapping it in a
     * new ArrayList makes every call start a diff. Null clears the list.
     */
    override fun submitList(list: List<DataValue>?) {
        super.submitList(
            if (list != null) {
                ArrayList(list)
            } else null
        )
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * Ids follow positions, so an item's id changes when it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignFilterDetailViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_campaign_filter_detail, parent, false)
        return CampaignFilterDetailViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CampaignFilterDetailViewHolder, positionSelect: Int) {
        // Reads the holder's layoutPosition instead of the passed position, and skips binding when
        // that is outside currentList.
        val position = holder.layoutPosition
        if (currentList.isEmpty() || position < 0 || position >= currentList.size) return
        val dataVal = currentList[position]
        holder.tvCampaignFilterDetailName?.text = dataVal.name
        if (isMultiSelect) {
            // The checkbox cannot take taps itself, so a tap anywhere on the row reaches the row
            // listener below.
            holder.cbCampaignFilterDetail?.isClickable = false
            holder.cbCampaignFilterDetail?.visibility = View.VISIBLE
            holder.cbCampaignFilterDetail?.isChecked = dataVal.isCheck
            holder.imgCampaignFilterDetailSelect?.visibility = View.GONE
        } else {
            holder.cbCampaignFilterDetail?.visibility = View.GONE
            // Single-select marks a row by showing the image only when its item is checked.
            holder.imgCampaignFilterDetailSelect?.visibility = if (dataVal.isCheck) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount() = currentList.size

    interface ItemClickListener {
        fun onFilterDetailClick(position: Int, dataValue: DataValue?, isCheckBox: Boolean?)
    }

    inner class CampaignFilterDetailViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                // Position is checked against currentList because a tap can arrive while the row
                // is not at a valid position.
                val position = layoutPosition
                if (Util.checkPositionInList(position, currentList)) {
                    if (isMultiSelect) {
                        mClickListener?.apply {
                            // The third argument is the new wanted state: for an unchecked item,
                            // isCheck false gives true. In single-select mode it is null.
                            onFilterDetailClick(
                                position, currentList[position],
                                !(currentList[position].isCheck)
                            )
                        }
                    } else {
                        mClickListener?.apply {
                            onFilterDetailClick(position, currentList[position], null)
                        }
                    }

                }
            }
        }

        @BindView(R.id.tvCampaignFilterDetailName)
        @JvmField
        var tvCampaignFilterDetailName: TextView? = null

        @BindView(R.id.cbCampaignFilterDetail)
        @JvmField
        var cbCampaignFilterDetail: CheckBox? = null

        @BindView(R.id.imgCampaignFilterDetailSelect)
        @JvmField
        var imgCampaignFilterDetailSelect: ImageView? = null
    }
}
