/*
 * Shows a list of events in a spinner, drawing each event into one shared row layout in two forms:
 * a collapsed form for the selected item and a detailed form for drop-down entries. getView and
 * getDropDownView both delegate to getViewHolder, which differs only by the isDropView flag.
 * getViewHolder inflates or reuses a row, caches a ViewHolder in the row's tag, then sets the
 * name, icons and the visibility of each detail row from the EventModel. Because rows are recycled
 * between positions, each pass sets visibility explicitly rather than relying on what the layout
 * last showed.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import org.apache.commons.lang.StringUtils

/**
 * No items are handed to ArrayAdapter itself, so the row count comes from the getCount override on
 * the events list.
 */
class EventSpinnerAdapter(var mContext: Context, var events: List<EventModel>) :
    ArrayAdapter<String>(mContext, R.layout.item_event_modal) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getViewHolder(position, convertView, parent, true)
    }

    override fun getCount(): Int {
        return events.size
    }

    /**
     * Gives callers the full EventModel for a position, which ArrayAdapter<String> cannot return;
     * an index outside events throws.
     */
    fun getItemValue(position: Int): EventModel {
        return events[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getViewHolder(position, convertView, parent, false)
    }

    /**
     * Shared binding path for both spinner views: one inflated row is reused, and isDropView
     * chooses the detailed or collapsed form.
     */
    private fun getViewHolder(position: Int, convertView: View?, parent: ViewGroup, isDropView: Boolean): View {
        var convertView = convertView
        var holder: ViewHolder? = null
        if (convertView == null) {
            // If no LayoutInflater is returned, convertView and holder stay null and every
            // holder?. call below is skipped.
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            convertView = inflater?.inflate(R.layout.item_event_modal, parent, false)
            holder = convertView?.let { ViewHolder(it) }
            convertView?.setTag(holder)
        } else {
            // A reused row whose tag is not a ViewHolder gets a fresh holder bound to it, but that
            // holder is not stored back in the tag.
            holder = convertView.tag as? ViewHolder ?: ViewHolder(convertView)
        }

        val model = events[position]

        // Regular font and a visible name are the baseline; the drop-down branch may switch to
        // bold or hide the name.
        holder?.tvEventModalName?.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        holder?.tvEventModalName?.text = model.name
        holder?.tvEventModalName?.visibility = View.VISIBLE
        if (isDropView) {

            // The "Select" placeholder item is shown without its details in the drop-down
            if (!model.name.equals(ActivityUtil.getString(context, R.string.select), ignoreCase = true)) {
                holder?.tvEventModalName?.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Bold.ttf")
                holder?.llEventModalDateTime?.visibility = View.VISIBLE
                holder?.llEventModalLocation?.visibility = View.VISIBLE
                // Schedule row starts hidden so a recycled row never keeps it; only the event-name
                // case below can turn it back on.
                holder?.llEventModalScheduleTime?.visibility = View.GONE
                Util.checkNullSetText(holder?.tvEventModalDateTime, model.dateTime)
                Util.checkNullSetText(holder?.tvEventModalLocation, model.location)

                // typeSpinner is compared with enum ordinals. With SPINNER_EVENT_NAME and a
                // non-empty schedule, the schedule row shows with the neutral icon and the date
                // row gets the clock icon. With a null or empty schedule, the neutral icon goes on
                // the date row instead.
                if (model.typeSpinner == AppParams.SpinnerType.SPINNER_EVENT_NAME.ordinal) {
                    if (StringUtils.isNotEmpty(model.schedule)) {
                        holder?.llEventModalScheduleTime?.visibility = View.VISIBLE
                        Util.checkNullSetText(holder?.tvEventModalScheduleTime, model.schedule)
                        holder?.imgEventModalScheduleTime?.setImageResource(R.drawable.interview_ic_neutral_small)
                        holder?.imgEventModalDateTime?.setImageResource(R.drawable.ic_access_time)
                    } else {
                        holder?.imgEventModalDateTime?.setImageResource(R.drawable.interview_ic_neutral_small)
                    }
                    holder?.imgEventModalLocation?.setImageResource(R.drawable.location_tree_view)
                } else if (model.typeSpinner == AppParams.SpinnerType.SPINNER_EVENT_SESSION.ordinal) {
                    holder?.imgEventModalDateTime?.setImageResource(R.drawable.ic_person)
                    holder?.imgEventModalLocation?.setImageResource(R.drawable.ic_access_time)
                } else if (model.typeSpinner == AppParams.SpinnerType.SPINNER_RECORDED_INTERVIEWER.ordinal) {
                    holder?.imgEventModalDateTime?.setImageResource(R.drawable.menu_ask_conversation)
                    // For recorded interviewer entries only the date/time row remains, so location
                    // is hidden after being made visible above.
                    holder?.llEventModalLocation?.visibility = View.GONE
                }
                // Runs after the type branches, so the tint goes onto whichever icon was just set
                // for date/time and location.
                ActivityUtil.fillColorImageView(
                    context,
                    holder?.imgEventModalDateTime, R.color.colorNoChat
                )
                ActivityUtil.fillColorImageView(
                    context,
                    holder?.imgEventModalLocation, R.color.colorNoChat
                )
            } else {
                holder?.tvEventModalName?.visibility = View.GONE
                holder?.llEventModalDateTime?.visibility = View.GONE
                holder?.llEventModalLocation?.visibility = View.GONE
                holder?.llEventModalScheduleTime?.visibility = View.GONE
                holder?.llEventModalDateTime?.visibility = View.GONE
            }
        }

        // The collapsed view shows only the name in the regular font with zero padding, undoing
        // any detail state left from drop-down use.
        if (!isDropView) {
            holder?.llEventModalDateTime?.visibility = View.GONE
            holder?.llEventModalLocation?.visibility = View.GONE
            holder?.llEventModalScheduleTime?.visibility = View.GONE
            holder?.rlEventModal?.setPadding(0, 0, 0, 0)
            holder?.tvEventModalName?.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
        }

        return convertView!!
    }

    /**
     * Holds the row's views for reuse through the view tag; the fields start null and
     * ButterKnife.bind fills them once, in init.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvEventModalName)
        var tvEventModalName: TextView? = null

        @JvmField
        @BindView(R.id.tvEventModalDateTime)
        var tvEventModalDateTime: TextView? = null

        @JvmField
        @BindView(R.id.tvEventModalLocation)
        var tvEventModalLocation: TextView? = null

        @JvmField
        @BindView(R.id.tvEventModalScheduleTime)
        var tvEventModalScheduleTime: TextView? = null

        @JvmField
        @BindView(R.id.rlEventModal)
        var rlEventModal: RelativeLayout? = null

        @JvmField
        @BindView(R.id.llEventModalDateTime)
        var llEventModalDateTime: LinearLayout? = null

        @JvmField
        @BindView(R.id.llEventModalScheduleTime)
        var llEventModalScheduleTime: LinearLayout? = null

        @JvmField
        @BindView(R.id.llEventModalLocation)
        var llEventModalLocation: LinearLayout? = null

        @JvmField
        @BindView(R.id.imgEventModalDateTime)
        var imgEventModalDateTime: ImageView? = null

        @JvmField
        @BindView(R.id.imgEventModalLocation)
        var imgEventModalLocation: ImageView? = null

        @JvmField
        @BindView(R.id.imgEventModalScheduleTime)
        var imgEventModalScheduleTime: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * typeSpinner holds an AppParams.SpinnerType ordinal that picks the icon set; a name equal to
     * the "Select" string (ignoring case) marks the placeholder entry.
     */
    data class EventModel(
        val id: Long,
        val name: String,
        val schedule: String,
        val dateTime: String,
        val location: String,
        val typeSpinner: Int,
        val error: String
    )
}
