/*
 * Lists interview types as RecyclerView rows, each with an icon, the type's value text and a green
 * check when the item is marked selected. Selection is read only from each InterviewType's
 * selected flag. A tap just reports the row's position through ScheduleTypeListener, so the caller
 * must update the flags and call setDataChange for the check to move.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife

class ScheduleTypeAdapter(list: List<InterviewType>, private val mContext: Context, indexSelect: Int) : RecyclerView.Adapter<ScheduleTypeAdapter.RoleChatViewHolder>() {

    private var mList: List<InterviewType> = list
    private var mSelectedPosition: Int = indexSelect
    /**
     * Public, and also set by setScheduleTypeListener; while it is null, taps do nothing.
     */
    var mScheduleTypeListener: ScheduleTypeListener? = null

    fun setDataChange(list: List<InterviewType>) {
        this.mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleChatViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_type_interview, parent, false)
        return RoleChatViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RoleChatViewHolder, positionSelect: Int) {
        // Uses the holder's layout position, and the row reports this same value when tapped.
        val position = holder.layoutPosition

        if (mList.isEmpty()) return
        if (position in 0..(mList.size-1)){

            val item = mList[position]

            // The divider shows only on the third row (index 2); every other row hides it
            // explicitly, because recycled holders keep the last visibility.
            if (position == 2) {
                holder.viewLine?.visibility = View.VISIBLE
            } else {
                holder.viewLine?.visibility = View.GONE
            }

            holder.imgGroupDelete?.setImageResource(R.drawable.ic_green_check)

            if (item.selected) {
                holder.imgGroupDelete?.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the check's space reserved, so the row's layout
                // does not shift with selection.
                holder.imgGroupDelete?.visibility = View.INVISIBLE
            }
            // The icon is forced to 14 dp square on each bind, overriding the size in the row
            // layout.
            holder.imgGroupIcon?.layoutParams?.height = NumberUtil.dp(mContext, 14f)
            holder.imgGroupIcon?.layoutParams?.width = NumberUtil.dp(mContext, 14f)
            holder.imgGroupIcon?.setImageResource(item.iconInterviewType())

            holder.tvGroupName?.text = (item.value ?: "")

            // The position is captured at bind time and checked with Util.checkPositionInList
            // against the current list before it is reported.
            holder.itemView.setOnClickListener {
                if (Util.checkPositionInList(position, mList)) {
                    mScheduleTypeListener?.scheduleTypeClick(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class RoleChatViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.imgGroupIcon)
        var imgGroupIcon: ImageView? = null
        @JvmField
        @BindView(R.id.tvGroupName)
        var tvGroupName: TextView? = null
        @JvmField
        @BindView(R.id.imgGroupDelete)
        var imgGroupDelete: ImageView? = null
        @JvmField
        @BindView(R.id.viewLine)
        var viewLine: View? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setScheduleTypeListener(scheduleTypeListener: ScheduleTypeListener) {
        this.mScheduleTypeListener = scheduleTypeListener
    }

    interface ScheduleTypeListener {
        fun scheduleTypeClick(position: Int)
    }
}
