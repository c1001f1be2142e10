/*
 * Groups five nullable strings, each defaulting to null when omitted, into one object.
 */
package ai.paradox.olivia.model.assist

class CalendarBody(
        var from: String? = null,
        var to: String? = null,
        var oit_number: String? = null,
        var oit_types: String? = null,
        var group_ids: String? = null
)
