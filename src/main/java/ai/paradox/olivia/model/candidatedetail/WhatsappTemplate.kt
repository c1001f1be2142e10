package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A WhatsApp message template offered as a suggestion; its variables are filled from the
 * suggestion's map before it is shown.
 */
class WhatsappTemplate : Serializable {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("message_template")
    var messageTemplate: String? = null
}
