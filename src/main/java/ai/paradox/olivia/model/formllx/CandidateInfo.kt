/*
 * Gson model of candidate info that keeps only the name.
 */
package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateInfo {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
