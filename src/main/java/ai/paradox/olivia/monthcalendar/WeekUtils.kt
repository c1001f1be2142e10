/*
 * Builds a seven-entry row of localized short weekday names that starts on a chosen day and wraps
 * around the week, for use as calendar column headers. The names come from the locale's
 * DateFormatSymbols and are first put in Sunday-first order. They are then rotated so the
 * requested day comes first, and shortened to their first letter unless the full abbreviation is
 * requested or the locale is Vietnamese.
 */
package ai.paradox.olivia.monthcalendar

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

object WeekUtils {
    @JvmStatic
    fun getWeekdayNames(locale: Locale, day: Int, useThreeLetterAbbreviation: Boolean): Array<String?> {
        val dfs = DateFormatSymbols(locale)
        val orderedWeekdays = arrayOfNulls<String>(Calendar.DAY_OF_WEEK)
        // shortWeekdays is indexed by the Calendar day constants. If the array does not have the
        // expected size, the method returns all seven slots as null rather than throwing.
        val weekdays = dfs.shortWeekdays ?: throw IllegalStateException("Unable to determine weekday names from default locale")
        // shortWeekdays is 1-based (index 0 unused), so 8 entries are needed
        if (weekdays.size != 8) {
            return orderedWeekdays
        }
        val sundayFirst = arrayOf(
            weekdays[Calendar.SUNDAY],
            weekdays[Calendar.MONDAY],
            weekdays[Calendar.TUESDAY],
            weekdays[Calendar.WEDNESDAY],
            weekdays[Calendar.THURSDAY],
            weekdays[Calendar.FRIDAY],
            weekdays[Calendar.SATURDAY])

        // day must be a Calendar constant from 1 (SUNDAY) to 7 (SATURDAY), because j indexes
        // sundayFirst. For example, day = 2 (MONDAY) gives j = 1, which fills Mon through Sat and
        // then wraps j to 0 for Sun.
        var j = day - 1
        for (i in 0 until Calendar.DAY_OF_WEEK) {
            if (j >= Calendar.DAY_OF_WEEK) {
                j = 0
            }
            orderedWeekdays[i] = sundayFirst[j++]
        }
        // Vietnamese names are left at full abbreviation length.
        if (!useThreeLetterAbbreviation) {
            for (i in 0 until Calendar.DAY_OF_WEEK) {
                if (locale.language != "vi") {
                    orderedWeekdays[i] = orderedWeekdays[i]!!.substring(0, 1)
                }
            }
        }
        return orderedWeekdays
    }
}
