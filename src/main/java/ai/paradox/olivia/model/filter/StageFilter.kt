/*
 * Carries a stage filter response from JSON: a count, the DataStage entries under "data", and
 * list_stage as plain strings.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StageFilter {
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("data")
    @Expose
    var data: List<DataStage>? = null
    @SerializedName("list_stage")
    @Expose
    var listStage: List<String>? = null
}
