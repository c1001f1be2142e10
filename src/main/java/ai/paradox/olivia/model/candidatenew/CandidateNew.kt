/*
 * Gson holder that decodes a "recruiter" object and a "lead" candidate detail from JSON. Each
 * field stays null when its key is missing.
 */
package ai.paradox.olivia.model.candidatenew

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Recruiter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateNew {
    @SerializedName("recruiter")
    @Expose
    var recruiter: Recruiter? = null

    // Lead
    @SerializedName("lead")
    @Expose
    var lead: CandidateDetail? = null
}
