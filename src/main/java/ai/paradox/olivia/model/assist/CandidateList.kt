/*
 * Gson maps a paged response onto these nullable fields by their @SerializedName keys: an
 * aggregate count, current page, page size, totals and a mutable list of CandidateDetail items.
 * Any key missing from the JSON leaves its field null.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateList {

    @SerializedName("aggr_count")
    @Expose
    var aggrCount: AggrCount? = null
    @SerializedName("cur_page")
    @Expose
    var curPage: Int? = null
    @SerializedName("items")
    @Expose
    var items: MutableList<CandidateDetail>? = null
    @SerializedName("per_page")
    @Expose
    var perPage: Int? = null
    @SerializedName("total_item")
    @Expose
    var totalItem: Long? = null
    @SerializedName("total_page")
    @Expose
    var totalPage: Int? = null

}
