/*
 * Carries a start keyword filter response from JSON: a count plus the DataStartKw entries under
 * "data", both nullable.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StartKeywordFilter {
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("data")
    @Expose
    var data: List<DataStartKw>? = null
}
