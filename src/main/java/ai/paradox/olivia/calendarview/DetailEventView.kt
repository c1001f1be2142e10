/*
 * Shows one calendar entry from a CalendarAssist as a block in a time grid, where each hour takes
 * 60 dp of height. The CalendarAssist constructor builds the title, snaps the start to a 5-minute
 * mark, and sets the top margin and height from the start and end times. The width constructor
 * also places the block in a weekday column. After a drag or resize, checkTimeConstraint turns the
 * layout back into start and end times and snaps the view to the grid; onAttachedToWindow
 * re-derives the height and labels the same way on first attach. Other methods switch handles,
 * icons and texts by interview time type.
 */
package ai.paradox.olivia.calendarview

import ai.paradox.olivia.R
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects

import org.apache.commons.lang.StringUtils

@SuppressLint("ViewConstructor")
class DetailEventView : RelativeLayout {

    /**
     * Used both as the minute grid and as the minimum height in dp; at 60 dp per hour, 5 dp is
     * exactly 5 minutes of height.
     */
    private val STEP = 5

    /**
     * Read by init, setTitle, setCheckBox and setBackupTimeView; the CalendarAssist constructor
     * assigns it only after init has already run once.
     */
    var calendarAssist: CalendarAssist? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        init()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Kept as copies made by setStart and setEnd; setBackupTimeView, setFullTimeView and
     * setDisableMode read these fields, so they must be set before those run.
     */
    @JvmField var start: Date? = null
    @JvmField var end: Date? = null

    private var iconResize: LinearLayout? = null
    private var barResize: LinearLayout? = null
    private var btnResize: LinearLayout? = null
    private var tvEventName: TextView? = null
    @JvmField
    var cBSelectTime: CheckBox? = null
    private var txtEventViewId: TextView? = null
    /**
     * True from ACTION_DOWN to ACTION_UP on either resize handle, through the touch listeners set
     * in init.
     */
    var isResize = false
    /**
     * Changed only by setResizeMode, and only when the passed CalendarAssist is not in choose-time
     * mode.
     */
    var isResizeMode = false
        private set
    /**
     * Text id kept apart from the idSave text; read through getId_2 and written through
     * setId(String?).
     */
    private var id: String? = null
    private var imgIcon: ImageView? = null
    var imgOverTime: ImageView? = null
    private var tvEventTime: TextView? = null
    var rlEventViewRoot: RelativeLayout? = null
    private var rlEventViewFullTime: RelativeLayout? = null
    private var tvEventViewFullTime: TextView? = null
    @JvmField
    var imgCollapsibleView: ImageView? = null
    @JvmField
    var tvSelectThisTime: TextView? = null
    @JvmField
    var isDisable = false
    var isBusyTime = false
    private var llViewTime: LinearLayout? = null
    /**
     * This field and mPreferences are set only by the width constructor; checkDayOfWeek passes
     * them to ActivityUtil.showLikePhone.
     */
    private var mIsTablet: Boolean = false
    private var mPreferences: AppPreferences? = null
    /**
     * Column width in pixels; checkDayOfWeek multiplies it by the weekday index. It stays 0 unless
     * the width constructor ran.
     */
    private var _width: Int = 0

    enum class TypeClick {
        SELECT_TIME,
        COLLAPSIABLE
    }

