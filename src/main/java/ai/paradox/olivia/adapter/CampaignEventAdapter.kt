/*
 * Lists campaign events as selectable rows in a RecyclerView and marks the one whose id equals the
 * selected id. Lists arrive through the constructor or setDataChange, are copied item by item with
 * clone(), then copied into a fresh ArrayList before ListAdapter diffs them with
 * Event.DIFF_CALLBACK. Rows are bound from currentList at the holder's layout position. A tap on a
 * row passes its Event to the EventListener, and the marker moves only after the caller passes a
 * new selected id to setDataChange.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.utils.Util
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
import butterknife.Unbinder
import butterknife.internal.Utils

class CampaignEventAdapter(
    list: MutableList<Event>,
    private val mContext: Context,
    private var mEventSelected: Long
) :
    ListAdapter<Event, CampaignEventAdapter.EventViewHolder>(Event.DIFF_CALLBACK) {

    /**
     * Receives row taps; while null, taps are dropped.
     */
    var mEventListener: EventListener? = null

    init {
        submitList(cloneList(list))
    }

    fun setDataChange(list: MutableList<Event>, eventSelect: Long) {
        // Set before submitting so that rows bound after the diff compare against the new id.
        mEventSelected = eventSelect
        submitList(cloneList(list))
    }

    private fun cloneList(list: MutableList<Event>): MutableList<Event> {
        val newList = mutableListOf<Event>()
        // Keeps only entries whose clone() result is an Event. clone() is called a second time for
        // the copy that is added, so the stored item is a different instance from the one tested.
        list.forEach { if (it.clone() as? Event != null) newList.add(it.clone() as Event) }
        return newList
    }

    override fun submitList(list: MutableList<Event>?) {
        // A new ArrayList each time, so ListAdapter never gets the same list instance twice and
        // always diffs; null clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_edit, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, positionSelect: Int) {
        // Uses layoutPosition rather than the passed index and binds nothing when it is outside
        // currentList.
        val position = holder.layoutPosition
        if (currentList.isNotEmpty() && position >= 0 && position < currentList.size) {
            val item = currentList[position]
            // The layout's group icon is hidden on every event row.
            holder.imgGroupIcon?.visibility = TextView.GONE
            holder.tvGroupName?.text = item.name
            // With a selected id of 5, each item whose id is 5 shows the marker; an item with a
            // null id never does.
            holder.imgGroupSelected?.visibility =
                if (item.id != null && item.id == mEventSelected) TextView.VISIBLE else TextView.GONE
        }
    }

    interface EventListener {
        fun onEventClick(value: Event)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setEventListener(eventListener: EventListener) {
        mEventListener = eventListener
    }

    override fun getItemId(position: Int): Long {
        // The id is the row position, so it stays with the position rather than the event.
        return position.toLong()
    }

    inner class EventViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.imgGroupIcon)
        var imgGroupIcon: ImageView? = null

        @JvmField
        @BindView(R.id.tvGroupName)
        var tvGroupName: TextView? = null

        @JvmField
        @BindView(R.id.imgGroupSelected)
        var imgGroupSelected: ImageView? = null

        init {
            ButterKnife.bind(this, v)
            // The whole row is the tap target; the position is checked first because a holder
            // being removed can report -1.
            v.setOnClickListener {
                val pos = layoutPosition
                if (Util.checkPositionInList(pos, currentList)) {
                    if (mEventListener != null) {
                        val item = currentList[pos]
                        mEventListener?.onEventClick(item)
                    }
                }
            }
        }
    }

    /**
     * Fills the three holder fields by view id, leaving null for any view the layout lacks.
     */
    class EventViewHolder_ViewBinding(target: EventViewHolder, source: View) : Unbinder {
        private var target: EventViewHolder? = null

        init {
            this.target = target
            target.imgGroupIcon =
                Utils.findOptionalViewAsType(source, R.id.imgGroupIcon, "field 'imgGroupIcon'", ImageView::class.java)
            target.tvGroupName =
                Utils.findOptionalViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView::class.java)
            target.imgGroupSelected =
                Utils.findOptionalViewAsType(source, R.id.imgGroupSelected, "field 'imgGroupSelected'", ImageView::class.java)
        }

        override fun unbind() {
            // A second unbind call finds target already null and throws.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null
            target.imgGroupIcon = null
            target.tvGroupName = null
            target.imgGroupSelected = null
        }
    }
}
