/*
 * Lets the user search for interview attendees and keep a selected set, shown as two lists: search
 * results in listInterviewUser and chosen attendees in listInterviewSelectedUser, each backed by
 * its own InterviewInfoUserAdapter. getInterviewUser builds a request from the lead, the interview
 * setting, the search text and the ids already selected, then observes the view model's
 * InterviewUser result. updateInterviewUI merges that result into one of the lists, removes
 * duplicates by userId plus group id, refreshes both adapters and applies any pending per-user
 * error JSON through updateScheduleUIError. Adding or removing an attendee reports the whole
 * selected list to the host's AttendeesListener. Typing is debounced on a main-thread Handler, so
 * a search runs only after the field has been idle for idleMin.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.InterviewInfoUserAdapter
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Highlight
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewer.Pages
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_schedule_attendees.*

import org.apache.commons.lang.StringUtils
import org.json.JSONArray

class ScheduleAttendeesFragment : BaseFragment(), InterviewInfoUserAdapter.OnItemClickListener {
    /**
     * Action types for which getInterviewUser skips adding the setting's owner as an attendee
     * during a verify request.
     */
    private var rescheduleActions = arrayOf(18, 17)
    private var interviewViewModel: InterviewViewModel? = null
    private var leadDetail: CandidateDetail? = null
    private var interviewSetting: InterviewSetting? = null

    /**
     * Search results for the suggestion list; cleared on each text change and on every page-0
     * request so a new response replaces them.
     */
    private var listInterviewUser: MutableList<Interviewer> = ArrayList()
    private var pages: Pages? = null
    private var highlight: Highlight? = null
    private var interviewInfoAdapterUser: InterviewInfoUserAdapter? = null
    private var interviewInfoSelectAdapterUser: InterviewInfoUserAdapter? = null
    private var listenerRecyclerView: RecyclerView.OnItemTouchListener? = null

    /**
     * Set by onTextChanged and reset by afterTextChanged; the debounce runnable searches only
     * while it is false, then sets it so one burst of edits triggers one search.
     */
    private var alreadyQueried: Boolean = false
    /**
     * Stays 0 when the arguments carry no action type.
     */
    private var actionType: Int = 0
    /**
     * Error JSON applied once by updateInterviewUI after the next response, then set back to null.
     */
    private var jsonReschedule: String? = null
    private var interviewReview: InterviewReview? = null
    /**
     * Keeps updateInstruction from firing on the first response that already has selected
     * attendees.
     */
    private var isFirstTime : Boolean = true

    /**
     * Matches on both userId and group id, so one user listed under two groups counts as two
     * entries; returns -1 for an empty list or no match.
     */
    private fun getPositionAttendees(interview: Interviewer, list: List<Interviewer>): Int {
        if (list.size > 0) {
            for (i in list.indices) {
                if (list[i].userId == interview.userId && list[i].group?.id == interview.group?.id) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * DRAWABLE_RIGHT indexes compoundDrawables, whose order is left, top, right, bottom.
     */
    companion object {
        private const val INTERVIEW_SETTING = "INTERVIEW_SETTING"
        private val TAG: String = ScheduleAttendeesFragment::class.java.simpleName
        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"
        private const val JSON_INTERVIEW = "JSON_INTERVIEW"
        private const val INTERVIEW_REVIEW = "INTERVIEW_REVIEW"
        private const val DRAWABLE_RIGHT: Int = 2


        /**
         * onCreate reads these arguments back, so the setting and review must be Serializable; a
         * null jsonObject means no pending error JSON.
         */
        fun newInstance(interviewReview: InterviewReview?, interviewSetting: InterviewSetting?, actionType: Int, jsonObject: String?): ScheduleAttendeesFragment {

            val scheduleAttendeesFragment = ScheduleAttendeesFragment()
            val args = Bundle()
            args.putSerializable(INTERVIEW_SETTING, interviewSetting)
            args.putInt(ACTION_TYPE, actionType)
            args.putString(JSON_INTERVIEW, jsonObject)
            args.putSerializable(INTERVIEW_REVIEW, interviewReview)
            scheduleAttendeesFragment.arguments = args
            return scheduleAttendeesFragment
        }
    }

    /**
     * Selected attendees; dedup and updateScheduleUIError replace this reference rather than
     * mutate it, which is why adapters are re-fed through setDataChange instead of keeping the old
     * list.
     */
    private var listInterviewSelectedUser: MutableList<Interviewer> = java.util.ArrayList()

    /**
     * Time of the latest edit, compared by inputFinishChecker.
     */
    private var lastTextEdit: Long = 0
    /**
     * Current user's id from preferences, passed to both adapters; 0 when no user is stored.
     */
    private var userID: Long = 0
    private var attendeesListener: AttendeesListener? = null

    /**
     * Host callbacks. attendeeSelected receives the full selected list, with isRemove true from
     * onRemoveClick and isCheck true from onItemInterviewClick.
     */
    interface AttendeesListener {
        fun attendeeSelected(listAttendees: List<Interviewer>, isRemove: Boolean, isCheck: Boolean, isResetAttendee : Boolean)
        fun requestDisallowInterceptTouchEventParent(isDisable: Boolean)
        fun resetError()
        fun updateInstruction()
        fun keyboardShow(isShow: Boolean)
        fun keyboardHide()
    }

    /**
     * Each value is read only if its key is present; leadDetail comes from the review's candidate,
     * so without a review getInterviewUser sends no request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(INTERVIEW_SETTING)) {
                interviewSetting = it.getSerializable(INTERVIEW_SETTING) as? InterviewSetting
            }
            if (it.containsKey(ACTION_TYPE)) {
                actionType = it.getInt(ACTION_TYPE)
            }
            if (it.containsKey(JSON_INTERVIEW)) {
                jsonReschedule = it.getString(JSON_INTERVIEW)
            }
            if (it.containsKey(INTERVIEW_REVIEW)) {
                interviewReview = it.getSerializable(INTERVIEW_REVIEW) as? InterviewReview
            }
            leadDetail = interviewReview?.candidate
        }
    }

    /**
     * Order matters: the touch listener must exist before any adapter is created, since the
     * setData methods attach it only if it is non-null, and inputFinishChecker must be set before
     * setEditTextListener starts posting it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenerRecyclerView = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Keep the parent from taking over scroll gestures on the lists
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> attendeesListener?.requestDisallowInterceptTouchEventParent(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> attendeesListener?.requestDisallowInterceptTouchEventParent(false)
                }
                // Returning false leaves the touch to the RecyclerView; only the parent's
                // interception is toggled.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }
        if(isTablet){
            edtActionInterviewAddLocation?.requestFocus()
        }
        // Runs the search once the user has stopped typing for idleMin
        inputFinishChecker = Runnable {
            // With idleMin 1000, an edit at t=0 posts this for t=1000, and 1000 > 0 + 1000 - 500
            // passes; the 500 ms margin lets the check pass even if the callback runs slightly
            // before idleMin has fully elapsed.
            if (System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadyQueried) {
                getInterviewUser("", 0, 0)
                alreadyQueried = true
            }
        }
        Util.setVectorForPreLollipopTextView(tvScheduleAttendeeError, R.drawable.ic_warning_circle, context, AppParams.Direction.LEFT.ordinal, 10, true)
        Util.setVectorForPreLollipopEditText(edtActionInterviewAddLocation, R.drawable.ic_search_white, context, AppParams.Direction.LEFT.ordinal, 10, true)
         // Falls back to 0 when preferences or the current user are missing.
         userID = preferences()?.currentUser?.user?.userID ?: 0
        setEditTextListener()

        //Set list current attendees
        interviewSetting?.interviewers?.forEach { value -> listInterviewSelectedUser.add(value) }
        // Verify mode (isVerifyAdded 1): the response replaces the selected list rather than
        // filling the suggestions.
        getInterviewUser("", 0, 1)
    }

    /**
     * Ignores the removal when the review is Olivia-coordinated and the attendee's id is found,
     * via String.contains, in any attendeeScheduleIds entry; otherwise removes, refreshes both
     * lists and notifies the host.
     */
    override fun onRemoveClick(view: View?, interviewer: Interviewer?) {
        if (interviewer != null) {
            var isCoordinateAttendees = false
            interviewReview?.let {
                if (it.oliviaCoordinateInterview()) {
                    interviewSetting?.schedulingSetting?.attendeeScheduleIds?.let {ids ->
                        val userId = interviewer.userId?.toString() ?: "0"
                        if(ids.any { it.contains(userId) }){
                            isCoordinateAttendees = true
                        }
                    }
                }
            }
            if (!isCoordinateAttendees) {
                // Removes only the first entry with the same userId and group id.
                val position = getPositionAttendees(interviewer, listInterviewSelectedUser)
                if (position >= 0) {
                    listInterviewSelectedUser.removeAt(position)
                }
                setDataSelectedInterviewersUser()
                setDataInterviewersUser()

                // Recomputes each location string with the current highlight before the host sees
                // the list.
                listInterviewSelectedUser.forEach {
                    it.stringLocation = it.getStringJobLoc(context, highlight, false, it).toString()
                }

                attendeesListener?.attendeeSelected(listInterviewSelectedUser, true, false, isResetAttendees())

                // Re-enables the search field if the selection dropped below the limit.
                disableAddAttendees()

                // The banner stays only while some remaining attendee still carries an error
                // string.
                val isError = listInterviewSelectedUser.any{ StringUtils.isNotEmpty(it.error)}
                if(isError){
                    attendeesListener?.resetError()
                }
                tvScheduleAttendeeError?.visibility = if(isError) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Assigned in onViewCreated; while null, text edits post nothing.
     */
    private var inputFinishChecker: Runnable? = null

    /**
     * Debounce delay for the search field.
     */
    private var idleMin = (1000).toLong() // milliseconds
    /**
     * Main-looper handler, so the debounce runnable touches views on the UI thread.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())


    override fun onHeaderClick() {}

    /**
     * A page above 0 appends to the suggestions; page 0 replaces them.
     */
    override fun onViewMoreClick(type: String?, page: Int) {
        getInterviewUser(type ?: "", page, 0)
    }

    /**
     * Adds without a duplicate check; duplicates collapse only when the next request or response
     * runs distinctBy.
     */
    override fun onItemInterviewClick(view: View?, interviewer: Interviewer?) {
        Util.hideSoftKeyboard(activity, edtActionInterviewAddLocation)
        rCVActionInterviewSuggestLoc?.visibility = View.GONE
        rVActionInterviewSuggestLocSelected?.visibility = View.VISIBLE
        edtActionInterviewAddLocation?.clearFocus()
        if (interviewer != null) {
            listInterviewSelectedUser.add(interviewer)
            listInterviewSelectedUser.forEach {
                it.stringLocation = it.getStringJobLoc(context, highlight, false, it).toString()
            }

            attendeesListener?.attendeeSelected(listInterviewSelectedUser, false, true, isResetAttendees())
        }
        hiddenError()
        setDataSelectedInterviewersUser()
        setDataInterviewersUser()

        disableAddAttendees()

        attendeesListener?.keyboardHide()
    }

    /**
     * Tablets pass keyboard changes to the host; phones swap between the suggestion list (keyboard
     * shown) and the selected list (hidden). The isAdded check skips callbacks that arrive after
     * detach.
     */
    private val keyboardToggleListener: KeyboardUtils.SoftKeyboardToggleListener = object : KeyboardUtils.SoftKeyboardToggleListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            if(isAdded){
                if(isTablet) {
                    attendeesListener?.keyboardShow(isVisible)
                }else {
                    if (isVisible) {
                        rCVActionInterviewSuggestLoc?.visibility = View.VISIBLE
                        rVActionInterviewSuggestLocSelected?.visibility = View.GONE

                        edtActionInterviewAddLocation?.requestFocus()
                        DebugLog.d(TAG, "KEYBOARD SHOW")
                    } else {
                        DebugLog.d(TAG, "KEYBOARD HIDE")
                        rCVActionInterviewSuggestLoc?.visibility = View.GONE
                        rVActionInterviewSuggestLocSelected?.visibility = View.VISIBLE
                        edtActionInterviewAddLocation?.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * Unregistered here and registered in onResume, so the keyboard listener is active only while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_schedule_attendees, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.addKeyboardToggleListener(activity, keyboardToggleListener)
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    /**
     * Tells the host to reset its error when any selected attendee has one, then closes on phones.
     */
    @Optional
    @OnClick(R.id.doneAction)
    fun doneAction() {
        val isError = listInterviewSelectedUser.any{ StringUtils.isNotEmpty(it.error)}
        if(isError){
            attendeesListener?.resetError()
        }
        close()
    }


    /**
     * Hides the keyboard and returns from suggestions to the selected list.
     */
    @Optional
    @OnClick(R.id.closeUserBanner)
    fun closeUserBanner() {
        Util.hideSoftKeyboard(activity, edtActionInterviewAddLocation)
        rCVActionInterviewSuggestLoc?.visibility = View.GONE
        rVActionInterviewSuggestLocSelected?.visibility = View.VISIBLE
        attendeesListener?.keyboardHide()
    }

    /**
     * The JSON is applied only when the verify response arrives, through updateInterviewUI.
     */
    fun setErrorAttendees(jsonObject: String) {
        jsonReschedule = jsonObject
        getInterviewUser("", 0, 1)
    }


    /**
     * Banner text takes "message" over "error" when both exist. user_errors is an object keyed by
     * prefixUser() for selected attendees and by the plain userId string for search results. Any
     * parse failure, such as a non-object user_errors or a non-string value, is logged and the
     * rest is skipped.
     */
    private fun updateScheduleUIError(objectJson: JsonObject) {
        DebugLog.d(TAG, "" + objectJson.toString())
        try {
            var strBanner: String? = ""
            if (objectJson.has("error")) {
                strBanner = objectJson.get("error")?.asString
            }
            if (objectJson.has("message")) {
                strBanner = objectJson.get("message")?.asString
            }
            var userErrorElem: JsonObject? = null
            if (objectJson.has("user_errors")) {
                val mUserError = objectJson.get("user_errors")
                userErrorElem = mUserError.asJsonObject
            }
            if (userErrorElem != null) {
                // No copy is made, so errors set and users added below also change
                // interviewSetting.interviewers.
                listInterviewSelectedUser = interviewSetting?.interviewers ?: ArrayList()
                for (i in listInterviewSelectedUser.indices) {
                    val prefixUserID = listInterviewSelectedUser[i].prefixUser()
                    if (userErrorElem.has(prefixUserID)) {
                        val error = userErrorElem[prefixUserID]
                        listInterviewSelectedUser[i].error = error.asString
                    }
                }
                // Search results named in user_errors get the error and join the selection.
                if (Util.isNotNull(jsonReschedule)) {
                    for (i in listInterviewUser.indices) {
                        val userId = listInterviewUser[i].userId
                        val prefixUserID = userId?.toString() ?: ""
                        if (userErrorElem.has(prefixUserID)) {
                            val error = userErrorElem[prefixUserID]
                            listInterviewUser[i].error = error.asString
                            listInterviewSelectedUser.add(listInterviewUser[i])
                        }
                    }
                }

            }
            val isCheckError = listInterviewSelectedUser.any{ StringUtils.isNotEmpty(it.error)}
            if (isCheckError) {
                tvScheduleAttendeeError.visibility = View.VISIBLE
                viewLinError.visibility = View.VISIBLE
                tvScheduleAttendeeError.text = strBanner
            }
            tvScheduleAttendeeError.visibility = View.VISIBLE
            viewLinError.visibility = View.VISIBLE
            tvScheduleAttendeeError.text = strBanner
            // Refreshes the selected list so the per-user error text shows.
            setDataSelectedInterviewersUser()
            (parentFragment as? ScheduleModalFragment)?.attendeesError(true)
            (parentFragment as? ScheduleModalFragment)?.invisibleAttendeesError()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

    }

    /**
     * Gives the setting's job location id as text, or "" when the setting is null, has no location
     * or lacks the id; sent as job_loc_id.
     */
    private fun hasLocation(): String {
        return interviewSetting?.let {
            if(it.hasLocation() && interviewSetting?.interviewJoblocId != null){
                interviewSetting?.interviewJoblocId.toString()
            }else{
                ""
            }
        } ?: run {
            ""
        }
    }

    /**
     * Tablets also show the fragment's own loading view; phones use only the activity's indicator.
     */
    fun showLoading() {
        if(isTablet){
            mainActivity()?.setLoading()
            Util.showLoading(llLoadingView, loadingView)
        }else {
            mainActivity()?.showLoading()
        }
    }

    /**
     * Reverses showLoading for the same device type.
     */
    fun hideLoading() {
        if(isTablet){
            mainActivity()?.removeSetLoading()
            Util.hideLoading(llLoadingView, loadingView)
        }else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * type is sent as paging_type and page selects append (above 0) or replace (0). isVerifyAdded
     * 1 re-checks the selected set: it adds the owner and the setting's interviewers first, and
     * the response replaces the selection.
     */
    private fun getInterviewUser(type: String, page: Int, isVerifyAdded: Int) {
        // Called from the delayed runnable and focus changes, which can fire after detach.
        if(!isAdded){
            return
        }
        tvScheduleAttendeeError.visibility = View.GONE
        viewLinError.visibility = View.GONE
        showLoading()
        // An empty lead id skips the request and only hides the loading view.
        val leadId = leadDetail?.id ?: ""
        if(StringUtils.isNotEmpty(leadId)) {
            if (isVerifyAdded == 1) {
                if (!rescheduleActions.toList().contains(actionType)) {
                    // An owner id of 0 or null adds no owner.
                    if (0L != interviewSetting?.ownerId ?: 0L) {
                        val interviewerOwner = Interviewer()
                        interviewerOwner.userId = interviewSetting?.ownerId ?: 0
                        listInterviewSelectedUser.add(interviewerOwner)
                    }
                }

                listInterviewSelectedUser.addAll(interviewSetting?.interviewers ?: ArrayList())
            }
            try {
                // distinctBy keeps the first entry for each userId and group id pair.
                listInterviewSelectedUser.distinctBy { Pair(it.userId, it.group?.id) }.also {
                    listInterviewSelectedUser = it.toMutableList()
                }
            }catch (ex: Exception){
                DebugLog.d(TAG, ex.message ?: "")
            }

            val jsonArrayAddedUser = ArrayList<String>()
            for (interviewer in listInterviewSelectedUser) {
                jsonArrayAddedUser.add(interviewer.prefixUser())
            }
            // Without an interviewers list, ids parsed from the setting replace the built ones,
            // but only if at least one was parsed.
            if(interviewSetting?.interviewers == null){
                val listInterviewers : ArrayList<String>? = interviewSetting?.convertStringToListInterviewer()
                listInterviewers?.let {
                    if(it.size > 0){
                        jsonArrayAddedUser.clear()
                        jsonArrayAddedUser.addAll(it)
                    }
                }
            }

            // Sent as addedIds in its JSON array string form.
            val mJsonArrayAddedUser = JSONArray(jsonArrayAddedUser)


            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["lead_id"] = leadId
            hashMap["job_loc_id"] = hasLocation()
            hashMap["is_mobile"] = "1"
            // The Editable itself goes into the map, since values are typed Any.
            hashMap["query"] = edtActionInterviewAddLocation?.text ?: ""
            if (page > 0) {

                hashMap["page"] = page
            } else {
                listInterviewUser.clear()
            }
            hashMap["paging_type"] = type
            hashMap["include_rr_group"] = "1"
            hashMap["search_kind"] = "4"
            hashMap["addedIds"] = mJsonArrayAddedUser.toString()
            hashMap["company_id"] = preferences()?.currentCompany?.id ?: 0L
            hashMap["interview_type"] = interviewSetting?.interviewType ?: ""
            hashMap["is_verify_added"] = isVerifyAdded
            hashMap["any_roles"] = "1"

            val headers = preferences()?.headers

            // Created on first use and scoped to this fragment.
            if (interviewViewModel == null) {
                interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
            }

            // observeForever is not tied to the fragment lifecycle, so the isAdded check guards
            // the UI; a null result leaves the loading view shown.
            val observer = Observer<InterviewUser> { interviewUser ->
                if (Util.isNotNull(interviewUser) && isAdded) {
                    hideLoading()
                    updateInterviewUI(interviewUser, isVerifyAdded)
                }
            }

            // Without headers no request is sent, so loading is hidden here.
            if (headers != null) {
                interviewViewModel!!.getInterviewUser(headers, hashMap).observeForever(observer)
            } else {
                hideLoading()
            }
        } else {
            hideLoading()
        }
    }

    /**
     * Stores pages and highlight for the adapters and location strings. In verify mode the
     * selection becomes the search result plus earlier entries that have a userRole; otherwise
     * results are appended to the suggestions. Both lists are then deduped and shown, and pending
     * error JSON is applied last.
     */
    private fun updateInterviewUI(interviewInfo: InterviewUser?, isVerifyAdded: Int) {
        pages = interviewInfo?.pages
        highlight = interviewInfo?.highlight

        val search = interviewInfo?.search
        if (search != null) {
            if (isVerifyAdded == 1) {
                // Entries with a userRole are kept across the replacement.
                val userAdded: MutableList<Interviewer> = ArrayList()
                listInterviewSelectedUser.forEach {interviewer ->
                    if(interviewer.userRole != null){
                        userAdded.add(interviewer)
                    }
                }

                listInterviewSelectedUser = search.toMutableList()
                listInterviewSelectedUser.addAll(userAdded)

                (parentFragment as? ScheduleModalFragment)?.setLabelAttendee(listInterviewSelectedUser as? ArrayList<Interviewer>)
            } else {
                listInterviewUser.addAll(search)
                try {
                    listInterviewUser.distinctBy { Pair(it.userId, it.group?.id) }.also {
                        listInterviewUser = it.toMutableList()
                    }
                }catch (ex: Exception){
                    DebugLog.d(TAG, ex.message ?: "")
                }
            }


            try {
                listInterviewSelectedUser.distinctBy { Pair(it.userId, it.group?.id) }.also {
                    listInterviewSelectedUser = it.toMutableList()
                }
            }catch (ex: Exception){
                DebugLog.d(TAG, ex.message ?: "")
            }

            // A non-empty selection clears the tablet error border; the host's instruction update
            // is skipped on the first response.
            if(listInterviewSelectedUser.size > 0){
                if(!isFirstTime){
                    attendeesListener?.updateInstruction()
                }
                hiddenError()
            }
            isFirstTime = false

            // The lead's interview owner is turned into an Interviewer by a JSON round trip, and
            // its joblocs are copied onto the first selected entry with the same userId; a failed
            // conversion is logged and skipped.
            leadDetail?.let {
                if(it.interviewOwner != null) {
                    val json = JsonUtil.toJson(it.interviewOwner)
                    val defaultInterviewer = json?.let {
                        try {
                            Gson().fromJson(json, Interviewer::class.java)
                        } catch (ex: Exception) {
                            DebugLog.d("ERROR", ex.message ?: "")
                            null
                        }
                    }

                    defaultInterviewer?.let { defaultInterviewer ->
                        for (index in listInterviewSelectedUser.indices) {
                            if (listInterviewSelectedUser[index].userId == defaultInterviewer.userId) {
                                listInterviewSelectedUser[index].joblocs = defaultInterviewer.joblocs
                                break
                            }
                        }
                    }
                }
            }

            // Both lists are shown before errors are applied; updateScheduleUIError refreshes the
            // selected list again after marking them.
            setDataInterviewersUser()
            setDataSelectedInterviewersUser()

            // Cleared after one use so later responses do not reapply the same errors.
            jsonReschedule?.let {
                var jsonObject: JsonObject? = null
                try {
                    jsonObject = JsonUtil.convertStringToJson(jsonReschedule!!)
                }catch (ex: Throwable){
                    DebugLog.d(TAG, ex.message ?: "Throwable")
                }

                if (jsonObject != null) {
                    updateScheduleUIError(jsonObject)
                }
                jsonReschedule = null
            }



        }
        // Runs even when the response has no search list.
        disableAddAttendees()
    }

    /**
     * A limit of -1 means no limit; with a limit of 3, three selected attendees disable the search
     * field and removing one enables it.
     */
    private fun disableAddAttendees(){
        val limitNumber = interviewSetting?.getLimitedUsersRule() ?:  -1
        ViewUtil.enDisable(edtActionInterviewAddLocation, limitNumber == -1 || listInterviewSelectedUser.size < limitNumber)
    }

    /**
     * The first call that has a context builds the suggestion adapter (flag false, with pages for
     * view more), sets this fragment as its click listener and attaches the touch listener once;
     * later calls only push new data.
     */
    private fun setDataInterviewersUser() {
        if( interviewInfoAdapterUser != null){
            interviewInfoAdapterUser?.setDataChange(listInterviewUser, highlight, userID, pages)
            interviewInfoAdapterUser?.expandAll()
        }else {
            context?.let {
                val isCoordinate = interviewReview?.oliviaCoordinateInterview() ?: false
                val ids = interviewSetting?.schedulingSetting?.attendeeScheduleIds ?: ArrayList()
                interviewInfoAdapterUser = InterviewInfoUserAdapter(it, listInterviewUser, highlight, userID, false, pages, isCoordinate, ids)
                rCVActionInterviewSuggestLoc?.apply {
                    layoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                    adapter = interviewInfoAdapterUser
                }
                interviewInfoAdapterUser?.expandAll()
                interviewInfoAdapterUser?.setOnItemClickListener(this)
                listenerRecyclerView?.let {
                    rCVActionInterviewSuggestLoc?.addOnItemTouchListener(it)
                }
            }
        }
    }

    /**
     * On tablets the selected list is 243dp tall, or 10dp when empty; at density 2.0 that is 486
     * px or 20 px. The adapter is built once with flag true and no pages, then re-fed.
     */
    private fun setDataSelectedInterviewersUser() {
        if(isTablet) {
            context?.resources?.displayMetrics?.let { displayMetrics ->
                var px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 243F, displayMetrics).toInt()
                if(listInterviewSelectedUser.size <= 0){
                    px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, displayMetrics).toInt()
                }
                rVActionInterviewSuggestLocSelected?.layoutParams?.height = px
                rVActionInterviewSuggestLocSelected?.requestLayout()
            }
        }
        if(interviewInfoSelectAdapterUser != null) {
            interviewInfoSelectAdapterUser?.setDataChange(listInterviewSelectedUser, highlight, userID, null)
            interviewInfoSelectAdapterUser?.expandAll()
        }else{
            context?.let {
                val isCoordinate = interviewReview?.oliviaCoordinateInterview() ?: false
                val ids = interviewSetting?.schedulingSetting?.attendeeScheduleIds ?: ArrayList()
                interviewInfoSelectAdapterUser = InterviewInfoUserAdapter(it, listInterviewSelectedUser, highlight, userID, true, null, isCoordinate, ids)
                rVActionInterviewSuggestLocSelected?.apply {
                    layoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                    adapter = interviewInfoSelectAdapterUser
                }

                interviewInfoSelectAdapterUser?.expandAll()

                listenerRecyclerView?.let {
                    rVActionInterviewSuggestLocSelected?.addOnItemTouchListener(it)
                }
            }
        }
    }


    /**
     * Only tablets show the error border, so only they reset it.
     */
    private fun hiddenError(){
        if(isTablet) {
            rlAddInterviewersContent?.setBackgroundResource(R.drawable.bg_border)
        }
    }

    /**
     * onTextChanged runs before afterTextChanged: it cancels any pending search, raises
     * alreadyQueried and clears results, then afterTextChanged lowers the flag, records the time
     * and posts a fresh check idleMin later. The right erase icon appears only while text is
     * present.
     */
    private fun setEditTextListener() {
        edtActionInterviewAddLocation?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                alreadyQueried = false
                lastTextEdit = System.currentTimeMillis()
                inputFinishChecker?.let { handler?.postDelayed(it, idleMin) }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
                if (StringUtils.isNotEmpty(query.toString().lowercase(Locale.ROOT))) {
                    Util.setLRVectorForPreLollipopTextView(edtActionInterviewAddLocation, R.drawable.ic_search_white, R.drawable.erase_search, context, 10, true)
                } else {
                    Util.setLRVectorForPreLollipopTextView(edtActionInterviewAddLocation, R.drawable.ic_search_white, R.drawable.erase_search, context, 10, false)
                }
                inputFinishChecker?.let { handler?.removeCallbacks(it) }
                alreadyQueried = true
                listInterviewUser.clear()
            }
        })

        // Gaining focus searches page 0 at once with the current text.
        edtActionInterviewAddLocation?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                rCVActionInterviewSuggestLoc?.visibility = View.VISIBLE
                getInterviewUser("", 0, 0)
            }
        }

        // Clears the search text when the right drawable is tapped
        val mOnDrawableTouchListener = View.OnTouchListener { v, event ->
            if (edtActionInterviewAddLocation.compoundDrawables[DRAWABLE_RIGHT] != null) {
                // With right at 1000 and a 48-px drawable, a touch at rawX 952 or more clears the
                // text, which in turn fires the TextWatcher and schedules a new search.
                if (event.rawX >= edtActionInterviewAddLocation.right - edtActionInterviewAddLocation.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                    val text = edtActionInterviewAddLocation?.text
                    text?.clear()
                    return@OnTouchListener true
                }
            }
            false
        }

        edtActionInterviewAddLocation?.setOnTouchListener(mOnDrawableTouchListener)

    }

    // True when attendee scheduling is on and no selected attendee is in the scheduled attendee ids
    private fun isResetAttendees(): Boolean{
        // Returns false unless attendee scheduling is on; with an empty selection any is false, so
        // the result is true.
        val haveAttendees = interviewSetting?.schedulingSetting?.haveAttendeeSchedule
        if(Util.isTrue(haveAttendees)) {
             val result = !listInterviewSelectedUser.any { interviewer ->
                interviewSetting?.schedulingSetting?.attendeeScheduleIds?.any { it.contains(interviewer.userId?.toString() ?: "0") } == true
            }
            return result
        }
        return false
    }

    /**
     * Only phones leave through back navigation; tablets keep the fragment shown.
     */
    private  fun close(){
        if (!isTablet) {
            activity?.onBackPressed()
        }
    }


    /**
     * Every callback is null-safe, so without a listener the host simply gets no events.
     */
    fun setAttendeesListener(attendeesListener: AttendeesListener?) {
        this.attendeesListener = attendeesListener
    }

}
