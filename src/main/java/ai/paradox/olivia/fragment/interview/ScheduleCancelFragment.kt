/*
 * Shows a form for cancelling a candidate's interview or pending interview request, prefilled with
 * a message, and posts the cancellation through InterviewViewModel. newInstance stores the review
 * and setting in the arguments, onCreate reads them back, and onViewCreated picks one of two
 * layouts: a request mode when the review has no eventItv or the candidate has a scheduledAt,
 * otherwise an event mode with a live counter and an over-160-character warning. Tapping send runs
 * cancelRequest, which builds a POST map from the review, the setting and the preferences, then
 * chooses one of three view-model calls. Its LiveData result reaches updateCancelSendRequest,
 * which hands the outcome to the ScheduleCancelListener set by the host.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.HashMap
import org.apache.commons.lang.StringUtils

class ScheduleCancelFragment : BaseFragment() {
    private var mInterviewReview: InterviewReview? = null
    private var mInterviewSetting: InterviewSetting? = null
    /**
     * Set in onViewCreated to true when the review has no eventItv; cancelRequest decides its own
     * flags instead of reading this one.
     */
    private var mIsCancelRequest = false
    /**
     * Character budget for the counter; it is only loaded in event mode, so it stays 0 in request
     * mode.
     */
    private var mMaxCount = 0
    /**
     * Receives the parsed result; if it is never set, a successful response is dropped without
     * notice.
     */
    private var mScheduleCancelListener: ScheduleCancelListener? = null
    private var interviewViewModel: InterviewViewModel? = null

    /**
     * Reads back the values stored by newInstance; each is kept only if it has the expected type,
     * so a null or foreign value leaves the field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey(INTERVIEW_REVIEW)) {
                val obj = requireArguments().getSerializable(INTERVIEW_REVIEW)
                mInterviewReview = if (obj is InterviewReview) obj else null
            }

            if (requireArguments().containsKey(INTERVIEW_SETTING)) {
                val obj = requireArguments().getSerializable(INTERVIEW_SETTING)
                mInterviewSetting = if (obj is InterviewSetting) obj else null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A candidate with any non-empty scheduledAt switches the screen to the scheduled-cancel
        // wording, even when eventItv is present.
        val candidateScheduleAt = mInterviewReview?.candidate?.scheduledAt?.toString()
        val isScheduledAt = StringUtils.isNotEmpty(candidateScheduleAt)
        mIsCancelRequest = mInterviewReview?.eventItv == null
        if (mIsCancelRequest || isScheduledAt) {
            view.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleCancelSend)?.text = ActivityUtil.getString(activity, R.string.cancel_request)
            view.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleCancelEventTitle)?.text = ActivityUtil.getString(activity, R.string.pending_interview)
            view.findViewById<TextViewCustomView>(R.id.tvScheduleCancelContent)?.text =
                String.format(ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_cancel_the_interview_request_for_s),
                    mInterviewReview?.candidate?.name ?: "")
            view.findViewById<TextViewCustomView>(R.id.tvScheduleCancelContent)?.visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.llScheduleCancelEventBanner)?.visibility = View.VISIBLE
            view.findViewById<TextViewBoldCustomView>(R.id.tvScheduleCancelEventName)?.text = ActivityUtil.getString(activity, R.string.next_step)
            // Request mode prefills the field with the setting's cancelConfirmMsg and puts the
            // cursor at its end.
            view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.setText(WordUtils.getStringFromAny(mInterviewSetting?.cancelConfirmMsg))
            view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.setSelection(view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.length() ?: 0)

            // A scheduled candidate overrides the request labels just set with the
            // cancel-interview labels.
            if (isScheduledAt) {
                view.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleCancelSend)?.text = ActivityUtil.getString(activity, R.string.cancel_interview)
                view.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleCancelEventTitle)?.text = ActivityUtil.getString(activity, R.string.cancel)
                view.findViewById<TextViewCustomView>(R.id.tvScheduleCancelEventCounter)?.visibility = View.GONE
            }

            view.findViewById<TextViewCustomView>(R.id.tvScheduleCancelEventCounter)?.visibility = View.GONE
        } else {
            // Event mode: no eventItv is null here, so the title depends only on whether the event
            // is an orientation.
            view.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleCancelSend)?.text = ActivityUtil.getString(activity, R.string.send_message)
            val isOrientation =
                mInterviewReview?.eventItv != null && mInterviewReview?.eventItv?.isOrientation() == true
            view.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleCancelEventTitle)?.text =
                ActivityUtil.getString(activity, if (isOrientation) R.string.cancel_registration else R.string.cancel_interview)
            view.findViewById<TextViewCustomView>(R.id.tvScheduleCancelContent)?.visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.llScheduleCancelEventBanner)?.visibility = View.VISIBLE

            // The watcher below is attached before setText on purpose, so the prefilled message
            // already updates the counter and warning.
            mMaxCount = context?.resources?.getInteger(R.integer.max_value_320) ?: 0
            view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // For example, with mMaxCount M and 170 typed characters, the warning shows
                // because 170 > 160 and the counter reads M - 170, which goes negative once the
                // text exceeds M.
                override fun afterTextChanged(editable: Editable?) {
                    val curCount = editable.toString().length
                    showWarning(curCount > 160)
                    val availableSpace = mMaxCount - curCount
                    setAvailableSpace(availableSpace)
                }
            })

            // Prefills the event's taCancelMessage; this setText fires afterTextChanged above.
            view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.setText(WordUtils.getStringFromAny(mInterviewReview?.eventItv?.taCancelMessage))
            showWarning((view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.text?.toString()?.length ?: 0) > 160)
        }
        view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.setSelection(view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.length() ?: 0)
        // Keep the parent from intercepting touches so the text field can scroll
        view.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.setOnTouchListener { eview, motionEvent ->
            eview?.parent?.requestDisallowInterceptTouchEvent(true)
            // Only ACTION_SCROLL hands interception back to the parent and consumes the event;
            // every other action returns false so the field's own touch handling still runs.
            when (motionEvent.action) {
                MotionEvent.ACTION_SCROLL -> {
                    eview?.parent?.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }

            return@setOnTouchListener false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_schedule_cancel, container, false)
        // Binds the @OnClick handlers below; @Optional lets binding succeed when a button id is
        // missing from the layout.
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * Goes back to the schedule detail; does nothing unless the parent fragment is a
     * ScheduleFragment.
     */
    @OnClick(R.id.tvScheduleCancelCancel)
    @Optional
    fun cancel() {
        (parentFragment as? ScheduleFragment)?.callScheduleDetail()
    }

    @OnClick(R.id.tvScheduleCancelSend)
    @Optional
    fun sendMessage() {
        cancelRequest()
    }

    /**
     * Must be called by the host before send is tapped, or the result has nowhere to go.
     */
    fun setScheduleCancelListener(scheduleCancelListener: ScheduleCancelListener) {
        this.mScheduleCancelListener = scheduleCancelListener
    }

    /**
     * Loading UI belongs to the parent ScheduleFragment; with any other parent these calls do
     * nothing.
     */
    fun showLoading() {
        (parentFragment as? ScheduleFragment)?.showLoading()
    }

    fun hideLoading() {
        (parentFragment as? ScheduleFragment)?.hideLoading()
    }

    private fun cancelRequest() {
        // True for an orientation setting or a review that shows an orientation event; it wins
        // over every other case when choosing the endpoint below.
        val isMultipleScheduling = mInterviewSetting?.isOrientationEvent() == true || mInterviewReview?.isShowOrientationEvent == true
        val message = view?.findViewById<EditTextNormalView>(R.id.edtScheduleEventCancel)?.text?.toString() ?: ""
        if (isAdded) {
            // Reviews with interview slots are cancelled as interviews, and all others as pending
            // requests.
            val isCancelInterview = (mInterviewReview?.hasSlotsInterview() == true)
            Util.hideKeyboard(activity)
            showLoading()

            val candidateId = mInterviewReview?.candidate?.id ?: ""
            val companyId = preferences()?.currentCompany?.id ?: ""

            // With an empty candidate id, no request is built or sent.
            if (StringUtils.isNotEmpty(candidateId)) {
                val postParam: HashMap<String, Any> = hashMapOf(
                    "company_id" to companyId,
                    "candidate_id" to candidateId,
                    "is_mobile" to 1
                )
                // Assist flag and stage are sent on every path; a missing itvStage goes as an
                // empty string.
                if (mInterviewReview?.hasAssistDirectMessages() == true) {
                    postParam["is_olivia_assist"] = 1
                }
                postParam["current_itv_stage"] = mInterviewReview?.itvStage ?: ""

                // Event-detail reviews send only the message, under cancel_message for orientation
                // or multi-scheduling and under message otherwise, and never an action.
                if (mInterviewReview?.isShowEventDetail == true) {
                    postParam["event_itv"] = 1
                    if (isMultipleScheduling) {
                        postParam["cancel_message"] = message
                    } else {
                        postParam["message"] = message
                    }
                } else {
                    // Without slots, only the pending-cancel action is sent and none of the
                    // sequential fields.
                    if (!isCancelInterview) {
                        postParam["action"] = AppParams.ActionStatus.ACTION_CANCEL_INTERVIEW_PENDING.value
                    } else {
                        postParam["action"] = AppParams.ActionStatus.ACTION_CANCEL_INTERVIEW.value

                        // Applying sequential interview criteria
                        if (mInterviewSetting?.isItvSequentInMultipleDays == true) {
                            // The sequential-interview block runs only when cancelling an
                            // interview whose setting spans several days.
                            val schedulingSetting = mInterviewSetting?.schedulingSetting
                            // The filter drops entries with no interview name and add-section
                            // placeholders; it makes a new list, but the items are the setting's
                            // own objects, so the edits below change mInterviewSetting too.
                            val itvSequentialList = mInterviewSetting?.itvSequentialList?.filter { it.interviewName?.isNotEmpty() == true && !it.isAddSection } ?: emptyList()
                            itvSequentialList.forEach {
                                if (it.interviewersList != null) {
                                    // Rebuilds interviewersString from each interviewer's
                                    // prefixUser(), or from convertStringToListInterviewer() when
                                    // there is no list, then clears interviewersList so the JSON
                                    // carries only the string form.
                                    it.interviewersString = arrayListOf<Any?>()
                                    it.interviewersList?.forEach { interviewer ->
                                        (it.interviewersString as ArrayList<Any?>).add(interviewer.prefixUser())
                                    }
                                } else {
                                    it.interviewersString = it.convertStringToListInterviewer()
                                }
                                it.interviewersList = null
                            }

                            postParam["itv_sequential_list"] = JsonUtil.toJson(itvSequentialList)
                            postParam["itv_sequent_in_multiple_days"] = true
                            postParam["interview_type"] = AppParams.InterviewType.SEQ_INTERVIEW.value
                            // The travel switch is looked up in this fragment's view; if it is
                            // absent the flag is 0.
                            postParam["itv_travel_required"] = if (view?.findViewById<SwitchCompat>(R.id.swInterviewTravel)?.isChecked == true) 1 else 0
                            postParam["user_can_pick_time"] = if (Util.isTrue(preferences()?.companySuper?.companySettings?.userCanPickTime?.toString() ?: "")) 1 else 0

                            // Scheduling settings are sent only when advanced settings are on;
                            // forcing multi-day sequence clears the attendee schedule, otherwise
                            // the force flag is reset to false, and both change the shared setting
                            // object.
                            if (Util.isTrue(mInterviewSetting?.advancedItvSettingsOn) && schedulingSetting != null) {
                                if (Util.isTrue(schedulingSetting.forceSequentMultiDays)) {
                                    schedulingSetting.haveAttendeeSchedule = false
                                    schedulingSetting.attendeeScheduleIds.clear()
                                } else {
                                    schedulingSetting.forceSequentMultiDays = false
                                }
                                postParam["scheduling_setting"] = JsonUtil.toJson(schedulingSetting)
                            }
                        }
                    }
                }

                val headers = preferences()?.headers
                // The view model is created once per fragment and reused on later sends.
                if (interviewViewModel == null)
                    interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)

                // Captures the slot decision so the observer reports the same flags that chose the
                // endpoint.
                val cancelInterview = isCancelInterview
                val observerCallback = object : Observer<JsonObject> {
                    override fun onChanged(objectJson: JsonObject?) {
                        // Results that arrive after the fragment is detached are ignored; a null
                        // response hides loading but notifies nobody.
                        if (isAdded) {
                            hideLoading()
                            objectJson?.let { response -> updateCancelSendRequest(!cancelInterview, cancelInterview, response) }
                        }
                    }
                }

                // Without headers no call is made and the loading UI stays up.
                if (headers != null) {
                    when {
                        // Order matters: orientation or multi-scheduling goes first, then slot
                        // cancellation, then the pending-request cancel.
                        isMultipleScheduling -> interviewViewModel?.cancelOrientationEvent(headers, postParam)?.observeForever(observerCallback)
                        isCancelInterview -> interviewViewModel?.cancelInterview(headers, postParam)?.observeForever(observerCallback)
                        else -> interviewViewModel?.cancelRequest(headers, postParam)?.observeForever(observerCallback)
                    }
                }

            }
        }
    }

    /**
     * Treats the response as successful when "success" is true or, only if "success" is absent,
     * when "processed" is true; otherwise the listener is not called.
     */
    private fun updateCancelSendRequest(isCancelRequest: Boolean, isCancelInterview: Boolean, objectJson: JsonObject) {
        DebugLog.d(TAG, "" + objectJson.toString())
        try {
            var success: JsonPrimitive? = null
            var processed: JsonPrimitive?
            if (objectJson.has("success")) {
                success = objectJson.get("success").asJsonPrimitive
                processed = null
            } else if (objectJson.has("processed")) {
                processed = objectJson.get("processed").asJsonPrimitive
            } else
                processed = null

            // Messages come from the "messages" array, or else from a single "message" string
            // wrapped in a new array, and stay empty when neither is present.
            if (Util.isTrue(success?.toString()) || Util.isTrue(processed?.toString())) {
                var errorMsg = JsonArray()
                if (objectJson.has("messages")) {
                    errorMsg = objectJson.get("messages").asJsonArray
                } else if (objectJson.has("message")) {
                    errorMsg.add(objectJson.get("message").asString)
                }
                mScheduleCancelListener?.cancelSendRequest(isCancelRequest, isCancelInterview, errorMsg)
            }
        } catch (e: Exception) {
            // Any parse error, such as a field of the wrong JSON type, is logged and swallowed, so
            // the listener is not called.
            DebugLog.d(TAG, e.message ?: "")
        }

    }

    /**
     * Implemented by the host to react to a successful cancel; isCancelRequest and
     * isCancelInterview are always opposites.
     */
    interface ScheduleCancelListener {
        fun cancelSendRequest(isCancelRequest: Boolean, isCancelInterview: Boolean, jsonArray: JsonArray)
    }

    /**
     * Shows or hides the multi-SMS warning; callers pass true above 160 characters.
     */
    private fun showWarning(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<TextViewCustomView>(R.id.tvScheduleCancelEventWarning)?.visibility = View.VISIBLE
            view?.findViewById<TextViewCustomView>(R.id.tvScheduleCancelEventWarning)?.text = ActivityUtil.getString(activity, R.string.this_may_be_sent_as_multiple_sms_messages_because_it_is_over__characters)
        } else {
            view?.findViewById<TextViewCustomView>(R.id.tvScheduleCancelEventWarning)?.visibility = View.GONE
        }
    }

    /**
     * Shows the remaining budget as a plain number, negative when over the limit.
     */
    private fun setAvailableSpace(availableSpace: Int) {
        view?.findViewById<TextViewCustomView>(R.id.tvScheduleCancelEventCounter)?.text = availableSpace.toString()
    }

    companion object {
        private val TAG = ScheduleCancelFragment::class.java.simpleName
        private const val INTERVIEW_REVIEW = "INTERVIEW_REVIEW"
        private const val INTERVIEW_SETTING = "INTERVIEW_SETTING"


        /**
         * Nulls are stored as well, so onCreate finds the keys but leaves the fields null.
         */
        fun newInstance(interviewReview: InterviewReview?, interviewSetting: InterviewSetting?): ScheduleCancelFragment {
            val fragment =
                ScheduleCancelFragment()
            val args = Bundle()
            args.putSerializable(INTERVIEW_REVIEW, interviewReview)
            args.putSerializable(INTERVIEW_SETTING, interviewSetting)
            fragment.arguments = args
            return fragment
        }
    }
}
