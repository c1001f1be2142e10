/*
 * Shows a day or week of calendar events as views inside a scrollable RelativeLayout, lets the
 * user drag an event up or down after a long touch, and turns taps, checkbox clicks and long
 * presses on events into EventListener callbacks. createEventView builds each event view, and it
 * is added to the container with id rlEventWeekly or rlEvent, picked by
 * ActivityUtil.showLikePhone. Only views added through addDailyEvents enter the events list that
 * checkCollide and getDailyEvents read. A vertical position maps to a time at 60 dp per hour, so
 * topMargin divided by hourHeight gives the start hour.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.interfaces.EventListener
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Customize NestedScrollView
 */
@SuppressLint("ViewConstructor")
class CustomEventScrollView : NestedScrollView {

    /**
     * When true, createEventView wires the choose-time checkbox, click and long-press handlers
     * onto each new event view.
     */
    var isChooseTime = false
    var mPreferences: AppPreferences? = null
    /**
     * Last touch seen by an event view, or the last up/cancel on this view; its x, y or rawY are
     * passed to the listener callbacks, with 0 used when it is null.
     */
    var mMotionEvent: MotionEvent? = null
    /**
     * Gates the drag handling in the constructor's listener and the onTouchEvent override below.
     */
    var isEnableScrolling = true
    var mEventListener: EventListener? = null
    /**
     * Views added by addDailyEvents; checkCollide compares against these only, and clearEvents
     * empties it.
     */
    internal val events: MutableList<DetailEventView> = ArrayList()
    /**
     * A value longer than 3 characters selects my-calendar behaviour (past events fade and past
     * drop times collide); it is also parsed as the day used to build drag and long-press times.
     */
    var weekDays: String = ""
    private var currentDate = Date()
    var currentDatesOfWeek: Array<Date?>? =
            null
    var groups: List<Group> = ArrayList()
    var interviewType: String = ""
    var mIsTablet = false
    /**
     * Set by each event view's own touch listener; ACTION_DOWN takes it as the view to drag.
     */
    var selectedEvent: DetailEventView? = null
    var lastSelectedEvent: DetailEventView? = null
    /**
     * Read as the drag switch; this file only reads it and clears it on up or cancel.
     */
    internal var isLongTouch = false
    var leadID: Long = 0
    var calendarAssist: CalendarAssist? = null
    var oitNumber: String = "1"

    /**
     * This constructor sets no touch handling and leaves mIsTablet false.
     */
    constructor(context: Context) : super(context)


    @SuppressLint("ClickableViewAccessibility")
    constructor(context: Context, attrs: AttributeSet?) : super(
            context,
            attrs
    ) {
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet)
        mPreferences = AppPreferences.getInstance(context)

