/*
 * Text view that shows one date as MM/dd/yyyy, or the placeholder MM/DD/YYYY when there is none,
 * and opens a DatePickerFragment when tapped. setComponentValue wires the tap and the listener,
 * while setCurrentDateValue and setDateValue change the shown date and the picker's bounds; a tap
 * reads minDate, maxDate and currentDate at the moment it happens, so these setters may be called
 * in any order.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.fragment.offer.DatePickerFragment
import ai.paradox.olivia.utils.DateParser
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date

/** Shows a date; a tap opens the date picker bounded by setDateValue and reports the pick. */
class DateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    interface DateViewListener {
        fun dateSelect(date: Date?)
    }

    /**
     * Bounds handed to the picker on each tap; null leaves that side open.
     */
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var currentDate: Date? = null

    fun setComponentValue(fragmentManager: FragmentManager?, date: Date?, listener: DateViewListener?) {
        setCurrentDateValue(date)
        setOnClickListener {
            val calendar = Calendar.getInstance()
            // With no current date the calendar keeps today, so the picker opens on today.
            currentDate?.let { calendar.time = it }
            val picker = DatePickerFragment.newInstance(minDate, maxDate, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), currentDate == null)
            picker.setDatePickerListener(object : DatePickerFragment.DatePickerListener {
                override fun onDateChange(year: Int, month: Int, day: Int) {
                    // The listener gets the picked day with hours, minutes and seconds set to
                    // zero; the shown text is not changed here, so the caller sets it with
                    // setCurrentDateValue.
                    calendar.set(year, month, day, 0, 0, 0)
                    listener?.dateSelect(calendar.time)
                }
            })
            // Without a fragment manager the tap does nothing.
            fragmentManager?.let { picker.show(it, picker.tag) }
        }
    }

    fun setCurrentDateValue(date: Date?) {
        currentDate = date
        text = if (date == null) "MM/DD/YYYY" else DateParser.format(date, "MM/dd/yyyy", false, null)
    }

    fun setDateValue(min: Date?, max: Date?) {
        minDate = min
        maxDate = max
    }
}
