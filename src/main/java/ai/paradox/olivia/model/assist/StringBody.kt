/*
 * Plain holder pairing a name with a list of calendar bodies.
 */
package ai.paradox.olivia.model.assist

class StringBody(
    var name: String? = null,
    var calendarBody: List<CalendarBody>? = null
)
