/*
 * Describes a manager task that Gson reads from JSON, and builds the name shown for it.
 */
package ai.paradox.olivia.model.pay

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ManagerTask {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("manager_link")
    @Expose
    var managerLink: String? = null

    @SerializedName("provider_system")
    @Expose
    var providerSystem: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("status_label")
    @Expose
    var statusLabel: String? = null

    /**
     * Only providerSystem 4 gets the fixed label. A null or any other value falls back to the
     * localized unknown_task string, so the result is never null.
     */
    fun getName(context: Context) : String {
        return if (this.providerSystem != null && this.providerSystem == 4) {
            "Guardian / LawLogix - I9 Task"
        }
        else {
            ActivityUtil.getString(context, R.string.unknown_task)
        }
    }
}
