/*
 * Maps one job entry from a filter response: job name, job_req_id as a string, lead count and job
 * location names as strings.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataViewByJob {
    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("job_req_id")
    @Expose
    var jobReqId: String? = null

    @SerializedName("joblocs")
    @Expose
    var joblocs: List<String>? = null

    @SerializedName("job_name")
    @Expose
    var jobName: String? = null

}
