/*
 * Gson model for a response holding a list of candidate attributes and a success flag, both null
 * when absent.
 */
package ai.paradox.olivia.model.candidateattributes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateAttributeInfo {
    @SerializedName("candidate_attributes")
    @Expose
    var candidateAttributes: MutableList<CandidateAttribute>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
