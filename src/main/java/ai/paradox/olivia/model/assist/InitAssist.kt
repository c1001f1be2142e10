/*
 * Gson model holding a welcome string and a list of suggestions; either stays null when its key is
 * absent.
 */
package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitAssist {
    @Expose
    @SerializedName("suggestions")
    var suggestions: List<SuggestionAssist>? = null

    @Expose
    @SerializedName("welcome")
    var welcome: String? = null
}
