/*
 * Builds the fixed option sets shown by menus, spinners, tab bars and filter screens. Each
 * function returns a new list of CommonObject, SortObject, TabObject, LastContactedObject or
 * AdHocSettingObject rows, or a key-to-label LinkedHashMap whose insertion order is the display
 * order. Labels come from string resources through ActivityUtil.getString. Each row carries an id,
 * usually an enum ordinal or an enum value, that the caller matches back to an action, and often a
 * selected flag derived from the state passed in. Company settings read from AppPreferences decide
 * which optional rows appear, and nothing is kept between calls, so the functions can be called in
 * any order.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.extensions.getCommonObject
import ai.paradox.olivia.fragment.campaign.CampaignNewFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.interview.SchedulePrepActionFragment
import ai.paradox.olivia.fragment.segment.SegmentActionFragment
import ai.paradox.olivia.model.AdHocSettingObject
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.SortObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.LastContactedObject
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.getString

import android.content.Context

import java.util.TimeZone

import kotlin.comparisons.reverseOrder

import org.apache.commons.lang.StringUtils

/**
 * Singleton with no fields. Every function creates a new collection on each call, so a caller that
 * mutates a returned list or map does not change what later calls return.
 */
object DefaultList {
    /**
     * Builds the visibility choices for a segment. Ids are AssignSegment values (1 and 2), not
     * ordinals. The checked row follows segmentDetail?.visibleCreatorOnly(). A null segmentDetail
     * leaves both rows unchecked, because neither `null == true` nor `null == false` holds.
     */
    fun assignSegmentList(context: Context?, userName: String, segmentDetail: SegmentDetail?, isEdit: Boolean): MutableList<CommonObject> {
        val list = mutableListOf<CommonObject>()
        // The personal row is offered only when creating. When editing, the list holds just the
        // all-users row.
        if (!isEdit) {
            list.add(
                CommonObject(
                    0, "$userName (${ActivityUtil.getString(context, R.string.you)})",
                    "", AssignSegment.FOR_YOU.value,
                    segmentDetail?.visibleCreatorOnly() == true
                )
            )
        }
        // Always added. Its label appends the user count from segmentDetail in parentheses, and it
        // is checked only when the segment is not limited to its creator.
        list.add(
            CommonObject(0, "${ActivityUtil.getString(context, R.string.all_users)} (${segmentDetail?.countUserSegment})", "", AssignSegment.FOR_ALL_USERS.value,
                segmentDetail?.visibleCreatorOnly() == false
            )
        )
        return list
    }

    /**
     * Returns the action menu for one form field, with AppParams.FormAction ordinals as ids.
     * Because both sensitivity checks call Util.isTrue on the same value, exactly one of "view
     * value" and "copy" is offered. Order: view (sensitive fields only), edit (when isEditable()
     * is true), then copy (non-sensitive fields only). A null context yields an empty list.
     */
    fun listFormActions(context: Context?, formItem: Item?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
            context?.run {
                if (Util.isTrue(formItem?.isSensitive)) {
                    list.add(
                        CommonObject(
                            R.drawable.ic_eye_view, ActivityUtil.getString(this, R.string.view_field_value), "",
                            AppParams.FormAction.VIEW_FIELD_VALUE.ordinal, false
                        )
                    )
                }
                // `== true` turns a null formItem into false, so no edit row appears without an
                // item.
                if (formItem?.isEditable() == true) {
                    list.add(
                        CommonObject(
                            R.drawable.ic_edit, ActivityUtil.getString(this, R.string.edit_field), "",
                            AppParams.FormAction.EDIT_FILED.ordinal, false
                        )
                    )
                }
                if (!Util.isTrue(formItem?.isSensitive)) {
                    list.add(
                        CommonObject(
                            R.drawable.ic_file_copy, ActivityUtil.getString(this, R.string.copy_field_value), "",
                            AppParams.FormAction.COPY.ordinal, false
                        )
                    )
                }
            }
        return list
    }

   /**
    * Three insertion tokens for a video message. The label keeps the leading '#' and the second
    * field holds the bare token name. Every row has id 0, so callers must tell them apart by text,
    * not by id.
    */
   fun listStartVideoTokens(): List<CommonObject> {
       val list = mutableListOf<CommonObject>()
       list.add(CommonObject(0,"#candidate-video-url","candidate-video-url", 0, false))
       list.add(CommonObject(0,"#candidate-fullname","candidate-fullname", 0, false))
       list.add(CommonObject(0,"#candidate-firstname","candidate-firstname", 0, false))
       return list
    }

    /**
     * Ordinals are the ids used in tokensMessage (SEND_LATER 0, SUGGESTION 1, IMAGE 2). Reordering
     * the constants changes the ids that callers compare against.
     */
    enum class TokenType {
        SEND_LATER, SUGGESTION, IMAGE
    }

    /**
     * Ordinals serve as row ids in listResumeActions: FULLSCREEN is 1 and DELETE is 2. DOWNLOAD
     * (0) is never put in that list.
     */
    enum class ResumeAction {
        DOWNLOAD, FULLSCREEN, DELETE
    }

    /**
     * Ordinals are the ids of the two rows built by listConversationActions. Reordering the
     * constants swaps which action each row triggers.
     */
    enum class ConversationAction {
        CONVERSATION, ALL_DETAIL
    }

