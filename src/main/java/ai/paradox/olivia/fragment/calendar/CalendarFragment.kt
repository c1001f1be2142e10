/*
 * Shows a company's interview availability as a single day on phones or a Sunday-to-Saturday week
 * on tablets, fetches events from the server per date range, lets the user add or edit time slots,
 * and posts the result back. After the view exists, setupCalendar wires the listeners and calls
 * getInit; the init observer stores the timezone and the init JSON, then calls getCalendar for
 * today (phone) or the current week (tablet). getCalendar's observer turns busy times, visible
 * interview slots and scheduled times into CalendarAssist entries, appends them to mList and
 * redraws through addEventToCalendar. mList is the shared master list that editors replace and
 * save serializes; mDates records which days were already fetched so navigation can redraw from
 * mList instead of asking the server again.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.CustomEventScrollView
import ai.paradox.olivia.calendarview.DailyEventView
import ai.paradox.olivia.calendarview.DetailEventView
import ai.paradox.olivia.calendarview.HorizontalCalendar
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.interfaces.AddEventListener
import ai.paradox.olivia.interfaces.EventListener
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.calendar.BusyTime
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.MyCalendar
import ai.paradox.olivia.model.calendar.Oit
import ai.paradox.olivia.model.calendar.ScheduledTime
import ai.paradox.olivia.model.jsonCalendar.JsonCalendar
import ai.paradox.olivia.model.jsonCalendar.OitJson
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.MyDateComparator
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CalendarViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

import org.apache.commons.lang.StringUtils

/**
 * Every view lookup goes through requireView, so any method here that touches a view must only run
 * while the fragment's view exists; the lifecycle and network callbacks guard this with isAdded
 * checks.
 */
class CalendarFragment : BaseFragment() {

    /**
     * Created lazily by getCalendar on its first call and scoped to this fragment through
     * ViewModelProvider.
     */
    private var interviewViewModel: InterviewViewModel? = null
    /**
     * Shared by getInit and save; whichever runs first creates it.
     */
    private var calendarViewModel: CalendarViewModel? = null

    /**
     * Built in setupCalendar, registered in onResume and unregistered in onPause. onViewCreated
     * runs before the first onResume, so it is already set when onResume first checks it.
     */
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Initial vertical scroll offset in pixels, set in setupCalendar. Each minute of the day maps
     * to one dp, so 08:02 gives 482 dp, which is 1446 px on a 480 dpi screen.
     */
    private var mYScroll = 0

    /**
     * Days already requested from the server. hasData compares them by formatted day string and
     * hasDataList binary-searches them, so adding a date here marks it as loaded and stops a
     * repeat fetch.
     */
    private var mDates: ArrayList<Date> = ArrayList()

    /**
     * On tablets this is moved to the Sunday of the displayed week, and next/previous shift it by
     * seven days; on phones it stays on the day it was set to in setupCalendar.
     */
    private var mCurrentDate: Calendar = Calendar.getInstance()
    /**
     * Lower bound for going back a week; getInit moves it to the Sunday of the current week on
     * tablets, and previousCalendar refuses to go before it.
     */
    private var mFirstDate: Calendar = Calendar.getInstance()
    /**
     * Lowercase day name from getDayOfWeek. On phones it is the bucket key that picks which events
     * are drawn and which weekday a new event gets.
     */
    private var mCurrentWeekOfDay = ""
    /**
     * The subset of mList actually handed to DailyEventView; it is cleared and rebuilt on every
     * addEventToCalendar call.
     */
    private var mEvents: MutableList<CalendarAssist> = ArrayList()
    /**
     * JSON of the last Init response; it stays empty until getInit succeeds. It is parsed again
     * for each drawn event and passed to every EventNewFragment.
     */
    private var mJsonInitCalendar = ""
    /**
     * True until the first redraw scrolls to mYScroll; phone day changes set it back so each newly
     * picked day opens at the morning position.
     */
    private var mIsFirst = true

