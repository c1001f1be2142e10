/*
 * Holds one candidate record as the server sends it, and turns its loosely typed fields into the
 * labels, icons and flags that list rows and detail screens show. Gson fills the fields by their
 * @SerializedName keys. deserializeJson and CandidateDetailStateDeserializer then read four keys
 * by hand, because their JSON shape varies. Only a fixed subset of scalar fields crosses a Parcel,
 * and the Parcel constructor and writeToParcel must list them in the same order. Most display
 * methods test Any? fields through Util.isTrue or toString rather than by type. setDetails
 * rewrites the desc fields in place, so what later reads of those fields return depends on whether
 * and how often it ran.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.R
import ai.paradox.olivia.model.companysuper.CompanySettings
import ai.paradox.olivia.model.interviewnew.InterviewDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

import java.io.Serializable
import java.lang.reflect.Type
import java.util.Objects
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

/**
 * Implements Serializable, Parcelable and Cloneable. clone goes through Object.clone, so lists and
 * nested objects stay shared between a copy and its source. hashCode uses only name and id, and
 * equals requires both to be equal, so objects that are equal always hash alike.
 */
class CandidateDetail : Serializable, Parcelable, Cloneable{

    /**
     * Only the ordinals are used: unassignedString compares its type argument against 0 for
     * LOCATION, 1 for GROUP and 2 for JOB, so reordering these constants changes which branch a
     * caller reaches.
     */
    enum class TypeUnassigned {
        LOCATION, GROUP, JOB
    }

    enum class AtsJobPostingType(val value: String) {
        EXTERNAL("external"), INTERNAL("internal")
    }

    /**
     * The numeric codes are compared against applyType by isTalentType and talentTypeItem: 13
     * marks a talent community entry and 1 a normal application.
     */
    enum class ApplyType(val value: Int){
        NORMAL(1),
        TALENT_COMMUNITY(13);
    }

