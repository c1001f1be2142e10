/*
 * Maps a JSON record onto nullable fields by annotated key names; a missing key leaves its field
 * null, and both timestamps stay raw strings.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LastQMessage : Serializable {


    @Expose
    @SerializedName("answer_text")
    var answerText: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Typed Any, as are ip and mime_type, so it takes whatever Gson builds for the JSON value,
     * such as a map, list, string or number.
     */
    @Expose
    @SerializedName("entities")
    var entities: Any? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("ip")
    var ip: Any? = null

    @Expose
    @SerializedName("lead_id")
    var leadId: Int? = null

    @Expose
    @SerializedName("mime_type")
    var mimeType: Any? = null

    @Expose
    @SerializedName("read")
    var read: Boolean? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("units")
    var units: Int? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null


}
