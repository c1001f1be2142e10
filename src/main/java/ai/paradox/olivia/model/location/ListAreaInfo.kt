/*
 * Wraps a list of ListArea items together with a partial-load flag.
 */
package ai.paradox.olivia.model.location

import ai.paradox.olivia.model.companysuper.ListArea
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListAreaInfo {
    /**
     * Gson fills this from either the "areas" or the "locations" key, and writes it back as
     * "areas".
     */
    @SerializedName(value = "areas", alternate = ["locations"])
    @Expose
    var areas: List<ListArea>? = null

    @SerializedName("is_partial_load")
    @Expose
    var isPartialLoad: Any? = null
}
