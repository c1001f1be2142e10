package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One conversation the candidate can be sent (outbound screening list).
 */
class Conversation : Serializable {
    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    /**
     * Any, because the server sends it as a boolean or a number; read through Util.isTrue.
     */
    @Expose
    @SerializedName("is_jobsearch")
    var isJobsearch: Any? = null
}
