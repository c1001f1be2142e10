/*
 * Pairs a status id with an access level, each left null when its key is absent.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusJourneyAccess {
    @SerializedName("status_id")
    @Expose
    var statusId: Long? = null

    @SerializedName("access_level")
    @Expose
    var accessLevel: Long? = null

}
