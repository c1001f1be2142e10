/*
 * Holds a parsed notes response from Gson: a count, the next and previous values, and the list of
 * Result entries.
 */
package ai.paradox.olivia.model.notes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Notes {
    @SerializedName("count")
    @Expose
    var count: Long? = null

    /**
     * Typed Any, so Gson stores whatever JSON value arrives here, and callers must check its type
     * before use.
     */
    @SerializedName("next")
    @Expose
    var next: Any? = null

    @SerializedName("previous")
    @Expose
    var previous: Any? = null

    @SerializedName("results")
    @Expose
    var results: List<Result>? = null
}
