/*
 * Maps a campaign's snake_case JSON keys through Gson: type, conversation, rating and event ids, a
 * nested Content and Filter, a draft flag, date, time and timezone strings, and a file reference.
 * Every field starts null. By default Gson leaves null fields out of its output, so unset fields
 * are simply absent from the JSON.
 */
package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CampaignInit {
    @SerializedName("campaign_type")
    @Expose
    var campaignType: Long? = null
    @SerializedName("conversation_id")
    @Expose
    var conversationId: Long? = null
    @SerializedName("rating_id")
    @Expose
    var ratingId: Long? = null
    @SerializedName("content")
    @Expose
    var content: Content? = null
    @SerializedName("filter")
    @Expose
    var filter: Filter? = null
    @SerializedName("is_draft")
    @Expose
    var isDraft: Boolean? = null
    @SerializedName("date_str")
    @Expose
    var dateStr: String? = null
    @SerializedName("time_str")
    @Expose
    var timeStr: String? = null
    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null
    @SerializedName("file_uri")
    @Expose
    var fileUri : String? = null
    @SerializedName("file_name")
    @Expose
    var fileName : String? = null
    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null

}
