/*
 * Holds one location/user record that Gson maps from snake_case JSON keys onto these properties;
 * LocationUser wraps it under its "data" key. Every property starts as null, so a key missing from
 * the JSON leaves its property null instead of failing.
 */
package ai.paradox.olivia.model.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    /**
     * Any? properties take whatever JSON value arrives. Under Gson's default handling a number
     * becomes a Double, an object a map and an array a list, so a JSON 1 reads back as 1.0.
     */
    @SerializedName("auto_attend")
    @Expose
    var autoAttend: Any? = null

    @SerializedName("avatar_origin")
    @Expose
    var avatarOrigin: String? = null

    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("bh_end")
    @Expose
    var bhEnd: Any? = null

    @SerializedName("bh_start")
    @Expose
    var bhStart: Any? = null

    /**
     * Int? properties make parsing throw if the JSON puts a non-numeric string under their key,
     * which the Any? properties accept.
     */
    @SerializedName("company_id")
    @Expose
    var companyId: Int? = null

    @SerializedName("compsite_slug")
    @Expose
    var compsiteSlug: Any? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    @SerializedName("formatted_number")
    @Expose
    var formattedNumber: String? = null

    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("instructions")
    @Expose
    var instructions: Any? = null

    @SerializedName("interview_duration")
    @Expose
    var interviewDuration: Int? = null

    @SerializedName("interview_fillmode")
    @Expose
    var interviewFillmode: Any? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null

    @SerializedName("interview_weeks")
    @Expose
    var interviewWeeks: Any? = null

    @SerializedName("job_email")
    @Expose
    var jobEmail: String? = null

    @SerializedName("job_loc_id")
    @Expose
    var jobLocId: Int? = null

    @SerializedName("job_title")
    @Expose
    var jobTitle: String? = null

    @SerializedName("r_area_code")
    @Expose
    var rAreaCode: String? = null

    @SerializedName("recrsite_conversation_id")
    @Expose
    var recrsiteConversationId: Any? = null

    @SerializedName("recrsite_jobloc_id")
    @Expose
    var recrsiteJoblocId: Any? = null


    /**
     * Kept as the raw JSON string; nothing here turns it into a time zone.
     */
    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("user")
    @Expose
    var user: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("view_unassigned_loc")
    @Expose
    var viewUnassignedLoc: Any? = null

    @SerializedName("work_days")
    @Expose
    var workDays: Any? = null

    @SerializedName("recruiter_number")
    @Expose
    var recruiterNumber: String? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null
}
