/*
 * Shows a list of Job rows, each with a name and a capitalised status, and reports row taps to an
 * OnStoreListener. Lists from the constructor and setDataChange are copied item by item with
 * clone() before ListAdapter diffs them with Job.DIFF_CALLBACK. onBindViewHolder reads each row
 * from currentList into fields that ButterKnife fills.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

class JobStoreAdapter(list: List<Job>, private val mContext: Context, indexSelect: Int) :
    ListAdapter<Job, JobStoreAdapter.JobStoreViewHolder>(Job.DIFF_CALLBACK) {
    private var mSelectedPosition: Int = indexSelect
    var mClickListener: OnStoreListener? = null

    init {
        submitList(cloneList(list))
    }

    fun setDataChange(list: List<Job>) {
        submitList(cloneList(list))
    }

    /**
     * Gives the adapter its own clone() copies, so later edits to the caller's Job objects do not
     * change items already submitted. ListAdapter compares old and new items, and shared instances
     * would always look unchanged. An item whose clone() is not a Job is dropped, so the result
     * can be shorter than the input.
     */
    private fun cloneList(list: List<Job>): List<Job> {
        val mList = ArrayList<Job>(list.size)
        for (item in list) {
            val clone: Job? = item.clone() as? Job
            if (clone != null) {
                mList.add(item.clone() as Job)
            }
        }
        return mList
    }

    /**
     * Wraps each list in a fresh ArrayList because ListAdapter ignores a submission that is the
     * same instance as its current list. A null list is passed through and clears the rows.
     */
    override fun submitList(list: List<Job>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class JobStoreViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        @BindView(R.id.tvStoreItemName)
        @JvmField
        var tvStoreItemName: TextView? = null

        @BindView(R.id.tvStoreSelected)
        @JvmField
        var tvStoreSelected: TextView? = null

        @BindView(R.id.imgStoreSelected)
        @JvmField
        var imgStoreSelected: ImageView? = null

        @BindView(R.id.viewStore)
        @JvmField
        var viewStore: View? = null

        init {
            Util.setVectorForPreLollipopTextView(
                tvStoreSelected, R.drawable.dot,
                mContext, AppParams.Direction.LEFT.ordinal, 0, true
            )
            ButterKnife.bind(this, v)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobStoreViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_store, parent, false)
        return JobStoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: JobStoreViewHolder, positionSelect: Int) {
        // Uses the holder's layout position rather than the bound index, and leaves the row
        // untouched when that position falls outside currentList.
        val position = holder.layoutPosition
        if (currentList.isNotEmpty() && position >= 0 && position < currentList.size) {
            val item = currentList[position]
            holder.tvStoreSelected?.visibility = View.VISIBLE
            // status is used as a string resource name key, with null read as empty, and the
            // resulting text gets its first letter capitalised.
            holder.tvStoreSelected?.text =
                WordUtils.wordFirstCap(WordUtils.getStringResourceByNameKey(mContext, item.status ?: ""))
            holder.viewStore?.visibility = View.VISIBLE
            // Only the last row hides viewStore. With three jobs, position 2 equals size - 1 and
            // gets GONE, while positions 0 and 1 stay VISIBLE.
            if (position == currentList.size - 1) {
                holder.viewStore?.visibility = View.GONE
            }
            holder.tvStoreItemName?.text = item.name ?: ""

            // The listener is looked up at click time, but the job passed to it is the one
            // captured when the row was bound.
            holder.itemView.setOnClickListener {
                mClickListener?.onJobStoreClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setClickListener(itemClickListener: OnStoreListener) {
        this.mClickListener = itemClickListener
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnStoreListener {
        fun onJobStoreClick(job: Job)
    }

}
