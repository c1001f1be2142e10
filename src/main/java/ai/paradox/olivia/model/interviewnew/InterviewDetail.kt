/*
 * Holds one interview's details as Gson reads them from fields marked @Expose. It derives the
 * interview's kind and a display name from those fields. The three type checks compare
 * originItvType against AppParams.InterviewType values. nameInterview chooses among the event
 * session type, a sub-interview position string and itvTypeName.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang.StringUtils

class InterviewDetail {
    @SerializedName("formated_scheduled_at")
    @Expose
    var formatedScheduledAt: String? = null

    @SerializedName("formated_phone_number")
    @Expose
    var formatedPhoneNumber: String? = null

    @SerializedName("meeting_info")
    @Expose
    var meetingInfo: MeetingInfo? = null

    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: String? = null

    @SerializedName("loc_name")
    @Expose
    var locName: String? = null

    @SerializedName("scheduled_at_day")
    @Expose
    var scheduledAtDay: Any? = null

    @SerializedName("room_name")
    @Expose
    var roomName: String? = null

    @SerializedName("event_itv")
    @Expose
    var eventItv: EventItv? = null

    @SerializedName("is_scheduled")
    @Expose
    var isScheduled: Any? = null

    @SerializedName("itv_type_name")
    @Expose
    var itvTypeName: String? = null

    @SerializedName("has_event_registration")
    @Expose
    var hasEventRegistration: Any? = null

    @SerializedName("scheduled_at_ts")
    @Expose
    var scheduledAtTs: Long? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("origin_itv_type")
    @Expose
    var originItvType: Int? = null

    @SerializedName("attendees_name")
    @Expose
    var attendeesName: String? = null

    @SerializedName("sub_itv_oder")
    @Expose
    var subItvOder: Int? = null

    @SerializedName("total_sub_itvs")
    @Expose
    var totalSubItvs: Int? = null

    /**
     * This is false when originItvType is null. Otherwise it is true only if the value equals one
     * of the listed InterviewType values, and the same rule applies to the phone and virtual
     * checks below.
     */
    val isSeqInterview: Boolean
        get() = originItvType != null && (originItvType == AppParams.InterviewType.SEQ_MEETING.value || originItvType == AppParams.InterviewType.SEQ_INTERVIEW.value || originItvType == AppParams.InterviewType.SEQUENTIAL_SESSION.value)

    val isPhoneInterview: Boolean
        get() = originItvType != null && (originItvType == AppParams.InterviewType.PHONE_INTERVIEW.value || originItvType == AppParams.InterviewType.PHONE_CONVERSATION.value || originItvType == AppParams.InterviewType.PHONE_MEETING.value || originItvType == AppParams.InterviewType.PHONE_SESSION.value)

    val isVirtualInterview: Boolean
        get() = originItvType != null && (originItvType == AppParams.InterviewType.VIRTUAL_INTERVIEW.value || originItvType == AppParams.InterviewType.VIRTUAL_MEETING.value || originItvType == AppParams.InterviewType.VIRTUAL_CONVERSATION.value)

    /**
     * Elvis binds tighter than !=, so this reads (subItvOder ?: 0) != 0 && (totalSubItvs ?: 0) !=
     * 0. Both values must be present and non-zero: 2 and 3 gives true, while 2 and null gives
     * false.
     */
    val isOrderInterview: Boolean
        get() = subItvOder ?: 0 != 0 && totalSubItvs ?: 0 != 0

    /**
     * Returns the first of three choices. The first is a non-empty event session type. For an
     * ordered sub-interview, the second is the next_interview_order_of_total string formatted with
     * subItvOder and totalSubItvs, such as 2 and 3. Otherwise it returns itvTypeName, or an empty
     * string when that is null. The context is used only for the string resource lookup.
     */
    fun nameInterview(context: Context?): String {
        return if (StringUtils.isNotEmpty(eventItv?.sessionType)) eventItv?.sessionType
                ?: "" else if (isOrderInterview) java.lang.String.format(ActivityUtil.getString(context, R.string.next_interview_order_of_total), subItvOder, totalSubItvs) else itvTypeName
                ?: ""

    }
}
