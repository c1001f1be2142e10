/*
 * Maps one location entry from a filter response, pairing a Jobloc and its Geo with a lead count.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataLocation {
    @SerializedName("jobloc")
    @Expose
    var jobloc: Jobloc? = null

    @SerializedName("geo")
    @Expose
    var geo: Geo? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

}
