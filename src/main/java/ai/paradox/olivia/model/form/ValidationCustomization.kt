/*
 * Read-only description and value pair that Gson fills through reflection, since both val fields
 * start out null.
 */
package ai.paradox.olivia.model.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ValidationCustomization : Serializable {
    @SerializedName("description")
    @Expose
    val description: String? = null
    @SerializedName("value")
    @Expose
    val value: String? = null
}