        // The week's dates are only needed when the weekly container is in use.
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar())) {
            currentDatesOfWeek = currentDatesOfWeek()
        }
        val location = IntArray(2)
        getLocationOnScreen(location)
        // Children may not be attached yet while the constructor runs, so ACTION_DOWN retries this
        // lookup until it finds the container.
        var eventLayout: RelativeLayout? = this.findViewById<RelativeLayout>(
                if (!ActivityUtil.showLikePhone(
                                mIsTablet,
                                mPreferences?.isMyCalendar()
                        )
                ) R.id.rlEventWeekly else R.id.rlEvent
        )

        var startTopMargin = 0
        var currentY = 0f
        var previousY = 0f
        var lastScrollY = scrollY
        // One hour of the day grid in pixels; at density 2 (densityDpi 320) this is 120, so the
        // full day is 2880 px tall.
        val hourHeight = convertDpToPixel(60f, context)
        var calendar = DateParser.dateToCalendar(
                DateParser.convertStringToDateWeekDayNoTimeZone(
                        context,
                        weekDays
                )
        )
        var draggedEvent: DetailEventView? = null
        // The gesture on the day: a tap on an event (onEventClick), a long press that adds or moves a block. Its state
        // lives in these boxes, shared by its down, move and up.
        val gesture = CustomEventScrollViewTouchListener(this, Ref.FloatRef(), Ref.IntRef(), Ref.IntRef(), Ref.FloatRef(), Ref.IntRef(),
                location, hourHeight, Ref.IntRef(), Ref.ObjectRef<Calendar>().apply { element = Calendar.getInstance() }, context,
                Ref.ObjectRef<Calendar>().apply { element = Calendar.getInstance() }, Ref.IntRef(), Ref.IntRef(), Ref.ObjectRef(),
                Ref.ObjectRef(), Ref.FloatRef(), Ref.IntRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), Ref.FloatRef(), context)
        // The gesture helper sees every event first, whatever isEnableScrolling holds; only the
        // drag handling below is gated.
        this.setOnTouchListener { _, event ->
            gesture.onTouch(this, event)
            if (isEnableScrolling) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (mPreferences == null) mPreferences = AppPreferences.getInstance(context)
                        if (eventLayout == null) {
                            eventLayout = findViewById(
                                    if (!ActivityUtil.showLikePhone(
                                                    mIsTablet,
                                                    mPreferences?.isMyCalendar()
                                            )
                                    ) R.id.rlEventWeekly else R.id.rlEvent
                            )
                        }
                        // currentY is kept in content coordinates (touch y plus scroll), so the
                        // drag follows the finger even if the view scrolls mid-drag.
                        lastScrollY = scrollY
                        currentY = event.y + lastScrollY
                        draggedEvent = selectedEvent
                        // Remembered so that a drop onto another event can restore the original
                        // place.
                        startTopMargin =
                                (draggedEvent?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin ?: 0
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val params = draggedEvent?.layoutParams as? RelativeLayout.LayoutParams
                        // Without a long touch the move is left to the scroll handling below, so a
                        // plain swipe scrolls instead of dragging.
                        if (params != null && isLongTouch) {
                            previousY = currentY
                            lastScrollY = scrollY
                            currentY = event.y + lastScrollY
                            // Adds the finger's movement since the last move; e.g. currentY going
                            // from 500 to 510 pushes the top margin down by 10.
                            val top = params.topMargin + (currentY - previousY)

                            // keep the dragged event inside the day
                            if (top >= 0 && top + (draggedEvent?.height ?: 0) <= hourHeight * 24) {
                                params.topMargin = top.toInt()
                                draggedEvent?.layoutParams = params
                            }
                            // Consuming the move skips super.onTouchEvent, so the list does not
                            // scroll while an event is dragged, even when the new top is rejected.
                            return@setOnTouchListener true
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mMotionEvent = event
                        val dragged = draggedEvent
                        val params = dragged?.layoutParams as? RelativeLayout.LayoutParams
                        if (dragged != null && params != null && isLongTouch) {
                            // start time of the new position, minutes rounded down to STEP_TABLET
                            val hour = (params.topMargin / hourHeight).toInt()
                            val minutes = ((params.topMargin / hourHeight - hour) * 60).toInt()
                            // The day comes from weekDays again, so the hour and minute set below
                            // apply to the currently shown day.
                            calendar = DateParser.dateToCalendar(
                                    DateParser.convertStringToDateWeekDayNoTimeZone(
                                            context,
                                            weekDays
                                    )
                            )
                            calendar.set(Calendar.HOUR_OF_DAY, hour)
                            calendar.set(Calendar.MINUTE, minutes - minutes % STEP_TABLET)

                            // move the event back if it now overlaps another one
                            if (checkCollide(dragged, dragged.height, calendar.time)) {
                                params.topMargin = startTopMargin
                                dragged.layoutParams = params
                            }
                            if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar())) {
                                currentDatesOfWeek = currentDatesOfWeek()
                            }
                            eventLayout?.requestLayout()
                        }
                        // Both are cleared on every up or cancel, so the next gesture starts
                        // without a drag until a new long touch.
                        isLongTouch = false
                        draggedEvent = null
                    }
                }
            }

            // This calls the NestedScrollView handler directly, not the override below, and its
            // result becomes the listener's return value.
            super.onTouchEvent(event)
        }
    }

    /**
     * Returns the seven dates from Sunday to Saturday of the week containing currentDate, each
     * keeping currentDate's time of day.
     */
    private fun currentDatesOfWeek(): Array<Date?> {
        val now = Calendar.getInstance()
        now.time = currentDate
        val current = arrayOfNulls<Date>(7)
        // go back to the first day of the week
        now.add(Calendar.DATE, -now[Calendar.DAY_OF_WEEK] + 1)
        for (i in 0..6) {
            current[i] = now.time
            now.add(Calendar.DATE, 1)
        }
        return current
    }

    /**
     * Same test as the inline weekDays.length > 3 check in createEventView.
     */
    private val isMyCalendar: Boolean
        get() {
            return weekDays.length > 3
        }

    private val iDEvent: String
        get() {
            val idEvent = if (mPreferences != null) mPreferences!!.idEvent else 1
            if (mPreferences != null) mPreferences!!.idEvent = idEvent
            return "" + idEvent.toString()
        }

    fun setEventListener(eventListener: EventListener?) {
        mEventListener = eventListener
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * for different screen density, make pixel and dp
     *
     * @param dp      input dp need convert to pixels
     * @param context context of activity
     * @return value of pixels
     */
    fun convertDpToPixel(dp: Float, context: Context?): Float {
        val resources = context?.resources
        val metrics = resources?.displayMetrics
        var px = 0f
        if (metrics != null) {
            px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }
        return px
    }

    /**
     * Scrolls only while scrolling is enabled
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is disabled the base handler is skipped and the event is reported as not
        // handled.
        return isEnableScrolling && super.onTouchEvent(ev)
    }

    /**
     * Checks whether an event collides with another one
     *
     * @param tv      event
     * @param height  height of the event
     * @param endDate a past date in my calendar always counts as a collision
     */
    internal fun checkCollide(
            tv: DetailEventView?,
            height: Int,
            endDate: Date?
    ): Boolean {
        val layoutParams = tv?.layoutParams as? RelativeLayout.LayoutParams

        if (DateParser.isPastDateCompare(
                        endDate ?: Date(),
                        mPreferences?.currentTimeZone ?: ""
                ) && isMyCalendar
        ) {
            return true
        }

        if (layoutParams != null) {
            // Tablet my-calendar layouts hold several days in one container, so only events on the
            // same day as tv are compared; two events with no start also count as the same day.
            if (mIsTablet && mPreferences?.isMyCalendar() != false) {

                for (i in events.indices) {
                    val isSameDate =
                            tv?.start == null && events[i].start == null || DateParser.isSameDay(tv?.start, events[i].start)

                    val rect = events[i].layoutParams
                    if (rect !is RelativeLayout.LayoutParams) continue
                    // Collides when the other event starts above the checked top and ends below
                    // it.
                    if (isSameDate && rect.topMargin < layoutParams.topMargin && rect.topMargin + events[i].height > layoutParams.topMargin)
                        return true
                    // Collides when the other event spans the checked view's bottom edge.
                    if (isSameDate && rect.topMargin < layoutParams.topMargin + height && rect.topMargin + events[i].height > layoutParams.topMargin + height)
                        return true
                    // Collides when the other event starts inside the checked view.
                    if (isSameDate && rect.topMargin > layoutParams.topMargin && layoutParams.topMargin + height > rect.topMargin)
                        return true
                    // Collides when the other event ends inside the checked view.
                    if (isSameDate && rect.topMargin + events[i].height > layoutParams.topMargin && rect.topMargin + events[i].height < layoutParams.topMargin + height)
                        return true

                }
                return false
            }

            // Outside tablet my-calendar mode all listed events are compared without regard to
            // day.
            for (i in events.indices) {
                val rect = events[i].layoutParams
                if (rect !is RelativeLayout.LayoutParams) continue
                if (rect.topMargin < layoutParams.topMargin && rect.topMargin + events[i].height > layoutParams.topMargin)
                    return true
                if (rect.topMargin < layoutParams.topMargin + height && rect.topMargin + events[i].height > layoutParams.topMargin + height)
                    return true
                if (rect.topMargin > layoutParams.topMargin && layoutParams.topMargin + height > rect.topMargin)
                    return true
                if (rect.topMargin + events[i].height > layoutParams.topMargin && rect.topMargin + events[i].height < layoutParams.topMargin + height)
                    return true
            }
        }

        // A view without RelativeLayout params never collides unless the past-date rule above
        // already returned true.
        return false
    }

    internal fun createEventView(
            calendarAssist: CalendarAssist
    ): DetailEventView {
        // The last argument is derived from the scroll view's current width with integer division;
        // e.g. width 1080 gives 1080 / 15 * 2 + 1 = 145.
        val eventView = DetailEventView(
                context,
                "",
                calendarAssist,
                width / STEP * 2 + 1
        )
        eventView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorReadCandidate))
        // Returning false lets the view's own click and long-click handling still run after the
        // selection is recorded.
        eventView.setOnTouchListener { _: View?, event: MotionEvent? ->
            selectedEvent = eventView
            lastSelectedEvent = eventView
            mMotionEvent = event
            false
        }

        if (isChooseTime) { //open choose time
            // With dateBackUp set, both the checkbox and the view body are active: the checkbox
            // toggles, while a body click reports a null checked state.
            if (calendarAssist.dateBackUp != null) {

                eventView.cBSelectTime?.isClickable = true
                eventView.cBSelectTime?.setOnClickListener {
                    val check = eventView.cBSelectTime?.isChecked ?: false
                    // Removing and adding the view again makes it the container's last child, so
                    // it is drawn above overlapping events; over-time events stay removed.
                    removeEvent(eventView)
                    if (eventView.calendarAssist != null && !eventView.calendarAssist!!.isOverTime()) {
                        eventView.setCheckBox(!check)
                        addEvent(eventView)
                    }
                    if (mEventListener != null)
                        // The listener gets the toggled state, even when the over-time view was
                        // not re-added.
                        mEventListener!!.checkBoxClick(
                                eventView,
                                mMotionEvent?.x ?: 0f,
                                mMotionEvent?.y ?: 0f,
                                !check
                        )
                }

                eventView.setOnClickListener {
                    if (mEventListener != null)
                        mEventListener!!.checkBoxClick(
                                eventView,
                                mMotionEvent?.x ?: 0f,
                                mMotionEvent?.y ?: 0f,
                                null
                        )
                }
            } else {
                eventView.cBSelectTime?.isClickable = false
                // Free slots react to clicks; busy slots react only to long presses, which open
                // choose-time at the pressed position.
                if (!calendarAssist.isBusyTime()) {
                    eventView.setOnClickListener {
                        val check = eventView.cBSelectTime?.isChecked ?: false
                        removeEvent(eventView)
                        if (eventView.calendarAssist != null && !eventView.calendarAssist!!.isOverTime()) {
                            // Unlike the checkbox handler above, this re-adds the view with the
                            // checkbox state unchanged and reports that same state.
                            eventView.setCheckBox(check)
                            addEvent(eventView)
                        }
                        if (mEventListener != null)
                            mEventListener!!.checkBoxClick(
                                    eventView,
                                    mMotionEvent?.x ?: 0f,
                                    mMotionEvent?.y ?: 0f,
                                    check
                            )
                    }
                } else {
                    eventView.setOnLongClickListener {
                        val calendar = DateParser.dateToCalendar(
                                DateParser.convertStringToDateWeekDayNoTimeZone(
                                        context,
                                        weekDays
                                )
                        )

                        val location: IntArray = IntArray(2)
                        this@CustomEventScrollView.getLocationOnScreen(location)
                        val scrollY = scrollY
                        // rawY is on screen; adding scrollY gives the y within the scrolled content.
                        val dy = (mMotionEvent?.rawY ?: location[1].toFloat()) + scrollY

                        // open choose time
                        val hour = ((dy - location[1]) / convertDpToPixel(60f, context)).toInt()
                        val minutes =
                                (((dy - location[1]) / convertDpToPixel(60f, context) - hour) * 60).toInt()
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minutes - minutes % 15)

                        if (mEventListener != null)
                            mEventListener!!.longClickChooseTime(calendar.time)
                        // Returning true consumes the long press so no click follows it.
                        true
                    }
                }
            }
            eventView.tvSelectThisTime?.setOnClickListener {
                if (mEventListener != null)
                    mEventListener!!.selectTimeClick(
                            eventView,
                            mMotionEvent?.x ?: 0f,
                            mMotionEvent?.y ?: 0f,
                            DetailEventView.TypeClick.SELECT_TIME.ordinal
                    )
            }

            // collapsible open/close
            eventView.imgCollapsibleView?.setOnClickListener {
                if (mEventListener != null)
                    mEventListener!!.selectTimeClick(
                            eventView,
                            mMotionEvent?.x ?: 0f,
                            mMotionEvent?.y ?: 0f,
                            DetailEventView.TypeClick.COLLAPSIABLE.ordinal
                    )
            }
        }

        // Choose-time slots get a drawable for over-time or scheduled and have their contents
        // hidden; busy and scheduled events use the lighter drawables while their CalendarAssist
        // is in choose-time.
        if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.CHOOSE_TIME.value) {
            eventView.setBackgroundResource(
                    if (calendarAssist.isOverTime()) R.drawable.detail_event_over_time_small_padding else R.drawable.detail_event_scheduled_small_padding
            )
            eventView.setDisableMode(false, calendarAssist)
            eventView.hiddenAll()
        } else if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.BUSY.value) {
            eventView.setBackgroundResource(if (calendarAssist.isChooseTime) R.drawable.detail_event_busy_no_shadow else R.drawable.detail_event_busy)
        } else if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value) {
            eventView.setBackgroundResource(if (calendarAssist.isChooseTime) R.drawable.detail_event_scheduled_small_padding else R.drawable.detail_event_scheduled)
        } else {
            eventView.setBackgroundResource(R.drawable.detail_event_shape)
            if (calendarAssist.isDragging) {
                // Alpha 90 of 255 shows the event being dragged as faded.
                eventView.getBackground()?.setAlpha(90)
            }
        }

        // Runs after the background is chosen, so the fading below applies to whichever drawable
        // was set.
        if (weekDays.length > 3) {
            // If the event starts before the current time, it is disabled
            if (calendarAssist.getStart() != null && DateParser.isPastDateCompare(
                            calendarAssist.getStart() ?: Date(),
                            mPreferences?.currentTimeZone ?: ""
                    )
            ) {

                // busy time
                if (AppParams.InterviewTimeType.BUSY.value == calendarAssist.interviewTimeType) {

                    // Past busy blocks stay enabled; every other past event is disabled, and both
                    // kinds are hidden and faded.
                    eventView.isEnabled = true
                    eventView.setDisable(
                            false,
                            AppParams.InterviewTimeType.BUSY.value == calendarAssist.interviewTimeType
                    )
                } else {
                    eventView.isEnabled = false
                    eventView.setDisable(
                            true,
                            AppParams.InterviewTimeType.SCHEDULE_TIME.value == calendarAssist.interviewTimeType
                    )
                }

                eventView.hiddenAll()
                eventView.getBackground()?.setAlpha(90)
            }
        }

        return eventView
    }

    /**
     * Creates a view for each event and adds it to the event layout
     *
     * @param events the events to show
     * @return the given events
     */
    fun addDailyEvents(events: List<CalendarAssist>): List<CalendarAssist> {
        // The same container choice is repeated in each add and remove method, so all of them act
        // on one layout.
        var container = this.findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar())) {
            container = this.findViewById<RelativeLayout>(R.id.rlEventWeekly)
        }
        for (i in events.indices) {
            val tvEvent = createEventView(events[i])
            // Views are tracked even when no container is found, so checkCollide and
            // getDailyEvents still see them.
            this.events.add(tvEvent)
            if (container != null) {
                container.addView(tvEvent)
            }
        }

        // The input list is returned unchanged.
        return events
    }

    /**
     * Only detaches the view; the events list is left as is, and addEvent attaches it again.
     */
    private fun removeEvent(detailEventView: DetailEventView) {

        var container = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar())) {
            container = findViewById<RelativeLayout>(R.id.rlEventWeekly)
        }

        if (container != null) {
            container.removeView(detailEventView)
        }

    }

    private fun addEvent(detailEventView: DetailEventView) {

        var container = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar())) {
            container = findViewById<RelativeLayout>(R.id.rlEventWeekly)
        }

        if (container != null) {
            container.addView(detailEventView)
        }
    }

    /**
     * @param calendarAssist event to show
     */
    fun addEventViewByValue(calendarAssist: CalendarAssist) {

        var container = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar())) {
            container = findViewById<RelativeLayout>(R.id.rlEventWeekly)
        }

        // The view is not put into events, so checkCollide and getDailyEvents ignore it, though
        // clearEvents still removes it from the container.
        val detailEventView = createEventView(calendarAssist)

        if (container != null) {
            container.addView(detailEventView)
        }
    }

    /**
     * Views with no CalendarAssist are skipped; the order follows the events list.
     */
    fun getDailyEvents(): List<CalendarAssist> {
        val calendarAssists: MutableList<CalendarAssist> =
                ArrayList<CalendarAssist>()
        for (event in events) {
            val calendarAssist = event.calendarAssist
            if (calendarAssist != null) calendarAssists.add(calendarAssist)
        }
        return calendarAssists
    }

    fun setCurrentDateTime(date: Date) {
        this.currentDate = date
        // Unlike the constructor, this always recomputes the week, whichever layout is in use.
        currentDatesOfWeek = currentDatesOfWeek()
    }

    fun clearEvents() {
        events.clear()
        var container = findViewById<RelativeLayout>(R.id.rlEvent)
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar())) {
            container = findViewById<RelativeLayout>(R.id.rlEventWeekly)
        }
        if (container != null) {
            var i = 0

            // Only DetailEventView children are removed, so other children of the container stay.
            while (i < container.childCount) {
                if (container.getChildAt(i) is DetailEventView) {
                    container.removeView(container.getChildAt(i))
                    // Removing shifts later children down one place, so the index steps back; e.g.
                    // with [event, other, event] the first removal leaves index 0 pointing at the
                    // other view.
                    i--
                }
                i++
            }
        }
    }

    companion object {
        /**
         * Used in the width value passed by createEventView; the long-press handler rounds with a
         * literal 15.
         */
        private const val STEP = 15 // 15 minutes

        private const val TAG = "CustomEventScrollView"

        /**
         * Drop times are rounded down to this many minutes.
         */
        private const val STEP_TABLET = 15 // 15 minutes

    }
}
