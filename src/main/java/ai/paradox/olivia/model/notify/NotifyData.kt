/*
 * Models one notification item parsed from JSON and turns it into display values: a message
 * string, an icon resource, a tint color and a time-group label, each chosen by comparing the
 * numeric type against AppParams.AlertType values. Message text draws on meta, which the nested
 * deserializer stores either as a Meta object or as a raw string, and on alertTypeStack's count
 * when items are grouped. DIFF_CALLBACK matches items by id and compares their contents through
 * the overridden equals, so list updates depend on which fields equals checks. getDate parses
 * createdAt as UTC and falls back to the current time.
 */
package ai.paradox.olivia.model.notify

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NotifyData {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    var meta: Any? = null

    @SerializedName("read")
    @Expose
    var read: Boolean? = null

    var isRead = false

    @SerializedName("read_at")
    @Expose
    var readAt: Any? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("time_type")
    @Expose
    var timeType: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    /**
     * isHeader and isStack carry no serialized names and are set on the object itself; both take
     * part in equals, so changing either makes DiffUtil rebind the row.
     */
    var isHeader = false
    var isStack = false
    /**
     * Supplies the grouped count used by notifyTypeString; when this is null, the count is treated
     * as 0.
     */
    var alertTypeStack: AlertTypeStack? = null

    private val formatStringDateInterView = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    /**
     * Appended after the rating text only for low-rate candidate experience alerts.
     */
    private val mNotifyWarningRequestHumanString = "👎"

    /**
     * Tests type against each AlertType in turn and returns at the first match. The caller passes
     * the candidate name, smart-alert keyword and company name, and the other names come from
     * meta. For example, NEW_CANDIDATE with isStack true and a count of 3 formats
     * count_new_candidates_for_company_name with 3 and companyName.
     */
    fun notifyTypeString(context: Context?, nameLead: String, smartKey: String, companyName: String): String {
        // Defaults to 0 without a stack, so every count > 1 check below falls through to the
        // single-item text.
        val count = alertTypeStack?.count ?: 0L
        // Meta is parsed once, and each missing field becomes an empty string so the templates
        // print nothing rather than null.
        val metaModel = Util.getMetaObjectByGson(meta)
        val nameUser = metaModel?.userName ?: ""
        val ratingFlowName = metaModel?.ratingFlowName ?: ""
        val topicTriggered = metaModel?.topicTriggered ?: ""
        val eventName = metaModel?.eventName ?: ""
        val startDt = metaModel?.startDt ?: ""
        if (type == AppParams.AlertType.SEND_COMMUNICATION.value) {
            // Uses the server-provided title as is, with no localized template.
            return metaModel?.notificationTitle ?: ""
        } else if (type == AppParams.AlertType.SUMMARY.value) {
            return ""
        } else if (type == AppParams.AlertType.NEW_MESSAGE.value) {
            // A stacked message row shows how many conversations are involved instead of the
            // sender's name.
            if (isStack)
                return String.format(
                    ActivityUtil.getString(context, R.string.new_message_in_count_conversations_youre_involved_in),
                    count
                )
            return String.format(ActivityUtil.getString(context, R.string.new_message_from_candidate_name), nameLead)
        } else if (type == AppParams.AlertType.NEED_INTERVIEW_SLOT.value) {
            return String.format(
                ActivityUtil.getString(
                    context,
                    R.string.candidate_name_tried_scheduling_an_interview_with_you_but_you_have_no_available_times
                ),
                nameLead
            )
        } else if (type == AppParams.AlertType.NEED_INTERVIEW_SLOT_ANONYMOUS.value) {
            return String.format(
                ActivityUtil.getString(
                    context,
                    R.string.candidate_name_tried_scheduling_an_interview_with_you_but_you_have_no_available_times
                ),
                nameLead
            )
        } else if (type == AppParams.AlertType.NEW_CANDIDATE.value) {
            if (isStack)
                return String.format(
                    ActivityUtil.getString(context, R.string.count_new_candidates_for_company_name),
                    count, companyName
                )
            return String.format(
                ActivityUtil.getString(context, R.string.new_candidate_for_company_or_loc_name_candidate_name),
                companyName, nameLead
            )
        } else if (type == AppParams.AlertType.SMART_ALERT.value) {
            return String.format(
                ActivityUtil.getString(context, R.string.names_has_sent_a_message_containing_smart_alert_keywords),
                nameLead, smartKey
            )
        } else if (type == AppParams.AlertType.NOTE_ALERT.value) {
            return String.format(ActivityUtil.getString(context, R.string.names_mentioned_you_in_a_note), nameLead)
        } else if (type == AppParams.AlertType.SCHEDULING_ALERT.value)
            return metaModel?.content ?: ""
        else if (type == AppParams.AlertType.SHARE_CANDIDATE.value)
            return String.format(ActivityUtil.getString(context, R.string.user_name_shared_candidate_name_with_you), nameUser, nameLead)
        else if (type == AppParams.AlertType.CANDIDATE_EXPERIENCE.value) {
            // expType picks the wording. LOW_RATE appends the thumbs-down marker and the flow
            // name, giving "… 👎 FlowName". UNHAPPY appends ": topic". Any other value, including
            // null meta, falls back to the asked-for-help text.
            if (metaModel?.expType == AppParams.ExpAlertType.LOW_RATE.value) {
                var realText = String.format(ActivityUtil.getString(context, R.string.candidate_name_rated_their_experience_), nameLead)
                realText += " $mNotifyWarningRequestHumanString $ratingFlowName"
                return realText
            } else if (metaModel?.expType == AppParams.ExpAlertType.UNHAPPY.value) {
                var realText = String.format(ActivityUtil.getString(context, R.string.candidate_name_reported_a_problem), nameLead)
                realText += ": $topicTriggered"
                return realText
            }
            return String.format(ActivityUtil.getString(context, R.string.candidate_name_asked_for_help_from_a_person), nameLead)
        } else if (type == AppParams.AlertType.EVENT_UPCOMING_ALERT.value) {
            // A count of 0 or 1 shows the single event's name and start value, and anything above
            // 1 shows only the total.
            if (count > 1) {
                return String.format(ActivityUtil.getString(context, R.string.count_upcoming_events), count)
            } else {
                return String.format(ActivityUtil.getString(context, R.string.upcoming_event_event_name_on_start_dt), eventName, startDt)
            }
        } else if (type == AppParams.AlertType.EVENT_STARTING_ALERT.value) {
            if (count > 1) {
                return String.format(ActivityUtil.getString(context, R.string.count_starting_events), count)
            } else {
                return String.format(ActivityUtil.getString(context, R.string.event_starting_now_event_name), eventName)
            }
        } else if (type == AppParams.AlertType.EVENT_CANCELED_ALERT.value) {
            if (count > 1) {
                return String.format(ActivityUtil.getString(context, R.string.count_canceled_events), count)
            } else {
                return String.format(ActivityUtil.getString(context, R.string.event_canceled_event_name_on_start_dt), eventName, startDt)
            }
        } else if (type == AppParams.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value) {
            // An unknown or null subtype skips the three branches and ends in the generic
            // pending-approval text below.
            val subType = metaModel?.approvalAlertType
            if (subType == AppParams.CampusApprovalAlertType.NEW_EVENT_PENDING_APPROVAL.value) {
                if (count > 1) {
                    return String.format(ActivityUtil.getString(context, R.string.total_event_events_pending_your_approval), count)
                }
                return String.format(ActivityUtil.getString(context, R.string.new_pending_event_event_name), eventName)
            } else if (subType == AppParams.CampusApprovalAlertType.NEW_EVENT_APPROVED.value) {
                if (count > 1) {
                    return String.format(ActivityUtil.getString(context, R.string.total_event_events_approved_your_approval), count)
                }
                return String.format(ActivityUtil.getString(context, R.string.new_event_approved_event_name), eventName)
            } else if (subType == AppParams.CampusApprovalAlertType.EVENT_DENIED.value) {
                if (count > 1) {
                    return String.format(ActivityUtil.getString(context, R.string.total_event_new_events_denied), count)
                }
                return String.format(ActivityUtil.getString(context, R.string.event_denied_event_name), eventName)
            }
            if (count > 1) {
                return String.format(ActivityUtil.getString(context, R.string.total_event_events_pending_your_approval), count)
            }
            return String.format(ActivityUtil.getString(context, R.string.pending_event_event_name), eventName)
        } else if (type == AppParams.AlertType.WATCHER_ALERT.value) {
            return String.format(ActivityUtil.getString(context, R.string.user_name_has_added_you_as_a_watcher_of_candidate_name), nameUser, nameLead)
        }
        // Reached for a null type or any value not matched above.
        return ""
    }

    /**
     * Event types are checked before the when, so all four of them share ic_event. SUMMARY and any
     * unmatched type yield 0.
     */
    fun notifyTypeIcon(context: Context?): Int {
        if (isEventAlert()) {
            return R.drawable.ic_event
        }
        return when (type) {
            AppParams.AlertType.SUMMARY.value -> {
                // This return exits the function directly; the result is the same as using 0 as
                // the branch value.
                return 0
            }
            AppParams.AlertType.NEW_MESSAGE.value -> R.drawable.message
            AppParams.AlertType.NEED_INTERVIEW_SLOT.value -> R.drawable.ic_calendar_no_data
            AppParams.AlertType.NEED_INTERVIEW_SLOT_ANONYMOUS.value -> R.drawable.interview_ic_neutral
            AppParams.AlertType.NEW_CANDIDATE.value -> R.drawable.ic_notify_type_candidate
            AppParams.AlertType.SMART_ALERT.value -> R.drawable.ic_notify_type_smart_alert
            AppParams.AlertType.NOTE_ALERT.value -> R.drawable.ic_mention_icon
            AppParams.AlertType.SCHEDULING_ALERT.value -> {
                val metaModel = Util.getMetaObjectByGson(meta)
                val typeIcon = metaModel?.icon ?: ""

                val content = metaModel?.content ?: ""

                // A case-insensitive match, so content such as "Interview Cancelled" gets the red
                // icon whatever the icon name says.
                if (content.contains("cancel", true)) {
                    return R.drawable.interview_ic_cancelled_red
                }

                var icon = R.drawable.ic_calendar_no_data_blue
                try {
                    // The icon name ends in a numeric id after the last "-"
                    val str = typeIcon.split("-")
                    // Takes the last "-" segment, so "interview-12" gives "12"; a name with no "-"
                    // yields the whole string.
                    val resIdString = if (str.isNotEmpty()) str[str.count() - 1] else ""
                    // The parsed value is discarded. The call throws for a non-numeric tail, which
                    // skips the lookup and keeps the blue calendar default.
                    resIdString.toInt()
                    // If this lookup throws, the catch keeps the default icon.
                    icon = ActivityUtil.resIdInterview(context, resIdString)
                } catch (e: Exception) {
                }
                return icon
            }
            AppParams.AlertType.SHARE_CANDIDATE.value -> R.drawable.ic_notify_type_share
            AppParams.AlertType.CANDIDATE_EXPERIENCE.value -> R.drawable.ic_notify_type_alert
            AppParams.AlertType.SEND_COMMUNICATION.value -> R.drawable.ic_notify_send_communication
            AppParams.AlertType.WATCHER_ALERT.value -> R.mipmap.action_view
            else -> 0
        }
    }

    /**
     * Covers the four event-related types that share one icon and one color ahead of the per-type
     * mappings.
     */
    fun isEventAlert(): Boolean {
        return type == AppParams.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value ||
                type == AppParams.AlertType.EVENT_UPCOMING_ALERT.value ||
                type == AppParams.AlertType.EVENT_CANCELED_ALERT.value ||
                type == AppParams.AlertType.EVENT_STARTING_ALERT.value
    }

    /**
     * Returns a color resource id. Event alerts and NEW_MESSAGE share colorMenuLike, and every
     * other type returns 0.
     */
    fun nofityTypeIconColor(context: Context?) : Int {
        val eventAlert = isEventAlert()
        if (eventAlert) {
            return R.color.colorMenuLike
        }
        return when (type) {
            AppParams.AlertType.NEED_INTERVIEW_SLOT.value -> R.color.colorIconCalendar
            AppParams.AlertType.NEW_MESSAGE.value -> R.color.colorMenuLike
            AppParams.AlertType.NOTE_ALERT.value -> R.color.color7549fa
            AppParams.AlertType.SEND_COMMUNICATION.value -> R.color.colorMenuInbox
            else -> 0
        }
    }

    /**
     * Maps the server's time_type group to a localized section label; a null or unknown value
     * gives an empty string.
     */
    fun timeTypeString(context: Context?): String {
        return when (timeType) {
            AppParams.AlertTimeType.TODAY.value -> ActivityUtil.getString(context, R.string.today)
            AppParams.AlertTimeType.YESTERDAY.value -> ActivityUtil.getString(context, R.string.yesterday)
            AppParams.AlertTimeType.THIS_WEEK.value -> ActivityUtil.getString(context, R.string.this_week)
            AppParams.AlertTimeType.LAST_WEEK.value -> ActivityUtil.getString(context, R.string.last_week)
            AppParams.AlertTimeType.OLDER.value -> ActivityUtil.getString(context, R.string.earlier)
            else -> ""
        }
    }

    /**
     * Parses in two passes. The first is a plain Gson parse of the whole object, and the second
     * re-reads "meta" so it can hold either a Meta object or a string.
     */
    class NotificationStateDeserializer : JsonDeserializer<NotifyData> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): NotifyData? {
            var conversation: NotifyData? = null
            try {
                // A fresh Gson has no custom adapters registered, so this call does not re-enter
                // this deserializer. If the parse fails, conversation stays null and null is
                // returned.
                conversation = Gson().fromJson(json, NotifyData::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }

            // "meta" may arrive as an object or as a plain string
            try {
                // This throws for non-object JSON, and the outer catch swallows it.
                val obj = json.asJsonObject
                if (obj.has("meta")) {
                    val jsonElement = obj["meta"]
                    if (jsonElement != null && !jsonElement.isJsonNull) {
                        // A primitive such as a string or number is kept as its text; asString
                        // throws for other non-object kinds, which the catch ignores.
                        if (!jsonElement.isJsonObject) {
                            conversation?.meta = jsonElement.asString
                        } else
                            conversation?.meta = Gson().fromJson(jsonElement, Meta::class.java)
                    }
                }
            } catch (e: Exception) {
            }

            return conversation
        }
    }

    companion object {
        /**
         * Items are the same when their ids match, with a null id read as 0, so two items without
         * ids count as one item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<NotifyData> = object : DiffUtil.ItemCallback<NotifyData>() {
            override fun areItemsTheSame(oldUser: NotifyData, newUser: NotifyData) =
                (oldUser.id ?: 0L) == (newUser.id ?: 0L)

            // Delegates to equals, so rows whose meta, readAt, text or time is null are reported
            // as changed on every diff.
            override fun areContentsTheSame(oldUser: NotifyData, newUser: NotifyData) = oldUser == newUser
        }
    }

    /**
     * Except for the identity check, meta, readAt, text and time must be non-null on this side to
     * be equal. Two separate copies with a null readAt therefore compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (this === other) {
            return true
        }

        // A non-NotifyData argument leaves data null, and the meta == null comparison then makes
        // the result false.
        val data = other as? NotifyData
        return (id ?: 0L) == (data?.id ?: 0L)
                && (type ?: 0) == (data?.type ?: 0)
                && meta != null && meta == data?.meta
                && readAt != null && readAt == data?.readAt
                && text != null && text == data?.text
                && read == data?.read
                && time != null && time == data?.time
                && isStack == data?.isStack
                && isHeader == data?.isHeader
    }

    /**
     * Combines only id and type, which equals also compares, so equal objects get equal hashes;
     * for example, id 5 and type 2 give 31 * 5 + 2 = 157.
     */
    override fun hashCode(): Int {
        return 31 * (id ?: 0L).hashCode() + (type ?: 0)
    }

    /**
     * The pattern requires milliseconds and a literal Z. A null createdAt parses "", and a string
     * without the .SSS part also fails; both throw ParseException and return the current time.
     */
    fun getDate(): Date {
        try {
            val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The trailing Z is matched as literal text and does not set a zone, so without this
            // line the value would be read as device-local time.
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            return serverFormat.parse(createdAt ?: "") ?: Calendar.getInstance().time
        } catch (ex: ParseException) {
            return Calendar.getInstance().time
        }
    }
}
