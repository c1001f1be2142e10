/*
 * Gson model for a candidate's status within a stage: status id, name and type, plus the stage id
 * and type, each null when absent from the JSON.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CandidateStatus : Serializable {
    @SerializedName("status_id")
    @Expose
    var statusId: Long? = null

    @SerializedName("status_name")
    @Expose
    var statusName: String? = null

    @SerializedName("status_type")
    @Expose
    var statusType: Int? = null

    @SerializedName("stage_id")
    @Expose
    var stageId: Long? = null

    @SerializedName("stage_type")
    @Expose
    var stageType: Int? = null
}
