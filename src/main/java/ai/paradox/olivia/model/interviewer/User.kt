/*
 * Gson model of an interviewer's user, keeping only the name.
 */
package ai.paradox.olivia.model.interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
