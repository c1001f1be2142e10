/*
 * Gson model for a response that carries a list of candidate details and a success flag; both stay
 * null when the JSON leaves them out.
 */
package ai.paradox.olivia.model.multiapplication

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApplicationsInfo {
    @Expose
    @SerializedName("candidates")
    var candidates: List<CandidateDetail>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
}
