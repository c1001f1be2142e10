/*
 * Maps one job record from JSON; each bound property stays null when its key is absent.
 */
package ai.paradox.olivia.model.cemfilter.jobby

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobBy {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("status")
    @Expose
    var status: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("job_req_id")
    @Expose
    var jobReqId: String? = null

    @SerializedName("total_locations")
    @Expose
    var totalLocations: Long? = null

    @SerializedName("display_locations")
    @Expose
    var displayLocations: List<String>? = null

    /**
     * Selection state with no serialized name, starting false for each new JobBy.
     */
    var isChecked = false
}
