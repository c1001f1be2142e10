package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Same numeric keys and fields as ThisWeekAlerts; Gson leaves each alert type null when its key is missing.
 */
class YesterdayAlerts {

    @SerializedName("2")
    @Expose
    var newMessage: AlertTypeStack? = null

    @SerializedName("5")
    @Expose
    var newCandidate: AlertTypeStack? = null

    @SerializedName("12")
    @Expose
    var eventCampusApprovalAlert: AlertTypeStack? = null

    @SerializedName("13")
    @Expose
    var eventUpcomingAlert: AlertTypeStack? = null

    @SerializedName("14")
    @Expose
    var eventCancelAlert: AlertTypeStack? = null

    @SerializedName("15")
    @Expose
    var eventStartingAlert: AlertTypeStack? = null

}
