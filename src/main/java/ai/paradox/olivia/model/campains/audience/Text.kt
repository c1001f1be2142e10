/*
 * Gson model for a text field type, holding only the operators it supports under
 * support_operators.
 */
package ai.paradox.olivia.model.campains.audience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Text : Serializable {
    @SerializedName("support_operators")
    @Expose
    var supportOperators: SupportOperatorsText? = null
}
