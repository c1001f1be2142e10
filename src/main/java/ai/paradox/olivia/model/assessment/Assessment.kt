/*
 * Gson-mapped record of one assessment. Each field is nullable and stays null when its JSON key is
 * missing from the response.
 */
package ai.paradox.olivia.model.assessment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Assessment {
    @SerializedName("status")
    @Expose
    var status: Int? =  null

    @SerializedName("intial_stage_id")
    @Expose
    var intialStageId: Long? =  null

    @SerializedName("assessment_name")
    @Expose
    var assessmentName: String? =  null

    @SerializedName("result_url")
    @Expose
    var resultUrl: String? =  null

    @SerializedName("provider_system")
    @Expose
    var providerSystem: Int? =  null

    @SerializedName("description")
    @Expose
    var description: String? =  null

}
