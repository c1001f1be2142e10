/*
 * Gson container for a schedule response: a list of events, a list of sessions, and an optional
 * not-exist notice.
 */
package ai.paradox.olivia.model.interviewevent

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduleEvent {

    @SerializedName("events")
    @Expose
    var events: List<Event>? = null
    @SerializedName("not_exist")
    @Expose
    var notExist: NotExist? = null
    @SerializedName("sessions")
    @Expose
    var sessions: List<Session>? = null


    fun noHasEvent(): Boolean {
        // Returns true only when the events list is present and empty; a null list returns false.
        return events != null && events!!.size <= 0
    }
}
