/*
 * Gson model of a caption and a message shown when an item does not exist.
 */
package ai.paradox.olivia.model.interviewevent

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotExist {
    @SerializedName("caption")
    @Expose
    var caption: String? = null
    /**
     * Gson fills this from either the "message" key or the "mesage" key.
     */
    @SerializedName("message", alternate = ["mesage"])
    @Expose
    var mesage: String? = null

}
