/*
 * Top-level search response, pairing a Candidates result page with a list of Section entries.
 */
package ai.paradox.olivia.model.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Search {

    @SerializedName("candidates")
    @Expose
    var candidates: Candidates? = null

    @SerializedName("sections")
    @Expose
    var sections: List<Section>? = null
}
