/*
 * Shows a dialog where the user picks interview times from slot data passed in as a JSON string.
 * addListCalendar parses that string into mSlotList and mSlotListOverTime. mSlotList gets the
 * offered slots plus the scheduled and busy entries, with busy spans over several days split into
 * one entry per day; mSlotListOverTime gets the slots that fail isAbleAddView. loadEventCalendar
 * then dedupes and sorts the list, finds the days that have slots, and drives a horizontal day
 * strip on phones or a month view on tablets. Each chosen day goes to a child
 * ScheduleCalendarFragment through callScheduleCalendar, whose long-press callback can add an
 * over-time pick. Picks build up in mCalendarAssistSelected through showHideTimeBanner, and the
 * schedule button sends them to the listener.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.HorizontalCalendar
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewnew.SlotInfo
import ai.paradox.olivia.monthcalendar.CompactCalendarView
import ai.paradox.olivia.monthcalendar.domain.Event
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.Calendar
import java.util.Date
import java.util.Timer

import kotlin.concurrent.schedule

import kotlinx.android.synthetic.main.fragment_schedule_chose_time.*

import org.apache.commons.lang.time.DateUtils

/**
 * Arguments are read in onCreate, and onViewCreated builds the lists and views from them, so the
 * slot JSON must be in place before the view exists.
 */
class ScheduleChooseTimeFragment : BaseDialogFragment() {
    /**
     * Every entry the calendars show. addListCalendar rebuilds it and mSlotListOverTime is
     * appended to it. loadEventCalendar dedupes it by bhStart and sorts it, and the long-press
     * callback adds and removes entries in it.
     */
    private var mSlotList = ArrayList<CalendarAssist>()
    private var mScheduleChooseTimeListener: ScheduleChooseTimeListener? = null
    /**
     * The day currently shown. Day taps, month scrolls, callScheduleCalendar and the fallback in
     * loadEventCalendar change it. preMonth reads it to decide whether scrolling back is allowed.
     */
    private var mCurrentSelected = Calendar.getInstance()
    /**
     * Raw SlotInfo JSON from the arguments. It is parsed again on every addListCalendar call, so
     * each rebuild starts from the same data.
     */
    private var mSlotInfoStr = ""
    private var mCandidateDetail: CandidateDetail? = null
    /**
     * Passed on unchanged to ScheduleCalendarFragment.newInstance.
     */
    private var mIsSeq: Boolean = false
    /**
     * Times the user has picked. The list is unique by bhStart after each showHideTimeBanner call.
     * Its size sets the button label and the banner height, and schedule() sends exactly this
     * list.
     */
    private var mCalendarAssistSelected = mutableListOf<CalendarAssist>()
    /**
     * Offered slots whose isAbleAddView() is not true. They are merged into mSlotList on each
     * build, and the long-press callback searches them for the slot around a pressed time.
     */
    private var mSlotListOverTime = ArrayList<CalendarAssist>()

    /**
     * Host callbacks. back() is called only on tablets when the dialog closes. schedule receives
     * the picks and whether the over-time switch was on.
     */
    interface ScheduleChooseTimeListener {
        fun back()
        fun schedule(calendarAssist: List<CalendarAssist>, isOverrideTime: Boolean)
    }

