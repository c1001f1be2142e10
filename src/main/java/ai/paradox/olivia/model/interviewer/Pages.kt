/*
 * Gson model for paging data: a per-page count plus three strings read from the hyphenated
 * full-user and basic-user keys and from general.
 */
package ai.paradox.olivia.model.interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Pages  {
    @SerializedName("per_page")
    @Expose
    var perPage: Int? = null
    @SerializedName("full-user")
    @Expose
    var fullUser: String? = null
    @SerializedName("basic-user")
    @Expose
    var basicUser: String? = null
    @SerializedName("general")
    @Expose
    var general: String? = null

}
