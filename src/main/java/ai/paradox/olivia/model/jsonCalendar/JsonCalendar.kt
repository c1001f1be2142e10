/*
 * Pairs a day string with the OitJson entries listed for it.
 */
package ai.paradox.olivia.model.jsonCalendar

class JsonCalendar(
    var day: String? = null,
    var oits: List<OitJson>? = null
)