    companion object {
        private val TAG = ScheduleChooseTimeFragment::class.java.simpleName

        private const val SLOT_INFO = "SLOT_INFO"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val IS_SEQ = "IS_SEQ"

        /**
         * Creates an instance with no arguments, so onCreate keeps the defaults: an empty slot
         * string, no candidate and mIsSeq false.
         */
        fun newInstance(): ScheduleChooseTimeFragment {
            return ScheduleChooseTimeFragment()
        }

        /**
         * Stores the candidate, the slot JSON and the sequence flag under the keys that onCreate
         * reads back.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?,
            slotInfo: String,
            isSeq: Boolean
        ): ScheduleChooseTimeFragment {
            val args = Bundle()
            val fragment = ScheduleChooseTimeFragment()

            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putString(SLOT_INFO, slotInfo)
            args.putBoolean(IS_SEQ, isSeq)

            fragment.arguments = args
            return fragment
        }
    }

    fun setScheduleChooseTimeListener(listener: ScheduleChooseTimeListener?) {
        mScheduleChooseTimeListener = listener
    }

    /**
     * Builds the lists, restores earlier picks from isUserChosen, draws the calendar once, and
     * then wires the over-time switch. The order matters: loadEventCalendar(true) installs the
     * calendar listeners only on this first call, and the switch listener rebuilds everything from
     * the JSON.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        addListCalendar()
        preferences()?.setIsMyCalendar(false)
        Util.setVectorForPreLollipopTextView(
            tvScheduleChooseTimeOverTimeTitle, R.drawable.ic_skip,
            context, AppParams.Direction.LEFT.ordinal, 10, true
        )
        // Set when any slot that was already chosen reports isOverTime(), so the switch opens
        // checked.
        var scheduleKey = false


        // Parses the JSON a second time only to enable the switch from userCanMakeSlots. On a
        // parse failure the error is logged and slotInfo is null.
        try {
            val slotInfoJson: Any = mSlotInfoStr
            val slotInfo = try {
                if (slotInfoJson is JsonElement) {
                    Gson().fromJson(slotInfoJson, SlotInfo::class.java)
                } else {
                    Gson().fromJson(mSlotInfoStr, SlotInfo::class.java)
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            swScheduleChooseTimeOverTime?.isEnabled = Util.isTrue(slotInfo?.userCanMakeSlots)


        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        // Slots marked isUserChosen in the data become selected and go into the banner. At this
        // point mSlotList holds only offered, scheduled and busy entries; over-time slots are
        // appended later.
        mSlotList.forEach { calendarAssist ->
            val isChecked = Util.isTrue(calendarAssist.slots?.isUserChosen)
            if (isChecked) {
                showHideTimeBanner(calendarAssist, true)
                calendarAssist.isSelected = true
                if (Util.isTrue(calendarAssist.isOverTime())) {
                    scheduleKey = true
                }
            }
        }
        // True when at least one entry has non-null slots that are not busy-no-available. Used at
        // the end of this method to decide whether to force the switch on.
        val isHasTimeSchedule = mSlotList.any {
            it.slots != null && !it.slots!!.isBusyNoAvailable
        }

        // Set before the listener is attached, so this assignment does not start a rebuild.
        swScheduleChooseTimeOverTime?.isChecked = scheduleKey




        // Over-time slots join the list before the first draw. loadEventCalendar shows them only
        // while the switch is checked.
        mSlotList.addAll(mSlotListOverTime)
        loadEventCalendar(true)

        // Each toggle rebuilds the entries from JSON, so the new objects start unselected.
        // Selection is then restored by matching bhStart against mCalendarAssistSelected.
        swScheduleChooseTimeOverTime?.setOnCheckedChangeListener { _, isChecked ->
            addListCalendar()
            mSlotList.addAll(mSlotListOverTime)


            // Turning the switch off drops over-time picks. The banner is then redrawn without
            // adding or removing any item.
            if (!isChecked) {
                mCalendarAssistSelected =
                    mCalendarAssistSelected.filter { !it.isOverTime() }.toMutableList()
                showHideTimeBanner(null, false)
            }
            // The match ignores case. Entries with no match also lose isUserChosen on their slots
            // object.
            mSlotList.forEach { us ->
                val findItem =
                    mCalendarAssistSelected.find { it.bhStart.equals(us.bhStart, true) }
                if (findItem != null) {
                    us.isSelected = true
                } else {
                    us.isSelected = false
                    us.slots?.isUserChosen = false
                }
            }


            // With false, the listeners already installed are kept and the calendar refreshes
            // after a delay.
            loadEventCalendar(false)
        }

        // With no offered slot that is free, the switch is turned on. The listener is attached by
        // now, so this also rebuilds and redraws the list.
        if (!isHasTimeSchedule) {
            swScheduleChooseTimeOverTime?.isChecked = true
        }
        setTextSendTime()
    }

    /**
     * Each argument key is optional. A missing key, or a value that is not a CandidateDetail,
     * leaves the field default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(SLOT_INFO)) {
                mSlotInfoStr = it.getString(SLOT_INFO) ?: ""
            }

            if (it.containsKey(CANDIDATE_DETAIL)) {
                mCandidateDetail = it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            if (it.containsKey(IS_SEQ)) {
                mIsSeq = it.getBoolean(IS_SEQ)
            }
        }
    }

    /**
     * Inflates the layout, binds the ButterKnife click handlers to it and calls
     * ViewUtil.slideFromRightDialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_schedule_chose_time, container, false)
        ButterKnife.bind(this, v)
        ViewUtil.slideFromRightDialog(activity, this)
        return v
    }

    /**
     * On tablets only, removes the dim behind the dialog and sizes it to the full screen width and
     * the parent height.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            val attributes = dialog?.window?.attributes
            attributes?.dimAmount = 0.0f
            dialog?.window?.attributes = attributes
            dialog?.window?.setLayout(ViewUtil.getScreenWidth(activity), WindowManager.LayoutParams.MATCH_PARENT)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)

        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(
            activity,
            this::class.java.simpleName
        )
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    @Optional
    @OnClick(R.id.imvScheduleChooseTimeNext)
    fun nextMonth() {
        compactCalendarView?.scrollRight()
    }


    /**
     * Scrolls back only when mCurrentSelected is outside the current month of the current year.
     * Example: if today is in month 5, a shown month of 6 scrolls back, but month 5 stays put.
     * onMonthScroll keeps mCurrentSelected on the shown month.
     */
    @Optional
    @OnClick(R.id.imvScheduleChooseTimePre)
    fun preMonth() {
        val cNow = Calendar.getInstance()
        if (!(cNow.get(Calendar.YEAR) == mCurrentSelected.get(Calendar.YEAR) && cNow.get(Calendar.MONTH) == mCurrentSelected.get(
                Calendar.MONTH
            ))
        )
            compactCalendarView?.scrollLeft()
    }


    /**
     * The header icon and the bottom back button both close the dialog.
     */
    @Optional
    @OnClick(R.id.imvScheduleChooseTimeBack, R.id.btnScheduleChooseTimeBack)
    fun closeBanner() {
        back()
    }

    /**
     * With no picks, shows the banner with a warning icon and a prompt to pick a time. Otherwise
     * it sends the picks and the switch state to the listener, then closes.
     */
    @Optional
    @OnClick(R.id.btnScheduleChooseTimeSchedule)
    fun schedule() {

        if (mCalendarAssistSelected.size <= 0) {
            llScheduleChooseTimes?.removeAllViews()
            if (sCVScheduleChooseTime == null || sCVScheduleChooseTime.visibility != View.VISIBLE) {
                EffectUtil.slideFromBottom(sCVScheduleChooseTime, context)
                sCVScheduleChooseTime?.visibility = View.VISIBLE
            }
            Util.setVectorForPreLollipopTextView(
                tvScheduleChooseTimeInfo, R.drawable.ic_warning,
                context, AppParams.Direction.LEFT.ordinal, 10, true
            )
            tvScheduleChooseTimeInfo?.text =
                ActivityUtil.getString(activity, R.string.please_select_a_time)


        } else {
            mScheduleChooseTimeListener?.schedule(
                mCalendarAssistSelected, swScheduleChooseTimeOverTime?.isChecked ?: false
            )
            back()
        }

    }

    /**
     * Shows the plural label once more than one time is picked; 0 or 1 picks show the single
     * label.
     */
    private fun setTextSendTime() {
        if (mCalendarAssistSelected.size > 1) {
            tvScheduleActionMain?.text = getText(R.string.send_times)
        } else {
            tvScheduleActionMain?.text = getText(R.string.schedule)
        }
    }


    /**
     * Dedupes and sorts mSlotList, works out the date range and the days that have showable slots,
     * chooses the day to show, and feeds the phone or tablet calendar. With firstLoad true it also
     * installs listeners and sets the first day. With false it only refreshes, after 500 ms.
     */
    private fun loadEventCalendar(firstLoad: Boolean) {
        // distinctBy keeps the first entry for each bhStart. Offered, scheduled and busy entries
        // come before the appended over-time slots, so they win when a start time is shared.
        mSlotList = ArrayList(mSlotList.distinctBy { it.bhStart })

        var totalDateDiff: Long = 0

        if (mSlotList.size > 0) {
            if (mSlotList.size > 1) {
                // sortBy compares the bhStart strings. The first and last entries are then used as
                // the two ends of the range below.
                mSlotList.sortBy { it.bhStart }
            }
            val startDateCandidateTimezone = DateParser.convertStringToDateChooseTimeNoTimeZone(
                mSlotList[0].bhStart, preferences()?.currentTimeZone ?: ""
            )


            // On the first load, the shown day is the first earlier pick if there is one,
            // otherwise the earliest slot.
            if (firstLoad) {
                if (mCalendarAssistSelected.size > 0) {
                    mCurrentSelected.time = DateParser.convertStringToDateChooseTimeNoTimeZone(
                        mCalendarAssistSelected[0].bhStart,
                        preferences()?.currentTimeZone ?: ""
                    )
                } else {
                    startDateCandidateTimezone?.let {
                        mCurrentSelected.time = it
                    }
                }
            }

            val currentDateCandidateTimezone = DateParser.convertStringToDateChooseTimeNoTimeZone(
                mSlotList.last().bhStart, preferences()?.currentTimeZone ?: ""
            )

            // Day count from the earliest to the latest slot, passed to the day strip. It stays 0
            // when the last start cannot be converted.
            if (currentDateCandidateTimezone != null)
                totalDateDiff = DateParser.getDaysFromTwoCalendar(
                    startDateCandidateTimezone,
                    currentDateCandidateTimezone
                )

            // Collects each day that has a showable slot. With the switch on, every slot counts.
            // With it off, only slots with isAbleAddView true and isBusyNoAvailable false count.
            var listHasSlot = mutableListOf<Date>()
            mSlotList.forEach { calendarAssist ->
                if (swScheduleChooseTimeOverTime?.isChecked == true || (calendarAssist.slots?.isAbleAddView() == true && calendarAssist.slots?.isBusyNoAvailable == false)) {

                    val dateTemp = DateParser.convertStringToDateChooseTimeNoTimeZone(
                        calendarAssist.bhStart,
                        preferences()?.currentTimeZone ?: ""
                    )

                    dateTemp?.let {
                        val calSlot = DateParser.dateToCalendar(it)
                        // Clearing the hour, minute and second maps every slot on a day to the
                        // same value, so contains() can skip repeats.
                        calSlot[Calendar.HOUR_OF_DAY] = 0
                        calSlot[Calendar.MINUTE] = 0
                        calSlot[Calendar.SECOND] = 0

                        if (!listHasSlot.contains(calSlot.time))
                            listHasSlot.add(calSlot.time)
                    }
                }
            }


            listHasSlot = listHasSlot.distinct().toMutableList()
            // true when the selected day already has an available slot
            val haveABCD = mSlotList.any { calendarAssist ->

                val dateNotTimeZone = DateParser.convertStringToDateChooseTimeNoTimeZone(
                    calendarAssist.bhStart,
                    preferences()?.currentTimeZone ?: ""
                )

                val calSlot = DateParser.dateToCalendar(dateNotTimeZone)

                calSlot[Calendar.HOUR_OF_DAY] = 0
                calSlot[Calendar.MINUTE] = 0
                calSlot[Calendar.SECOND] = 0


                DateParser.isSameDay(dateNotTimeZone, mCurrentSelected.time) && listHasSlot.contains(
                    calSlot.time
                ) && calendarAssist.slots?.isAbleAddView() == true
            }

            // If the shown day has nothing showable, jumps to the first collected day. listHasSlot
            // follows the sorted order, so that is the earliest such day.
            if (!haveABCD && listHasSlot.size > 0) {
                mCurrentSelected.time = listHasSlot.get(0)

            }

            // Phones use the horizontal day strip; tablets use the month view.
            if (!isTablet) {
                hcCalendar?.setMSelected(mCurrentSelected.time)

                if (firstLoad) {
                    // Picking a day counts that day's addable slots by comparing yyyy-MM-dd
                    // strings. Above 15 it shows the loading overlay for a fixed 3 seconds. It
                    // then redraws the banner and loads the day into the child fragment.
                    hcCalendar?.setOnChanged(object : HorizontalCalendar.OnChangeListener {
                        override fun selectChanged(date: Date?) {
                            val dateFormat = DateParser.format(
                                date, "yyyy-MM-dd", false, null
                            )
                            val numOfSlotToday = mSlotList.filter {
                                it.slots?.isAbleAddView() == true && DateParser.convertDateToStringChooseTime(
                                    it.bhStart ?: "", preferences()?.currentTimeZone ?: ""
                                ).equals(dateFormat, true)
                            }

                            if (numOfSlotToday.size > 15) {
                                mainActivity()?.showLoading()

                                // The Timer task runs on its own thread, so hiding the overlay is
                                // posted to the UI thread. cancel() ends the timer after this
                                // single run. If the activity is gone by then, nothing is posted.
                                val loadingTimer = Timer()
                                loadingTimer.schedule(3000) {
                                    loadingTimer.cancel()
                                    activity?.runOnUiThread {
                                        mainActivity()?.hideLoading()
                                    }
                                }
                            }
                            showHideTimeBanner(null, false)
                            date?.let {
                                callScheduleCalendar(it)
                            }
                        }

                        override fun labelChanged(sourceDate: Date?) {

                        }
                    })
                    // The strip receives the days with slots, the earliest slot's date and the day
                    // count from above.
                    hcCalendar?.setupViewLimitDate(
                        listHasSlot,
                        startDateCandidateTimezone,
                        totalDateDiff
                    )
                    callScheduleCalendar(mCurrentSelected.time)

                } else {
                    // On refresh, setup and reload wait 500 ms and then run on the UI thread.
                    // Nothing runs if the activity has gone by then.
                    val reloadTimer = Timer()
                    reloadTimer.schedule(500)
                    {
                        reloadTimer.cancel()
                        activity?.runOnUiThread {

                            hcCalendar?.setupViewLimitDate(
                                listHasSlot,
                                startDateCandidateTimezone,
                                totalDateDiff
                            )
                            callScheduleCalendar(mCurrentSelected.time)

                        }
                    }
                }

            } else {
                // A day tap loads that day and then stores it. A month scroll updates the header
                // and moves mCurrentSelected to the first day of the new month, which preMonth
                // checks.
                if (firstLoad) {
                    compactCalendarView?.setListener(object :
                        CompactCalendarView.CompactCalendarViewListener {
                        override fun onDayClick(dateClicked: Date?) {
                            dateClicked?.let {
                                callScheduleCalendar(it)
                                showHideTimeBanner(null, false)
                                // callScheduleCalendar has already stored this date, so this
                                // assignment writes the same value.
                                mCurrentSelected.time = dateClicked
                            }
                        }

                        override fun onMonthScroll(firstDayOfNewMonth: Date?) {
                            firstDayOfNewMonth?.let {
                                tvMonthViewYear?.text =
                                    DateParser.convertDateYYYYMMToString(context, it)
                                mCurrentSelected.time = firstDayOfNewMonth

                            }
                        }
                    })

                    tvMonthViewYear?.text =
                        DateParser.convertDateYYYYMMToString(context, mCurrentSelected.time)

                    compactCalendarView?.setUseThreeLetterAbbreviation(true)
                    compactCalendarView?.setFirstDayOfWeek(Calendar.SUNDAY)
                    compactCalendarView?.setIsRtl(false)
                    compactCalendarView?.displayOtherMonthDays(true)
                    callScheduleCalendar(mCurrentSelected.time)
                } else {
                    // Clears the selected day and the events, because they are added again below.
                    compactCalendarView?.resetSelectedDate()
                    compactCalendarView?.removeAllEvents()
                    val reloadTimer = Timer()
                    reloadTimer.schedule(500)
                    {
                        reloadTimer.cancel()
                        activity?.runOnUiThread {

                            callScheduleCalendar(mCurrentSelected.time)

                        }
                    }

                }

                // Runs on both first and later loads: selects the day, adds the event dots and
                // redraws.
                compactCalendarView?.setSelectedTime(mCurrentSelected.time)
                addEvents()
                compactCalendarView?.invalidate()
            }

        }
    }

    private fun addEvents() {
        compactCalendarView?.addEvents(eventsMonth)
    }

    /**
     * Recomputed on every read. Produces one Event per showable slot, using the same filter as
     * listHasSlot, at the slot's converted start in milliseconds. Slots whose start cannot be
     * converted are skipped.
     */
    private val eventsMonth: List<Event>
        get() {
            val events = mutableListOf<Event>()
            mSlotList.forEach { calendarAssist ->
                if (swScheduleChooseTimeOverTime?.isChecked == true || (calendarAssist.slots?.isAbleAddView() == true && calendarAssist.slots?.isBusyNoAvailable == false)) {
                    val cal = Calendar.getInstance()
                    val dateConvert = DateParser.convertStringToDateChooseTimeNoTimeZone(
                        calendarAssist.bhStart,
                        preferences()?.currentTimeZone ?: ""
                    )

                    if (dateConvert != null) {
                        cal.time = dateConvert
                        val ev = Event(
                            R.color.colorIconCalendar,
                            cal.time.time,
                            calendarAssist.slots ?: "",
                            calendarAssist.isNotAvailable()
                        )
                        events.add(ev)
                    }


                }
            }
            return events
        }

    /**
     * Stores the day, marks every over-time entry selected and clears isShowBackUpTime on all
     * entries. The first time, it creates the child ScheduleCalendarFragment. When the child
     * already exists in the container, it clears it and re-adds every entry for the new day.
     */
    private fun callScheduleCalendar(localDate: Date) {
        mCurrentSelected.time = localDate
        for (i in 0 until mSlotList.size) {
            // Over-time entries are flagged selected here no matter what the user picked.
            if (mSlotList[i].isOverTime()) {
                mSlotList[i].isSelected = true
            }
            mSlotList[i].isShowBackUpTime = false
        }

        val aboutSettingFragment =
            childFragmentManager.findFragmentById(R.id.containerScheduleChooseTime) as? ScheduleCalendarFragment

        if (aboutSettingFragment == null) {
            val fragment = ScheduleCalendarFragment.newInstance(localDate, mSlotList, mIsSeq)
            fragment.setScheduleCalendarListener(object : ScheduleCalendarFragment.ScheduleCalendarListener {
                // Acts only while the switch is on. It moves the pressed time onto the shown day,
                // finds the over-time slots around it and turns the one with the latest start into
                // a pick.
                override fun addEventLongClick(cal: Calendar) {
                    val currentTimeZone = preferences()?.currentTimeZone ?: ""

                    if (swScheduleChooseTimeOverTime?.isChecked == true) {

                        // The child's Calendar supplies the time of day; year, month and day are
                        // copied from mCurrentSelected.
                        cal.set(Calendar.MONTH, mCurrentSelected.get(Calendar.MONTH))
                        cal.set(Calendar.DAY_OF_MONTH, mCurrentSelected.get(Calendar.DAY_OF_MONTH))
                        cal.set(Calendar.YEAR, mCurrentSelected.get(Calendar.YEAR))
                        val timeBackup = cal.time

                        // The pattern writes seconds as 00, so formatting and parsing back drops
                        // the seconds of the pressed time.
                        val timeStr = DateParser.format(
                            timeBackup,
                            "yyyy-MM-dd'T'HH:mm:00'Z'", false, null
                        )


                        // Keeps the over-time slots for which
                        // DateParser.timeBetWeenTwoTime(selected, start, end) holds, sorted by
                        // bhStart and reversed. Example: if both a 09:00–10:00 and a 09:30–10:30
                        // slot count for a press at 09:45, index 0 is the 09:30 slot.
                        val nearTimeBackUp = mSlotListOverTime.filter {
                            val start = DateParser.convertStringToDateChooseTimeNoTimeZone(
                                it.bhStart, currentTimeZone
                            )
                            val end = DateParser.convertStringToDateChooseTimeNoTimeZone(
                                it.bhEnd, currentTimeZone
                            )

                            val selectedTime = DateParser.parse(
                                timeStr,
                                "yyyy-MM-dd'T'HH:mm:00'Z'", false, null
                            )
                            DateParser.timeBetWeenTwoTime(selectedTime, start, end)
                        }.sortedBy { it.bhStart }.reversed()

                        if (nearTimeBackUp.isNotEmpty()) {
                            // The new entry copies the slot's times and shares its slots object.
                            // makeable and isUserMade are set on that shared object, so the
                            // mSlotListOverTime item sees the change too.
                            val calendarAssist = CalendarAssist()
                            calendarAssist.isChooseTime = true
                            calendarAssist.interviewTimeType =
                                AppParams.InterviewTimeType.CHOOSE_TIME.value
                            calendarAssist.bhStart = nearTimeBackUp[0].bhStart
                            calendarAssist.bhEnd = nearTimeBackUp[0].bhEnd
                            calendarAssist.slotDuration = nearTimeBackUp[0].slotDuration
                            nearTimeBackUp[0].slots?.makeable = false
                            nearTimeBackUp[0].slots?.isUserMade = true
                            calendarAssist.slots = nearTimeBackUp[0].slots

                            calendarAssist.overTime = true


                            // Finds the indices of non-over-time entries with the same start,
                            // ignoring case, and reverses them. Only the last such entry is
                            // removed per press.
                            val findSlotOverHour = mSlotList.withIndex().filter { (_, calendarAssistTemp) ->
                                (nearTimeBackUp[0].bhStart.equals(
                                    calendarAssistTemp.bhStart,
                                    true
                                ) && !calendarAssistTemp.isOverTime())
                            }.map {
                                it.index
                            }.reversed()

                            if (findSlotOverHour.isNotEmpty()) {
                                if (Util.checkPositionInList(
                                        findSlotOverHour[0],
                                        mSlotList
                                    )
                                )
                                    mSlotList.removeAt(findSlotOverHour[0])
                            }

                            // Skips the add when an over-time entry with this start is already
                            // listed, so repeated presses do not duplicate it. The child still
                            // receives addView in either case.
                            val timeOld = mSlotList.any {
                                it.bhStart != null && it.bhStart == calendarAssist.bhStart && it.isOverTime()
                            }


                            if (!timeOld) {
                                mSlotList.add(calendarAssist)
                                showHideTimeBanner(calendarAssist, true)
                            }

                            // Looked up again because the outer lookup was null in this branch,
                            // when the child did not exist yet.
                            val aboutSettingFragment =
                                childFragmentManager.findFragmentById(R.id.containerScheduleChooseTime) as? ScheduleCalendarFragment

                            aboutSettingFragment?.addView(calendarAssist, true, mCurrentSelected.time)

                        }
                    }
                }
            })

            // Places the child in containerScheduleChooseTime, where later calls find it by id.
            FragmentUtil.callFragmentInsideDialog(
                this, fragment, R.id.containerScheduleChooseTime
            )
        } else {
            // Reuses the existing child: clears it, then adds every entry with false as the flag.
            // The long-press path passes true instead.
            aboutSettingFragment.clearEvent()
            mSlotList.forEach { calendarAssist ->

                aboutSettingFragment.addView(calendarAssist, false, localDate)
            }
            aboutSettingFragment.setTitleDate()
        }
    }

    /**
     * Adds the given entry (isAdd) or removes it, matching by bhStart, and keeps the list unique.
     * It then shows the banner listing every pick, or hides the banner when there are none. A null
     * entry only redraws. Example: with picks A and B, calling (B, false) leaves only A in the
     * banner.
     */
    fun showHideTimeBanner(calendarAssist: CalendarAssist?, isAdd: Boolean) {
        // Deduping first means indexOfLast finds the only entry with that start.
        mCalendarAssistSelected =
            mCalendarAssistSelected.distinctBy { it.bhStart }.toMutableList()
        if (calendarAssist != null) {
            val position =
                mCalendarAssistSelected.indexOfLast { it.bhStart == calendarAssist.bhStart }

            if (isAdd) {
                // Adding a start that is already present is ignored.
                if (position < 0)
                    mCalendarAssistSelected.add(calendarAssist)
            } else {
                if (Util.checkPositionInList(position, mCalendarAssistSelected))
                    mCalendarAssistSelected.removeAt(position)
            }
        }

        mCalendarAssistSelected =
            mCalendarAssistSelected.distinctBy { it.bhStart }.toMutableList()

        if (mCalendarAssistSelected.size > 0) {
            if (sCVScheduleChooseTime == null || sCVScheduleChooseTime.visibility != View.VISIBLE) {
                EffectUtil.slideFromBottom(sCVScheduleChooseTime, context)
                sCVScheduleChooseTime?.visibility = View.VISIBLE
            }

            if (mCalendarAssistSelected.size > 0) {
                Util.setVectorForPreLollipopTextView(
                    tvScheduleChooseTimeInfo, R.drawable.ic_warning,
                    context, AppParams.Direction.LEFT.ordinal, 10, false
                )

                tvScheduleChooseTimeInfo?.text =
                    titleMessageConfirm(WordUtils.getFirstName(mCandidateDetail?.name ?: ""))

                // Rebuilt from scratch on each call. Each pick gets one bold text view of equal
                // weight, and the skip icon is drawn only for over-time picks.
                llScheduleChooseTimes?.removeAllViews()
                llScheduleChooseTimes.gravity = Gravity.CENTER
                mCalendarAssistSelected.forEach { selectedAssist ->
                    context?.let {
                        val txtView = TextViewBoldCustomView(it)
                        val params =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        params.weight = 1f
                        params.gravity = Gravity.CENTER
                        // Uses 13sp when the tablet_type integer resource equals 7, otherwise
                        // 15sp.
                        val tabletType = context?.resources?.getInteger(R.integer.tablet_type) ?: 0
                        val sizeTxt = if (tabletType == 7) 13f else 15f
                        txtView.textSize = sizeTxt
                        txtView.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        txtView.layoutParams = params
                        Util.setVectorForPreLollipopTextView(
                            txtView, R.drawable.ic_skip,
                            context, AppParams.Direction.LEFT.ordinal, 10, selectedAssist.isOverTime(),
                            R.color.colorMenuInbox
                        )
                        val dateConvert = DateParser.convertStringToDateChooseTimeNoTimeZone(
                            selectedAssist.bhStart,
                            preferences()?.currentTimeZone ?: ""
                        )

                        txtView.text =
                            DateParser.convertDateToEEEEMMd(
                                context,
                                dateConvert
                            )
                        llScheduleChooseTimes?.addView(txtView)
                    }
                }
                val layoutParams: ViewGroup.LayoutParams? = sCVScheduleChooseTime?.layoutParams
                // More than three picks caps the banner at 90dp through NumberUtil.dp; three or
                // fewer let it wrap its content.
                if (mCalendarAssistSelected.size > 3) {
                    val heightDp = NumberUtil.dp(context, 90f)
                    layoutParams?.height = heightDp
                } else {
                    layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                sCVScheduleChooseTime?.layoutParams = layoutParams
            } else {
                Util.setVectorForPreLollipopTextView(
                    tvScheduleChooseTimeInfo, R.drawable.ic_warning,
                    context, AppParams.Direction.LEFT.ordinal, 10, true
                )
                tvScheduleChooseTimeInfo?.text =
                    ActivityUtil.getString(activity, R.string.please_select_a_time)
            }
        } else {
            // With the list empty, the banner slides out and becomes GONE if it was visible.
            if (sCVScheduleChooseTime != null && sCVScheduleChooseTime.visibility == View.VISIBLE) {
                EffectUtil.slideFromTop(sCVScheduleChooseTime, context)
                sCVScheduleChooseTime?.visibility = View.GONE
            }
            mCalendarAssistSelected.clear()
        }

        setTextSendTime()
    }

    /**
     * Inserts the candidate's first name into the string resource format and passes the result to
     * WordUtils.fromHtml.
     */
    private fun titleMessageConfirm(name: String): Spanned {
        val wholeTextFormat =
            ActivityUtil.getString(activity, R.string.lead_names_will_be_given_the_choice_of)
        var wholeText = String.format(wholeTextFormat, name)
        return WordUtils.fromHtml(wholeText)
    }

    /**
     * Forwards only when the parent is an AssistFragment; otherwise the call does nothing.
     */
    fun showLoading() {
        (parentFragment as? AssistFragment)?.showLoading()
    }

    fun hideLoading() {
        (parentFragment as? AssistFragment)?.hideLoading()
    }

    /**
     * Clears both lists and rebuilds them from mSlotInfoStr. Scheduled and busy times go to a
     * separate list. Offered slots go to mSlotList when isAbleAddView() is true and to
     * mSlotListOverTime otherwise. The separate list is then flagged and merged into mSlotList. An
     * exception is logged and leaves whatever was built up to that point.
     */
    private fun addListCalendar() {
        mSlotList.clear()
        mSlotListOverTime.clear()
        try {
            val currentTimeZone = preferences()?.currentTimeZone ?: ""
            val slotInfoJson: Any = mSlotInfoStr
            val slotInfo = try {
                if (slotInfoJson is JsonElement) {
                    Gson().fromJson(slotInfoJson, SlotInfo::class.java)
                } else {
                    Gson().fromJson(mSlotInfoStr, SlotInfo::class.java)
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            val mScheduleList = mutableListOf<CalendarAssist>()

            // Each scheduled time becomes an entry whose slots field is the parsed source object
            // itself.
            slotInfo?.scheduledTimes?.forEach {
                val calendarAssist = CalendarAssist()
                calendarAssist.isChooseTime = true


                calendarAssist.bhStart = it.start
                calendarAssist.slotDuration = it.slotDuration
                calendarAssist.bhEnd = it.end
                calendarAssist.slots = it
                calendarAssist.interviewTimeType =
                    AppParams.InterviewTimeType.SCHEDULE_TIME.value
                mScheduleList.add(calendarAssist)
            }

            slotInfo?.busyTimes?.forEach {
                val calendarAssist = CalendarAssist()
                calendarAssist.isChooseTime = true
                calendarAssist.bhStart = it.start
                calendarAssist.slotDuration = it.slotDuration
                calendarAssist.bhEnd = it.end
                calendarAssist.slots = it
                calendarAssist.interviewTimeType = AppParams.InterviewTimeType.BUSY.value


                val startBusy = DateParser.convertStringToDateChooseTimeNoTimeZone(
                    calendarAssist.bhStart ?: "", currentTimeZone
                )

                var endBusy = DateParser.convertStringToDateChooseTimeNoTimeZone(
                    calendarAssist.bhEnd ?: "", currentTimeZone
                )


                var calendarBusy = DateParser.dateToCalendar(endBusy)
                // a busy time ending at midnight belongs to the previous day
                if (calendarBusy[Calendar.HOUR_OF_DAY] == 0
                    && calendarBusy[Calendar.MINUTE] == 0
                    && calendarBusy[Calendar.SECOND] == 0
                ) {
                    // Example: a busy time from 20:00 to 00:00 the next day is treated as ending
                    // at 23:59 on the first day. The loop below then finds indexDay 0, so the
                    // original entry, with its original bhEnd, is kept whole.
                    calendarBusy.add(Calendar.DATE, -1)
                    calendarBusy[Calendar.HOUR_OF_DAY] = 23
                    calendarBusy[Calendar.MINUTE] = 59
                    calendarBusy[Calendar.SECOND] = 0
                    endBusy = calendarBusy.time
                }

                // A busy time whose start or end cannot be converted is dropped.
                if (startBusy != null && endBusy != null) {

                    // Counts the day steps from the start to the end's day. Example: start on day
                    // 1 at 22:00 and end on day 3 at 10:00 gives indexDay 2. An end before the
                    // start also stops the count.
                    var indexDay = 0
                    var start = startBusy
                    var end = calendarBusy.time
                    while (true) {
                        if (DateParser.isSameDay(start, end) || end.before(start)) {
                            break
                        } else {
                            start = DateUtils.addDays(start, 1)
                            indexDay++
                        }
                    }

                    // split a busy time spanning several days into one entry per day
                    if (indexDay > 0) {

                        // For indexDay 2 this makes three pieces: day 1 22:00–23:59, day 2
                        // 00:00–23:59 and day 3 00:00–10:00. Every piece shares the same source
                        // slots object.
                        for (index in 0..indexDay) {


                            val newItem = CalendarAssist()
                            newItem.isChooseTime = true
                            newItem.slotDuration = it.slotDuration
                            newItem.slots = it
                            newItem.interviewTimeType = AppParams.InterviewTimeType.BUSY.value
                            val newStart = DateUtils.addDays(startBusy, index)
                            if (index == 0) {
                                newItem.start = newStart
                                newItem.bhStart =
                                    DateParser.convertDateToStringNoTimezoneReserver(
                                        newItem.start,
                                        currentTimeZone
                                    )
                                val setHour = DateUtils.setHours(newStart, 23)
                                val setMinutes = DateUtils.setMinutes(setHour, 59)
                                newItem.end = DateUtils.setSeconds(setMinutes, 0)
                                newItem.bhEnd =
                                    DateParser.convertDateToStringNoTimezoneReserver(
                                        newItem.end,
                                        currentTimeZone
                                    )
                            } else if (index == indexDay) {

                                val setHour = DateUtils.setHours(newStart, 0)
                                val setMinutes = DateUtils.setMinutes(setHour, 0)
                                newItem.start = DateUtils.setSeconds(setMinutes, 0)
                                newItem.bhStart =
                                    DateParser.convertDateToStringNoTimezoneReserver(
                                        newItem.start,
                                        currentTimeZone
                                    )
                                newItem.end = calendarBusy.time
                                newItem.bhEnd =
                                    DateParser.convertDateToStringNoTimezoneReserver(
                                        newItem.end,
                                        currentTimeZone
                                    )
                            } else {
                                val setHour = DateUtils.setHours(newStart, 0)
                                val setMinutes = DateUtils.setMinutes(setHour, 0)
                                newItem.start = DateUtils.setSeconds(setMinutes, 0)
                                newItem.bhStart =
                                    DateParser.convertDateToStringNoTimezoneReserver(
                                        newItem.start,
                                        currentTimeZone
                                    )


                                val setHour2 = DateUtils.setHours(newStart, 23)
                                val setMinutes2 = DateUtils.setMinutes(setHour2, 59)
                                newItem.end = DateUtils.setSeconds(setMinutes2, 0)
                                newItem.bhEnd =
                                    DateParser.convertDateToStringNoTimezoneReserver(
                                        newItem.end,
                                        currentTimeZone
                                    )

                            }

                            mScheduleList.add(newItem)
                        }
                    } else {
                        mScheduleList.add(calendarAssist)
                    }
                }
            }


            // Offered slots are split by isAbleAddView(). Those that fail it become over-time
            // entries, which show only while the switch is on.
            slotInfo?.slots?.forEach {
                val calendarAssist = CalendarAssist()
                calendarAssist.isChooseTime = true
                calendarAssist.interviewTimeType =
                    AppParams.InterviewTimeType.CHOOSE_TIME.value
                calendarAssist.bhStart = it.start
                calendarAssist.slotDuration = it.slotDuration
                calendarAssist.bhEnd = it.end
                calendarAssist.slots = it
                if (calendarAssist.slots?.isAbleAddView() == true) {
                    mSlotList.add(calendarAssist)
                } else {
                    mSlotListOverTime.add(calendarAssist)
                }
            }


            // Flags each scheduled or busy entry isBusyNoAvailable unless mSlotList has an entry
            // on the same date string whose slots.makeable is false. The flag is written to the
            // shared slots object.
            mScheduleList.forEach { calendarAssist ->
                val tempDate = DateParser.convertStringDateToDateStringFormat(
                    calendarAssist.bhStart ?: "",
                    preferences()?.currentTimeZone ?: ""
                )
                val any = mSlotList.any {
                    val tempDate2 = DateParser.convertStringDateToDateStringFormat(
                        it.bhStart ?: "",
                        preferences()?.currentTimeZone ?: ""
                    )

                    tempDate.equals(tempDate2, true) && it.slots?.makeable == false
                }

                if (!any) {
                    calendarAssist.slots?.isBusyNoAvailable = true
                }
            }

            // Inserts the list before the last offered slot. loadEventCalendar sorts by bhStart
            // afterwards, but its distinctBy runs before the sort and keeps whichever duplicate
            // comes first here.
            if (mSlotList.size > 0) {
                mSlotList.addAll(mSlotList.size - 1, mScheduleList)
            } else {
                mSlotList.addAll(mScheduleList)
            }


        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

    }


    /**
     * Tablets notify the listener and dismiss the dialog. Phones call removeSetLoading on the main
     * activity and then run the activity's back handling.
     */
    private fun back() {
        if (isTablet) {
            mScheduleChooseTimeListener?.back()
            FragmentUtil.dismiss(this)
        } else {
            mainActivity()?.removeSetLoading()
            activity?.onBackPressed()
        }
    }
}
