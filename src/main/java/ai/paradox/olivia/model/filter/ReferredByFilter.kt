/*
 * Carries a referred-by filter response from JSON: a count plus the DataReferred entries under
 * "data", both nullable.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReferredByFilter {
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("data")
    @Expose
    var data: List<DataReferred>? = null
}
