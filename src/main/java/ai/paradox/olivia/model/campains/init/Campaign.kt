/*
 * Holds one campaign as read from JSON through Gson, together with derived progress percentages,
 * validation checks and helpers that pick the label, status text and icon for its type. The
 * percentage getters read the counter fields, and getStatusPercent chooses between them according
 * to isAutoSchedule. Most type-specific helpers compare campaignType with the values in
 * AppParams.CampaignType. Parcelable support writes and reads a fixed sequence of fields, so the
 * parcel constructor and writeToParcel must always keep the same order. DIFF_CALLBACK matches list
 * items by id and compares their contents through equals.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.R
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

import kotlin.math.roundToLong

import org.apache.commons.lang.StringUtils

/**
 * Every field is mutable and nullable or defaulted, so an instance built by Gson, by the no-arg
 * constructor or from a parcel may have any field left unset.
 */
class Campaign : Cloneable, Serializable, Parcelable {

    @SerializedName("children")
    @Expose
    var children: List<Child>? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("filter")
    @Expose
    var filter: Filter? = null

    @SerializedName("intro_message_email")
    @Expose
    var introMessageEmail: String? = null

    @SerializedName("intro_message_sms")
    @Expose
    var introMessageSms: String? = null

    @SerializedName("languages")
    @Expose
    var languages: ArrayList<CandidateLanguage>? = null

    var mIsScheduleClick = false

    @SerializedName("mass_import")
    @Expose
    var massImport: MassImport? = null

    @SerializedName("metric")
    @Expose
    var metric: List<Metric>? = null

    @SerializedName("ques_vars")
    @Expose
    var qVars: List<String>? = null

    @SerializedName("sent_flag")
    @Expose
    var sentFlag: Any? = null

    @SerializedName("to_audiences")
    @Expose
    var toAudiences: List<ToAudience>? = null

    @SerializedName("to_candidates")
    @Expose
    var toCandidates: List<ToAudience>? = null

    @SerializedName("total_audiences")
    @Expose
    var totalAudiences: Int? = null

    @SerializedName("conversation_id")
    @Expose
    var conversationId: Int? = 0

    @SerializedName("rating_id")
    @Expose
    var ratingId: Int? = 0

    @SerializedName("event_id")
    @Expose
    var eventId: Long? = 0

    @SerializedName("interview_params")
    @Expose
    var interviewParams: InterviewParams? = InterviewParams()

    /**
     * Typed Any because the value may be a string, a boolean or a number, and it starts as the
     * string "true" rather than a boolean.
     */
    @SerializedName("is_draft")
    @Expose
    var isDraft: Any? = "true"

    @SerializedName("id")
    @Expose
    var id: Long? = 0

    @SerializedName("campaign_type")
    @Expose
    var campaignType: Int? = 0

    /**
     * Stays non-null, but its runtime type can differ: a new instance holds Int 0, while a
     * Gson-parsed value may be a Double, Boolean or String. Most checks use Util.isTrue on its
     * text, but equals and hashCode compare the raw object, so 0 and 0.0 do not count as equal.
     */
    @SerializedName("is_auto_schedule")
    @Expose
    var isAutoSchedule: Any = 0

    @SerializedName("intro_message")
    @Expose
    var introMessage: String? = null

    @SerializedName("content")
    @Expose
    var content: Content? = null

    @SerializedName("is_scheduled")
    @Expose
    var isScheduled: Any? = null

    @SerializedName("is_active")
    @Expose
    var isActive: Any? = null

    @SerializedName("date_str")
    @Expose
    var dateStr: String? = null

    @SerializedName("time_str")
    @Expose
    var timeStr: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("owner_name")
    @Expose
    var ownerName: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("age")
    @Expose
    var age: String? = null

    @SerializedName("count_responsed")
    @Expose
    var countResponsed: Long = 0

    @SerializedName("count_pending")
    @Expose
    var countPending: Long = 0

    @SerializedName("count_declined")
    @Expose
    var countDeclined: Long = 0

    @SerializedName("total_delivered")
    @Expose
    var totalDelivered: Long = 0

    @SerializedName("total_engaged")
    @Expose
    var totalEngaged: Long = 0

    @SerializedName("total_qualified")
    @Expose
    var totalQualified: Long = 0

