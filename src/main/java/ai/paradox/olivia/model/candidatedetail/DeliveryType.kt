/*
 * Gson model for a delivery status and type pair.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DeliveryType : Serializable {
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("delivery_type")
    @Expose
    var deliveryType: Int? = null

    /**
     * True only for status 3 or 4; a null status gives false.
     */
    val isUndelivered: Boolean
        get() = status == 3 || status == 4
}
