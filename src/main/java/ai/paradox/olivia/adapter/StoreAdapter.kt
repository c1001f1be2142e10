/*
 * Shows a list of store locations (Jobloc) as rows with a name, a divider and either an open-jobs
 * count or a selected icon, and reports taps through OnStoreListener. Rows are drawn and counted
 * from mList, the list given to the constructor, while cloned copies go to the ListAdapter base
 * for diffing. The index given at construction decides whether the job count appears, and a tap is
 * reported only when more than one store is listed.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

class StoreAdapter(list: MutableList<Jobloc>, private val mContext: Context, indexSelect: Int, private val mIsDisable: Boolean) : ListAdapter<Jobloc, StoreAdapter.StoreViewHolder>(Jobloc.DIFF_CALLBACK) {

    /**
     * Backs getItemCount and every bind; it holds the caller's list itself, and setDataChange does
     * not replace it.
     */
    private var mList: MutableList<Jobloc> = mutableListOf()
    var mClickListener: OnStoreListener? = null
    /**
     * Compared with AppParams.AssistantSuggestionAction.JOBS.value in onBindViewHolder; only that
     * value turns on the job-count text.
     */
    private var mSelectedPosition = 0

    init {
        this.mList  = list
        this.mSelectedPosition = indexSelect

        submitList(cloneList(list))
    }

    /**
     * Submits fresh clones of list to the differ; mList is left as it was.
     */
    fun setDataChange(list: MutableList<Jobloc>) {
        submitList(cloneList(list))
    }

    // Items whose clone is not a Jobloc are skipped
    private fun cloneList(list: MutableList<Jobloc>): MutableList<Jobloc> {
        return list.mapNotNull {
            item -> item.clone() as? Jobloc
        }.toMutableList()
    }

    override fun submitList(list: MutableList<Jobloc>?) {
        // Copies into a new ArrayList so the differ receives a list instance separate from the
        // caller's; null is passed on as null.
        val submitList: MutableList<Jobloc>? = list?.let { ArrayList<Jobloc>(list) }
        super.submitList(submitList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val v = layoutInflater.inflate(R.layout.item_store, parent, false)
        return StoreViewHolder(v)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, positionSelect: Int) {
        // The bound row comes from the holder's layout position rather than the positionSelect
        // argument, and any position outside 0 until mList.size is skipped without touching the
        // views.
        val position = holder.layoutPosition
        if(mList.isNotEmpty() && position >= 0 && position < mList.size) {
            val item = mList[position]

            holder.viewStore?.visibility = View.VISIBLE
            // Only the last row hides its divider: with 3 stores, rows 0 and 1 show it and row 2
            // hides it.
            if (position == mList.size - 1) {
                holder.viewStore?.visibility = View.GONE
            }

            holder.tvStoreSelected?.visibility = View.GONE
            // A single store shows only the selected icon and no count text; a null job count
            // below is shown as 0.
            if (mList.size == 1) {
                holder.imgStoreSelected?.visibility = View.VISIBLE
            } else {
                var countJobs = 0
                item.countJobs?.let {
                    countJobs = it
                }

                if (mSelectedPosition == AppParams.AssistantSuggestionAction.JOBS.value) {
                    holder.tvStoreSelected?.visibility = View.VISIBLE
                    holder.tvStoreSelected?.text = String.format(ActivityUtil.getString(mContext, R.string.s_open), countJobs)
                } else {
                    holder.tvStoreSelected?.visibility = View.GONE
                }

                holder.tvStoreSelected?.setTextColor(ContextCompat.getColor(mContext, R.color.colorNoChat))
                // The font is loaded from assets on every bind of a multi-store row.
                holder.tvStoreSelected?.setTypeface(Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Regular.ttf"), Typeface.NORMAL)

                Util.setVectorForPreLollipopTextView(holder.tvStoreSelected, R.drawable.ic_check_green, mContext, AppParams.Direction.RIGHT.ordinal, 0, false)

                holder.imgStoreSelected?.visibility = View.GONE
            }

            holder.tvStoreItemName?.text = item.name ?: ""

            // position is captured at bind time; the tap is ignored when it is out of range or
            // when only one store is listed, so a lone store cannot be picked.
            holder.itemView.setOnClickListener {
                if (Util.checkPositionInList(position, mList) && mList.size > 1) {
                    mClickListener?.onStoreClick(mList[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setClickListener(itemClickListener: OnStoreListener) {
        this.mClickListener = itemClickListener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnStoreListener {
        fun onStoreClick(jobloc: Jobloc)
    }

    inner class StoreViewHolder (v: View) : RecyclerView.ViewHolder(v) {

        @JvmField @BindView(R.id.tvStoreItemName) var tvStoreItemName: TextView? = null
        @JvmField @BindView(R.id.tvStoreSelected) var tvStoreSelected: TextView? = null
        @JvmField @BindView(R.id.imgStoreSelected) var imgStoreSelected: ImageView? = null
        @JvmField @BindView(R.id.viewStore) var viewStore: View? = null

        init {
            Util.setVectorForPreLollipopTextView(tvStoreSelected, R.drawable.dot, mContext, AppParams.Direction.LEFT.ordinal, 0, true)
            // Fills the four view fields through the binding class for this holder.
            ButterKnife.bind(this, v)
        }
    }
}
