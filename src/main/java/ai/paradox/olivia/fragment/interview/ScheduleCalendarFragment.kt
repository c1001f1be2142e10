/*
 * Shows one day's interview time slots in a daily calendar view and lets the user select, expand
 * or long-press them. Arguments read in onCreate (a slot list, a local date and a sequence flag)
 * are drawn in onViewCreated through addEventToCalendar, which filters slots to mLocalDate with
 * convertHashMapSectionCalendar and normalises their start and end in getCalendarFromWeekDays
 * before handing them to dailyView. Every click from the EventListener goes through eventClick,
 * which toggles selection on the matching saved slot using the shared mIsSelectedTime state and
 * may redraw slots one at a time via addView. addView runs each slot through
 * convertHashMapSingleCalendar and setEventFromValue. The parent ScheduleChooseTimeFragment is
 * told to show or hide its time banner, and long-presses go to the ScheduleCalendarListener.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.DetailEventView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.interfaces.EventListener
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_schedule_calendar.*

import org.apache.commons.lang.StringUtils

class ScheduleCalendarFragment : BaseFragment() {

    companion object {
        private val TAG: String = ScheduleCalendarFragment::class.java.simpleName

        /**
         * Bundle keys written by the three-argument newInstance and read back in onCreate; a
         * missing key leaves the matching field at its default.
         */
        private const val LIST_CALENDAR_EVENT = "LIST_CALENDAR_EVENT_EXTRA"
        private const val LOCAL_DATE = "LOCAL_DATE"
        private const val IS_SEQ = "IS_SEQ"

        /**
         * Creates new instance fragment.
         *
         * @return the fragment
         */
        fun newInstance(): ScheduleCalendarFragment {
            // Builds a fragment with no arguments, so mList stays empty and onViewCreated starts
            // from the current time in the stored time zone.
            return ScheduleCalendarFragment()
        }

        /**
         * Creates new instance fragment
         *
         * @param localDate the local date
         * @param list      The List CalendarClass have small time
         * @return the fragment
         */
        fun newInstance(localDate: Date?, list: ArrayList<CalendarAssist>, isSeq: Boolean): ScheduleCalendarFragment {
            // The list is stored as parcelables and the date as a Serializable; a null localDate
            // leaves mLocalDate null after onCreate.
            val args = Bundle()
            args.putParcelableArrayList(LIST_CALENDAR_EVENT, list)
            args.putSerializable(LOCAL_DATE, localDate)
            args.putBoolean(IS_SEQ, isSeq)
            val fragment = ScheduleCalendarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onViewCreated from the first slot's start, or from the current time in the stored
     * time zone.
     */
    private var mCurrentDate = Calendar.getInstance()
    /**
     * Rebuilt on each addEventToCalendar call: cleared, filled by getCalendarFromWeekDays, then
     * handed to dailyView in one batch.
     */
    private var mEvents: MutableList<CalendarAssist> = ArrayList()
    /**
     * Holds the very list passed with isSaveEvent true, so flag changes made in eventClick and
     * removals via removeAt act on mList as well.
     */
    private var mEventsSaved = ArrayList<CalendarAssist>()
    /**
     * True until the first addEventToCalendar call, which is the only one that scrolls to
     * mYScroll.
     */
    private var mIsFirst = true
    /**
     * Vertical offset in pixels, one dp per minute of the day, as computed in onViewCreated.
     */
    private var mYScroll: Int = 0
    /**
     * Toggle state shared across clicks: eventClick flips it together with the matched slot's
     * isSelected and uses it to choose whether the banner adds or removes.
     */
    private var mIsSelectedTime = false
    private var mList = ArrayList<CalendarAssist>()
    private var mListClone = ArrayList<CalendarAssist>()
    private var mLocalDate: Date? = null
    /**
     * Last DetailEventView handled by the selection path of eventClick; its start is compared with
     * the next event click to reset the toggle.
     */
    private var mDetailEventViewSelected : DetailEventView? = null
    /**
     * When true, a slot lasting more than 30 minutes is treated as having a slot duration in
     * getCalendarFromWeekDays and setEventFromValue.
     */
    private var mIsSeq = false

    private var mScheduleCalendarListener : ScheduleCalendarListener? = null

    interface ScheduleCalendarListener{
        fun addEventLongClick(cal : Calendar)
    }

    /**
     * The mEvent listener.
     */
    private var eventListener: EventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is read only if its key is present, so a fragment from the no-argument
        // newInstance keeps the defaults.
        if (arguments != null) {
            arguments?.let {
                if (it.containsKey(LIST_CALENDAR_EVENT)) {
                    // A null parcelable list becomes an empty list, so later size checks need no
                    // null handling.
                    mList = it.getParcelableArrayList(LIST_CALENDAR_EVENT) ?: ArrayList()

                    // The clone is a new list holding the same CalendarAssist objects as mList.
                    mListClone = (mList.clone() as? ArrayList<CalendarAssist>) ?: ArrayList()
                }
                if (it.containsKey(LOCAL_DATE)) {
                    mLocalDate = it.getSerializable(LOCAL_DATE) as? Date
                }
                if (it.containsKey(IS_SEQ)) {
                    mIsSeq = it.getBoolean(IS_SEQ)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_schedule_calendar, container, false)
        // Binding connects the back-click handler below to imgSCCBack in the inflated layout.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each callback passes exactly one of eventClick's optional arguments, which is how
        // eventClick tells a plain click, a checkbox click and a select-time click apart.
        eventListener = object : EventListener {
            override fun onEventClick(data: DetailEventView?, rawX: Float?, rawY: Float?) {
                eventClick(data, isEventClick = true)
            }

            override fun onAddEventClick(data: DetailEventView?, rawX: Float?, rawY: Float?) {}

            override fun checkBoxClick(data: DetailEventView?, rawX: Float?, rawY: Float?, isCheck: Boolean?) {
                eventClick(data, isCheck = isCheck)
            }

            override fun selectTimeClick(data: DetailEventView?, rawX: Float?, rawY: Float?, typeClick: Int?) {
                eventClick(data, typeClick = typeClick)
            }

            // The long-pressed date is wrapped in a Calendar and forwarded to the listener set
            // through setScheduleCalendarListener; with no listener the press is dropped.
            override fun longClickChooseTime(date: Date) {
                val cal = Calendar.getInstance()
                cal.time = date

                if(mScheduleCalendarListener != null){
                    mScheduleCalendarListener?.addEventLongClick(cal)
                }
            }

            override fun onUpdateEvent(data: DetailEventView?) {
            }
        }

        dailyView?.setIsChooseCalendar(true)

        preferences()?.let {
            it.setIsMyCalendar(false)
        }

        sCVEvents?.setEventListener(eventListener)
        // init current Date
        val currentDate: Date? = if (mList.size > 0 && mList[0].bhStart != null) {
            // The first slot's bhStart string is parsed in the stored time zone; if that fails its
            // start Date is used, and an empty list or null bhStart falls back to the current time
            // in that zone.
            DateParser.convertStringToDateChooseTimeNoTimeZone(mList[0].bhStart ?: "", preferences()?.currentTimeZone
                    ?: "") ?: mList[0].start
        } else {
            getCurrentTimeZone().time
        }
        // Covers a first slot whose bhStart fails to parse and whose start is null, so
        // mCurrentDate always gets a time.
        mCurrentDate.time = currentDate ?: getCurrentTimeZone().time

        // Only the hour and minute are used: 8 * 60 + 2 = 482 minutes, which becomes 482 dp
        // converted to pixels for the first scroll.
        val headerDefaultNew = Calendar.getInstance()
        headerDefaultNew.set(Calendar.HOUR_OF_DAY, 8)
        headerDefaultNew.set(Calendar.MINUTE, 2)
        headerDefaultNew.set(Calendar.SECOND, 0)
        headerDefaultNew.set(Calendar.MILLISECOND, 0)

        context?.let {
            // Skipped when the fragment has no context, leaving mYScroll at 0 so the first scroll
            // stays at the top.
            mYScroll = convertDpToPixel((headerDefaultNew[Calendar.HOUR_OF_DAY] * 60 + headerDefaultNew[Calendar.MINUTE]).toFloat(), it).toInt()
        }

        // Fills the times_in_br_zones format with the display name of the stored time zone, or of
        // an empty zone id when none is stored.
        tvScheduleCalendarTimeZone?.text = String.format(ActivityUtil.getString(activity,
                R.string.times_in_br_zones), DateParser.getTimeZoneName(
                preferences()?.currentTimeZone
                        ?: ""))

        setTitleDate()
        // Passing null keeps the date from the arguments; true stores the argument list as
        // mEventsSaved so later clicks act on it.
        addEventToCalendar(mList, null, true)

        // The tablet choose-time panel is hidden on phones.
        if (!isTablet) {
            rlScheduleChooseTimeTablet?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tracking and status bar colouring run only while the fragment is attached to its
        // activity.
        if (isAdded) {
        // Tracking screen
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        }
    }

    @OnClick(R.id.imgSCCBack)
    @Optional
    fun backClick() {
        back()
    }

    /**
     * Set title header day of month and day of week
     */
    fun setTitleDate() {
        // Labels come from the default locale's short weekday names, indexed by
        // Calendar.DAY_OF_WEEK (1 for Sunday to 7 for Saturday), which matches the
        // DateFormatSymbols array whose index 0 is empty.
        val dfs = DateFormatSymbols(Locale.getDefault())
        var weekDays = dfs.shortWeekdays
        val cal = Calendar.getInstance()
        context?.let {
            var mColorDayOfWeek = ContextCompat.getColor(it, R.color.colorText)
            // Today's date gets the highlight colour for both header labels; any other date gets
            // the normal text colour.
            if (DateParser.isToday(mLocalDate)) {
                mColorDayOfWeek = ContextCompat.getColor(it, R.color.colorMenuInbox)
            }
            tvScheduleCalendarDayOfWeek?.setTextColor(mColorDayOfWeek)
            tvScheduleCalendarDay?.setTextColor(mColorDayOfWeek)
        }

        // With no local date the header shows today's weekday and day of month.
        mLocalDate?.let {
            cal.time = it
        }

        val monthOfWeek: String
        // For Vietnamese, the text "h " is removed from the short weekday name before it is shown.
        if (LanguageUtil.getLanguage(AppPreferences.getInstance(context)).equals("vi", true)) {
            weekDays = dfs.shortWeekdays
            monthOfWeek = weekDays[cal.get(Calendar.DAY_OF_WEEK)].replace("h ", "")
        } else {
            monthOfWeek = weekDays[cal.get(Calendar.DAY_OF_WEEK)]
        }

        tvScheduleCalendarDayOfWeek?.text = monthOfWeek
        val day = cal.get(Calendar.DATE)
        // The day of month is zero-padded to two digits, so 7 shows as 07 and 15 as 15.
        tvScheduleCalendarDay?.text = if (day < 10) "0$day" else day.toString()
    }

    /**
     * Choose-time slots of the schedule or busy type are ignored. A plain event click on a slot
     * that has a backup date redraws only that slot with its backup time shown. Every other click
     * toggles selection on the saved slot with the same start instant, may drop an over-time slot
     * from mEventsSaved, and then updates the parent's banner.
     */
    private fun eventClick(data: DetailEventView?, isEventClick: Boolean? = null, isCheck: Boolean? = null, typeClick: Int? = null) {
        val dataSelected: CalendarAssist? = null
        if(data?.calendarAssist?.isChooseTime == true
                && (data.calendarAssist?.interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value
                        || data.calendarAssist?.interviewTimeType == AppParams.InterviewTimeType.BUSY.value)){
            // Scheduled and busy times are ignored
        }else{
            // Only a plain event click reaches this branch, since the checkbox and select-time
            // callbacks set isCheck or typeClick.
            if(data?.calendarAssist?.dateBackUp != null
                    && isCheck == null && typeClick == null){
                val listTemp = ArrayList<CalendarAssist?>()
                data.calendarAssist?.isShowBackUpTime = true
                if(data.calendarAssist != null){
                    listTemp.add(data.calendarAssist!!)
                }
                // The whole day view is cleared so only the expanded slot stays drawn, added
                // through addView with isSelected false.
                dailyView?.clearEvents()
                listTemp.forEach { calendarAssist ->
                    addView(calendarAssist, false, mLocalDate)
                }
            }else{
                if(isEventClick != null){
                    // Clicking a slot whose start differs from the previously clicked one resets
                    // the toggle, so the next flip selects rather than deselects.
                    if (DateParser.compareTwoDate(mDetailEventViewSelected?.getStart(), data?.getStart()) != 0L) {
                        mIsSelectedTime = false
                    }
                }

                mDetailEventViewSelected = data
                // A checkbox click sets the toggle to the box state before the matching slot flips
                // it below.
                if (isCheck != null) {
                    mIsSelectedTime = isCheck
                }
                if (typeClick != null) {
                    // A select-time click clears the toggle, so the matched slot ends up selected
                    // and the toggle true.
                    if (typeClick == DetailEventView.TypeClick.SELECT_TIME.ordinal) {
                        mIsSelectedTime = false
                    }
                }

                var index = -1
                // Every saved slot loses its backup display; a slot matches when its start, from
                // bhStart or else start, is the same instant as the clicked slot's start, taken
                // from start or else bhStart.
                mEventsSaved.forEachIndexed { idx, calendarAssist ->
                    calendarAssist.isShowBackUpTime = false

                    var dataSaved = DateParser.convertStringToDateChooseTimeNoTimeZone(calendarAssist.bhStart
                            ?: "", preferences()?.currentTimeZone
                            ?: "")
                    if (dataSaved == null) {
                        dataSaved = calendarAssist.start
                    }

                    val dataCal = Calendar.getInstance()
                    val calendar = Calendar.getInstance()
                    dataSaved?.let {
                        dataCal.time = it
                    }

                    var dataStaff = data?.calendarAssist?.start
                    if(dataStaff == null){
                        data?.calendarAssist?.bhStart?.let {
                            dataStaff = DateParser.convertStringToDateChooseTimeNoTimeZone(it, preferences()?.currentTimeZone ?: "")
                        }
                    }

                    dataStaff?.let {
                        calendar.time = it
                        if (dataCal.timeInMillis == calendar.timeInMillis) {
                            calendarAssist.slots?.let {
                                if (it.isAbleAddView()) {
                                    if (typeClick != null) {
                                        // A collapse click only copies the slot's current
                                        // selection into the toggle; any other typed click flips
                                        // both.
                                        if (typeClick != DetailEventView.TypeClick.COLLAPSIABLE.ordinal) {
                                            calendarAssist.isSelected = !mIsSelectedTime
                                            mIsSelectedTime = !mIsSelectedTime

                                        } else {
                                            mIsSelectedTime = calendarAssist.isSelected
                                        }
                                    } else {
                                        // With the toggle false, the slot becomes selected and the
                                        // toggle true; a second click reverses both. An over-time
                                        // slot has its index kept for removal after the loop.
                                        calendarAssist.isSelected = !mIsSelectedTime
                                        calendarAssist.isShowBackUpTime = false
                                        mIsSelectedTime = !mIsSelectedTime

                                        if(calendarAssist.isOverTime()){
                                            index = idx
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Removal waits until the loop ends so forEachIndexed never walks a list that is
                // changing; index stays -1 when no over-time slot was hit, and a removal makes the
                // banner call below pass isAdd false.
                if (Util.checkPositionInList(index, mEventsSaved)) {
                    mEventsSaved.removeAt(index)
                }

                // Only typed clicks (select-time or collapse) redraw the whole saved list;
                // checkbox and plain clicks leave the drawn views as they are.
                if (typeClick != null) {
                    dailyView?.clearEvents()
                    for (calendarClass in mEventsSaved) {
                        addView(calendarClass, false, mLocalDate)
                    }
                }

                (this@ScheduleCalendarFragment.parentFragment as? ScheduleChooseTimeFragment)?.showHideTimeBanner(data?.calendarAssist
                        ?: dataSelected, isAdd = index < 0 && mIsSelectedTime)
            }
        }
    }


    /**
     * Draws one slot if its day, from bhStart in the stored zone or else from start, equals date
     * in yyyy-MM-dd form. The date replaces mLocalDate first, so later title and filtering calls
     * use it. isSelected true marks the slot selected; false leaves its flag as it was.
     */
    fun addView(calendarAssist: CalendarAssist?, isSelected: Boolean, date: Date?) {
        calendarAssist?.let { calendarClass ->
            this.mLocalDate = date
            val df = DateParser.format(mLocalDate, "yyyy-MM-dd", false, null)
            var day: String? = DateParser.convertDateToStringChooseTime(calendarClass.bhStart
                    ?: "", preferences()?.currentTimeZone ?: "")
            if (StringUtils.isEmpty(day)) {
                calendarClass.start?.let {
                    day = DateParser.format(it, "yyyy-MM-dd", false, null)
                }
            }

            if (df.equals(day, true)) {
                if (isSelected) {
                    calendarClass.isSelected = true
                }
                // Wrapping the single slot in a map sends it through the same start and end
                // normalisation as the batch path in getCalendarFromWeekDays.
                val calendarClassTime: CalendarAssist? = setEventFromValue(convertHashMapSingleCalendar(calendarClass))
                calendarClassTime?.let {
                    if (it.slots?.isAbleAddView() == true) {
                        dailyView?.addEvent(it)
                    }
                }
            }
        }
    }

    fun clearEvent(){
        // Empties dailyView without touching mEventsSaved or mEvents.
        dailyView?.clearEvents()
    }

    /**
     * Converts dp to pixel
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        // densityDpi / 160 is the dp scale factor; at 480 dpi, 482 dp becomes 482 * 3 = 1446
        // pixels.
        return dp * (resources.displayMetrics.densityDpi.toFloat() / 160)
    }

    /**
     * Add mEvent to calendar view
     *
     * @param list        the list calendar
     * @param date        the value date
     * @param isSaveEvent whether the list is kept as the saved events
     */
    private fun addEventToCalendar(list: ArrayList<CalendarAssist>, date: Date?, isSaveEvent: Boolean) {

        // A null date keeps the current mLocalDate.
        date?.let {
            mLocalDate = date
        }

        if (isSaveEvent) {
            // The caller's list itself is kept, not a copy.
            mEventsSaved = list
        }

        // mEvents is rebuilt from scratch so repeated calls do not draw a slot twice.
        mEvents.clear()
        dailyView?.clearEvents()
        getCalendarFromWeekDays(convertHashMapSectionCalendar(list))
        dailyView?.addDailyEvents(mEvents)
        if (mIsFirst) {
            // post defers the scroll until the scroll view has been laid out, so scrollTo acts on
            // measured content.
            sCVEvents?.post {
                sCVEvents?.scrollTo(0, mYScroll)
            }
        }
        mIsFirst = false

        // Refreshes the header in case date changed mLocalDate.
        setTitleDate()
    }

    /**
     * Gets current time zone.
     *
     * @return the current time zone
     */
    private fun getCurrentTimeZone(): Calendar {
        // Shifts the current time into the stored time zone; a null conversion result keeps the
        // plain current time.
        val calendar = Calendar.getInstance()
        calendar.time = DateParser.convertDateToDateTimeZone(Calendar.getInstance().time, preferences()?.currentTimeZone
                ?: "")
                ?: calendar.time
        return calendar
    }

    private fun back() {
        // On tablets the side menu is shown instead of leaving; on phones the menu is flagged for
        // reload before the activity handles back.
        if (isTablet) {
            mainActivity()?.showSlideMenu()
        } else {
            preferences()?.setIsReloadMenu(true)
            activity?.onBackPressed()
        }
    }

    /**
     * Convert hash map to get detail of events
     *
     * @param calendars the mList of all calendars
     * @return the hash map
     */
    private fun convertHashMapSectionCalendar(calendars: ArrayList<CalendarAssist>): Map<String?, Set<CalendarAssist>> {

        // Groups by yyyy-MM-dd day only those slots whose slots allow a view and whose day equals
        // mLocalDate's, so the map holds at most one key. Linked collections keep input order,
        // which is the order slots enter mEvents.
        val hashMap = LinkedHashMap<String?, Set<CalendarAssist>>()

        val df = DateParser.format(mLocalDate, "yyyy-MM-dd", false, null)
        for (calendarClass in calendars) {

            if (calendarClass.slots == null || calendarClass.slots?.isAbleAddView() != true) {
                continue
            }
            // The day comes from bhStart in the stored time zone; an empty result falls back to
            // formatting start, and a slot with neither keeps a null day.
            var day: String? = DateParser.convertDateToStringChooseTime(calendarClass.bhStart
                    ?: "", preferences()?.currentTimeZone ?: "")
            if (StringUtils.isEmpty(day)) {
                calendarClass.start?.let {
                    day = DateParser.format(it, "yyyy-MM-dd", false, null)
                }
            }

            if (day.equals(df, true)) {
                if (hashMap.containsKey(day)) {
                    (hashMap[day] as LinkedHashSet<CalendarAssist>).add(calendarClass)
                } else {
                    val evens = LinkedHashSet<CalendarAssist>()
                    evens.add(calendarClass)
                    hashMap[day] = evens
                }
            }
        }
        return hashMap
    }

    /**
     * Add mEvent to each day of week has mEvent for pattern and color.
     *
     * @param hashMap the hash map for each day of week
     */
    private fun getCalendarFromWeekDays(hashMap: Map<String?, Set<CalendarAssist>>) {

        // Times come from bhStart and bhEnd in the stored zone, or from start and end when either
        // string fails to parse; an equal start and end is stretched to 30 minutes, and a slot
        // still lacking either time is skipped.
        val timeZone = preferences()?.currentTimeZone ?: ""
        // Add multiple mEvent for eventView
        for ((_, value) in hashMap) {
            for (`object` in value) {
                var startTime: Date? = DateParser.convertStringToDateChooseTimeNoTimeZone(`object`.bhStart ?: "", timeZone)
                var endTime: Date? = DateParser.convertStringToDateChooseTimeNoTimeZone(`object`.bhEnd ?: "", timeZone)
                if (startTime == null || endTime == null) {
                    startTime = `object`.start
                    endTime = `object`.end
                }

                if (startTime?.time == endTime?.time) {
                    endTime = DateParser.dateToCalendar(startTime).run {
                        add(Calendar.MINUTE, 30) // add 30.min
                        time
                    }
                }
                if (startTime == null || endTime == null) {
                    continue
                }

                val startDate = Calendar.getInstance()
                val calendar = Calendar.getInstance()
                startDate.time = startTime
                mLocalDate?.run {
                    calendar.time = this
                    // Only slots starting on the same date as mLocalDate, as judged by
                    // DateParser.compareTwoDate, are normalised and collected.
                    if (DateParser.compareTwoDate(startDate, calendar) == 0L) {

                        `object`.start = startTime
                        `object`.end = endTime

                        val timeMin = DateParser.dateToCalendar(startTime)
                        val gap = DateParser.getMinuteTwoDate(startTime, endTime)
                        // A slot counts as having a slot duration when it declares one or, in
                        // sequence mode, when it lasts more than 30 minutes.
                        val isSlotDuration = `object`.hasSlotDuration() || (mIsSeq && gap > 30)
                        // Short, backup-shown or non-choose-time slots keep their length, except
                        // non-busy slot-duration ones under an hour, which grow to 60 minutes.
                        // Longer choose-time slots show a 30-minute block with the real end in
                        // dateBackUp: 10:00 to 12:00 shows 10:00 to 10:30 with dateBackUp 12:00,
                        // and with a 45-minute slotDuration dateBackUp is 10:45.
                        if (((!isSlotDuration && gap < 60) || `object`.isShowBackUpTime) || `object`.interviewTimeType != AppParams.InterviewTimeType.CHOOSE_TIME.value) {
                            if (isSlotDuration && gap < 60 && `object`.isBusyTime() != true) {
                                val calEnd = DateParser.dateToCalendar(startTime)
                                calEnd.add(Calendar.MINUTE, 60) // add 60.min
                                `object`.end = calEnd.time
                            }
                        } else {
                            timeMin.add(Calendar.MINUTE, 30)
                            `object`.end = timeMin.time
                            if (isSlotDuration) {
                                `object`.dateBackUp = DateParser.dateToCalendar(startTime).run {
                                    add(Calendar.MINUTE, `object`.slotDuration ?: 0)
                                    time
                                }
                            } else {
                                `object`.dateBackUp = endTime
                            }
                        }

                        // Only slots whose slots still allow a view go to mEvents, which
                        // addEventToCalendar hands to dailyView.
                        if (`object`.slots?.isAbleAddView() == true) {
                            mEvents.add(`object`)
                        }
                    }
                }
            }
        }
    }

    private fun convertHashMapSingleCalendar(calendarAssist: CalendarAssist): Map<String?, Set<CalendarAssist>> {
        // Single-slot form of convertHashMapSectionCalendar: an empty map when the slot cannot add
        // a view or falls on a day other than mLocalDate's, else a one-entry map.
        val hashMap = LinkedHashMap<String?, Set<CalendarAssist>>()
        var evens: LinkedHashSet<CalendarAssist>

        val df = DateParser.format(mLocalDate, "yyyy-MM-dd", false, null)
        if (calendarAssist.slots?.isAbleAddView() != true) {
            return hashMap
        }

        var day: String? = DateParser.convertDateToStringChooseTime(calendarAssist.bhStart
                ?: "", preferences()?.currentTimeZone ?: "")
        if (StringUtils.isEmpty(day)) {
            calendarAssist.start?.let {
                day = DateParser.format(it, "yyyy-MM-dd", false, null)
            }
        }

        if (day.equals(df, true)) {
            if (hashMap.containsKey(day)) {
                (hashMap[day] as LinkedHashSet<CalendarAssist>).add(calendarAssist)
            } else {
                evens = LinkedHashSet()
                evens.add(calendarAssist)
                hashMap[day] = evens
            }
        }

        return hashMap
    }

    /**
     * Add mEvent to each day of week has mEvent for pattern and color.
     *
     * @param hashMap the hash map for each day of week
     * @return mEvent value
     */
    private fun setEventFromValue(hashMap: Map<String?, Set<CalendarAssist>>): CalendarAssist? {
        // Same normalisation as getCalendarFromWeekDays, but returns the first slot that passes
        // instead of collecting into mEvents, or null when none passes. The caller's object is
        // changed in place, so its new start, end and dateBackUp stay on it.
        val timeZone = preferences()?.currentTimeZone ?: ""
        // Add multiple mEvent for eventView
        for ((_, value) in hashMap) {
            for (`object` in value) {
                var startTime: Date? = DateParser.convertStringToDateChooseTimeNoTimeZone(`object`.bhStart ?: "", timeZone)
                var endTime: Date? = DateParser.convertStringToDateChooseTimeNoTimeZone(`object`.bhEnd ?: "", timeZone)
                if (startTime == null || endTime == null) {
                    startTime = `object`.start
                    endTime = `object`.end
                }

                if (startTime?.time == endTime?.time) {
                    endTime = DateParser.dateToCalendar(startTime).run {
                        add(Calendar.MINUTE, 30) // add 30.min
                        time
                    }
                }
                if (startTime == null || endTime == null) {
                    continue
                }

                val startDate = Calendar.getInstance()
                val calendar = Calendar.getInstance()
                startDate.time = startTime
                mLocalDate?.run {
                    calendar.time = this
                    if (DateParser.compareTwoDate(startDate, calendar) == 0L) {

                        `object`.start = startTime
                        `object`.end = endTime

                        val timeMin = DateParser.dateToCalendar(startTime)
                        val gap = DateParser.getMinuteTwoDate(startTime, endTime)
                        val isSlotDuration = `object`.hasSlotDuration() || (mIsSeq && gap > 30)

                        if (((!isSlotDuration && gap < 60) || `object`.isShowBackUpTime) || `object`.interviewTimeType != AppParams.InterviewTimeType.CHOOSE_TIME.value) {
                            if (isSlotDuration && gap < 60 && `object`.isBusyTime() != true) {
                                val calEnd = DateParser.dateToCalendar(startTime)
                                calEnd.add(Calendar.MINUTE, 60) // add 60.min
                                `object`.end = calEnd.time
                            }
                        } else {
                            timeMin.add(Calendar.MINUTE, 30)
                            `object`.end = timeMin.time

                            if (isSlotDuration) {
                                `object`.dateBackUp = DateParser.dateToCalendar(startTime).run {
                                    add(Calendar.MINUTE, `object`.slotDuration ?: 0)
                                    time
                                }
                            } else {
                                `object`.dateBackUp = endTime
                            }
                        }

                        if (`object`.slots?.isAbleAddView() == true) {
                            return `object`
                        }
                    }
                }
            }
        }
        return null
    }

    fun setScheduleCalendarListener(scheduleCalendarListener : ScheduleCalendarListener?){
        // The host sets this to receive long-press times; passing null stops forwarding.
        this.mScheduleCalendarListener = scheduleCalendarListener
    }
}
