/*
 * Lists segment names so they can be reordered by dragging. It shares the caller's mutable list in
 * the same way as SegmentLayoutSettingAdapter: moveItem reorders that list in place and getList
 * returns it. A touch-down anywhere on a row asks the listener to start dragging that row's
 * holder.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.segment.SegmentDetail
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SegmentReorderAdapter(
        val activity: Activity?,
        val segments: MutableList<SegmentDetail>,
        val listener: SegmentReorderListener?)
    : RecyclerView.Adapter<SegmentReorderAdapter.MainRecyclerViewHolder>() {

    /**
     * Here to is the insertion slot counted before removal. Moving down, removing the item shifts
     * later indices left by one, hence to - 1. For [A,B,C,D], moveItem(0, 3) gives [B,C,A,D]. When
     * to equals from, it takes the upward branch and the item stays in place.
     */
    fun moveItem(from: Int, to: Int) {
        val segment = segments[from]
        // A from value outside the list throws here, before the list has changed.
        segments.removeAt(from)

        if (to <= from)
            segments.add(to, segment)
        else
            segments.add(to - 1, segment)
    }

    fun getList(): MutableList<SegmentDetail> {
        return segments
    }

    override fun getItemCount(): Int {
        return segments.size
    }

    override fun onBindViewHolder(holder: MainRecyclerViewHolder, position: Int) {
        val segment = segments[position]
        holder.setText(segment.name ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainRecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_segment_reorder, parent, false)
        val viewHolder = MainRecyclerViewHolder(itemView)
        // The whole row is the drag target here rather than a separate handle. Because the
        // listener returns true, the row consumes every touch, so a click listener set on itemView
        // would not fire.
        itemView.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (listener != null)
                    listener.startDragging(viewHolder)
            }
            // Events other than ACTION_DOWN are consumed too, even though they trigger nothing.
            true
        }
        return viewHolder
    }

    class MainRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setText(text: String) {
            val tvItemSegment = itemView.findViewById<TextViewCustomView>(R.id.tvItemSegmentReorder)
            tvItemSegment.text = text
        }

    }

    interface SegmentReorderListener {
        /**
         * It receives the holder of the row that was touched.
         */
        fun startDragging(viewHolder: MainRecyclerViewHolder)
    }
}
