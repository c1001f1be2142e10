/*
 * Gson model of an interview contact's name and phone number; Serializable so it survives Java
 * serialization.
 */
package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Contact : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null
}
