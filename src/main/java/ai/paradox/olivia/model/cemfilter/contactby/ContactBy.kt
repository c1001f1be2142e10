/*
 * Maps one contact record from JSON, binding its snake_case keys to camelCase properties. Every
 * property is nullable and stays null when its key is absent, and the contact key nests a Contact
 * object.
 */
package ai.paradox.olivia.model.cemfilter.contactby

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactBy {
    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("bh_end")
    @Expose
    var bhEnd: String? = null

    @SerializedName("bh_start")
    @Expose
    var bhStart: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("job_email")
    @Expose
    var jobEmail: String? = null

    @SerializedName("formatted_number")
    @Expose
    var formattedNumber: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null
}