    @SerializedName("total_scheduled")
    @Expose
    var totalScheduled: Long = 0

    @SerializedName("total_sent")
    @Expose
    var totalSent: Long = 0

    @SerializedName("event")
    @Expose
    var event: Event? = null

    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: String? = null

    /**
     * Object.clone makes a shallow copy, so lists, content, event and interviewParams stay shared
     * with the source.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        val campaign = other as? Campaign ?: return false
        // A null id or campaignType counts as 0. Kotlin's String?.equals treats two nulls as
        // equal, so a missing name, updatedAt or scheduledAt on both sides still matches.
        return (id ?: 0L) == (campaign.id ?: 0L) &&
            name.equals(campaign.name, ignoreCase = true) &&
            updatedAt.equals(campaign.updatedAt, ignoreCase = true) &&
            (campaignType ?: 0) == (campaign.campaignType ?: 0) &&
            isAutoSchedule == campaign.isAutoSchedule &&
            scheduledAt.equals(campaign.scheduledAt, ignoreCase = true)
    }

    /**
     * Only id, campaignType and isAutoSchedule are hashed, which are compared exactly in equals.
     * The case-insensitive string fields are left out, so objects that are equal always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = (id ?: 0L).hashCode()
        result = 31 * result + (campaignType ?: 0)
        result = 31 * result + isAutoSchedule.hashCode()
        return result
    }

    fun isRating(): Boolean {
        return campaignType != null && campaignType == AppParams.CampaignType.RATING.value
    }

    fun isScheduling(): Boolean {
        return campaignType != null && campaignType == AppParams.CampaignType.SCHEDULING.value
    }

    /**
     * Serializes the current state and compares it with the given JSON ignoring case, so it
     * reports true only when no serialized field differs beyond letter case.
     */
    fun isEquals(jsonCampaignOrigin: String): Boolean {
        return jsonCampaignOrigin.equals(JsonUtil.toJson(this), ignoreCase = true)
    }

    fun validationName(): Boolean {
        return StringUtils.isNotEmpty(name)
    }

    /**
     * A null content or null channel list gives a count of 0, so the check fails unless at least
     * one channel is present.
     */
    fun validationChanel(): Boolean {
        var counter = 0
        counter = if (content != null) content?.channels?.size ?: 0 else 0
        return counter > 0
    }

    /**
     * A conversation campaign fails only when conversationId is exactly 0, and a null id passes;
     * rating works the same way with ratingId. For example, type CONVERSATION with conversationId
     * 0 gives false, and with null it gives true. Any other type, or a null type, always gives
     * false.
     */
    fun validationConversationRating(): Boolean {
        return if (campaignType == AppParams.CampaignType.CONVERSATION.value) {
            !(conversationId != null && conversationId == 0)
        } else if (campaignType == AppParams.CampaignType.RATING.value) {
            !(ratingId != null && ratingId == 0)
        } else false
    }

    fun validationEvent(): Boolean {
        //event_id must be not equal 0, if it exist
        return eventId == null || eventId != 0L
    }

    /**
     * A null context gives an empty string in every branch. The conversation branch uses a
     * separate label when auto-schedule is on.
     */
    fun getNameCampaignType(context: Context?): String {
        return if (campaignType == AppParams.CampaignType.CONVERSATION.value) {
            if (Util.isTrue(isAutoSchedule.toString())) {
                context?.getString(R.string.conversation_autoschedule) ?: ""
            } else {
                context?.getString(R.string.conversation) ?: ""
            }
        } else if (campaignType == AppParams.CampaignType.RATING.value) {
            context?.getString(R.string.rating) ?: ""
        } else if (campaignType == AppParams.CampaignType.MESSAGE.value) {
            context?.getString(R.string.message) ?: ""
        } else if (campaignType == AppParams.CampaignType.SCHEDULING.value) {
            context?.getString(R.string.scheduling) ?: ""
        } else if (campaignType == AppParams.CampaignType.DRIP.value) {
            context?.getString(R.string.drip_campaign) ?: ""
        } else {
            context?.getString(R.string.campaign_type) ?: ""
        }
    }

    fun isDrip(): Boolean {
        return campaignType != null && campaignType == AppParams.CampaignType.DRIP.value
    }

