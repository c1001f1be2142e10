/*
 * Shows day tiles in a RecyclerView, each DateItem drawn by a TileLayout (DefaultTileLayout when
 * none is given), which supplies a selected or default child view and then binds the item into it.
 * Selection lives in the items' mIsSelected flags. setSelected by position moves that flag, and
 * setSelected by date either finds the matching day or appends earlier days until the date is
 * reached. ActivityUtil.showLikePhone, using the tablet flag and the isMyCalendar preference,
 * decides between showing every item at its tile's own size and showing exactly seven tiles sized
 * from the screen width.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date

class CalendarEventAdapter(
    mItems: MutableList<DateItem>, private val mContext: Activity?,
    mTileLayout: TileLayout?
) :
    RecyclerView.Adapter<CalendarEventAdapter.DateViewHolder>() {
    /**
     * The list is held by reference; addItem and the date form of setSelected grow this same list,
     * and dataChange swaps in another list.
     */
    private var mDates: MutableList<DateItem> = mItems
    private var mTileLayout: TileLayout? = mTileLayout
    private var mIsTablet: Boolean
    private var mPreferences: AppPreferences? = null

    init {
        if (mTileLayout == null) {
            this.mTileLayout = DefaultTileLayout()
        }

        // False when no Activity is given.
        mIsTablet = mContext?.resources?.getBoolean(R.bool.is_tablet) ?: false
        mPreferences = AppPreferences.getInstance(mContext)
    }

    val selected: DateItem?
        get() = getItem(selectedPosition)

    /**
     * Index of the first item with mIsSelected set, or -1 when none is set, in which case selected
     * gets null from getItem(-1).
     */
    val selectedPosition: Int
        get() {
            var i = 0
            for (dateItem in mDates) {
                if (dateItem.mIsSelected) return i
                i++
            }
            return -1
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DateViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val view = layoutInflater.inflate(R.layout.item_day_tile, viewGroup, false)
        return DateViewHolder(view)
    }

    override fun onBindViewHolder(dateViewHolder: DateViewHolder, position: Int) {
        // The reused holder is emptied without requesting layout, and a fresh tile view is added
        // right after.
        dateViewHolder.mFlContent?.removeAllViewsInLayout()
        mTileLayout?.getSelectedView(mContext)
        if (getItem(position)?.mIsSelected == true) {
            dateViewHolder.mFlContent?.addView(mTileLayout?.getSelectedView(mContext))
        } else {
            dateViewHolder.mFlContent?.addView(mTileLayout?.getDefaultView(mContext))
        }

        // Disabled days are drawn at half opacity, and their container is disabled as well.
        if (getItem(position)?.getIsEnable == true) {
            dateViewHolder.mFlContent?.alpha = 1f
        } else
            dateViewHolder.mFlContent?.alpha = .5f

        dateViewHolder.mFlContent?.isEnabled = getItem(position)?.getIsEnable == true

        // A null item passes false for the selection state and true for the show-line flag.
        mTileLayout?.bind(
            dateViewHolder.mFlContent,
            getItem(position),
            getItem(position)?.mIsSelected == true,
            getItem(position)?.getIsShowLine ?: true,
            mContext
        )

        // The size comes from the minimum size of the tile view just added, and is 0 when no child
        // is present.
        val lastHeight: Int = dateViewHolder.mFlContent?.getChildAt(0)?.minimumHeight ?: 0
        val lastWidth: Int = dateViewHolder.mFlContent?.getChildAt(0)?.minimumWidth ?: 0

        val isShowLikePhone = showLikePhone()

        if (!isShowLikePhone) {
            val screenWidth = ViewUtil.getScreenWidth(mContext)

            // Example: for a screen 1400 px wide, w1 = 1400/7/2 = 100 and sumW = (1400 - 100)/7 =
            // 185 with integer division, so seven tiles take 1295 px.
            val w1 = screenWidth / 7 / 2
            val sumW = (screenWidth - w1) / 7
            dateViewHolder.mFlContent?.layoutParams = FrameLayout.LayoutParams(sumW, lastHeight)

        } else {
            dateViewHolder.mFlContent?.layoutParams = FrameLayout.LayoutParams(lastWidth, lastHeight)
        }
    }

    private fun showLikePhone(): Boolean {
        return ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)
    }

    override fun getItemCount(): Int {
        // Outside phone mode the count is always seven, whatever mDates holds.
        return if (!showLikePhone()) {
            7
        } else {
            mDates.size
        }
    }

    /**
     * Null is returned only for negative positions or an empty list; callers must keep the
     * position below mDates.size.
     */
    fun getItem(position: Int): DateItem? {
        if (position >= 0 && mDates.size > 0)
            return mDates[position]
        return null
    }

    fun addItem(date: DateItem) {
        mDates.add(date)
        notifyItemInserted(itemCount - 1)
    }

    fun dataChange(_dates: MutableList<DateItem>) {
        mDates = _dates
        notifyDataSetChanged()
    }

    /**
     * Only the first selected item is cleared. Choosing the position that is already selected
     * returns without any notification, and otherwise both changed positions are redrawn.
     */
    fun setSelected(position: Int) {
        var prevSelected: DateItem? = null
        var prevSelectedPosition = -1
        for (i in 0 until mDates.size) {
            if (getItem(i)?.mIsSelected == true) {
                prevSelected = getItem(i)
                prevSelectedPosition = i
                break
            }
        }
        if (position == prevSelectedPosition) {
            return
        }
        if (prevSelected != null) {
            prevSelected.deselect()
            notifyItemChanged(prevSelectedPosition)
        }
        getItem(position)?.select()
        notifyItemChanged(position)
    }

    /**
     * A null date means today, and days are matched on YEAR and DAY_OF_YEAR, so the time of day is
     * ignored.
     */
    fun setSelected(date: Date?) {
        var date = date
        val instance = Calendar.getInstance()
        if (date == null) {
            date = Calendar.getInstance().time
        }
        instance.time = date
        var index = 0
        var found = false
        for (dateItem in mDates) {
            val dateItemInstance = dateItem.date
            if (instance.get(Calendar.YEAR) == dateItemInstance[Calendar.YEAR]
                && instance.get(Calendar.DAY_OF_YEAR) == dateItemInstance[Calendar.DAY_OF_YEAR]
            ) {
                found = true
                break
            }
            index++
        }
        if (found) {
            setSelected(index)
        } else if (instance.time.time < (getItem(itemCount - 1)?.date?.time?.time ?: 0L)) {
            val dayInCalendar = Calendar.getInstance()
            dayInCalendar.time = getItem(itemCount - 1)?.date?.time ?: instance.time

            // Prepend earlier days until the requested date is covered
            while (dayInCalendar.time.time > instance.time.time && !DateParser.isSameDay(dayInCalendar.time, instance.time)) {
                dayInCalendar.add(Calendar.DATE, -1)
                addItem(DateItem(dayInCalendar.time, true, true))
            }

            setSelected(itemCount - 1)
        } else {
            setSelected(0)
        }
    }

    /**
     * mFlContent is null when flContent is missing or is not a FrameLayout, and every bind step on
     * it is then skipped.
     */
    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mFlContent: FrameLayout?

        init {
            mFlContent = itemView.findViewById<View>(R.id.flContent) as? FrameLayout
        }
    }
}
