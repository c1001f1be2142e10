/*
 * Maps one JSON record by annotated key names; absent keys leave fields null, created_at and
 * updated_at stay raw strings, and group_id and weight, typed Any, take whatever Gson builds, such
 * as a number, string or map.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Question : Serializable {

    @Expose
    @SerializedName("conversation_id")
    var conversationId: Int? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("group_id")
    var groupId: Any? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Int? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("weight")
    var weight: Any? = null
}
