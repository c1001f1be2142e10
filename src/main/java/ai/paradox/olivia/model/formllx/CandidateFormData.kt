/*
 * Maps the digital-consent block of a candidate's form data from JSON into public nullable vars.
 */
package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CandidateFormData {

    @SerializedName("dc_accepted_time")
    @Expose
    var dcAcceptedTime: String? = null

    /**
     * Typed Any? so Gson keeps whatever JSON type arrives, such as a boolean, number or string,
     * instead of failing on a mismatch.
     */
    @SerializedName("require_digital_consent")
    @Expose
    var requireDigitalConsent: Any? = null

    @SerializedName("dc_content")
    @Expose
    var dcContent: String? = null

    @SerializedName("dc_title")
    @Expose
    var dcTitle: String? = null

    @SerializedName("dc_declined_message")
    @Expose
    var dcDeclinedMessage: String? = null
}
