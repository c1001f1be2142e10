/*
 * Carries an interview's meeting text, link and password as nullable strings that Gson fills from
 * the matching JSON keys.
 */
package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MeetingInfo {
    @Expose
    @SerializedName("meeting_text")
    var meetingText: String? = null

    @Expose
    @SerializedName("meeting_url")
    var meetingUrl: String? = null

    @Expose
    @SerializedName("meeting_pass")
    var meetingPass: String? = null
}
