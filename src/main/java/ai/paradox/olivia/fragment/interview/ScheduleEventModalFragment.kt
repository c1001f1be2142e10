/*
 * Shows a side dialog where the user attaches a candidate to an event and session, to an
 * orientation event, or to a recorded interview, and then submits that choice. onCreate reads the
 * serialized InterviewReview and InterviewSetting from the arguments. onViewCreated picks the mode
 * and requests the matching list through InterviewViewModel. Each response fills an
 * EventSpinnerAdapter-backed spinner. All spinners share one selection listener, which stores the
 * chosen IDs in mEventID, mSessionID and mRecordedID and re-evaluates the submit button.
 * createEvent passes those IDs to scheduleToEvent, and a successful JSON reply is handed to the
 * ScheduleListener registered through setScheduleToEventListener. Loading indicators and back
 * navigation are delegated to the parent ScheduleFragment when the parent is one.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.EventSpinnerAdapter
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.interfaces.ScheduleListener
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewevent.Session
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.RecordedItv
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

class ScheduleEventModalFragment : BaseDialogFragment() {

    /**
     * Short aliases for the two visibility constants that showEventSession toggles.
     */
    private val visible = View.VISIBLE
    private val gone = View.GONE

    /**
     * Computed once in onViewCreated. When true, only an event is required: the session spinner is
     * never loaded, and scheduleToEvent sends is_orientation instead of a session ID.
     */
    private var isOrientationEvent: Boolean = false
    private var mInterviewReview: InterviewReview? = null
    private var mInterviewSetting: InterviewSetting? = null
    /**
     * One listener instance is attached to the event, session and recorded-interview spinners. It
     * tells them apart by the typeSpinner value of the selected row, not by which spinner fired.
     */
    private var mOnItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    /**
     * Each of the three selection IDs uses 0 to mean nothing chosen. The "Select" placeholder rows
     * are built with ID 0, so picking one clears the choice.
     */
    private var mEventID: Long = 0
    private var mSessionID: Long = 0
    private var mRecordedID: Long = 0
    /**
     * Receives the server messages after a successful submit; set from outside through
     * setScheduleToEventListener.
     */
    private var mScheduleListener: ScheduleListener? = null

    /**
     * Created lazily by whichever request method runs first, then reused by the later requests.
     */
    private var interviewViewModel: InterviewViewModel? = null
    /**
     * Latest event or session response. goBack and createEvent read noHasEvent() from it to decide
     * between the empty-state actions and the normal ones.
     */
    private var mScheduleEvent: ScheduleEvent? = null

    /**
     * The safe casts leave a field null when the argument holds some other type. A missing key
     * also leaves it null, so every later use goes through null checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey(INTERVIEW_REVIEW)) {
                mInterviewReview = requireArguments().getSerializable(INTERVIEW_REVIEW) as? InterviewReview
            }
            if (requireArguments().containsKey(INTERVIEW_SETTING)) {
                mInterviewSetting = requireArguments().getSerializable(INTERVIEW_SETTING) as? InterviewSetting
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Orientation mode is on when either the setting or the review asks for it.
        isOrientationEvent = mInterviewSetting?.isOrientationEvent() == true || mInterviewReview?.isShowOrientationEvent == true
        mOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Rows from any other adapter type yield null, so only the button check at the end
                // runs.
                val model = if (adapterView?.adapter is EventSpinnerAdapter) (adapterView.adapter as EventSpinnerAdapter).getItemValue(position) else null
                if (model != null && model.typeSpinner == AppParams.SpinnerType.SPINNER_EVENT_NAME.ordinal) {
                    // The !! throws if a row was built with a null ID; every row built in this
                    // class defaults the ID to 0 instead.
                    mEventID = model.id!!
                    if (!isOrientationEvent) {
                        // Choosing an event reloads its sessions and shows the session row.
                        // Choosing the placeholder (ID 0) hides the session controls, and
                        // getScheduleSession returns at once for ID 0.
                        getScheduleSession(model.id)
                        showEventSession(model.id != 0L)
                    }
                } else if (model != null && model.typeSpinner == AppParams.SpinnerType.SPINNER_EVENT_SESSION.ordinal) {
                    mSessionID = model.id!!
                    // The placeholder or "no sessions" row (ID 0) leaves the current error styling
                    // as it is. Any real session shows or clears its own error text.
                    if (mSessionID != 0L) {
                        sessionError(StringUtils.isNotEmpty(model.error), model.error)
                    }
                } else if (model != null && model.typeSpinner == AppParams.SpinnerType.SPINNER_RECORDED_INTERVIEWER.ordinal) {
                    mRecordedID = model.id!!
                }
                // Runs after every selection, so the submit button always matches the newest IDs.
                disableScheduleButton()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Tints the event icon with the normal colour; sessionError switches the session icon
        // between this colour and the error colour.
        ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgScheduleEventNameIcon), R.color.colorNoChat)
        // Recorded-video mode relabels the title and both buttons and loads recorded interviews.
        // Every other mode loads events, and updateScheduleEvent sets the button labels later.
        if (mInterviewSetting != null && mInterviewSetting!!.isRecorderVideoType()) {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventTitle)?.text = ActivityUtil.getString(activity, R.string.olivia_recorded_interview)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventCreate)?.text = ActivityUtil.getString(activity, R.string.send)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventGoback)?.text = ActivityUtil.getString(activity, R.string.cancel)
            getRecordedInterview()
        } else {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventTitle)?.text = ActivityUtil.getString(activity, R.string.schedule_to_event)
            getScheduleEvent()
        }

        // Runs after the branch above, so for edit-detail or reschedule actions this title
        // replaces whichever title was just set.
        val actionViewType = if (mInterviewSetting != null) mInterviewSetting?.actionViewType else null
        if (actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal || actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventTitle)?.text = ActivityUtil.getString(activity, R.string.edit_details)
        }
        // The create-session button starts hidden, so createSession only runs once something makes
        // it visible.
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventCreateSession)?.visibility = gone
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ButterKnife binds the @OnClick methods below to views in this root; @Optional lets a
        // binding be skipped when its view is absent from the layout.
        val root = inflater.inflate(R.layout.fragment_schedule_event_modal, container, false)
        ViewUtil.slideFromRightDialog(activity, this)
        ButterKnife.bind(this, root)
        return root
    }

    @Optional
    @OnClick(R.id.tvScheduleEventCreateSession)
    fun createSession() {
        // The SSO template holds an [[event_id]] token. For example, with eventId 42 the text
        // "a[[event_id]]b" becomes "a42b". Without an event the token is removed, giving "ab", and
        // the result opens in a browser.
        var path = mInterviewReview?.ssoLinks?.sessionCreate ?: ""
        if (mInterviewReview != null && mInterviewReview?.eventItv != null && mInterviewReview?.eventItv?.eventId != null) {
            path = path.replace("[[event_id]]", mInterviewReview?.eventItv?.eventId.toString())
        } else {
            path = path.replace("[[event_id]]", "")
        }
        ActivityUtil.callWebBrowser(activity, path)
    }

    @Optional
    @OnClick(R.id.tvScheduleEventGoback)
    fun goBack() {
        // Three outcomes. With assist direct messages, the parent gets the texts stored under keys
        // "21" and "20", but only when "20" exists. When event details or the selection view
        // apply, the parent opens the section modal. Otherwise it returns to the schedule detail.
        val hasAssistDirectMessages = mInterviewReview?.hasAssistDirectMessages() ?: false
        if (hasAssistDirectMessages) {
            // A missing "21" message falls back to an empty string, while a missing "20" message
            // skips the call entirely.
            val neverMindAssist = mInterviewReview?.getAssistRedirectMessage(mInterviewReview?.assistDirectMessages, "21") ?: ""
            val yesPleaseAssist = mInterviewReview?.getAssistRedirectMessage(mInterviewReview?.assistDirectMessages, "20")
            if (yesPleaseAssist != null) {
                (parentFragment as? ScheduleFragment)?.neverMindAssistScheduleClick(neverMindAssist, yesPleaseAssist, mInterviewSetting?.formatedScheduledAt ?: "", mInterviewSetting != null && mInterviewSetting!!.isScheduleType)
            }
        } else if ((mInterviewReview != null && mInterviewReview!!.isShowEventDetail && mScheduleEvent != null && mScheduleEvent!!.noHasEvent()) ||
                (mInterviewReview != null && mInterviewReview!!.isShowSelection)) {
            (parentFragment as? ScheduleFragment)?.callSectionModal(mInterviewSetting)
        } else {
            (parentFragment as? ScheduleFragment)?.callScheduleDetail()
        }
    }

    @Optional
    @OnClick(R.id.tvScheduleEventCreate)
    fun createEvent() {
        // Recorded interviews are always sent as a new interview. In event mode an empty event
        // list opens the SSO event-create link instead of submitting.
        if (mInterviewSetting != null && mInterviewSetting!!.isRecorderVideoType()) {
            scheduleToEvent(InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal)
        } else {
            if (mScheduleEvent != null && mScheduleEvent!!.noHasEvent()) {
                ActivityUtil.callWebBrowser(activity, mInterviewReview?.ssoLinks?.eventCreate ?: "")
            } else if (mInterviewReview != null && mInterviewReview!!.isShowEventDetail) {
                // For case schedule the interview later that we have a interview event details ready before
                scheduleToEvent(InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal)
            } else {
                // case normal that mean event select or event create by myself
                scheduleToEvent(InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal)
            }
        }
    }

    /**
     * Hiding also hides the session error row. Showing does not, because sessionError alone
     * decides whether that row appears.
     */
    private fun showEventSession(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<View>(R.id.viewScheduleEvent)?.visibility = visible
            requireView().findViewById<ImageView>(R.id.imgScheduleEventSessionIcon)?.visibility = visible
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleEventSession)?.visibility = visible
            requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.viewScheduleEvent)?.visibility = gone
            requireView().findViewById<ImageView>(R.id.imgScheduleEventSessionIcon)?.visibility = gone
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleEventSession)?.visibility = gone
            requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.visibility = gone
            requireView().findViewById<LinearLayout>(R.id.llScheduleEventSessionError)?.visibility = gone
        }
    }

    private fun disableScheduleButton() {
        // Enable rules: recorded mode needs a recorded interview, orientation mode needs an event,
        // and the normal mode needs both an event and a session. For example, event 5 with session
        // 0 leaves the button disabled.
        val enable =
                if (mInterviewSetting != null && mInterviewSetting!!.isRecorderVideoType()) {
                    mRecordedID != 0L
                } else if (isOrientationEvent) {
                    mEventID != 0L
                } else {
                    mEventID != 0L && mSessionID != 0L
                }
        ViewUtil.enDisable(requireView().findViewById(R.id.tvScheduleEventCreate), enable)
    }

    private fun getRecordedInterview() {
        // Every request method checks isAdded first, because requireView and the parent lookups
        // would fail on a detached fragment.
        if (!isAdded) return
        (parentFragment as? ScheduleFragment)?.showLoading()
        // The loading indicator is shown before this check, so the early return below must hide it
        // again.
        val companyID = preferences()?.currentCompany?.id
        if (companyID == null || companyID == 0L) {
            (parentFragment as? ScheduleFragment)?.hideLoading()
            return
        }
        // Request params
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = companyID!!
        val headers = preferences()?.headers
        if (interviewViewModel == null) {
            interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
        }
        // The LiveData is observed with observeForever, which does not follow the fragment
        // lifecycle. The callback therefore re-checks isAdded before it touches any view.
        val observer = object : Observer<RecordedItvsData> {
            override fun onChanged(response: RecordedItvsData?) {
                if (!isAdded) return
                (parentFragment as? ScheduleFragment)?.hideLoading()
                // A null list is ignored; an empty list reaches setDataForRecordedInterviewSpinner
                // and shows the empty state.
                if (response != null) response.recordedItvs?.let { setDataForRecordedInterviewSpinner(it) }
            }
        }
        if (headers != null)
            interviewViewModel!!.getRecordedInterview(headers, params).observeForever(observer)
    }

    private fun getScheduleEvent() {
        if (!isAdded) return
        (parentFragment as? ScheduleFragment)?.showLoading()
        // A missing company is treated the same as 0 here, so both cases hide the loader and stop.
        val companyID = preferences()?.currentCompany?.id ?: 0L
        if (companyID == 0L) {
            (parentFragment as? ScheduleFragment)?.hideLoading()
            return
        }
        // Request params
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = companyID
        val headers = preferences()?.headers
        if (interviewViewModel == null) {
            interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
        }
        val observer = object : Observer<ScheduleEvent> {
            override fun onChanged(response: ScheduleEvent?) {
                if (!isAdded) return
                (parentFragment as? ScheduleFragment)?.hideLoading()
                if (response != null) updateScheduleEvent(response)
            }
        }
        if (headers != null) {
            // Orientation events are fetched per candidate, with an empty-string candidate_id when
            // the review has no candidate. Other events are fetched per company only.
            if (isOrientationEvent) {
                val candidate_id = mInterviewReview?.candidate?.id ?: ""
                params["candidate_id"] = candidate_id
                interviewViewModel!!.getOrientationEvent(headers, params).observeForever(observer)
            } else {
                interviewViewModel!!.getEventSchedule(headers, params).observeForever(observer)
            }
        }
    }

    // Get schedule session from event id and company id
    private fun getScheduleSession(eventID: Long?) {
        // Unlike the two loaders above, this one returns before showing any loading indicator, so
        // an early exit leaves nothing to hide.
        if (!isAdded) return
        val companyID = preferences()?.currentCompany?.id
        // Stops when either ID is exactly 0. That covers the event placeholder row, whose ID is 0.
        if ((eventID != null && eventID == 0L) || (companyID != null && companyID == 0L)) return
        (parentFragment as? ScheduleFragment)?.showLoading()
        // Request params
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = companyID!!
        params["event_id"] = eventID!!
        val headers = preferences()?.headers
        if (interviewViewModel == null) {
            interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
        }
        val observer = object : Observer<ScheduleEvent> {
            override fun onChanged(response: ScheduleEvent?) {
                if (!isAdded) return
                (parentFragment as? ScheduleFragment)?.hideLoading()
                // Session responses go through the same updateScheduleEvent as event lists, so
                // setDataForSpinner rebuilds whichever of the events and sessions lists the
                // response carries.
                if (response != null) updateScheduleEvent(response)
            }
        }
        if (headers != null)
            interviewViewModel!!.getEventSession(headers, params).observeForever(observer)
    }

    /**
     * The response replaces mScheduleEvent before the branch, so goBack and createEvent see the
     * latest state. With no events, the content is swapped for the server's caption and message
     * and the submit button is hidden.
     */
    private fun updateScheduleEvent(response: ScheduleEvent) {
        mScheduleEvent = response
        if (response.noHasEvent()) {
            requireView().findViewById<LinearLayout>(R.id.llScheduleEventNoData)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlScheduleEventContent)?.visibility = View.GONE
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleEventNodata)?.text = response.notExist?.caption ?: ""
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleEventNodataDes)?.text = response.notExist?.mesage ?: ""
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventCreate)?.text = ActivityUtil.getString(activity, R.string.create_event)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventGoback)?.text = ActivityUtil.getString(activity, R.string.go_back)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventCreate)?.visibility = View.GONE
        } else {
            if (mInterviewReview != null && mInterviewReview!!.isShowEventDetail) {
                // Reschedule.
                mInterviewSetting?.actionViewType = InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventCreate)?.text = ActivityUtil.getString(activity, R.string.reschedule)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventGoback)?.text = ActivityUtil.getString(activity, R.string.cancel)
            } else {
                mInterviewSetting?.actionViewType = InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventCreate)?.text = ActivityUtil.getString(activity, R.string.schedule)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventGoback)?.text = ActivityUtil.getString(activity, R.string.cancel)
            }
            // The no-data panel is hidden again here in case an earlier response showed it.
            requireView().findViewById<LinearLayout>(R.id.llScheduleEventNoData)?.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlScheduleEventContent)?.visibility = View.VISIBLE
            setDataForSpinner(response)
        }
    }

    /**
     * An empty list shows the empty state with the review's AI name formatted into both texts,
     * then returns before any adapter is set.
     */
    private fun setDataForRecordedInterviewSpinner(recordedItvs: List<RecordedItv>) {
        if (recordedItvs.size <= 0) {
            requireView().findViewById<LinearLayout>(R.id.llScheduleEventNoData)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlScheduleEventContent)?.visibility = View.GONE
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleEventNodata)?.text = String.format(ActivityUtil.getString(activity, R.string.no_ai_name_s_recorded_interviews_exist), mInterviewReview?.aiInfo?.aiName)
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleEventNodataDes)?.text = String.format(ActivityUtil.getString(activity, R.string.you_currently_have_no_ai_name_s_recorded_interviews_when_interviews_exist_you_can_send_an_interview_request_here), mInterviewReview?.aiInfo?.aiName)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventGoback)?.text = ActivityUtil.getString(activity, R.string.go_back)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleEventCreate)?.visibility = View.GONE
            return
        }
        requireView().findViewById<RelativeLayout>(R.id.rlScheduleEventContent)?.visibility = View.VISIBLE
        // Reuses the event row's icon and label for recorded interviews, because both modes share
        // one layout.
        requireView().findViewById<ImageView>(R.id.imgScheduleEventNameIcon)?.setImageResource(R.drawable.ic_video)
        requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleEventName)?.text = ActivityUtil.getString(activity, R.string.select_interview)
        val eventModels: MutableList<EventSpinnerAdapter.EventModel> = ArrayList()
        // The placeholder row comes first, so the spinner opens on ID 0 and the send button stays
        // disabled until a real interview is picked.
        eventModels.add(EventSpinnerAdapter.EventModel(0L,
                ActivityUtil.getString(activity, R.string.select), "", "", "",
                AppParams.SpinnerType.SPINNER_RECORDED_INTERVIEWER.ordinal,
                ""))
        for (itv in recordedItvs) {
            try {
                // The subtitle uses the singular string when totalQuestions is 1 or less, with
                // null counted as 0. For example, 1 gives the singular form and 3 gives the
                // plural, with the raw count formatted in.
                eventModels.add(EventSpinnerAdapter.EventModel(itv.id ?: 0L, itv.name
                        ?: "", String.format(ActivityUtil.getString(
                        context,
                        if ((itv.totalQuestions
                                        ?: 0L) <= 1L) R.string.total_question else R.string.total_questions),
                        itv.totalQuestions), "", "",
                        AppParams.SpinnerType.SPINNER_RECORDED_INTERVIEWER.ordinal, ""))
            } catch (ex: Exception) {
                // A failure while building one row skips only that row; the remaining interviews
                // are still added.
                DebugLog.d(TAG, ex.message ?: "")
            }
        }
        // The adapter and listener are attached only when a context is available; without one the
        // spinner keeps its previous adapter.
        context?.let {
            val eventSpinnerAdapter = EventSpinnerAdapter(it, eventModels)
            requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventName)?.adapter = eventSpinnerAdapter
            if (mOnItemSelectedListener != null) requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventName)?.onItemSelectedListener = mOnItemSelectedListener
        }
    }

    /**
     * Events and sessions are handled independently, and each is skipped when its list is null, so
     * a session-only response leaves the event spinner untouched.
     */
    private fun setDataForSpinner(response: ScheduleEvent) {
        val events = response.events
        val sessions = response.sessions
        if (events != null) {
            val eventID = mInterviewReview?.eventItv?.eventId ?: 0L
            val eventName = mInterviewReview?.eventItv?.eventName ?: ""
            // Looks for the event already linked to the review (eventItv) among the returned
            // events.
            var isHas = false
            for (e in events) {
                if (e.id == eventID) {
                    isHas = true
                    break
                }
            }
            val eventModels: MutableList<EventSpinnerAdapter.EventModel> = ArrayList()
            // The Select option is displayed when isHas is false and eventID is 0 or eventName is empty.
            if (!isHas && (eventID == 0L || StringUtils.isEmpty(eventName))) {
                // Without this placeholder the spinner starts on the first real event, so it
                // counts as selected at once. For example, a linked event with ID 7 and a
                // non-empty name that is missing from the list adds no placeholder.
                eventModels.add(EventSpinnerAdapter.EventModel(0L,
                        ActivityUtil.getString(activity, R.string.select), "", "", "",
                        AppParams.SpinnerType.SPINNER_EVENT_NAME.ordinal,
                        ""))
            }
            for (event in events) {
                // Orientation rows show the time text built by timeSchedule; other rows show
                // dateTime, or an empty string when it is null.
                val date = if (isOrientationEvent) event.timeSchedule(context) else event.dateTime
                try {
                    // A null event ID becomes 0, which the listener treats like the placeholder.
                    eventModels.add(EventSpinnerAdapter.EventModel(event.id ?: 0, event.name ?: "", event.titleSchedule(context), date
                            ?: "", event.location
                            ?: "", AppParams.SpinnerType.SPINNER_EVENT_NAME.ordinal, ""))
                } catch (ex: Exception) {
                    DebugLog.d(TAG, ex.message ?: "")
                }
            }
            context?.let {
                val eventSpinnerAdapter = EventSpinnerAdapter(it, eventModels)
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventName)?.adapter = eventSpinnerAdapter
                if (mOnItemSelectedListener != null) requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventName)?.onItemSelectedListener = mOnItemSelectedListener
            }
        }
        if (sessions != null) {
            val eventModels: MutableList<EventSpinnerAdapter.EventModel> = ArrayList()
            if (sessions.size > 0) {
                // The description always shows the first session's warning, whichever session is
                // later selected.
                Util.checkNullSetText(requireView().findViewById<TextViewCustomView>(R.id.tvScheduleEventDes), sessions[0].warning ?: "")
                val sessionID = mInterviewReview?.eventItv?.sessionId ?: 0L
                val sessionName = mInterviewReview?.eventItv?.sessionName ?: ""
                var isHas = false
                for (e in sessions) {
                    if (e.id == sessionID) {
                        isHas = true
                        break
                    }
                }
                // The current session is added when it is missing from the list and has an ID and a name.
                if (!isHas && sessionID != 0L && StringUtils.isNotEmpty(sessionName)) {
                    // The session linked to the review is put at the top, so the spinner starts on
                    // it even though the server did not return it.
                    eventModels.add(EventSpinnerAdapter.EventModel(sessionID,
                            sessionName, "", "", "",
                            AppParams.SpinnerType.SPINNER_EVENT_SESSION.ordinal,
                            ""))
                }
                // Starts as an empty Session, so the error stays empty unless some returned
                // session matches the review's session ID. In that case that session's error
                // drives the styling below.
                var sessionWarning: Session? = Session()
                for (session in sessions) {
                    try {
                        // The subtitle is the localized "type" label, a colon and the session
                        // type. The extra column holds the duration text, and the session's own
                        // error is kept on the row for the listener to show.
                        eventModels.add(EventSpinnerAdapter.EventModel(session.id ?: 0, session.name ?: "", "", ActivityUtil.getString(activity, R.string.type) + ": " + (session.type
                                ?: ""), WordUtils.durationString(context, session.duration), AppParams.SpinnerType.SPINNER_EVENT_SESSION.ordinal, session.error
                                ?: ""))
                    } catch (ex: Exception) {
                        DebugLog.d(TAG, ex.message ?: "")
                    }
                    // Compares nullable Longs, so a null ID on both sides also counts as a match.
                    if (session.id == mInterviewReview?.eventItv?.sessionId) {
                        sessionWarning = session
                    }
                }
                // Re-enables the spinner in case an earlier empty session list disabled it.
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.isEnabled = true
                sessionError(StringUtils.isNotEmpty(sessionWarning?.error), sessionWarning?.error
                        ?: "")
            } else {
                // With no sessions, the only row is a disabled "no sessions" row with ID 0, and
                // the error panel shows the response's notExist message.
                requireView().findViewById<TextViewCustomView>(R.id.tvScheduleEventDes)?.visibility = View.GONE
                if (sessions.size <= 0) {
                    eventModels.clear()
                    eventModels.add(EventSpinnerAdapter.EventModel(0L,
                            ActivityUtil.getString(activity, R.string.no_sessions_created_for_this_event), "", "", "",
                            AppParams.SpinnerType.SPINNER_EVENT_SESSION.ordinal,
                            ""))
                    sessionError(true, response.notExist?.mesage
                            ?: "")
                    requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.isEnabled = false
                }
            }
            // The session adapter is rebuilt on every session response, and any previous session
            // selection is dropped with it.
            context?.let {
                val sessionSpinnerAdapter = EventSpinnerAdapter(it, eventModels)
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.adapter = sessionSpinnerAdapter
                if (mOnItemSelectedListener != null) requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.onItemSelectedListener = mOnItemSelectedListener
            }
        }
    }

    /**
     * Does nothing while the session spinner is hidden, or when there is no context. Otherwise it
     * switches the label, icon and spinner background between the error style and the normal
     * style.
     */
    private fun sessionError(isError: Boolean, error: String) {
        if (requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.visibility == View.VISIBLE) {
            context?.let {
                if (isError) {
                    requireView().findViewById<LinearLayout>(R.id.llScheduleEventSessionError)?.visibility = View.VISIBLE
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleEventSession)?.setTextColor(ContextCompat.getColor(it, R.color.colorErrortext))
                    ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleEventSessionIcon), R.color.colorErrortext)
                    requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.background = ContextCompat.getDrawable(it, R.drawable.bg_spinner_error)
                    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleEventSessionErrorTitle)?.text = error
                    // The error branch turns the create button on, overriding the result of
                    // disableScheduleButton for this selection.
                    ViewUtil.enDisable(requireView().findViewById(R.id.tvScheduleEventCreate), true)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llScheduleEventSessionError)?.visibility = View.GONE
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleEventSession)?.setTextColor(ContextCompat.getColor(it, R.color.colorNoChat))
                    ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleEventSessionIcon), R.color.colorNoChat)
                    requireView().findViewById<AppCompatSpinner>(R.id.spinnerScheduleEventSession)?.background = ContextCompat.getDrawable(it, R.drawable.bg_spinner)
                }
            }
        }
    }

    /**
     * Public relays to the parent's loading indicator; they do nothing when the parent is not a
     * ScheduleFragment.
     */
    fun showLoading() {
        (parentFragment as? ScheduleFragment)?.showLoading()
    }

    fun hideLoading() {
        (parentFragment as? ScheduleFragment)?.hideLoading()
    }

    /**
     * Builds the request body from the stored selections. Any required ID still at 0 ends the call
     * after hiding the loader it just showed.
     */
    private fun scheduleToEvent(actionViewType: Int) {
        if (!isAdded) return
        Util.hideKeyboard(requireActivity())
        // call loading
        showLoading()

        // The candidate ID is converted from the review; a result of 0 stops the request.
        // company_id falls back to an empty string when no company is set.
        val candidate_id = NumberUtil.convertLongSafe(mInterviewReview?.candidate?.id)
        val company_id = preferences()?.currentCompany?.id ?: ""
        if (candidate_id == 0L) {
            hideLoading()
            return
        }
        // Request params
        val params: HashMap<String, Any> = HashMap()
        // Current company id
        params["company_id"] = company_id
        // candidate id
        params["candidate_id"] = candidate_id

        // A recorded interview sends recorded_itv_id with recorded_itv=1. An event sends event_id
        // with event_itv=1, plus session_id outside orientation mode or is_orientation in it.
        if (mInterviewSetting != null && mInterviewSetting!!.isRecorderVideoType()) {
            if (mRecordedID == 0L) {
                hideLoading()
                return
            }
            // recorded interview ID.
            params["recorded_itv_id"] = mRecordedID
            // Flag yes(1).
            params["recorded_itv"] = 1
        } else {
            if (isOrientationEvent) {
                params["is_orientation"] = true
                if (mEventID == 0L) {
                    hideLoading()
                    return
                }
            } else {
                if (mEventID == 0L) {
                    hideLoading()
                    return
                }
                if (mSessionID == 0L) {
                    hideLoading()
                    return
                }
                // session id
                params["session_id"] = mSessionID
            }
            // event id
            params["event_id"] = mEventID
            // Flag yes.
            params["event_itv"] = 1
        }
        // Is mobile app
        params["is_mobile"] = 1
        // The itv stage
        params["current_itv_stage"] = (mInterviewReview?.itvStage ?: "")
        // Both EDIT_DETAIL and RESCHEDULE send the reschedule action value; everything else sends
        // the interview value.
        var actionStatus = AppParams.ActionStatus.ACTION_INTERVIEW.value
        if (actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal || actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
            actionStatus = AppParams.ActionStatus.ACTION_RESCHEDULE.value
        }
        params["action"] = actionStatus

        val headers = preferences()?.headers
        if (interviewViewModel == null) {
            interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
        }

        // One observer serves all four endpoints, so every reply is parsed the same way by
        // updateItvDetail.
        val key = object : Observer<JsonObject> {
            override fun onChanged(response: JsonObject?) {
                if (!isAdded) return
                // Hide the main loading.
                hideLoading()
                response?.let { updateItvDetail(it) }
            }
        }

        if (headers != null) {
            // Orientation mode is checked first, so it calls selectEvent whatever actionViewType
            // is. Otherwise edit-detail, reschedule and new scheduling each call their own
            // endpoint.
            if (isOrientationEvent) {
                interviewViewModel!!.selectEvent(headers, params).observeForever(key)
            } else if (actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal) {
                interviewViewModel!!.editItvDetail(headers, params).observeForever(key)
            } else if (actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
                interviewViewModel!!.reschedule(headers, params).observeForever(key)
            } else {
                interviewViewModel!!.scheduleNew(headers, params).observeForever(key)
            }
        }
    }

    /**
     * A truthy "success", or a truthy "processed" when "success" is absent, counts as success. The
     * listener then gets the "messages" array, or a one-item array built from "message", or an
     * empty array when neither is present.
     */
    private fun updateItvDetail(objectJson: JsonObject) {
        DebugLog.d(TAG, objectJson.toString() + "")
        try {
            val success = if (objectJson.has("success")) objectJson["success"].asJsonPrimitive else null
            // "processed" is only read when "success" is absent
            val processed = if (!objectJson.has("success") && objectJson.has("processed")) objectJson["processed"].asJsonPrimitive else null
            if (Util.isTrue(success?.toString()) || Util.isTrue(processed?.toString())) {
                var scheduleDate = JsonArray()
                if (objectJson.has("messages")) {
                    scheduleDate = objectJson["messages"].asJsonArray
                } else if (objectJson.has("message")) {
                    scheduleDate.add(objectJson["message"].asString)
                }
                mScheduleListener?.onCompleted(scheduleDate)
            } else if (objectJson.has("error")) {
                Util.showToast(null, this, objectJson["error"].asString, R.color.colorErrortext, R.color.colorWhite, 0, 0)
            }
        } catch (ex: Exception) {
            // Any parse failure, such as a field of an unexpected JSON type, is only logged, and
            // the listener is not called.
            DebugLog.d(TAG, ex.message ?: "")
        }
    }

    /**
     * Must be called for the parent to learn that scheduling finished; without a listener a
     * successful reply only hides the loader.
     */
    fun setScheduleToEventListener(listener: ScheduleListener?) {
        mScheduleListener = listener
    }

    companion object {
        private val TAG = ScheduleEventModalFragment::class.java.simpleName
        private const val INTERVIEW_REVIEW = "INTERVIEW_REVIEW"
        private const val INTERVIEW_SETTING = "INTERVIEW_SETTING"

        /**
         * Both objects are stored even when null; onCreate then finds the key but the cast yields
         * null.
         */
        fun newInstance(interviewReview: InterviewReview?, interviewSetting: InterviewSetting?): ScheduleEventModalFragment {
            val fragment = ScheduleEventModalFragment()
            val args = Bundle()
            args.putSerializable(INTERVIEW_REVIEW, interviewReview)
            args.putSerializable(INTERVIEW_SETTING, interviewSetting)
            fragment.arguments = args
            return fragment
        }
    }
}
