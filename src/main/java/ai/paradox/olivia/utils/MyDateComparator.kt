/*
 * Orders dates by day, month and year only, so two times on the same day compare as 0.
 */
package ai.paradox.olivia.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date

class MyDateComparator : Comparator<Date> {
    override fun compare(lhs: Date, rhs: Date): Int {
        val leftDate = DATE_FORMAT.format(lhs)
        val rightDate = DATE_FORMAT.format(rhs)
        // Compare by calendar day, ignoring the time of day
        return DATE_FORMAT.parse(leftDate).compareTo(DATE_FORMAT.parse(rightDate))
    }

    companion object {
        /**
         * One formatter is shared by every instance and uses the device's default time zone.
         */
        private val DATE_FORMAT: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    }
}
