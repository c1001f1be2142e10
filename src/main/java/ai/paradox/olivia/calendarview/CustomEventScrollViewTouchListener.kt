/*
 * Turns touches on the calendar's scrolling view into three things: creating an event by
 * long-press and drag, moving or resizing a selected event, and picking a start time in
 * choose-time mode. The listener keeps no gesture state of its own. Every value is held in Ref
 * holders passed to the constructor, so onMouseDown writes the press point, column and saved
 * margins, and onMouseMove, onMouseUp and onLongTouchPress read them later. A vertical content
 * position becomes a time by subtracting location[1] and dividing by pxPerHour. On release, times
 * are snapped down to quarter hours, the result is checked with checkCollide, and it is reported
 * through the view's mEventListener.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * Drives one gesture at a time against customEventScrollView, reading and writing its flags
 * isChooseTime, isLongTouch, isEnableScrolling and selectedEvent, and its events list. The Ref
 * parameters must come from the same place for every gesture, because values set on press are read
 * on later callbacks.
 */
internal class CustomEventScrollViewTouchListener(
    private val customEventScrollView: CustomEventScrollView,
    private val mDownY: Ref.FloatRef,
    private val scrollY: Ref.IntRef,
    private val height: Ref.IntRef,
    private val firstDownY: Ref.FloatRef,
    private val startHour: Ref.IntRef,
    private val location: IntArray,
    private val pxPerHour: Float,
    private val startMinute: Ref.IntRef,
    private val startDate: Ref.ObjectRef<Calendar>,
    private val context: Context,
    private val endDate: Ref.ObjectRef<Calendar>,
    private val endHour: Ref.IntRef,
    private val endMinute: Ref.IntRef,
    private val mEventView: Ref.ObjectRef<DetailEventView?>,
    private val mLayout: Ref.ObjectRef<RelativeLayout?>,
    private val lastDownY: Ref.FloatRef,
    private val selectedEventHeight: Ref.IntRef,
    private val lastLeft: Ref.FloatRef,
    private val mDownX: Ref.FloatRef,
    private val initDownX: Ref.FloatRef,
    private val lastTop: Ref.FloatRef,
    listenerContext: Context?
) : OnSwipeTouchListener(listenerContext) {
    /**
     * Swipes do nothing. Sideways motion in the week layout is measured from the x deltas in
     * onMouseMove and onMouseUp instead.
     */
    override fun onSwipeRight() {}
    override fun onSwipeLeft() {}
    override fun onSwipeBottom() {}
    override fun onSwipeTop() {}
    /**
     * Records where the press started. For a selected event it saves the event's top margin, left
     * margin and height so onMouseUp can restore them. For a press on empty space it works out the
     * day and builds a draft event view; that view is only added to the layout on the first move.
     */
    override fun onMouseDown(v: View, ev: MotionEvent?) {
        scrollY.element = customEventScrollView.getScrollY()
        // This is a content coordinate, the touch y plus the scroll offset. A touch at 200 px with
        // scrollY 900 gives 1100. firstDownY keeps the press point for the whole gesture, while lastDownY
        // follows each move.
        mDownY.element = (ev?.y ?: 0f) + scrollY.element
        firstDownY.element = mDownY.element
        lastDownY.element = firstDownY.element
        // In choose-time mode only the y values above are recorded, and onLongTouchPress reads
        // firstDownY from them.
        if (!customEventScrollView.isChooseTime) {
            // When showLikePhone returns false, the week layout is used: the press x is kept and
            // events live in rlEventWeekly. Otherwise the container is rlEvent.
            if (!ActivityUtil.showLikePhone(
                    customEventScrollView!!.mIsTablet,
                    customEventScrollView!!.mPreferences?.isMyCalendar
                )
            ) {
                mDownX.element = ev?.x ?: 0f
                lastLeft.element = mDownX.element
                mLayout.element = customEventScrollView!!.findViewById<View>(R.id.rlEventWeekly) as RelativeLayout?
            } else {
                mLayout.element = customEventScrollView!!.findViewById<View>(R.id.rlEvent) as RelativeLayout?
            }
            if (customEventScrollView!!.selectedEvent != null) {
                mEventView.element = customEventScrollView!!.selectedEvent
                // lastTop and lastLeft hold the selected event's margins from before the drag.
                // They are the values written back when onMouseUp rejects the change.
                lastTop.element =
                    (customEventScrollView!!.selectedEvent?.layoutParams as? RelativeLayout.LayoutParams)?.topMargin?.toFloat()
                        ?: 0f
                if (!ActivityUtil.showLikePhone(
                        customEventScrollView!!.mIsTablet,
                        customEventScrollView!!.mPreferences?.isMyCalendar
                    )
                ) {
                    // Here the saved press x in lastLeft is replaced by the event's own left
                    // margin, so later moves shift the event from where it sits.
                    lastLeft.element =
                        (customEventScrollView!!.selectedEvent?.layoutParams as? RelativeLayout.LayoutParams)?.leftMargin?.toFloat()
                            ?: 0f
                }
                // The original height serves as a bound while moving in onMouseMove and as the
                // restore value in onMouseUp.
                selectedEventHeight.element = mEventView.element?.height ?: 0
            } else {
                if (!ActivityUtil.showLikePhone(
                        customEventScrollView!!.mIsTablet,
                        customEventScrollView!!.mPreferences?.isMyCalendar
                    )
                ) {
                    // Find the day column of the week that was touched
                    val mEventWidth = customEventScrollView!!.width / 15 * 2.toFloat()
                    // Picks the first column whose range contains the press x. With x 300 and
                    // columns 144 px wide, column 2 matches (288 to 432). startDate becomes a copy
                    // of currentDatesOfWeek[2], and initDownX becomes 2 * 2 * 1080 / 15 = 288. An
                    // x on a boundary, such as 288, matches the lower column first. An x past the
                    // last column matches nothing, and startDate keeps its earlier value.
                    for (i in 0..6) {
                        if (mDownX.element <= (i + 1) * mEventWidth && mDownX.element >= i * mEventWidth && customEventScrollView!!.currentDatesOfWeek != null) {
                            startDate.element = DateParser.dateToCalendar(customEventScrollView!!.currentDatesOfWeek!![i])
                                .clone() as? Calendar ?: Calendar.getInstance()
                            initDownX.element = (i * 2 * customEventScrollView!!.width / 15).toFloat()
                            break
                        }
                    }
                    // Takes one fifteenth of the width off the saved press x. With x 300 and width
                    // 1080, this gives 300 - 72 = 228.
                    lastLeft.element -= (customEventScrollView!!.width / 15).toFloat()
                }
                // The draft ends 15 minutes after its start. Calendar is lenient by default, so a
                // start at minute 50 sets minute 65, which rolls into the next hour.
                endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                endDate.element.set(Calendar.MINUTE, startDate.element.get(Calendar.MINUTE) + 15)
                // calendarAssist is created only when missing, then reset to fixed values for a
                // new draft. The view built from it goes into mEventView, and the first move
                // removes and rebuilds it.
                if (customEventScrollView!!.calendarAssist == null) {
                    customEventScrollView!!.calendarAssist = CalendarAssist()
                }
                customEventScrollView!!.calendarAssist?.weekday = customEventScrollView!!.weekDays
                customEventScrollView!!.calendarAssist?.oitNumber = "1"
                customEventScrollView!!.calendarAssist?.oitTypes = "1,2,7"
                customEventScrollView!!.calendarAssist?.leadName = ""
                customEventScrollView!!.calendarAssist?.interviewType = ""
                customEventScrollView!!.calendarAssist?.leadID = 0L
                customEventScrollView!!.calendarAssist?.isDragging = false
                customEventScrollView!!.calendarAssist?.start = startDate.element.time
                customEventScrollView!!.calendarAssist?.end = endDate.element.time
                customEventScrollView!!.calendarAssist?.let {
                    mEventView.element = customEventScrollView!!.createEventView(it)
                }
            }
        }
    }

    /**
     * Only acts while a long press is active, or while a selected event is enabled, in resize mode
     * and resizing. Then it recomputes the time range from the finger and redraws the draft or
     * selected view. Any other move turns scrolling back on and passes the event to the scroll
     * view's own onTouchEvent.
     */
    override fun onMouseMove(v: View, ev: MotionEvent?) {
        if (!customEventScrollView.isChooseTime) {
            customEventScrollView!!.mMotionEvent = ev
            // && binds tighter than ||. So isLongTouch alone is enough; without it, all three
            // checks on the selected event must pass.
            if (customEventScrollView!!.isLongTouch || customEventScrollView!!.selectedEvent != null && !customEventScrollView!!.selectedEvent!!.isDisable && customEventScrollView!!.selectedEvent!!
                    .isResizeMode && customEventScrollView!!.selectedEvent!!.isResize
            ) {
                scrollY.element = customEventScrollView.getScrollY()
                mDownY.element = (ev?.y ?: 0f) + scrollY.element
                customEventScrollView.isEnableScrolling = false
                // The range height is the finger's distance from the press, with a floor of 25 dp.
                // A press at content y 1100 that is now at 1250 gives 150 px.
                height.element = Math.abs(mDownY.element - firstDownY.element).toInt()
                if (height.element < customEventScrollView!!.convertDpToPixel(25f, context)) {
                    height.element = customEventScrollView!!.convertDpToPixel(25f, context).toInt()
                }
                // Dragging upward starts the range at the finger and ends it height below, which
                // is back at the press point. Dragging downward starts at the press point. With
                // pxPerHour 120, location[1] 0, firstDownY 1100 and height 150: 1100 / 120 = 9.17,
                // so 9:10. The end is 1250 / 120 = 10.42, so 10:25.
                if (mDownY.element < firstDownY.element) {
                    startHour.element = ((mDownY.element - location[1]) / pxPerHour).toInt()
                    startMinute.element =
                        (((mDownY.element - location[1]) / pxPerHour - startHour.element) * 60).toInt()
                    // When not on a tablet, the day is first reset from weekDays, so the hour and
                    // minute set below fall on that day. An endHour of 24 or more rolls into the
                    // next day through Calendar's lenient handling.
                    if (!customEventScrollView!!.mIsTablet) {
                        startDate.element = DateParser.dateToCalendar(
                            DateParser.convertStringToDateWeekDayNoTimeZone(context, customEventScrollView!!.weekDays)
                        )
                    }
                    startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                    startDate.element.set(Calendar.MINUTE, startMinute.element)
                    endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                    endHour.element =
                        ((mDownY.element - location[1] + height.element) / pxPerHour).toInt()
                    endMinute.element =
                        (((mDownY.element - location[1] + height.element) / pxPerHour - endHour.element) * 60).toInt()
                    endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                    endDate.element.set(Calendar.MINUTE, endMinute.element)
                } else {
                    startHour.element = ((firstDownY.element - location[1]) / pxPerHour).toInt()
                    startMinute.element =
                        (((firstDownY.element - location[1]) / pxPerHour - startHour.element) * 60).toInt()
                    if (!customEventScrollView!!.mIsTablet) {
                        startDate.element = DateParser.dateToCalendar(
                            DateParser.convertStringToDateWeekDayNoTimeZone(context, customEventScrollView!!.weekDays)
                        )
                    }
                    startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                    startDate.element.set(Calendar.MINUTE, startMinute.element)
                    endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                    endHour.element =
                        ((firstDownY.element - location[1] + height.element) / pxPerHour).toInt()
                    endMinute.element =
                        (((firstDownY.element - location[1] + height.element) / pxPerHour - endHour.element) * 60).toInt()
                    endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                    endDate.element.set(Calendar.MINUTE, endMinute.element)
                }
                // The view is removed before it is added back at the end of this block. addView
                // throws for a child that already has a parent, so this order keeps re-adding safe
                // on every move.
                if (mEventView.element != null) {
                    mLayout.element?.removeView(mEventView.element)
                }
                // With no selected event, a fresh draft view is built on every move from
                // calendarAssist, with isDragging true. Its id comes from the preferences'
                // idEvent, or 0 when there are no preferences.
                if (customEventScrollView!!.selectedEvent == null) {
                    var idEvent = 0
                    if (customEventScrollView!!.mPreferences != null) {
                        idEvent = customEventScrollView!!.mPreferences?.idEvent ?: 1
                        customEventScrollView!!.mPreferences?.idEvent = idEvent
                    }
                    if (customEventScrollView!!.calendarAssist == null) {
                        customEventScrollView!!.calendarAssist = CalendarAssist()
                    }
                    customEventScrollView!!.calendarAssist?.id = idEvent.toString() + ""
                    customEventScrollView!!.calendarAssist?.start = startDate.element.time
                    customEventScrollView!!.calendarAssist?.end = endDate.element.time
                    customEventScrollView!!.calendarAssist?.isDragging = true
                    customEventScrollView!!.calendarAssist?.let {
                        mEventView.element = customEventScrollView!!.createEventView(it)
                    }
                } else {
                    mEventView.element = customEventScrollView!!.selectedEvent
                    val params = mEventView.element
                        ?.layoutParams as? RelativeLayout.LayoutParams
                    if (params != null) {
                        if (mEventView.element?.isResize == true) {
                            // Resizing grows the height by the finger's change since the last
                            // move, as long as the bottom stays under 24 times 60 dp. At density 2
                            // the limit is 2880 px. With height 240, top 2500 and a delta of 30,
                            // the sum is 2770, so the height becomes 270.
                            if (params.height + mDownY.element - lastDownY.element + params.topMargin <
                                customEventScrollView!!.convertDpToPixel(60f, context).toInt() * 24
                            ) {
                                params.height += (mDownY.element - lastDownY.element).toInt()
                            }
                            if (height.element < customEventScrollView!!.convertDpToPixel(25f, context)) {
                                height.element = customEventScrollView!!.convertDpToPixel(25f, context).toInt()
                            }
                        } else {
                            // Moving shifts the top margin by the same per-move delta. The shift
                            // is kept only if the top stays above 0 and the bottom, using the
                            // original height, stays under 1440 dp. That is the same 24 times 60
                            // dp limit used for resizing.
                            val topMargin =
                                (params.topMargin + mDownY.element - lastDownY.element).toInt()
                            if (topMargin > 0 && selectedEventHeight.element + topMargin < 1440 * customEventScrollView!!.convertDpToPixel(1f, context)) {
                                params.topMargin = topMargin
                            }
                        }
                        // From here height follows the view's real height rather than the finger
                        // distance, and the auto-scroll test below uses it.
                        height.element = params.height
                        mEventView.element?.setLayoutParams(params)
                    }
                }
                mEventView.element?.let { mLayout.element?.addView(it) }
                val params = mEventView.element
                    ?.layoutParams as? RelativeLayout.LayoutParams
                if (params != null) {
                    if (!ActivityUtil.showLikePhone(
                            customEventScrollView!!.mIsTablet,
                            customEventScrollView!!.mPreferences?.isMyCalendar
                        )
                    ) {
                        // In the week layout, a selected event follows the finger sideways from
                        // its saved left margin. With lastLeft 288, press x 300 and current x 450,
                        // the margin is 438. A new draft stays fixed at its column's start,
                        // initDownX.
                        params.leftMargin =
                            if (customEventScrollView!!.selectedEvent != null) (lastLeft.element + (ev?.x ?: 0f) - mDownX.element).toInt() else initDownX.element.toInt()
                        mEventView.element?.setLayoutParams(params)
                    }
                    // Auto-scroll while dragging near the bottom or top edge
                    if (mDownY.element > lastDownY.element && params.topMargin + (if (customEventScrollView!!.selectedEvent != null) selectedEventHeight.element else height.element) > scrollY.element + customEventScrollView!!.height) {
                        customEventScrollView!!.scrollY = scrollY.element + 30
                    }
                    // Each qualifying move scrolls 30 px. Upward scrolling happens only while the
                    // finger rises and the event's top is above the current scroll offset.
                    if (mDownY.element < lastDownY.element && params.topMargin < scrollY.element) {
                        customEventScrollView!!.scrollY = scrollY.element - 30
                    }
                }
                // Must stay after every use of lastDownY in this move, because the resize and move
                // deltas and the scroll direction all measure from the previous move sample, not
                // from the press.
                lastDownY.element = mDownY.element
            } else {
                customEventScrollView!!.isEnableScrolling = true
                // Plain scrolling handled by the ScrollView itself
                ev?.let { customEventScrollView.onTouchEvent(it) }
            }
        }
    }

    /**
     * Ends the gesture. A long-press draft is rebuilt with times snapped to quarter hours, checked
     * with checkCollide, then kept and reported or removed. A moved or resized event is kept, or
     * put back to its saved place when rejected. A short press becomes a scroll or a click. Every
     * path in normal mode then clears isLongTouch and selectedEvent.
     */
    override fun onMouseUp(v: View, ev: MotionEvent?) {
        // Stored before the mode check because the listener calls below take their x and y from
        // mMotionEvent.
        customEventScrollView!!.mMotionEvent = ev
        if (!customEventScrollView.isChooseTime) {
            if (customEventScrollView.isLongTouch || customEventScrollView.selectedEvent != null && customEventScrollView.selectedEvent!!
                    .isResizeMode && customEventScrollView.selectedEvent!!.isResize
            ) {
                scrollY.element = customEventScrollView.getScrollY()
                // New-event branch. The draft left from the last move is taken off the layout and
                // rebuilt from the release position.
                if (customEventScrollView.selectedEvent == null) {
                    if (mEventView.element != null) {
                        mLayout.element?.removeView(mEventView.element)
                    }
                    mDownY.element = (ev?.y ?: 0f) + scrollY.element
                    height.element = Math.abs(mDownY.element - firstDownY.element).toInt()
                    if (height.element < customEventScrollView.convertDpToPixel(25f, context)) {
                        height.element = customEventScrollView.convertDpToPixel(25f, context).toInt()
                    }
                    customEventScrollView.isEnableScrolling = true
                    // Start and end are snapped to quarter hours
                    if (mDownY.element < firstDownY.element) {
                        startHour.element = ((mDownY.element - location[1]) / pxPerHour).toInt()
                        startMinute.element =
                            (((mDownY.element - location[1]) / pxPerHour - startHour.element) * 60).toInt()
                        startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                        // The minute is always rounded down to a quarter: 10 becomes 10 - 10 % 15
                        // = 0, and 25 becomes 15. The end minute below is snapped the same way.
                        startMinute.element -= startMinute.element % 15
                        startDate.element.set(Calendar.MINUTE, startMinute.element)
                        endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                        endHour.element =
                            ((mDownY.element - location[1] + height.element) / pxPerHour).toInt()
                        endMinute.element =
                            (((mDownY.element - location[1] + height.element) / pxPerHour - endHour.element) * 60).toInt()
                        endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                        endMinute.element -= endMinute.element % 15
                        endDate.element.set(Calendar.MINUTE, endMinute.element)
                    } else {
                        startHour.element = ((firstDownY.element - location[1]) / pxPerHour).toInt()
                        startMinute.element =
                            (((firstDownY.element - location[1]) / pxPerHour - startHour.element) * 60).toInt()
                        startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
                        startMinute.element -= startMinute.element % 15
                        startDate.element.set(Calendar.MINUTE, startMinute.element)
                        endDate.element = startDate.element.clone() as? Calendar ?: Calendar.getInstance()
                        endHour.element =
                            ((firstDownY.element - location[1] + height.element) / pxPerHour).toInt()
                        endMinute.element =
                            (((firstDownY.element - location[1] + height.element) / pxPerHour - endHour.element) * 60).toInt()
                        endDate.element.set(Calendar.HOUR_OF_DAY, endHour.element)
                        endMinute.element -= endMinute.element % 15
                        endDate.element.set(Calendar.MINUTE, endMinute.element)
                    }
                    // A sideways drag of more than 100 px in the week layout shifts the event by
                    // whole columns, truncated toward zero. With 144 px columns, dx 300 gives 2
                    // days and dx -200 gives -1. Start and end are then read from the draft view's
                    // own times, which replace the snapped values computed above.
                    if (!ActivityUtil.showLikePhone(
                            customEventScrollView.mIsTablet,
                            customEventScrollView.mPreferences?.isMyCalendar
                        ) && Math.abs((ev?.x ?: 0f) - mDownX.element) > 100
                    ) {
                        val x = ((ev?.x ?: 0f) - mDownX.element).toInt() / (customEventScrollView.width / 15 * 2)
                        val mCalendar: Calendar = Calendar.getInstance()
                        mCalendar.time = mEventView.element?.start ?: Date()
                        mCalendar.add(Calendar.DAY_OF_MONTH, x)
                        startDate.element = mCalendar.clone() as Calendar
                        mCalendar.time = mEventView.element?.end ?: Date()
                        mCalendar.add(Calendar.DAY_OF_MONTH, x)
                        endDate.element = mCalendar
                    }
                    // The final view is rebuilt with isDragging false. It is added to the layout
                    // before checkCollide is called with it, its height and its start.
                    if (customEventScrollView.calendarAssist == null) {
                        customEventScrollView.calendarAssist = CalendarAssist()
                    }
                    customEventScrollView.calendarAssist?.start = startDate.element.time
                    customEventScrollView.calendarAssist?.end = endDate.element.time
                    customEventScrollView.calendarAssist?.isDragging = false
                    customEventScrollView.calendarAssist?.let {
                        mEventView.element = customEventScrollView.createEventView(it)
                    }
                    mEventView.element?.setBackgroundResource(R.drawable.detail_event_shape)
                    mEventView.element?.checkTimeConstraint()
                    mEventView.element?.let { mLayout.element?.addView(it) }
                    if (customEventScrollView.checkCollide(
                            mEventView.element,
                            height.element,
                            startDate.element.time
                        )
                    ) {
                        // When checkCollide returns true, the new view is taken off the layout
                        // again, and nothing is reported or stored.
                        mEventView.element?.let { mLayout.element?.removeView(it) }
                    } else {
                        mEventView.element?.checkTimeConstraint()
                        // The listener receives the new view and the coordinates of the last
                        // stored motion event. The view then gets a title: the interview title
                        // when oitNumber is "1", otherwise the group title formatted with
                        // oitNumber. It is then appended to events.
                        customEventScrollView.mEventListener?.onAddEventClick(
                            mEventView.element,
                            customEventScrollView.mMotionEvent?.x ?: 0f,
                            customEventScrollView.mMotionEvent?.y ?: 0f
                        )
                        // With no context, both the format string and its argument are empty, so
                        // the title is empty.
                        var mTypeName = String.format(
                            if (customEventScrollView.context != null) customEventScrollView.context.getString(
                                R.string.available_for_typess
                            ) else "",
                            if (customEventScrollView.context != null) customEventScrollView.context.getString(R.string.interview) else ""
                        )
                        if (customEventScrollView.oitNumber != "1") {
                            mTypeName = String.format(
                                if (customEventScrollView.context != null) customEventScrollView.context.getString(
                                    R.string.available_for_typess
                                ) else "",
                                String.format(
                                    if (customEventScrollView.context != null) customEventScrollView.context.getString(
                                        R.string.group_interviews_numbers_each
                                    ) else "", customEventScrollView.oitNumber
                                )
                            )
                        }
                        mEventView.element?.setTitle(mTypeName)
                        mEventView.element?.let { customEventScrollView.events.add(it) }
                    }
                    customEventScrollView.isLongTouch = false
                } else {
                    // The selected event is taken out of events here and added back after the
                    // checks. So it is listed once, whether the change is kept or reverted.
                    customEventScrollView.events.remove(mEventView.element)
                    val params =
                        customEventScrollView.selectedEvent
                            ?.layoutParams as? RelativeLayout.LayoutParams
                    var extraDay = 0
                    if (!ActivityUtil.showLikePhone(
                            customEventScrollView.mIsTablet,
                            customEventScrollView.mPreferences?.isMyCalendar
                        ) && Math.abs((ev?.x ?: 0f) - mDownX.element) > 100
                    ) {
                        // mEventView holds the selected event here, so its start and end are
                        // shifted in place. With 144 px columns and dx 300, extraDay is 2.
                        extraDay = ((ev?.x ?: 0f) - mDownX.element).toInt() / (customEventScrollView.width / 15 * 2)
                        val mCalendar: Calendar = Calendar.getInstance()
                        mCalendar.time = mEventView.element?.start ?: Date()
                        mCalendar.add(Calendar.DAY_OF_MONTH, extraDay)
                        mEventView.element?.start = mCalendar.time
                        mCalendar.time = mEventView.element?.end ?: Date()
                        mCalendar.add(Calendar.DAY_OF_MONTH, extraDay)
                        mEventView.element?.end = mCalendar.time
                    }
                    if (params != null) {
                        // Revert the change when the event collides or would start in the past
                        val isInvalid = customEventScrollView.checkCollide(
                            mEventView.element,
                            params.height,
                            mEventView.element?.start
                        ) || run {
                            // The start is compared with the current time converted to the
                            // preferences' time zone. A null start or a null converted time counts
                            // as 0 ms.
                            val userTime = mEventView.element?.start?.time ?: 0L
                            val currentTime = DateParser.convertDateToDateTimeZone(
                                Date(),
                                customEventScrollView.mPreferences?.currentTimeZone ?: ""
                            )
                            userTime < (currentTime?.time ?: 0L)
                        }
                        if (isInvalid) {
                            if (mEventView.element != null) {
                                mLayout.element?.removeView(mEventView.element)
                            }
                            // On the week layout the day shift, height, top and left margin are
                            // all restored. Otherwise only the part that was changed is restored:
                            // the height when resizing, the top margin when moving.
                            if (!ActivityUtil.showLikePhone(
                                    customEventScrollView.mIsTablet,
                                    customEventScrollView.mPreferences?.isMyCalendar
                                )
                            ) {
                                // Shifting by -extraDay undoes the day shift applied above. With
                                // extraDay 2, the start moves back two days.
                                val mCalendar: Calendar = Calendar.getInstance()
                                mCalendar.time = mEventView.element?.start ?: Date()
                                mCalendar.add(Calendar.DAY_OF_MONTH, -extraDay)
                                customEventScrollView.selectedEvent?.start = mCalendar.time
                                mCalendar.time = mEventView.element?.end ?: Date()
                                mCalendar.add(Calendar.DAY_OF_MONTH, -extraDay)
                                customEventScrollView.selectedEvent?.end = mCalendar.time
                                customEventScrollView.selectedEvent?.setHeight(selectedEventHeight.element)
                                params.topMargin = lastTop.element.toInt()
                                params.leftMargin = lastLeft.element.toInt()
                                customEventScrollView.selectedEvent?.isResize = false
                                customEventScrollView.selectedEvent?.layoutParams = params
                            } else {
                                if (mEventView.element?.isResize == true) {
                                    customEventScrollView.selectedEvent?.setHeight(selectedEventHeight.element)
                                } else {
                                    params.topMargin = lastTop.element.toInt()
                                    customEventScrollView.selectedEvent?.isResize = false
                                    customEventScrollView.selectedEvent?.layoutParams = params
                                }
                            }
                            if (customEventScrollView.selectedEvent != null) {
                                mLayout.element?.addView(customEventScrollView.selectedEvent)
                            }
                        }
                    }
                    // Whether or not the change was reverted, the selected event leaves resize
                    // mode and returns to events. Unless it is disabled, it is reported through
                    // onUpdateEvent.
                    customEventScrollView.selectedEvent?.checkTimeConstraint()
                    customEventScrollView.selectedEvent?.let { customEventScrollView.events.add(it) }
                    customEventScrollView.selectedEvent?.isResize = false
                    if (customEventScrollView.mEventListener != null && customEventScrollView.selectedEvent != null && customEventScrollView.selectedEvent?.isDisable == false
                    ) {
                        customEventScrollView.mEventListener?.onUpdateEvent(customEventScrollView.selectedEvent)
                    }
                    customEventScrollView.selectedEvent = null
                }
            } else {
                // Short press without a long press. scrollY is not read again here, so the
                // press-time offset is used. Travel of more than 100 px counts as a scroll. Less
                // counts as a tap, which reports onEventClick when an event is selected.
                mDownY.element = (ev?.y ?: 0f) + scrollY.element
                if (Math.abs(mDownY.element - firstDownY.element) > 100) {
                    customEventScrollView.isEnableScrolling = true
                } else if (customEventScrollView.selectedEvent != null) {
                    customEventScrollView.mEventListener?.onEventClick(
                        customEventScrollView.selectedEvent,
                        customEventScrollView.mMotionEvent?.x ?: 0f,
                        customEventScrollView.mMotionEvent?.y ?: 0f
                    )
                }
                // Every event leaves resize mode, so no resize handle survives a plain tap or
                // scroll.
                for (i in 0 until customEventScrollView.events.size) {
                    customEventScrollView.events[i].setResizeMode(
                        false, customEventScrollView.calendarAssist
                    )
                    customEventScrollView.events[i].isResize = false
                }
            }
            // Cleared on every normal-mode release, so the next press starts with no long press
            // and no selection.
            customEventScrollView.isLongTouch = false
            customEventScrollView.selectedEvent = null
        } else {
            // In choose-time mode a release only refreshes the scroll offset. The chosen time was
            // already reported by onLongTouchPress.
            scrollY.element = customEventScrollView.getScrollY()
        }
    }

    /**
     * In normal mode this marks a long press, unless the selected event is disabled. That lets
     * onMouseMove and onMouseUp treat the gesture as a drag, and puts only the selected event into
     * resize mode. In choose-time mode it turns the press into a start time, snapped down to a
     * quarter hour and passed to longClickChooseTime.
     */
    override fun onLongTouchPress(e: MotionEvent) {
        if (!customEventScrollView.isChooseTime) {
            customEventScrollView.mMotionEvent = e
            if (customEventScrollView.selectedEvent != null && customEventScrollView.selectedEvent!!.isDisable) {
                customEventScrollView.isLongTouch = false
            } else {
                customEventScrollView.isLongTouch = true
                customEventScrollView.isEnableScrolling = false
                if (customEventScrollView.selectedEvent != null) {
                    for (i in 0 until customEventScrollView.events.size) {
                        customEventScrollView.events[i].setResizeMode(
                            false, customEventScrollView.calendarAssist
                        )
                        customEventScrollView.events[i].isResize = false
                    }
                    // calendarAssist takes the selected event's value only when it is already set.
                    // When it is null it stays null.
                    if (customEventScrollView.calendarAssist != null) {
                        customEventScrollView.calendarAssist =
                            customEventScrollView.selectedEvent?.calendarAssist
                    }
                    customEventScrollView.selectedEvent?.setResizeMode(
                        true, customEventScrollView.calendarAssist
                    )
                }
            }
        } else {
            // The start comes from the higher of the press and current points. With pxPerHour 120,
            // location[1] 0 and y 1100: 1100 / 120 = 9.17, so 9:10, which snaps to 9:00. Only
            // startDate's hour and minute change; its day is left as it was.
            mDownY.element = (e?.y ?: 0f) + scrollY.element
            height.element = Math.abs(mDownY.element - firstDownY.element).toInt()
            customEventScrollView.isEnableScrolling = true
            if (mDownY.element < firstDownY.element) {
                startHour.element = ((mDownY.element - location[1]) / pxPerHour).toInt()
                startMinute.element =
                    (((mDownY.element - location[1]) / pxPerHour - startHour.element) * 60).toInt()
            } else {
                startHour.element = ((firstDownY.element - location[1]) / pxPerHour).toInt()
                startMinute.element =
                    (((firstDownY.element - location[1]) / pxPerHour - startHour.element) * 60).toInt()
            }
            startDate.element.set(Calendar.HOUR_OF_DAY, startHour.element)
            startMinute.element -= startMinute.element % 15
            startDate.element.set(Calendar.MINUTE, startMinute.element)
            customEventScrollView.mEventListener?.longClickChooseTime(startDate.element.time)
        }
    }
}
