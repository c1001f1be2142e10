/*
 * Holds a company's feature switches and profile data as Gson fills them from JSON, matching each
 * field to the snake_case key in its @SerializedName. Most switches are stored untyped and only
 * become booleans through the computed properties at the end. Those properties hand the raw value
 * to Util.isTrue or, for the calendar level, to NumberUtil.convertIntSafe, and compare the result
 * against CalendarAccessLevel. Every field defaults to null, so a key missing from the JSON stays
 * null and reaches those helpers as null.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Parse The json object
 */
class CompanySettings : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Typed Any?, like most switches here, so Gson stores whatever JSON type arrives: a Double for
     * a number, a Boolean for true or false, a String for text. Readers must go through
     * Util.isTrue or toString rather than casting.
     */
    @Expose
    @SerializedName("ec_on")
    var ecOn: Any? = null

    @Expose
    @SerializedName("sharing_on")
    var sharingOn: Any? = null

    @Expose
    @SerializedName("notes_instruction_on")
    var notesInstructionOn: Any? = null

    @Expose
    @SerializedName("notes_instruction_text")
    var notesInstructionText: String? = null

    @Expose
    @SerializedName("offer_external_upload_on")
    var offerExternalUploadOn: Any? = null

    @Expose
    @SerializedName("notes_on")
    var notesOn: Any? = null

    @Expose
    @SerializedName("ai_name")
    var aiName: String? = null

    @Expose
    @SerializedName("ai_logo_uri")
    var aiLogoUri: String? = null

    /**
     * Takes the Location type from the candidatedetail package, written out in full rather than
     * imported. Java serialization of this object only succeeds if that type is itself
     * Serializable.
     */
    @Expose
    @SerializedName("location")
    var location: ai.paradox.olivia.model.candidatedetail.Location? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("interview_prep_on")
    var interviewPrepOn: Any? = null

    @Expose
    @SerializedName("display_requisition_option_on")
    var displayRequisitionOptionOn: Any? = null

    @Expose
    @SerializedName("campaign_on")
    var campaignOn: Any? = null

    @Expose
    @SerializedName("olivia_hire_on")
    var oliviaHireOn: Any? = null

    @Expose
    @SerializedName("next_steps_on")
    var nextStepsOn: Any? = null

    @Expose
    @SerializedName("candidate_journey_on")
    var candidateJourneyOn: Any? = null

    @Expose
    @SerializedName("job_app_on")
    var jobAppOn: Any? = null

    /**
     * Read together with isAtsFeedJob by isMyJobOn.
     */
    @Expose
    @SerializedName("jobs_on")
    var jobsOn: Any? = null

    @Expose
    @SerializedName("form_upload_on")
    var formUploadOn: Any? = null

    @Expose
    @SerializedName("js_on")
    var jsOn: Any? = null

    @Expose
    @SerializedName("bh_start")
    var bhStart: Any? = null

    @Expose
    @SerializedName("outbound_on")
    var outboundOn: Any? = null

    @Expose
    @SerializedName("event_orientation_on")
    var eventOrientationOn: Any? = null

    @Expose
    @SerializedName("bh_end")
    var bhEnd: Any? = null

    @Expose
    @SerializedName("assessment_on")
    var assessmentOn: Any? = null

    @Expose
    @SerializedName("erp_on")
    var erpOn: Any? = null

    @Expose
    @SerializedName("event_on")
    var eventOn: Any? = null

    @Expose
    @SerializedName("rating_on")
    var ratingOn: Any? = null

    @Expose
    @SerializedName("alert_silent_mode")
    var alertSilentMode: Any? = null

    /**
     * Raw value behind isShowCalendar, which compares its converted form with CalendarAccessLevel
     * values.
     */
    @Expose
    @SerializedName("cal_access_level")
    var calAccessLevel: Any? = null

    @Expose
    @SerializedName("room_booking_on")
    var roomBookingOn: Any? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("kb_on")
    var kbOn: Any? = null

    @Expose
    @SerializedName("has_admin_permission")
    var hasAdminPermission: Any? = null

    @Expose
    @SerializedName("user_can_pick_time")
    var userCanPickTime: Any? = null

    @Expose
    @SerializedName("disable_manual_scheduling")
    var disableManualScheduling: Any? = null

    @Expose
    @SerializedName("sched_timeline_on")
    var schedTimeLineOn: Any? = null

    @Expose
    @SerializedName("olivia_assist_on")
    var oliviaAssistOn: Any? = null

    /**
     * Declared Int rather than Any?, so Gson must be able to read the JSON value as an integer or
     * parsing fails.
     */
    @Expose
    @SerializedName("show_screen_btn")
    var showScreenBtn: Int? = null

    @Expose
    @SerializedName("user_id")
    var userId: Int? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("job_search_id")
    var jobSearchId: Any? = null

    /**
     * Bound to the ats_job_feed_on key despite the property name.
     */
    @Expose
    @SerializedName("ats_job_feed_on")
    var isAtsFeedJob: Any? = null

    @Expose
    @SerializedName("global_talent_community_on")
    var globalTalentCommunityOn: Any? = null

    @Expose
    @SerializedName("disable_add_candidate_on")
    var disableAddCandidateOn: Any? = null

    @Expose
    @SerializedName("multilingual_on")
    var multilingualOn: Any? = null

    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null

    @Expose
    @SerializedName("candidate_language_on")
    var candidateLanguageOn: Any? = null

    @Expose
    @SerializedName("mobile_app_statement")
    var mobileAppStatement: MobileAppStatement? = null

    @Expose
    @SerializedName("job_posting_type_on")
    var jobPostingTypeOn: Any? = null

    /**
     * Gson fills this with a Java ArrayList, which is Serializable, so the list itself does not
     * block serialization of the settings object.
     */
    @Expose
    @SerializedName("candidate_languages")
    var candidateLanguages: ArrayList<CandidateLanguage>? = null

    @Expose
    @SerializedName("job_data_packages_on")
    var jobDataPackagesOn: Any? = null

    /**
     * True when either jobsOn or isAtsFeedJob passes Util.isTrue, so either switch alone turns the
     * result on.
     */
    val isMyJobOn: Boolean
        get() = Util.isTrue(jobsOn) || Util.isTrue(isAtsFeedJob)

    /**
     * Recomputed on each read from eventOrientationOn, so it follows any later change to that
     * field.
     */
    val isEventOrientation: Boolean
        get() = Util.isTrue(eventOrientationOn)

    /**
     * Turns calAccessLevel into a string, converts it with NumberUtil.convertIntSafe and compares
     * the result with FREE_BUSY_ONLY's value. A level of 2 gives true and a level of 1 gives
     * false.
     */
    val isShowCalendar: Boolean
        get() = NumberUtil.convertIntSafe(calAccessLevel?.toString()) == CalendarAccessLevel.FREE_BUSY_ONLY.value


    /**
     * Holds the numeric codes that calAccessLevel is compared against. Only FREE_BUSY_ONLY (2) is
     * read in this class.
     */
    enum class CalendarAccessLevel(val value: Int) {
        ORIGINAL_READ_WRITE(1),
        FREE_BUSY_ONLY(2)
    }
}
