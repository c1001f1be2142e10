/*
 * Gson model of a form's digital consent settings: the title, content and declined message to
 * show, when consent was accepted, and whether consent is required. Callers must handle a null
 * requireDigitalConsent apart from false.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DigitalConsent {
    @SerializedName("dc_accepted_time")
    @Expose
    var dcAcceptedTime: String? = null
    @SerializedName("dc_content")
    @Expose
    var dcContent: String? = null
    @SerializedName("dc_declined_message")
    @Expose
    var dcDeclinedMessage: String? = null
    @SerializedName("dc_title")
    @Expose
    var dcTitle: String? = null
    @SerializedName("require_digital_consent")
    @Expose
    var requireDigitalConsent: Boolean? = null
}
