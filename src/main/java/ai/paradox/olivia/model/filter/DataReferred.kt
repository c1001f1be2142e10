package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One referrer in the "referred by" view; the inbox is then filtered by the referrer's email.
 */
class DataReferred {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("leads_cnt")
    @Expose
    var leadsCnt: Int? = null

    @SerializedName("all_cnt")
    @Expose
    var allCount: Int? = null
}
