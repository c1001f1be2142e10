/*
 * Carries the detail fields of one notification, parsed by Gson; which fields appear depends on
 * the payload, so any of them may be null. Besides the JSON fields it holds a local isChecked
 * flag.
 */
package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Meta {
    @SerializedName("notification_content")
    @Expose
    var notificationContent: String? = null

    @SerializedName("notification_title")
    @Expose
    var notificationTitle: String? = null

    @SerializedName("company_name")
    @Expose
    var companyName: String? = null

    /**
     * Nullable Long, so callers must check for null before using it as a number.
     */
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("exp_type")
    @Expose
    var expType: String? = null

    /**
     * Stored as a raw Int; this class gives no meaning to its values.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null

    @SerializedName("event_name")
    @Expose
    var eventName: String? = null

    /**
     * Start, end and tz_str values stay raw strings, with no parsing or time zone handling here.
     */
    @SerializedName("start_dt")
    @Expose
    var startDt: String? = null

    @SerializedName("end_dt")
    @Expose
    var endDt: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    var isChecked: Boolean = false

    @SerializedName("rating_flow_name")
    @Expose
    var ratingFlowName: String? = null

    @SerializedName("approval_alert_type")
    @Expose
    var approvalAlertType: Int? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("smart_alert_keyword")
    @Expose
    var smartAlertKeyword: String? = null

    @SerializedName("topic_triggered")
    @Expose
    var topicTriggered: String? = null
}
