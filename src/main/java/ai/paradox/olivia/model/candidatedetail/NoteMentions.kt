/*
 * Wraps one Any-typed value, so read holds whatever Gson builds from the JSON.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NoteMentions : Serializable {

    @Expose
    @SerializedName("read")
    var read: Any? = null
}
