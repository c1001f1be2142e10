/*
 * Gson model of one suggestion: its text and an integer action code, both nullable.
 */
package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuggestionAssist {
    @Expose
    @SerializedName("action")
    var action: Int? = null

    @Expose
    @SerializedName("suggestion")
    var suggestion: String? = null
}
