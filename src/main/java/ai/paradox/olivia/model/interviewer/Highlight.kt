/*
 * Gson model of an interviewer highlight, an id and name pair read from JSON.
 */
package ai.paradox.olivia.model.interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Highlight {
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
}
