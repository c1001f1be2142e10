/*
 * Holds one campaign's summary, which Gson reads from the JSON keys named in each SerializedName:
 * send, engagement, completion and response counters plus the list of lead candidates. Passing it
 * whole as Serializable needs CandidateDetail to be serializable too.
 */
package ai.paradox.olivia.model.campaigndetail

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CampaignDetail : Serializable {

    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long = 0

    @SerializedName("total_sent")
    @Expose
    var totalSent: Long = 0

    @SerializedName("total_engaged")
    @Expose
    var totalEngaged: Long = 0

    @SerializedName("total_completed")
    @Expose
    var totalCompleted: Long = 0

    /**
     * The key spelling "count_responsed" must match the JSON exactly; each Long counter keeps 0
     * when its key is absent.
     */
    @SerializedName("count_responsed")
    @Expose
    var countResponsed: Long = 0

    @SerializedName("count_declined")
    @Expose
    var countDeclined: Long = 0

    @SerializedName("count_pending")
    @Expose
    var countPending: Long = 0

    @SerializedName("leads")
    @Expose
    var leads: List<CandidateDetail>? = null

}
