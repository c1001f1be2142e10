/*
 * Maps a filter response holding a count and a list of DataGroup entries, both null when absent.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GroupFilter {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("data")
    @Expose
    var data: List<DataGroup>? = null

}
