/*
 * Holds one assistant reply parsed by Gson, together with selection state that is not mapped to
 * any JSON key. The four scheduling flags at the end are derived from intentAction by comparing it
 * with AppParams action values. The equal method gives a loose comparison between two replies,
 * mostly by list sizes and case-insensitive text.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.utils.AppParams

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Assist {

    var candidateSelected: CandidateDetail? = null//cuando se detecta usuario

    var storeSelected: Jobloc? = null//cuando se detecta locacion

    var actionCalendar: Int = 0//evento de calendario seleccionado

    /**
     * Lists are compared only by size, strings ignoring case with null treated as "", and ids and
     * booleans with null treated as 0 or false. intentAction, contentData, candidateList,
     * isFinished, userTz and the unannotated fields are not checked. For example, two replies with
     * three different jobs each still count as equal if everything else matches.
     */
    fun equal(assistCompare: Assist?): Boolean{
        // A null argument is never equal.
        if(assistCompare == null) return false

        if((storeSelectedId ?: 0L)!=(assistCompare.storeSelectedId ?: 0L))return false
        // responseMessage is typed Any, so it is compared through its toString text, ignoring
        // case.
        if(! (responseMessage?.toString() ?: "").equals((assistCompare.responseMessage?.toString() ?: ""),true))return false
        if((jobs?.size ?: 0)!=(assistCompare.jobs?.size ?: 0))return false
        if((stores?.size ?: 0)!=(assistCompare.stores?.size ?: 0))return false
        if((viewJobButton ?: false)!=(assistCompare.viewJobButton ?: false))return false
        if((upcoming?.size ?: 0)!=(assistCompare.upcoming?.size ?: 0))return false
        if((viewButton ?: false)!=(assistCompare.viewButton ?: false))return false
        if((calendar?.size ?: 0)!=(assistCompare.calendar?.size ?: 0))return false
        if(! (jobName ?: "").equals((assistCompare.jobName ?: ""),true))return false
        if(! (areaSelectedId ?: "").equals((assistCompare.areaSelectedId ?: ""),true))return false
        if(! (phoneNumber ?: "").equals((assistCompare.phoneNumber ?: ""),true))return false
        if(! (isFullname ?: "").equals((assistCompare.isFullname ?: ""),true))return false
        if(! (name ?: "").equals((assistCompare.name ?: ""),true))return false
        if(! (email ?: "").equals((assistCompare.email ?: ""),true))return false
        if((suggestions?.size ?: 0)!=(assistCompare.suggestions?.size ?: 0))return false
        if(! (welcome ?: "").equals((assistCompare.welcome ?: ""),true))return false
        return true
    }

    @SerializedName("stores")
    @Expose
    var stores: MutableList<Jobloc>? = null

    @SerializedName("intent_action")
    @Expose
    var intentAction: Int? = null

    @SerializedName("job_name")
    @Expose
    var jobName: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("content_data")
    @Expose
    var contentData: ContentData? = null

    @SerializedName("calendar")
    @Expose
    var calendar: ArrayList<CalendarAssist>? = null

    @SerializedName("user_tz")
    @Expose
    var userTz: String? = null

    /**
     * Typed Any, so Gson keeps whatever JSON shape arrives under this key.
     */
    @SerializedName("response_message")
    @Expose
    var responseMessage: Any? = null

    @SerializedName("is_finished")
    @Expose
    var isFinished: Boolean? = null

    @SerializedName("candidate_id")
    @Expose
    var candidateId: String? = null

    @SerializedName("is_fullname")
    @Expose
    var isFullname: String? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * Compared in equal with null treated as 0, so a missing id matches a store id of 0.
     */
    @SerializedName("store_selected_id")
    @Expose
    var storeSelectedId: Long? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("area_selected_id")
    @Expose
    var areaSelectedId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("job_selected_id")
    @Expose
    var jobSelectedId: String? = null

    @SerializedName("view_button")
    @Expose
    var viewButton: Boolean? = null

    /**
     * Gson accepts either the candidate_list or the candidates key for this field.
     */
    @SerializedName("candidate_list", alternate = ["candidates"])
    @Expose
    var candidateList: CandidateList? = null

    @SerializedName("is_new_action")
    @Expose
    var isNewAction: Boolean? = null

    @SerializedName("jobs")
    @Expose
    var jobs: ArrayList<Job>? = null

    @SerializedName("upcoming")
    @Expose
    var upcoming: ArrayList<Upcoming>? = null

    @SerializedName("view_job_button")
    @Expose
    var viewJobButton: Boolean? = null

    /**
     * Gson accepts either the suggestions or the suggestions_items key for this field.
     */
    @SerializedName("suggestions", alternate = ["suggestions_items"])
    @Expose
    var suggestions: List<SuggestionAssist>? = null

    @SerializedName("welcome")
    @Expose
    var welcome: String? = null

    /**
     * Carries no JSON annotation, so its value comes only from code that sets it.
     */
    var noChanges: Boolean = false

    var managerAvailable: Boolean = false

    /**
     * Each of these four flags is true only when intentAction equals the value of its AppParams
     * scheduling action. A null intentAction matches none of them unless that value is itself
     * null.
     */
    val isNewSearchRequestScheduling: Boolean
        get() = this.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_NEW_SEARCH.value

    val isNewRequestScheduling: Boolean
        get() = this.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_NEW_CANDIDATE.value

    val isSelectUserRequestScheduling: Boolean
        get() = this.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_SELECT_CANDIDATE.value

    val isAddContactScheduling: Boolean
        get() = this.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.value
        
}