    /**
     * Named CREATOR so that Android finds the Parcelable creator as a static field. The companion
     * also owns the tag regex and the list diff callback.
     */
    companion object CREATOR : Parcelable.Creator<CandidateDetail> {

        //regex lấy text từ value
        private val TAG_REGEX: Pattern = Pattern.compile("<strong>(.+?)</strong>")

        /**
         * Diff rules for list adapters: items match on their numeric id, and their contents match
         * through equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CandidateDetail>() {
            override fun areItemsTheSame(
                    oldUser: CandidateDetail,
                    newUser: CandidateDetail
            ): Boolean {
                // Identity is the id after NumberUtil.convertLongSafe, not the raw string, so the
                // comparison follows whatever that helper returns for empty or non-numeric ids.
                return NumberUtil.convertLongSafe(oldUser.id) == NumberUtil.convertLongSafe(newUser.id)
            }

            // equals demands non-null values in many fields. An item with any of those fields null
            // never matches, not even a copy of itself, so the adapter treats it as changed on
            // every diff.
            override fun areContentsTheSame(
                    oldUser: CandidateDetail,
                    newUser: CandidateDetail
            ): Boolean = oldUser == newUser
        }

        /**
         * Delegates to the Parcel constructor, which must read values in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel): CandidateDetail {
            return CandidateDetail(parcel)
        }

        override fun newArray(size: Int): Array<CandidateDetail?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Compared in equals and written first to the Parcel.
     */
    @Expose
    @SerializedName("interviewer_ids")
    var interviewerIds: String? = null

    /**
     * Kept as a string. DIFF_CALLBACK parses it to a Long, and talentTypeItem treats an empty id
     * as a placeholder row.
     */
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("formatted_number")
    var formattedNumber: String? = null

    @Expose
    @SerializedName("age")
    var age: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * A primitive that defaults to 0 when the JSON omits it. It crosses the Parcel through
     * writeLong and readLong rather than writeValue.
     */
    @Expose
    @SerializedName("long_id")
    var longId: Long = 0

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: String? = null

    @Expose
    @SerializedName("company_id")
    var companyId: Long? = null

    @Expose
    @SerializedName("conversation_id")
    var conversationId: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("company_group_id")
    var companyGroupId: String? = null

    @Expose
    @SerializedName("group_id")
    var groupId: String? = null

    @Expose
    @SerializedName("group_name")
    var groupName: String? = null

    /**
     * Numeric inbox code that inboxType maps to a menu item; hasInterview passes -1 when it is
     * null.
     */
    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("read")
    var read: String? = null

    @Expose
    @SerializedName("responsed")
    var responsed: String?= null

    /**
     * The value 15 makes iconMultiApp return the no-campaign drawable instead of the blue inbox
     * one.
     */
    @Expose
    @SerializedName("source")
    var source: Int? = null

    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null

    @Expose
    @SerializedName("past_interview_at")
    var pastInterviewAt: String? = null

    @Expose
    @SerializedName("interview_type")
    var interviewType: Int? = null

    @Expose
    @SerializedName("interview_jobloc_id")
    var interviewJoblocId: Int? = null

    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Int? = null

    @Expose
    @SerializedName("schedule_by")
    var scheduleBy: String? = null

    /**
     * When this is null or empty, hasInterview offers the schedule label, provided the other
     * conditions hold.
     */
    @Expose
    @SerializedName("slots")
    var slots: String? = null

    @Expose
    @SerializedName("zipcode")
    var zipcode: String? = null

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null

    @Expose
    @SerializedName("unsubscribed")
    var unsubscribed: String? = null

    @Expose
    @SerializedName("is_kb")
    var isKb: String? = null

    @Expose
    @SerializedName("no_ai_number")
    var noAiNumber: String? = null

    @Expose
    @SerializedName("job_loc_room_id")
    var jobLocRoomId: Int?= null

    @Expose
    @SerializedName("display_source_name")
    var displaySourceName: String? = null

    @Expose
    @SerializedName("ip")
    var ip: String? = null

    @Expose
    @SerializedName("interview_instructions")
    var interviewInstructions: String? = null

    @Expose
    @SerializedName("first_view")
    var firstView: String? = null

    @Expose
    @SerializedName("pre_attendees")
    var preAttendees: String? = null

    /**
     * String flag read through Util.isTrue. It selects the waiting-to-schedule branch in
     * textInterview, iconInterview, isShowInterviewBanner and isPendingInterview.
     */
    @Expose
    @SerializedName("wait_schedule")
    var waitSchedule: String? = null

    /**
     * Has no annotations. The plain Gson() instances in this file still map it, from a JSON key
     * spelled exactly like the field. The value is HTML whose strong-tagged words highLightText
     * emphasises.
     */
    var highlight: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    /**
     * isShowInterviewBanner hides the banner when this is 2 for a scheduled interview, or when it
     * is 3 while waiting to schedule.
     */
    @Expose
    @SerializedName("pending_interview_status")
    var pendingInterviewStatus: Int? = null

    @Expose
    @SerializedName("formatted_ai_phone_number")
    var formattedAiPhoneNumber: String? = null

    @Expose
    @SerializedName("pending_invite_display")
    var pendingInviteDisplay: String? = null

    /**
     * Unannotated, so Gson maps it by the field name itself; it is still carried through the
     * Parcel.
     */
    var interviewLocationName: String? = null

    @Expose
    @SerializedName("itv_pending_invite")
    var itvPendingInvite: String? = null

    @Expose
    @SerializedName("candidate_status")
    var candidateStatus: String? = null

    @Expose
    @SerializedName("candidate_job_applied")
    var candidateJobApplied: String? = null

    /**
     * When a pending invite is displayed, 2 here switches iconInterview to the no-availability
     * icon.
     */
    @Expose
    @SerializedName("pending_invite_type")
    var pendingInviteType: Int? = null

    @Expose
    @SerializedName("notes_count")
    var notesCount: Long? = null

    @Expose
    @SerializedName("primary_contact_method")
    var primaryContactMethod: Int? = null

    @Expose
    @SerializedName("msg_placeholder")
    var msgPlaceholder: String? = null

    @Expose
    @SerializedName("as_ai_msg_placeholder")
    var asAiMsgPlaceholder: String? = null

    @Expose
    @SerializedName("opt_in_pending_invite_display")
    var optInPendingInviteDisplay: String? = null

    @Expose
    @SerializedName("ai_avatar_url")
    var aiAvatarUrl: String? = null

    @Expose
    @SerializedName("ai_name")
    var aiName: String? = null

    @Expose
    @SerializedName("pending_itv_invitation_display")
    var pendingItvInvitationDisplay: String? = null

    /**
     * A count above zero makes textInterview prefix it to the scheduled label and makes
     * iconInterview show the sequential icon for multi-day interviews.
     */
    @Expose
    @SerializedName("total_sub_itvs")
    var totalSubItvs: Int? = null

    @Expose
    @SerializedName("candidate_profile_id")
    var candidateProfileId: Long? = null

    /**
     * isHasApplicationIds reports more than one application only when this exceeds 1.
     */
    @Expose
    @SerializedName("application_counter")
    var applicationCounter: Int? = null

    @Expose
    @SerializedName("external_job_title")
    var externalJobTitle: String? = null

    /**
     * UI state only: not part of equals and not parcelled.
     */
    var isSelected: Boolean = false

    @Expose
    @SerializedName("profile_card_fields")
    var profileCardFields: List<ProfileCardField>? = null

    @Expose
    @SerializedName("applicant")
    var applicant: List<Applicant>? = null

    /**
     * Typed Any? because the JSON value is read only through toString(). A null value gives "null"
     * with a plain toString() call but null with ?.toString(), which is why hasInterview and
     * textInterview treat a missing value differently.
     */
    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: Any? = null

    @Expose
    @SerializedName("itv_details")
    var itvDetails: InterviewDetail? = null

    /**
     * isUnknownCandidate requires this and waitContact to both be truthy.
     */
    @Expose
    @SerializedName("wait_name")
    var waitName: Any? = null

    @Expose
    @SerializedName("interviewers")
    var interviewers: List<Any>? = null

    @Expose
    @SerializedName("is_campaign_responded")
    var isCampaignResponded: Any? = null

    @Expose
    @SerializedName("scheduling_meeting_detail")
    var schedulingMeetingDetail: SchedulingMeetingDetail? = null

    @Expose
    @SerializedName("attachments")
    var attachments: List<Attachment>? = null

    @Expose
    @SerializedName("cancelled_by_recruiter")
    var cancelledByRecruiter: Any? = null


    @Expose
    @SerializedName("scheduling_meeting_in_progress")
    var schedulingMeetingInProgress: Any? = null

    @Expose
    @SerializedName("recorded_itv_in_progress")
    var recordedItvInProgress: Any? = null

    @Expose
    @SerializedName("is_custom_display_header")
    var isCustomDisplayHeader: Any? = null

    @Expose
    @SerializedName("is_custom_display_left_bar")
    var isCustomDisplayLeftBar: Any? = null
    /**
     * UI expand state. It is compared in equals, so toggling it makes DIFF_CALLBACK report a
     * content change.
     */
    var isExpand: Boolean = false

    @Expose
    @SerializedName("candidate_summary_sections")
    var candidateSummarySections: List<CandidateSummarySection>? = null

    @Expose
    @SerializedName("is_live")
    var isLive: Any? = null

    /**
     * The desc0–desc3 field groups feed getDetails when the left bar is custom. setDetails
     * overwrites the header fields with "title: header" strings and may replace desc0.
     */
    @Expose
    @SerializedName("desc_3_title")
    var desc3Title: String? = null

    @Expose
    @SerializedName("desc_3_header_title")
    var desc3HeaderTitle: String? = null

    @Expose
    @SerializedName("desc_3_header")
    var desc3Header: String? = null

    @Expose
    @SerializedName("desc_3")
    var desc3: String? = null

    @Expose
    @SerializedName("desc_2_title")
    var desc2Title: String? = null

    @Expose
    @SerializedName("desc_2_header_title")
    var desc2HeaderTitle: String? = null

    @Expose
    @SerializedName("desc_2_header")
    var desc2Header: String? = null

    @Expose
    @SerializedName("desc_2")
    var desc2: String? = null

    @Expose
    @SerializedName("desc_1_title")
    var desc1Title: String? = null

    @Expose
    @SerializedName("desc_1_header_title")
    var desc1HeaderTitle: String? = null

    @Expose
    @SerializedName("desc_1_header")
    var desc1Header: String? = null

    @Expose
    @SerializedName("desc_1")
    var desc1: String? = null

    @Expose
    @SerializedName("desc_0_title")
    var desc0Title: String? = null

    @Expose
    @SerializedName("desc_0_header_title")
    var desc0HeaderTitle: String? = null

    @Expose
    @SerializedName("desc_0_header")
    var desc0Header: String? = null

    @Expose
    @SerializedName("desc_0")
    var desc0: String? = null

    @Expose
    @SerializedName("journey_status_name")
    var journeyStatusName: String? = null

    @Expose
    @SerializedName("job_id")
    var jobId: Any? = null

    @Expose
    @SerializedName("has_external_job")
    var hasExternalJob: Any? = null

    @Expose
    @SerializedName("application_ids")
    var applicationIds: List<String>? = null

    /**
     * Compared against ApplyType codes; null matches neither code.
     */
    @Expose
    @SerializedName("apply_type")
    var applyType: Int? = null

    @Expose
    @SerializedName("kb_on")
    var kbOn: Any? = null

    @Expose
    @SerializedName("is_internal_job_posting")
    var isInternalJobPosting: Any? = null

    /**
     * Its toString() is used as a resource name by getCandidateTypeTitle.
     */
    @Expose
    @SerializedName("ats_job_posting_type")
    var atsJobPostingType: Any? = null

    @Expose
    @SerializedName("from_campaign")
    var fromCampaign: Any? = null

    @Expose
    @SerializedName("jobloc")
    var jobloc: Jobloc? = null

    @Expose
    @SerializedName("emailed")
    var emailed: Any? = null

    @Expose
    @SerializedName("completed")
    var completed: Any? = null

    @Expose
    @SerializedName("video_meeting_message")
    var videoMeetingMessage: String? = null

    @Expose
    @SerializedName("video_meeting_detail")
    var videoMeetingDetail: VideoMeetingDetail? = null

    @Expose
    @SerializedName("is_in_whatsapp_session")
    var isInWhatsappSession: Any? = null

    @Expose
    @SerializedName("show_video_meetting_button")
    var showVideoMeettingButton: Any? = null

    @Expose
    @SerializedName("show_screen_btn")
    var showScreenBtn: Any? = null

    @Expose
    @SerializedName("candidate_journey_status")
    var candidateJourneyStatus: CandidateStatus? = null

    @Expose
    @SerializedName("language_code")
    var languageCode: Any? = null

    @Expose
    @SerializedName("candidate_journey_statuses")
    var candidateJourneyStatuses: List<CandidateJourneyStatus>? = null

    @Expose
    @SerializedName("job_loc_name")
    var jobLocName: String? = null

    @Expose
    @SerializedName("desc")
    var desc: Any? = null

    @Expose
    @SerializedName("suggestion")
    var suggestion: Suggestion? = null

    @Expose
    @SerializedName("external_job_req_id")
    var externalJobReqId: Any? = null

    @Expose
    @SerializedName("show_whatsapp_templates")
    var showWhatsappTemplates: Any? = null

    @Expose
    @SerializedName("has_video_reminder")
    var hasVideoReminder: Any? = null

    @Expose
    @SerializedName("job_name")
    var jobName: String? = null

    /**
     * equals compares the whole object, so the outcome depends on CurrentStatus's own equals.
     */
    @Expose
    @SerializedName("current_status")
    var currentStatus: CurrentStatus? = null

    @Expose
    @SerializedName("conversations")
    var conversations: List<Conversation>? = null

    @Expose
    @SerializedName("journey_name")
    var journeyName: String? = null

    @Expose
    @SerializedName("called")
    var called: Any? = null

    @Expose
    @SerializedName("should_show_job_req_id")
    var shouldShowJobReqId: Any? = null

    @Expose
    @SerializedName("allow_recruiter_contact_candidate")
    var allowRecruiterContactCandidate: Any? = null

    @Expose
    @SerializedName("is_no_availability")
    var isNoAvailability: Any? = null

    /**
     * Unannotated. deserializeJson fills it from the referred_by key with an Int, a JsonObject or
     * a ReferredBy, so readers must check its runtime type.
     */
    var referredBy: Any? = null

    @Expose
    @SerializedName("hide_jobloc_header")
    var hideJoblocHeader: Any? = null

    @Expose
    @SerializedName("reported")
    var reported: Any? = null

    @Expose
    @SerializedName("interview_owner")
    var interviewOwner: Any? = null

    @Expose
    @SerializedName("event")
    var event: Any? = null

    @Expose
    @SerializedName("has_event_registration")
    var hasEventRegistration: Any? = null

    @Expose
    @SerializedName("anonymize_rating")
    var anonymizeRating: Any? = null

    @Expose
    @SerializedName("res_as_ai")
    var resAsAi: Any? = null

    @Expose
    @SerializedName("recruiter")
    var recruiter: Recruiter? = null

    @Expose
    @SerializedName("company")
    var company: CompanySettings? = null

    @Expose
    @SerializedName("wait_contact")
    var waitContact: Any? = null

    @Expose
    @SerializedName("itv_sequent_in_multiple_days")
    var itvSequentInMultipleDays: Any? = null

    @Expose
    @SerializedName("video_meeting_in_progress")
    var videoMeetingInProgress: Any? = null

    @Expose
    @SerializedName("candidate_profile_job_name")
    var candidateProfileJobName: String? = null

    /**
     * Set by the deserializers to a List of WhatsappTemplate, or to null when the key holds a
     * non-array or unparseable data.
     */
    var whatsappTemplates: Any? = null

    /**
     * After deserialization this holds a Boolean, a JsonObject or a NoteMentions, depending on the
     * JSON shape of note_mentions.
     */
    var noteMentions: Any? =null

    /**
     * Same mixed typing as noteMentions: a Boolean, a JsonObject or an IntroAlert, taken from
     * intro_alert.
     */
    var introAlert: Any? =null

    /**
     * Starts as an empty list that the object owns. equals looks only at its size, not at its
     * elements.
     */
    var candidateMultiApps: MutableList<CandidateDetail> = arrayListOf<CandidateDetail>()

    var phoneFormat: String = ""

    /**
     * The no-argument constructor used by the Parcel constructor and available to Gson, so
     * property initializers such as the empty candidateMultiApps list run before any field is
     * assigned.
     */
    constructor() : super()

    private val metaJobID: Array<String> = arrayOf("Job ID", "Job Req ID", "Req", "Req ID")
    private val metaJob: Array<String> = arrayOf("Job", "Job Title")
    private val metaManager: Array<String> = arrayOf("HM", "Recruiter", "Employee")
    private val metaLocation: Array<String> = arrayOf("Location ID")

    /**
     * Hashes only name and id, which equals also requires to match, so the equals/hashCode
     * contract holds while equals stays far stricter.
     */
    override fun hashCode(): Int {
        return Objects.hash(name, id)
    }

    /**
     * Every listed field must be non-null on this object and equal to the other's, so a null on
     * either side makes the result false. Example: two objects that are identical except that both
     * have a null email are not equal, and an object with a null email is not equal to itself.
     * jobloc and candidateJourneyStatus are compared by name only, and candidateMultiApps by size.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is CandidateDetail) return false
        return  name != null && name.equals(other.name) &&
                id != null && id.equals(other.id) &&
                email != null && email.equals(other.email) &&
                formattedNumber != null && formattedNumber.equals(
                other.formattedNumber
        ) &&
                isLive != null && isLive!!.equals(other.isLive) &&
                jobLocId != null && jobLocId.equals(
                other.jobLocId
        ) &&
                groupId != null && groupId.equals(
                other.groupId
        ) &&
                status != null && status!!.equals(
                other.status
        ) &&
                jobloc?.name != null && jobloc?.name.equals(
                other.jobloc?.name
        ) &&
                interviewerIds != null && interviewerIds.equals(
                other.interviewerIds
        ) &&
                groupName != null && groupName.equals(
                other.groupName
        ) &&
                displaySourceName != null && displaySourceName.equals(
                other.displaySourceName
        ) &&
                unsubscribed != null && unsubscribed.equals(
                other.unsubscribed
        ) &&
                allowRecruiterContactCandidate != null && allowRecruiterContactCandidate!!.equals(
                other.allowRecruiterContactCandidate
        ) &&
                optInPendingInviteDisplay != null && optInPendingInviteDisplay.equals(
                other.optInPendingInviteDisplay
        ) &&
                currentStatus != null && currentStatus!!.equals(
                other.currentStatus
        ) &&
                waitSchedule != null && waitSchedule.equals(
                other.waitSchedule
        ) &&
                scheduledAt != null && scheduledAt!!.equals(
                other.scheduledAt
        ) &&
                responsed != null && responsed.equals(
                other.responsed
        ) &&
                pastInterviewAt != null && pastInterviewAt.equals(
                other.pastInterviewAt
        ) &&
                highlight != null && highlight.equals(
                other.highlight
        ) &&
                read != null && read.equals(
                other.read
        ) &&
                isKb != null && isKb.equals(
                other.isKb
        ) &&
                attachments != null && attachments!!.equals(
                other.attachments
        ) &&
                cancelledByRecruiter != null && cancelledByRecruiter!!.equals(
                other.cancelledByRecruiter
        ) &&
                isCampaignResponded != null && isCampaignResponded!!.equals(
                other.isCampaignResponded
        ) &&
                candidateJourneyStatus?.statusName != null && candidateJourneyStatus?.statusName.equals(
                other.candidateJourneyStatus?.statusName
        ) &&
                candidateJobApplied != null && candidateJobApplied.equals(
                other.candidateJobApplied
        ) &&
                noteMentions != null && noteMentions!!.equals(
                other.noteMentions
        ) &&
                recordedItvInProgress != null && recordedItvInProgress!!.equals(
                other.recordedItvInProgress
        ) &&
                isNoAvailability != null && isNoAvailability!!.equals(
                other.isNoAvailability
        ) &&
                isExpand == other.isExpand &&
                candidateMultiApps.size == other.candidateMultiApps.size
    }

    /**
     * Made public so callers can copy. The copy is shallow: editing candidateMultiApps or any
     * nested object through the copy also changes the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * A null showWhatsappTemplates is passed to Util.isTrue as an empty string.
     */
    fun checkIsSendWhatsApp(): Boolean{
        return Util.isTrue(showWhatsappTemplates?.toString() ?: "")
    }

    fun isTalentType(): Boolean = applyType == ApplyType.TALENT_COMMUNITY.value

    /**
     * True only for a placeholder entry: applyType must be 1 or 13 and id must be null or empty.
     * Example: applyType 13 with id "42" gives false; a null applyType always gives false.
     */
    fun talentTypeItem(): Boolean {
        val check: Boolean = applyType == ApplyType.TALENT_COMMUNITY.value || applyType == ApplyType.NORMAL.value
        return if(check){
            StringUtils.isEmpty(id)
        } else {
            false
        }
    }

    fun titleType(context: Context): String = if(isTalentType()) ActivityUtil.getString(context, R.string.talent_community) else ActivityUtil.getString(context, R.string.select_an_application)

    /**
     * Placeholder rows from talentTypeItem get 40dp; real application rows get 70dp.
     */
    fun heightView(context: Context): Int = if(talentTypeItem()) NumberUtil.dp(context, 40f) else NumberUtil.dp(context, 70f)

    fun isUnknownCandidate(): Boolean = Util.isTrue(waitName) && Util.isTrue(waitContact)

    fun hasVideoReminder(): Boolean = Util.isTrue(hasVideoReminder)

    /**
     * Shows the button only when the server allows it, no video meeting is in progress and the
     * viewer is not staff.
     */
    fun showVideoBtn(isStaff: Boolean): Boolean =
            Util.isTrue(showVideoMeettingButton) && !Util.isTrue(videoMeetingDetail?.meetingInProgress)  && !isStaff

    /**
     * Joins a header title and a header value. Examples: ("Store 12", "Location") gives "Location:
     * Store 12"; (null, "Location") gives "Location: "; ("Store 12", null) gives "Store 12"; and
     * both null give "".
     */
    fun getDescHeaderString(desHeader: String?, descHeaderTitle: String?): String{
        val mDesheader = if (StringUtils.isNotEmpty(desHeader)) desHeader else ""
        val mDesheaderTitle = if (StringUtils.isNotEmpty(descHeaderTitle)) descHeaderTitle else ""
        var result = ""
        if (StringUtils.isNotEmpty(mDesheaderTitle)) {
            result = "$mDesheaderTitle: $mDesheader"
        } else {
            if (mDesheader != null) result = mDesheader
        }
        return result
    }

    /**
     * When shouldShowJobReqId is truthy, this returns the external job req id even if that id is
     * null. journeyStatusName is used only otherwise.
     */
    fun getStatusName(): String? {
        if (Util.isTrue(shouldShowJobReqId)) return externalJobReqId?.toString()
        return journeyStatusName
    }

    /**
     * Collects the lowercased text of each strong element, in order. Example:
     * "<strong>Ann</strong> met <strong>BOB</strong>" gives ["ann", "bob"]. The non-greedy group
     * keeps adjacent tags apart. Without DOTALL, a tagged phrase that spans a line break is not
     * matched.
     */
    private fun getTagValues(str: String?): ArrayList<String> {
        val tagValues = ArrayList<String>()
        if (StringUtils.isNotEmpty(str)) {
            val matcher: Matcher = TAG_REGEX.matcher(str)
            while (matcher.find()) {
                tagValues.add(matcher.group(1)?.lowercase() ?:  "")
            }
        }
        return tagValues;
    }

    /**
     * Strips the HTML from highlight and asks WordUtils to emphasise the lowercased tagged terms
     * in the plain text. Returns null when highlight is null or empty.
     */
    fun highLightText(context: Context): CharSequence?{
        if (StringUtils.isNotEmpty(highlight)) {
            val highLightText = Util.removeTagHtml(highlight)
            return WordUtils.highlightText(context, getTagValues(highlight).toMutableList<String?>(), highLightText)
        }
        return null
    }

    /**
     * A null atsJobPostingType is looked up as an empty resource name.
     */
    fun getCandidateTypeTitle(context: Context): String = WordUtils.getStringByIdName(context, atsJobPostingType?.toString() ?: "")

    /**
     * In job mode, an external job wins, so its title is returned as-is (null becomes "") even
     * when jobName is set; otherwise jobName, then the no-job label. In group mode, the group name
     * or the no-group label.
     */
    fun getJobName(context: Context, jobOn: Boolean): String {
        var candidateJobName: String? = if(jobOn) {
            if (Util.isTrue(hasExternalJob)) {
                externalJobTitle
            } else if (StringUtils.isNotEmpty(jobName)) {
                jobName
            } else {
                ActivityUtil.getString(context, R.string.no_job_assigned)
            }

        } else {
            if (StringUtils.isNotEmpty(groupName)) {
                groupName
            } else {
                ActivityUtil.getString(context, R.string.no_group_assigned)
            }
        }
        return candidateJobName ?: ""
    }

    /**
     * Mutates this object. jobGroup is computed first, from candidateJobApplied or groupName, so
     * it is unaffected by the rewrites below. Calling the method twice with a custom header
     * prefixes titles again. Example: title "Loc" and header "A" become "Loc: A" and then "Loc:
     * Loc: A".
     */
    fun setDetails(jobOn: Boolean, context: Context){
        val jobGroup = getJobGroup(jobOn, context)
        val isCustomDisplayHeader = Util.isTrue(isCustomDisplayHeader)
        if (isCustomDisplayHeader) {
            desc0Header = getDescHeaderString(desc0Header, desc0HeaderTitle)
            desc1Header = getDescHeaderString(desc1Header, desc1HeaderTitle)
            desc2Header = getDescHeaderString(desc2Header, desc2HeaderTitle)
            desc3Header = getDescHeaderString(desc3Header, desc3HeaderTitle)
        } else {
            desc0Header = jobGroup
        }

        val isCustomDisplayLeftBar = Util.isTrue(isCustomDisplayLeftBar)

        if (!isCustomDisplayLeftBar) desc0 = jobGroup
    }

    /**
     * With a custom left bar, this always returns four entries built from desc0–desc3. Otherwise
     * it returns two entries, or three when journeyOn is true. Those entries may be null, because
     * displaySourceName, the jobloc name and the journey status name are added unchecked.
     */
    fun getDetails(context: Context,jobOn: Boolean, journeyOn: Boolean): MutableList<String?> {
        val result: MutableList<String?> = mutableListOf()
        val isCustomDisplayLeftBar = Util.isTrue(isCustomDisplayLeftBar)

        if (isCustomDisplayLeftBar) {
            for (i in 0..3) {
                var desc: String? = null
                var descTitle: String? = null
                when (i) {
                    0 -> {
                        desc = desc0
                        descTitle = desc0Title
                    }
                    1 -> {
                        desc = desc1
                        descTitle = desc1Title
                    }
                    2 -> {
                        desc = desc2
                        descTitle = desc2Title
                    }
                    3 -> {
                        desc = desc3
                        descTitle = desc3Title
                    }
                }

                // The separator is appended only to a non-empty title, so desc1Title "Job" with
                // desc1 "Cook" gives "Job: Cook", while an empty title gives just the desc and
                // both null give "".
                if (descTitle?.isNotEmpty() == true) descTitle += ": "
                result.add((descTitle?:"") + (desc ?: ""))
            }

        } else {
            if(jobOn) {
                // The context is non-null here, so getValueOrUnassigned always swaps a null or
                // empty value for the placeholder string.
                result.add(getValueOrUnassigned(context, candidateJobApplied, ActivityUtil.getString(context, R.string.no_job_assigned)))
            } else {
                if (StringUtils.isNotEmpty(groupName)) {
                    result.add(getValueOrUnassigned(context, groupName, ActivityUtil.getString(context, R.string.no_group_assigned)))
                } else {
                    result.add(displaySourceName)
                }
            }
            result.add(jobloc?.name)

            if (journeyOn) {
                result.add(candidateJourneyStatus?.statusName)
            }
        }
        return result
    }

    /**
     * Returns a schedule or reschedule label only when isAdmin is 0, the candidate is subscribed,
     * the inbox type is not spam and a phone number or email exists. Every other case returns "".
     */
    fun hasInterview(context: Context, isAdmin: Int): String {
        if (isAdmin == 0) {
            val isUnsubscribed = Util.isTrue(unsubscribed)
            if (!isUnsubscribed) {
                // A null status becomes -1, which inboxType maps to its fallback value of 2.
                // unsubscribed is known to be false at this point.
                val typeStatus = inboxType(status ?: -1, isUnsubscribed)
                if (typeStatus != AppParams.MenuItem.MENU_SPAM.value) {
                    val hasPhoneOrEmail =
                            StringUtils.isNotEmpty(formattedNumber) || StringUtils.isNotEmpty(email)
                    if (hasPhoneOrEmail) {
                        // Empty or null slots ask for scheduling before scheduledAt is even looked
                        // at.
                        if (StringUtils.isEmpty(slots)) return ActivityUtil.getString(
                            context,
                            R.string.schedule
                        )
                        // A plain toString() on a null scheduledAt gives "null", not "", so a
                        // missing value never yields the reschedule label; only an explicit empty
                        // value does.
                        if ("" == scheduledAt.toString()) return ActivityUtil.getString(
                            context,
                            R.string.reschedule
                        )
                    }
                }
            }
        }

        return  ""
    }

    /**
     * A non-empty event map, which Gson builds as a LinkedTreeMap for untyped objects, selects the
     * event icon. An event of any other type, or an empty map, falls through to the source check.
     */
    @DrawableRes
    fun iconMultiApp(): Int {
        if (event != null) {
            val data = (event as? LinkedTreeMap<*, *>)
            if ((if (data != null) data.size else 0) > 0) {
                return R.drawable.ic_event
            }
        }

        return if (source != 15) {
            R.mipmap.inbox_blue
        } else {
            R.drawable.ic_no_campaign_2
        }
    }

    /**
     * Builds the interview label in layers. First comes a base text from scheduledAt,
     * waitSchedule, the pending invitation or a recorded interview. A pending-invite display
     * replaces it, and an in-progress video meeting, or a connected in-progress scheduling
     * meeting, replaces that in turn. When a single-day date is set, the date is written straight
     * into textView and the base text is "".
     */
    fun textInterview(context: Context, textView: TextView, preferences: AppPreferences): String {
        var item = "";
        // With ?.toString(), a null scheduledAt gives null here, which isNotEmpty treats as empty.
        item = if (StringUtils.isNotEmpty(scheduledAt?.toString())) {
            if (Util.isTrue(itvSequentInMultipleDays?.toString())) {
                if ((totalSubItvs ?: 0) > 0) {
                    "${totalSubItvs} " + ActivityUtil.getString(context, R.string.interview_scheduled)
                } else {
                    ActivityUtil.getString(context, R.string.interview_request_sent)
                }
            } else {
                DateParser.convertFormatDateInterview(
                        context,
                        textView,
                        DateParser.convertDateToStringInterViewTimeZone(
                                scheduledAt.toString(),
                                TimeZone.getDefault().id
                        ),
                        LanguageUtil.getLanguage(preferences),
                        DateParser.convertFormatTimeWithTimeZone(
                                context,
                                scheduledAt.toString(),
                                true
                        )
                )
                ""
            }
        } else {
            val isWaitSchedule = Util.isTrue(waitSchedule)
            if (isWaitSchedule) {
                val meetingInProgress =
                        Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())
                if (!meetingInProgress) {
                    ActivityUtil.getString(context, R.string.interview_request_sent)
                } else {
                    videoMeetingDetail?.displayText ?: ""
                }
            } else {
                if (StringUtils.isNotEmpty(pendingItvInvitationDisplay)) {
                    pendingItvInvitationDisplay ?: ""
                } else {
                    val recordedItvInProgress =
                            Util.isTrue(recordedItvInProgress?.toString())
                    if (recordedItvInProgress) {
                        ActivityUtil.getString(context, R.string.inprogress_recorded_interview)
                    } else {
                        ""
                    }
                }
            }
        }

        // pendingInviteDisplay takes precedence; optInPendingInviteDisplay is used only when the
        // first is null or empty.
        if (!StringUtils.isEmpty(pendingInviteDisplay) || !StringUtils.isEmpty(optInPendingInviteDisplay)) {
            item = if (StringUtils.isEmpty(pendingInviteDisplay)) {
                optInPendingInviteDisplay ?: ""
            } else {
                pendingInviteDisplay ?: ""
            }
        }

        // Checked last so that a running video meeting overrides every earlier text. The
        // scheduling meeting text applies only when no video meeting is running and the user is
        // connected.
        val meetingInProgress = Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())
        if (meetingInProgress) {
            item = videoMeetingDetail?.displayText ?: ""
        } else {
            val meetingInProgress =
                    Util.isTrue(schedulingMeetingDetail?.meetingInProgress?.toString())
            val isUserConnected =
                    Util.isTrue(schedulingMeetingDetail?.isUserConnected)
            if (meetingInProgress && isUserConnected) {
                item = schedulingMeetingDetail?.displayText ?: ""
            }
        }
        return item
    }

    /**
     * Mirrors textInterview's layering for the icon. The base icon comes from the schedule state,
     * pending invites override it, and in-progress meetings override everything. The result is
     * never 0, because every branch assigns a drawable.
     */
    @DrawableRes
    fun iconInterview(context: Context): Int {
        var interviewImage = 0
        val interviewNoAvailability = R.drawable.ic_upcoming
        val interviewPending = R.drawable.interview_ic_pending

        interviewImage = if (StringUtils.isNotEmpty(scheduledAt?.toString())) {
            if (Util.isTrue(itvSequentInMultipleDays?.toString())) {
                if ((totalSubItvs?: 0) > 0) {
                    R.drawable.ic_sequential_type
                } else {
                    interviewPending
                }
            } else {
                val date = DateParser.convertStringToDateInterView(scheduledAt.toString())
                // The "d" pattern gives the day of the month without padding, for example "7" for
                // the seventh. A null date falls back to the pending icon.
                val dayOfWeek = if (date != null) DateFormat.format("d", date) as? String else null
                if(dayOfWeek != null) {
                    ActivityUtil.resIdInterview(context,dayOfWeek)
                } else {
                    interviewPending
                }
            }
        } else {
            val isWaitSchedule = Util.isTrue(waitSchedule)
            if (isWaitSchedule) {
                val itvMeetingInProgress =
                        Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())
                if (itvMeetingInProgress) {
                    R.drawable.ic_video_meeting
                } else {
                    interviewPending
                }
            } else {
                if (StringUtils.isNotEmpty(pendingItvInvitationDisplay)) {
                    R.drawable.ic_calendar_snooze_delay
                } else {
                    interviewPending
                }
            }
        }

        // A pending invite resets the icon to pending. It uses the no-availability icon instead
        // when pendingInviteType is 2 or isNoAvailability is truthy.
        if (!StringUtils.isEmpty(pendingInviteDisplay) || !StringUtils.isEmpty(optInPendingInviteDisplay)) {
            interviewImage = interviewPending
            if ((pendingInviteType == 2) || Util.isTrue(isNoAvailability)) {
                interviewImage = interviewNoAvailability
            }
        }
        var meetingInProgress = Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())
        if (meetingInProgress) {
            interviewImage = R.drawable.ic_video_meeting
        } else {
            meetingInProgress =
                    Util.isTrue(schedulingMeetingDetail?.meetingInProgress?.toString())
            val isUserConnected =
                    Util.isTrue(schedulingMeetingDetail?.isUserConnected)
            if (meetingInProgress && isUserConnected) {
                interviewImage = R.drawable.ic_virtual
            }
        }
        return interviewImage
    }

    /**
     * The banner shows for a multi-day schedule; for a single scheduled interview that the
     * recruiter did not cancel and whose pendingInterviewStatus is not 2; or while waiting to
     * schedule when pendingInterviewStatus is not 3. It also shows for a pending invitation, a
     * recorded interview in progress or any pending-invite display. A running video meeting forces
     * true.
     */
    fun isShowInterviewBanner(): Boolean {
        var isShow = false
        if (StringUtils.isNotEmpty(scheduledAt?.toString())) {
            if (Util.isTrue(itvSequentInMultipleDays?.toString())) {
                isShow = true
            } else {
                if (!Util.isTrue(cancelledByRecruiter)) {
                    if (pendingInterviewStatus != 2) {
                        isShow = true
                    }
                }
            }
        } else if (Util.isTrue(waitSchedule)) {
            if (pendingInterviewStatus != 3) {
                // Leaves isShow false while a video meeting is running, but the final check below
                // returns true in that case anyway.
                if (Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())) {
                } else {
                    isShow = true
                }
            }
        } else if (StringUtils.isNotEmpty(pendingItvInvitationDisplay)) {
            isShow = true
        } else {
            val recordedItvInProgress =
                    Util.isTrue(recordedItvInProgress?.toString())
            if (recordedItvInProgress) {
                isShow = true
            }
        }
        if (!StringUtils.isEmpty(pendingInviteDisplay) || !StringUtils.isEmpty(optInPendingInviteDisplay)) {
            isShow = true
        }
        val meetingInProgressItv = Util.isTrue(videoMeetingDetail?.meetingInProgress?.toString())
        return if (meetingInProgressItv) {
            true
        } else {
            isShow
        }
    }

    /**
     * True only in group mode, for an external job whose group name is a real name and not one of
     * the localized placeholders.
     */
    fun getExternalNameGroup(context: Context, jobOn: Boolean): Boolean {
        return (Util.isTrue(hasExternalJob) && !jobOn && StringUtils.isNotEmpty(groupName(context)))
    }

    /**
     * Returns "" for a null or empty group and for one that matches, case-insensitively, the
     * localized unassigned or no-group text, so callers can test for a real group with isNotEmpty.
     */
    fun groupName(context: Context): String{
        return if(StringUtils.isNotEmpty(groupName)){
            if(!groupName.equals(ActivityUtil.getString(context, R.string.unassigned_group), true) &&
                    !groupName.equals(ActivityUtil.getString(context, R.string.no_group_assigned), true) ){
                groupName ?: ""
            } else ""
        } else ""
    }

    /**
     * An external job title wins regardless of jobOn. With a null context, no placeholder is
     * substituted and a null value becomes "".
     */
    fun getNameJob(jobOn: Boolean, context: Context?): String {
        val hasExternal = Util.isTrue(hasExternalJob)
        return if(hasExternal){
            externalJobTitle ?: ""
        } else if (jobOn) {
            if ((context != null && !StringUtils.isNotEmpty(candidateJobApplied))) {
                ActivityUtil.getString(context, R.string.no_job_assigned)
            } else {
                candidateJobApplied ?: ""
            }
        } else {
            if ((context != null && !StringUtils.isNotEmpty(groupName))) {
                ActivityUtil.getString(context, R.string.no_group_assigned)
            } else {
                groupName ?: ""
            }
        }
    }

    /**
     * Like getNameJob but ignores external jobs. Example: jobOn with an empty candidateJobApplied
     * gives the no-job label when a context is given, and "" when the context is null.
     */
    fun getJobGroup(jobOn: Boolean, context: Context?): String{
        return if (jobOn) {
            if ((context != null && !StringUtils.isNotEmpty(candidateJobApplied))) {
                ActivityUtil.getString(context, R.string.no_job_assigned)
            } else {
                candidateJobApplied ?: ""
            }
        } else {
            if ((context != null && !StringUtils.isNotEmpty(groupName))) {
                ActivityUtil.getString(context, R.string.no_group_assigned)
            } else {
                groupName ?: ""
            }
        }
    }

    /**
     * Substitutes only when a context is given. With a null context, the value is returned
     * unchanged, even if it is null.
     */
    fun getValueOrUnassigned(context: Context?, value: String?, valueUnassigned: String): String? {
        return if ((context != null && !StringUtils.isNotEmpty(value))) {
            valueUnassigned
        }else{
            value;
        }
    }

    /**
     * In job mode, this returns the external req id for external jobs and otherwise the applied
     * job text; in group mode, the group name. Nulls become "".
     */
    fun getNameJobID(jobOn: Boolean): String {
        return if(jobOn){
            val hasExternal = Util.isTrue(hasExternalJob)
            if(hasExternal){
                externalJobReqId?.toString() ?: ""
            } else {
                candidateJobApplied ?: ""
            }
        } else {
            groupName ?: ""
        }
    }

    /**
     * A null counter counts as 0, so at least 2 applications are needed.
     */
    fun isHasApplicationIds(): Boolean{
        return (applicationCounter ?: 0) > 1
    }

    /**
     * Any value that NumberUtil.convertLongSafe parses to a non-zero number allows contact. A null
     * flag is passed on as null.
     */
    fun isShowRecruiter(): Boolean{
        return NumberUtil.convertLongSafe(allowRecruiterContactCandidate?.toString()) != 0L
    }

    /**
     * True if any one pending signal is present: a waiting schedule, either pending-invite
     * display, a truthy itvPendingInvite or a recorded interview in progress.
     */
    fun isPendingInterview(): Boolean {
        return (Util.isTrue(waitSchedule) || StringUtils.isNotEmpty(pendingInviteDisplay)
                || Util.isTrue(itvPendingInvite)
                || StringUtils.isNotEmpty(optInPendingInviteDisplay)
                || Util.isTrue(recordedItvInProgress?.toString()))
    }

    /**
     * The type argument is matched against TypeUnassigned ordinals, and any other value gives "".
     * The English placeholder phrases are matched case-insensitively and replaced by their
     * localized resource. A null context always gives "".
     */
    fun unassignedString(context: Context?, type: Int, groupText: String?): String{
        var text = ""
        if (context != null) {
            val typeLocation = TypeUnassigned.LOCATION.ordinal
            val typeGroup = TypeUnassigned.GROUP.ordinal
            val typeJob = TypeUnassigned.JOB.ordinal
            text = when (type) {
                typeLocation -> {
                    if (!StringUtils.isEmpty(jobloc?.name) && !jobloc?.name.equals("No Location Assigned", true)) jobloc?.name
                            ?: ""
                    else ActivityUtil.getString(context, R.string.no_location_assigned)
                }
                typeGroup -> {
                    if (!StringUtils.isEmpty(groupText) && !groupText.equals("No Group Assigned", true)) groupText
                            ?: ""
                    else ActivityUtil.getString(context, R.string.no_group_assigned)
                }
                typeJob -> {
                    if (!StringUtils.isEmpty(candidateJobApplied) && !candidateJobApplied.equals("No Job Assigned", true)) candidateJobApplied ?: ""
                    else ActivityUtil.getString(context, R.string.no_job_assigned)
                }
                else -> ""
            }
        }
        return text;
    }

    // fields whose JSON type varies are read by hand after the default parse
    fun deserializeJson(json: JsonObject): CandidateDetail? {
        // First pass: a fresh Gson() with no custom adapters fills the annotated fields. A parse
        // error is logged and leaves the result null. Every later assignment uses ?., so it does
        // nothing in that case.
        var candidateDetail : CandidateDetail?  = null
        try {
            candidateDetail = when (json as Any) {
                is JsonElement -> {
                    Gson().fromJson(json, CandidateDetail::class.java as Type)
                }
                is String -> {
                    Gson().fromJson(json as String, CandidateDetail::class.java as Type)
                }
                else -> {
                    null
                }
            }
        }catch (e: Exception){
            DebugLog.d("ERROR", (e.message)?:"")
        }

        val jsonObject = json.asJsonObject
        try {
            // For a primitive, asBoolean parses its text, so true maps to true while 1 or "yes"
            // becomes false. An array that is not a single element makes asBoolean throw, and then
            // asJsonObject throws too. The outer catch then skips every key after this one.
            if(jsonObject.has("note_mentions")){
                val mentionsObject = jsonObject.get("note_mentions")
                if(mentionsObject != null && !mentionsObject.isJsonNull) {
                    if(!mentionsObject.isJsonObject) {
                        try {
                            candidateDetail?.noteMentions  = mentionsObject.asBoolean
                        } catch (e: Exception) {
                            candidateDetail?.noteMentions  = mentionsObject.asJsonObject
                        }
                    } else{
                        // An object-shaped value is parsed into NoteMentions; a failure here also
                        // ends processing through the outer catch.
                        val noteMentions = Gson().fromJson(mentionsObject, NoteMentions::class.java as Type) as? NoteMentions
                        candidateDetail?.noteMentions  = noteMentions
                    }
                }
            }

            // Same shape handling as note_mentions, producing a Boolean, a JsonObject or an
            // IntroAlert.
            if(jsonObject.has("intro_alert")){
                val introAlert = jsonObject.get("intro_alert")
                if(introAlert != null && !introAlert.isJsonNull) {
                    if(!introAlert.isJsonObject) {
                        try {
                            candidateDetail?.introAlert  = introAlert.asBoolean
                        } catch (e: Exception) {
                            candidateDetail?.introAlert  = introAlert.asJsonObject
                        }
                    } else{
                        val parseIntroAlert = Gson().fromJson(introAlert, IntroAlert::class.java as Type) as? IntroAlert
                        candidateDetail?.introAlert  = parseIntroAlert
                    }
                }
            }

            // A numeric value such as 12 or "12" is stored as an Int. A non-numeric string makes
            // asInt throw, and the asJsonObject fallback then throws as well, so the outer catch
            // skips whatsapp_templates.
            if(jsonObject.has("referred_by")){
                val referredObject = jsonObject.get("referred_by")
                if(referredObject != null && !referredObject.isJsonNull) {
                    if(!referredObject.isJsonObject) {
                        try {
                            candidateDetail?.referredBy  = referredObject.asInt
                        } catch (e: Exception) {
                            candidateDetail?.referredBy  = referredObject.asJsonObject
                        }
                    } else{
                        val referred = Gson().fromJson(referredObject, ReferredBy::class.java as Type) as? ReferredBy
                        candidateDetail?.referredBy  = referred
                    }
                }
            }

            // Only a JSON array is parsed. A string or an object stores null, and so does an array
            // containing an element that fails to parse. A key that is absent or JSON null leaves
            // the field untouched.
            if(jsonObject.has("whatsapp_templates")){
                val templatesObject = jsonObject.get("whatsapp_templates")
                if(templatesObject != null && !templatesObject.isJsonNull) {
                    val templates: Any?
                    if(!templatesObject.isJsonArray) {
                        candidateDetail?.whatsappTemplates  = null as? Nothing
                    } else{
                        try {
                            templates = GsonBuilder().create().fromJson(templatesObject.asJsonArray, Array<WhatsappTemplate>::class.java as Type) as? Array<WhatsappTemplate>
                            candidateDetail?.whatsappTemplates  = templates?.toList()
                        } catch (e: Exception) {
                            candidateDetail?.whatsappTemplates  = null as? Nothing
                        }
                    }
                }
            }
        }catch (e: Exception){

        }
        // May be null when the first Gson pass failed; callers must handle that.
        return candidateDetail
    }

    /**
     * Performs the same two passes as deserializeJson for use as a registered Gson adapter. It
     * builds its own Gson() inside, so it never calls itself recursively, and the context argument
     * is not consulted.
     */
    class CandidateDetailStateDeserializer : JsonDeserializer<CandidateDetail?> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): CandidateDetail? {
            var candidateDetail : CandidateDetail?
            try {
                // A JSON value that is not an object fails here and leaves candidateDetail null.
                candidateDetail = Gson().fromJson(json, CandidateDetail::class.java as Type)
            }catch (e: Exception){
                candidateDetail = null
                DebugLog.d("ERROR", (e.message?:""))
            }

            // Outside the try: for a JSON array or primitive, asJsonObject throws and the
            // exception reaches the caller.
            val jsonObject = json.asJsonObject
            try {
                if(jsonObject.has("note_mentions")){
                    val mentionsObject = jsonObject.get("note_mentions")
                    if(mentionsObject != null && !mentionsObject.isJsonNull) {
                        if(!mentionsObject.isJsonObject) {
                            try {
                                candidateDetail?.noteMentions  = mentionsObject.asBoolean
                            } catch (e: Exception) {
                                candidateDetail?.noteMentions  = mentionsObject.asJsonObject
                            }
                        } else{
                            val noteMentions = Gson().fromJson(mentionsObject, NoteMentions::class.java as Type) as? NoteMentions
                            candidateDetail?.noteMentions  = noteMentions
                        }
                    }
                }

                if(jsonObject.has("intro_alert")){
                    val introAlert = jsonObject.get("intro_alert")
                    if(introAlert != null && !introAlert.isJsonNull) {
                        if(!introAlert.isJsonObject) {
                            try {
                                candidateDetail?.introAlert  = introAlert.asBoolean
                            } catch (e: Exception) {
                                candidateDetail?.introAlert  = introAlert.asJsonObject
                            }
                        } else{
                            val parseIntroAlert = Gson().fromJson(introAlert, IntroAlert::class.java as Type) as? IntroAlert
                            candidateDetail?.introAlert  = parseIntroAlert
                        }
                    }
                }

                if(jsonObject.has("referred_by")){
                    val referredObject = jsonObject.get("referred_by")
                    if(referredObject != null && !referredObject.isJsonNull) {
                        if(!referredObject.isJsonObject) {
                            try {
                                candidateDetail?.referredBy  = referredObject.asInt
                            } catch (e: Exception) {
                                candidateDetail?.referredBy  = referredObject.asJsonObject
                            }
                        } else{
                            val referred = Gson().fromJson(referredObject, ReferredBy::class.java as Type) as? ReferredBy
                            candidateDetail?.referredBy  = referred
                        }
                    }
                }

                if(jsonObject.has("whatsapp_templates")){
                    val templatesObject = jsonObject.get("whatsapp_templates")
                    if(templatesObject != null && !templatesObject.isJsonNull) {
                        val templates: Any?
                        if(!templatesObject.isJsonArray) {
                            candidateDetail?.whatsappTemplates  = null as? Nothing
                        } else{
                            try {
                                templates = GsonBuilder().create().fromJson(templatesObject.asJsonArray, Array<WhatsappTemplate>::class.java as Type) as? Array<WhatsappTemplate>
                                candidateDetail?.whatsappTemplates  = templates?.toList()
                            } catch (e: Exception) {
                                candidateDetail?.whatsappTemplates  = null as? Nothing
                            }
                        }
                    }
                }
            }catch (e: Exception){

            }
            return candidateDetail
        }
    }


    /**
     * Reads exactly the fields writeToParcel wrote, in the same order. Nested objects, lists, Any?
     * fields and UI state such as isExpand are not carried, so after unparcelling they hold their
     * defaults.
     */
    constructor(parcel: Parcel) : this() {
        interviewerIds = parcel.readString()
        id = parcel.readString()
        formattedNumber = parcel.readString()
        age = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        longId = parcel.readLong()
        jobLocId = parcel.readString()
        // readValue keeps a written null as null. The as? cast turns a value of the wrong type
        // into null instead of throwing.
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        conversationId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        email = parcel.readString()
        phoneNumber = parcel.readString()
        companyGroupId = parcel.readString()
        groupId = parcel.readString()
        groupName = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        read = parcel.readString()
        responsed = parcel.readString()
        source = parcel.readValue(Int::class.java.classLoader) as? Int
        tzStr = parcel.readString()
        pastInterviewAt = parcel.readString()
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewJoblocId = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        scheduleBy = parcel.readString()
        slots = parcel.readString()
        zipcode = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        unsubscribed = parcel.readString()
        isKb = parcel.readString()
        noAiNumber = parcel.readString()
        jobLocRoomId = parcel.readValue(Int::class.java.classLoader) as? Int
        displaySourceName = parcel.readString()
        ip = parcel.readString()
        interviewInstructions = parcel.readString()
        firstView = parcel.readString()
        preAttendees = parcel.readString()
        waitSchedule = parcel.readString()
        highlight = parcel.readString()
        location = parcel.readString()
        pendingInterviewStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        formattedAiPhoneNumber = parcel.readString()
        pendingInviteDisplay = parcel.readString()
        interviewLocationName = parcel.readString()
        itvPendingInvite = parcel.readString()
        candidateStatus = parcel.readString()
        candidateJobApplied = parcel.readString()
        pendingInviteType = parcel.readValue(Int::class.java.classLoader) as? Int
        notesCount = parcel.readValue(Long::class.java.classLoader) as? Long
        primaryContactMethod = parcel.readValue(Int::class.java.classLoader) as? Int
        msgPlaceholder = parcel.readString()
        asAiMsgPlaceholder = parcel.readString()
        optInPendingInviteDisplay = parcel.readString()
        aiAvatarUrl = parcel.readString()
        aiName = parcel.readString()
        pendingItvInvitationDisplay = parcel.readString()
        totalSubItvs = parcel.readValue(Int::class.java.classLoader) as? Int
        candidateProfileId = parcel.readValue(Long::class.java.classLoader) as? Long
        applicationCounter = parcel.readValue(Int::class.java.classLoader) as? Int
        externalJobTitle = parcel.readString()
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, or every
     * value after it is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interviewerIds)
        parcel.writeString(id)
        parcel.writeString(formattedNumber)
        parcel.writeString(age)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeLong(longId)
        parcel.writeString(jobLocId)
        parcel.writeValue(companyId)
        parcel.writeValue(conversationId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(companyGroupId)
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeValue(status)
        parcel.writeString(read)
        parcel.writeString(responsed)
        parcel.writeValue(source)
        parcel.writeString(tzStr)
        parcel.writeString(pastInterviewAt)
        parcel.writeValue(interviewType)
        parcel.writeValue(interviewJoblocId)
        parcel.writeValue(interviewDuration)
        parcel.writeString(scheduleBy)
        parcel.writeString(slots)
        parcel.writeString(zipcode)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(unsubscribed)
        parcel.writeString(isKb)
        parcel.writeString(noAiNumber)
        parcel.writeValue(jobLocRoomId)
        parcel.writeString(displaySourceName)
        parcel.writeString(ip)
        parcel.writeString(interviewInstructions)
        parcel.writeString(firstView)
        parcel.writeString(preAttendees)
        parcel.writeString(waitSchedule)
        parcel.writeString(highlight)
        parcel.writeString(location)
        parcel.writeValue(pendingInterviewStatus)
        parcel.writeString(formattedAiPhoneNumber)
        parcel.writeString(pendingInviteDisplay)
        parcel.writeString(interviewLocationName)
        parcel.writeString(itvPendingInvite)
        parcel.writeString(candidateStatus)
        parcel.writeString(candidateJobApplied)
        parcel.writeValue(pendingInviteType)
        parcel.writeValue(notesCount)
        parcel.writeValue(primaryContactMethod)
        parcel.writeString(msgPlaceholder)
        parcel.writeString(asAiMsgPlaceholder)
        parcel.writeString(optInPendingInviteDisplay)
        parcel.writeString(aiAvatarUrl)
        parcel.writeString(aiName)
        parcel.writeString(pendingItvInvitationDisplay)
        parcel.writeValue(totalSubItvs)
        parcel.writeValue(candidateProfileId)
        parcel.writeValue(applicationCounter)
        parcel.writeString(externalJobTitle)
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An unsubscribed candidate always maps to the inbox, whatever the status. Codes 1–5 and 8 map
     * to menu items; any other code, including the -1 that hasInterview passes for null, returns
     * the literal 2.
     */
    fun inboxType(status: Int, unsub: Boolean): Int {
        if (unsub) return AppParams.MenuItem.MENU_INBOX.value

        return when (status) {
            1 -> AppParams.MenuItem.MENU_LIKE.value
            2 -> AppParams.MenuItem.MENU_INBOX.value
            3 -> AppParams.MenuItem.MENU_ARCHIVE.value
            4 -> AppParams.MenuItem.MENU_INCOMPLETE.value
            5 -> AppParams.MenuItem.MENU_SPAM.value
            8 -> AppParams.MenuItem.MENU_SCHEDULE.value
            else -> 2
        }
    }
}
