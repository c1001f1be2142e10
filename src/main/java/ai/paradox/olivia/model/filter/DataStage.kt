/*
 * Maps one stage entry from a filter response: its name and lead count.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataStage {
    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("stage_name")
    @Expose
    var stageName: String? = null
}
