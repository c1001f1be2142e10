/*
 * Maps one JSON record, including a nested Contact object under contact, onto nullable fields by
 * annotated key names; any absent key leaves its field null. bh_start, bh_end and tz_str stay raw
 * strings with no parsing here.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Recruiter : Serializable {

    @Expose
    @SerializedName("avatar_uri")
    var avatarUri: String? = null

    @Expose
    @SerializedName("bh_end")
    var bhEnd: String? = null

    @Expose
    @SerializedName("bh_start")
    var bhStart: String? = null

    @Expose
    @SerializedName("company_id")
    var companyId: Int? = null


    /**
     * Deserialized as a nested object of type Contact; a JSON null or absent key leaves it null.
     */
    @Expose
    @SerializedName("contact")
    var contact: Contact? = null


    @Expose
    @SerializedName("formatted_number")
    var formattedNumber: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("instructions")
    var instructions: String? = null

    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Int? = null

    @Expose
    @SerializedName("interview_type")
    var interviewType: Int? = null

    @Expose
    @SerializedName("job_email")
    var jobEmail: String? = null

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Int? = null

    /**
     * Typed Any, as is type, so each takes whatever Gson builds from the JSON value, such as a
     * number, string or map.
     */
    @Expose
    @SerializedName("recruiter_number")
    var recruiterNumber: Any? = null

    @Expose
    @SerializedName("type")
    var type: Any? = null

    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: String? = null


}
