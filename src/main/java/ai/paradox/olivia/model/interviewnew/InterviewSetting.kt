/*
 * Holds interview scheduling settings that Gson fills from JSON through the @SerializedName
 * fields, plus a few screen-state fields set in code. The object moves between Android components
 * as a Parcelable. Only the scalar and string fields, schedulingSetting, the two PrepInfo objects
 * and the screen-state fields are parceled, so list fields such as interviewTypes, interviewers
 * and locations come back null after a parcel round trip. Most type checks first resolve
 * interviewType against interviewTypesCustom by id, take the matched entry's own interviewType as
 * the base type, and compare that base type with AppParams.InterviewType values.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

/**
 * Serializable and Parcelable are kept apart: Serializable writes every non-transient field, while
 * Parcelable writes only what writeToParcel lists.
 */
class InterviewSetting() :
    Serializable, Parcelable {
    @SerializedName("advanced_itv_settings_on")
    @Expose
    var advancedItvSettingsOn: Any? = null

    @SerializedName("duration_hours")
    @Expose
    var durationHours: List<List<String>>? = null

    @SerializedName("duration_minutes")
    @Expose
    var durationMinutes: List<List<String>>? = null

    @SerializedName("event_registration_timeline_max")
    @Expose
    var eventRegistrationTimelineMax: Int? = null

    @SerializedName("event_registration_timeline_min")
    @Expose
    var eventRegistrationTimelineMin: Int? = null

    @SerializedName("find_sequential_in_multiple_days")
    @Expose
    var findSequentialInMultipleDays: Any? = null

    /**
     * Each row is read as [id, name] with an optional third base-type entry, all as strings; this
     * shape is relied on by customInterviewTypeModify and getInterviewNameById.
     */
    @SerializedName("interview_types")
    @Expose
    var interviewTypes: List<List<String>>? = null

    /**
     * Each entry's id is matched against interviewType, and its interviewType field holds the base
     * type the checks below compare.
     */
    @SerializedName("interview_types_custom")
    @Expose
    var interviewTypesCustom: List<InterviewTypeCustom>? = null

    /**
     * Turned into a comma-separated, kind-prefixed id string by convertListToStringInterviewer.
     */
    @SerializedName("interviewers")
    @Expose
    var interviewers: ArrayList<Interviewer>? = null

    @SerializedName("is_areas_partial_load")
    @Expose
    var isAreasPartialLoad: Any? = null

    @SerializedName("is_in_sms_sched_request_opt_in")
    @Expose
    var isInSmsSchedRequestOptIn: Any? = null

    /**
     * Untyped JSON value, read only through Util.isTrue in getLimitedUsersRule.
     */
    @SerializedName("is_paradox_virtual_technology")
    @Expose
    var isParadoxVirtualTechnology: Any? = null

    @SerializedName("itv_prep_data")
    @Expose
    var itvPrepData: MutableList<Long>? = null

    /**
     * Read only through Util.isTrue in isItvSequentInMultipleDays.
     */
    @SerializedName("itv_sequent_in_multiple_days")
    @Expose
    var itvSequentInMultipleDays: Any? = null

    @SerializedName("itv_sequential_list")
    @Expose
    var itvSequentialList: ArrayList<ItvSequentialList>? = null

    @SerializedName("itv_travel_required")
    @Expose
    var itvTravelRequired: Any? = null

    @SerializedName("locations")
    @Expose
    var locations: ArrayList<ListArea>? = null

    /**
     * Has no Gson annotations, unlike its neighbours; getNamePrepInterview searches it by id.
     */
    var prepInterviews: List<PrepInterview>? = null

    @SerializedName("rescheduling_and_canceling_time_limit")
    @Expose
    var reschedulingAndCancelingTimeLimit: List<List<String>>? = null

    @SerializedName("rooms")
    @Expose
    var rooms: List<Room>? = null

    @SerializedName("variables_map")
    @Expose
    var variablesMap: HashMap<String, String>? = null

    /**
     * Stores an InterviewTypeAction ordinal, so reordering that enum changes what existing values
     * mean. It starts as INTERVIEW and is parceled.
     */
    var actionViewType: Int = InterviewTypeAction.INTERVIEW.ordinal

    /**
     * Either a built-in AppParams.InterviewType value or the id of an entry in
     * interviewTypesCustom.
     */
    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null

    @SerializedName("lead_name")
    @Expose
    var leadName: String? = null

    @SerializedName("interview_duration")
    @Expose
    var interviewDuration: Long? = null

    @SerializedName("default_jobloc_id")
    @Expose
    var defaultJoblocId: Long? = null

    @SerializedName("itv_location_str")
    @Expose
    var itvLocationStr: String? = null

    @SerializedName("instructions_virtual")
    @Expose
    var instructionsVirtual: String? = null

    @SerializedName("interview_jobloc_id")
    @Expose
    var interviewJoblocId: Long? = null

    @SerializedName("instructions_phone")
    @Expose
    var instructionsPhone: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("candidate_long_id")
    @Expose
    var candidateLongId: Long? = null

    @SerializedName("instructions")
    @Expose
    var instructions: String? = null

    @SerializedName("interview_instructions")
    @Expose
    var interviewInstructions: String? = null

    @SerializedName("interview_jobloc_room_id")
    @Expose
    var interviewJoblocRoomId: Long? = null

    /**
     * Declared as Any? but parceled with an as? String cast, so a non-string value is read back as
     * null.
     */
    @SerializedName("cancel_confirm_msg")
    @Expose
    var cancelConfirmMsg: Any? = null

    @SerializedName("formated_scheduled_at")
    @Expose
    var formatedScheduledAt: String? = null

    @SerializedName("interview_name")
    @Expose
    var interviewName: String? = null

    @SerializedName("order")
    @Expose
    var order: Long? = null

    @SerializedName("owner_id")
    @Expose
    var ownerId: Long? = null

    @SerializedName("interview_warning_msg")
    @Expose
    var interviewWarningMsg: String? = null

    @SerializedName("scheduling_setting")
    @Expose
    var schedulingSetting: SchedulingSetting? = null

    /**
     * The fields from here down carry no Gson annotations and are set in code; all of them are
     * parceled.
     */
    var prepInfoCandidate: PrepInfo? = null
    var prepInfoInterviewer: PrepInfo? = null
    var isEditPrep: Boolean = false
    /**
     * Compared with InterviewReview.SectionType ordinals by isRecorderVideoType and
     * isOrientationEvent.
     */
    var sectionType = 0
    var interviewTypeModal = 0
    /**
     * Comma-separated ids, split by convertStringToListInterviewer.
     */
    var interviewerIDs: String? = null

    /**
     * Reads values in exactly the order writeToParcel writes them, so any field added or moved
     * must change in both places. Nullable numbers go through readValue, so a null that was
     * written comes back as null and not 0.
     */
    constructor(parcel: Parcel) : this() {
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        leadName = parcel.readString()
        interviewDuration = parcel.readValue(Long::class.java.classLoader) as? Long
        defaultJoblocId = parcel.readValue(Long::class.java.classLoader) as? Long
        itvLocationStr = parcel.readString()
        instructionsVirtual = parcel.readString()
        interviewJoblocId = parcel.readValue(Long::class.java.classLoader) as? Long
        instructionsPhone = parcel.readString()
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
        candidateLongId = parcel.readValue(Long::class.java.classLoader) as? Long
        instructions = parcel.readString()
        interviewInstructions = parcel.readString()
        interviewJoblocRoomId = parcel.readValue(Long::class.java.classLoader) as? Long
        cancelConfirmMsg = parcel.readString()
        formatedScheduledAt = parcel.readString()
        interviewName = parcel.readString()
        order = parcel.readValue(Long::class.java.classLoader) as? Long
        ownerId = parcel.readValue(Long::class.java.classLoader) as? Long
        interviewWarningMsg = parcel.readString()
        schedulingSetting = parcel.readParcelable(SchedulingSetting::class.java.classLoader)
        prepInfoCandidate = parcel.readParcelable(PrepInfo::class.java.classLoader)
        prepInfoInterviewer = parcel.readParcelable(PrepInfo::class.java.classLoader)
        isEditPrep = parcel.readByte() != 0.toByte()
        sectionType = parcel.readInt()
        interviewTypeModal = parcel.readInt()
        actionViewType = parcel.readInt()
        interviewerIDs = parcel.readString()
    }

    /**
     * Returns an empty list whenever interviewTypesCustom is non-null, and does not return that
     * list. Otherwise it builds custom entries from interviewTypes rows. Example: ["12","in-person
     * chat","3"] gives id 12, base type 3 and a name first passed through "In-Person" replacement
     * and then WordUtils.wordFirstCap. A two-entry row is never added.
     */
    fun customInterviewTypeModify(): List<InterviewTypeCustom> {
        val data = ArrayList<InterviewTypeCustom>()
        if (interviewTypesCustom == null) {
            interviewTypes?.forEach {
                if (it.size > 1) {
                    try {
                        val id = it[0]
                        val name = it[1].replace("in-person", "In-Person")
                        val newObj = InterviewTypeCustom()
                        newObj.id = NumberUtil.convertIntSafe(id)
                        newObj.name = WordUtils.wordFirstCap(name)
                        if (it.size > 2) {
                            newObj.interviewType = NumberUtil.convertIntSafe(it[2])
                            // Rows whose third value equals their own id are left out; for example
                            // ["3","phone","3"] is skipped.
                            if (NumberUtil.convertIntSafe(it[2]) != NumberUtil.convertIntSafe(id)) {
                                data.add(newObj)
                            }
                        }
                    } catch (e: Exception) {
                        // A failing row is logged and skipped, and the loop goes on with the next
                        // row.
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
            }
        }
        return data
    }

    val isItvSequentInMultipleDays: Boolean get() {
        return Util.isTrue(itvSequentInMultipleDays)
    }

    /**
     * When schedulingSetting is null, Util.isTrue receives null.
     */
    val isForceSequentMultiDays: Boolean get() {
        return Util.isTrue(schedulingSetting?.forceSequentMultiDays)
    }

    fun haveAttendeeSchedule(): Boolean {
        return Util.isTrue(schedulingSetting?.haveAttendeeSchedule)
    }

    /**
     * Compares with the enum ordinal because sectionType is stored as a plain Int.
     */
    fun isRecorderVideoType(): Boolean {
        return sectionType == InterviewReview.SectionType.RECORDER.ordinal
    }

    fun isOrientationEvent(): Boolean {
        return sectionType == InterviewReview.SectionType.ORIENTATION_EVENT.ordinal
    }

    /**
     * Returns the name of the first prepInterview whose id equals id, or "" when prepInterviews is
     * null, nothing matches or the name is null. A null id matches entries whose id is also null.
     */
    fun getNamePrepInterview(id: Long?): String {
        val prepInterview = prepInterviews?.filter { it.id == id } ?: emptyList()
        return if (prepInterview.isNotEmpty()) {
            prepInterview[0].name ?: ""
        } else {
            ""
        }
    }

    /**
     * True for every action except EDIT_DETAIL and RESCHEDULE, so the default INTERVIEW and all
     * cancel actions count as scheduling.
     */
    val isScheduleType: Boolean get() {
        return (actionViewType != InterviewTypeAction.EDIT_DETAIL.ordinal
                && actionViewType != InterviewTypeAction.RESCHEDULE.ordinal)
    }

    /**
     * Compares the decimal text of the raw interviewType, not resolved through custom types, with
     * each row's id string. It returns the first match's name run through wordFirstCap, or "". A
     * null interviewType is compared as the text "null".
     */
    fun getInterviewNameById(): String {
        interviewTypes?.forEach {
            if (it.size > 1) {
                val typeId = it[0]
                val typeName = it[1]
                if (typeId.equals("$interviewType", true)) {
                    return WordUtils.wordFirstCap(typeName)
                }
            }
        }
        return ""
    }

    /**
     * Null interviewerIDs gives an empty list, but an empty string gives a list holding one empty
     * string, because Kotlin's split returns [""]. Entries are not trimmed.
     */
    fun convertStringToListInterviewer(): ArrayList<String> {
        val data = ArrayList<String>()
        val dataArray = interviewerIDs?.split(",")
        dataArray?.forEach {
            data.add(it)
        }
        return data
    }

    /**
     * Builds the form that convertStringToListInterviewer splits. Example: a role with id 5 and a
     * user with id 9 give "r_5,u_9". An interviewer with none of the three ids adds an empty
     * entry, such as "r_5,,u_9", and an empty or null list gives "".
     */
    fun convertListToStringInterviewer(): String {
        val array = ArrayList<String>()
        interviewers?.forEach {
            array.add(it.prefixUser())
        }
        return StringUtils.join(array, ",")
    }

    // Tags the interviewer id by kind: "r_" role, "g_" group, "u_" user.
    private fun Interviewer?.prefixUser(): String {
        // The checks run in order, so an interviewer with both a role and a userId is tagged by
        // role only; group ids go through convertLongSafe before they are added.
        return if (this != null && this.userRole != null) {
            "r_" + this.userRole?.id.toString()
        } else if (this != null && this.group != null) {
            "g_" + NumberUtil.convertLongSafe(this.group?.id?.toString())
        } else if (this != null && this.userId != null) {
            "u_" + this.userId.toString()
        } else {
            ""
        }
    }

    /**
     * True only when interviewType matches a custom entry whose base type is one of the three
     * sequential values; a built-in sequential interviewType alone gives false.
     */
    fun isSeqCustomInterview(): Boolean {
        val obj = customInterview()
        return if (obj != null) {
            val type = obj.interviewType
            (type == AppParams.InterviewType.SEQ_MEETING.value
                    || type == AppParams.InterviewType.SEQ_INTERVIEW.value
                    || type == AppParams.InterviewType.SEQUENTIAL_SESSION.value)
        } else {
            false
        }
    }

    /**
     * Like isSeqCustomInterview, this looks only at a matched custom entry's base type, checked
     * against the listed phone and virtual values.
     */
    fun isPhoneVirtualCustomInterview(): Boolean {
        val obj = customInterview()
        return if (obj != null) {
            val type = obj.interviewType
            (type == AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                    || type == AppParams.InterviewType.VIRTUAL_CONVERSATION.value
                    || type == AppParams.InterviewType.VIRTUAL_MEETING.value
                    || type == AppParams.InterviewType.PHONE_INTERVIEW.value
                    || type == AppParams.InterviewType.PHONE_CONVERSATION.value
                    || type == AppParams.InterviewType.PHONE_MEETING.value
                    || type == AppParams.InterviewType.PHONE_SESSION.value)
        } else {
            false
        }
    }

    /**
     * Returns the first entry whose id equals interviewType, or null when the list is null or
     * nothing matches. A null interviewType matches an entry with a null id.
     */
    fun customInterview(): InterviewTypeCustom? {
        val customDataInterview =
            interviewTypesCustom?.filter { it.id == interviewType } ?: ArrayList()
        return if (customDataInterview.isNotEmpty()) {
            customDataInterview[0]
        } else {
            null
        }
    }

    /**
     * Returns 0 when the resolved type is null, and the group icon for any resolved value not
     * listed. Example: custom id 12 with base type PHONE_MEETING gives ic_phone_type.
     */
    fun getIconInterviewType(): Int {
        var interviewTypeInt = interviewType
        val customDataInterview =
            interviewTypesCustom?.filter { it.id == interviewType } ?: ArrayList()
        if (customDataInterview.isNotEmpty()) {
            interviewTypeInt = customDataInterview[0].interviewType
        }
        var icInterview = 0
        if (interviewTypeInt != null) {
            icInterview = when (interviewTypeInt) {
                AppParams.InterviewType.PHONE_INTERVIEW.value, AppParams.InterviewType.PHONE_MEETING.value, AppParams.InterviewType.PHONE_SESSION.value, AppParams.InterviewType.PHONE_CONVERSATION.value -> R.drawable.ic_phone_type
                AppParams.InterviewType.IN_PERSON_INTERVIEW.value, AppParams.InterviewType.IN_PERSON_MEETING.value, AppParams.InterviewType.IN_PERSON_SESSION.value, AppParams.InterviewType.IN_PERSON_CONVERSATION.value -> R.drawable.ic_in_person_type
                AppParams.InterviewType.VIRTUAL_INTERVIEW.value, AppParams.InterviewType.VIRTUAL_MEETING.value, AppParams.InterviewType.VIRTUAL_SESSION.value, AppParams.InterviewType.VIRTUAL_CONVERSATION.value -> R.drawable.ic_virtual
                AppParams.InterviewType.SEQ_INTERVIEW.value, AppParams.InterviewType.SEQUENTIAL_SESSION.value, AppParams.InterviewType.SEQ_MEETING.value -> R.drawable.ic_sequential_type
                else -> R.drawable.ic_group_type
            }
        }
        return icInterview
    }

    /**
     * Starts from the general instructions and replaces them by type: phone types use
     * instructionsPhone and virtual types use instructionsVirtual. When the chosen text is null
     * the result is "", with no fallback to the general text.
     */
    fun getInstruction(): String {
        var value = instructions ?: ""
        var interviewTypeInt = interviewType
        if (isCustomInterview()) {
            interviewTypeInt = customInterview()?.interviewType
        }
        if (interviewTypeInt != null) {
            when (interviewTypeInt) {
                AppParams.InterviewType.PHONE_INTERVIEW.value, AppParams.InterviewType.PHONE_SESSION.value, AppParams.InterviewType.PHONE_MEETING.value, AppParams.InterviewType.PHONE_CONVERSATION.value -> {
                    value = instructionsPhone ?: ""
                }
                AppParams.InterviewType.VIRTUAL_INTERVIEW.value, AppParams.InterviewType.VIRTUAL_SESSION.value, AppParams.InterviewType.VIRTUAL_MEETING.value, AppParams.InterviewType.VIRTUAL_CONVERSATION.value -> {
                    value = instructionsVirtual ?: ""
                }
            }
        }
        return value
    }

    /**
     * Custom entries with a sequential or phone/virtual base type give false first. Every other
     * case falls through to the raw interviewType, so a custom id absent from the
     * phone/virtual/sequential list gives true. A null interviewType gives false.
     */
    fun hasLocation(): Boolean {
        return when {
            isSeqCustomInterview() -> false
            isPhoneVirtualCustomInterview() -> false
            interviewType != null -> {
                when (interviewType) {
                    AppParams.InterviewType.PHONE_INTERVIEW.value, AppParams.InterviewType.PHONE_SESSION.value, AppParams.InterviewType.PHONE_MEETING.value, AppParams.InterviewType.PHONE_CONVERSATION.value,
                    AppParams.InterviewType.VIRTUAL_SESSION.value, AppParams.InterviewType.VIRTUAL_INTERVIEW.value, AppParams.InterviewType.VIRTUAL_MEETING.value, AppParams.InterviewType.VIRTUAL_CONVERSATION.value,
                    AppParams.InterviewType.SEQ_MEETING.value, AppParams.InterviewType.SEQUENTIAL_SESSION.value, AppParams.InterviewType.SEQ_INTERVIEW.value
                    -> false
                    else -> true
                }
            }
            else -> false
        }
    }

    /**
     * Resolves the type through the custom entry, then checks the three sequential values; the
     * closing isSeqCustomInterview call repeats the same check on the custom entry.
     */
    val isSeqInterview: Boolean get() {
        var interviewTypeInt = interviewType
        if (isCustomInterview()) {
            interviewTypeInt = customInterview()?.interviewType
        }
        return (interviewTypeInt == AppParams.InterviewType.SEQ_INTERVIEW.value
                || interviewTypeInt == AppParams.InterviewType.SEQUENTIAL_SESSION.value
                || interviewTypeInt == AppParams.InterviewType.SEQ_MEETING.value
                || isSeqCustomInterview())
    }

    /**
     * Gives the same result as isGroupType: true when the resolved type is GROUP_INTERVIEW or
     * GROUP_SESSION.
     */
    fun isGroup(): Boolean {
        var interviewTypeInt = interviewType
        if (isCustomInterview()) {
            interviewTypeInt = customInterview()?.interviewType
        }
        return (interviewTypeInt == AppParams.InterviewType.GROUP_INTERVIEW.value
                || interviewTypeInt == AppParams.InterviewType.GROUP_SESSION.value)
    }

    /**
     * False when interviewTypesCustom is null; otherwise true if any entry's id equals
     * interviewType.
     */
    fun isCustomInterview(): Boolean {
        return interviewTypesCustom?.any { it.id == interviewType } ?: false
    }

    /**
     * Custom types always give true. For built-in types, only PHONE_INTERVIEW, VIRTUAL_INTERVIEW
     * and IN_PERSON_INTERVIEW give false, and every other value, including null, gives true.
     */
    fun showOneInterviewTypeView(): Boolean {
        when {
            isCustomInterview() -> return true
            else -> {
                var interviewTypeInt = interviewType
                if (isCustomInterview()) {
                    interviewTypeInt = customInterview()?.interviewType
                }
                if (interviewTypeInt == AppParams.InterviewType.PHONE_INTERVIEW.value
                    || interviewTypeInt == AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                    || interviewTypeInt == AppParams.InterviewType.IN_PERSON_INTERVIEW.value
                ) {
                    return false
                }
                return true
            }
        }
    }

    /**
     * Resolves the type through the custom entry and checks the phone and virtual values; when
     * none match, it falls back to isPhoneVirtualCustomInterview.
     */
    val isPhoneVirtualType: Boolean get() {
        var interviewTypeInt = interviewType
        if (isCustomInterview()) {
            interviewTypeInt = customInterview()?.interviewType
        }
        return when {
            interviewTypeInt == AppParams.InterviewType.PHONE_INTERVIEW.value
                    || interviewTypeInt == AppParams.InterviewType.PHONE_MEETING.value
                    || interviewTypeInt == AppParams.InterviewType.PHONE_SESSION.value
                    || interviewTypeInt == AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                    || interviewTypeInt == AppParams.InterviewType.VIRTUAL_MEETING.value
                    || interviewTypeInt == AppParams.InterviewType.VIRTUAL_SESSION.value
                    || interviewTypeInt == AppParams.InterviewType.VIRTUAL_CONVERSATION.value
                    || interviewTypeInt == AppParams.InterviewType.PHONE_CONVERSATION.value -> true
            else -> isPhoneVirtualCustomInterview()
        }
    }

    /**
     * Gives 1 only when the resolved type is virtual and Util.isTrue(isParadoxVirtualTechnology)
     * holds, and -1 in every other case.
     */
    fun getLimitedUsersRule(): Int {
        return if (isVirtualType() && Util.isTrue(isParadoxVirtualTechnology)) {
            1
        } else {
            -1
        }
    }

    fun isGroupType(): Boolean {
        var interviewTypeInt = interviewType
        if (isCustomInterview()) {
            interviewTypeInt = customInterview()?.interviewType
        }
        return (interviewTypeInt == AppParams.InterviewType.GROUP_INTERVIEW.value
                || interviewTypeInt == AppParams.InterviewType.GROUP_SESSION.value)
    }

    /**
     * Unlike isPhoneVirtualCustomInterview, this list includes VIRTUAL_SESSION.
     */
    private fun isVirtualType(): Boolean {
        var interviewTypeInt = interviewType
        if (isCustomInterview()) {
            interviewTypeInt = customInterview()?.interviewType
        }
        return (interviewTypeInt == AppParams.InterviewType.VIRTUAL_MEETING.value
                || interviewTypeInt == AppParams.InterviewType.VIRTUAL_SESSION.value
                || interviewTypeInt == AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                || interviewTypeInt == AppParams.InterviewType.VIRTUAL_CONVERSATION.value)

    }

    /**
     * The write order must match the Parcel constructor's read order field for field; flags are
     * passed on to the nested Parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(interviewType)
        parcel.writeString(leadName)
        parcel.writeValue(interviewDuration)
        parcel.writeValue(defaultJoblocId)
        parcel.writeString(itvLocationStr)
        parcel.writeString(instructionsVirtual)
        parcel.writeValue(interviewJoblocId)
        parcel.writeString(instructionsPhone)
        parcel.writeValue(leadId)
        parcel.writeValue(candidateLongId)
        parcel.writeString(instructions)
        parcel.writeString(interviewInstructions)
        parcel.writeValue(interviewJoblocRoomId)
        parcel.writeString(cancelConfirmMsg as? String)
        parcel.writeString(formatedScheduledAt)
        parcel.writeString(interviewName)
        parcel.writeValue(order)
        parcel.writeValue(ownerId)
        parcel.writeString(interviewWarningMsg)
        parcel.writeParcelable(schedulingSetting, flags)
        parcel.writeParcelable(prepInfoCandidate, flags)
        parcel.writeParcelable(prepInfoInterviewer, flags)
        parcel.writeByte(if (isEditPrep) 1 else 0)
        parcel.writeInt(sectionType)
        parcel.writeInt(interviewTypeModal)
        parcel.writeInt(actionViewType)
        parcel.writeString(interviewerIDs)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InterviewSetting> {
        override fun createFromParcel(parcel: Parcel): InterviewSetting {
            return InterviewSetting(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<InterviewSetting?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The ordinals of these entries are stored in actionViewType and parceled as Ints, so the
     * declaration order must stay fixed.
     */
    enum class InterviewTypeAction {
        INTERVIEW,
        EDIT_DETAIL,
        RESCHEDULE,
        CANCEL_INTERVIEW,
        CANCEL_REQUEST,
        CANCEL,
        NEVER_MIND
    }
}
