/*
 * Access level for one journey stage, with optional per-status access entries that can refine it.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserJourneyPermission {
    @SerializedName("stage_id")
    @Expose
    var stageId: Long? = null

    @SerializedName("access_level")
    @Expose
    var accessLevel: Long? = null

    @SerializedName("statuses")
    @Expose
    var statuses: List<StatusJourneyAccess>? = null

}
