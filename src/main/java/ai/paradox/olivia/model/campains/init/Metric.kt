/*
 * Holds one metric's text, help text and integer statistical and key values from JSON, plus an
 * isSelected flag that has no JSON key.
 */
package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Metric {
    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("help_text")
    @Expose
    var helpText: String? = null

    @SerializedName("statistical")
    @Expose
    var statistical: Int? = null

    @SerializedName("key")
    @Expose
    var key: Int? = null
    var isSelected = false
}
