/*
 * A single callback that hands back the calendar list, an optional chosen event and an
 * isRealChange flag.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.assist.CalendarAssist

import java.util.ArrayList

interface AddEventListener {
    fun onActionClick(
            listCalendar: ArrayList<CalendarAssist>,
            calendarEvent: CalendarAssist?,
            isRealChange: Boolean
    )
}
