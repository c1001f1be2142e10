/*
 * Holds one scheduled time slot read by Gson. Every field is nullable and stays null when its key
 * is absent.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduledTime {

    @SerializedName("booked_number")
    @Expose
    var bookedNumber: Long ? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("long_id")
    @Expose
    var longId: Long ? = null

    /**
     * Uses the same Long type as InterviewType.interviewType, so the two values can be compared
     * directly.
     */
    @SerializedName("interview_type")
    @Expose
    var interviewType: Long ? = null

    @SerializedName("lead_name")
    @Expose
    var leadName: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long ? = null
}
