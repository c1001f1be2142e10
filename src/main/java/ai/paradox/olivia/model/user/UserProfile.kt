/*
 * Holds the nested "profile" object of a user record, which Gson fills from snake_case JSON keys.
 */
package ai.paradox.olivia.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserProfile {
    /**
     * UserDetail falls back to this value when its own role is missing.
     */
    @SerializedName("user_type")
    @Expose
    var userType: Int? = 0

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("phone_formatted")
    @Expose
    var phoneFormatted: String? = null

    @SerializedName("admin_email")
    @Expose
    var adminEmail: String? = null

    @SerializedName("language_code")
    @Expose
    var languageCode: String? = null

    /**
     * Any? keeps whatever JSON type the server sends, as with forceChangePass below.
     */
    @SerializedName("finger_recognize_on")
    @Expose
    var fingerRecognizeOn: Any? = null

    @SerializedName("force_change_pass")
    @Expose
    var forceChangePass: Any? = null

    @SerializedName("is_company_admin")
    @Expose
    var isCompanyAdmin: String? = null
}
