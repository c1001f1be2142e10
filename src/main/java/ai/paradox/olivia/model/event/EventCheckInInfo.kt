/*
 * Response envelope for event check-ins: a success flag, an error string and EventCandidate
 * entries, each null when absent.
 */
package ai.paradox.olivia.model.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventCheckInInfo {
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: List<EventCandidate>? = null

}
