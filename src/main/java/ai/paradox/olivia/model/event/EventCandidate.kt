/*
 * Maps one named candidate event from JSON, keeping start and end times and the time zone as raw
 * strings, plus its check-ins.
 */
package ai.paradox.olivia.model.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventCandidate {
    @SerializedName("end_dt")
    @Expose
    var endDt: String? = null

    @SerializedName("event_candidate_checkins")
    @Expose
    var eventCandidateCheckins: List<EventCandidateCheckin>? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("start_dt")
    @Expose
    var startDt: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    /**
     * Has no JSON key and starts false.
     */
    var viewDetail: Boolean = false

}