    /**
     * Builds the view in a fixed order: title, hidden id, start snapped down to 5 minutes, top
     * margin, end clamped to the start day, height of at least STEP dp, layout params, time
     * labels, then the backup-time views. The last steps read the start and end fields, so
     * setStart and setEnd must run before them.
     */
    constructor(context: Context, typeEvent: String?, calendarAssist: CalendarAssist) : this(context, null) {
        this.calendarAssist = calendarAssist

        val id = calendarAssist.id
        val oitNumber = calendarAssist.oitNumber
        val groupId = calendarAssist.groupIds
        val startDate = DateParser.dateToCalendar(DateParser.dateToCalendar(calendarAssist.start).time)
        var endDate = DateParser.dateToCalendar(DateParser.dateToCalendar(calendarAssist.end).time)
        val interviewTimeType = calendarAssist.interviewTimeType
        // Checked in order: a non-empty groupIds wins first; busy and scheduled types, or an
        // oitNumber of null or "1", use getNameEvent. Any other oitNumber fills the
        // group-interview count phrase.
        val eventName: String = when {
            StringUtils.isNotEmpty(groupId) -> getNameEventGroup(calendarAssist)
            interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value || interviewTimeType == AppParams.InterviewTimeType.BUSY.value -> getNameEvent(calendarAssist)
            oitNumber == null || oitNumber == "1" -> getNameEvent(calendarAssist)
            else -> String.format(
                    context?.getString(R.string.available_for_typess) ?: "",
                    String.format(
                            context?.getString(R.string.group_interviews_numbers_each) ?: "",
                            oitNumber))
        }

        // Appends " <at> <location names>" only when getNameLocation returns a non-empty string.
        val location: String = when {
            StringUtils.isNotEmpty(getNameLocation(calendarAssist)) -> eventName + " " + ActivityUtil.getString(context, R.string.at) + " " + getNameLocation(calendarAssist)
            else -> eventName
        }
        // setTitle can still replace this text with interview_scheduled, because calendarAssist is
        // already assigned.
        this.setTitle(location)
        // Stores the id in the txtEventViewId text view, where the idSave getter reads it back.
        this.idSave = id

        // The start is formatted as HH:mm and split into hour and minute. For example, 9:47 gives
        // hour 9 and minute 47.
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val time = simpleDateFormat.format(startDate.time)
        val splitTime = time.split(":")
        val hour = splitTime[0].toInt().toFloat()
        var minute = splitTime[1].toInt().toFloat()

        // Floors the minute to a multiple of 5, so 47 becomes 45. Only the minute field of
        // startDate is rewritten.
        minute -= minute % 5
        startDate.set(GregorianCalendar.MINUTE, minute.toInt())

        setStart((startDate.clone() as Calendar).time)

        // Vertical offset is the start in hours times 60 dp in pixels. At 320 dpi, 60 dp is 120
        // px, so 9:45 gives 9.75 × 120 = 1170 px.
        val topMargin: Float = (hour + minute / 60) * this.convertDpToPixel(60F, context)


        // An end that falls on a later day is clamped to 23:59 on the start day, so the view never
        // runs past the bottom of the day. The year and day of the year are compared.
        if (endDate.get(GregorianCalendar.YEAR) > startDate.get(GregorianCalendar.YEAR) ||
                (endDate.get(GregorianCalendar.YEAR) == startDate.get(GregorianCalendar.YEAR) &&
                        endDate.get(GregorianCalendar.DAY_OF_YEAR) > startDate.get(GregorianCalendar.DAY_OF_YEAR))) {
            endDate = startDate.clone() as Calendar
            endDate.set(GregorianCalendar.HOUR_OF_DAY, 23)
            endDate.set(GregorianCalendar.MINUTE, 59)
        }
        // Height is the duration in hours times 60 dp. At 320 dpi, 9:45 to 10:30 is 0.75 h × 120 =
        // 90 px.
        var eventHeight: Int = this.getEventTimeFrame(startDate.time, endDate.time)
        // A duration shorter than STEP dp of height is raised to exactly STEP dp. Only the minute
        // field of endDate is set, to the start minute plus 5; a value of 60 rolls into the next
        // hour because Calendar is lenient.
        if (eventHeight < convertDpToPixel(STEP.toFloat(), context)) {
            eventHeight = convertDpToPixel(STEP.toFloat(), context).toInt()
            endDate.set(GregorianCalendar.MINUTE, startDate.get(GregorianCalendar.MINUTE) + STEP)
        }
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, eventHeight)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // A start at midnight would give 0, so the margin is kept at 1 px or more.
        layoutParams.topMargin = if (topMargin > 0) topMargin.toInt() else 1
        this.layoutParams = layoutParams

        setEnd(endDate.time)
        this.setViewTime(startDate.time, endDate.time)

