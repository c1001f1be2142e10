/*
 * Gson model of an unread count and a total count; each stays null if its key is missing.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CountAlert: Serializable {
    @Expose
    @SerializedName("unread")
    var unread: Int? = null

    @Expose
    @SerializedName("total")
    var total: Long? = null
}
