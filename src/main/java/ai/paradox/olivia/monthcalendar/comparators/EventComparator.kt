/*
 * Orders Events by ascending timeInMillis and returns -1, 0 or 1. Events at the same instant
 * compare as equal whatever their other fields.
 */
package ai.paradox.olivia.monthcalendar.comparators

import ai.paradox.olivia.monthcalendar.domain.Event
import java.util.Comparator

class EventComparator : Comparator<Event> {
    override fun compare(lhs: Event, rhs: Event): Int {
        val l1 = lhs.timeInMillis
        val l2 = rhs.timeInMillis
        return if (l1 < l2) -1 else if (l1 == l2) 0 else 1
    }
}
