/*
 * Shows a month calendar that starts on a date passed in the fragment arguments and reports taps
 * and month scrolls to a registered listener. onCreate reads the arguments. onViewCreated parses
 * the date into mCurrentSelected, writes the year-month header and sets up the
 * CompactCalendarView. The calendar callbacks then update mCurrentSelected, and nextMonth reads it
 * to stop forward scrolling at the current month. Callers create the fragment through the
 * newInstance factories and call setMonthViewListener to receive dates.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.monthcalendar.CompactCalendarView
import ai.paradox.olivia.monthcalendar.CompactCalendarView.CompactCalendarViewListener
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TrackingUtil
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date

class MonthViewFragment : BaseFragment() {

    /**
     * Stays null until setMonthViewListener is called; every notification uses a safe call, so
     * selections made without a listener are only kept locally.
     */
    private var mMonthViewListener: MonthViewListener? = null
    private var mView: View? = null
    private var mStringDate = ""
    /**
     * Starts as the current moment and afterwards holds either the tapped day or the first day of
     * the month scrolled to.
     */
    private var mCurrentSelected: Calendar = Calendar.getInstance()
    /**
     * Stays true unless the third factory passes false, in which case onResume leaves the status
     * bar colour alone.
     */
    private var mChangeStatusColor = true
    /**
     * Only the value "yyyy-MM-dd HH:mm:ss", compared case-insensitively, changes which parser
     * onViewCreated uses.
     */
    private var mFormatDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(DATE_STRING)) {
                mStringDate = getString(DATE_STRING) ?: ""
            }
            if (containsKey(CHANGE_STATUS_COLOR)) {
                mChangeStatusColor = getBoolean(CHANGE_STATUS_COLOR)
            }
            if (containsKey(FORMAT_DATE)) {
                mFormatDate = getString(FORMAT_DATE) ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Detaches any view left from an earlier onCreateView from its parent before a new one is
        // inflated.
        mView?.run {
            (parent as? ViewGroup)?.removeView(mView)
        }

        // If inflation throws InflateException, mView keeps its previous value, which may be null,
        // and ButterKnife binding is skipped when it is null.
        try {
            mView = inflater.inflate(R.layout.fragment_month_view, container, false)
        } catch (inflateException: InflateException) {
        }
        mView?.let {
            ButterKnife.bind(this, it)
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty date string leaves mCurrentSelected at the moment the fragment was created.
        if (mStringDate.isNotEmpty()) {
            // An unparseable string falls back to now; for the full timestamp format this result
            // is discarded and replaced by the second parser's result, which also falls back to
            // now.
            var date = DateParser.convertStringToDateFilterNoTimeZoneCampaign(
                    mStringDate)
            if (date == null) date = Date()
            if (mFormatDate.equals("yyyy-MM-dd HH:mm:ss", ignoreCase = true)) {
                date = DateParser.convertStringToDateFilterNoTimeZone(mStringDate)
                if (date == null) date = Date()
            }
            mCurrentSelected.time = date
        }
        requireView().findViewById<TextViewCustomView>(R.id.tvMonthViewYear)?.let {
            it.text = DateParser.convertDateYYYYMMToString(context, mCurrentSelected.time)
        }

        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.let {
            it.setListener(object : CompactCalendarViewListener {
                // Keeps the tapped day but copies in the present hour, minute and second, so a tap
                // at 14:07:30 reports the tapped day at 14:07:30.
                override fun onDayClick(dateClicked: Date?) {
                    if (dateClicked != null) {
                        mCurrentSelected.time = dateClicked
                        mCurrentSelected[HOUR_OF_DAY] = Calendar.getInstance()[HOUR_OF_DAY]
                        mCurrentSelected[MINUTE] = Calendar.getInstance()[MINUTE]
                        mCurrentSelected[SECOND] = Calendar.getInstance()[SECOND]
                        mMonthViewListener?.dateSelect(mCurrentSelected.time)
                    }
                }

                // A scroll also counts as a selection: the header, mCurrentSelected and the
                // listener all move to the first day of the new month.
                override fun onMonthScroll(firstDayOfNewMonth: Date?) {
                    if (firstDayOfNewMonth != null) {
                        requireView().findViewById<TextViewCustomView>(R.id.tvMonthViewYear)
                                ?.let {
                            it.text = DateParser.convertDateYYYYMMToString(context,
                                    firstDayOfNewMonth)
                        }
                        mCurrentSelected.time = firstDayOfNewMonth
                        mMonthViewListener?.dateSelect(firstDayOfNewMonth)
                    }

                }
            })
        }

        // Marks the parsed date as selected after the listener is registered, then applies the
        // display settings and redraws.
        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.let {
            it.setSelectedTime(mCurrentSelected.time)
        }
        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.let {
            it.setUseThreeLetterAbbreviation(true)
        }
        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.let {
            it.setFirstDayOfWeek(Calendar.SUNDAY)
        }
        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.let {
            it.setIsRtl(false)
        }
        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.let {
            it.displayOtherMonthDays(true)
        }
        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.let {
            it.invalidate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name as the class's simple name every time the fragment resumes.
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        if (mChangeStatusColor) {
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        }
    }

    @OnClick(R.id.imgMonthViewNext)
    @Optional
    fun nextMonth() {
        // Scrolling forward stops at the current month
        val calendar: Calendar = Calendar.getInstance()
        // Scrolls forward only when the selection's year or month differs from today's. For
        // example, if the selection is in today's month, nothing happens; if it is one month
        // earlier, the calendar scrolls to today's month.
        if (calendar[YEAR] != mCurrentSelected[YEAR]
                || calendar[MONTH] != mCurrentSelected[MONTH]) {
            requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.scrollRight()
        }
    }

    @OnClick(R.id.imgMonthViewPre)
    @Optional
    fun preMonth() {
        // Scrolling back has no lower limit.
        requireView().findViewById<CompactCalendarView>(R.id.compactCalendarView)?.scrollLeft()
    }

    fun setMonthViewListener(monthViewListener: MonthViewListener?) {
        mMonthViewListener = monthViewListener
    }

    interface MonthViewListener {
        fun dateSelect(date: Date)
    }

    companion object {
        private val TAG: String = MonthViewFragment::class.java.simpleName
        private const val DATE_STRING = "DATE_STRING"
        private const val CHANGE_STATUS_COLOR = "CHANGE_STATUS_COLOR"
        private const val FORMAT_DATE = "FORMAT_DATE"

        /**
         * Leaves FORMAT_DATE unset, so the first parser is used, and CHANGE_STATUS_COLOR unset, so
         * the status colour is changed.
         */
        fun newInstance(stringDate: String): MonthViewFragment {
            val f = MonthViewFragment()
            val b = Bundle()
            b.putString(DATE_STRING, stringDate)
            f.arguments = b
            return f
        }

        /**
         * The format string here decides whether onViewCreated re-parses the date as a full
         * timestamp.
         */
        fun newInstance(stringDate: String, formatDate: String): MonthViewFragment {
            val f = MonthViewFragment()
            val b = Bundle()
            b.putString(DATE_STRING, stringDate)
            b.putString(FORMAT_DATE, formatDate)
            f.arguments = b
            return f
        }

        /**
         * Does not set FORMAT_DATE, so the date is read with the first parser only.
         */
        fun newInstance(stringDate: String, changeColorStatus: Boolean): MonthViewFragment {
            val f = MonthViewFragment()
            val b = Bundle()
            b.putString(DATE_STRING, stringDate)
            b.putBoolean(CHANGE_STATUS_COLOR, changeColorStatus)
            f.arguments = b
            return f
        }
    }
}
