/*
 * Shows a list of upcoming interviews, split into three sections by how many days after the Sunday
 * that starts the current week they fall, and grouped by day within each section. The arguments
 * supply the list, an action-intent code and a time-zone id. onViewCreated splits the list into
 * three buckets once. addView then builds the rows for a section and sets the shared hasData flag,
 * and showNoData reads that flag to choose between the list and the empty-state panel. The filter
 * screen re-runs addView on the buckets, and when the intent is reschedule or cancel, checked rows
 * collect in a selection that done() passes to the listener.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.interfaces.DoneActionListener
import ai.paradox.olivia.interfaces.UpcomingFilterListener
import ai.paradox.olivia.model.assist.Upcoming
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import kotlinx.android.synthetic.main.fragment_upcoming_interview.view.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class UpComingFragment : BaseFragment() {
    /**
     * Fragment-wide result flag: every render resets it to false, addView sets it to true once it
     * adds a day group, and showNoData reads it right after, so the reset must come before the
     * addView calls.
     */
    private var hasData: Boolean = false

    /**
     * Action-intent code from the arguments. The reschedule and cancel values switch rows to
     * checkbox mode and stop row taps from opening lead screens.
     */
    private var mActionIntent = 0

    private var mDoneActionListener: DoneActionListener? = null

    /**
     * Full list from the arguments, split once in onViewCreated into the three buckets below.
     * Filters only re-read the buckets.
     */
    private var mUpcomings: MutableList<Upcoming> = ArrayList()
    private var mUpcomingsThisWeek: MutableList<Upcoming> = ArrayList()
    private var mUpcomingsNextWeek: MutableList<Upcoming> = ArrayList()
    private var mUpcomingsLater: MutableList<Upcoming> = ArrayList()
    /**
     * Items the user has checked. Membership uses Upcoming's equals via contains and remove, and
     * the list is kept when filters rebuild the rows, so checks survive a filter change.
     */
    private var mUpcomingsSeleted: MutableList<Upcoming> = ArrayList()

    /**
     * Time-zone id used to format start and end times and day keys. TimeZone.getTimeZone treats an
     * empty or unknown id as GMT.
     */
    private var mTimeZone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(LIST_UPCOMING)) {
                // A missing or null list leaves an empty list, which leads straight to the
                // empty-state panel.
                mUpcomings = bundle.getParcelableArrayList(LIST_UPCOMING) ?: ArrayList()
            }
            if (bundle.containsKey(ACTION_INTENT)) mActionIntent = bundle.getInt(ACTION_INTENT)
            if (bundle.containsKey(TIME_ZONE)) mTimeZone = bundle.getString(TIME_ZONE) ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Util.setVectorForPreLollipopTextView(view.tvActionBarTitle, R.drawable.ic_triangle_down, context, AppParams.Direction.RIGHT.ordinal, 0, true)
        // Start of the current week (Sunday, midnight)
        val mCalendar = Calendar.getInstance()
        mCalendar.set(Calendar.HOUR_OF_DAY, 0)
        mCalendar.clear(Calendar.MINUTE)
        mCalendar.clear(Calendar.SECOND)
        mCalendar.clear(Calendar.MILLISECOND)
        // firstDayOfWeek is set before DAY_OF_WEEK so that the Sunday picked is the one that opens
        // this week, whatever the locale's own week start is.
        mCalendar.firstDayOfWeek = Calendar.SUNDAY
        mCalendar.set(Calendar.DAY_OF_WEEK, mCalendar.firstDayOfWeek)
        for (mUpcoming in mUpcomings) {
            val mDate = DateParser.convertStringToDateUpcomingTimeZone(mUpcoming.scheduledAt)
            if (mDate != null) {
                val mLongDate = mDate.time
                val mLongCalendar = mCalendar.time.time
                val mLongDifference = mLongDate - mLongCalendar
                // TimeUnit truncates toward zero. Example: an item on next Tuesday at 15:00 is 9
                // days 15 hours after Sunday 00:00, which gives 9 and puts it in next week.
                // Anything under one full day before the Sunday also truncates to 0.
                val mLongDays = TimeUnit.DAYS.convert(mLongDifference, TimeUnit.MILLISECONDS)
                // Items whose date cannot be parsed, or that fall a full day or more before the
                // week start, land in no bucket and are never shown.
                if (0 <= mLongDays && 6 >= mLongDays) {
                    mUpcomingsThisWeek.add(mUpcoming)
                } else if (7 <= mLongDays && 13 >= mLongDays) {
                    mUpcomingsNextWeek.add(mUpcoming)
                } else if (mLongDays > 13) {
                    mUpcomingsLater.add(mUpcoming)
                }
            }
        }
        // Initial render shows all three buckets unfiltered, like the all-upcoming filter.
        hasData = false
        addView(mUpcomingsThisWeek, view.llUpcomingThisWeek, view.tvUpcomingThisWeek, false, false)
        addView(mUpcomingsNextWeek, view.llUpcomingNextWeek, view.tvUpcomingNextWeek, false, false)
        addView(mUpcomingsLater, view.llUpcomingLater, view.tvUpcomingLater, false, false)
        showNoData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mView = inflater.inflate(R.layout.fragment_upcoming_interview, container, false)
        // Binding is needed for the @OnClick handlers below. The views themselves are reached
        // through the synthetic view accessors.
        ButterKnife.bind(this, mView)
        return mView
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity as Activity, TAG)
        }
    }

    @Optional
    @OnClick(R.id.tvActionBarAction)
    fun done() {
        // Nothing happens until at least one row is checked, which only rows in checkbox mode
        // allow.
        if (mUpcomingsSeleted.size > 0) {
            // The fragment closes before the listener gets the selection. The list reference is
            // handed over as is, not copied.
            close()
            if (mDoneActionListener != null) {
                mDoneActionListener!!.onScheduleActionClick(mUpcomingsSeleted)
            }
        }
    }

    @Optional
    @OnClick(R.id.tvActionBarFilter)
    fun filter() {
        // The current title text is passed so the filter screen knows the active choice.
        val mUpComingFilterFragment = UpComingFilterFragment.newInstance(requireView().tvActionBarTitle?.text?.toString()
                ?: "")

        mUpComingFilterFragment.setUpcomingFilterListener(object : UpcomingFilterListener {
            override fun onFilterClick(text: String) {
                if (requireView().tvActionBarTitle != null) {
                    requireView().tvActionBarTitle.text = text
                }

                // Labels are matched with contains, in a fixed order: all, today, tomorrow, this
                // week, next week, and anything else means later. A label that contains an earlier
                // one is caught by the earlier branch.
                if (text.contains(ActivityUtil.getString(activity, R.string.all_upcoming))) {
                    hasData = false
                    addView(mUpcomingsThisWeek, requireView().llUpcomingThisWeek, requireView().tvUpcomingThisWeek, false, false)
                    addView(mUpcomingsNextWeek, requireView().llUpcomingNextWeek, requireView().tvUpcomingNextWeek, false, false)
                    addView(mUpcomingsLater, requireView().llUpcomingLater, requireView().tvUpcomingLater, false, false)
                    showNoData()
                } else if (text.contains(ActivityUtil.getString(activity, R.string.today))) {
                    hasData = false
                    addView(mUpcomingsThisWeek, requireView().llUpcomingThisWeek, requireView().tvUpcomingThisWeek, true, false)
                    showNoData()
                    // addView with an empty list only clears the section and hides its header, and
                    // it leaves hasData alone, so these calls can come after showNoData.
                    addView(ArrayList(), requireView().llUpcomingNextWeek, requireView().tvUpcomingNextWeek, false, false)
                    addView(ArrayList(), requireView().llUpcomingLater, requireView().tvUpcomingLater, false, false)
                } else if (text.contains(ActivityUtil.getString(activity, R.string.tomorrow))) {
                    hasData = false
                    // Tomorrow can fall in next week when today is Saturday, so both buckets go
                    // through the tomorrow check and are drawn in the this-week section.
                    addView(mUpcomingsThisWeek + mUpcomingsNextWeek, requireView().llUpcomingThisWeek, requireView().tvUpcomingThisWeek, false, true)
                    showNoData()

                    addView(ArrayList(), requireView().llUpcomingNextWeek, requireView().tvUpcomingNextWeek, false, false)
                    addView(ArrayList(), requireView().llUpcomingLater, requireView().tvUpcomingLater, false, false)
                } else if (text.contains(ActivityUtil.getString(activity, R.string.this_week))) {
                    hasData = false
                    addView(mUpcomingsThisWeek, requireView().llUpcomingThisWeek, requireView().tvUpcomingThisWeek, false, false)
                    showNoData()

                    addView(ArrayList(), requireView().llUpcomingNextWeek, requireView().tvUpcomingNextWeek, false, false)
                    addView(ArrayList(), requireView().llUpcomingLater, requireView().tvUpcomingLater, false, false)
                } else if (text.contains(ActivityUtil.getString(activity, R.string.next_week))) {
                    addView(ArrayList(), requireView().llUpcomingThisWeek, requireView().tvUpcomingThisWeek, false, false)

                    hasData = false
                    addView(mUpcomingsNextWeek, requireView().llUpcomingNextWeek, requireView().tvUpcomingNextWeek, false, false)
                    showNoData()

                    addView(ArrayList(), requireView().llUpcomingLater, requireView().tvUpcomingLater, false, false)
                } else {
                    addView(ArrayList(), requireView().llUpcomingThisWeek, requireView().tvUpcomingThisWeek, false, false)
                    addView(ArrayList(), requireView().llUpcomingNextWeek, requireView().tvUpcomingNextWeek, false, false)

                    hasData = false
                    addView(mUpcomingsLater, requireView().llUpcomingLater, requireView().tvUpcomingLater, false, false)
                    showNoData()
                }
            }
        })
        // On tablets the parent AssistFragment shows the filter in its detail area. On phones it
        // slides up into fragmentAssistHolder.
        if (isTablet) {
            val mFragment = parentFragment
            if (mFragment is AssistFragment) {
                mFragment.callDetail(mUpComingFilterFragment)
            }
        } else {
            FragmentUtil.callSlideUpFragmentByResId(context, mUpComingFilterFragment, R.id.fragmentAssistHolder)
        }
    }

    @Optional
    @OnClick(R.id.ivActionBarBack)
    fun closeClick() {
        close()
    }

    /**
     * Either shows the scroll view and hides the empty panel, or does the reverse. In both cases
     * the action button is hidden, and only a checkbox change shows it again.
     */
    private fun showNoData() {
        if (hasData) {
            if (mActionIntent == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value || mActionIntent == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value) {
                if (requireView().tvActionBarAction != null) {
                    requireView().tvActionBarAction.visibility = View.GONE
                }
            } else {
                if (requireView().tvActionBarAction != null) {
                    requireView().tvActionBarAction.visibility = View.GONE
                }
            }

            if (requireView().sCRView != null) {
                requireView().sCRView.visibility = View.VISIBLE
            }
            if (requireView().llNoData != null) {
                requireView().llNoData.visibility = View.GONE
            }
        } else {
            // Section headers are hidden here as well, because addView shows the header of any
            // non-empty bucket even when a today or tomorrow filter then keeps none of its groups.
            if (requireView().tvActionBarAction != null) {
                requireView().tvActionBarAction.visibility = View.GONE
            }
            if (requireView().sCRView != null) {
                requireView().sCRView.visibility = View.GONE
            }
            if (requireView().tvUpcomingThisWeek != null) {
                requireView().tvUpcomingThisWeek.visibility = View.GONE
            }
            if (requireView().tvUpcomingNextWeek != null) {
                requireView().tvUpcomingNextWeek.visibility = View.GONE
            }
            if (requireView().tvUpcomingLater != null) {
                requireView().tvUpcomingLater.visibility = View.GONE
            }
            if (requireView().llNoData != null) {
                requireView().llNoData.visibility = View.VISIBLE
            }

            ActivityUtil.fillColorImageView(context, requireView().imgUpcomingNodata, R.color.colorGroup)

            // With the all filter the message stands alone. For other filters the for_s format,
            // filled with the lowercased title, is appended.
            if (requireView().tvActionBarTitle != null && requireView().tvActionBarTitle.text != null && requireView().tvActionBarTitle.text.toString().contains(ActivityUtil.getString(activity, R.string.all_upcoming))) {
                if (requireView().tvUpcomingNoData != null) {
                    requireView().tvUpcomingNoData.text = ActivityUtil.getString(activity, R.string.no_interviews_br_scheduled)
                }
            } else {
                if (requireView().tvUpcomingNoData != null) {
                    requireView().tvUpcomingNoData.text = ActivityUtil.getString(activity, R.string.no_interviews_br_scheduled) + " " + String.format(ActivityUtil.getString(activity, R.string.for_s), requireView().tvActionBarTitle?.text?.toString()?.toLowerCase(Locale.ROOT))
                }
            }
        }
    }

    /**
     * Rebuilds one section. It groups the items by formatted day and inflates one day view per
     * group with a time row per item. The day view is attached only if the isToday or isTomorrow
     * check passes, or if neither flag is set, and each attach sets hasData.
     */
    private fun addView(viewArrayList: List<Upcoming>, linearLayout: LinearLayout?, textView: TextView?, isToday: Boolean, isTomorrow: Boolean) {
        textView?.visibility = View.VISIBLE
        linearLayout?.removeAllViews()
        // The header follows bucket emptiness, not whether any group passes the today or tomorrow
        // check. showNoData hides it again when nothing is shown.
        if (viewArrayList.isNotEmpty()) {
            textView?.visibility = View.VISIBLE
        } else {
            textView?.visibility = View.GONE
        }

        // Groups keep the order in which their first items appear in the list.
        val upcomingMap = convertHashMapSection(viewArrayList)
        for ((key, value) in upcomingMap) {
            val mView = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_upcoming, null)
            val tvUpcomingName: TextView? = mView?.findViewById(R.id.tvUpcomingName)
            val tvUpcomingStatus: TextView? = mView?.findViewById(R.id.tvUpcomingStatus)
            val llUpcomingTimes: LinearLayout? = mView?.findViewById(R.id.llUpcomingTimes)
            val imgUpcomingIcon: ImageView? = mView?.findViewById(R.id.imgUpcomingIcon)

            tvUpcomingName?.text = key

            // The day key is parsed back into a Date for the Today badge and the icon. If parsing
            // fails, both steps are skipped through the null checks or the caught exception.
            val date: Date? = DateParser.convertStringToDateInterViewConverted(key)
            tvUpcomingStatus?.visibility = View.GONE
            try {
                val day1 = DateFormat.format("yyyyMMdd", date)
                        ?: "0"
                val day2 = DateFormat.format("yyyyMMdd", Calendar.getInstance().time)
                        ?: "0"
                // Dates formatted as yyyyMMdd compare as integers: 20240305 minus 20240305 is 0
                // only for the same calendar day. This check works for any date, unlike the
                // day-of-month checks below.
                val day = day1.toString().toInt() - day2.toString().toInt()
                if (day == 0) {
                    tvUpcomingStatus?.text = ActivityUtil.getString(activity, R.string.today)
                    tvUpcomingStatus?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }

            // The icon resource is chosen by the day-of-month text, from "1" to "31".
            val mDay = date?.let { DateFormat.format("d", it) as? String }
            if (mDay != null && imgUpcomingIcon != null) {
                imgUpcomingIcon.setImageResource(ActivityUtil.resIdInterview(context, mDay))
            }

            llUpcomingTimes?.removeAllViews()

            for (upcoming in value) {
                val mUpcomingTimeView = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_upcoming_time, null)
                val tvUpcomingTime: TextView? = mUpcomingTimeView?.findViewById(R.id.tvUpcomingTime)
                val tvUpcomingTimeContent: TextView? = mUpcomingTimeView?.findViewById(R.id.tvUpcomingTimeContent)
                val cbUpcomingTime: CheckBox? = mUpcomingTimeView?.findViewById(R.id.cbUpcomingTime)
                val imgUpcomingTime: ImageView? = mUpcomingTimeView?.findViewById(R.id.imgUpcomingTime)

                // Checkbox mode for the reschedule and cancel intents. Otherwise a plain image
                // shows, and the row opens the lead when tapped.
                if (mActionIntent == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value || mActionIntent == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value) {
                    cbUpcomingTime?.visibility = View.VISIBLE
                    imgUpcomingTime?.visibility = View.GONE
                } else {
                    cbUpcomingTime?.visibility = View.GONE
                    imgUpcomingTime?.visibility = View.VISIBLE
                }

                tvUpcomingTimeContent?.text = upcoming.content ?: ""
                try {
                    val mUpcomingData = DateParser.convertStringToDateUpcomingTimeZone(upcoming.scheduledAt)
                    // Times are shown in the given zone, not the device's. Any parse or format
                    // failure leaves the time text blank.
                    val timeFormat = SimpleDateFormat("h:mma")
                    timeFormat.timeZone = TimeZone.getTimeZone(mTimeZone)
                    val mUpcomingTimeStart = timeFormat.format(mUpcomingData)

                    val calendar = Calendar.getInstance()

                    calendar.time = mUpcomingData
                    // End time is the start plus interviewDuration minutes. When the duration is
                    // null, start and end are equal. Example: 9:30AM plus 45 gives 9:30am, the to
                    // string, then 10:15am on the second line.
                    upcoming.interviewDuration?.let { calendar.add(Calendar.MINUTE, it) }

                    val mUpcomingTimeEnd = timeFormat.format(calendar.time)
                    tvUpcomingTime?.text = "${mUpcomingTimeStart.toLowerCase(Locale.ROOT)} ${ActivityUtil.getString(activity, R.string.to).toLowerCase(Locale.ROOT)}\n${mUpcomingTimeEnd.toLowerCase(Locale.ROOT)}"
                } catch (e: Exception) {
                }
                // The checked state is restored before the listener is attached, so restoring it
                // does not add the item to the selection a second time.
                cbUpcomingTime?.isChecked = mUpcomingsSeleted.contains(upcoming)
                cbUpcomingTime?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        mUpcomingsSeleted.add(upcoming)
                    } else {
                        mUpcomingsSeleted.remove(upcoming)
                    }
                    // The action button is shown and colored while the selection is non-empty, and
                    // hidden again once the last item is unchecked.
                    if (mUpcomingsSeleted.size > 0) {
                        if (context != null) {
                            if (requireView().tvActionBarAction != null) {
                                requireView().tvActionBarAction.setTextColor(ContextCompat.getColor(context!!, R.color.colorMenuInbox))
                            }
                        }
                        if (requireView().tvActionBarAction != null) {
                            requireView().tvActionBarAction.visibility = View.VISIBLE
                        }
                    } else {
                        if (context != null) {
                            if (requireView().tvActionBarAction != null) {
                                requireView().tvActionBarAction.setTextColor(ContextCompat.getColor(context!!, R.color.colorNoChat))
                            }
                        }
                        if (requireView().tvActionBarAction != null) {
                            requireView().tvActionBarAction.visibility = View.GONE
                        }
                    }
                }
                mUpcomingTimeView?.setOnClickListener {
                    // A missing leadId becomes 0 and is still passed on.
                    val mLeadId = upcoming.leadId ?: 0L
                    // Any stored candidate detail is cleared before a lead screen may open.
                    InternalStorage.deleteCandidateDetailStore(context)
                    // Request headers are built and saved only if none are stored yet.
                    if (preferences()?.headers == null) {
                        val mToken = preferences()?.loginToken ?: ""
                        val mCompanyId: String = preferences()?.currentCompany?.id?.toString() ?: ""
                        val mUUID = Util.deviceID(context)
                        val headers = LanguageUtil.setHeader(activity, mToken, mUUID, mCompanyId, preferences(), isTablet)
                        preferences()?.saveHeaders(headers)
                    }

                    // The default menu item is set to the inbox item on every tap, even in
                    // checkbox mode where no screen opens.
                    preferences()?.defaultMenuItem = preferences()?.inboxMenuItem

                    // In checkbox mode a row tap does nothing more. The checkbox alone changes the
                    // selection.
                    if (mActionIntent != AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_RESCHEDULE.value && mActionIntent != AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_CANCEL.value) {
                        if (isTablet) {
                            val mMenuItem = preferences()?.defaultMenuItem
                            if (mMenuItem != null) {
                                mainActivity()?.showFilter(false)
                                mainActivity()?.replaceFragment(R.id.containerInbox, LeadFragment.newInstance(mMenuItem, 0, true, mLeadId), false)
                            }
                        } else {
                            val mMenuItem = preferences()?.defaultMenuItem
                            if (mMenuItem != null) {
                                FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(mMenuItem, 0, mLeadId, 0), R.id.fragmentAssistHolder)
                            }
                        }
                    }
                }

                // The time row is added to its day view even when that day view is later left out
                // by the today or tomorrow check.
                ViewUtil.addView(llUpcomingTimes, mUpcomingTimeView)
            }

            // Only the day-of-month numbers are compared. The list passed here is the this-week
            // bucket, or for tomorrow the this-week and next-week buckets, which span at most two
            // weeks, so an equal day number picks out one date.
            if (isToday) {
                try {
                    val day1 = DateFormat.format("d", date)
                            ?: "0"
                    val day2 = DateFormat.format("d", Calendar.getInstance().time)
                            ?: "0"
                    val day = day1.toString().toInt() - day2.toString().toInt()
                    if (day == 0) {
                        hasData = true
                        ViewUtil.addView(linearLayout, mView)
                    }
                } catch (e: Exception) {
                }
            } else if (isTomorrow) {
                if (date != null) {
                    try {
                        val day1 = DateFormat.format("d", date)
                                ?: "0"
                        // Day of month of tomorrow, also across month boundaries
                        val tomorrow = Calendar.getInstance()
                        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
                        val day2 = DateFormat.format("d", tomorrow.time)
                                ?: "0"
                        val day = day1.toString().toInt() - day2.toString().toInt()
                        if (day == 0) {
                            hasData = true
                            ViewUtil.addView(linearLayout, mView)
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                hasData = true
                ViewUtil.addView(linearLayout, mView)
            }
        }
    }

    /**
     * Maps each formatted day string to its items. A LinkedHashMap keeps the first-seen day order,
     * and a LinkedHashSet per day keeps item order and drops equal duplicates.
     */
    private fun convertHashMapSection(upcomings: List<Upcoming>): Map<String, Set<Upcoming>> {
        val upcomingHashMapConvert = LinkedHashMap<String, MutableSet<Upcoming>>()

        for (upcoming in upcomings) {

            // A null scheduledAt is passed as an empty string, and such items are grouped under
            // whatever key the parser returns for it.
            val dateString = DateParser.convertDateToStringUpcomingNoTimezone(context, upcoming.scheduledAt
                    ?: "", mTimeZone)
            if (upcomingHashMapConvert.containsKey(dateString)) {
                upcomingHashMapConvert[dateString]!!.add(upcoming)
            } else {
                val upcomings = LinkedHashSet<Upcoming>()
                upcomings.add(upcoming)
                upcomingHashMapConvert[dateString] = upcomings
            }
        }

        return upcomingHashMapConvert
    }

    /**
     * Phones leave through the back stack. Tablets animate this view and then remove the fragment
     * from the parent's child manager.
     */
    private fun close() {
        Util.hideKeyboard(activity)
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            val mFragment = parentFragment
            if (mFragment != null) {
                val mFragmentManager = mFragment.childFragmentManager
                // Every UpComingFragment in the parent's child fragments is removed, each after
                // its own 400 ms timer.
                for (fragmentAdd in mFragmentManager.fragments) {
                    if (fragmentAdd is UpComingFragment) {
                        EffectUtil.slideFromTop(view, context)
                        // The delay lets the slide animation play. The removal is posted to the UI
                        // thread because TimerTask runs on the timer's background thread, and the
                        // timer is cancelled after its single run.
                        val mTimer = Timer()
                        mTimer.schedule(object : TimerTask() {
                            override fun run() {
                                activity?.runOnUiThread {
                                    // Remove fragment
                                    mFragmentManager.beginTransaction().remove(fragmentAdd).commit()
                                }
                                mTimer.cancel()
                            }
                        }, 400)
                    }
                }
            }
        }
    }

    /**
     * The listener is only called from done(), with the checked items.
     */
    fun setDoneActionListener(doneActionListener: DoneActionListener?) {
        mDoneActionListener = doneActionListener
    }

    companion object {
        private val TAG = UpComingFragment::class.java.simpleName

        /**
         * Argument keys shared by newInstance and onCreate.
         */
        private const val LIST_UPCOMING = "LIST_UPCOMING"
        private const val ACTION_INTENT = "ACTION_INTENT"
        private const val TIME_ZONE = "TIME_ZONE"

        /**
         * The type value becomes mActionIntent, and timeZone is used for all time formatting and
         * day grouping.
         */
        fun newInstance(upcoming: ArrayList<Upcoming>, type: Int, timeZone: String): UpComingFragment {
            val fragment = UpComingFragment()
            val bundle = Bundle()
            bundle.putSerializable(LIST_UPCOMING, upcoming)
            bundle.putInt(ACTION_INTENT, type)
            bundle.putString(TIME_ZONE, timeZone)
            fragment.arguments = bundle
            return fragment
        }
    }
}
