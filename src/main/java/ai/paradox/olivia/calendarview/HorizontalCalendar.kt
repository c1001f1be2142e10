/*
 * Shows a horizontal strip of days in the RecyclerView rvDates, backed by CalendarEventAdapter,
 * and keeps the tvMonth label in step with scrolling and taps. Each setup method builds a list of
 * DateItem and, except setupView(cal), removes the previous touch and scroll listeners before
 * attaching new ones, so repeated setups leave one of each. A date passed to setMSelected is
 * stored in mRequestSelected and pushed again after each rebuild and when a listener is set.
 * Tablets get a Sunday-aligned list, no tap handler and a hidden label row.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Moment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The styled attributes are read in init by index (0 to 4), not by named styleable constants.
 */
class HorizontalCalendar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var mAdapter: CalendarEventAdapter? = null
    private val mDefaultLabelColorMonth = Color.argb(255, 0, 0, 0)
    private val mDefaultLabelColorYear = Color.argb(200, 0, 0, 0)
    private val mDefaultLabelPosition = 0
    private val mDefaultShowLabel = true
    private val mDefaultShowYear = false
    /**
     * Formats the month label in init, in onScrolled and in the delayed reset done by
     * showDateTime.
     */
    var simpleDateFormat: SimpleDateFormat =
        DateParser.formatDateWithPattern(context.getString(R.string.year_month_format), false, null)
    /**
     * Null when the context is not an Activity; it is handed to each new adapter.
     */
    private var mActivity: Activity?
    private var mPreferences: AppPreferences? = null
    private var mShowYear = false
    private var mLabelColorMonth: Int
    private var mLabelColorYear: Int
    private var mLabelPosition: Int
    private var mShowLabel: Boolean
    private var mTileclickHandler: RecyclerViewTouchHandler? = null
    private var mStripscrollHandler: RecyclerView.OnScrollListener? = null
    private var mTilelayout: TileLayout? = null
    /**
     * Holds the last date passed to setMSelected, so it can be reapplied after setupView replaces
     * the adapter or after setupViewLimitDate reloads it.
     */
    private var mRequestSelected: Date? = null

    /**
     * Reads whatever adapter rvDates currently holds, not mAdapter, and returns null when there is
     * no adapter or no selected item; otherwise it returns the Date of the selected item's
     * Calendar.
     */
    fun getMSelected(): Date? {
        val adapter = findViewById<RecyclerView>(R.id.rvDates)?.adapter as? CalendarEventAdapter
        return if (adapter?.selected != null) {
            val adapter1 = findViewById<RecyclerView>(R.id.rvDates)?.adapter as? CalendarEventAdapter
            adapter1?.selected?.date?.time
        } else {
            null
        }
    }

    /**
     * The request is stored, then applied to the current adapter at once. The scroll is posted 200
     * ms later, so it reads selectedPosition after setSelected has run, falling back to position 0
     * if there is no adapter.
     */
    fun setMSelected(mSelected: Date?) {
        mRequestSelected = mSelected
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                findViewById<RecyclerView>(R.id.rvDates)?.scrollToPosition(
                    (findViewById<RecyclerView>(R.id.rvDates)?.adapter as? CalendarEventAdapter)?.selectedPosition
                        ?: 0
                )
            }
        }, 200)
        (findViewById<RecyclerView>(R.id.rvDates)?.adapter as? CalendarEventAdapter)?.setSelected(mSelected)
    }
    /**
     * The explicit JvmName is needed because the default JVM accessor names getMSelected and
     * setMSelected would clash with the functions declared above.
     */
    var mSelected: Date? @JvmName("mSelected") get() = getMSelected(); @JvmName("mSelected") set(value) { setMSelected(value) }

    private var mIsTablet = false
    /**
     * Only scrolls and leaves the selection unchanged.
     */
    fun setPosition(position: Int) {
        findViewById<RecyclerView>(R.id.rvDates)?.scrollToPosition(position)
    }

    /**
     * Rebuilds the whole strip, so the tile layout reaches the new adapter created in setupView.
     */
    fun setTileLayout(tileLayout: TileLayout?) {
        mTilelayout = tileLayout
        setupView()
    }

    /**
     * Writes the full date (pattern "dddd, LL") into this view's tvMonth at once. If delay is
     * nonzero, it posts a reset of the passed TextView to the year-month text. For example, a tap
     * using 1000 shows the full date for about one second before the month label returns.
     */
    fun showDateTime(selectedDate: Date?, tvMonth: TextView?, delay: Long) {
        // Formatted before posting, so the delayed text reflects selectedDate at call time.
        val selectedDateString = simpleDateFormat.format(selectedDate)
        val context = getContext()
        if (context != null) {
            Moment.getFormatDate(
                context,
                findViewById(R.id.tvMonth),
                selectedDate,
                LanguageUtil.getLanguage(mPreferences), "dddd, LL", null
            )
        }
        // With a zero delay the full date stays until something else rewrites the label.
        if (delay == 0.toLong()) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                tvMonth?.text = selectedDateString
            }
        }, delay)
    }

    /**
     * The attribute array is recycled in finally even if a read throws. The layout is inflated
     * with attachToRoot set to true, so findViewById on this view reaches tvMonth, rvDates and
     * llLabel.
     */
    init {
        mActivity = context as? Activity
        // Treated as false when ActivityUtil.getContext returns null.
        mIsTablet = ActivityUtil.getContext(context)?.resources?.getBoolean(R.bool.is_tablet) ==
            true
        mPreferences = AppPreferences.getInstance(context)
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.HorizontalCalendar, 0, 0)
        try {
            mShowYear = a.getBoolean(4, mDefaultShowYear)
            mLabelColorMonth = a.getInteger(
                0,
                mDefaultLabelColorMonth
            )
            mLabelColorYear = a.getInteger(
                1,
                mDefaultLabelColorYear
            )
            mLabelPosition = a.getInteger(
                2,
                mDefaultLabelPosition
            )
            // Uses the literal true rather than mDefaultShowLabel; both have the same value.
            mShowLabel = a.getBoolean(3, true)
        } finally {
            a.recycle()
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_week_view, this, true)
        findViewById<TextViewCustomView>(R.id.tvMonth)?.text =
            simpleDateFormat.format(Calendar.getInstance().time)
        // Replaced almost at once by the WrapContentLinearLayoutManager that setupView installs.
        val layoutManager = LinearLayoutManager(
            getContext(),
            RecyclerView.HORIZONTAL, false
        )
        findViewById<RecyclerView>(R.id.rvDates)?.layoutManager = layoutManager
        setupView()
    }

    /**
     * Builds 101 days (0..100 inclusive) starting from today's midnight, creates a new adapter and
     * reattaches the listeners.
     */
    fun setupView() {

        //--- Add Item Date Calendar Event
        val list = ArrayList<DateItem>()
        val calendar = Calendar.getInstance()
        // Shift "now" into the time zone stored in the preferences
        val date = DateParser.convertDateToDateTimeZone(
            calendar.time,
            mPreferences?.currentTimeZone ?: ""
        )
        // Falls back to the device's current time when the time-zone conversion returns null.
        calendar.time = date ?: calendar.time
        // Truncating to midnight makes every item the start of a day, so adding one DATE steps
        // whole days.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // With Sunday as the first weekday, setting DAY_OF_WEEK to Sunday moves back to the start
        // of the current week. For example, a Wednesday becomes the Sunday three days earlier.
        if (mIsTablet) {
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }

        //--- Add Item Date Calendar Event ---
        for (i in 0..100) {
            // Both flags are true for every day here, unlike setupViewLimitDate.
            list.add(DateItem(calendar.time, true, true))
            calendar.add(Calendar.DATE, 1)
        }

        //--- Set Data Adapter ---
        mAdapter = CalendarEventAdapter(list, mActivity, mTilelayout)

        // This local is captured by the scroll listener below; it is null only when getContext()
        // returns null.
        val layoutManager: WrapContentLinearLayoutManager? = if (getContext() != null)
            WrapContentLinearLayoutManager(
            getContext()!!,
            RecyclerView.HORIZONTAL, false
        )
        else
            null
        findViewById<RecyclerView>(R.id.rvDates)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvDates)?.adapter = mAdapter

        if (!mIsTablet) {
            // Removing the previous handler stops repeated setups from stacking click handlers on
            // rvDates.
            if (mTileclickHandler != null) {
                findViewById<RecyclerView>(R.id.rvDates)?.removeOnItemTouchListener(mTileclickHandler!!)
            }

            mTileclickHandler = RecyclerViewTouchHandler(
                getContext(),
                findViewById(R.id.rvDates),
                object : RecyclerViewTouchHandler.ClickListener {
                    // On a tap: select the item, report the new date, show the full date for 1 s,
                    // then scroll to the selected position.
                    override fun onClick(view: View, position: Int) {
                        mAdapter?.setSelected(position)
                        if (mListener != null) {
                            mListener!!.selectChanged(getMSelected())
                        }
                        if (!mIsTablet) {
                            showDateTime(
                                getMSelected(),
                                findViewById(R.id.tvMonth),
                                1000.toLong()
                            )
                        }
                        findViewById<RecyclerView>(R.id.rvDates)?.scrollToPosition(
                            (findViewById<RecyclerView>(R.id.rvDates)?.adapter as? CalendarEventAdapter)?.selectedPosition
                                ?: 0
                        )
                    }

                    override fun onLongClick(view: View, position: Int) {}
                }
            )

            findViewById<RecyclerView>(R.id.rvDates)?.addOnItemTouchListener(mTileclickHandler!!)
        }

        // Removes the previous scroll listener for the same reason as the touch handler.
        if (mStripscrollHandler != null) {
            findViewById<RecyclerView>(R.id.rvDates)?.removeOnScrollListener(mStripscrollHandler!!)
        }
        mStripscrollHandler = object : RecyclerView.OnScrollListener() {
            // The label follows the first visible item's month. labelChanged fires only when the
            // label text differs, ignoring case. Scrolling within one month stays silent, while
            // moving from Jan 31 to Feb 1 fires with Feb 1. If the full date was showing,
            // switching back to the month text also counts as a change.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val old = findViewById<TextViewCustomView>(R.id.tvMonth)?.text?.toString() ?: ""
                if (layoutManager != null) {
                    val dateTime: Calendar? =
                        (recyclerView.adapter as? CalendarEventAdapter)?.getItem(layoutManager.findFirstVisibleItemPosition())?.date
                    if (dateTime != null) {
                        val s = simpleDateFormat.format(dateTime.time)
                        findViewById<TextViewCustomView>(R.id.tvMonth)?.text = s
                    }
                    if (!old.equals(findViewById<TextViewCustomView>(R.id.tvMonth)?.text?.toString(),
                            true)) {
                        if (mListener != null) {
                            mListener!!.labelChanged(dateTime?.time)
                        }
                    }
                }
            }

            // When scrolling stops on a phone with a selection, the full date shows for 500 ms
            // before the month label returns.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!mIsTablet && getMSelected() != null) {
                        showDateTime(getMSelected(),
                            findViewById<TextViewCustomView>(R.id.tvMonth),
                            500.toLong())
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rvDates)?.addOnScrollListener(mStripscrollHandler!!)

        // Pushes the pending selection into the new adapter.
        if (mRequestSelected != null) {
            setMSelected(mRequestSelected)
        }

        showLabel(mShowLabel)
    }


    /**
     * Returns true at the first entry for which DateParser.compareTwoDate returns 0, and false for
     * an empty list.
     */
    private fun hasDateInList(listDate: List<Date>, dateCurrent: Date): Boolean {
        for (date in listDate) {
            val calendar = Calendar.getInstance()
            calendar.time = date

            val calCurrent = Calendar.getInstance()
            calCurrent.time = dateCurrent
            if (DateParser.compareTwoDate(calCurrent,
                    calendar) == 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * Reuses the existing adapter through dataChange instead of creating a new one. It builds
     * dayLimit + 1 items; for example, dayLimit 7 gives 8 items, all with the third flag false
     * because 7 > 7 is false. A null dateFrom starts from today with no time-zone shift, unlike
     * setupView.
     */
    fun setupViewLimitDate(listDate: List<Date>, dateFrom: Date?, dayLimit: Long) {

        //--- Add Item Date Calendar Event ---
        val list = ArrayList<DateItem>()
        val calendar = Calendar.getInstance()
        if (dateFrom != null) {
            calendar.time = dateFrom
        }
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        if (mIsTablet) {
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        }

        //--- Add Item Date Calendar Event ---
        for (i in 0..dayLimit) {
            list.add(DateItem(calendar.time,
                hasDateInList(listDate, calendar.time),
                dayLimit > 7))
            calendar.add(Calendar.DATE, 1)
        }

        //--- Set Data Adapter ---
        mAdapter?.dataChange(list)
        val layoutManager: WrapContentLinearLayoutManager? = if (getContext() != null)
            WrapContentLinearLayoutManager(
                getContext()!!,
                RecyclerView.HORIZONTAL, false
            )
        else
            null
        findViewById<RecyclerView>(R.id.rvDates)?.layoutManager = layoutManager
        if (!mIsTablet) {
            if (mTileclickHandler != null) {
                findViewById<RecyclerView>(R.id.rvDates)?.removeOnItemTouchListener(mTileclickHandler!!)
            }

            mTileclickHandler = RecyclerViewTouchHandler(
                getContext(),
                findViewById(R.id.rvDates),
                object : RecyclerViewTouchHandler.ClickListener {
                    override fun onClick(view: View, position: Int) {
                        // The closure uses the list built in this call, so taps on items whose
                        // getIsEnable is false are ignored.
                        if (list[position].getIsEnable) {
                            mAdapter?.setSelected(position)
                            if (mListener != null) {
                                mListener!!.selectChanged(getMSelected())
                            }
                            if (!mIsTablet) {
                                // Shows the full date for 2 s here, against 1 s in setupView.
                                showDateTime(
                                    getMSelected(),
                                    findViewById(R.id.tvMonth),
                                    2000.toLong()
                                )
                            }
                            findViewById<RecyclerView>(R.id.rvDates)?.scrollToPosition(
                                (findViewById<RecyclerView>(R.id.rvDates)?.adapter as? CalendarEventAdapter)?.selectedPosition
                                    ?: 0
                            )
                        }
                    }

                    override fun onLongClick(view: View, position: Int) {}
                }
            )

            findViewById<RecyclerView>(R.id.rvDates)?.addOnItemTouchListener(mTileclickHandler!!)
        }

        if (mStripscrollHandler != null) {
            findViewById<RecyclerView>(R.id.rvDates)?.removeOnScrollListener(mStripscrollHandler!!)
        }
        mStripscrollHandler = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val old = findViewById<TextViewCustomView>(R.id.tvMonth)?.text?.toString() ?: ""
                if (layoutManager != null) {
                    val dateTime: Calendar? =
                        (recyclerView.adapter as? CalendarEventAdapter)?.getItem(layoutManager.findFirstVisibleItemPosition())?.date
                    if (dateTime != null) {
                        val s = simpleDateFormat.format(dateTime.time)
                        findViewById<TextViewCustomView>(R.id.tvMonth)?.text = s
                    }
                    if (!old.equals(
                            findViewById<TextViewCustomView>(R.id.tvMonth)?.text?.toString(),
                            true
                        )
                    ) {
                        if (mListener != null) {
                            mListener!!.labelChanged(dateTime?.time)
                        }
                    }
                }
            }

            // Waits 500 ms after scrolling stops, then reads the selection again and shows the
            // full date with zero delay. The full date stays until the next scroll rewrites the
            // label.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!mIsTablet) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            val selected = getMSelected()
                            if (selected != null) {
                                showDateTime(
                                    selected,
                                    findViewById(R.id.tvMonth),
                                    0.toLong()
                                )
                            }
                        }, 500.toLong())
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rvDates)?.addOnScrollListener(mStripscrollHandler!!)

        if (mRequestSelected != null) {
            setMSelected(mRequestSelected)
        }

        showLabel(mShowLabel)
    }

    /**
     * Passing false changes nothing. The listener reference is kept, so a later setup's removal
     * call still finds it.
     */
    fun disableScrollCalendar(disable: Boolean) {
        if (disable) {
            findViewById<RecyclerView>(R.id.rvDates)?.isNestedScrollingEnabled = false
            if (mStripscrollHandler != null) {
                findViewById<RecyclerView>(R.id.rvDates)?.removeOnScrollListener(mStripscrollHandler!!)
            }
        }
    }

    /**
     * Shows a fixed week of 7 days starting at cal's day. The clone leaves the caller's Calendar
     * untouched, and the first pass adds no day. It does not attach listeners or reapply
     * mRequestSelected, and scrolling is disabled first.
     */
    fun setupView(cal: Calendar) {
        disableScrollCalendar(true)
        val calendar = cal.clone() as Calendar
        //--- Add Item Date Calendar Event
        val list = ArrayList<DateItem>()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        //--- Add Item Date Calendar Event ---
        for (i in 0..6) {
            if (i != 0) {
                calendar.add(Calendar.DATE, 1)
            }
            list.add(DateItem(calendar.time, true, true))
        }

        //--- Set Data Adapter ---
        mAdapter?.dataChange(list)
        showLabel(mShowLabel)
    }

    /**
     * The label row is hidden on tablets whatever show is.
     */
    private fun showLabel(show: Boolean) {
        mShowLabel = show
        if (show && !mIsTablet) {
            findViewById<LinearLayout>(R.id.llLabel)?.visibility = VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llLabel)?.visibility = GONE
        }
    }

    /**
     * toDays truncates, so this is true only when now is at least 48 hours later. For example, 47
     * h gives 1, which returns false, while 48 h gives 2, which returns true. Future times give a
     * negative value and return false.
     */
    fun isPastDate(currentCalendar: Calendar): Boolean {
        val calendar = Calendar.getInstance()
        val diff = calendar.timeInMillis - currentCalendar.timeInMillis
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        return days > 1
    }

    /**
     * True once now is at least 24 hours later. For example, 23 h gives 0, which returns false.
     */
    fun isPastDateCompare(currentCalendar: Calendar): Boolean {
        val calendar = Calendar.getInstance()
        val diff = calendar.timeInMillis - currentCalendar.timeInMillis
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        return days >= 1
    }

    /**
     * While this is null, taps and label changes send no callbacks.
     */
    internal var mListener: OnChangeListener? = null
    /**
     * Pushes the pending selection again and scrolls to it; setMSelected does not call
     * selectChanged.
     */
    fun setOnChanged(listener: OnChangeListener) {
        mListener = listener
        if (mRequestSelected != null) {
            setMSelected(mRequestSelected)
        }
    }

    /**
     * selectChanged is called after a tap on an accepted item. labelChanged receives the first
     * visible date, which may be null, when the label text changes during scrolling.
     */
    interface OnChangeListener {
        fun selectChanged(date: Date?)
        fun labelChanged(sourceDate: Date?)
    }
}
