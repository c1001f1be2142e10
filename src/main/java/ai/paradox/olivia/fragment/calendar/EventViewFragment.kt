/*
 * Shows and edits a weekly set of CalendarAssist time slots, one weekday at a time, and hands the
 * edited list back to a CalendarListener. onCreateView loads the list from the arguments into
 * mList. onViewCreated builds the Sunday-to-Saturday tab strip, draws Monday, disables the action
 * label and requests init data, whose JSON later fills each drawn entry's groups and locations.
 * Taps, drags and the add button open EventNewFragment on mList; its callback replaces mList,
 * redraws the current day and enables tvActionBarAction. closeClick reads that enabled state as
 * "unsaved changes" and asks for confirmation before closing.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.calendarview.CustomEventScrollView
import ai.paradox.olivia.calendarview.DailyEventView
import ai.paradox.olivia.calendarview.DetailEventView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogFragment
import ai.paradox.olivia.interfaces.AddEventListener
import ai.paradox.olivia.interfaces.CalendarListener
import ai.paradox.olivia.interfaces.EventListener
import ai.paradox.olivia.model.EventView
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CalendarViewModel

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson

import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

/**
 * Implements the confirm dialog callbacks so that actionYes and actionNo decide what happens to
 * unsaved edits.
 */
class EventViewFragment : BaseFragment(), ConfirmDialogFragment.OnListenerActionDialog {

    /**
     * Created on first use inside getInit and reused by later calls.
     */
    private var calendarViewModel: CalendarViewModel? = null

    /**
     * Receives the save and cancel results, and is set by the host through setCalendarListener;
     * while it is null, save and cancel only close the screen.
     */
    private var mCalendarListener: CalendarListener? = null

    /**
     * Weekday key of the day on screen, set by every addEventToCalendar call. It is compared
     * case-insensitively against CalendarAssist.weekday when entries are picked for drawing.
     */
    private var mCurrentWeekOfDay: String? = ""

    /**
     * Entries of the displayed day only, rebuilt from mList on each redraw and handed to
     * DailyEventView.
     */
    private var mEvents = ArrayList<CalendarAssist>()

    /**
     * The seven day tabs, with index 0 as Sunday and index 6 as Saturday; only Monday starts
     * selected.
     */
    private val mListSuggestion = ArrayList<EventView>()

    /**
     * Working list for all weekdays, which is what onSaveClick receives; the editor callbacks
     * replace it as a whole.
     */
    private var mList = ArrayList<CalendarAssist>()

