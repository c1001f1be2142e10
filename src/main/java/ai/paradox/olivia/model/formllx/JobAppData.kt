/*
 * Gson model of a job application: its id, last update time and task list, parsed from JSON.
 */
package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobAppData {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("tasks")
    @Expose
    var tasks: MutableList<Task>? = null
}
