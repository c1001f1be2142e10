/*
 * Maps one group entry from a filter response: its name, a lead count and job location names as
 * plain strings.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataGroup {
    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("group_name")
    @Expose
    var groupName: String? = null

    @SerializedName("joblocs")
    @Expose
    var joblocs: List<String>? = null
}
