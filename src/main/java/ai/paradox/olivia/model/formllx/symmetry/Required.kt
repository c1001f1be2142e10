/*
 * Holds the whenRequired string that Question.isRequire compares against "NEVER".
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Required {

    @SerializedName("whenRequired")
    @Expose
    var whenRequired: String? = null
}
