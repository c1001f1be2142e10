/*
 * Gson model of a user role, an id and name pair, Serializable for Java serialization.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserRole : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
}
