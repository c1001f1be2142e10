/*
 * Maps one keyword entry from a filter response with a lead count; unlike DataGroup, joblocs here
 * holds Jobloc objects, not strings.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataStartKw {
    @SerializedName("keyword")
    @Expose
    var keyword: String? = null

    @SerializedName("joblocs")
    @Expose
    var joblocs: List<Jobloc>? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

}
