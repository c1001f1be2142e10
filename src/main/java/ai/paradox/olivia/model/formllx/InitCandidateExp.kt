/*
 * Top-level JSON payload that groups job application data, language, candidate form data,
 * candidate info and a tax withholding provider number. Gson builds each nested object from its
 * own class.
 */
package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitCandidateExp {
    @SerializedName("job_app_data")
    @Expose
    var jobAppData: JobAppData? = null

    @SerializedName("language")
    @Expose
    var language: String? = null

    @SerializedName("candidate_form_data")
    @Expose
    var candidateFormData: CandidateFormData? = null

    @SerializedName("candidate_info")
    @Expose
    var candidateInfo: CandidateInfo? = null

    @SerializedName("tax_withholding_provider")
    @Expose
    var taxWithholdingProvider: Long? = null
}
