package ai.paradox.olivia.model.candidate

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of the inbox (cem/lead and cem/lead/get-leads): the candidate rows.
 */
class Candidate {
    @SerializedName("leads")
    @Expose
    var leads: List<CandidateDetail>? = null
        private set

    fun setLeads(leads: List<CandidateDetail>?) {
        this.leads = leads
    }
}
