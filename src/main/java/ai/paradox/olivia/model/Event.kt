/*
 * A calendar event record whose fields, including flags such as isAllDay and is_change, are all
 * stored as strings.
 */
package ai.paradox.olivia.model

class Event(var itemId: String, var end: String, var isAllDay: String, var legacyFreeBusyStatus: String, var start: String, var subject: String,
                       var changeKey: String, var isOrganizer: String, var is_change: String, var id: String, var calendarID: String)
