/*
 * Gson model of one candidate attribute: a label, a value of any JSON type, and a standard flag.
 */
package ai.paradox.olivia.model.candidateattributes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateAttribute {
    @SerializedName("label")
    @Expose
    var label: String? = null

    /**
     * Declared Any, so Gson fills it with whatever JSON type arrives.
     */
    @SerializedName("value")
    @Expose
    var value: Any? = null

    @SerializedName("is_standard")
    @Expose
    var isStandard: Boolean = false
}
