/*
 * Shows a date picker dialog whose initial day comes from a "MM/dd/yyyy" string and falls back to
 * today if that string is empty or cannot be parsed. The earliest selectable moment is one second
 * before the instant DateParser returns for the stored zone, or -1000 ms if it returns null. The
 * latest is the current instant plus one year. The picked day goes to the registered
 * DateTimeListener as a Calendar. Create it through newInstance so the arguments exist before
 * onCreate reads them.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.apache.commons.lang.StringUtils

/**
 * description: datepicker show
 */
class DatePickerFragment : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    private var mDateTimeListener: DateTimeListener? = null
    private var mCurrentDatetime = ""
    private var mTimeZone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = arguments
        // A missing key or a null value leaves the field as an empty string.
        arg?.let {
            if (arg.containsKey(CURRENT_DATE_TIME)) {
                mCurrentDatetime = arg.getString(CURRENT_DATE_TIME) ?: ""
            }
            if (it.containsKey(TIME_ZONE)) {
                mTimeZone = arg.getString(TIME_ZONE) ?: ""
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val cal = Calendar.getInstance()
        // On a parse failure the exception is only logged, and the calendar keeps the current
        // date.
        if (StringUtils.isNotEmpty(mCurrentDatetime)) {
            try {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val d: Date? = sdf.parse(mCurrentDatetime)
                if (d != null) {
                    cal.time = d
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }

        }
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so it is
        // passed through unchanged.
        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)
        // Create a new instance of DatePickerDialog and return it
        val dialog = DatePickerDialog(requireActivity(), this, year, month, day)
        // prevent user select date in the past
        dialog.datePicker.minDate = (DateParser.getDateWithServerTimeStamp(mTimeZone)?.time ?: 0L) - 1000

        // now and maxDateCalendar share the same instant, and the zone only changes how fields are
        // read. The year is added on the default-zone calendar.
        val maxDateCalendar = Calendar.getInstance()
        val timeZone = TimeZone.getTimeZone(mTimeZone)
        val now = Calendar.getInstance(timeZone)
        maxDateCalendar.time = now.time
        maxDateCalendar.add(Calendar.YEAR, 1)
        // maxDate month is calculated depending TimeZone
        dialog.datePicker.maxDate = maxDateCalendar.timeInMillis

        return dialog
    }

    /**
     * The Calendar starts from the current moment, so only the date fields are replaced and the
     * time of day stays at the moment of the pick. The month is zero-based, so picking March gives
     * 2. Nothing is sent if no listener was set.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Do something with the date the user picks
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        mDateTimeListener?.onDateSet(cal)
    }

    /**
     * interface response date selected
     */
    interface DateTimeListener {
        fun onDateSet(cal: Calendar)
    }

    /**
     * set listener response
     */
    fun setDateTimeListener(dateTimeListener: DateTimeListener) {
        mDateTimeListener = dateTimeListener
    }

    companion object {
        private const val CURRENT_DATE_TIME = "CURRENT_DATE_TIME"
        private const val TIME_ZONE = "TIME_ZONE"
        private val TAG: String = DatePickerFragment::class.java.simpleName

        /**
         * create instance fragment
         */
        fun newInstance(currentTime: String, timeZone: String): DatePickerFragment {
            // currentTime must use the "MM/dd/yyyy" form for onCreateDialog to preset the picker.
            val args = Bundle()
            args.putString(CURRENT_DATE_TIME, currentTime)
            args.putString(TIME_ZONE, timeZone)
            val fragment = DatePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
