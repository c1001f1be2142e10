/*
 * Holds two nullable flags read from a JSON object; each stays null when its key is absent.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IntroAlert : Serializable {


    @Expose
    @SerializedName("ai")
    var ai: Boolean? = null

    @Expose
    @SerializedName("recruiter")
    var recruiter: Boolean? = null


}
