/*
 * Maps a JSON record onto nullable fields by annotated key names; is_candidate_connected is read
 * as a String while is_user_connected and meeting_in_progress are typed Any, so the two connection
 * values are typed differently and need separate handling.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SchedulingMeetingDetail : Serializable {

    @Expose
    @SerializedName("display_text")
    var displayText: String? = null

    @Expose
    @SerializedName("is_candidate_connected")
    var isCandidateConnected: String? = null

    @Expose
    @SerializedName("is_user_connected")
    var isUserConnected: Any? = null

    @Expose
    @SerializedName("meeting_in_progress")
    var meetingInProgress: Any? = null

    @Expose
    @SerializedName("meeting_start_at")
    var meetingStartAt: String? = null

    @Expose
    @SerializedName("organizer_url")
    var organizerUrl: String? = null


}
