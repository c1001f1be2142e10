/*
 * Shows the segments as a reorderable list in which each row has the segment's name and a home
 * icon tinted by whether that segment is the user's home page. The adapter keeps the caller's
 * mutable list itself rather than a copy. moveItem reorders that list in place, and getList
 * returns the same object, so the caller sees the new order. Pressing a row's reorder handle
 * passes that row's holder to the listener's startDragging, and the listener carries out the drag.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class SegmentLayoutSettingAdapter(val activity: Activity?,
                                  val segments: MutableList<SegmentDetail>,
                                  private val userHomePage: UserHomePage?,
                                  val listener: LayoutSettingListener?)
    : RecyclerView.Adapter<SegmentLayoutSettingAdapter.MainRecyclerViewHolder>() {

    /**
     * Here to is the final index after removal, unlike SegmentReorderAdapter. For [A,B,C,D],
     * moveItem(0, 3) gives [B,C,D,A]. Valid values of to run from 0 to size-1, and other values
     * throw IndexOutOfBoundsException. Nothing here notifies the adapter, so refreshing the view
     * is left to the caller.
     */
    fun moveItem(from: Int, to: Int) {
        val segment = segments[from]
        segments.removeAt(from)
        segments.add(to, segment)
    }

    fun getList(): MutableList<SegmentDetail> {
        return segments
    }

    override fun getItemCount(): Int {
        return segments.size
    }

    override fun onBindViewHolder(holder: MainRecyclerViewHolder, position: Int) {
        val segment = segments[position]
        // A null segment name shows as empty text.
        holder.setText(segment.name ?: "")
        holder.setIcon(activity, segment.isHomePage(userHomePage))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainRecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_segment_reorder, parent, false)
        val viewHolder = MainRecyclerViewHolder(itemView)
        val imgReorder = itemView.findViewById<ImageView>(R.id.imgItemSegmentReorder)
        if (imgReorder != null) {
            // The listener returns true for every event, so the handle consumes all of its
            // touches, but only ACTION_DOWN starts a drag. The holder captured here stays correct
            // after the holder is rebound to another position.
            imgReorder.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    if (listener != null)
                        listener.startDragging(viewHolder)
                }
                true
            }
        }
        return viewHolder
    }

    class MainRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setText(text: String) {
            val tvItemSegment = itemView.findViewById<TextViewCustomView>(R.id.tvItemSegmentReorder)
            tvItemSegment.text = text
        }

        fun setIcon(context: Context?, isHome: Boolean) {
            val imgHome = itemView.findViewById<ImageView>(R.id.imgReorderHome)
            // The icon is shown on every row, so home and non-home rows differ only by tint.
            imgHome?.visibility = View.VISIBLE

            imgHome?.setImageResource(R.drawable.ic_home)

            // The tint is colorMenuInbox when isHome is true and colorNoChat otherwise.
            ActivityUtil.fillColorImageView(context, itemView.findViewById(R.id.imgReorderHome), if (isHome) R.color.colorMenuInbox else R.color.colorNoChat)
        }
    }

    interface LayoutSettingListener {
        fun startDragging(viewHolder: MainRecyclerViewHolder)
    }
}
