/*
 * Holds a list of user details and the currently selected user from one response.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.model.user.UserDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Users {
    @SerializedName("list")
    @Expose
    var list: List<UserDetail>? = null

    @SerializedName("selected")
    @Expose
    var selected: UserDetail? = null

}