    /**
     * Two fixed rows, conversation then all details. A null context gives an empty list.
     */
    fun listConversationActions(context: Context?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(CommonObject(R.drawable.message, ActivityUtil.getString(this, R.string.conversation), "", ConversationAction.CONVERSATION.ordinal, false))
            list.add(CommonObject(R.drawable.tab_menu, ActivityUtil.getString(this, R.string.all_details), "", ConversationAction.ALL_DETAIL.ordinal, false))
        }
        return list
    }

    /**
     * Full-screen and delete rows for a resume, ids taken from ResumeAction ordinals. A null
     * context gives an empty list.
     */
    fun listResumeActions(context: Context?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(CommonObject(R.drawable.ic_full_screen, ActivityUtil.getString(this, R.string.fullscreen), "", ResumeAction.FULLSCREEN.ordinal, false))
            list.add(CommonObject(R.drawable.ic_delete, ActivityUtil.getString(this, R.string.delete), "", ResumeAction.DELETE.ordinal, false))
        }
        return list
    }

    /**
     * The rows offered depend on whether the compose box has text. With text, only "send later" is
     * offered. Without text, suggestions and image are offered instead. The two sets never mix.
     */
    fun tokensMessage(context: Context?, hasMessageText: Boolean): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        if (hasMessageText) {
            list.add(
                CommonObject(
                    R.drawable.ic_message_schedule,
                    ActivityUtil.getString(context, R.string.send_later),
                    "",
                    TokenType.SEND_LATER.ordinal,
                    false
                )
            )
        } else {
            list.add(
                CommonObject(
                    R.drawable.ic_suggestion,
                    ActivityUtil.getString(context, R.string.suggestions),
                    "",
                    TokenType.SUGGESTION.ordinal,
                    false
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_image,
                    ActivityUtil.getString(context, R.string.image),
                    "",
                    TokenType.IMAGE.ordinal,
                    false
                )
            )
        }
        return list
    }

    /**
     * Six rows labelled "Value 0" through "Value 5" (the range 0..5 is inclusive). A row is
     * checked when offerSelect equals its label, ignoring case, so "value 3" checks the fourth
     * row. Every row has id 0.
     */
    fun offerList(context: Context?, offerSelect: String): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        // Ignoring case means several rows could only match if their labels differed in case
        // alone, which these generated labels never do.
        for (i in 0..5) list.add(CommonObject(0, "Value $i", "", 0, offerSelect.equals("Value $i", true)))
        return list
    }

    /**
     * Key-to-label map for an offer spinner. The placeholder "Select" comes first under an empty
     * key, followed by keys "1" to "3".
     */
    fun listOffers(context: Context?): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        list[""] = "Select"
        list["1"] = "Value 1"
        list["2"] = "Value 2"
        list["3"] = "Value 3"
        return list
    }

    /**
     * Honorific spinner map. The keys keep a trailing period ("Mr.") while the labels drop it
     * ("Mr"), so code that reads the selection must use the key, not the shown text. The
     * placeholder sits first under an empty key.
     */
    fun listHonorifics(context: Context?): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        list[""] = "Select"
        list["Mr."] = "Mr"
        list["Mrs."] = "Mrs"
        list["Miss."] = "Miss"
        return list
    }
    /**
     * Builds the ad-hoc scheduling setting rows. Every row receives the same switch state, both
     * spinner maps, both selected keys, and the TIMELINE type ordinal. Only the title and
     * description resources vary from row to row. A null context gives an empty list.
     */
    fun listAdHocSetting(
        context: Context?, onOff: Boolean,
        listSpinner1: LinkedHashMap<String, String>, listSpinner2: LinkedHashMap<String, String>,
        spinnerSelected1: String, spinnerSelect2: String
    ): List<AdHocSettingObject> {
        val list = mutableListOf<AdHocSettingObject>()
        context?.run {
            list.add(
                AdHocSettingObject(
                    ActivityUtil.getString(this, R.string.scheduling_timelines), ActivityUtil.getString(this, R.string.customize_the_earliest_and_latest_time_frame_in_which_this_interview_can_be_scheduled),
                    onOff, listSpinner1, listSpinner2, spinnerSelected1, spinnerSelect2, AdHocSettingObject.AdHocSettingType.TIMELINE.ordinal
                )
            )
            list.add(
                AdHocSettingObject(
                    ActivityUtil.getString(this, R.string.limit_rescheduling_interviews), ActivityUtil.getString(this, R.string.customize_the_time_frame_in_which_a_candidate_can_reschedule_this_interview),
                    onOff, listSpinner1, listSpinner2, spinnerSelected1, spinnerSelect2, AdHocSettingObject.AdHocSettingType.TIMELINE.ordinal
                )
            )
            list.add(
                AdHocSettingObject(
                    ActivityUtil.getString(this, R.string.scheduling_timelines), ActivityUtil.getString(this, R.string.customize_the_earliest_and_latest_time_frame_in_which_this_interview_can_be_scheduled),
                    onOff, listSpinner1, listSpinner2, spinnerSelected1, spinnerSelect2, AdHocSettingObject.AdHocSettingType.TIMELINE.ordinal
                )
            )
        }
        return list
    }

    /**
     * One row per AppParams.DownloadType constant, in declaration order. The extension
     * getCommonObject converts each constant. A null context skips the loop and returns an empty
     * list.
     */
    fun listDownloadFormTypes(context: Context?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.let {
            for (type in AppParams.DownloadType.values()) {
                list.add(type.getCommonObject(it))
            }
        }
        return list
    }
    /**
     * The edit row is always present. "Delete all edits" is appended only when isEdit is true. Ids
     * are SchedulePrepActionFragment.PrepActionType ordinals.
     */
    fun listPrepAction(context: Context?, isEdit: Boolean): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(CommonObject(R.drawable.ic_edit_campaign, ActivityUtil.getString(this, R.string.edit_interview_prep), "", SchedulePrepActionFragment.PrepActionType.EDIT.ordinal, false))
            if (isEdit) list.add(CommonObject(R.drawable.ic_delete, ActivityUtil.getString(this, R.string.delete_all_edits), "", SchedulePrepActionFragment.PrepActionType.DELETE.ordinal, false))
        }
        return list
    }
    /**
     * Each two-letter code is both key and label, so the selected key is exactly the shown text.
     * The LinkedHashMap keeps insertion order: the first group in alphabetical order, then the
     * group after the comment in the order written.
     */
    fun stateList(): LinkedHashMap<String, String> {
        val states = LinkedHashMap<String, String>()
        states["AK"] = "AK"
        states["AL"] = "AL"
        states["AR"] = "AR"
        states["AS"] = "AS"
        states["AZ"] = "AZ"
        states["CA"] = "CA"
        states["CO"] = "CO"
        states["CT"] = "CT"
        states["DC"] = "DC"
        states["DE"] = "DE"
        states["FL"] = "FL"
        states["GA"] = "GA"
        states["GU"] = "GU"
        states["HI"] = "HI"
        states["IA"] = "IA"
        states["ID"] = "ID"
        states["IL"] = "IL"
        states["IN"] = "IN"
        states["KS"] = "KS"
        states["KY"] = "KY"
        states["LA"] = "LA"
        states["MA"] = "MA"
        states["MD"] = "MD"
        states["ME"] = "ME"
        states["MI"] = "MI"
        states["MN"] = "MN"
        states["MO"] = "MO"
        states["MP"] = "MP"
        states["MS"] = "MS"
        states["MT"] = "MT"
        states["NA"] = "NA"
        states["NC"] = "NC"
        states["ND"] = "ND"
        states["NE"] = "NE"
        states["NH"] = "NH"
        states["NJ"] = "NJ"
        states["NM"] = "NM"
        states["NV"] = "NV"
        states["NY"] = "NY"
        states["OH"] = "OH"
        states["OK"] = "OK"
        states["OR"] = "OR"
        states["PA"] = "PA"
        states["PR"] = "PR"
        states["RI"] = "RI"
        states["SC"] = "SC"
        states["SD"] = "SD"
        states["TN"] = "TN"
        states["TX"] = "TX"
        states["UT"] = "UT"
        states["VA"] = "VA"
        states["VI"] = "VI"
        states["VT"] = "VT"
        states["WA"] = "WA"
        states["WI"] = "WI"
        states["WV"] = "WV"
        states["WY"] = "WY"
        // Canadian provinces and territories
        states["AB"] = "AB"
        states["BC"] = "BC"
        states["MB"] = "MB"
        states["NB"] = "NB"
        states["NL"] = "NL"
        states["NT"] = "NT"
        states["NS"] = "NS"
        states["NU"] = "NU"
        states["ON"] = "ON"
        states["PE"] = "PE"
        states["QC"] = "QC"
        states["SK"] = "SK"
        states["YT"] = "YT"
        return states
    }

    /**
     * Spinner of minimum lead times. Keys are hour counts as strings and labels are localized.
     * Hours 0 to 6 come first, using the singular word only for 1. Then comes 12 hours. Then days
     * 1 to 14 except 6, each keyed by days × 24. For example, j = 2 gives key "48" and label "2
     * days". That makes 21 entries in ascending key order.
     */
    fun minimumSchedulingTimes(context: Context?): LinkedHashMap<String, String> {
        val minutes = LinkedHashMap<String, String>()
        for (i in 0..6) {
            minutes[i.toString()] = "$i ${if (i == 1) ActivityUtil.getString(context, R.string.hour) else ActivityUtil.getString(context, R.string.hours)}"
        }
        // Added after the 0–6 loop so that 12 hours sorts between 6 hours and 1 day.
        minutes["12"] = "12 ${ActivityUtil.getString(context, R.string.hours)}"
        // The condition skips j = 6, so no "144" key is produced. Keys never collide with the hour
        // keys, because the smallest day key is 24.
        for (j in 1..14) {
            if (j != 6) minutes[(j * 24).toString()] = "$j ${if (j == 1) ActivityUtil.getString(context, R.string.day) else ActivityUtil.getString(context, R.string.days)}"
        }
        return minutes
    }

    /**
     * Spinner of maximum scheduling windows, keyed in hours. Here is how i maps to entries: i=1
     * gives 24 ("1 day"); i=2 gives 72 ("3 days"); i=3..6 give (i−2)×168, that is 168, 336, 504
     * and 672 ("1 week" to "4 weeks"); i=7 gives 1008 ("6 weeks", 6×7×24); i=8 gives 1344 ("8
     * weeks", 8×7×24).
     */
    fun maximumSchedulingTimes(context: Context?): LinkedHashMap<String, String> {
        val minutes = LinkedHashMap<String, String>()
        for (i in 1..8) {
            when (i) {
                1 -> minutes[(24).toString()] = "1 ${ActivityUtil.getString(context, R.string.day)}"
                2 -> minutes[(72).toString()] = "3 ${ActivityUtil.getString(context, R.string.days)}"
                7 -> minutes[(1008).toString()] = "6 ${ActivityUtil.getString(context, R.string.weeks)}"
                8 -> minutes[(1344).toString()] = "8 ${ActivityUtil.getString(context, R.string.weeks)}"
                else -> {
                    // The `else` branch covers only i = 3..6. In that range `i - 2 <= 1` holds
                    // only at i = 3, so only "1 week" uses the singular resource.
                    minutes[((i - 2) * 24 * 7).toString()] = "${i - 2} ${if (i - 2 <= 1) ActivityUtil.getString(context, R.string.week) else ActivityUtil.getString(
                        context,
                        R.string.weeks
                    )}"
                }
            }
        }
        return minutes
    }

    /**
     * Key "0" means any time. Keys "1" to "24" are hour limits. The label for 1 comes from a fixed
     * R.string entry. Labels for 2 to 24 are looked up by a name built from i, for example i = 5
     * gives "until_5_hours_before". Those names are not R.string references, so a renamed resource
     * is not flagged when the code is built.
     */
    fun reschedulingAndCancelingTimeLimit(context: Context?): LinkedHashMap<String, String> {
        val frequencies = LinkedHashMap<String, String>()
        frequencies["0"] = ActivityUtil.getString(context, R.string.any_time)
        for (i in 1..24) {
            frequencies[i.toString()] = if (i != 1) WordUtils.getStringByIdName(context, "until_${i}_hours_before") else ActivityUtil.getString(context, R.string.until_1_hour_before)
        }
        return frequencies
    }

    /**
     * Ordinals are the row ids in listCampaignSegment. PAUSE (3) is declared but not added to that
     * list.
     */
    enum class CampaignTypeSegment {
        ACTIVE, SCHEDULED, DRAFT, PAUSE
    }

    /**
     * Tabs for campaign states. "Active" is the only row created already checked. The "scheduled"
     * label is trimmed and capitalized by WordUtils before use. A null context gives an empty
     * list.
     */
    fun listCampaignSegment(context: Context?): MutableList<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.active), "", CampaignTypeSegment.ACTIVE.ordinal, true))
            list.add(
                CommonObject(
                    0, WordUtils.capitalize(ActivityUtil.getString(context, R.string.scheduled).trim()),
                    "", CampaignTypeSegment.SCHEDULED.ordinal, false
                )
            )
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.draft), "", CampaignTypeSegment.DRAFT.ordinal, false))
        }
        return list
    }

    /**
     * Ordinals are the step ids in listCampaignStatus: TITLE_AUDIENCE 0, COMPOSE 1, SCHEDULE 2.
     */
    enum class StatusType {
        TITLE_AUDIENCE, COMPOSE, SCHEDULE
    }

    /**
     * Carries explicit values that differ from the ordinals by one. SENT has ordinal 1 but value
     * 0, and MESSAGE has value −1. Code that maps server numbers must use `value`, never
     * `ordinal`.
     */
    enum class CampaignDetailStatus(val value: Int) {
        MESSAGE(-1),
        SENT(0),
        ENGAGED(1),
        OPENED(2),
        UNSUBSCRIBED(3),
        UNDELIVERED(4)
    }

    /**
     * Three campaign-creation steps in fixed order, none pre-checked. Ids come from StatusType
     * ordinals.
     */
    fun listCampaignStatus(context: Context?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.title__audience), "", StatusType.TITLE_AUDIENCE.ordinal, false))
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.compose), "", StatusType.COMPOSE.ordinal, false))
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.schedule), "", StatusType.SCHEDULE.ordinal, false))
        }
        return list
    }

    /**
     * Role filter rows. The display order is fixed here, while each id is the AppParams.UserRole
     * ordinal. Reordering that enum changes the ids without changing what is shown.
     */
    fun listCampaignFilterUserRoles(context: Context?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.full_user__edit_nothing), "", AppParams.UserRole.EDIT_NOTHING.ordinal, false))
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.full_user__edit_everything), "", AppParams.UserRole.EDIT_ANYTHING.ordinal, false))
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.supervisor), "", AppParams.UserRole.SUPERVISOR.ordinal, false))
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.recruiter), "", AppParams.UserRole.RECRUITER.ordinal, false))
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.hiring_manager), "", AppParams.UserRole.HIRING_MANAGE.ordinal, false))
            list.add(CommonObject(0, ActivityUtil.getString(context, R.string.basic_user), "", AppParams.UserRole.BASIC_USER.ordinal, false))
        }
        return list
    }

    /**
     * Ordinals are the operator ids in listCampaignFilterDetail. LESS_THAN and LESS_THAN_DATE are
     * separate constants, so date and numeric "less than" rows can be told apart by id even though
     * both send the key "less_than".
     */
    enum class FilterDetailType {
        IS, IS_NOT, IS_UNKNOWN, HAS_ANY_VALUE, GREATER_THAN, LESS_THAN, STARTS_WITH, END_WITH, CONTAINT, NOT_CONTAINTS, IS_TRUE, IS_FALSE,
        MORE_THAN, EXACTLY, AFTER, ON, BEFORE, LESS_THAN_DATE, RELATIVE, ABSOLUTE
    }

    /**
     * Builds the operator choices for a filter field of the given type, matched ignoring case.
     * Resulting lists: "text_numeric" → greater, less, is, is not, unknown, any value (6); "date"
     * → relative, more than, exactly, less than, absolute, after, on, before, unknown, any value
     * (10); "boolean" → true, false, unknown, any value; "text" → is, is not, starts, ends,
     * contains, not contains, unknown, any value (8); any other type → is, is not, unknown, any
     * value.
     */
    fun listCampaignFilterDetail(context: Context?, type: String): MutableList<CommonObject> {
        val filterDetail = mutableListOf<CommonObject>()
        context?.run {
            // Numeric fields also get the "is" / "is not" options below
            if (type.equals("text_numeric", true)) {
                filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.greater_than), "greater_than", FilterDetailType.GREATER_THAN.ordinal, false))
                filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.less_than), "less_than", FilterDetailType.LESS_THAN.ordinal, false))
            }
            when {
                // In the date set, the RELATIVE and ABSOLUTE rows carry an empty key, unlike the
                // operator rows that follow each of them.
                type.equals("date", true) -> {
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.relative), "", FilterDetailType.RELATIVE.ordinal, false))
                    // "more than", "after" and "before" are lowercased after lookup. The other
                    // labels are used exactly as the resource gives them.
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.more_than).lowercase(), "more_than", FilterDetailType.MORE_THAN.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.exactly), "exactly", FilterDetailType.EXACTLY.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.less_than), "less_than", FilterDetailType.LESS_THAN_DATE.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.absolute), "", FilterDetailType.ABSOLUTE.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.after).lowercase(), "after", FilterDetailType.AFTER.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.on), "on", FilterDetailType.ON.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.before).lowercase(), "before", FilterDetailType.BEFORE.ordinal, false))
                }

                type.equals("boolean", true) -> {
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.is_true), "is_true", FilterDetailType.IS_TRUE.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.is_false), "is_false", FilterDetailType.IS_FALSE.ordinal, false))
                }

                else -> {
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.`is`), "is", FilterDetailType.IS.ordinal, false))
                    filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.is_not), "is_not", FilterDetailType.IS_NOT.ordinal, false))
                }
            }
            // Runs after the `when`, so text operators follow "is" / "is not" rather than
            // replacing them.
            if (type.equals("text", true)) {
                filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.starts_with), "start_with", FilterDetailType.STARTS_WITH.ordinal, false))
                filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.ends_with), "end_with", FilterDetailType.END_WITH.ordinal, false))
                filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.contains), "contains", FilterDetailType.CONTAINT.ordinal, false))
                filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.not_contains), "not_contains", FilterDetailType.NOT_CONTAINTS.ordinal, false))
            }
            // Added for every type, so each non-empty result ends with "is unknown" and "has any
            // value".
            filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.is_unknown), "is_unknown", FilterDetailType.IS_UNKNOWN.ordinal, false))
            filterDetail.add(CommonObject(0, ActivityUtil.getString(context, R.string.has_any_value), "has_any_value", FilterDetailType.HAS_ANY_VALUE.ordinal, false))
        }
        return filterDetail
    }

    /**
     * Campaign-type spinner keyed by AppParams.CampaignType values as strings. Message is always
     * present. Conversation and scheduling appear only for the candidate audience, and rating
     * appears when the company has ratingOn. Insertion order is message, conversation, rating,
     * scheduling. A non-candidate audience with rating on yields two entries. Null resource
     * strings become "".
     */
    fun listCampaignType(context: Context?, audienceType: Int, preferences: AppPreferences?): LinkedHashMap<String, String> {
        val campaignType = LinkedHashMap<String, String>()
        campaignType[AppParams.CampaignType.MESSAGE.value.toString()] = ActivityUtil.getString(context, R.string.message) ?: ""
        if (audienceType == CampaignNewFragment.AudienceType.CANDIDATES.value)
            campaignType[AppParams.CampaignType.CONVERSATION.value.toString()] = ActivityUtil.getString(context, R.string.conversation) ?: ""
        // A `when` with a single condition and no `else`. It acts as an `if`, adding rating only
        // when Util.isTrue accepts ratingOn.
        when {
            Util.isTrue(preferences?.companySuper?.companySettings?.ratingOn) ->
                campaignType[AppParams.CampaignType.RATING.value.toString()] = ActivityUtil.getString(context, R.string.rating) ?: ""
        }
        if (audienceType == CampaignNewFragment.AudienceType.CANDIDATES.value)
            campaignType[AppParams.CampaignType.SCHEDULING.value.toString()] = ActivityUtil.getString(context, R.string.scheduling) ?: ""
        return campaignType
    }

    /**
     * SMS and email rows, ids from CampaignNewFragment.ChanelType values. Each row is checked when
     * listID contains its value. A null listID leaves both unchecked.
     */
    fun listChanelType(context: Context?, listID: List<Int>?): List<CommonObject> {
        val list = arrayListOf<CommonObject>()
        context?.run {
            list.add(
                CommonObject(
                    R.drawable.ic_device_type_mobile, ActivityUtil.getString(context, R.string.sms), "",
                    CampaignNewFragment.ChanelType.SMS.value, listID?.contains(CampaignNewFragment.ChanelType.SMS.value) == true
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_device_type_email, ActivityUtil.getString(context, R.string.email), "",
                    CampaignNewFragment.ChanelType.EMAIL.value, listID?.contains(CampaignNewFragment.ChanelType.EMAIL.value) == true
                )
            )
        }
        return list
    }

    /**
     * Keys are the untranslated "and" / "or". The localized labels carry trailing spaces (one
     * after "and", two after "or"), and those spaces are part of the label text.
     */
    fun listConditions(context: Context?): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        list["and"] = "${ActivityUtil.getString(context, R.string.and) ?: ""} "
        list["or"] = "${ActivityUtil.getString(context, R.string.or) ?: ""}  "
        return list
    }

    /**
     * Segment menu. When isSegment is false, only "set as home" is offered. When it is true,
     * "delete" is inserted by index after the other rows. For a non-creator, the rows before the
     * insert are [for you, home, for all, segment setting, layout setting], and index 2 gives [for
     * you, home, delete, for all, …]. For a creator, the rows are [home, segment setting, layout
     * setting], and index 3 equals the size, so delete goes last.
     */
    fun listSegmentsImprove(context: Context?, isCreator: Boolean, isSegment: Boolean): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            if (!isSegment) {
                list.add(CommonObject(R.drawable.ic_home, ActivityUtil.getString(context, R.string.set_as_home), "", SegmentActionType.SET_AS_HOME.ordinal, false))
            } else {
                // Rows with id −1 act as headings. Their id lies outside the SegmentActionType
                // ordinals 0..3, so selection handlers can ignore them.
                if (!isCreator) list.add(CommonObject(0, ActivityUtil.getString(context, R.string.for_you), "", -1, false))
                list.add(CommonObject(R.drawable.ic_home, ActivityUtil.getString(context, R.string.set_as_home), "", SegmentActionType.SET_AS_HOME.ordinal, false))
                if (!isCreator) {
                    list.add(CommonObject(0, ActivityUtil.getString(context, R.string.for_all), "", -1, false))
                    list.add(CommonObject(R.drawable.ic_menu_segment, ActivityUtil.getString(context, R.string.segment_setting), "", SegmentActionType.SEGMENT_SETTING.ordinal, false))
                    list.add(CommonObject(R.drawable.ic_reorder_2, ActivityUtil.getString(context, R.string.layout_setting), "", SegmentActionType.LAYOUT_SETTING.ordinal, false))
                } else {
                    list.add(CommonObject(R.drawable.ic_menu_segment, ActivityUtil.getString(context, R.string.segment_setting), "", SegmentActionType.SEGMENT_SETTING.ordinal, false))
                    list.add(CommonObject(R.drawable.ic_reorder_2, ActivityUtil.getString(context, R.string.layout_setting), "", SegmentActionType.LAYOUT_SETTING.ordinal, false))
                }
                // The insert index is tied to how many rows exist at this point. Adding or
                // removing a row above changes where "delete" lands. An index larger than the list
                // size would throw IndexOutOfBoundsException.
                list.add(if (!isCreator) 2 else 3 , CommonObject(R.drawable.ic_delete, ActivityUtil.getString(context, R.string.delete_segment), "", SegmentActionType.DELETE.ordinal, false))
            }
        }
        return list
    }

    /**
     * Ordinals are the ids in listSegmentsImprove: SET_AS_HOME 0, DELETE 1, SEGMENT_SETTING 2,
     * LAYOUT_SETTING 3. listSegments instead uses SegmentActionFragment.SegmentActionType.
     */
    enum class SegmentActionType {
        SET_AS_HOME, DELETE, SEGMENT_SETTING, LAYOUT_SETTING
    }

    /**
     * "Set as home" is always offered. "Delete" is added only for a segment. Ids come from the
     * fragment's own SegmentActionType ordinals.
     */
    fun listSegments(context: Context?, isSegment: Boolean): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(CommonObject(R.drawable.ic_home, ActivityUtil.getString(context, R.string.set_as_home), "", SegmentActionFragment.SegmentActionType.SET_AS_HOME.ordinal, false))
            if (isSegment) {
                list.add(CommonObject(R.drawable.ic_delete, ActivityUtil.getString(context, R.string.delete_segment), "", SegmentActionFragment.SegmentActionType.DELETE.ordinal, false))
            }
        }
        return list
    }

    /**
     * Three preset filter suggestions. The third field holds the value to apply: "scheduled" for
     * the scheduling-status row and "within" for the last-contacted row, matching keys used by
     * listCEMFilterScheduling and listCEMFilterContacted. The contacted-by row carries an empty
     * value. Ids are CEMFilterFragment.FilterType ordinals.
     */
    fun listCEMFilterNeedIdea(context: Context?, filterData: FilterData): List<CommonObject> {
        val listNeedIdea = mutableListOf<CommonObject>()
        context?.run {
            listNeedIdea.add(CommonObject(R.drawable.ic_contacted_by, ActivityUtil.getString(context, R.string.people_that_you_have_contacted), "", CEMFilterFragment.FilterType.CONTACTED_BY.ordinal, false))
            listNeedIdea.add(CommonObject(R.drawable.ic_calendar, ActivityUtil.getString(context, R.string.people_with_upcoming_interviews), "scheduled", CEMFilterFragment.FilterType.SCHEDULING_STATUS.ordinal, false))
            listNeedIdea.add(CommonObject(R.drawable.ic_time, ActivityUtil.getString(context, R.string.people_who_engaged_in_the_past_week), "within", CEMFilterFragment.FilterType.LAST_CONTACTED_DATE.ordinal, false))
        }
        return listNeedIdea
    }

    /**
     * Source filter rows. For every row, the third field is the SourceType value as a string, the
     * id is that value, and the checked flag comes from hasValueCEMFilterSource against the
     * caller's current selection. The referral row appears only when Util.isTrue accepts erpOn in
     * string form, so its position shifts the later rows by one. A null context gives an empty
     * list.
     */
    fun listCEMFilterSource(context: Context?, preferences: AppPreferences?, listSelected: List<Long>): List<CommonObject> {
        val listSource = mutableListOf<CommonObject>()
        context?.run {
            listSource.add(
                CommonObject(
                    R.drawable.ic_add_user,
                    ActivityUtil.getString(context, R.string.manually_added),
                    CommonObject.SourceType.MANUALLY_ADD.value.toString(),
                    CommonObject.SourceType.MANUALLY_ADD.value, hasValueCEMFilterSource(CommonObject.SourceType.MANUALLY_ADD.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_device_type_mobile,
                    ActivityUtil.getString(context, R.string.text_messaging),
                    CommonObject.SourceType.TEXT_MESSAGE.value.toString(),
                    CommonObject.SourceType.TEXT_MESSAGE.value, hasValueCEMFilterSource(CommonObject.SourceType.TEXT_MESSAGE.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_device_type_web,
                    ActivityUtil.getString(context, R.string.conversation_widget),
                    CommonObject.SourceType.CONVERSATION_WIDGET.value.toString(),
                    CommonObject.SourceType.CONVERSATION_WIDGET.value,
                    hasValueCEMFilterSource(CommonObject.SourceType.CONVERSATION_WIDGET.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_landing_page_source,
                    ActivityUtil.getString(context, R.string.personal_site),
                    CommonObject.SourceType.PERSONAL_SITE.value.toString(),
                    CommonObject.SourceType.PERSONAL_SITE.value,
                    hasValueCEMFilterSource(CommonObject.SourceType.PERSONAL_SITE.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_landing_page_source,
                    ActivityUtil.getString(context, R.string.company_site),
                    CommonObject.SourceType.COMPANY_SITE.value.toString(),
                    CommonObject.SourceType.COMPANY_SITE.value, hasValueCEMFilterSource(CommonObject.SourceType.COMPANY_SITE.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_landing_page_source,
                    ActivityUtil.getString(context, R.string.schedule_site),
                    CommonObject.SourceType.SCHEDULE_SITE.value.toString(),
                    CommonObject.SourceType.SCHEDULE_SITE.value, hasValueCEMFilterSource(CommonObject.SourceType.SCHEDULE_SITE.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_campaign,
                    ActivityUtil.getString(context, R.string.outbound),
                    CommonObject.SourceType.OUTBOUND.value.toString(),
                    CommonObject.SourceType.OUTBOUND.value, hasValueCEMFilterSource(CommonObject.SourceType.OUTBOUND.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_widget_embed,
                    ActivityUtil.getString(context, R.string.embedded_conversation),
                    CommonObject.SourceType.EMBEDDED_CONVERSATION.value.toString(),
                    CommonObject.SourceType.EMBEDDED_CONVERSATION.value,
                    hasValueCEMFilterSource(CommonObject.SourceType.EMBEDDED_CONVERSATION.value, listSelected)
                )
            )
            if (Util.isTrue(preferences?.companySuper?.companySettings?.erpOn?.toString())) {
                listSource.add(
                    CommonObject(
                        R.drawable.ic_referred_by,
                        ActivityUtil.getString(context, R.string.employee_referral_program),
                        CommonObject.SourceType.EMPLOYEE_REFERRAL.value.toString(),
                        CommonObject.SourceType.EMPLOYEE_REFERRAL.value,
                        hasValueCEMFilterSource(CommonObject.SourceType.EMPLOYEE_REFERRAL.value, listSelected)
                    )
                )
            }
            listSource.add(
                CommonObject(
                    R.drawable.ic_device_type_fb,
                    ActivityUtil.getString(context, R.string.facebook),
                    CommonObject.SourceType.FACEBOOK.value.toString(),
                    CommonObject.SourceType.FACEBOOK.value, hasValueCEMFilterSource(CommonObject.SourceType.FACEBOOK.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_we_chat,
                    ActivityUtil.getString(context, R.string.wechat),
                    CommonObject.SourceType.WECHAT.value.toString(),
                    CommonObject.SourceType.WECHAT.value, hasValueCEMFilterSource(CommonObject.SourceType.WECHAT.value, listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_whatsapp, ActivityUtil.getString(context, R.string.whatsapp),
                    CommonObject.SourceType.WHATSAPP.value.toString(),
                    CommonObject.SourceType.WHATSAPP.value, hasValueCEMFilterSource(CommonObject.SourceType.WHATSAPP.value, listSelected)
                )
            )
        }
        return listSource
    }

    /**
     * Interview-status filter rows. The keys are lowercase status words, the ids are
     * CEMFilterSchedulingType ordinals, and each row is checked when listSelected holds its key in
     * any letter case.
     */
    fun listCEMFilterScheduling(context: Context?, listSelected: List<String>): List<CommonObject> {
        val listSource = mutableListOf<CommonObject>()
        context?.run {
            listSource.add(
                CommonObject(
                    R.drawable.interview_ic_pending,
                    ActivityUtil.getString(context, R.string.interview_pending),
                    "pending",
                    CommonObject.CEMFilterSchedulingType.PENDING.ordinal,
                    hasValueCEMFilterScheduling("pending", listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.interview_ic_cancelled,
                    ActivityUtil.getString(context, R.string.interview_canceled),
                    "canceled",
                    CommonObject.CEMFilterSchedulingType.CANCELED.ordinal,
                    hasValueCEMFilterScheduling("canceled", listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_upcoming,
                    ActivityUtil.getString(context, R.string.interview_scheduled),
                    "scheduled",
                    CommonObject.CEMFilterSchedulingType.SCHEDULED.ordinal,
                    hasValueCEMFilterScheduling("scheduled", listSelected)
                )
            )
            listSource.add(
                CommonObject(
                    R.drawable.ic_interview_complete,
                    ActivityUtil.getString(context, R.string.interview_completed),
                    "completed",
                    CommonObject.CEMFilterSchedulingType.COMPLETED.ordinal,
                    hasValueCEMFilterScheduling("completed", listSelected)
                )
            )
        }
        return listSource
    }

    /**
     * One resume row per CommonObject.ResumeType constant, in declaration order. Each row uses the
     * constant's value as both key string and id, and gets its label from the getString extension.
     * A null context falls through the Elvis operator to an empty mutable list.
     */
    fun listFilterTalentCommunityResume(context: Context?, listSelected: List<Long>): List<CommonObject> {
        return context?.let {
            CommonObject.ResumeType.values().map {
                CommonObject(
                    R.drawable.ic_resume, it.getString(context), it.value.toString(), it.value,
                    hasValueCEMFilterResume(it.value, listSelected)
                )
            }
        } ?: mutableListOf()
    }

    /**
     * True when any selected string equals type ignoring case. An empty selection always gives
     * false.
     */
    private fun hasValueCEMFilterScheduling(type: String, listSelected: List<String>): Boolean {
        return listSelected.any { it.equals(type, true) }
    }

    /**
     * Selections are stored as Long while SourceType values are Int. Kotlin rejects `==` between
     * Long and Int, so type is widened first: a type of 7 matches a stored 7L.
     */
    private fun hasValueCEMFilterSource(type: Int, listSelected: List<Long>): Boolean {
        return listSelected.any { it == type.toLong() }
    }

    /**
     * Same Long-versus-Int widening as for sources, applied to ResumeType values.
     */
    private fun hasValueCEMFilterResume(type: Int, listSelected: List<Long>): Boolean {
        return listSelected.any { it == type.toLong() }
    }

    /**
     * Options for the last-contacted filter. The operator and compare date come from
     * filterData.contactDate, defaulting to empty when absent. Every row carries the same
     * compareDate. A row is checked when its key equals the stored operator ignoring case: an
     * operator of "between" checks only the between row, and an empty operator checks "select
     * none".
     */
    fun listCEMFilterContacted(context: Context?, filterData: FilterData): List<LastContactedObject> {
        val list = mutableListOf<LastContactedObject>()
        var type = ""
        var compareDate = ""
        filterData.contactDate?.run {
            type = this.operater ?: ""
            compareDate = this.compareDate ?: ""
        }
        context?.run {
            list.add(
                LastContactedObject(
                    ActivityUtil.getString(context, R.string.select_none),
                    compareDate, ActivityUtil.getString(context, R.string.select_none), type.equals("", true)
                )
            )
            // The relative and absolute rows use their localized label as the key and are never
            // pre-checked, so no stored operator selects them.
            list.add(LastContactedObject(ActivityUtil.getString(context, R.string.relative), compareDate, ActivityUtil.getString(context, R.string.relative), false))
            list.add(
                LastContactedObject(
                    ActivityUtil.getString(context, R.string.within_the_last),
                    compareDate, "within", type.equals("within", true)
                )
            )
            list.add(
                LastContactedObject(
                    ActivityUtil.getString(context, R.string.more_than), compareDate, "more_than",
                    type.equals("more_than", true)
                )
            )
            list.add(LastContactedObject(ActivityUtil.getString(context, R.string.absolute), compareDate, ActivityUtil.getString(context, R.string.absolute), false))
            list.add(
                LastContactedObject(
                    ActivityUtil.getString(context, R.string.never_contacted),
                    compareDate, "never", type.equals("never", true)
                )
            )
            list.add(LastContactedObject(ActivityUtil.getString(context, R.string.before), compareDate, "before", type.equals("before", true)))
            list.add(LastContactedObject(ActivityUtil.getString(context, R.string.after), compareDate, "after", type.equals("after", true)))
            list.add(LastContactedObject(ActivityUtil.getString(context, R.string.between), compareDate, "between", type.equals("between", true)))
            // The exact-date row uses the key "equal", not its label text.
            list.add(LastContactedObject(ActivityUtil.getString(context, R.string.exact_date), compareDate, "equal", type.equals("equal", true)))
        }
        return list
    }

    /**
     * Builds the filter category menu. In each row the third field is a count badge string, and a
     * row is checked when `type` equals its FilterType ordinal. Company settings and menuPage
     * decide which categories appear, in this order: job or group, status, location, resume,
     * talent stage, note author, scheduling status, attendee, scheduled by, event, last contacted,
     * contacted by, recruiter phone, referred by, campaign, source, start keyword.
     */
    fun listCEMFilters(
        context: Context?,
        preferences: AppPreferences?,
        filterData: FilterData,
        type: Int,
        menuPage: Int
    ): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.let {
            // Locations not inside folders; falls back to all ids when none remain
            val totalAllOfLocation = ((filterData.locations?.ids?.size ?: 0) - (filterData.locations?.folderLocations?.size ?: 0)).run {
                if (this > 0) this
                else filterData.locations?.ids?.size ?: 0
            }
            val totalLocation = "$totalAllOfLocation"
            // A null selection list yields an empty badge rather than "0". The resume count has no
            // null check and always shows a number, and the location count always shows a number,
            // possibly "0".
            val totalNoteAddedBy = filterData.noteAddedBy?.size?.toString() ?: ""
            val totalAttendeeName = filterData.attendeeName?.size?.toString() ?: ""
            val totalScheduledBY = filterData.scheduledBy?.size?.toString() ?: ""
            val totalEvent = filterData.events?.size?.toString() ?: ""
            val totalRecruiterPhoneNumber = filterData.recruiterPhoneNumber?.size?.toString() ?: ""
            val totalJob = filterData.jobs?.size?.toString() ?: ""
            val totalGroup = filterData.groups?.size?.toString() ?: ""
            val totalScheduleStatus = filterData.schedulingStatus?.size?.toString() ?: ""
            val totalContactedBy = filterData.contactBy?.size?.toString() ?: ""
            val totalReferredBy = filterData.referredByGroup?.size?.toString() ?: ""
            val totalCampaign = filterData.campaigns?.size?.toString() ?: ""
            val totalSource = filterData.sources?.size?.toString() ?: ""
            val totalStartKeyword = filterData.startKeywords?.size?.toString() ?: ""
            val totalStatus = filterData.status?.size?.toString() ?: ""
            val totalResume = filterData.resumes.size.toString()
            // The last-contacted badge is "1" when an operator is stored and empty otherwise,
            // since only one date rule can be active.
            val totalLastContact = filterData.contactDate?.run {
                if (StringUtils.isNotEmpty(operater)) "1" else ""
            } ?: ""
            // Exactly one of "job" and "group" heads the list, depending on whether jobsOn is
            // accepted by Util.isTrue.
            if (Util.isTrue(preferences?.companySuper?.companySettings?.jobsOn?.toString()))
                list.add(
                    CommonObject(
                        R.drawable.ic_job_2,
                        ActivityUtil.getString(context, R.string.job),
                        totalJob,
                        CEMFilterFragment.FilterType.JOB.ordinal, type == CEMFilterFragment.FilterType.JOB.ordinal
                    )
                )
            else list.add(
                CommonObject(
                    R.drawable.ic_group, ActivityUtil.getString(
                        context,
                        R.string.group
                    ), totalGroup, CEMFilterFragment.FilterType.GROUP.ordinal,
                    type == CEMFilterFragment.FilterType.GROUP.ordinal
                )
            )
            // The status row needs both candidateJourneyOn and the CEM menu page.
            if (Util.isTrue(preferences?.companySuper?.companySettings?.candidateJourneyOn?.toString())) {
                if (menuPage == AppParams.MenuPage.CEM.ordinal)
                    list.add(
                        CommonObject(
                            R.drawable.ic_move_status,
                            ActivityUtil.getString(context, R.string.status),
                            totalStatus,
                            CEMFilterFragment.FilterType.STATUS.ordinal,
                            type == CEMFilterFragment.FilterType.STATUS.ordinal
                        )
                    )
            }
            list.add(
                CommonObject(
                    R.drawable.ic_location_2,
                    ActivityUtil.getString(context, R.string.location),
                    totalLocation,
                    CEMFilterFragment.FilterType.LOCATION.ordinal,
                    type == CEMFilterFragment.FilterType.LOCATION.ordinal
                )
            )
            // The talent-community page adds resume and stage rows. The stage row reuses the
            // status count (totalStatus) as its badge.
            if (menuPage == AppParams.MenuPage.TALENT_COMMUNITY.ordinal) list.add(
                CommonObject(
                    R.drawable.ic_resume,
                    ActivityUtil.getString(context, R.string.resume),
                    totalResume,
                    CEMFilterFragment.FilterType.RESUME.ordinal,
                    type == CEMFilterFragment.FilterType.RESUME.ordinal
                )
            )
            if (menuPage == AppParams.MenuPage.TALENT_COMMUNITY.ordinal) list.add(
                CommonObject(
                    R.drawable.ic_talent_community_stage,
                    ActivityUtil.getString(context, R.string.talent_community_stage),
                    totalStatus,
                    CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal,
                    type == CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal
                )
            )
            // Note-author, event, referral and campaign rows are each gated by their own company
            // setting, so the final list length varies with the company configuration.
            if (Util.isTrue(preferences?.companySuper?.companySettings?.notesOn)) list.add(
                CommonObject(
                    R.drawable.ic_note_normal,
                    ActivityUtil.getString(context, R.string.note_added_by),
                    totalNoteAddedBy,
                    CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal,
                    type == CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_calendar,
                    ActivityUtil.getString(context, R.string.scheduling_status),
                    totalScheduleStatus,
                    CEMFilterFragment.FilterType.SCHEDULING_STATUS.ordinal,
                    type == CEMFilterFragment.FilterType.SCHEDULING_STATUS.ordinal
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_in_person_type,
                    ActivityUtil.getString(context, R.string.attendee_name),
                    totalAttendeeName,
                    CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal,
                    type == CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_interview_complete,
                    ActivityUtil.getString(context, R.string.scheduled_by),
                    totalScheduledBY,
                    CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal,
                    type == CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal
                )
            )
            if (Util.isTrue(preferences?.companySuper?.companySettings?.eventOn))
                list.add(
                    CommonObject(
                        R.drawable.ic_event,
                        ActivityUtil.getString(context, R.string.event),
                        totalEvent,
                        CEMFilterFragment.FilterType.EVENT.ordinal, type == CEMFilterFragment.FilterType.EVENT.ordinal
                    )
                )
            list.add(
                CommonObject(
                    R.drawable.ic_time,
                    ActivityUtil.getString(context, R.string.last_contacted_date),
                    totalLastContact,
                    CEMFilterFragment.FilterType.LAST_CONTACTED_DATE.ordinal,
                    type == CEMFilterFragment.FilterType.LAST_CONTACTED_DATE.ordinal
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_contacted_by,
                    ActivityUtil.getString(context, R.string.contacted_by),
                    totalContactedBy,
                    CEMFilterFragment.FilterType.CONTACTED_BY.ordinal,
                    type == CEMFilterFragment.FilterType.CONTACTED_BY.ordinal
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_phone_type,
                    ActivityUtil.getString(context, R.string.recruiter_phone_number),
                    totalRecruiterPhoneNumber,
                    CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal,
                    type == CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal
                )
            )
            if (Util.isTrue(preferences?.companySuper?.companySettings?.erpOn?.toString())) {
                list.add(
                    CommonObject(
                        R.drawable.ic_referred_by,
                        ActivityUtil.getString(context, R.string.referred_by),
                        totalReferredBy, CEMFilterFragment.FilterType.REFERRED_BY.ordinal, type == CEMFilterFragment.FilterType.REFERRED_BY.ordinal
                    )
                )
            }
            if (Util.isTrue(preferences?.companySuper?.companySettings?.campaignOn))
                list.add(
                    CommonObject(
                        R.drawable.ic_campaign,
                        ActivityUtil.getString(context, R.string.campaign),
                        totalCampaign,
                        CEMFilterFragment.FilterType.CAMPAIGN.ordinal,
                        type == CEMFilterFragment.FilterType.CAMPAIGN.ordinal
                    )
                )
            list.add(
                CommonObject(
                    R.drawable.ic_source_2,
                    ActivityUtil.getString(context, R.string.source),
                    totalSource,
                    CEMFilterFragment.FilterType.SOURCE.ordinal,
                    type == CEMFilterFragment.FilterType.SOURCE.ordinal
                )
            )
            list.add(
                CommonObject(
                    R.drawable.ic_start_keyword,
                    ActivityUtil.getString(context, R.string.start_keyword),
                    totalStartKeyword, CEMFilterFragment.FilterType.START_KEYWORD.ordinal,
                    type == CEMFilterFragment.FilterType.START_KEYWORD.ordinal
                )
            )
        }
        return list
    }

    /**
     * Sort options for a conversation list. The localized label is passed in two argument
     * positions, and each row is checked when currentType equals its SortObject.SortType ordinal.
     * Order: recent activity, unread, newest first, oldest first. A null context gives an empty
     * list.
     */
    fun listSort(context: Context?, currentType: Int): List<SortObject> {
        val list = mutableListOf<SortObject>()
        context?.run {
            list.add(
                SortObject(
                    R.drawable.ic_status,
                    ActivityUtil.getString(context, R.string.recent_activity),
                    "",
                    ActivityUtil.getString(context, R.string.recent_activity),
                    SortObject.SortType.RECENT.ordinal,
                    currentType == SortObject.SortType.RECENT.ordinal
                )
            )
            list.add(
                SortObject(
                    R.mipmap.ic_mark_unread,
                    ActivityUtil.getString(context, R.string.unread_messages),
                    "",
                    ActivityUtil.getString(context, R.string.unread_messages),
                    SortObject.SortType.UNREAD.ordinal,
                    currentType == SortObject.SortType.UNREAD.ordinal
                )
            )
            list.add(
                SortObject(
                    R.drawable.ic_icon_recent_asc,
                    ActivityUtil.getString(context, R.string.newest_to_oldest),
                    "",
                    ActivityUtil.getString(context, R.string.newest_to_oldest),
                    SortObject.SortType.MOST_RECENT.ordinal,
                    currentType == SortObject.SortType.MOST_RECENT.ordinal
                )
            )
            list.add(
                SortObject(
                    R.drawable.ic_icon_recent_desc,
                    ActivityUtil.getString(context, R.string.oldest_to_newest),
                    "",
                    ActivityUtil.getString(context, R.string.oldest_to_newest),
                    SortObject.SortType.LEAST_RECENT.ordinal,
                    currentType == SortObject.SortType.LEAST_RECENT.ordinal
                )
            )
        }
        return list
    }

    /**
     * Next-step choices after adding a candidate. Ids are literal 1 (message), 2 (schedule) and 3
     * (screen), not enum ordinals. The message row is always present and created checked.
     */
    fun listNextStepAddCandidate(context: Context?, preferences: AppPreferences?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        context?.run {
            list.add(
                CommonObject(
                    R.drawable.message,
                    ActivityUtil.getString(context, R.string.send_a_message),
                    ActivityUtil.getString(context, R.string.send_a_direct_message),
                    1,
                    true
                )
            )
            // Schedule and screen rows are offered when there are no preferences, when viewAdmin
            // is not 1, or when a viewAsUser is set. Only an admin view with no viewAsUser hides
            // them.
            if (preferences == null || preferences.viewAdmin != 1 || preferences.viewAsUser != null) {
                list.add(
                    CommonObject(
                        R.drawable.schedule,
                        ActivityUtil.getString(context, R.string.schedule),
                        ActivityUtil.getString(context, R.string.send_an_interview_request),
                        2,
                        false
                    )
                )
                // A missing showScreenBtn defaults to 0. Only the value 1 adds the screen row, and
                // any other value adds nothing.
                when (preferences?.companySuper?.companySettings?.showScreenBtn ?: 0) {
                    1 -> list.add(
                        CommonObject(
                            R.drawable.ic_filter,
                            ActivityUtil.getString(context, R.string.screen),
                            ActivityUtil.getString(context, R.string.send_a_screening_conversation),
                            3,
                            false
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Map from every available time-zone id to a label such as "(UTC - 03:30) St Johns". The city
     * part drops everything up to the last '/' and turns '_' into spaces, so "America/St_Johns"
     * becomes "St Johns". The result is a HashMap, so its iteration order is unspecified and
     * callers must sort for display.
     */
    fun getListTimeZone(): HashMap<String, String> {
        val times = HashMap<String, String>()
        try {
            val ids = TimeZone.getAvailableIDs()
            var displayName: String
            var hours: Int
            var minutes: Int
            for (id in ids) {
                // These three ids are compared ignoring case and left out of the map entirely.
                if (!id.equals("Asia/Hanoi", true) && !id.equals("Asia/Saigon", true) && !id.equals("Asia/Kashgar", true)) {
                    val tz = TimeZone.getTimeZone(id)
                    displayName = id.replace(Regex(".*/"), "").replace("_", " ")
                    // rawOffset is the zone's standard offset in milliseconds, without daylight
                    // saving. For −12,600,000 ms: hours = |−12,600,000 / 3,600,000| = 3, minutes =
                    // |−12,600,000 / 60,000| % 60 = 210 % 60 = 30, and the sign comes from the
                    // separate `symbol` check.
                    hours = Math.abs(tz.rawOffset / 3600000)
                    minutes = Math.abs(tz.rawOffset / 60000) % 60
                    val symbol = (if (tz.rawOffset >= 0) "+" else "-")
                    val timeZoneKey = tz.id
                    val timeOffset = String.format("(UTC %s %02d:%02d) %s", symbol, hours, minutes, displayName)
                    // A Throwable anywhere in the loop is caught below, which ends iteration and
                    // returns the entries gathered so far, possibly none.
                    if (StringUtils.isNotEmpty(timeZoneKey)) times[timeZoneKey] = timeOffset
                }
            }
        } catch (ignore: Throwable) {
        }
        return times
    }

    /**
     * Campaign-type cards for the Context/preferences overload. Each description is a format
     * string filled with the assistant name: the current company's aiName first, then the company
     * settings' aiName, then "". Message and conversation are always present. Rating is added when
     * Util.isTrue accepts ratingOn as a string. Ids are CampaignType values.
     */
    fun listCampaignType(context: Context?, preferences: AppPreferences?): List<CommonObject> {
        val list = mutableListOf<CommonObject>()
        val aiName = preferences?.currentCompany?.aiName ?: preferences?.companySuper?.companySettings?.aiName ?: ""
        context?.run {
            list.add(
                CommonObject(
                    R.drawable.menu_campaign,
                    ActivityUtil.getString(context, R.string.message),
                    String.format(
                        ActivityUtil.getString(context, R.string._will_send_your_audience_a_oneoff_message),
                        aiName
                    ),
                    AppParams.CampaignType.MESSAGE.value,
                )
            )
            list.add(
                CommonObject(
                    R.drawable.message,
                    ActivityUtil.getString(context, R.string.conversation),
                    String.format(
                        ActivityUtil.getString(
                            context,
                            R.string._will_send_your_audience_a_capture_conversation
                        ),
                        aiName
                    ),
                    AppParams.CampaignType.CONVERSATION.value
                )
            )
            if (Util.isTrue(preferences?.companySuper?.companySettings?.ratingOn?.toString())) {
                list.add(
                    CommonObject(
                        R.drawable.star,
                        ActivityUtil.getString(context, R.string.rating),
                        String.format(
                            ActivityUtil.getString(context, R.string._will_send_your_audience_a_rating_request),
                            aiName
                        ),
                        AppParams.CampaignType.RATING.value
                    )
                )
            }
        }
        return list
    }

    /**
     * Month spinner. Key "0" is the "Month" placeholder, and keys "1" to "12" number the months
     * from 1. java.util.Calendar numbers months from 0, so a caller feeding Calendar must subtract
     * one.
     */
    fun listMonth(context: Context?): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        list["0"] = ActivityUtil.getString(context, R.string.month)
        list["1"] = ActivityUtil.getString(context, R.string.january)
        list["2"] = ActivityUtil.getString(context, R.string.february)
        list["3"] = ActivityUtil.getString(context, R.string.march)
        list["4"] = ActivityUtil.getString(context, R.string.april)
        list["5"] = ActivityUtil.getString(context, R.string.may)
        list["6"] = ActivityUtil.getString(context, R.string.june)
        list["7"] = ActivityUtil.getString(context, R.string.july)
        list["8"] = ActivityUtil.getString(context, R.string.august)
        list["9"] = ActivityUtil.getString(context, R.string.september)
        list["10"] = ActivityUtil.getString(context, R.string.october)
        list["11"] = ActivityUtil.getString(context, R.string.november)
        list["12"] = ActivityUtil.getString(context, R.string.december)
        return list
    }

    /**
     * Keys and labels are the same year strings, running from currentYear to currentYear + 100
     * inclusive, which is 101 entries in ascending order.
     */
    fun listYear(currentYear: Int): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        for (i in currentYear..currentYear + 100) {
            list[i.toString()] = i.toString()
        }
        return list
    }

    /**
     * Year spinner for past dates. Key "0" holds the "Year" placeholder, then years from
     * currentYear down to currentYear − 100 follow. The final order comes from
     * toSortedMap(reverseOrder()), whatever order sortByValues leaves. Keys are compared as text,
     * which matches numeric order only while every year in the range has the same number of
     * digits.
     */
    fun listYearFromNow(currentYear: Int, context: Context?): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        list["0"] = ActivityUtil.getString(context, R.string.year)
        var list1 = LinkedHashMap<String, String>()
        for (i in currentYear - 100..currentYear) {
            list1[i.toString()] = i.toString()
            list1 = Util.sortByValues(list1 as HashMap<Any?, Any?>) as LinkedHashMap<String, String>
        }
        list.putAll(list1.toSortedMap(reverseOrder()))
        return list
    }

    /**
     * Day numbers 1..maxDay as both key and label. A maxDay below 1 makes the range empty and
     * returns an empty map.
     */
    fun listDay(maxDay: Int): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        for (i in 1..maxDay) {
            list[i.toString()] = i.toString()
        }
        return list
    }

    /**
     * Same day range, preceded by a capitalized "Day" placeholder under key "0".
     */
    fun listDay(maxDay: Int, context: Context?): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        list["0"] = WordUtils.capitalize(ActivityUtil.getString(context, R.string.day))
        for (i in 1..maxDay) {
            list[i.toString()] = i.toString()
        }
        return list
    }

    /**
     * Keys stay "AM" / "PM" whatever the locale, while labels are localized. A null string lookup
     * becomes "".
     */
    fun listAMPM(context: Context?): LinkedHashMap<String, String> {
        val list = LinkedHashMap<String, String>()
        list["AM"] = ActivityUtil.getString(context, R.string.am) ?: ""
        list["PM"] = ActivityUtil.getString(context, R.string.pm) ?: ""
        return list
    }


    /**
     * 48 entries (12 hours × 4 quarters), with key equal to label. Hours are padded to two digits
     * and run 01 to 12. Minutes are 0, 15, 30 and 45, and the `< 10` branch only fires for 0,
     * turning it into "00". Example: hour 9, minute index 2 gives "09:30". No AM/PM is attached,
     * so 12:xx comes last.
     */
    fun getListTimeSpinnerNoAMPM(): LinkedHashMap<String, String> {
        val times = LinkedHashMap<String, String>()
        for (hour in 1..12) {
            var hours = "$hour"
            if (hour < 10) hours = "0$hour"
            for (minute in 0..3) {
                var minutes = minute * 15
                if (minutes < 10) {
                    times["$hours:0$minutes"] = "$hours:0$minutes"
                } else {
                    times["$hours:$minutes"] = "$hours:$minutes"
                }
            }
        }

        return times
    }

    /**
     * 48 half-hour entries keyed in 24-hour "HH:mm" form, such as "13:30". Labels carry the given
     * zone abbreviation in parentheses. Hour 0 labels are built here directly as "12:00 AM" and
     * "12:30 AM". Other hours pass through DateParser.convert24hTo12h, then lowercase "am"/"pm"
     * become " AM"/" PM".
     */
    fun listTime30MinSpinner(shortTimeZone: String): LinkedHashMap<String, String> {
        val times = LinkedHashMap<String, String>()
        for (hour in 0..23) {
            for (minute in 0..1) {
                var hours = "$hour"
                if (hour < 10) hours = "0$hour"
                var minutes = minute * 30
                if (hour == 0) {
                    if (minutes < 10) {
                        times["$hours:0$minutes"] = "12:0$minutes AM ($shortTimeZone)"
                    } else {
                        times["$hours:$minutes"] = "12:$minutes AM ($shortTimeZone)"
                    }
                } else {
                    if (minutes < 10) {
                        times["$hours:0$minutes"] =
                            "${DateParser.convert24hTo12h("$hour:0$minutes").replace("am", " AM").replace("pm", " PM")} ($shortTimeZone)"
                    } else {
                        times["$hours:$minutes"] =
                            "${DateParser.convert24hTo12h("$hour:$minutes").replace("am", " AM").replace("pm", " PM")} ($shortTimeZone)"
                    }
                }
            }
        }
        return times
    }


    /**
     * 96 quarter-hour entries (24 × 4) keyed "HH:mm" from "00:00" to "23:45". Midnight-hour labels
     * are written here as "12:00am" to "12:45am". Every other label is whatever
     * DateParser.convert24hTo12h returns, with no case change.
     */
    fun getListTimeSpinner(): LinkedHashMap<String, String> {
        val times = LinkedHashMap<String, String>()
        for (hour in 0..23) {
            var hours = "$hour"
            if (hour < 10) {
                hours = "0$hour"
            }
            for (minute in 0..3) {
                var minutes = minute * 15
                if (hour == 0) {
                    if (minutes < 10) {
                        times["$hours:0$minutes"] = "12:0${minutes}am"
                    } else {
                        times["$hours:$minutes"] = "12:${minutes}am"
                    }
                } else {
                    if (minutes < 10) {
                        times["$hours:0$minutes"] = DateParser.convert24hTo12h("$hour:0$minutes")
                    } else {
                        times["$hours:$minutes"] = DateParser.convert24hTo12h("$hour:$minutes")
                    }
                }
            }

        }
        return times
    }

    /**
     * Keys are minute counts in steps of 5 from 0 to 55. The labels are fixed English text, not
     * resources.
     */
    fun getMinutes(): LinkedHashMap<String, String> {
        val minutes = LinkedHashMap<String, String>()
        minutes["0"] = "0 minutes"
        minutes["5"] = "5 minutes"
        minutes["10"] = "10 minutes"
        minutes["15"] = "15 minutes"
        minutes["20"] = "20 minutes"
        minutes["25"] = "25 minutes"
        minutes["30"] = "30 minutes"
        minutes["35"] = "35 minutes"
        minutes["40"] = "40 minutes"
        minutes["45"] = "45 minutes"
        minutes["50"] = "50 minutes"
        minutes["55"] = "55 minutes"

        return minutes
    }

    /**
     * Hour counts 0 to 6, with the singular form only for 1. The labels are fixed English text.
     */
    fun getHours(): LinkedHashMap<String, String> {
        val hours = LinkedHashMap<String, String>()
        hours["0"] = "0 hours"
        hours["1"] = "1 hour"
        hours["2"] = "2 hours"
        hours["3"] = "3 hours"
        hours["4"] = "4 hours"
        hours["5"] = "5 hours"
        hours["6"] = "6 hours"
        return hours

    }

    /**
     * Unlike the other builders, this returns a plain HashMap, so iteration does not follow the 1
     * to 8 insertion order. Callers needing that order must sort by key.
     */
    fun getWeeks(): HashMap<String, String> {
        val weeks = HashMap<String, String>()
        weeks["1"] = "1 week"
        weeks["2"] = "2 weeks"
        weeks["3"] = "3 weeks"
        weeks["4"] = "4 weeks"
        weeks["5"] = "5 weeks"
        weeks["6"] = "6 weeks"
        weeks["7"] = "7 weeks"
        weeks["8"] = "8 weeks"
        return weeks

    }

    /**
     * Country code to English name for two countries, in a HashMap with unspecified iteration
     * order.
     */
    fun getCountry(): HashMap<String, String> {
        val countries = HashMap<String, String>()
        countries["US"] = "United States"
        countries["CA"] = "Canada"
        return countries

    }

    /**
     * Tabs for a candidate's detail screen. Each tab is marked selected when tabSelected equals
     * its TypeTab ordinal. Tablets skip the conversation and history tabs, and "about" is always
     * present. The resume, notes, hire, assessments and orientation tabs are added only when
     * isKnownCandidate is false, each behind its own flag. A known candidate on a phone therefore
     * gets just three tabs.
     */
    fun tabList(
        context: Context?, tabSelected: Int, noteOn: Boolean, noteCount: Long, assessmentOn: Boolean,
        hireOn: Boolean, eventOrientationOn: Boolean, isTablet: Boolean, isKnownCandidate: Boolean
    ): List<TabObject> {
        val tabMenu = mutableListOf<TabObject>()
        if (!isTablet) tabMenu.add(
            TabObject(
                R.drawable.message,
                ActivityUtil.getString(context, R.string.conversation),
                AppParams.TypeTab.CONVERSATION.ordinal,
                tabSelected == AppParams.TypeTab.CONVERSATION.ordinal
            )
        )
        if (!isTablet) tabMenu.add(
            TabObject(
                R.drawable.ic_history,
                ActivityUtil.getString(context, R.string.conversation_includes_history),
                AppParams.TypeTab.CONVERSATION_HISTORY.ordinal,
                tabSelected == AppParams.TypeTab.CONVERSATION_HISTORY.ordinal
            )
        )
        tabMenu.add(
            TabObject(
                R.drawable.tab_menu,
                ActivityUtil.getString(context, R.string.about),
                AppParams.TypeTab.ABOUT.ordinal,
                tabSelected == AppParams.TypeTab.ABOUT.ordinal
            )
        )
        if (!isKnownCandidate) {
            tabMenu.add(
                TabObject(
                    R.drawable.ic_resume,
                    ActivityUtil.getString(context, R.string.resume),
                    AppParams.TypeTab.RESUME.ordinal,
                    tabSelected == AppParams.TypeTab.RESUME.ordinal
                )
            )
            if (noteOn) {
                // The notes icon is chosen by state. ic_notes appears when notes exist and the
                // notes tab is not the selected one; ic_note_normal appears otherwise. With 3
                // notes and the notes tab selected, ic_note_normal is used.
                if (noteCount > 0 && tabSelected != AppParams.TypeTab.NOTE.ordinal)
                    tabMenu.add(
                        TabObject(
                            R.drawable.ic_notes,
                            ActivityUtil.getString(context, R.string.notes),
                            AppParams.TypeTab.NOTE.ordinal,
                            tabSelected == AppParams.TypeTab.NOTE.ordinal
                        )
                    )
                else tabMenu.add(
                    TabObject(
                        R.drawable.ic_note_normal,
                        ActivityUtil.getString(context, R.string.notes),
                        AppParams.TypeTab.NOTE.ordinal,
                        tabSelected == AppParams.TypeTab.NOTE.ordinal
                    )
                )
            }
            if (hireOn)
                tabMenu.add(
                    TabObject(
                        R.drawable.ic_hire_tab,
                        ActivityUtil.getString(context, R.string.hire_details),
                        AppParams.TypeTab.HIRE.ordinal,
                        tabSelected == AppParams.TypeTab.HIRE.ordinal
                    )
                )
            if (assessmentOn) {
                tabMenu.add(
                    TabObject(
                        R.drawable.ic_assessment,
                        ActivityUtil.getString(context, R.string.assessments),
                        AppParams.TypeTab.ASSESSMENTS.ordinal,
                        tabSelected == AppParams.TypeTab.ASSESSMENTS.ordinal
                    )
                )
            }
            if (eventOrientationOn)
                tabMenu.add(
                    TabObject(
                        R.drawable.ic_event, ActivityUtil.getString(context, R.string.orientation),
                        AppParams.TypeTab.ORIENTATION.ordinal,
                        tabSelected == AppParams.TypeTab.ORIENTATION.ordinal
                    )
                )
        }
        return tabMenu
    }

    /**
     * Explicit values 1 and 2 serve as the row ids in assignSegmentList. Because they are not
     * ordinals, reordering these constants leaves the ids unchanged.
     */
    enum class AssignSegment(val value: Int){
        FOR_YOU(1),
        FOR_ALL_USERS(2)
    }
}
