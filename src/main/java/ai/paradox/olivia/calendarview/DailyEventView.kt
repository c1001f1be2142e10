/*
 * Wraps a scroll view of calendar events and sets up a current-time marker. Every constructor
 * calls init, which inflates the daily or weekly layout and looks up the CustomEventScrollView
 * inside it. Almost every public method then forwards to that scroll view through a null-safe
 * call. The list getters fall back to a new empty list. setDayMarkerView works on the inflated
 * layout directly: it shows or hides day columns and moves the marker to the current minute in the
 * stored time zone.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DailyEventView : LinearLayout {

    /**
     * Null when the looked-up view is not a CustomEventScrollView, because of the as? cast. In
     * that case every forwarding method does nothing and both list methods return an empty list.
     */
    private var scrollView: CustomEventScrollView? = null
    private var mPreferences: AppPreferences? = null
    private var mIsTablet: Boolean = false
    /**
     * Assigning this property directly updates only this copy; setWeekDay also pushes the value to
     * the scroll view.
     */
    var weekDays: String = ""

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

    fun setWeekDay(weekDays: String) {
        this.weekDays = weekDays
        scrollView?.weekDays = weekDays
    }

    fun getDailyEvents(): List<CalendarAssist> {
        return scrollView?.getDailyEvents() ?: ArrayList()
    }

    /**
     * Runs from every constructor, so scrollView is resolved before any public method can be
     * called.
     */
    private fun init() {
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet)
        mPreferences = AppPreferences.getInstance(context)
        // Tablets showing "my calendar" use the weekly layout, everything else the daily one
        scrollView = if (mPreferences?.isMyCalendar() == true) {
            if (mIsTablet) {
                View.inflate(context, R.layout.weekly_event_view, this)
                // The weekly layout's scroll view is looked up by a different id than the daily
                // one.
                findViewById<View>(R.id.sCVWeeklyEvents) as? CustomEventScrollView
            } else {
                View.inflate(context, R.layout.daily_event_view, this)
                findViewById<View>(R.id.sCVEvents) as? CustomEventScrollView
            }
        } else {
            View.inflate(context, R.layout.daily_event_view, this)
            findViewById<View>(R.id.sCVEvents) as? CustomEventScrollView
        }
    }

    fun addDailyEvents(events: List<CalendarAssist>): List<CalendarAssist> {
        return scrollView?.addDailyEvents(events) ?: ArrayList()
    }

    fun removeEvent(detailEventView: DetailEventView?) {
        scrollView?.removeView(detailEventView)
    }

    fun addEvent(calendarAssist: CalendarAssist) {
        scrollView?.addEventViewByValue(calendarAssist)
    }

    fun clearEvents() {
        scrollView?.clearEvents()
    }

    fun setCurrentdate(date: Date) {
        scrollView?.setCurrentDateTime(date)
    }

    fun setIsChooseCalendar(isSet: Boolean) {
        scrollView?.isChooseTime = isSet
    }

    /**
     * Index i of listDayweek drives the view named rlView(i+1): true makes it VISIBLE and false
     * makes it INVISIBLE, so it keeps its space. When isSet is false, only the marker is hidden,
     * with GONE, and the day views are left as they are.
     */
    fun setDayMarkerView(listDayweek: ArrayList<Boolean>?, isSet: Boolean) {
        val currentTimeMarkerLinearLayout =
            findViewById<View>(R.id.currentTimeMarkerLinearLayout)
        if (isSet) {
            // Raises the marker above its sibling views so events drawn later do not cover it.
            currentTimeMarkerLinearLayout?.bringToFront()
            val cal = Calendar.getInstance()
            val d = cal.time
            val timeZone: String = mPreferences?.getCurrentTimeZone() ?: ""
            val currentDate = DateParser.convertDateToDateTimeZone(d, timeZone)
            val calendar = DateParser.dateToCalendar(currentDate)
            // When the converted date is null, neither the columns nor the marker are updated, and
            // the marker keeps its previous state.
            if (currentDate != null) {

                if (listDayweek != null) {
                    for ((index, item) in listDayweek.withIndex()) {
                        // Ids are resolved by name at run time under a fixed package. A name that
                        // does not resolve gives 0, and the null-safe lookup then skips that view.
                        val id =
                            context?.resources?.getIdentifier("rlView" + (index + 1), "id", "ai.paradox.olivia")
                                ?: 0
                        findViewById<View>(id)?.visibility = (if (item) View.VISIBLE else View.INVISIBLE)
                    }
                }
                // If the marker's params are not RelativeLayout.LayoutParams, no margin is
                // applied, but the marker is still made visible.
                var layoutParam =
                    currentTimeMarkerLinearLayout.layoutParams as? RelativeLayout.LayoutParams
                // The marker sits one dp per minute of the day from the top
                val topMargin = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(
                    Calendar.MINUTE
                )
                layoutParam?.topMargin =
                    convertDpToPixel(topMargin.toFloat(), context).toInt()

                layoutParam?.let { currentTimeMarkerLinearLayout.layoutParams = it }
                currentTimeMarkerLinearLayout.visibility = View.VISIBLE
            }
        } else {
            currentTimeMarkerLinearLayout?.visibility = View.GONE
        }
    }

    /**
     * Scales by densityDpi / 160, which is DENSITY_DEFAULT. For example, 14:30 gives 870 dp; at
     * 480 dpi that is 870 × 3 = 2610 px, truncated by the caller's toInt.
     */
    private fun convertDpToPixel(
        dp: Float,
        context: Context
    ): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
