package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One alert of an AlertTypeStack. A stack of exactly one alert is shown as that alert, so its row
 * takes these fields.
 */
class Alert {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("meta")
    @Expose
    var meta: Any? = null

    @SerializedName("read_at")
    @Expose
    var readAt: Any? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("time_type")
    @Expose
    var timeType: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null
}
