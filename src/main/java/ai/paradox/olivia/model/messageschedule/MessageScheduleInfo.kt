/*
 * Response wrapper pairing a success flag with the lead schedule messages; each stays null when
 * its key is absent.
 */
package ai.paradox.olivia.model.messageschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageScheduleInfo {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("lead_schedule_messages")
    @Expose
    var leadScheduleMessages: List<LeadScheduleMessage>? = null
}
