/*
 * Holds a login response parsed by Gson: the token type and token, the force_change_pass flag and
 * the user detail.
 */
package ai.paradox.olivia.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User {

    @SerializedName("token_type")
    @Expose
    var tokenType: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("force_change_pass")
    @Expose
    var forceChangePass: Boolean? = null

    @SerializedName("user")
    @Expose
    var user: UserDetail? = null

    /**
     * isSSOLogin and helpUrl have no SerializedName and start non-null, as false and a fixed
     * string.
     */
    var isSSOLogin: Boolean = false

    var helpUrl: String = "https://support.example/help"
}
