/*
 * Gson model for a file tied to a lead: id, file URL, file name and MIME type, all nullable. It is
 * Serializable, so Java serialization can write it whole.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Attachment : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("file_url")
    @Expose
    var fileUrl: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("file_name")
    @Expose
    var fileName: String? = null

    @SerializedName("mime_type")
    @Expose
    var mimeType: String? = null
}
