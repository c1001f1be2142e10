/*
 * Gson-serialized request body carrying a candidate id, interview details and interviewer ids,
 * each field mapped to its snake_case JSON key.
 */
package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ItvSequentialBody {

    @SerializedName("candidate_id")
    @Expose
    var candidateId: String? = null

    var interviewers: ArrayList<String> = ArrayList()

    @SerializedName("interview_name")
    @Expose
    var interviewName: String? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null

    @SerializedName("interviewer_ids")
    @Expose
    var interviewerIds: String? = null

    @SerializedName("interview_jobloc_room_id")
    @Expose
    var interviewJoblocRoomId: Long? = null

    @SerializedName("interview_duration")
    @Expose
    var interviewDuration: Long? = null

    @SerializedName("itv_location_str")
    @Expose
    var itvLocationStr: String? = null

    /**
     * Typed as Any, so Gson writes whatever runtime value is assigned.
     */
    @SerializedName("action")
    @Expose
    var action: Any? = null

    @SerializedName("interview_jobloc_id")
    @Expose
    var interviewJoblocId: Long? = null

    @SerializedName("resend")
    @Expose
    var resend: Int? = null

    @SerializedName("scheduling_setting")
    @Expose
    var schedulingSetting: Any? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null
}
