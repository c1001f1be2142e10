/*
 * Maps one source entry of a filter response: source type, lead count and group names.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DataSource {
    @SerializedName("groups")
    @Expose
    var groups: List<String>? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("source_type")
    @Expose
    var sourceType: String? = null

    /**
     * This is the sole constructor; groups and leadsCnt stay null until assigned.
     */
    constructor(sourceType: String?) {
        this.sourceType = sourceType
    }
}
