/*
 * Gson model for one named value and its candidate count, where each field stays null if the JSON
 * leaves it out.
 */
package ai.paradox.olivia.model.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Item {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("candidate_count")
    @Expose
    var candidateCount: Int? = null
}
