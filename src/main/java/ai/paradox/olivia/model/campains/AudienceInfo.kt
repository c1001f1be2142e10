/*
 * Gson model for a set of audiences: the returned ToAudience entries plus total, which stays null
 * when the JSON omits it.
 */
package ai.paradox.olivia.model.campains

import ai.paradox.olivia.model.campains.init.ToAudience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AudienceInfo {
    @SerializedName("audiences")
    @Expose
    var audiences: List<ToAudience>? = null

    @SerializedName("total")
    @Expose
    var total: Long? = null
}