    /**
     * For an auto-scheduled campaign the percentage is scheduled over sent, otherwise
     * percentCampaign. The SCHEDULED segment drops the number when it is 0, and DRAFT shows only
     * the lowercased label. Otherwise the suffix depends on the type. For example, a conversation
     * without auto-schedule, with 50 engaged out of 200 sent, gives "25%" followed by the engaged
     * string.
     */
    fun getStatusPercent(context: Context?, typeCampaign: Int): String {
        val percentCampaign = if (Util.isTrue(isAutoSchedule)) percentCampaignSchedule else percentCampaign
        return if (typeCampaign == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal) {
            (if (percentCampaign > 0) "$percentCampaign%" else "") + (context?.getString(R.string.scheduled) ?: "")
        } else if (typeCampaign == DefaultList.CampaignTypeSegment.DRAFT.ordinal) {
            context?.getString(R.string.draft)?.toLowerCase(Locale.ROOT) ?: ""
        } else if (campaignType == AppParams.CampaignType.CONVERSATION.value) {
            if (Util.isTrue(isAutoSchedule.toString())) {
                "$percentCampaign%" + (context?.getString(R.string.scheduled) ?: "")
            } else "$percentCampaign%" + (context?.getString(R.string.engaged) ?: "")
        } else if (campaignType == AppParams.CampaignType.RATING.value) {
            "$percentCampaign%" + (context?.getString(R.string.engaged) ?: "")
        } else if (campaignType == AppParams.CampaignType.SCHEDULING.value) {
            "$percentCampaign%" + (context?.getString(R.string.scheduled) ?: "")
        } else "$percentCampaign%" + (context?.getString(R.string.delivered) ?: "")
    }

    /**
     * Client = total_scheduled / total_sent
     */
    val percentCampaignSchedule: Int
        get() = if (totalSent == 0L) {
            // Returns 0 when nothing was sent, so there is no division by zero. Otherwise the
            // ratio is rounded half up: 3 scheduled of 8 sent is 37.5, which becomes 38.
            0
        } else (totalScheduled.toDouble() / totalSent * 100).roundToLong().toInt()

    /**
     * Qualified share of sent, plus the scheduled share, in percent
     */
    val percentCampaignQualified: Int
        get() = if (totalSent == 0L) {
            // Adds the rounded qualified share to the scheduled share, so the sum can go past 100.
            // For example, 6 qualified and 5 scheduled of 10 sent gives 60 + 50 = 110.
            0
        } else ((totalQualified.toDouble() / totalSent * 100).roundToLong() + percentCampaignSchedule).toInt()

    /**
     * Starts from delivered over sent. Conversation and rating campaigns replace it with the
     * scheduled share when auto-schedule is on, or the engaged share when it is off. Any other
     * type keeps the delivered share.
     */
    val percentCampaign: Int
        get() {
            if (totalSent == 0L) {
                return 0
            }
            // Example: 45 delivered of 60 sent gives 0.75 × 100 = 75.
            var percent = ((totalDelivered.toDouble() / totalSent) * 100).roundToLong()
            if (campaignType == AppParams.CampaignType.CONVERSATION.value || campaignType == AppParams.CampaignType.RATING.value) {
                percent = if (Util.isTrue(isAutoSchedule.toString())) {
                    (totalScheduled.toDouble() / totalSent * 100).roundToLong()
                } else (totalEngaged.toDouble() / totalSent * 100).roundToLong()
            }
            return percent.toInt()
        }

