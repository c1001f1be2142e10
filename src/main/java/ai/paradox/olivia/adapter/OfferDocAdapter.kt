/*
 * Shows offer documents as rows with a name and a read-only checkbox. It uses a ListAdapter that
 * diffs each new list against the old one with ExtraData.DIFF_CALLBACK. Data enters through the
 * constructor or setDataChange, is copied item by item in cloneList, and is wrapped in a new list
 * by submitList. A row tap reports only a position to OfferDocsListener, so the caller must change
 * the selection in its own data and resubmit it before the checkbox changes.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.ExtraData
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

class OfferDocAdapter(private val context: Context?, data: List<ExtraData>, private val offerDocsListener: OfferDocsListener?) :
    ListAdapter<ExtraData, OfferDocAdapter.ViewHolder>(ExtraData.DIFF_CALLBACK) {

    init {
        submitList(cloneList(data))
    }

    fun setDataChange(data: List<ExtraData>) {
        submitList(cloneList(data))
    }

    // Copies every item so the adapter never shares instances with the caller
    private fun cloneList(list: List<ExtraData>): List<ExtraData> {
        val newList = ArrayList<ExtraData>(list.size)
        for (experienceItem in list) {
            // An item whose clone() is not an ExtraData is left out, so the result can be shorter
            // than the input.
            if (experienceItem.clone() is ExtraData) {
                newList.add(experienceItem.clone() as ExtraData)
            }
        }
        return newList
    }

    // Always hands a new list instance to the differ
    override fun submitList(list: List<ExtraData>?) {
        // ListAdapter ignores a submit of the list instance it already holds, so the new ArrayList
        // makes a resubmitted list still get diffed. A null list passes through as null and clears
        // the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_cem_filter,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the holder's layout position instead of the position argument. When the check fails
        // nothing is reset, so the row keeps its previous contents.
        val positionHolder: Int = holder.getLayoutPosition()
        if (Util.checkPositionInList(positionHolder, currentList)) {
            val docItem: ExtraData = currentList[positionHolder]

            holder.llCEMFilterAvatar?.visibility = View.GONE
            holder.tvCEMFilterName?.text = docItem.name
            holder.tvCEMFilterDes?.visibility = View.GONE
            // The checkbox takes no taps itself, so taps reach the row listener. A null isSelected
            // shows as unchecked.
            holder.cbCEMFilter?.isClickable = false
            holder.cbCEMFilter?.isChecked = docItem.isSelected == true

            // The listener receives whatever adapterPosition holds, including
            // RecyclerView.NO_POSITION (-1) while the row is being removed or an update is
            // pending.
            holder.itemView.setOnClickListener {
                if (offerDocsListener != null) {
                    // Reports the row's current adapter position at click time.
                    offerDocsListener.onItemDocClick(holder.adapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The id is the position, so it follows the slot and not the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.cbCEMFilter)
        var cbCEMFilter: CheckBox? = null

        @BindView(R.id.llCEMFilterAvatar)
        var llCEMFilterAvatar: LinearLayout? = null

        @BindView(R.id.tvCEMFilterShortName)
        var tvCEMFilterShortName: TextView? = null

        @BindView(R.id.cImgCEMFilterPhoto)
        var cImgCEMFilterPhoto: ImageView? = null

        @BindView(R.id.imgCEMFilter)
        var imgCEMFilter: ImageView? = null

        @BindView(R.id.tvCEMFilterName)
        var tvCEMFilterName: TextView? = null

        @BindView(R.id.tvCEMFilterDes)
        var tvCEMFilterDes: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    interface OfferDocsListener {
        fun onItemDocClick(position: Int)
    }

}
