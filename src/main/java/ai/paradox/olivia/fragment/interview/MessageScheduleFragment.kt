/*
 * A dialog lets the user pick a date, a half-hour time slot and a time zone for sending a given
 * message to a lead later, then submits it through CandidateViewModel. onCreate reads the lead id,
 * message text, last message id and as-AI flag from the arguments that newInstance builds. init
 * sets the shared Calendar `cal` to the current time in the chosen zone and rounds it up to a
 * slot. The calendar, time spinner and zone picker listeners then rewrite `cal`, `time` or
 * `timeZone`, and validationDate checks the result. On Schedule, a valid slot is sent, the
 * response goes to messageScheduleListener as a MessageScheduleInfo, and the dialog closes.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.FragmentScheduleMessageBinding
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.fragment.view.TimeZoneFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.viewBinding
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

import org.apache.commons.lang.StringUtils

class MessageScheduleFragment : BaseDialogBackupFragment() {

    /**
     * Stays 0 when the argument is missing, and createScheduleMessage sends nothing for 0.
     */
    private var leadID = 0L
    private var lastMessageId = 0L
    private var message: String = ""
    /**
     * Zone ID key: it goes to TimeZone.getTimeZone and is sent as tz_str.
     */
    private var timeZone: String = ""
    /**
     * The single selected date and time: the date listener, the time spinner and setDataForHour
     * write it, and validationDate and createScheduleMessage read it.
     */
    private var cal = Calendar.getInstance()
    /**
     * The selected slot's time, appended to a date as "$time:00" and parsed with "HH:mm:ss", so it
     * must hold hours and minutes.
     */
    private var time: String = ""
    internal var messageScheduleListener: MessageScheduleListener? = null
    private val binding by viewBinding(FragmentScheduleMessageBinding::bind)
    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Passed through unchanged as params["as_ai"].
     */
    private var asAI = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only when present, so a missing argument keeps the field's default.
        arguments?.let {
            if (it.containsKey(LEAD_ID)) {
                leadID = it.getLong(LEAD_ID)
            }
            if (it.containsKey(MESSAGE)) {
                message = it.getString(MESSAGE).orEmpty()
            }
            if (it.containsKey(LAST_MESSAGE_ID)) {
                lastMessageId = it.getLong(LAST_MESSAGE_ID)
            }
            if (it.containsKey(AS_AI)) {
                asAI = it.getInt(AS_AI)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = true
        return inflater.inflate(R.layout.fragment_schedule_message, container, false)
    }

    override fun init() {
        timeZone = preferences()?.currentCompany?.tzStr ?: ""
        if (timeZone.isEmpty()) {
            // Falls back to the first entry of a HashMap, whose iteration order is not defined, so
            // which zone is picked is not fixed.
            val map: HashMap<String, String> = DefaultList.getListTimeZone();
            if (map.size > 0) {
                val mapEntry: Map.Entry<String, String> =
                    map.entries.iterator().next();
                binding.spinnerTimezone.setText(mapEntry.value)
                timeZone = mapEntry.key
            }
        }

        // If no display record's des matches the key, the spinner shows the "select" text and the
        // short UTC label passed to setDataForHour is empty.
        val instance: CommonObject? = TimeZoneUtils.getTimeZoneMoment()
            .firstOrNull { it.des.equals(timeZone) }
        binding.spinnerTimezone.setText(
            if (instance != null)
                String.format(
                    ActivityUtil.getString(context, R.string.value_value),
                    instance.name,
                    instance.des1
                ) else ActivityUtil.getString(
                context,
                R.string.select
            )
        )
        // Converts the current instant from the device zone so `cal` holds the wall-clock time in
        // the selected zone.
        if (timeZone.isNotEmpty()) {
            val time = Calendar.getInstance().time
            val fromZone: TimeZone = TimeZone.getDefault()
            val toZone: TimeZone = TimeZone.getTimeZone(timeZone)
            val dateTime: Date? = DateParser.convertTimeZone(time, fromZone, toZone)
            dateTime?.let { cal.time = it }
        }

        binding.tvMessageScheduleTime?.text =
            DateParser.convertDateToStringMessageScheduleNoTimezone(context, cal.time)

        // This is set before setDataForHour rounds `cal`, so the minimum date comes from the
        // unrounded current time.
        binding.cVScheduleMessage.minDate = cal.time.time
        binding.cVScheduleMessage.date = cal.timeInMillis
        binding.layoutMessageScheduleAction.tvFooterCEMFilterApply.text =
            ActivityUtil.getString(context, R.string.schedule)
        binding.layoutScheduleMessageHeader.tvActionBarViewAsTitle.text =
            ActivityUtil.getString(
                context, R.string.schedule_message
            )
        Util.setVectorForPreLollipopTextView(
            binding.layoutScheduleMessageHeader.tvActionBarViewAsTitle,
            R.drawable.ic_message_schedule,
            context,
            AppParams.Direction.LEFT.ordinal,
            20,
            true,
            R.color.colorText
        )

        val shortTimezoneUTC: String = instance?.des1 ?: ""
        // Must run after `cal` is set, because it moves `cal` forward to the next slot.
        setDataForHour(shortTimezoneUTC)
    }

    override fun onclickListener() {
        binding.cVScheduleMessage?.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val monthStr: String = NumberUtil.addZeroTONumberString(month + 1)
            val dayStr: String = NumberUtil.addZeroTONumberString(dayOfMonth)
            val dateStr = "$year-$monthStr-$dayStr $time:00"
            // A failed parse leaves `cal` unchanged. This listener does not call validationDate,
            // so the check happens when Schedule is tapped.
            DateParser.parse(dateStr, "yyyy-MM-dd HH:mm:ss", false, null)?.let {
                cal.time = it
                val tvMessageScheduleTime = binding.tvMessageScheduleTime
                tvMessageScheduleTime?.text =
                    DateParser.convertDateToStringMessageScheduleNoTimezone(
                        context,
                        cal.time
                    )
            }
        }

        binding.layoutMessageScheduleAction.tvFooterCEMFilterApply.setOnClickListener {
            // On failure validationDate shows the error and the dialog stays open.
            if (validationDate()) {
                createScheduleMessage(leadID)
            }
        }
        binding.layoutMessageScheduleAction.tvFooterCEMFilterCancel.setOnClickListener { back() }

        binding.layoutScheduleMessageHeader.imgActionBarViewAsClose.setOnClickListener { back() }

        // Picking a zone replaces timeZone and rechecks the slot. `cal` itself is not converted,
        // so the same wall-clock time is judged against the new zone.
        binding.spinnerTimezone.setOnClickListener {
            val fragment: TimeZoneFragment = TimeZoneFragment.newInstance(timeZone)
            fragment.setTimeZoneListener(object : TimeZoneFragment.TimeZoneListener {
                override fun timeZoneSelect(key: String, value: String, shortName: String) {
                    binding.spinnerTimezone?.text = value
                    timeZone = key
                    validationDate()
                }
            })
            // Shown only while attached to an activity.
            activity?.supportFragmentManager?.let {
                fragment.show(it, "")
            }
        }
    }

    /**
     * The verdict comes from DateParser using `cal` and timeZone. This method sets the error text
     * and spinner background to match, and returns the verdict so the Schedule handler can act on
     * it.
     */
    internal fun validationDate(): Boolean {
        val validDate: Boolean = DateParser.validDateMinuteAheadTimeZone(cal.time, timeZone)
        if (validDate) {
            binding.tvTimeError.visibility = View.GONE
            binding.spinnerTime.background =
                ImageUtil.getDrawable(context, R.drawable.bg_spinner)
        } else {
            binding.spinnerTime.background =
                ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
            binding.tvTimeError.visibility = View.VISIBLE

        }
        return validDate
    }

    private fun setDataForHour(shortTimezone: String) {
        // Round up to a half-hour slot more than 30 minutes ahead
        cal.add(Calendar.MINUTE, 31)
        // Example: 10:07 plus 31 is 10:38, so m=38 and mMod=8, and adding 22 gives 11:00. At
        // 10:29, plus 31 is 11:00, mMod=0, and adding 30 gives 11:30. The result always lands on
        // :00 or :30, 32 to 61 minutes ahead.
        val m = cal.get(Calendar.MINUTE)
        val mMod = m % 30
        cal.add(Calendar.MINUTE, 30 - mMod)
        // Seconds are cleared, but milliseconds are kept.
        cal.set(Calendar.SECOND, 0)

        time = DateParser.convertTo24h(cal.time)
        // "(AZ)" is removed from the short zone label before the slot labels are built.
        val listTime: HashMap<String, String> =
            DefaultList.listTime30MinSpinner(shortTimezone.replace("(AZ)", ""))
        // Finds the computed time among the slot keys so the spinner opens on it.
        val position: Int = Util.indexByKeyHashMap(time, listTime)

        Util.setDataFoSpinner(
            context,
            binding.spinnerTime,
            listTime,
            position,
            0,
            object : SpinnerListener {
                override fun selectedSpinner(keyValueObject: KeyValueObject) {
                    // Keeps the date already in `cal` and swaps in the chosen slot time. A failed
                    // parse leaves `cal` unchanged, but the check still runs.
                    time = keyValueObject.tag.toString()
                    val dateStr: String =
                        DateParser.format(cal.time, "yyyy-MM-dd", false, null) + " $time:00"
                    DateParser.parse(dateStr, "yyyy-MM-dd HH:mm:ss", false, null)?.let {
                        cal.time = it
                    }
                    validationDate()
                }

            }, false
        )


    }

    private fun back() {
        // Phones go back through the activity, and tablets dismiss this dialog.
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this@MessageScheduleFragment)
        }
    }

    private fun createScheduleMessage(idLead: Long) {
        // Returns silently, with no loading indicator and no request.
        if (idLead == 0L || StringUtils.isEmpty(message)) {
            return
        }

        mainActivity()?.showLoading()
        val reqParams = hashMapOf<String, Any>()
        // An empty string is sent when no company is set.
        reqParams["company_id"] = preferences()?.currentCompany?.id ?: ""
        // The same id is sent as both candidate_id and lead_id.
        reqParams["candidate_id"] = idLead
        reqParams["lead_id"] = idLead
        reqParams["message"] = message
        reqParams["tz_str"] = timeZone
        // `cal` is converted from GMT to the device zone before being formatted into scheduled_dt.
        val fromTimeZone = TimeZone.getTimeZone("GMT")
        val toTimeZone = TimeZone.getDefault()
        val date: Date? =
            DateParser.convertTimeZone(cal.time, fromTimeZone, toTimeZone)
        reqParams["scheduled_dt"] = DateParser.convertDateToYYYYMMDDHHMMSS(date)
        val params = hashMapOf<String, Any>()
        params["text"] = message
        params["lead_id"] = idLead
        params["latest_message_id"] = lastMessageId
        params["as_ai"] = asAI
        params["job_loc_id"] = ""
        params["applied_job_id"] = ""
        params["applied_job_to_message_id"] = ""
        // These fields are sent as one JSON string nested inside reqParams.
        reqParams["params"] = JsonUtil.toJson(params)

        val headers = preferences()?.headers
        // Created the first time and reused on later taps.
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }
        // observeForever ties this observer to no lifecycle, so the isAdded check keeps it from
        // touching a detached fragment.
        val observer = Observer<JsonObject> {
            if (!isAdded) {
                return@Observer
            }

            mainActivity()?.hideLoading()
            // On a null response the loading indicator is hidden and the dialog stays open.
            if (it == null) {
                return@Observer
            }
            var messageScheduleInfo: MessageScheduleInfo? = null
            // A parse error is logged, and the listener then receives null.
            try {
                messageScheduleInfo =
                    Gson().fromJson(it, MessageScheduleInfo::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
            // The listener is called even when parsing failed, and then the dialog closes.
            messageScheduleListener?.create(messageScheduleInfo)

            back()
        }
        // The request is sent only when headers exist.
        if (headers != null) {
            candidateViewModel!!.createScheduleMessage(headers, reqParams)
                .observeForever(observer)
        }
    }

    fun setMessageScheduleListener(messageScheduleListener: MessageScheduleListener) {
        this.messageScheduleListener = messageScheduleListener
    }

    /**
     * Receives the created schedule, or null when the response could not be parsed.
     */
    interface MessageScheduleListener {
        fun create(message: MessageScheduleInfo?)
    }

    companion object {
        private val TAG: String = MessageScheduleFragment::class.java.simpleName
        private const val LEAD_ID = "LEAD_ID"
        private const val MESSAGE = "MESSAGE"
        private const val LAST_MESSAGE_ID = "LAST_MESSAGE_ID"
        private const val AS_AI = "AS_AI"
        /**
         * The bundle keys match the ones onCreate reads.
         */
        fun newInstance(
            message: String,
            leadID: Long,
            lastMessage: Long,
            asAI: Int
        ): MessageScheduleFragment {
            val fragment = MessageScheduleFragment()
            val args = Bundle()
            args.putString(MESSAGE, message)
            args.putLong(LEAD_ID, leadID)
            args.putLong(LAST_MESSAGE_ID, lastMessage)
            args.putInt(AS_AI, asAI)
            fragment.arguments = args
            return fragment
        }
    }
}
