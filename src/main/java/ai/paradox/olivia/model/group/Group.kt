/*
 * Serializable Gson model for a group; id is typed Any, so Gson fills it with whatever JSON value
 * type the key holds.
 */
package ai.paradox.olivia.model.group

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Group : Serializable {

    @Expose
    @SerializedName("id")
    var id: Any? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("company_id")
    var companyId: Int? = null
}
