/*
 * Carries a view-by-job filter response from JSON: a count, the DataViewByJob entries under
 * "data", and list_job as plain strings.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewByJobFilter {
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("data")
    @Expose
    var data: List<DataViewByJob>? = null
    @SerializedName("list_job")
    @Expose
    var listJob: List<String>? = null
}