        this.setBackupTimeView(calendarAssist)
        setFullTimeView(calendarAssist.isShowBackUpTime, calendarAssist)

    }

    /**
     * The chained constructor has already inflated and bound the children. The second init call
     * skips inflation because childCount is non-zero, but it now sees calendarAssist and applies
     * the over-time backgrounds, the checkbox state and the reset of the resize handles.
     */
    constructor(context: Context, typeEvent: String?, calendarAssist: CalendarAssist, width: Int) : this(context, typeEvent, calendarAssist) {
        mIsTablet = context.resources.getBoolean(R.bool.is_tablet)
        mPreferences = AppPreferences.getInstance(context)
        _width = width
        this.init()
        // Choose-time entries keep full width; all others are shifted into their weekday column.
        if (!calendarAssist.isChooseTime) {
            checkDayOfWeek(calendarAssist.start, width)
        }
    }

    /**
     * A null CalendarAssist is replaced by a default one. Outside choose-time mode, resize mode
     * shows the icon handle and hides the bar, and normal mode does the reverse; disabled or busy
     * views hide both. In choose-time mode only the checkbox changes: it is visible for busy
     * entries and gone otherwise.
     */
    fun setResizeMode(resizeMode: Boolean, calendarAssist: CalendarAssist?) {
        val calendarAssist = calendarAssist ?: CalendarAssist()
        if (!calendarAssist.isChooseTime) {
            isResizeMode = resizeMode
            if (resizeMode) {
                barResize?.visibility = View.INVISIBLE
                iconResize?.visibility = View.VISIBLE
            } else {
                barResize?.visibility = View.VISIBLE
                iconResize?.visibility = View.INVISIBLE
            }
            if (isDisable || isBusyTime) {
                barResize?.visibility = View.INVISIBLE
                iconResize?.visibility = View.INVISIBLE
            }
        } else {
            if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.BUSY.value) {
                cBSelectTime?.visibility = View.VISIBLE
            } else {
                cBSelectTime?.visibility = View.GONE
            }
        }
    }

    /**
     * Hides both resize handles without touching isResizeMode.
     */
    fun hiddenAll() {
        barResize?.visibility = View.INVISIBLE
        iconResize?.visibility = View.INVISIBLE
    }

    /**
     * In choose-time mode, shows the checkbox in place of the handles and time text, and writes
     * "start - end" into the name. For other modes, isEnable true only clears isDisable and
     * changes no visibility. False hides the handles and time and styles the view by busy or
     * scheduled type.
     */
    fun setDisableMode(isEnable: Boolean, calendarAssist: CalendarAssist) {
        val startDate = DateParser.dateToCalendar(start)
        val endDate = DateParser.dateToCalendar(end)

        if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.CHOOSE_TIME.value) {
            cBSelectTime?.visibility = View.VISIBLE
            barResize?.visibility = View.INVISIBLE
            iconResize?.visibility = View.INVISIBLE
            tvEventTime?.visibility = View.INVISIBLE
            if (tvEventName != null) {
                // The font is loaded from the assets on each call.
                tvEventName?.typeface = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
            }

            // Both stored times must be set before the range text is built; each is passed as
            // "H:m" to convert24hTo12h.
            if (start != null && end != null) {

                if (tvEventName != null) {
                    tvEventName?.text = String.format(
                            "%s - %s",
                            convert24hTo12h(startDate[Calendar.HOUR_OF_DAY].toString() + ":" + startDate[Calendar.MINUTE]),
                            convert24hTo12h(endDate[Calendar.HOUR_OF_DAY].toString() + ":" + endDate[Calendar.MINUTE])
                    )
                }
            }
        } else {
            if (isEnable) {
                isDisable = false
            } else {
                isDisable = true
                barResize?.visibility = View.INVISIBLE
                iconResize?.visibility = View.INVISIBLE
                tvEventTime?.visibility = View.INVISIBLE
                val typeEvent = calendarAssist.interviewType
                imgIcon?.visibility = View.VISIBLE
                if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.BUSY.value) {
                    imgIcon?.setImageResource(R.drawable.ic_spinner_lock)
                    if (calendarAssist.isChooseTime) {
                        imgIcon?.visibility = View.GONE
                    }
                    tvEventName?.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                    // A busy entry stays enabled only in choose-time mode.
                    isEnabled = calendarAssist.isChooseTime
                } else if (calendarAssist.interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value) {
                    // In choose-time mode, a scheduled entry shows only the interview_scheduled
                    // title and takes long clicks. Otherwise it shows its time with an icon chosen
                    // by interview type and takes no long clicks.
                    tvEventTime?.visibility = if (calendarAssist.isChooseTime) View.GONE else View.VISIBLE
                    tvEventName?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    if (calendarAssist.isChooseTime) {
                        tvEventName?.text = ActivityUtil.getString(context, R.string.interview_scheduled)
                        tvEventName?.visibility = View.VISIBLE
                        imgIcon?.visibility = View.GONE
                        isEnabled = true
                        isLongClickable = true
                    } else {
                        // interviewType codes are grouped into four icons. Code "9" also disables
                        // the view, and unknown codes pass resource 0.
                        val drawableId = when (typeEvent) {
                            "1", "3", "11" -> R.drawable.ic_in_person_type
                            "2", "4", "10" -> R.drawable.ic_phone_type
                            "7", "8", "12" -> R.drawable.ic_virtual
                            "5", "6" -> R.drawable.ic_sequential_type
                            "9" -> {
                                isEnabled = false
                                R.drawable.ic_group_type
                            }
                            else -> 0
                        }
                        imgIcon?.setImageResource(drawableId)
                        tvEventTime?.setTextColor(ContextCompat.getColor(context, R.color.coloredc3cfd1))
                        ActivityUtil.fillColorImageView(context, imgIcon, R.color.colorWhite)
                        isLongClickable = false
                    }
                }

            }
        }
    }


    /**
     * Converts the gap in milliseconds to whole seconds, splits it into hours and a minute
     * fraction, and recombines them into hours before scaling by 60 dp. For 90 minutes: 5400 s,
     * diffH 1, diffM 30, then 1.5 × 120 = 180 px at 320 dpi. The result is truncated to Int and is
     * negative when end precedes start.
     */
    private fun getEventTimeFrame(start: Date, end: Date): Int {
        val timeDiff: Float = ((end.time - start.time) / 1000).toFloat()
        val diffH = (timeDiff / 3600).toInt()
        val diffM = (timeDiff / 3600 - diffH) * 60
        return ((diffH + diffM / 60) * convertDpToPixel(60F, context)).toInt()
    }

    /**
     * set left margin
     */
    private fun checkDayOfWeek(start: Date?, width: Int) {
        // Runs only when ActivityUtil.showLikePhone is false. A null start falls back to the
        // current time's weekday.
        if (!ActivityUtil.showLikePhone(mIsTablet, mPreferences?.isMyCalendar)) {
            val mParams = layoutParams as? RelativeLayout.LayoutParams
            val mDate = Calendar.getInstance()
            if (start != null) {
                mDate.time = start
            }
            // Column index runs from Sunday 0 to Saturday 6. With width 150, a Wednesday entry
            // gets a left margin of 450 px.
            when (mDate.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> mParams?.leftMargin = 0
                Calendar.MONDAY -> mParams?.leftMargin = width * 1
                Calendar.TUESDAY -> mParams?.leftMargin = width * 2
                Calendar.WEDNESDAY -> mParams?.leftMargin = width * 3
                Calendar.THURSDAY -> mParams?.leftMargin = width * 4
                Calendar.FRIDAY -> mParams?.leftMargin = width * 5
                Calendar.SATURDAY -> mParams?.leftMargin = width * 6
                else -> {}
            }

            mParams?.width = width
            // Only RelativeLayout.LayoutParams are changed and written back, and reassigning them
            // makes the new margin and width take effect.
            if (mParams != null) {
                layoutParams = mParams
            }
        }
    }

    /**
     * Scales by densityDpi / 160. For example, 60 dp at 480 dpi is 180 px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi / 160f)
    }

    /**
     * Besides returning the name, this changes the view. It shows the time text, calls
     * setDisableMode(false) for busy and scheduled entries, and hides the time again for busy
     * ones.
     */
    private fun getNameEvent(calendarAssist: CalendarAssist): String {
        var eventName = ""
        var groupInterviewTitle = ""
        tvEventTime?.visibility = View.VISIBLE
        val interviewTimeType = calendarAssist.interviewTimeType
        //get bussy time mode
        if (interviewTimeType == AppParams.InterviewTimeType.BUSY.value) {
            setDisableMode(false, calendarAssist)
            tvEventTime?.visibility = View.GONE
            eventName = ActivityUtil.getString(context, R.string.busy_time)
        } else if (interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value) {
            //get lead name mode
            setDisableMode(false, calendarAssist)
            // Scheduled group interviews (oitNumber "9") show the group_interviews label followed
            // by bookNumber formatted through R.string.symbol; other scheduled entries show the
            // lead name.
            if (calendarAssist.oitNumber != null && calendarAssist.oitNumber == "9") {
                if (context != null) {
                    groupInterviewTitle = (ActivityUtil.getString(context, R.string.group_interviews)
                            + String.format(ActivityUtil.getString(context, R.string.symbol), "" + calendarAssist.bookNumber))
                }
                eventName = groupInterviewTitle
            } else {
                eventName = calendarAssist.leadName
            }
        } else {
            var eventType: List<String> = ArrayList()
            try {
                if (calendarAssist.oitTypes != null) {
                    // Split on bare commas with no trimming, so each part must equal a code
                    // exactly.
                    eventType = (calendarAssist.oitTypes ?: "").split(",")

                }

            } catch (t: Exception) {
                DebugLog.d("Error", t.message ?: "")
            }

            var countMaxType = 0
            val stringEventName = StringBuilder()

            var inPersonCount = 0
            var phoneCount = 0
            var virtualCount = 0
            var sequentialCount = 0
            val eventTypeSize = eventType.size
            // Each of the four categories is appended at most once, in order of first appearance,
            // as "<name> <and> ". countMaxType counts the distinct categories found.
            for (i in 0 until eventTypeSize) {
                //get type mode
                if (eventType[i] == "1" || eventType[i] == "3") {
                    if (inPersonCount == 0) {
                        stringEventName.append((if (context != null) ActivityUtil.getString(context, R.string.inperson) else "") +
                                " " + (if (context != null) ActivityUtil.getString(context, R.string.and) else "") + " ")
                        inPersonCount++
                        countMaxType += 1
                    }
                }
                if (eventType[i] == "2" || eventType[i] == "4") {
                    if (phoneCount == 0) {
                        stringEventName.append((if (context != null) ActivityUtil.getString(context, R.string.phone) else "") +
                                " " + (if (context != null) ActivityUtil.getString(context, R.string.and) else "") + " ")
                        phoneCount++
                        countMaxType += 1
                    }
                }
                if (eventType[i] == "7" || eventType[i] == "8") {
                    if (virtualCount == 0) {
                        stringEventName.append((if (context != null) ActivityUtil.getString(context, R.string.virtual) else "") +
                                " " + (if (context != null) ActivityUtil.getString(context, R.string.and) else "") + " ")
                        virtualCount++
                        countMaxType += 1
                    }
                }
                if (eventType[i] == "5" || eventType[i] == "6") {
                    if (sequentialCount == 0) {
                        stringEventName.append((if (context != null) ActivityUtil.getString(context, R.string.sequential) else "") +
                                " " + (if (context != null) ActivityUtil.getString(context, R.string.and) else "") + " ")
                        sequentialCount++
                        countMaxType += 1
                    }
                }
            }

            // With three or more distinct categories, the generic interview phrase replaces the
            // list.
            eventName = if (countMaxType >= 3) {
                String.format(if (context != null) ActivityUtil.getString(context, R.string.available_for_typess) else "",
                        if (context != null) ActivityUtil.getString(context, R.string.interview) else "")
            } else {
                // drop the trailing conjunction
                val typeNames = if (stringEventName.length > 8) {
                    // Cuts exactly 4 characters and only when the text is longer than 8. If the
                    // conjunction reads "and", "Phone and " becomes "Phone ", while text of 8
                    // characters or fewer, including an empty list, is left as is.
                    StringBuilder(stringEventName.substring(0, stringEventName.length - 4))
                } else {
                    stringEventName
                }
                String.format(
                        if (context != null) ActivityUtil.getString(context, R.string.available_for_typess) else "",
                        String.format(
                                if (context != null) ActivityUtil.getString(context, R.string.itvtypes_interviews) else "",
                                "$typeNames"))
            }
        }
        return eventName
    }

    /**
     * Starts from joblocIds as text, or "" when null; ids with no matching location stay in the
     * string as they are. For example, "12,5" with location 12 named "Main" becomes "Main,5".
     */
    private fun getNameLocation(calendarAssist: CalendarAssist): String {
        // Each non-empty location id is replaced wherever it occurs as a whole id in the id
        // string, in list order.
        var locationName = calendarAssist.joblocIds?.toString() ?: ""
        val data = calendarAssist.locations
        data?.forEach {
            val joblocId = it.jobLocId ?: ""
            val name = it.name ?: ""

            if (StringUtils.isNotEmpty(joblocId)) {
                locationName = replaceWholeId(locationName, joblocId, name)
            }
        }
        return locationName
    }

    private fun replaceWholeId(text: String, id: String, name: String): String {
        // The lookarounds keep id "1" from matching inside "12". Regex.escape makes the id
        // literal, and the lambda replacement inserts the name literally, even when it contains $
        // or \.
        return Regex("(?<!\\w)" + Regex.escape(id) + "(?!\\w)").replace(text) { name }
    }

    /**
     * Replaces group ids in groupIds with their names. An oitNumber other than null or "1" uses
     * the count phrase instead of the names, and any exception falls back to the generic interview
     * phrase.
     */
    private fun getNameEventGroup(calendarAssist: CalendarAssist): String {
        var eventName: String
        var groupId = calendarAssist.groupIds
        try {
            val data = calendarAssist.group
            if (data != null) {
                for (group in data) {
                    val id = group.id?.toString() ?: ""
                    val name = group.name ?: ""
                    if (StringUtils.isNotEmpty(id) && groupId != null) {
                        groupId = replaceWholeId(groupId, id, name)
                    }
                }
            }
            eventName = if (calendarAssist.oitNumber != null && calendarAssist.oitNumber != "1") {
                String.format(
                        if (context != null) ActivityUtil.getString(context, R.string.available_for_typess) else "",
                        String.format(
                                if (context != null) ActivityUtil.getString(context, R.string.group_interviews_numbers_each) else "",
                                calendarAssist.oitNumber))
            } else {
                String.format(
                        if (context != null) ActivityUtil.getString(context, R.string.available_for_typess) else "",
                        groupId)
            }
        } catch (e: Exception) {
            eventName = String.format(
                    if (context != null) ActivityUtil.getString(context, R.string.available_for_typess) else "",
                    if (context != null) ActivityUtil.getString(context, R.string.interview) else "")
        }


        return eventName
    }

    fun setHeight(height: Int) {
        // Only RelativeLayout.LayoutParams are changed; reassigning them makes the new height take
        // effect.
        val layoutParams = this.layoutParams as? RelativeLayout.LayoutParams
        layoutParams?.height = height
        if (layoutParams != null) {
            this.layoutParams = layoutParams
        }
    }


    /**
     * Safe to call more than once: the layout is inflated only while the view has no children, and
     * the views are bound again each time. The over-time styling and checkbox state come from
     * calendarAssist when it is set. The call ends by resetting the resize handles to normal mode.
     */
    private fun init() {
        if (childCount == 0) {
            inflate(context, R.layout.detail_event_view, this)
        }
        tvEventTime = findViewById(R.id.tvEventTime)
        btnResize = findViewById(R.id.btnResize)
        iconResize = findViewById(R.id.btnResizeIcon)
        barResize = findViewById(R.id.btnResizeBar)
        tvEventName = findViewById(R.id.tvEventName)
        llViewTime = findViewById(R.id.llViewTime)
        imgIcon = findViewById(R.id.imgIcon)
        imgOverTime = findViewById(R.id.imgOverTime)
        cBSelectTime = findViewById(R.id.cBSelectTime)
        rlEventViewRoot = findViewById(R.id.rlEventViewRoot)
        rlEventViewFullTime = findViewById(R.id.rlEventViewFullTime)
        tvEventViewFullTime = findViewById(R.id.tvEventViewFullTime)
        imgCollapsibleView = findViewById(R.id.imgCollapsibleView)
        tvSelectThisTime = findViewById(R.id.tvSelectThisTime)

        // Without a model the checkbox starts unchecked.
        if (calendarAssist == null) {
            cBSelectTime?.isChecked = false
        } else {
            rlEventViewFullTime?.setBackgroundResource(
                    if (calendarAssist!!.isOverTime()) R.drawable.detail_event_interview_over_time else R.drawable.detail_event_interview)

            tvSelectThisTime?.setBackgroundResource(
                    if (calendarAssist!!.isOverTime()) R.drawable.bg_click_select_time_over_normal else R.drawable.bg_click_select_time_normal
            )
            cBSelectTime?.isChecked = calendarAssist!!.isSelected
            if (imgOverTime != null) {
                // The over-time icon shows only for entries that are over time and not busy.
                imgOverTime?.visibility = if (calendarAssist!!.isOverTime() && !calendarAssist!!.isBusyTime()) View.VISIBLE else View.GONE
            }

            ActivityUtil.fillColorImageView(
                    context,
                    imgCollapsibleView,
                    if (calendarAssist!!.isOverTime()) R.color.color00959A else R.color.color274045)
        }

        ActivityUtil.fillColorImageView(context, imgOverTime, R.color.colorWhite)
        txtEventViewId = findViewById(R.id.txt_event_view_id)
        // The listener returns false, so the touch also reaches any other handlers; it only
        // records whether a handle is pressed.
        btnResize?.setOnTouchListener { v, event ->
            var result = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isResize = true
                MotionEvent.ACTION_UP -> isResize = false
            }
            result
        }
        iconResize?.setOnTouchListener { v, event ->
            var result = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isResize = true
                MotionEvent.ACTION_UP -> isResize = false
            }
            result
        }

        // Setting a listener, even an empty one, makes the image clickable, so it takes its own
        // taps.
        imgCollapsibleView?.setOnClickListener {
        }


        setResizeMode(false, CalendarAssist())
    }

    /**
     * Stores the inverse of the argument in both the checkbox and the model. setCheckBox(true)
     * leaves both unchecked, and isSelected becomes false.
     */
    fun setCheckBox(check: Boolean) {
        cBSelectTime?.isChecked = !check
        calendarAssist?.isSelected = !check
    }

    /**
     * When shown, the text reads "<start> to <backup time>" in upper case, such as "9:00AM to
     * 10:30AM". It needs dateBackUp, the start field and the text view to be present.
     */
    private fun setFullTimeView(isShow: Boolean, calendarAssist: CalendarAssist) {
        if (isShow) {
            rlEventViewFullTime?.visibility = View.VISIBLE

            val backUpTime = calendarAssist.dateBackUp
            val backUpTimeDate = DateParser.dateToCalendar(backUpTime)
            val startDate = DateParser.dateToCalendar(start)
            if (backUpTimeDate != null) {
                if (start != null) {
                    if (tvEventViewFullTime != null) {
                        val date = convert24hTo12h(startDate[Calendar.HOUR_OF_DAY].toString() + ":" + startDate[Calendar.MINUTE]).uppercase(Locale.getDefault())
                        tvEventViewFullTime?.text = String.format(
                                "%s to %s",
                                date,
                                convert24hTo12h(backUpTimeDate[Calendar.HOUR_OF_DAY].toString() + ":" + backUpTimeDate[Calendar.MINUTE]).uppercase(Locale.getDefault())
                        )
                    }

                }

            }
        } else {
            rlEventViewFullTime?.visibility = View.GONE
        }
    }

    /**
     * The triangle drawable is always applied first. When dateBackUp, start and end are all set,
     * the title becomes starts_at_s with the start time, and the drawable call is repeated with 5
     * and true.
     */
    private fun setBackupTimeView(calendarAssist: CalendarAssist?) {
        Util.setVectorForPreLollipopTextView(tvEventName, R.drawable.colspand_triangle_small, context, AppParams.Direction.LEFT.ordinal, 0, false)
        if (calendarAssist?.dateBackUp != null) {
            val backUpTime = calendarAssist.dateBackUp
            val startDate = DateParser.dateToCalendar(start)
            if (backUpTime != null) {
                if (start != null && end != null) {
                    tvEventName?.text = if (context != null) String.format(ActivityUtil.getString(context, R.string.starts_at_s), convert24hTo12h(startDate[Calendar.HOUR_OF_DAY].toString() + ":" + startDate[Calendar.MINUTE]).uppercase(Locale.getDefault())) else ""

                    Util.setVectorForPreLollipopTextView(tvEventName, R.drawable.colspand_triangle_small, context, AppParams.Direction.LEFT.ordinal, 5, true)
                }

            }
        }
    }

    private fun setViewTime(startDate: Date, endDate: Date) {
        // When DateParser.getMinuteTwoDate gives 40 or less, the name and time sit side by side on
        // one line; otherwise they stack and the name may take up to 3 lines.
        if (DateParser.getMinuteTwoDate(startDate, endDate) <= 40) {
            llViewTime?.orientation = LinearLayout.HORIZONTAL
            tvEventName?.ellipsize = TextUtils.TruncateAt.END
            tvEventName?.maxLines = 1
        } else {
            llViewTime?.orientation = LinearLayout.VERTICAL
            tvEventName?.ellipsize = TextUtils.TruncateAt.END
            tvEventName?.maxLines = 3
        }
        val startDate = DateParser.dateToCalendar(startDate)
        val endDate = DateParser.dateToCalendar(endDate)
        // Only the end carries an am/pm marker. For example, 9:00 to 9:30 reads "9:00 - 9:30am" in
        // an English locale.
        tvEventTime?.text = String.format(
                "%s - %s",
                convert24hTo12hNo(startDate[Calendar.HOUR_OF_DAY].toString() + ":" + startDate[Calendar.MINUTE]),
                convert24hTo12h(endDate[Calendar.HOUR_OF_DAY].toString() + ":" + endDate[Calendar.MINUTE])
        )
    }


    /**
     * set date
     */
    fun checkTimeConstraint() {
        val layoutParams = this.layoutParams as? RelativeLayout.LayoutParams
        if (layoutParams != null) {
            val pixelPerMinute = convertDpToPixel(60F, context)

            // At 320 dpi, a top of 1175 px gives 9.79 h, so hour 9, minute round(47.5) = 48, and
            // newMinute 45.
            val hour: Int = (layoutParams.topMargin / pixelPerMinute).toInt()
            val minute: Int = Math.round(((layoutParams.topMargin / pixelPerMinute) - hour) * 60)
            val newMinute = minute - minute % STEP
            val startDate = DateParser.dateToCalendar(start)
            var endDate = DateParser.dateToCalendar(end)
            startDate.set(Calendar.HOUR_OF_DAY, hour)
            startDate.set(Calendar.MINUTE, newMinute)

            val endHour: Int = ((layoutParams.topMargin + layoutParams.height) / pixelPerMinute).toInt()
            val minute1: Int = Math.round((((layoutParams.topMargin + layoutParams.height) / pixelPerMinute) - endHour) * 60)
            val endMinute = minute1 - minute1 % STEP
            endDate.set(Calendar.HOUR_OF_DAY, endHour)
            endDate.set(Calendar.MINUTE, endMinute)

            // An end hour of 24 rolls the lenient Calendar into the next day. Any later day of the
            // month is clamped to 23:59 on the start day.
            if (endDate.get(GregorianCalendar.DAY_OF_MONTH) > startDate.get(GregorianCalendar.DAY_OF_MONTH)) {
                endDate = startDate.clone() as Calendar
                endDate.set(GregorianCalendar.HOUR_OF_DAY, 23)
                endDate.set(GregorianCalendar.MINUTE, 59)
            }
            var eventHeight: Int = this.getEventTimeFrame(startDate.time, endDate.time)
            if (eventHeight < convertDpToPixel(STEP.toFloat(), context)) {
                eventHeight = convertDpToPixel(STEP.toFloat(), context).toInt()
                // Unlike the constructor, the end is rebuilt from a copy of the start, so a
                // too-short range becomes exactly start plus 5 minutes.
                endDate = startDate.clone() as Calendar
                endDate.set(GregorianCalendar.MINUTE, startDate.get(GregorianCalendar.MINUTE) + STEP)
            }
            layoutParams.height = eventHeight
            // The top margin is rebuilt from the snapped time, so a top of 1175 px moves to 1170
            // px (9:45), and it is kept at 1 px or more.
            val topMargin: Float = (hour + newMinute / 60f) * convertDpToPixel(60F, context)
            layoutParams.topMargin = topMargin.toInt()
            layoutParams.topMargin = if (layoutParams.topMargin > 0) layoutParams.topMargin else 1
            this.layoutParams = layoutParams
            // Dragging can change the start's weekday, so the column is chosen again.
            checkDayOfWeek(startDate.time, _width)
            setStart(startDate.time)
            setEnd(endDate.time)

            // Runs after setStart and setEnd because setBackupTimeView reads those fields.
            this.setBackupTimeView(calendarAssist)
            this.setViewTime(startDate.time, endDate.time)
        }
    }


    /**
     * Parses "H:m" and returns h:mm with a default-locale am/pm marker, lowercased with
     * Locale.ROOT; "14:5" becomes "2:05pm" in an English locale. Text that cannot be parsed is
     * returned unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    private fun convert24hTo12h(time: String): String {
        try {
            val date = SimpleDateFormat("HH:mm").parse(time)
            return Objects.requireNonNull(SimpleDateFormat("h:mma").format(date)).lowercase(Locale.ROOT)
        } catch (e: ParseException) {
        }

        return time
    }


    /**
     * Same as convert24hTo12h but without the marker, so "14:05" becomes "2:05"; a parse failure
     * is logged and the input is returned.
     */
    @SuppressLint("SimpleDateFormat")
    private fun convert24hTo12hNo(time: String): String {
        try {
            val date = SimpleDateFormat("HH:mm").parse(time)
            return Objects.requireNonNull(SimpleDateFormat("h:mm").format(date)).lowercase(Locale.ROOT)
        } catch (e: ParseException) {
            DebugLog.d("Error", e.message ?: "")
        }

        return time
    }

    /**
     * for first load
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val startDate = DateParser.dateToCalendar(start)
        var endDate = DateParser.dateToCalendar(end)
        checkDayOfWeek(startDate.time, _width)
        val layoutParams = this.layoutParams as? RelativeLayout.LayoutParams
        if (layoutParams != null) {

            val pixelPerMinute: Float = convertDpToPixel(60F, context)

            var hour: Int = (layoutParams.topMargin / pixelPerMinute).toInt()
            val minute: Int = Math.round(((layoutParams.topMargin / pixelPerMinute) - hour) * 60)
            var newMinute = minute
            // Rounding traced: 59 moves to the next hour at :00; 1 and 2 become 0. A two-digit
            // minute ending in 2 loses 2 (12 to 10), one ending in 1 loses 1 (31 to 30), and any
            // other minute off the 5 grid gains 1 (44 to 45).
            when {
                minute == 59 -> {
                    hour++
                    newMinute = 0
                }
                minute == 2 -> {
                    newMinute = minute - 2
                }
                minute == 1 -> {
                    newMinute = minute - 1
                }
                else -> {
                    val str = "$minute"
                    if (str.length > 1 && str.substring(1).contains("2")) {
                        newMinute = minute - 2
                    } else {
                        if (str.length > 1 && str.substring(1).contains("1")) {
                            newMinute = minute - 1
                        } else {
                            if (minute % 5 != 0) {
                                newMinute = minute + 1
                            }
                        }
                    }
                }
            }

            startDate.set(GregorianCalendar.HOUR_OF_DAY, hour)
            startDate.set(GregorianCalendar.MINUTE, newMinute)

            hour = ((layoutParams.topMargin + layoutParams.height) / pixelPerMinute).toInt()
            val minute1: Int = Math.round(((layoutParams.topMargin + layoutParams.height) / pixelPerMinute - hour) * 60)
            when {
                // An end off the STEP grid is kept as stored while the bottom edge still lies
                // within 2 minutes of it; a moved or resized view takes its end from the layout.
                endDate.get(GregorianCalendar.MINUTE) % STEP != 0 && Math.abs(hour * 60 + minute1 -
                        endDate.get(GregorianCalendar.HOUR_OF_DAY) * 60 - endDate.get(GregorianCalendar.MINUTE)) <= 2 -> {
                    hour = endDate.get(GregorianCalendar.HOUR_OF_DAY)
                    newMinute = endDate.get(GregorianCalendar.MINUTE)
                }
                // The same rounding as for the start applies to the bottom edge, except that an
                // end minute already on the grid is kept.
                minute1 == 59 -> {
                    hour++
                    newMinute = 0
                }
                minute1 == 2 -> {
                    newMinute = minute1 - 2
                }
                minute1 == 1 -> {
                    newMinute = minute1 - 1
                }
                else -> {
                    val str = "$minute1"
                    if (str.length > 1 && str.substring(1).contains("2")) {
                        newMinute = minute1 - 2
                    } else {
                        if (str.length > 1 && str.substring(1).contains("1")) {
                            newMinute = minute1 - 1
                        } else {
                            if (minute1 % 5 != 0) {
                                newMinute = minute1 + 1
                            } else {
                                newMinute = minute1

                            }
                        }
                    }
                }
            }
            endDate.set(GregorianCalendar.HOUR_OF_DAY, hour)
            endDate.set(GregorianCalendar.MINUTE, newMinute)

            // As in checkTimeConstraint, an end on a later day of the month is clamped to 23:59 on
            // the start day.
            if (endDate.get(GregorianCalendar.DAY_OF_MONTH) > startDate.get(GregorianCalendar.DAY_OF_MONTH)) {
                endDate = startDate.clone() as Calendar
                endDate.set(GregorianCalendar.HOUR_OF_DAY, 23)
                endDate.set(GregorianCalendar.MINUTE, 59)
            }
            var eventHeight: Int = this.getEventTimeFrame(startDate.time, endDate.time)
            if (eventHeight < convertDpToPixel(STEP.toFloat(), context)) {
                eventHeight = convertDpToPixel(STEP.toFloat(), context).toInt()
                endDate = startDate.clone() as Calendar
                endDate.set(GregorianCalendar.MINUTE, startDate.get(GregorianCalendar.MINUTE) + STEP)
            }

            // The height is changed on the existing params object without reassigning
            // layoutParams.
            layoutParams.height = eventHeight

            this.setBackupTimeView(calendarAssist)
            this.setViewTime(startDate.time, endDate.time)
        }
    }

    /**
     * Overwrites the time label; the next setViewTime call replaces it.
     */
    fun setText(text: String?) {
        tvEventTime?.text = text
    }

    fun getStart(): Date? {
        return start
    }

    fun setStart(_start: Date) {
        // Stores a copy, so later changes to the caller's Date do not move this view.
        start = _start.clone() as? Date
    }

    fun setEnd(_end: Date) {
        end = _end.clone() as? Date
    }

    fun getEnd(): Date? {
        return end
    }


    /**
     * A scheduled entry in choose-time mode always shows interview_scheduled, whatever title is
     * passed; null becomes empty text.
     */
    fun setTitle(title: String?) {
        var value = title
        if (calendarAssist != null && calendarAssist!!.isChooseTime && calendarAssist!!.interviewTimeType == AppParams.InterviewTimeType.SCHEDULE_TIME.value) {
            value = ActivityUtil.getString(context, R.string.interview_scheduled)
        } else if (value == null) {
            value = ""
        }
        tvEventName?.text = if (StringUtils.isNotEmpty(value)) value else ""
    }

    fun getId_2(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    /**
     * Backed by the hidden txtEventViewId text view; reads "" when that view or its text is
     * missing.
     */
    var idSave: String?
        get() {
            if (txtEventViewId != null) {
                txtEventViewId?.text?.let {
                    return it.toString()
                }
            }
            return ""
        }
        set(value) {
            txtEventViewId?.text = value
        }

    /**
     * Sets the flags only; setResizeMode reads them the next time it runs.
     */
    fun setDisable(isDisable: Boolean, isBusy: Boolean) {
        this.isDisable = isDisable
        this.isBusyTime = isBusy
    }

    /**
     * checkTimeConstraint then replaces the hour and minute of both values with those from the
     * current layout position. Only the date parts (and seconds) of the passed values carry over,
     * and the end is still subject to clamping and the 5-minute minimum.
     */
    fun changeEventRange(start: Date, end: Date) {
        setStart(start)
        setEnd(end)
        checkTimeConstraint()
    }
}