    /**
     * Master list of every event shown, fetched or edited; editor callbacks replace it wholesale
     * with the list they return.
     */
    private var mList: ArrayList<CalendarAssist> = ArrayList()
    /**
     * Shallow copy of the list passed in through the arguments, made in onCreateView.
     */
    private var mListClone: ArrayList<CalendarAssist> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupCalendar uses requireView, so it runs here rather than in onCreateView, where the
        // view is not yet attached to the fragment.
        super.onViewCreated(view, savedInstanceState)
        setupCalendar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_calendar, container, false)
        // Binding here is what connects the @OnClick methods below to their buttons.
        ButterKnife.bind(this, view)
        // get list calendar event
        mList.clear()
        mListClone.clear()
        // A list passed through newInstance replaces mList; without the key, mList stays empty
        // until the server responds.
        if (arguments != null && requireArguments().containsKey(LIST_CALENDAR_EVENT)) {
            mList = requireArguments().getParcelableArrayList(LIST_CALENDAR_EVENT)
                    ?: ArrayList()
            mListClone = mList.clone() as? ArrayList<CalendarAssist> ?: ArrayList()
        }
        // Clearing the arguments means that if the view is recreated, the passed list is not
        // loaded a second time over edits already made.
        arguments?.clear()
        preferences()?.setIsMyCalendar(true)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the activity-level save action that showButtonSave may have shown on phones, so
        // it does not outlive this screen.
        mainActivity()?.hiddenActionSave(false)
        arguments?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Registering the receiver or touching the activity would fail once the fragment is
        // detached.
        if (!isAdded) {
            return
        }
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        if (mRegistrationBroadcastReceiver != null) {
            // ACTION_TIME_TICK is sent once a minute and can only be received by a receiver
            // registered at runtime, which is why it is paired with onPause.
            activity?.registerReceiver(mRegistrationBroadcastReceiver,
                IntentFilter(Intent.ACTION_TIME_TICK))
        }
        TrackingUtil.setCurrentScreen(activity, TAG)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume so the receiver is not left registered while the
        // fragment is paused.
        if (mRegistrationBroadcastReceiver != null && context != null) {
            activity?.unregisterReceiver(mRegistrationBroadcastReceiver)
        }
    }

    /**
     * On click next step
     */
    @OnClick(R.id.btnNext)
    @Optional
    fun nextCalendar() {
        // Advances the displayed week by seven days, so a Sunday the 5th becomes Sunday the 12th.
        mCurrentDate.add(Calendar.DATE, 7)
        val dateCurrent = Calendar.getInstance()
        showHideCurrentTime(dateCurrent.time)
        // If the new week's start date is not in mDates, the whole week is fetched;
        // getLastDateWeek also records all seven days in mDates so the next visit redraws from the
        // cache.
        if (!hasDataList()) {
            val last = getLastDateWeek(mCurrentDate)
            val weekEnd = last?.time ?: mCurrentDate.time
            getCalendar(mCurrentDate.time, weekEnd)
        } else {
            // The week was fetched before, so events are redrawn from mList for the selected day's
            // weekday key without a server call.
            addEventToCalendar(getDayOfWeek(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected),
                mList)
        }
        // Moving forward always leaves the first week, so the previous arrow is re-enabled and
        // recoloured.
        requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.setupView(mCurrentDate)
        setTitleTime(mCurrentDate.time)
        ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgLeft),
            R.color.colorNoChat)
        requireView().findViewById<ImageView>(R.id.imgLeft)?.isEnabled = true
    }

    /**
     * On click previous step
     */
    @OnClick(R.id.btnPrevious)
    @Optional
    fun previousCalendar() {
        // Kept so the move can be undone if stepping back would land before mFirstDate.
        val dateClone = mCurrentDate.clone() as? Calendar
        mCurrentDate.add(Calendar.DATE, -7)
        val dateCurrent = Calendar.getInstance()
        showHideCurrentTime(dateCurrent.time)
        // A non-negative comparison result is treated as the new date not being earlier than
        // mFirstDate; zero means the user is back on the first week.
        if (DateParser.compareTwoDate(mCurrentDate, mFirstDate) >= 0) {
            requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.setupView(mCurrentDate)
            // On the first week the selection resets to today in the company timezone and the
            // previous arrow is greyed out and disabled.
            if (DateParser.compareTwoDate(mCurrentDate, mFirstDate) == 0L) {
                requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected =
                    getCurrentTimeZone().time
                ActivityUtil.fillColorImageView(context,
                    requireView().findViewById(R.id.imgLeft), R.color.colore6e6e6)
                requireView().findViewById<ImageView>(R.id.imgLeft)?.isEnabled = false
            } else {
                requireView().findViewById<ImageView>(R.id.imgLeft)?.isEnabled = true
                ActivityUtil.fillColorImageView(context,
                    requireView().findViewById(R.id.imgLeft), R.color.colorNoChat)
            }
        } else {
            // Going further back than the first week is refused: the arrow stays grey and the
            // pre-click date is restored.
            ActivityUtil.fillColorImageView(context,
                requireView().findViewById(R.id.imgLeft), R.color.colore6e6e6)
            mCurrentDate = dateClone!!
        }
        // This path never calls the server; earlier weeks can only have been reached by first
        // moving forward through them, so events come from mList.
        setTitleTime(mCurrentDate.time)
        addEventToCalendar(getDayOfWeek(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected),
            mList)
    }

    /**
     * On click today
     */
    @OnClick(R.id.btnGoToDay)
    @Optional
    fun goToDay() {
        // Rebuilds the current date from now in the company timezone and then snaps it to that
        // week's Sunday; with Sunday as first day of week, a Wednesday the 15th becomes Sunday the
        // 12th.
        mCurrentDate = Calendar.getInstance()
        mCurrentDate.time = getCurrentTimeZone().time
        mCurrentDate.firstDayOfWeek = Calendar.SUNDAY
        mCurrentDate[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        // The current week is the first allowed week, so the previous arrow is disabled, as in
        // previousCalendar.
        ActivityUtil.fillColorImageView(context,
            requireView().findViewById(R.id.imgLeft), R.color.colore6e6e6)
        requireView().findViewById<ImageView>(R.id.imgLeft)?.isEnabled = false
        requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.setupView()
        val dateCurrent = Calendar.getInstance()
        // The title uses the device's current time, not the Sunday stored in mCurrentDate.
        setTitleTime(dateCurrent.time)
        addEventToCalendar(getDayOfWeek(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected),
            mList)
        val currentDate = Calendar.getInstance()
        showHideCurrentTime(currentDate.time)
    }

    /**
     * On back
     */
    @OnClick(R.id.llBack)
    @Optional
    fun backClick() {
        back()
    }

    /**
     * On tablets the fragment sits beside the slide menu, so back reveals the menu instead of
     * popping the stack; on phones the menu is flagged for a reload before the back press.
     */
    private fun back() {
        if (isTablet) {
            mainActivity()?.showSlideMenu()
        } else {
            preferences()?.setIsReloadMenu(true)
            activity?.onBackPressed()
        }
    }

    /**
     * On save
     */
    @OnClick(R.id.llSave)
    @Optional
    fun saveCalendar() {
        save()
    }

    /**
     * On add event
     */
    @OnClick(R.id.llAddEvent)
    @Optional
    fun addEvent() {
        // A new event defaults to 09:00–09:30 on the selected day, on the current weekday key,
        // with preset type and number strings.
        val calendar = CalendarAssist()
        calendar.bhStart = "09:00"
        calendar.weekday = mCurrentWeekOfDay
        calendar.bhEnd = "09:30"
        calendar.oitTypes = "1,2,7"
        calendar.oitNumber = "1"
        calendar.currentDate = requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected
        // Passing no index tells the editor this is a new event rather than an edit of an existing
        // mList entry.
        val newEvent = EventNewFragment.newInstance(mJsonInitCalendar, null, mList, calendar)
        // The editor returns a full replacement list, which becomes mList and is redrawn; the save
        // button then appears because the change is not yet on the server.
        newEvent.setAddEventListener(object : AddEventListener {
            override fun onActionClick(list: ArrayList<CalendarAssist>, calendarAssist: CalendarAssist?,
                                       isRealChange: Boolean) {
                mList = list
                addEventToCalendar(mCurrentWeekOfDay, mList)
                showButtonSave(true)
            }
        })
        // The editor is only opened on phone layouts, as a slide-up fragment.
        if (!isTablet) {
            FragmentUtil.callSlideUpFragmentByResId(context, newEvent, R.id.fragment_slide)
        }
    }

    /**
     * Setup calendar
     */
    private fun setupCalendar() {
        mDates.clear()
        // With no current company the id falls back to 0, which takes the default branch in
        // whiteLabelLogo.
        val id = preferences()?.currentCompany?.id ?: 0L
        whiteLabelLogo(id)
        // One listener is shared by whichever scroll view this layout uses; three of its callbacks
        // act and the rest are empty.
        val eventListener = object : EventListener {
            override fun onUpdateEvent(detailEventView: DetailEventView?) {
                // Converts the view's start and end into 24-hour strings, then writes them and the
                // raw dates back into the mList entry with the same id.
                val bhStart = DateParser.convertFormat24hTimeAssist(context, detailEventView?.start)
                val bhEnd = DateParser.convertFormat24hTimeAssist(context, detailEventView?.end)
                val index = getIndexFromList(detailEventView?.calendarAssist?.id ?: "")
                // An id not found in mList leaves the list unchanged, but the save button is still
                // shown.
                if (index != null && mList.size > 0 && index < mList.size) {
                    val calendarAssist = mList[index]
                    calendarAssist.bhStart = bhStart
                    calendarAssist.bhEnd = bhEnd
                    if (detailEventView?.start != null) {
                        calendarAssist.start = detailEventView.start
                    }
                    if (detailEventView?.end != null) {
                        calendarAssist.end = detailEventView.end
                    }
                    mList[index] = calendarAssist
                }
                showButtonSave(true)
            }

            // Tapping empty space marks the calendar as changed and opens the editor through
            // addEvent with the tap position, which only the tablet dialog uses.
            override fun onAddEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?) {
                showButtonSave(true)
                if (detailEventView != null) {
                    addEvent(detailEventView, x ?: 0f, y ?: 0f)
                }
            }

            override fun onEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?) {
                // Events tied to a lead (a non-null, non-zero leadID) open the lead instead of the
                // editor: a detail fragment on phones, or the inbox lead screen on tablets.
                if (detailEventView?.calendarAssist?.leadID != null && detailEventView.calendarAssist?.leadID != 0L) {
                    if (!isTablet) {
                        FragmentUtil.callFragmentByResId(context,
                            LeadDetailFragment.newInstance(detailEventView.calendarAssist?.leadID ?: 0, null),
                            R.id.fragment_slide)
                    } else {
                        // On tablets the inbox menu item becomes the default menu item before
                        // LeadFragment is built, so the lead opens under the inbox menu.
                        val inboxMenuItem = preferences()?.inboxMenuItem
                        if (inboxMenuItem !== null) {
                            preferences()?.defaultMenuItem = inboxMenuItem
                        }
                        preferences()?.defaultMenuItem?.let { leadMenu ->
                            mainActivity()?.showFilter(false)
                            mainActivity()?.replaceFragment(R.id.containerInbox,
                                LeadFragment.newInstance(leadMenu,
                                    AppParams.MenuItem.MENU_INBOX.value, true,
                                    detailEventView.calendarAssist?.leadID ?: 0), false)
                        }
                    }
                } else {
                    // Any other event opens the editor unless it is a busy time, or a scheduled
                    // time whose number is "9"; a scheduled time with number "3" is therefore
                    // editable, while a busy time never is.
                    val type: Int = detailEventView?.calendarAssist?.interviewTimeType ?: 0
                    val number = detailEventView?.calendarAssist?.oitNumber ?: ""
                    if (type != AppParams.InterviewTimeType.BUSY.value && (type != AppParams.InterviewTimeType.SCHEDULE_TIME.value || !number.equals(
                            "9", ignoreCase = true))) {
                        if (detailEventView != null) {
                            addEvent(detailEventView, x ?: 0f, y ?: 0f)
                        }
                    }
                }
            }

            override fun selectTimeClick(detailEventView: DetailEventView?, x: Float?, y: Float?, typeClick: Int?) {
            }

            override fun longClickChooseTime(date: Date) {
            }

            override fun checkBoxClick(detailEventView: DetailEventView?, x: Float?, y: Float?, isCheck: Boolean?) {
            }
        }

        // The freshly loaded screen has no unsaved changes, so the save control starts hidden.
        showButtonSave(false)
        // The timezone used here is whatever preferences held before getInit refreshes it.
        mCurrentDate.time = getCurrentTimeZone().time
        requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected = mCurrentDate.time

        mDates.clear()

        ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgLeft),
            R.color.colore6e6e6)

        requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)
            ?.setOnChanged(object : HorizontalCalendar.OnChangeListener {
                // Only phones react to a day change: the daily view is cleared, the weekday key
                // recomputed, and an unseen date is recorded in mDates and fetched as a one-day
                // range.
                override fun selectChanged(date: Date?) {
                    if (!isTablet) {
                        mIsFirst = true
                        requireView().findViewById<DailyEventView>(R.id.dailyView)?.clearEvents()
                        mCurrentWeekOfDay = getDayOfWeek(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected)
                        if (date != null) {
                            if (!hasData(date)) {
                                mDates.add(date)
                                getCalendar(date, date)
                            } else {
                                // For a day already fetched, events are filtered from mList by
                                // weekday key and redrawn without a network call.
                                addEventToCalendar(mCurrentWeekOfDay, getEventByDay(mCurrentWeekOfDay))
                            }
                            setTitleTime(date)
                        }
                        showHideCurrentTime(date)
                    }
                }

                override fun labelChanged(sourceDate: Date?) {
                    setTitleTime(sourceDate)
                }
            })

        // Starts the load chain; the init response decides which dates getCalendar requests.
        getInit()

        // Tablets use the weekly scroll view and show today's marker at once; phones use the daily
        // scroll view and draw the marker once getInit's observer runs.
        if (isTablet) {
            requireView().findViewById<CustomEventScrollView>(R.id.sCVWeeklyEvents)
                ?.setEventListener(eventListener)
            showHideCurrentTime(Calendar.getInstance().time)
        } else {
            requireView().findViewById<CustomEventScrollView>(R.id.sCVEvents)
                ?.setEventListener(eventListener)
        }

        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    // Runs once a minute to move the current-time marker; phones pass the selected
                    // day so the line only shows while that day is today.
                    Intent.ACTION_TIME_TICK -> {
                        //every 1 min
                        DebugLog.d(TAG, "Every 1 minute")
                        if (isTablet) {
                            showHideCurrentTime(Calendar.getInstance().time)
                        } else {
                            showHideCurrentTime(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected)
                        }
                    }
                }
            }
        }

        // Only the hour and minute of this calendar are read, to work out the initial morning
        // scroll position.
        val date = Calendar.getInstance()
        date[Calendar.HOUR_OF_DAY] = 8
        date[Calendar.MINUTE] = 2
        date[Calendar.SECOND] = 0
        date[Calendar.MILLISECOND] = 0

        if (context != null) {
            // 8 * 60 + 2 = 482 minutes, treated as 482 dp at one dp per minute, the same scale
            // addEvent uses to scroll to an edited event.
            mYScroll = convertDpToPixel(
                (date[Calendar.HOUR_OF_DAY] * 60 + date[Calendar.MINUTE]).toFloat(),
                requireContext()).toInt()
        }

        // Raises this layout above its siblings in drawing order so it is not covered by the event
        // views.
        requireView().findViewById<LinearLayout>(R.id.llTempLine)?.bringToFront()
    }

    /**
     * Show/hide button save
     */
    private fun showButtonSave(isShow: Boolean) {
        // Phones use the activity's action bar save action; tablets toggle the fragment's own save
        // text.
        if (!isTablet) {
            mainActivity()?.hiddenActionSave(isShow)
        } else {
            if (isShow) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvSave)?.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvSave)?.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Get last date week
     */
    private fun getLastDateWeek(firstDate: Calendar): Calendar? {
        // Works on a clone so the caller's calendar is not moved by the loop.
        val dateCurrent = firstDate.clone() as? Calendar
        var currentDate: Date
        // Side effect: appends seven consecutive days starting at firstDate to mDates, marking the
        // whole week as loaded; calling it again for the same week appends the same seven dates
        // again.
        for (i in 0..6) {
            dateCurrent?.let {
                if (i != 0) {
                    it.add(Calendar.DAY_OF_WEEK, 1)
                }
                currentDate = it.time
                mDates.add(currentDate)
            }
        }
        // Returns the seventh day; a start of Sunday the 5th records the 5th to the 11th and
        // returns the 11th.
        return (firstDate.clone() as? Calendar).apply {
            this?.add(Calendar.DATE, 6)
        }
    }

    /**
     * Get list current time
     */
    private fun getListCurrentTime(date: Date?): ArrayList<Boolean> {
        // Builds one flag per weekday, index 0 for Sunday, with at most one set; a null date
        // returns all seven false.
        val listWeekOfDay = ArrayList<Boolean>()
        for (i in 1..7) {
            listWeekOfDay.add(false)
        }
        date ?: return listWeekOfDay

        val currentDateTime = Calendar.getInstance()
        // The date is shifted into the company timezone before its weekday is read; if the
        // conversion gives null, the date is used as is.
        currentDateTime.time = DateParser.convertDateToDateTimeZone(date,
            preferences()?.currentTimeZone ?: "") ?: date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Tuesday (3) marks index 2.
        val weekDay = currentDateTime.get(Calendar.DAY_OF_WEEK) - 1

        if (weekDay < 0 || weekDay > listWeekOfDay.size - 1) {
            return listWeekOfDay
        }
        listWeekOfDay[weekDay] = true
        return listWeekOfDay
    }

    /**
     * Set title time
     */
    private fun setTitleTime(date: Date?) {
        // A null date leaves the current title unchanged.
        date?.let {
            requireView().findViewById<TextViewCustomView>(R.id.tvMonth)?.text =
                DateParser.format(it, ActivityUtil.getString(activity, R.string.year_month_format), false, null)
        }
    }

    /**
     * Add event
     */
    private fun addEvent(detailEventView: DetailEventView, x: Float, y: Float) {
        // Start and end are kept as 24-hour strings, the same form that getCalendarFromWeekDays
        // later parses.
        val bhStart = DateParser.convertFormat24hTimeAssist(context, detailEventView.start)
        val bhEnd = DateParser.convertFormat24hTimeAssist(context, detailEventView.end)

        // An idSave matching an mList entry means an edit of that entry; no match means a new
        // event is created and appended.
        val index = when (val idSave = getIndexFromList(detailEventView.idSave ?: "")) {
            null -> {
                // add new
                val calendarAssist = CalendarAssist()
                calendarAssist.bhStart = bhStart
                calendarAssist.weekday = mCurrentWeekOfDay
                calendarAssist.bhEnd = bhEnd
                // A view without start or end dates falls back to the current moment so the stored
                // dates are never null.
                calendarAssist.start = detailEventView.start ?: Date()
                calendarAssist.end = detailEventView.end ?: Date()
                calendarAssist.bhEnd = bhEnd
                calendarAssist.oitTypes = "1,2,7"
                calendarAssist.oitNumber = "1"
                calendarAssist.currentDate = requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected
                // Ids come from a counter kept in preferences and advanced on every use, here and
                // in getCalendar, so new and fetched events do not share an id.
                val id = preferences()?.idEvent ?: 0
                calendarAssist.id = id.toString()
                preferences()?.idEvent = id + 1
                mList.add(calendarAssist)
                // The new entry was just appended, so this lookup returns mList's last index.
                getIndexFromList(calendarAssist.id ?: "")
            }
            else -> {
                // update
                if (mList.size > 0 && mList.size > idSave && idSave >= 0) {
                    mList[idSave].bhStart = bhStart
                    mList[idSave].bhEnd = bhEnd
                    mList[idSave].currentDate = requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected
                }
                idSave
            }
        }
        // Tablets rebuild the editor with the tap coordinates and show it as a dialog; phones
        // slide it up.
        var newEvent = EventNewFragment.newInstance(mJsonInitCalendar, index, mList)
        if (isTablet) {
            newEvent = EventNewFragment.newInstance(mJsonInitCalendar, index, mList, x, y)
        }
        newEvent.setAddEventListener(object : AddEventListener {
            // The editor returns the whole list, which replaces mList and is redrawn before the
            // save control appears.
            override fun onActionClick(list: ArrayList<CalendarAssist>, calendarAssist: CalendarAssist?,
                                       isRealChange: Boolean) {
                mList = list
                addEventToCalendar(mCurrentWeekOfDay, mList)
                showButtonSave(true)
                val eventStart = calendarAssist?.start
                // On a real change on tablets, the weekly view scrolls to the event's start at one
                // dp per minute, so a 14:30 start scrolls to 870 dp.
                if (context != null && isRealChange && isTablet && eventStart != null) {
                    val calStart = DateParser.dateToCalendar(eventStart)
                    requireView().findViewById<CustomEventScrollView>(R.id.sCVWeeklyEvents)
                        ?.scrollTo(0, convertDpToPixel((calStart[Calendar.HOUR_OF_DAY] * 60 +
                                calStart[Calendar.MINUTE]).toFloat(), requireContext()).toInt())
                }
            }
        })
        if (isTablet) {
            activity?.supportFragmentManager?.let {
                newEvent.show(it, "")
            }
        } else {
            FragmentUtil.callSlideUpFragmentByResId(context, newEvent, R.id.fragment_slide)
        }
    }

    /**
     * Scales dp by densityDpi over the 160 dpi baseline, so 100 dp is 300 px at 480 dpi.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Get index from list
     */
    private fun getIndexFromList(id: String): Int? {
        // Linear scan returning the first case-insensitive id match, or null when none matches or
        // the list is empty.
        for (i in 0 until mList.size) {
            if (mList[i].id.equals(id, ignoreCase = true)) {
                return i
            }
        }
        return null
    }

    /**
     * Add event to calendar
     */
    private fun addEventToCalendar(weeksDay: String?, list: ArrayList<CalendarAssist>) {
        // Rebuilds mEvents from scratch: the list is grouped into day buckets,
        // getCalendarFromWeekDays picks and resolves the matching events, and the result replaces
        // everything in the daily view.
        mCurrentWeekOfDay = weeksDay ?: ""
        mEvents.clear()
        requireView().findViewById<DailyEventView>(R.id.dailyView)?.clearEvents()
        getCalendarFromWeekDays(weeksDay, convertHashMapSectionCalendar(list))
        requireView().findViewById<DailyEventView>(R.id.dailyView)?.setWeekDay(mCurrentWeekOfDay)
        if (isTablet) {
            // Tablets also pass the week's Sunday so the view can place each event in its column.
            requireView().findViewById<DailyEventView>(R.id.dailyView)?.setCurrentdate(mCurrentDate.time)
        }
        requireView().findViewById<DailyEventView>(R.id.dailyView)?.addDailyEvents(mEvents)
        // Only the first redraw, or the first after a phone day change, scrolls to the morning;
        // later redraws keep the user's scroll position.
        if (mIsFirst) {
            if (isTablet) {
                requireView().findViewById<CustomEventScrollView>(R.id.sCVWeeklyEvents)
                    ?.scrollTo(0, mYScroll)
            } else {
                requireView().findViewById<CustomEventScrollView>(R.id.sCVEvents)
                    ?.scrollTo(0, mYScroll)
            }
        }
        mIsFirst = false
    }

    /**
     * Get timezone by company
     */
    private fun getCurrentTimeZone(): Calendar {
        // Returns now shifted into the company timezone stored in preferences; if the conversion
        // gives null, device time is used.
        val currentDateTime = Calendar.getInstance()
        currentDateTime.time = DateParser.convertDateToDateTimeZone(Calendar.getInstance().time,
            preferences()?.currentTimeZone ?: "") ?: currentDateTime.time
        return currentDateTime
    }

    /**
     * Set white label logo if exist
     */
    private fun whiteLabelLogo(companyID: Long) {
        // Companies in the three listed id groups get a remote logo file appended to the
        // environment's base URL; others get a bundled image.
        val imageUrl = StringBuilder()
        val companyLogo = when {
            AppParams.PEOPLE_SCOUT.toList().contains(companyID) -> {
                preferences()?.environmentObject?.amazonUrl + "PeopleScout_logo.png"
            }
            AppParams.AMERICA_EXPRESS.toList().contains(companyID) -> {
                preferences()?.environmentObject?.amazonUrl + "ags_logo_2018.jpg"
            }
            AppParams.SMASH_FLY.toList().contains(companyID) -> {
                preferences()?.environmentObject?.amazonUrl + "smashfly_logo.png"
            }
            else -> {
                ""
            }
        }
        imageUrl.append(companyLogo)
        // An empty URL means no remote logo applies, so one more id group gets a bundled drawable
        // and every other company the default app logo.
        if (!"".equals(imageUrl.toString(), ignoreCase = true)) {
            ImageUtil.setImageView(requireView().findViewById(R.id.imgLogoInbox), imageUrl.toString())
        } else {
            when {
                AppParams.MCHIRE.toList().contains(companyID) -> {
                    requireView().findViewById<ImageView>(R.id.imgLogoInbox)?.setImageResource(R.drawable.ic_mchire_logo)
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.imgLogoInbox)?.setImageResource(R.mipmap.logo)
                }
            }
        }
    }

    /**
     * Get json calendar
     */
    private fun getJsonCalendar(calendars: ArrayList<CalendarAssist>): List<JsonCalendar> {
        // Groups mList into day buckets and turns each bucket into one JsonCalendar of its slots,
        // the payload save sends as "oits".
        val hashMap = convertHashMapSectionCalendar(calendars)
        val listJsons = ArrayList<JsonCalendar>()
        for ((key, value) in hashMap) {
            // On phones the bucket key is a weekday name, converted through DateParser into the
            // day string used for the payload; on tablets the key already is a day string.
            val dayWeek = if (!isTablet) DateParser.convertDateToStringTabHire(DateParser.convertStringToDateWeekDayNoTimeZone(
                context, key)) else key
            val listOfJson = ArrayList<OitJson>()
            value.forEach { item ->
                if (item.oitTypes != null && item.oitTypes != ActivityUtil.getString(activity,
                        R.string.busy_time) && item.oitTypes != ActivityUtil.getString(activity,
                        R.string.scheduled_time)) {
                    val json = OitJson()
                    val start = DateParser.convertDateToStringMyCalendarNoTimeZone(item.start)
                    val end = DateParser.convertDateToStringMyCalendarNoTimeZone(item.end)
                    // Slots whose start or end cannot be formatted are dropped rather than sent
                    // with empty times.
                    if (StringUtils.isNotEmpty(start) && StringUtils.isNotEmpty(end)) {
                        json.start = start
                        json.end = end
                        json.groupIds = item.groupIds ?: ""
                        json.oitNumber = item.oitNumber ?: ""
                        json.oitTypes = item.oitTypes ?: ""
                        json.priority = false
                        json.joblocIds = item.joblocIds?.toString() ?: ""
                        listOfJson.add(json)
                    }
                }
            }
            // Days left without any slot after filtering are omitted entirely.
            if (listOfJson.size > 0) {
                listJsons.add(JsonCalendar(dayWeek, listOfJson))
            }
        }
        return listJsons
    }

    /**
     * Convert hashmap for section order by date
     */
    private fun convertHashMapSectionCalendar(calendars: ArrayList<CalendarAssist>): MutableMap<String, MutableSet<CalendarAssist>> {
        // mutableMapOf keeps keys in insertion order, so buckets follow the order in which their
        // first event appears in the list.
        val hashMap = mutableMapOf<String, MutableSet<CalendarAssist>>()
        calendars.forEach { item ->
            val dayWeek = if (!isTablet) item.weekday ?: ""
            else DateParser.convertDateToStringTabHire(
                item.start ?: DateParser.convertStringToDateAssistNoTimeZone(
                    item.bhStart ?: ""))
            // Each bucket is a set, so the same CalendarAssist added twice is kept once.
            if (hashMap.containsKey(dayWeek)) {
                hashMap[dayWeek]?.add(item)
            } else {
                val list = mutableSetOf<CalendarAssist>()
                list.add(item)
                hashMap[dayWeek] = list
            }
        }
        return hashMap
    }

    /**
     * Get calendar data by date
     */
    private fun getCalendarFromWeekDays(dayWeek: String?, hashMap: Map<String, Set<CalendarAssist>>) {
        // Phones accept only the non-empty bucket matching dayWeek case-insensitively; tablets
        // accept every bucket and filter by the displayed week further down.
        hashMap.forEach { (key, value) ->
            if (value.size > 0 && ((!StringUtils.isEmpty(key) || isTablet)) && (key.equals(dayWeek,
                    ignoreCase = true) || isTablet)) {
                value.forEach { calendar: CalendarAssist ->
                    var dateStart = DateParser.convertStringToDateAssistNoTimeZone(
                        calendar.bhStart ?: "")
                    var dateEnd = DateParser.convertStringToDateAssistNoTimeZone(calendar.bhEnd
                        ?: "")
                    // On failure each time is prefixed with a formatted day and a space: the
                    // selected day on phones, or the event's own start date on tablets, and then
                    // parsed again.
                    if (dateStart == null || dateEnd == null) {
                        var start = DateParser.convertDateToStringMyCalendar(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected)
                                ?: ""
                        start += " " + (calendar.bhStart ?: "")
                        var end = DateParser.convertDateToStringMyCalendar(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected)
                                ?: ""
                        end += " " + (calendar.bhEnd ?: "")
                        if (isTablet) {
                            start =
                                DateParser.convertDateToStringMyCalendar(calendar.start) ?: ""
                            start += " " + (calendar.bhStart ?: "")
                            end = DateParser.convertDateToStringMyCalendar(calendar.start) ?: ""
                            end += " " + (calendar.bhEnd ?: "")
                        }
                        dateStart = DateParser.convertStringToDateAssistNoTimeZone(start)
                        dateEnd = DateParser.convertStringToDateAssistNoTimeZone(end)
                    }
                    // If both parsing attempts fail the stored start and end are used, and an
                    // event with neither is skipped.
                    if (dateStart == null || dateEnd == null) {
                        dateStart = calendar.start
                        dateEnd = calendar.end
                    }
                    if (dateStart != null && dateEnd != null) {
                        // The set holds the same objects as mList, so the resolved dates are
                        // written back into the master list too.
                        calendar.start = dateStart
                        calendar.end = dateEnd
                        try {
                            // The init JSON is parsed for each event; an empty or malformed string
                            // gives empty group and location lists instead of failing the redraw.
                            val init: Init? = try {
                                Gson().fromJson(mJsonInitCalendar, Init::class.java)
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message ?: "")
                                null
                            }
                            calendar.group = init?.initData?.groups ?: ArrayList()
                            calendar.locations = init?.initData?.locations ?: ArrayList()
                        } catch (exception: Exception) {
                        }
                        // Tablets keep only events whose start falls in the displayed week; phones
                        // keep every event from the matched bucket.
                        if (datehasCurrentDateList(dateStart) && isTablet) {
                            mEvents.add(calendar)
                        } else if (!isTablet) {
                            mEvents.add(calendar)
                        }
                    }
                }
            }
        }
    }

    /**
     * Get calendar when change time
     */
    fun getCalendar(start: Date, end: Date) {
        // Skips the request once the fragment is detached, since the observer needs the view.
        if (!isAdded) {
            return
        }
        mainActivity()?.showLoading()
        val params = HashMap<String, Any>()
        // With no current company the id parameter is sent as an empty string.
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["start"] = DateParser.convertDateToStringMyCalendar(start) ?: ""
        params["end"] = DateParser.convertDateToStringMyCalendar(end) ?: ""
        val headers = preferences()?.headers

        if (interviewViewModel == null) {
            interviewViewModel = ViewModelProvider(this)[InterviewViewModel::class.java]
        }
        // Stores the server's timezone, shows its name, then converts each day's busy times,
        // visible interview slots and scheduled times into CalendarAssist entries with fresh ids.
        val outOfficeObserver = Observer<MyCalendar> { item ->
            if (!isAdded) {
                return@Observer
            }
            mainActivity()?.hideLoading()
            if (Util.isNotNull(item)) {
                preferences()?.currentTimeZone = item?.timezone ?: ""
                requireView().findViewById<TextViewCustomView>(R.id.tvTimeZoneName)?.text =
                    String.format(ActivityUtil.getString(activity, R.string.times_in_br_zones),
                        DateParser.getTimeZoneName(item?.timezone ?: ""))
                val listAssist = ArrayList<CalendarAssist>()
                item?.byDateCalData?.forEach { calendarByDate ->
                    val oit: List<Oit> = calendarByDate.oits ?: ArrayList()
                    val scheduledTimes: List<ScheduledTime> = calendarByDate.scheduledTimes ?: ArrayList()
                    val busyTimes: List<BusyTime> = calendarByDate.busyTimes ?: ArrayList()
                    //busy time
                    for (i in busyTimes.indices) {
                        val calendarAssist = CalendarAssist()
                        // Phones fetch one day at a time, so the weekday comes from the selected
                        // day; tablets fetch a week, so each entry's weekday comes from its own
                        // start string.
                        val dateStart: Date? = if (!isTablet) {
                            requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected
                        } else {
                            DateParser.convertStringToDateAssistNoTimeZone(
                                busyTimes[i].start ?: "")
                        }
                        calendarAssist.weekday = getDayOfWeek(dateStart)
                        calendarAssist.bhEnd = busyTimes[i].end
                        calendarAssist.bhStart = busyTimes[i].start
                        calendarAssist.interviewTimeType = AppParams.InterviewTimeType.BUSY.value
                        val id = preferences()?.idEvent ?: 0
                        calendarAssist.id = id.toString()
                        preferences()?.idEvent = id + 1
                        listAssist.add(calendarAssist)
                    }
                    // interview time
                    for (i in oit.indices) {
                        // Interview slots not marked visible are not shown at all.
                        if (Util.isTrue(oit[i].isVisible)) {
                            val calendarAssist = CalendarAssist()
                            val dateStart: Date? = if (!isTablet) {
                                requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected
                            } else {
                                DateParser.convertStringToDateAssistNoTimeZone(oit[i].start ?: "")
                            }
                            calendarAssist.weekday = getDayOfWeek(dateStart)
                            calendarAssist.bhEnd = oit[i].end
                            calendarAssist.bhStart = oit[i].start
                            calendarAssist.oitNumber = oit[i].oitNumber.toString()
                            calendarAssist.oitTypes = oit[i].oitTypes
                            calendarAssist.groupIds = oit[i].groupIds
                            calendarAssist.joblocIds = oit[i].joblocIds
                            val id = preferences()?.idEvent ?: 0
                            calendarAssist.id = id.toString()
                            preferences()?.idEvent = id + 1
                            listAssist.add(calendarAssist)
                        }
                    }
                    //schedule time
                    for (i in scheduledTimes.indices) {
                        val calendarAssist = CalendarAssist()
                        val dateStart: Date? = if (!isTablet) {
                            requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected
                        } else {
                            DateParser.convertStringToDateAssistNoTimeZone(
                                scheduledTimes[i].start ?: "")
                        }
                        calendarAssist.weekday = getDayOfWeek(dateStart)
                        calendarAssist.bhEnd = scheduledTimes[i].end
                        calendarAssist.bhStart = scheduledTimes[i].start
                        // Scheduled times reuse their interview type as the number, which
                        // onEventClick checks against "9".
                        calendarAssist.oitNumber = scheduledTimes[i].interviewType.toString()
                        calendarAssist.bookNumber = scheduledTimes[i].bookedNumber ?: 0L
                        calendarAssist.interviewType = scheduledTimes[i].interviewType?.toLong()?.toString()
                                ?: ""
                        calendarAssist.interviewTimeType = AppParams.InterviewTimeType.SCHEDULE_TIME.value
                        calendarAssist.leadName = scheduledTimes[i].leadName ?: ""
                        calendarAssist.leadID = scheduledTimes[i].leadId ?: 0L
                        val id = preferences()?.idEvent ?: 0
                        calendarAssist.id = id.toString()
                        preferences()?.idEvent = id + 1
                        listAssist.add(calendarAssist)
                    }
                }
                // New entries are appended, not swapped in, so earlier days stay in mList; mDates
                // is what prevents the same range being fetched twice.
                mList.addAll(listAssist)
                addEventToCalendar(getDayOfWeek(requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)?.mSelected), mList)
            }
        }

        // Without headers no request is made; the one-shot observer removes itself on the first
        // value and only then runs the handler above.
        if (headers != null) {
            val liveData = interviewViewModel!!.getCalendar(headers, params)
            liveData.observeForever(object : Observer<MyCalendar?> {
                override fun onChanged(value: MyCalendar?) {
                    liveData.removeObserver(this)
                    outOfficeObserver.onChanged(value)
                }
            })
        }
    }

    /**
     * Check has data list
     */
    private fun hasDataList(): Boolean {
        // binarySearch requires ascending order, so mDates is sorted in place first.
        mDates.sort()
        // A non-negative result means the current week start is already among the fetched dates.
        return Collections.binarySearch(mDates, mCurrentDate.time, MyDateComparator()) >= 0
    }

    /**
     * Check date has current date
     */
    private fun datehasCurrentDateList(date: Date?): Boolean {
        // Answers whether date falls in the week of mCurrentDate.
        val listDates = ArrayList<Date>()

        // Side effect: moves mCurrentDate to the Sunday of its week, which the week navigation
        // relies on.
        mCurrentDate.firstDayOfWeek = Calendar.SUNDAY
        mCurrentDate[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY

        val dateCurrent = mCurrentDate.clone() as? Calendar
        var currentDate: Date
        // Builds the seven days from Sunday; with Sunday the 12th, Thursday the 16th matches and
        // Sunday the 19th does not.
        for (i in 0..6) {
            dateCurrent?.let {
                if (i != 0) {
                    it.add(Calendar.DAY_OF_WEEK, 1)
                }
                currentDate = it.time
                listDates.add(currentDate)
            }
        }

        listDates.sort()
        listDates.forEach {
            // Matching ignores time of day, so any moment on one of the seven days counts.
            if (DateParser.isSameDay(it, date)) {
                return true
            }
        }
        return false
    }

    /**
     * A null date leaves the marker as it is.
     */
    private fun showHideCurrentTime(date: Date?) {
        if (date != null) {
            // Tablets mark the weekday column and say whether today lies in the displayed week;
            // phones show the line only when date is today in the company timezone.
            if (isTablet) {
                val weekOfDay = getListCurrentTime(date)
                val hasCurrent = datehasCurrentDateList(date)
                requireView().findViewById<DailyEventView>(R.id.dailyView)
                    ?.setDayMarkerView(weekOfDay, hasCurrent)
            } else {
                // A null timezone conversion falls back to device time so the comparison can still
                // run.
                var currentTimeZone = DateParser.convertDateToDateTimeZone(Calendar.getInstance().time,
                    preferences()?.currentTimeZone ?: "")
                if (currentTimeZone == null) {
                    currentTimeZone = Calendar.getInstance().time
                }
                val isShowCurrentLine = DateParser.isSameDay(currentTimeZone, date)
                requireView().findViewById<DailyEventView>(R.id.dailyView)
                    ?.setDayMarkerView(null, isShowCurrentLine)
            }
        }
    }

    /**
     * Check has data?
     */
    private fun hasData(date: Date?): Boolean {
        // Compares formatted day strings, so two dates on the same day at different times count as
        // equal.
        if (date == null) {
            return false
        }
        mDates.forEach { dateLocal ->
            val isEquals = DateParser.convertDateToStringMyCalendar(dateLocal)
                ?.equals(DateParser.convertDateToStringMyCalendar(date))
            if (isEquals == true) {
                return true
            }
        }
        return false
    }

    /**
     * Get event by day
     */
    private fun getEventByDay(weeksDay: String?): ArrayList<CalendarAssist> {
        // Keeps entries whose weekday equals weeksDay exactly; unlike the bucket match in
        // getCalendarFromWeekDays, this comparison is case-sensitive.
        val listNew = ArrayList<CalendarAssist>()
        mList.forEach { item ->
            if (item.weekday != null && item.weekday == weeksDay) {
                listNew.add(item)
            }
        }
        return listNew
    }

    /**
     * Get day of week
     */
    private fun getDayOfWeek(date: Date?): String {
        // Formats with the date_format resource and lowercases it; this string is the weekday key
        // that links phone events to days, and a null date gives an empty key.
        return if (date != null) {
            DateParser.format(date, ActivityUtil.getString(activity, R.string.date_format), false, null).lowercase()
        } else {
            ""
        }
    }

    /**
     * Save
     */
    fun save() {
        // Serializes all of mList, grouped by day, as the "oits" parameter and posts it with the
        // company id.
        mainActivity()?.showLoading()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["oits"] = JsonUtil.toJson(getJsonCalendar(mList))
        val headers = preferences()?.headers

        if (calendarViewModel == null) {
            calendarViewModel = ViewModelProvider(this)[CalendarViewModel::class.java]
        }
        // A non-null response hides the save control and shows a confirmation toast; a null
        // response only removes the loading indicator.
        val outOfficeObserver = Observer<JsonObject> { item ->
            if (!isAdded) {
                return@Observer
            }
            mainActivity()?.hideLoading()
            item?.let {
                showButtonSave(false)
                Util.showToast(activity, null,
                    ActivityUtil.getString(activity, R.string.your_changes_have_been_saved),
                    R.color.colorYellowBg, R.color.colorYellowText,
                    AppParams.Direction.TOP.ordinal, 0)
            }
        }

        if (headers != null) {
            // One-shot observer: it detaches itself on the first value before handing it to the
            // handler.
            val liveData = calendarViewModel!!.saveCalendar(headers, params)
            liveData.observeForever(object : Observer<JsonObject?> {
                override fun onChanged(value: JsonObject?) {
                    liveData.removeObserver(this)
                    outOfficeObserver.onChanged(value)
                }
            })
        }
    }

    /**
     * Get list init (timezone, groups, locations)
     */
    private fun getInit() {
        // Loads the company's timezone, groups and locations, which drawing and the editor need
        // before any events are fetched.
        if (!isAdded) {
            return
        }
        mainActivity()?.showLoading()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        val headers = preferences()?.headers

        if (calendarViewModel == null) {
            calendarViewModel = ViewModelProvider(this)[CalendarViewModel::class.java]
        }
        // Keeps the raw response as JSON for the editor and stores the timezone before any dates
        // are computed.
        val outOfficeObserver = Observer<Init> { item ->
            if (!isAdded) {
                return@Observer
            }
            mainActivity()?.hideLoading()
            item?.let {
                try {
                    mJsonInitCalendar = JsonUtil.toJson(item)
                    preferences()?.currentTimeZone = item.initData?.timezone ?: ""
                    if (isTablet) {
                        // Tablets scroll to the morning once, enable week navigation, disable
                        // swiping the day strip, and move both the first and current dates to this
                        // week's Sunday.
                        if (mIsFirst) {
                            requireView().findViewById<CustomEventScrollView>(R.id.sCVWeeklyEvents)
                                ?.scrollTo(0, mYScroll)
                        }
                        mIsFirst = false
                        mFirstDate.firstDayOfWeek = Calendar.SUNDAY
                        mFirstDate[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                        requireView().findViewById<LinearLayout>(R.id.llNavigation)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<HorizontalCalendar>(R.id.hcCalendar)
                            ?.disableScrollCalendar(true)
                        setTitleTime(mCurrentDate.time)
                        mCurrentDate.firstDayOfWeek = Calendar.SUNDAY
                        mCurrentDate[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                        // Records all seven days of the week in mDates, then fetches the week as
                        // one range.
                        val dateLast = getLastDateWeek(mCurrentDate)
                        getCalendar(mCurrentDate.time, dateLast?.time ?: mCurrentDate.time)
                    } else {
                        // Phones record today as loaded, hide week navigation and fetch a single
                        // day.
                        mDates.add(mCurrentDate.time)
                        requireView().findViewById<LinearLayout>(R.id.llNavigation)?.visibility =
                            View.GONE
                        getCalendar(mCurrentDate.time, mCurrentDate.time ?: mCurrentDate.time)
                        showHideCurrentTime(Calendar.getInstance().time)
                    }
                } catch (exception: Exception) {
                }
            }
        }

        if (headers != null) {
            // This observer stays attached and runs again for any later value that LiveData emits.
            calendarViewModel!!.getInit(headers, params).observeForever(outOfficeObserver)
        }
    }

    companion object {
        /**
         * Argument key for the optional pre-filled event list read in onCreateView.
         */
        private const val LIST_CALENDAR_EVENT = "LIST_CALENDAR_EVENT_EXTRA"
        private val TAG = CalendarFragment::class.java.simpleName

        /**
         * Without arguments the fragment starts with an empty list and relies on the server fetch.
         */
        fun newInstance(): CalendarFragment {
            return CalendarFragment()
        }

        /**
         * The list is stored as a parcelable array and becomes mList when the view is created.
         */
        fun newInstance(list: ArrayList<CalendarAssist>): CalendarFragment {
            val argument = Bundle()
            argument.putParcelableArrayList(LIST_CALENDAR_EVENT, list)
            val fragment = CalendarFragment()
            fragment.arguments = argument
            return fragment
        }
    }
}