    /**
     * A null imageView makes every branch do nothing. Only the auto-scheduled conversation icon
     * also gets a colour fill through ActivityUtil.
     */
    fun setIconCampaign(context: Context?, imageView: ImageView?) {
        if (campaignType == AppParams.CampaignType.CONVERSATION.value) {
            if (Util.isTrue(isAutoSchedule.toString())) {
                imageView?.setImageResource(R.drawable.schedule)
                ActivityUtil.fillColorImageView(context, imageView, R.color.colorMenuInbox)
            } else {
                imageView?.setImageResource(R.drawable.message)
            }
        } else if (campaignType == AppParams.CampaignType.RATING.value) {
            imageView?.setImageResource(R.drawable.star)
        } else if (campaignType == AppParams.CampaignType.MESSAGE.value) {
            imageView?.setImageResource(R.drawable.menu_campaign)
        } else if (campaignType == AppParams.CampaignType.SCHEDULING.value) {
            imageView?.setImageResource(R.drawable.ic_cal_range)
        } else if (campaignType == AppParams.CampaignType.DRIP.value) {
            imageView?.setImageResource(R.drawable.ic_status)
        } else {
            imageView?.setImageResource(R.drawable.ic_edit_campaign)
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, and each read must match its
     * write in position and kind. Fields never written, such as children, languages, filter and
     * isAutoSchedule, keep their initial values after this this() call. The as? casts turn a value
     * of any other type into null.
     */
    constructor(parcel: Parcel) : this() {
        conversationId = parcel.readValue(Int::class.java.classLoader) as? Int
        ratingId = parcel.readValue(Int::class.java.classLoader) as? Int
        introMessage = parcel.readString()
        eventId = parcel.readValue(Long::class.java.classLoader) as? Long
        content = parcel.readParcelable(Content::class.java.classLoader)
        interviewParams = parcel.readParcelable(InterviewParams::class.java.classLoader)
        // readValue returns whatever type was stored, so the string default "true" comes back as a
        // String, even though the class loader passed is Boolean's.
        isDraft = parcel.readValue(Boolean::class.java.classLoader)
        isScheduled = parcel.readValue(Boolean::class.java.classLoader)
        isActive = parcel.readValue(Long::class.java.classLoader)
        dateStr = parcel.readString()
        timeStr = parcel.readString()
        tzStr = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        ownerName = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        age = parcel.readString()
        campaignType = parcel.readValue(Int::class.java.classLoader) as? Int
        countResponsed = parcel.readLong()
        countPending = parcel.readLong()
        countDeclined = parcel.readLong()
        totalDelivered = parcel.readLong()
        totalEngaged = parcel.readLong()
        totalQualified = parcel.readLong()
        totalScheduled = parcel.readLong()
        totalSent = parcel.readLong()
        event = parcel.readParcelable(Event::class.java.classLoader)
        scheduledAt = parcel.readString()
    }

    /**
     * writeValue is used for nullable boxed values and the Any fields, because it records each
     * value's type, and writeLong is used for the non-null counters. Adding a field here requires
     * the matching read at the same position in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(conversationId)
        parcel.writeValue(ratingId)
        parcel.writeString(introMessage)
        parcel.writeValue(eventId)
        parcel.writeParcelable(content, flags)
        parcel.writeParcelable(interviewParams, flags)
        parcel.writeValue(isDraft)
        parcel.writeValue(isScheduled)
        parcel.writeValue(isActive)
        parcel.writeString(dateStr)
        parcel.writeString(timeStr)
        parcel.writeString(tzStr)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(ownerName)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(age)
        parcel.writeValue(campaignType)
        parcel.writeLong(countResponsed)
        parcel.writeLong(countPending)
        parcel.writeLong(countDeclined)
        parcel.writeLong(totalDelivered)
        parcel.writeLong(totalEngaged)
        parcel.writeLong(totalQualified)
        parcel.writeLong(totalScheduled)
        parcel.writeLong(totalSent)
        parcel.writeParcelable(event, flags)
        parcel.writeString(scheduledAt)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keeps all property initializers as defaults. The parcel constructor delegates to it before
     * reading its values.
     */
    constructor()

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(parcel)
        }

        // Slots start as null until they are filled by unparcelling.
        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Campaign> = object : DiffUtil.ItemCallback<Campaign>() {
            override fun areItemsTheSame(oldUser: Campaign, newUser: Campaign): Boolean {
                // A null id on either side counts as 0, so two unsaved campaigns are treated as
                // the same item.
                return (oldUser.id ?: 0L) == (newUser.id ?: 0L)
            }

            // equals ignores the counters, the message texts and the dates other than updatedAt
            // and scheduledAt, so changes only to those fields are not reported as new contents.
            override fun areContentsTheSame(oldUser: Campaign, newUser: Campaign): Boolean {
                // NOTE: if you use equals, your object must properly override Object#equals()
                // Incorrectly returning false here will result in too many animations.
                return oldUser.equals(newUser)
            }
        }
    }
}
