/*
 * Holds one response of candidate details together with the company settings, filled by Gson from
 * JSON.
 */
package ai.paradox.olivia.model.talentcommunity

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CompanySettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidatesTalent {

    @SerializedName("company")
    @Expose
    var company: CompanySettings? = null

    /**
     * Mutable, so callers can change the list in place. total is read separately from the response
     * and does not follow the list's size.
     */
    @SerializedName("candidates")
    @Expose
    var candidates: MutableList<CandidateDetail>? = null

    @SerializedName("total")
    @Expose
    var total: Int? = null

}
