/*
 * Holds video meeting state decoded by Gson from the JSON keys on its fields. The fields typed Any
 * keep whatever value type Gson produces for them, so callers must check the type before use.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoMeetingDetail : Serializable {
    @SerializedName("is_candidate_connected")
    @Expose
    var isCandidateConnected: String? = null

    @SerializedName("display_text")
    @Expose
    var displayText: String? = null

    @SerializedName("is_user_connected")
    @Expose
    var isUserConnected: Any? = null

    @SerializedName("meeting_in_progress")
    @Expose
    var meetingInProgress: Any? = null

    @SerializedName("organizer_url")
    @Expose
    var organizerUrl: String? = null
}
