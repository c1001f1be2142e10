/*
 * Has the same six keyed AlertTypeStack slots as the other buckets, filled from the object under
 * StackData key "1".
 */
package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TodayAlerts {
    /**
     * Each slot stays null unless its exact string key is present in the JSON.
     */
    @SerializedName("12")
    @Expose
    var eventCampusApprovalAlert: AlertTypeStack? = null

    @SerializedName("14")
    @Expose
    var eventCancelAlert: AlertTypeStack? = null

    @SerializedName("15")
    @Expose
    var eventStartingAlert: AlertTypeStack? = null

    @SerializedName("13")
    @Expose
    var eventUpcomingAlert: AlertTypeStack? = null

    @SerializedName("5")
    @Expose
    var newCandidate: AlertTypeStack? = null

    @SerializedName("2")
    @Expose
    var newMessage: AlertTypeStack? = null
}
