/*
 * Holds one page of candidate search results as Gson reads it, with the total item count next to
 * the candidate detail list for that page.
 */
package ai.paradox.olivia.model.search

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Candidates {
    @field:SerializedName("total_item")
    @field:Expose
    var totalItem: Int? = null

    @field:SerializedName("items")
    @field:Expose
    var items: List<CandidateDetail>? = null
}