    /**
     * JSON of the last Init received; it stays empty until getInit answers and is passed to each
     * EventNewFragment.
     */
    private var mJsonInitCalendar = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences()?.isMyCalendar = false
        // getDayOfWeek must run before addEventWeek, because the tab strip is inflated from
        // mListSuggestion.
        getDayOfWeek()
        addEventWeek()
        val sCVEvents = requireView().findViewById<CustomEventScrollView>(R.id.sCVEvents)
        sCVEvents?.setEventListener(object : EventListener {

            override fun onUpdateEvent(detailEventView: DetailEventView?) {
                // Dragged start and end times become 24-hour strings stored in bhStart and bhEnd.
                val newbhStart = DateParser.convertFormat24hTimeAssist(context, detailEventView?.start)
                val newbhEnd = DateParser.convertFormat24hTimeAssist(context, detailEventView?.end)

                // A missing id becomes "", and getIndexFromList never matches that against an
                // entry whose id is null.
                val index: Int? = getIndexFromList(detailEventView?.calendarAssist?.id ?: "")
                // When no entry matches, mList is left untouched, but the action label below is
                // still enabled.
                if (index != null && mList.size > 0 && index < mList.size) {
                    val calendarAssist = mList[index]
                    calendarAssist.bhStart = newbhStart
                    calendarAssist.bhEnd = newbhEnd
                    // The Date fields are overwritten only when the view supplies them, so a null
                    // keeps the old value.
                    detailEventView?.start?.let {
                        calendarAssist.start = it
                    }
                    detailEventView?.end?.let {
                        calendarAssist.end = it
                    }
                    mList[index] = calendarAssist
                }
                // Any drag counts as an unsaved change: the label is enabled and recoloured, which
                // closeClick checks later.
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.isEnabled =
                    true
                context?.let {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
                        ?.setTextColor(ContextCompat.getColor(it, R.color.colorMenuInbox))
                }
            }

            // A tap on an empty slot marks the screen as changed right away, then opens the editor
            // for that slot.
            override fun onAddEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.isEnabled =
                    true
                context?.let {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
                        ?.setTextColor(ContextCompat.getColor(it, R.color.colorMenuInbox))
                }
                detailEventView?.let {
                    addEvent(it)
                }
            }

            // A tap on an existing event opens the editor without marking a change; only the
            // editor's callback enables saving.
            override fun onEventClick(detailEventView: DetailEventView?, x: Float?, y: Float?) {
                detailEventView?.let {
                    addEvent(it)
                }
            }

            // These EventListener callbacks are deliberately left empty on this screen.
            override fun selectTimeClick(
                detailEventView: DetailEventView?,
                x: Float?,
                y: Float?,
                typeClick: Int?
            ) {
            }

            override fun checkBoxClick(
                detailEventView: DetailEventView?,
                x: Float?,
                y: Float?,
                isCheck: Boolean?
            ) {
            }

            override fun longClickChooseTime(date: Date) {
            }
        })

        // The first draw uses "mon" to match the Monday tab, which getDayOfWeek marks as selected.
        addEventToCalendar("mon")

        // The screen starts with no changes, so the action label is disabled and greyed.
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.isEnabled =
            false
        context?.let {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
                ?.setTextColor(ContextCompat.getColor(it, R.color.colorNoChat))
        }

        // Runs after the first draw; when init arrives, the current day is drawn again with groups
        // and locations attached.
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // Status bar colour and screen tracking are applied only while the fragment is attached.
        if (isAdded) {
            TrackingUtil.setCurrentScreen((activity as Activity?), TAG)
            ActivityUtil.setAppStatusColor(activity as Activity?, R.color.colorWhite, false)
        }
    }

    /**
     * Confirm-dialog "yes": saves mList through the listener, then closes.
     */
    override fun actionYes() {
        mCalendarListener?.onSaveClick(mList)
        close()
    }

    /**
     * Confirm-dialog "no": reports a cancel, then closes and discards the edits in mList.
     */
    override fun actionNo() {
        mCalendarListener?.onCancel()
        close()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_event_view, container, false)
        ButterKnife.bind(this, view)
        // The arguments are cleared after reading, so if the view is rebuilt later, mList keeps
        // its in-memory edits instead of reloading the passed list.
        if (null != arguments && arguments!!.containsKey(LIST_CALENDAR_EVENT)) {
            mList = requireArguments().getParcelableArrayList(LIST_CALENDAR_EVENT) ?: ArrayList()
        }
        arguments?.clear()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        arguments?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored event id preference when the fragment is destroyed.
        preferences()?.removeEventID()
    }

    /**
     * Saves and closes straight away, without the confirmation that closeClick may show.
     */
    @Optional
    @OnClick(R.id.tvEdit)
    fun saveEvent() {
        mCalendarListener?.onSaveClick(mList)
        close()
    }

    @Optional
    @OnClick(R.id.ivAdd)
    fun addEvent() {

        // Template for a new slot: 09:00–09:30 on the current day, with the same oitTypes and
        // oitNumber defaults that addEvent(DetailEventView) uses.
        val cvInit = CalendarAssist()
        cvInit.bhStart = "09:00"
        cvInit.weekday = mCurrentWeekOfDay
        cvInit.bhEnd = "09:30"
        cvInit.oitTypes = "1,2,7"
        cvInit.oitNumber = "1"

        // Passes a null index together with the template. Unlike the tap path, nothing is added to
        // mList here; the editor's callback returns the new list.
        val eventFragment = EventNewFragment.newInstance(
            mJsonInitCalendar, null,
            mList,
            cvInit
        )

        eventFragment.setAddEventListener(object : AddEventListener {
            override fun onActionClick(
                calendarList: ArrayList<CalendarAssist>,
                calendarAssist: CalendarAssist?,
                isRealChange: Boolean
            ) {
                // The editor's list replaces mList, the current day is drawn again, and the change
                // marks the screen as unsaved.
                mList = calendarList
                addEventToCalendar(mCurrentWeekOfDay)

                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.isEnabled =
                    true
                context?.let {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
                        ?.setTextColor(ContextCompat.getColor(it, R.color.colorMenuInbox))
                }
            }
        })
        // On tablets, the editor goes into the parent AssistFragment's detail pane, and nothing
        // opens if the parent is another type. On phones, it slides up into fCDetailCalendar.
        if (isTablet) {
            (this.parentFragment as? AssistFragment)?.callDetail(eventFragment)
        } else {
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                eventFragment,
                R.id.fCDetailCalendar
            )
        }
    }

    @Optional
    @OnClick(R.id.ivActionBarLeft)
    fun closeClick() {
        // An enabled action label means unsaved edits, so the user is asked before anything is
        // discarded.
        val tvActionBarAction =
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
        if (tvActionBarAction != null && tvActionBarAction.isEnabled) {
            showConfirmNotSave()
        } else {
            close()
        }
    }

    /**
     * Scales dp by densityDpi / 160. Example: 482 dp on a 480 dpi screen gives 482 × 3 = 1446 px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources: Resources = context.resources
        return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Opens the editor for a tapped slot. If idSave matches no entry, a new entry is appended
     * first; otherwise the matched entry gets the tapped times. In both cases the editor receives
     * its index in mList.
     */
    private fun addEvent(detailEventView: DetailEventView) {
        val bhStart = DateParser.convertFormat24hTimeAssist(context, detailEventView.start)
        val bhEnd = DateParser.convertFormat24hTimeAssist(context, detailEventView.end)

        var index = getIndexFromList(detailEventView.idSave ?: "")

        if (index == null) {
            val calendarAssist = CalendarAssist()
            calendarAssist.bhStart = bhStart
            calendarAssist.weekday = mCurrentWeekOfDay
            calendarAssist.bhEnd = bhEnd
            calendarAssist.oitTypes = "1,2,7"
            calendarAssist.oitNumber = "1"
            // The id comes from a counter in preferences. Post-increment stores the old value and
            // saves old + 1: with idEvent 5, the entry gets "5" and the preference becomes 6.
            // Without preferences, every new entry gets "0".
            var idEvent = preferences()?.idEvent ?: 0
            calendarAssist.id = (idEvent++).toString()
            preferences()?.idEvent = idEvent
            mList.add(calendarAssist)
            // Looked up again by id, so the editor receives the position of the appended entry.
            index = getIndexFromList(calendarAssist.id ?: "")
        } else if (mList.size > 0 && index >= 0 && mList.size > index) {
            mList[index].bhStart = bhStart
            mList[index].bhEnd = bhEnd
        }

        val eventFragment = EventNewFragment.newInstance(
            mJsonInitCalendar,
            index,
            mList
        )
        eventFragment.setAddEventListener(object : AddEventListener {
            override fun onActionClick(
                calendarList: ArrayList<CalendarAssist>,
                calendarAssist: CalendarAssist?,
                isRealChange: Boolean
            ) {
                mList = calendarList
                addEventToCalendar(mCurrentWeekOfDay)

                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.isEnabled =
                    true
                context?.let {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
                        ?.setTextColor(ContextCompat.getColor(it, R.color.colorMenuInbox))
                }
            }
        })
        if (isTablet) {
            (this.parentFragment as? AssistFragment)?.callDetail(eventFragment)
        } else {
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                eventFragment,
                R.id.fCDetailCalendar
            )
        }
    }

    /**
     * Linear scan returning the first index whose id equals the given one, ignoring case, or null
     * when none does.
     */
    private fun getIndexFromList(id: String): Int? {
        for (i in 0 until mList.size) {
            if (mList[i].id.equals(id, true)) {
                return i
            }
        }
        return null
    }

    /**
     * Redraws one weekday: it records the day, clears the old events, picks that day's entries
     * from mList, hands them to DailyEventView, then scrolls to the morning.
     */
    private fun addEventToCalendar(weekOfDay: String?) {
        mCurrentWeekOfDay = weekOfDay

        mEvents.clear()
        requireView().findViewById<DailyEventView>(R.id.dailyView)?.clearEvents()

        getCalendarFromWeekDays(weekOfDay, convertHashMapSectionCalendar(mList))
        requireView().findViewById<DailyEventView>(R.id.dailyView)?.setWeekDay(mCurrentWeekOfDay ?: "")
        requireView().findViewById<DailyEventView>(R.id.dailyView)?.addDailyEvents(mEvents)

        // Scroll target in minutes since midnight: 8 × 60 + 2 = 482, treated as dp and converted
        // to pixels.
        val calScroll: Calendar = Calendar.getInstance()
        calScroll[Calendar.HOUR_OF_DAY] = 8
        calScroll[Calendar.MINUTE] = 2
        calScroll[Calendar.SECOND] = 0
        calScroll[Calendar.MILLISECOND] = 0

        // With no activity or context, the scroll is skipped but the events are still drawn.
        activity?.runOnUiThread {
            context?.let { context ->
                requireView().findViewById<CustomEventScrollView>(R.id.sCVEvents)?.scrollTo(
                    0,
                    convertDpToPixel(
                        (calScroll[Calendar.HOUR_OF_DAY] * 60 + calScroll[Calendar.MINUTE]).toFloat(),
                        context
                    ).toInt()
                )
            }
        }
    }

    /**
     * Must be called by the host before save or cancel can report anything.
     */
    fun setCalendarListener(calendarListener: CalendarListener) {
        mCalendarListener = calendarListener
    }

    /**
     * Groups entries by weekday, keeping first-seen key order; a null weekday is grouped under "".
     * Example: weekdays mon, tue, mon give {"mon": [1st, 3rd], "tue": [2nd]}.
     */
    private fun convertHashMapSectionCalendar(calendars: ArrayList<CalendarAssist>): MutableMap<String, MutableSet<CalendarAssist>> {
        val hashMap: MutableMap<String, MutableSet<CalendarAssist>> = LinkedHashMap()
        for (weekDay: CalendarAssist in calendars) {
            val weekDays = weekDay.weekday ?: ""

            val set: MutableSet<CalendarAssist>?
            if (hashMap.containsKey(weekDays)) {
                // The key is there in the hashmap
                set = hashMap[weekDays]
                if (set != null) {
                    set.add(weekDay)
                }
            } else {
                set = LinkedHashSet()
                set.add(weekDay)
                hashMap[weekDays] = set
            }
        }
        return hashMap
    }

    /**
     * Collects into mEvents the entries whose weekday key equals todayOfWeek, ignoring case; empty
     * keys and empty sets are skipped. It returns true at the first matching key, or false when no
     * key matches.
     */
    private fun getCalendarFromWeekDays(
        todayOfWeek: String?,
        hashMap: MutableMap<String, MutableSet<CalendarAssist>>
    ): Boolean {
        for (item in hashMap.entries) {
            val sets: MutableSet<CalendarAssist> = item.value
            if (sets.size > 0) {
                if (!StringUtils.isEmpty(item.key)) {
                    if (item.key.equals(todayOfWeek, true)) {
                        for (city: CalendarAssist in sets) {
                            // Each slot's time is joined to the date string from
                            // convertDateToStringAssist and parsed, so every entry is placed on
                            // that one date.
                            val bhStart =
                                (DateParser.convertDateToStringAssist() ?: "") + ' ' + (city.bhStart
                                    ?: "")
                            val bhEnd =
                                (DateParser.convertDateToStringAssist() ?: "") + ' ' + (city.bhEnd
                                    ?: "")
                            val convertStringToDateBhStart =
                                DateParser.convertStringToDateAssist(bhStart)
                            val convertStringToDateBhEnd =
                                DateParser.convertStringToDateAssist(bhEnd)
                            // Entries whose start or end fails to parse are left out of mEvents
                            // and never drawn.
                            if (null != convertStringToDateBhStart && null != convertStringToDateBhEnd) {
                                city.start = convertStringToDateBhStart
                                city.end = convertStringToDateBhEnd
                                try {
                                    // The init JSON is parsed once per entry. A failed parse
                                    // leaves init null, and the entry then gets empty group and
                                    // location lists.
                                    val init: Init? = try {
                                        Gson().fromJson(mJsonInitCalendar, Init::class.java)
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR", e.message ?: "")
                                        null
                                    }
                                    init?.initData?.groups?.let {
                                        city.group = it
                                    } ?: kotlin.run {
                                        city.group = ArrayList()
                                    }
                                    init?.initData?.locations?.let {
                                        city.locations = it
                                    } ?: kotlin.run {
                                        city.locations = ArrayList()
                                    }
                                } catch (e: Exception) {
                                    // nothing to do
                                }
                                // Added only after both dates parsed, so DailyEventView always
                                // receives a start and an end.
                                mEvents.add(city)
                            }
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The dialog listener is set through a static setter on ConfirmDialogFragment. Without an
     * activity the dialog is not shown, and closeClick then does nothing.
     */
    private fun showConfirmNotSave() {
        val dialogFragment: ConfirmDialogFragment = ConfirmDialogFragment.newInstance()
        ConfirmDialogFragment.setOnListenerActionDialog(this)
        activity?.supportFragmentManager?.let {
            dialogFragment.show(it, "")
        }
    }

    /**
     * Fills the tab models from Sunday to Saturday with Monday selected, then gives each tab the
     * short date of its day in the current week.
     */
    private fun getDayOfWeek() {
        mListSuggestion.clear()
        mListSuggestion.add(
            EventView(
                ActivityUtil.getString(activity as Activity?, R.string.sun), false, ""
            )
        )
        mListSuggestion.add(
            EventView(
                ActivityUtil.getString(
                    activity as Activity?,
                    R.string.mon
                ), true, ""
            )
        )
        mListSuggestion.add(
            EventView(
                ActivityUtil.getString(
                    activity as Activity?,
                    R.string.tue
                ), false, ""
            )
        )
        mListSuggestion.add(
            EventView(
                ActivityUtil.getString(
                    activity as Activity?,
                    R.string.wed
                ), false, ""
            )
        )
        mListSuggestion.add(
            EventView(
                ActivityUtil.getString(
                    activity as Activity?,
                    R.string.thu
                ), false, ""
            )
        )
        mListSuggestion.add(
            EventView(
                ActivityUtil.getString(
                    activity as Activity?,
                    R.string.fri
                ), false, ""
            )
        )
        mListSuggestion.add(
            EventView(
                ActivityUtil.getString(
                    activity as Activity?,
                    R.string.sat
                ), false, ""
            )
        )

        val calendar: Calendar = Calendar.getInstance()

        // Weeks start on Sunday.
        calendar.firstDayOfWeek = Calendar.SUNDAY

        // Move to the Sunday of the current week.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        // Index i gets the date of that Sunday plus i days, matching the tab order: if Sunday is
        // the 7th, index 6 (Saturday) is the 13th.
        val listDate = arrayOfNulls<String>(7)
        for (i in 0..6) {
            listDate[i] = DateParser.format(
                calendar.time,
                ActivityUtil.getString(activity as Activity?, R.string.short_date_format),
                hasDefault = false,
                timeZone = null
            )
            calendar.add(Calendar.DATE, 1)

            mListSuggestion[i].dateString = listDate[i].toString()
        }
        // By this point the calendar has moved on to the following Sunday.
        DebugLog.d(TAG, calendar.toString())
    }

    /**
     * Rebuilds the whole tab strip from mListSuggestion, colouring and underlining only the
     * selected tab.
     */
    private fun addEventWeek() {
        requireView().findViewById<LinearLayout>(R.id.llEventViewWeek)?.removeAllViews()
        for (i in mListSuggestion.indices) {
            val view = ViewUtil.getLayoutInflaterFragment(this)
                ?.inflate(R.layout.item_event_view, null)
            val tvEventName: TextView? = view?.findViewById(R.id.tvEventName)
            val viewEventName: View? = view?.findViewById(R.id.viewEventName)
            tvEventName?.text = mListSuggestion[i].name
            context?.let {
                if (mListSuggestion[i].isSeleted) {
                    tvEventName?.setTextColor(ContextCompat.getColor(it, R.color.colorMenuInbox))
                    viewEventName?.visibility = View.VISIBLE
                } else {
                    tvEventName?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                    viewEventName?.visibility = View.GONE
                }
            }
            // The click handler captures this tab's index i. It moves the selection to that tab,
            // rebuilds the strip, and redraws using the lowercased tab label as the weekday key.
            view?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    for (i1 in 0 until mListSuggestion.size) {
                        mListSuggestion[i1].isSeleted = false
                    }
                    mListSuggestion[i].isSeleted = true
                    addEventWeek()
                    addEventToCalendar(mListSuggestion[i].name.lowercase())
                }
            })
            // Zero width with weight 1 splits the strip into seven equal columns.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1.0f
            view?.layoutParams = (params)

            ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llEventViewWeek), view)
        }
    }

    /**
     * Removes the current day's entries from mList, comparing weekdays with case sensitivity, then
     * appends the events held by the scroll view.
     */
    private fun setEvents() {
        val events =
            requireView().findViewById<CustomEventScrollView>(R.id.sCVEvents)?.getDailyEvents() ?: ArrayList()
        val i = mList.iterator()
        while (i.hasNext()) {
            val o = i.next()
            if (o.weekday.equals(mCurrentWeekOfDay, false)) {
                i.remove()
            }
        }
        while (i.hasNext()) {
            mList.add(i.next())
        }
        events.forEach {
            mList.add(it)
        }
    }

    /**
     * On phones, close goes back through the activity's back press. On tablets, each
     * EventViewFragment in the parent's child manager is animated out and then removed.
     */
    private fun close() {
        Util.hideKeyboard(activity as Activity?)
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            val fm = parentFragment?.childFragmentManager
            fm?.let { childFragmentManager ->
                val fragments = childFragmentManager.fragments
                for (fragment in fragments) {
                    if (fragment is EventViewFragment) {
                        EffectUtil.slideFromTop(view, context)
                        // The 400 ms delay lets the slide animation finish. Because Timer runs off
                        // the main thread, the removal is posted to the UI thread and skipped if
                        // the activity is gone; failures are only logged.
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                activity?.run {
                                    runOnUiThread {
                                        try {
                                            childFragmentManager.beginTransaction().remove(fragment)
                                                .commit()
                                        } catch (e: Exception) {
                                            DebugLog.d(TAG, e.message ?: "")
                                        }
                                    }
                                }
                            }
                        }, 400)
                    }
                }
            }
        }
    }

    /**
     * Requests the calendar init for the current company. Without stored headers, no request is
     * made, and only the loading indicator is hidden.
     */
    private fun getInit() {
        if (!isAdded) return
        mainActivity()?.showLoading()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        val headers = preferences()?.headers
        if (calendarViewModel == null)
            calendarViewModel =
                ViewModelProvider(this).get(CalendarViewModel::class.java)
        // observeForever delivers results even when the fragment is detached, so the observer
        // checks isAdded and ignores late results.
        val calendarInitObserver = Observer { init: Init? ->
            if (!isAdded) return@Observer
            mainActivity()?.hideLoading()
            // A null result keeps the previous JSON and does not redraw.
            if (init != null) {
                mJsonInitCalendar = JsonUtil.toJson(init)
                addEventToCalendar(mCurrentWeekOfDay)
            }
        }
        if (headers != null) {
            calendarViewModel!!.getInit(headers, params).observeForever(calendarInitObserver)
        } else {
            mainActivity()?.hideLoading()
        }
    }

    companion object {
        val TAG: String = EventViewFragment::class.java.simpleName

        /**
         * Argument key written by newInstance(list) and read once in onCreateView.
         */
        private const val LIST_CALENDAR_EVENT = "LIST_CALENDAR_EVENT_EXTRA"

        /**
         * Without arguments, mList starts empty.
         */
        fun newInstance(): EventViewFragment {
            return EventViewFragment()
        }

        /**
         * Packs the list into the arguments, where onCreateView reads it back into mList.
         */
        fun newInstance(
            listCalendarEvent: ArrayList<CalendarAssist>
        ): EventViewFragment {
            val eventViewFragment = EventViewFragment()
            val args = Bundle()
            args.putParcelableArrayList(LIST_CALENDAR_EVENT, listCalendarEvent)
            eventViewFragment.arguments = args
            return eventViewFragment
        }
    }
}
