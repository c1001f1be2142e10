/*
 * Carries a source filter response from JSON: a count plus the DataSource entries under "data",
 * both nullable.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SourceFilter {
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("data")
    @Expose
    var data: List<DataSource>? = null
}
