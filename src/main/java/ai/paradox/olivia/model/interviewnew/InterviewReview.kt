/*
 * Models the review state of a candidate's interview. Gson fills it, and it can be written to an
 * Android Parcel. The itvStage code, matched against the nested ItvStages enum, decides which
 * screen section applies through the isShow* properties and the stage checks. The event-scheduling
 * and recorded-interview flags narrow that choice further. Only some fields travel through a
 * Parcel, and the Parcel constructor must read them in the same order that writeToParcel writes
 * them.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.Util
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.apache.commons.lang.StringUtils

class InterviewReview() : Serializable, Parcelable {
    @SerializedName("itv_stage")
    @Expose
    var itvStage: Int? = null

    @SerializedName("candidate")
    @Expose
    var candidate: CandidateDetail? = null

    @SerializedName("event_itv")
    @Expose
    var eventItv: EventItv? = null

    @SerializedName("unable_to_contact")
    @Expose
    var unableToContact: Any? = null

    @SerializedName("msgs")
    @Expose
    var msgs: Msgs? = null

    @SerializedName("onboarding_url")
    @Expose
    var onboardingUrl: String? = null

    @SerializedName("messages")
    @Expose
    var messages: List<String>? = null

    @SerializedName("sso_links")
    @Expose
    var ssoLinks: SsoLinks? = null

    @SerializedName("assist_direct_messages")
    @Expose
    var assistDirectMessages: Map<String, String>? = null

    @SerializedName("ai_info")
    @Expose
    var aiInfo: AiInfo? = null

    @SerializedName("event_scheduling_enabled")
    @Expose
    var eventSchedulingEnabled: Any? = null

    @SerializedName("recorded_itv_enabled")
    @Expose
    var recordedItvEnabled: Any? = null

    @SerializedName("recorded_itv_data")
    @Expose
    var recordedItvData: RecordedItv? = null

    /**
     * Reads fields in the exact order writeToParcel writes them. unableToContact, messages,
     * assistDirectMessages, eventSchedulingEnabled and recordedItvEnabled are not parceled, so
     * they stay null on an instance rebuilt here. Delegating to this() runs the property
     * initializers first, so stageDetail is already set.
     */
    constructor(`in`: Parcel) : this() {
        itvStage = `in`.readValue(Int::class.java.classLoader) as? Int
        candidate = `in`.readParcelable(CandidateDetail::class.java.classLoader)
        eventItv = `in`.readParcelable(EventItv::class.java.classLoader)
        msgs = `in`.readParcelable(Msgs::class.java.classLoader)
        onboardingUrl = `in`.readString()
        ssoLinks = `in`.readParcelable(SsoLinks::class.java.classLoader)
        aiInfo = `in`.readParcelable(AiInfo::class.java.classLoader)
        recordedItvData = `in`.readParcelable(RecordedItv::class.java.classLoader)
    }

    // Not part of the JSON payload
    private val stageDetail = arrayListOf(
            ItvStages.PENDING.value,
            ItvStages.SCHEDULED.value,
            ItvStages.PENDING_OPT_IN_REQUEST.value,
            ItvStages.PENDING_INVITE_SMS_BS_HOUR.value,
            ItvStages.NO_AVAILABILITY.value,
            ItvStages.OLIVIA_COORDINATE.value)

    /**
     * At stage SCHEDULE this checks the first-time event selection message; at any other stage it
     * checks the reschedule message. A null msgs counts as empty. A true eventOrientationOn makes
     * the result true regardless.
     */
    fun hasEventInterview(eventOrientationOn: Boolean): Boolean {
        return (if (isShowScheduleStandard) StringUtils.isNotEmpty(msgs?.INTERVIEW_KIND_SELECTION_EVENT ?: "")
        else
            StringUtils.isNotEmpty(msgs?.INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE
                    ?: "")) || eventOrientationOn
    }

    fun hasRecordedItvData(): Boolean {
        return recordedItvData != null
    }

    fun hasAssistDirectMessages(): Boolean {
        return assistDirectMessages != null
    }

    /**
     * Matches the key case-insensitively, so "Foo" finds an entry keyed "foo". If several keys
     * differ only in case, the first in the map's iteration order wins. Returns an empty string
     * for a null map or when nothing matches. It reads only the argument, not the
     * assistDirectMessages field.
     */
    fun getAssistRedirectMessage(variablesMapMap: Map<String, String>?, keyGet: String): String {
        if (variablesMapMap != null) {
            for (pair in variablesMapMap.entries) {
                val entry = pair as? Map.Entry<*, *>
                val key = entry?.key?.toString() ?: ""
                val value = entry?.value?.toString() ?: ""
                if (keyGet.equals(key, ignoreCase = true))
                    return value
            }
        }
        return ""
    }

    /**
     * A null itvStage is never in the list, so the result is false for it. For example, stage 3
     * (SCHEDULED) or 8 (NO_AVAILABILITY) gives true, while 4 (SCHEDULE) gives false.
     */
    private fun stageDetailSchedule(): Boolean {
        return stageDetail.contains(itvStage)
    }

    fun hasSlotsInterview(): Boolean {
        return itvStage != null && itvStage == ItvStages.SCHEDULED.value
    }

    fun noAvailableInterview(): Boolean {
        return itvStage != null && itvStage == ItvStages.NO_AVAILABILITY.value
    }

    fun oliviaCoordinateInterview(): Boolean {
        return itvStage != null && itvStage == ItvStages.OLIVIA_COORDINATE.value
    }

    /**
     * Requires stage SCHEDULE. It then needs either event scheduling enabled with no assist direct
     * messages, or recorded interviews enabled. Inside the parentheses, && binds tighter than ||.
     */
    val isShowSelection: Boolean
        get() = itvStage != null && itvStage == ItvStages.SCHEDULE.value
                && (Util.isTrue(eventSchedulingEnabled?.toString()
                ?: "") && !hasAssistDirectMessages() || Util.isTrue(recordedItvEnabled))

    /**
     * isShowDetail and isShowEventDetail share the same stage test but split on whether eventItv
     * is null or present, so at most one of them is true.
     */
    val isShowDetail: Boolean
        get() = stageDetailSchedule() && eventItv == null

    val isShowEventDetail: Boolean
        get() = stageDetailSchedule() && eventItv != null && Util.isTrue(eventSchedulingEnabled?.toString()
                ?: "")

    val isShowScheduleStandard: Boolean
        get() = itvStage != null && itvStage == ItvStages.SCHEDULE.value

    val isShowOrientationEvent: Boolean
        get() = Util.isTrue(eventItv?.isOrientation)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(itvStage)
        dest.writeParcelable(candidate, flags)
        dest.writeParcelable(eventItv, flags)
        dest.writeParcelable(msgs, flags)
        dest.writeString(onboardingUrl)
        dest.writeParcelable(ssoLinks, flags)
        dest.writeParcelable(aiInfo, flags)
        dest.writeParcelable(recordedItvData, flags)
    }

    /**
     * Stage codes 1 to 11; itvStage is compared against them by value.
     */
    enum class ItvStages(private val _value: Int) {

        NONE(1), PENDING(2), SCHEDULED(3), SCHEDULE(4), PENDING_INVITE(5),
        PENDING_OPT_IN_REQUEST(6), PENDING_INVITE_SMS_BS_HOUR(7), NO_AVAILABILITY(8),
        CANCELED(9), CANCELED_REQUEST(10), OLIVIA_COORDINATE(11);

        val value: Int
            get() = this._value
    }

    enum class SectionType {
        INTERVIEW, EVENT, ORIENTATION_EVENT, RECORDER
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel, so the
     * companion object must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<InterviewReview> {
        override fun createFromParcel(`in`: Parcel): InterviewReview {
            return InterviewReview(`in`)
        }

        override fun newArray(size: Int): Array<InterviewReview?> {
            return arrayOfNulls(size)
        }
    }
}
