/*
 * Groups alerts of one kind: the Alert list plus company name, count, last alert date and unread
 * total, all filled by Gson when present.
 */
package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertTypeStack {
    @SerializedName("alerts")
    @Expose
    var alerts: List<Alert>? = null

    @SerializedName("company_name")
    @Expose
    var companyName: String? = null

    @SerializedName("count")
    @Expose
    var count: Long? = null

    /**
     * Kept as the raw JSON string; this class does no date parsing.
     */
    @SerializedName("last_alert_date")
    @Expose
    var lastAlertDate: String? = null

    @SerializedName("total_unread_items")
    @Expose
    var totalUnreadItems: Long? = null
}
