/*
 * Gson model of one interview event session: its id, name, type and duration, plus error and
 * warning texts.
 */
package ai.paradox.olivia.model.interviewevent

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Session {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("duration")
    @Expose
    var duration: Long? = null

    /**
     * Stays null when the JSON has no error key.
     */
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("warning")
    @Expose
    var warning: String? = null
}
