/*
 * Gson model of one shift: its name, an is_enabled flag kept as a string, and a Boolean status.
 */
package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShiftsBoolean {
    @Expose
    @SerializedName("is_enabled")
    var isEnabled: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
}
