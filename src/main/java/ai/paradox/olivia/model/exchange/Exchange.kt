/*
 * Maps a response carrying ListEvent entries, an errors flag and a last-synced value kept as a raw
 * string.
 */
package ai.paradox.olivia.model.exchange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Exchange {

    @SerializedName("errors")
    @Expose
    var errors: Boolean? = null

    @SerializedName("list_events")
    @Expose
    var listEvents: List<ListEvent>? = null

    @SerializedName("last_synced")
    @Expose
    var lastSynced: String? = null
}
