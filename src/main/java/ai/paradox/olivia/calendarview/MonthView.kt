/*
 * Shows a month grid under a year-month title, with previous and next arrows. Every constructor
 * calls init, which inflates the layout, finds the child views, configures the grid and wires the
 * listeners. mCurrentSelected follows either the last tapped day or the first day of the month
 * scrolled to. Both kinds of change are reported through MonthViewListener.dateSelect. The next
 * arrow does nothing while the selection is in today's month and year.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.monthcalendar.CompactCalendarView
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Calendar
import java.util.Date

class MonthView : RelativeLayout {


    /**
     * Starts at the current moment. It sets the initial title and grid selection and is later read
     * by the next-arrow check.
     */
    private var mCurrentSelected: Calendar = Calendar.getInstance()
    /**
     * While this is null, taps and scrolls still update mCurrentSelected but are not reported.
     */
    private var mMonthViewListener: MonthViewListener? = null

    private var compactCalendarView: CompactCalendarView? = null
    private var tvMonthViewYear: TextView? = null
    private var imgMonthViewNext: ImageView? = null
    private var imgMonthViewPre: ImageView? = null
    private var mView: View? = null
    private var mIsTablet: Boolean = false
    private var mPreferences: AppPreferences? = null

    private var mFilterData: FilterData = FilterData()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        init()
    }

    private fun findById() {
        compactCalendarView = mView?.findViewById(R.id.compactcalendar_view)
        tvMonthViewYear = mView?.findViewById(R.id.tvMonthViewYear)
        imgMonthViewNext =
            mView?.findViewById<ImageView>(R.id.imgMonthViewNext)
        imgMonthViewPre =
            mView?.findViewById<ImageView?>(R.id.imgMonthViewPre)
    }

    fun setFilterData(filterData: FilterData) {
        mFilterData = filterData
    }

    private fun init() {
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet)
        mPreferences = AppPreferences.getInstance(context)
        // Inflating with this view as root attaches the layout and returns this view, so findById
        // searches this view's own children.
        mView = View.inflate(context, R.layout.layout_month_view, this)
        findById()
        tvMonthViewYear?.text = DateParser.convertDateYYYYMMToString(context, mCurrentSelected.time)
        compactCalendarView?.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date?) {
                dateClicked?.let {
                    // A tapped day becomes the selection before it is reported; a null date is
                    // ignored entirely.
                    mCurrentSelected.time = dateClicked
                    mMonthViewListener?.dateSelect(it)
                }
            }

            // A scroll moves the selection to the first day of the new month and updates the
            // title. It is reported through the same dateSelect as a tap.
            override fun onMonthScroll(firstDayOfNewMonth: Date?) {
                firstDayOfNewMonth?.let { time ->
                    tvMonthViewYear?.text = DateParser.convertDateYYYYMMToString(context, time)
                    mCurrentSelected.time = time
                    mMonthViewListener?.dateSelect(time)
                }
            }
        })
        // Sets Sunday as the first weekday, left-to-right order, three-letter weekday labels and
        // visible days from adjacent months. invalidate then redraws the grid with these settings.
        compactCalendarView?.setSelectedTime(mCurrentSelected.time)
        compactCalendarView?.setUseThreeLetterAbbreviation(true)
        compactCalendarView?.setFirstDayOfWeek(Calendar.SUNDAY)
        compactCalendarView?.setIsRtl(false)
        compactCalendarView?.displayOtherMonthDays(true)
        compactCalendarView?.invalidate()
        imgMonthViewNext?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // Scrolling past the current month is not allowed
                val today = Calendar.getInstance()
                // Compares only year and month. Any selected day in today's month of the same year
                // stops the scroll; the same month in another year does not. Because scrolling
                // updates mCurrentSelected, paging forward stops once today's month is reached.
                if (today.get(Calendar.YEAR) == mCurrentSelected.get(Calendar.YEAR) && today.get(Calendar.MONTH) == mCurrentSelected.get(
                        Calendar.MONTH
                    )
                ) {
                    return
                }
                compactCalendarView?.scrollRight()
            }
        })
        imgMonthViewPre?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Scrolling backward has no lower limit.
                compactCalendarView?.scrollLeft()
            }
        })
    }

    /**
     * Replaces any earlier listener; passing null stops reporting.
     */
    fun setMonthViewListener(monthViewListener: MonthViewListener?) {
        mMonthViewListener = monthViewListener
    }

    interface MonthViewListener {
        fun dateSelect(date: Date)
    }
}
