/*
 * Gson model holding only a nullable status id; unlike the other models, it is not Serializable.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrentStatus {
    @SerializedName("status_id")
    @Expose
    var statusId: Long? = null


}
