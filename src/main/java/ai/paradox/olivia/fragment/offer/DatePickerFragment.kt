/*
 * Dialog holding a CalendarView, configured only through the two newInstance factories. One
 * factory passes a validation type, the other explicit min/max dates; onCreate copies the bundle
 * into fields. onViewCreated then sets the calendar bounds from those fields and preselects
 * year/month/day. The first date the user taps is reported to the listener, and the dialog closes.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView

import butterknife.ButterKnife

import java.util.Calendar
import java.util.Date

class DatePickerFragment : BaseDialogFragment() {

    /**
     * Initial selection. Month is zero-based, as CalendarView reports it, which is why 1 is added
     * when formatting it. Each value stays 0 if its key is absent.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    /**
     * Compared against AppParams.ValidationType values, and stays 0 when the limit-based factory
     * is used.
     */
    private var validation: Int = 0
    /**
     * When false, the past-date limit moves back one day, to yesterday.
     */
    private var firstLoad = true
    /**
     * Set only by the second factory, and `as? Date` turns a null or non-Date entry into null.
     */
    private var dateLimitMax: Date? = null
    private var dateLimitMin: Date? = null
    private var datePickerListener: DatePickerListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only if present, so a missing key keeps the field's default.
        arguments?.apply {
            if (containsKey(YEAR)) {
                year = getInt(YEAR)
            }

            if (containsKey(MONTH)) {
                month = getInt(MONTH)
            }

            if (containsKey(DAY)) {
                day = getInt(DAY)
            }

            if (containsKey(VALIDATION)) {
                validation = getInt(VALIDATION)
            }

            if (containsKey(FIRST_LOAD)) {
                firstLoad = getBoolean(FIRST_LOAD)
            }

            if (containsKey(DATE_LIMIT_MAX)) {
                dateLimitMax = getSerializable(DATE_LIMIT_MAX) as? Date
            }

            if (containsKey(DATE_LIMIT_MIN)) {
                dateLimitMin = getSerializable(DATE_LIMIT_MIN) as? Date
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_date_picker, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance()
        // Validation rules apply only when neither limit is set, including when the second factory
        // was given two nulls. With validation 0 in that case, no bounds are set.
        if (dateLimitMax == null && dateLimitMin == null) {
            if (validation == AppParams.ValidationType.FUTURE_DATE.value) {
                // Both arms yield today's day, so the minimum becomes the current instant.
                calendar.set(Calendar.DAY_OF_MONTH, if (firstLoad) calendar.get(Calendar.DAY_OF_MONTH) else calendar.get(Calendar.DAY_OF_MONTH))
                requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
                    minDate = calendar.time.time
                }
            } else if (validation == AppParams.ValidationType.PAST_DATE.value) {
                // Example: on the 15th with firstLoad false, the maximum becomes the 14th at the
                // current time. On the 1st, day 0 rolls back to the last day of the previous month
                // under the lenient default Calendar.
                calendar.set(Calendar.DAY_OF_MONTH, if (firstLoad) calendar.get(Calendar.DAY_OF_MONTH) else calendar.get(Calendar.DAY_OF_MONTH) - 1)
                requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
                    maxDate = calendar.time.time
                }
            }
        } else {
            // The maximum starts at now. The blocks below overwrite it, so the final range is
            // min..now, min..max or up to max, depending on which limits exist.
            requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
                maxDate = calendar.time.time
            }


            if (dateLimitMin != null) {
                requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
                    maxDate = calendar.time.time
                }

                requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
                    minDate = dateLimitMin!!.time
                }
            }

            if (dateLimitMax != null) {
                requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
                    maxDate = dateLimitMax!!.time
                }
            }

            calendar.set(Calendar.DAY_OF_MONTH, if (firstLoad) calendar.get(Calendar.DAY_OF_MONTH) else calendar.get(Calendar.DAY_OF_MONTH) - 1)
        }

        //Initially selected date
        var strCurrentDate = year.toString() + "-" + NumberUtil.addZeroTONumberString(month + 1) +
                "-" + NumberUtil.addZeroTONumberString(day)
        // The string is built as year-month-day with the month made one-based. If DateParser
        // returns null, the calendar keeps its default selection.
        var date = DateParser.convertStringToDateTabHire(strCurrentDate)
        if (date != null) {
            val time = date.time
            requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
                setDate(time)
            }
        }

        requireView().findViewById<CalendarView>(R.id.datePickerDialog)?.apply {
            // Fires on each tap with a zero-based month. The dialog dismisses right away, so only
            // one date is delivered.
            setOnDateChangeListener { _, year, month, dayOfMonth ->
                if (datePickerListener != null)
                    datePickerListener!!.onDateChange(year, month, dayOfMonth)

                FragmentUtil.dismiss(this@DatePickerFragment)
            }
        }
    }

    /**
     * Kept only in a field, not in the arguments bundle, so it must be set again on every new
     * instance.
     */
    fun setDatePickerListener(datePickerListener: DatePickerListener?) {
        this.datePickerListener = datePickerListener
    }

    interface DatePickerListener {
        fun onDateChange(year: Int, month: Int, day: Int)
    }

    companion object {
        private val TAG = DatePickerFragment::class.java.simpleName

        private val VALIDATION = "VALIDATION"
        private val YEAR = "YEAR"
        private val MONTH = "MONTH"
        private val DAY = "DAY"
        private val FIRST_LOAD = "FIRST_LOAD"
        private val DATE_LIMIT_MIN = "DATE_LIMIT_MIN"
        private val DATE_LIMIT_MAX = "DATE_LIMIT_MAX"

        /**
         * Stores no date limits, so onViewCreated applies the validation branch.
         */
        fun newInstance(validate: Int, year: Int, month: Int, day: Int, firstLoad: Boolean): DatePickerFragment {
            val fragment = DatePickerFragment()
            val bundle = Bundle().apply {
                putInt(VALIDATION, validate)
                putInt(YEAR, year)
                putInt(MONTH, month)
                putInt(DAY, day)
                putBoolean(FIRST_LOAD, firstLoad)
            }

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores no validation type. If both dates are null, the keys still exist but read back as
         * null, so no bounds are applied.
         */
        fun newInstance(dateMin: Date?, dateMax: Date?, year: Int, month: Int, day: Int, firstLoad: Boolean): DatePickerFragment {
            val fragment = DatePickerFragment()
            val bundle = Bundle().apply {
                putSerializable(DATE_LIMIT_MIN, dateMin)
                putSerializable(DATE_LIMIT_MAX, dateMax)
                putInt(YEAR, year)
                putInt(MONTH, month)
                putInt(DAY, day)
                putBoolean(FIRST_LOAD, firstLoad)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
