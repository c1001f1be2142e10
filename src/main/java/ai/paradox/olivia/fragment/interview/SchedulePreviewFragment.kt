/*
 * Shows a read-only preview of one interview schedule and sends its action buttons to the parent
 * ScheduleFragment. newInstance stores an InterviewReview and an InterviewSetting in the
 * arguments, and onCreate reads them back. onCreateView inflates and binds the layout, then
 * onViewCreated runs init. init picks one of three layouts: event detail, recorded interview, or a
 * single or sequential scheduled interview. It sets section and button visibility, then applies
 * the opt-in rule to the cancel buttons. The shared flag mIsClickAction, changed only by
 * setActionEnable, gates every click handler.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.Locale

import org.apache.commons.lang.StringUtils

/**
 * The fragment keeps no view fields; every lookup goes through requireView(), so any method that
 * touches views must run only after onCreateView has returned a view.
 */
class SchedulePreviewFragment : BaseFragment() {

    /**
     * Read from the arguments in onCreate; it stays null when the key is missing or holds
     * something other than an InterviewReview, because of the as? cast.
     */
    private var mInterviewReview: InterviewReview? = null
    /**
     * Read the same way as mInterviewReview; nearly every branch of init reads it through safe
     * calls, so a null setting falls back to empty text, zero and false.
     */
    private var mInterviewSetting: InterviewSetting? = null
    /**
     * Set in init from the review's candidate before addViewInterviewTypeSeq reads it for the
     * candidate header.
     */
    private var mCandidateDetail: CandidateDetail? = null
    /**
     * Starts true; while setActionEnable has set it to false, each click handler returns without
     * doing anything.
     */
    private var mIsClickAction: Boolean = true
    /**
     * String form of the event's scheduledAt, or "" when the review, its event or the time is
     * null; a non-empty value means an event time has been picked.
     */
    private var mIsEventPickTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments both fields stay null; each key is checked first so a missing key
        // leaves the field untouched.
        arguments?.run {
            if (containsKey(INTERVIEW_REVIEW)) {
                mInterviewReview = getSerializable(INTERVIEW_REVIEW) as? InterviewReview
            }

            if (containsKey(INTERVIEW_SETTING)) {
                mInterviewSetting = getSerializable(INTERVIEW_SETTING) as? InterviewSetting
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here, not in onCreateView, because it calls requireView(), which throws until
        // onCreateView has returned the inflated view.
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_schedule_preview, container, false)
        // Binding wires the @OnClick methods below to views in this layout.
        ButterKnife.bind(this, view)
        return view
    }

    @Optional
    @OnClick(R.id.tvScheduleActionEdit)
    fun editSchedule() {
        // First hands any assist direct message to the parent. It then opens the event modal when
        // the review shows event detail, and the schedule modal otherwise, including when the
        // review is null. It passes the EDIT_DETAIL ordinal and the current setting. When the
        // parent is not a ScheduleFragment, nothing opens.
        if (mIsClickAction) {
            setDataWithHasAssistDirectMessage()

            mInterviewReview?.run {
                if (isShowEventDetail) {
                    val scheduleFragment = parentFragment as? ScheduleFragment
                    scheduleFragment?.callScheduleEventModal(InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal, mInterviewSetting)
                } else {
                    val scheduleFragment = parentFragment as? ScheduleFragment
                    scheduleFragment?.callScheduleModal(InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal, mInterviewSetting, false)
                }
            } ?: run {
                val scheduleFragment = parentFragment as? ScheduleFragment
                scheduleFragment?.callScheduleModal(InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal, mInterviewSetting, false)
            }
        }
    }

    @Optional
    @OnClick(R.id.tvScheduleActionReschedule)
    fun reschedule() {
        // Chooses the modal by whether an event time was picked (mIsEventPickTime), not by
        // isShowEventDetail, and passes the RESCHEDULE ordinal.
        if (mIsClickAction) {
            setDataWithHasAssistDirectMessage()

            if (StringUtils.isNotEmpty(mIsEventPickTime)) {
                val scheduleFragment = parentFragment as? ScheduleFragment
                scheduleFragment?.callScheduleEventModal(InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal, mInterviewSetting)
            } else {
                val scheduleFragment = parentFragment as? ScheduleFragment
                scheduleFragment?.callScheduleModal(InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal, mInterviewSetting, false)
            }
        }
    }

    @Optional
    @OnClick(R.id.tvScheduleActionCancelInterview)
    fun cancelInterview() {
        if (mIsClickAction) {
            // Both flags must be true; the == true comparison treats a null setting as false. In
            // that case the schedule modal opens with the RESCHEDULE ordinal and true as its last
            // argument. In every other case the event cancel modal opens. Unlike edit and
            // reschedule, no assist message is sent first.
            if (mInterviewSetting?.isItvSequentInMultipleDays == true && mInterviewSetting?.isSeqInterview == true) {
                val scheduleFragment = parentFragment as? ScheduleFragment
                scheduleFragment?.callScheduleModal(InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal, mInterviewSetting, true)
            } else {
                val scheduleFragment = parentFragment as? ScheduleFragment
                scheduleFragment?.callScheduleEventCancelModal()
            }
        }
    }

    @Optional
    @OnClick(R.id.tvScheduleActionCancel)
    fun cancel() {
        // Opens the event cancel modal whichever branch of init made this button visible.
        if (mIsClickAction) {
            val scheduleFragment = parentFragment as? ScheduleFragment
            scheduleFragment?.callScheduleEventCancelModal()
        }
    }

    private fun timePickTime(): String {
        // toString of the scheduled time; the elvis gives "" when any link in the chain is null.
        return mInterviewReview?.eventItv?.scheduledAt?.toString() ?: ""
    }

    private fun init() {

        // Must be set first: the event branch below and reschedule both test it for emptiness.
        mIsEventPickTime = timePickTime()

        // Assigned before any branch runs, so the sequential branch can read the candidate in
        // addViewInterviewTypeSeq.
        mCandidateDetail = mInterviewReview?.candidate
        val itvStage = mInterviewReview?.itvStage

        // Hides the whole action row for this stage. Later code toggles only single buttons, and
        // no line here sets the row back to visible, so the row stays hidden.
        if (itvStage == InterviewReview.ItvStages.PENDING_INVITE_SMS_BS_HOUR.value) {
            requireView().findViewById<LinearLayout>(R.id.llScheduleAction)?.visibility = View.GONE
        }

        // event detail
        if (mInterviewReview?.isShowEventDetail == true) {

            // Event branch: only the event section is shown; the schedule and sequential sections
            // are hidden.
            requireView().findViewById<LinearLayout>(R.id.llInterviewEventSection)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llInterviewScheduleSection)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llInterviewSeqSection)?.visibility = View.GONE

            // event name
            Util.checkNullSetText(requireView().findViewById(R.id.tvInterviewEventSession), mInterviewReview?.eventItv?.eventName ?: "")

            // event session name
            val interviewEventSessionName = requireView().findViewById<LinearLayout>(R.id.llInterviewEventSessionName)
            val tvInterviewEventSessionName = requireView().findViewById<TextViewCustomView>(R.id.tvInterviewEventSessionName)
            val titleLoc = mInterviewReview?.eventItv?.titleLoc()
            Util.checkHiddenParentView(interviewEventSessionName, tvInterviewEventSessionName, titleLoc)

            // event session type
            val interviewEventSessionType = requireView().findViewById<LinearLayout>(R.id.llInterviewEventSessionType)
            val tvInterviewEventSessionType = requireView().findViewById<TextViewCustomView>(R.id.tvInterviewEventSessionType)
            Util.checkHiddenParentView(interviewEventSessionType, tvInterviewEventSessionType, mInterviewReview?.eventItv?.titleSchedule(context))

            requireView().findViewById<ImageView>(R.id.imgInterviewEventSessionName)?.run {
                // A null event gives resource 0 here and for the type icon below.
                setImageResource(mInterviewReview?.eventItv?.iconLoc() ?: 0)
            }

            requireView().findViewById<ImageView>(R.id.imgInterviewEventSessionType)?.run {
                setImageResource(mInterviewReview?.eventItv?.iconSchedule() ?: 0)
            }

            // Default buttons when no event time is picked: Cancel shown, Reschedule and Cancel
            // interview hidden; Edit keeps its layout visibility.
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.visibility = View.VISIBLE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule)?.visibility = View.GONE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.visibility = View.GONE

            // Once a time is picked, the buttons swap: Edit and Cancel are hidden, and Reschedule
            // and Cancel interview are shown.
            if (StringUtils.isNotEmpty(mIsEventPickTime)) {

                // Converts the picked time using the event's tzStr, or "" when the event has none.
                val dateTimeZoneSchedule = DateParser.convertDateToStringInterViewTimeZone(mIsEventPickTime, mInterviewReview?.eventItv?.tzStr
                        ?: "")

                val formatTime = DateParser.convertFormatTime(context, dateTimeZoneSchedule, true)

                DateParser.convertFormatDateInterview(context, requireView().findViewById(R.id.tvInterviewTitle), dateTimeZoneSchedule, LanguageUtil.getLanguage(preferences()), formatTime)

                // Title view
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.run {
                    text = mIsEventPickTime
                }

                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionEdit)?.visibility = View.GONE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.visibility = View.GONE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.visibility = View.VISIBLE

                // For orientation events the Cancel interview button is relabelled
                // cancel_registration; otherwise it keeps its layout text.
                if (mInterviewReview?.eventItv?.isOrientation() == true) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.run {
                        text = ActivityUtil.getString(this@SchedulePreviewFragment.context, R.string.cancel_registration)
                    }
                }

            }

            // recorded interview data
        } else if (mInterviewReview?.hasRecordedItvData() == true) {

            // Recorded branch: fixed title, the recorded interview's name, and the whole action
            // row hidden, so no button can be clicked.
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.run {
                text = ActivityUtil.getString(activity, R.string.inprogress_recorded_interview)
            }

            requireView().findViewById<TextViewCustomView>(R.id.tvInterviewScheduleRecorded)?.visibility = View.VISIBLE
            requireView().findViewById<TextViewCustomView>(R.id.tvInterviewScheduleRecorded)?.run {
                text = mInterviewReview?.recordedItvData?.name ?: ""
            }

            requireView().findViewById<LinearLayout>(R.id.llScheduleAction)?.visibility = View.GONE

        } else {

            // isNotEmpty is false for null, so the !! below is reached only when the message is
            // non-empty.
            if (StringUtils.isNotEmpty(mInterviewSetting?.interviewWarningMsg)) {
                requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePreviewWarning)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePreviewWarning)?.run {
                    text = mInterviewSetting?.interviewWarningMsg!!
                }
            } else {
                requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePreviewWarning)?.visibility = View.GONE
            }

            // With slots, the title is the pre-formatted scheduled time and Reschedule plus Cancel
            // interview are shown; without slots, only Cancel is shown. Later steps may overwrite
            // this title.
            if (mInterviewReview?.hasSlotsInterview() == true) {

                // display title setting interview
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.run {
                    text = mInterviewSetting?.formatedScheduledAt ?: ""
                }

                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.visibility = View.GONE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule)?.visibility = View.GONE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.visibility = View.GONE
            }

            // sequential interview
            if (mInterviewSetting?.isSeqInterview == true) {

                // Sequential branch: only the sequential section is visible.
                requireView().findViewById<LinearLayout>(R.id.llInterviewSeqSection)?.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llInterviewEventSection)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llInterviewScheduleSection)?.visibility = View.GONE

                // add child view
                addViewInterviewTypeSeq()

                // title with the count of scheduled interviews
                if (mInterviewSetting?.isItvSequentInMultipleDays == true) {

                    // This runs after addViewInterviewTypeSeq, which may already have removed the
                    // add-section entry from this same list. Only entries with a non-empty
                    // scheduled time are counted. For example, three entries, two of them with
                    // times, give a size of 2.
                    val itvSequentialList = mInterviewSetting?.itvSequentialList?.filter { item -> StringUtils.isNotEmpty(item.formatedScheduledAt) }
                    val size = itvSequentialList?.size ?: 0


                    // For a size of 1 the singular string is used and for 2 or more the plural,
                    // lower-cased in Locale.ROOT; a size of 0 shows pending_interview.
                    if (size > 0) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.run {
                            val string = ActivityUtil.getString(this@SchedulePreviewFragment.context, R.string.value_space_value)
                            // value_space_value is filled with the count first and the noun
                            // second.
                            text = String.format(string, size, (ActivityUtil.getString(this@SchedulePreviewFragment.context, if (size <= 1) R.string.interview_scheduled else R.string.interviews_scheduled)).toLowerCase(Locale.ROOT))
                        }
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.run {
                            text = ActivityUtil.getString(this@SchedulePreviewFragment.context, R.string.pending_interview)
                        }
                    }
                }

            } else {

                // Single-interview branch: only the schedule section is visible.
                requireView().findViewById<LinearLayout>(R.id.llInterviewSeqSection)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llInterviewEventSection)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llInterviewScheduleSection)?.visibility = View.VISIBLE

                // Missing values fall back to an empty list, a duration of 0 and empty
                // instructions, so the later steps never see null.
                val interviewers: ArrayList<Interviewer> = mInterviewSetting?.interviewers ?: ArrayList()
                val interviewDuration: Long = mInterviewSetting?.interviewDuration ?: 0
                val interviewInstruction: String? = mInterviewSetting?.interviewInstructions ?: ""

                requireView().findViewById<TextViewCustomView>(R.id.tvInterviewActionTime)?.run {
                    text = WordUtils.durationString(this@SchedulePreviewFragment.context, interviewDuration)
                }

                requireView().findViewById<TextView>(R.id.tvInterviewActionUser)?.run {
                    // Default text, replaced only when at least one attendee name has been
                    // collected.
                    text = ActivityUtil.getString(activity, R.string.add_attendees)
                }

                if (interviewers.size > 0) {

                    val attendeesString: ArrayList<String?> = arrayListOf()

                    for (interviewer in interviewers) {

                        // Set on every pass; the row becomes visible as soon as the list has any
                        // interviewer, even if no name is collected later.
                        requireView().findViewById<LinearLayout>(R.id.llInterviewActionUser)?.visibility = View.VISIBLE

                        // copy of the interviewer through its JSON form
                        val json: Any? = JsonUtil.toJson(interviewer)
                        // Shadows the loop variable; from here on, the parsed copy is used.
                        val interviewer = if (json != null) {
                            try {
                                if (json is JsonElement) {
                                    Gson().fromJson(json, Interviewer::class.java)
                                } else {
                                    Gson().fromJson(json as String, Interviewer::class.java)
                                }
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message ?: "")
                                null
                            }
                        } else {
                            null
                        }

                        interviewer?.let { item ->

                            try {
                                // Name precedence: group name, then role name, then the "you"
                                // string when the user id matches the current user, otherwise the
                                // contact name. Elvis binds tighter than ==, so a null userId
                                // becomes 0 and a missing current user becomes -1. Those two never
                                // match.
                                var itemName = when {
                                    item.group != null -> item.group?.name ?: ""
                                    item.userRole != null -> item.userRole?.name ?: ""
                                    else -> {
                                        if (item.userId ?: 0 == preferences()?.currentUser?.user?.userID
                                                        ?: -1) ActivityUtil.getString(activity, R.string.you) else item.contact?.name
                                                ?: ""
                                    }
                                }
                                // An empty name is still added to the list.
                                attendeesString.add(itemName)
                            } catch (e: Exception) {
                                DebugLog.d(TAG, e.message ?: "")
                            }
                        }

                    }

                    if (attendeesString.size > 0) {

                        requireView().findViewById<TextView>(R.id.tvInterviewActionUser)?.run {
                            // The names are joined with ", "; for example, the "you" string and
                            // one group name become "<you>, <group>".
                            text = TextUtils.join(", ", attendeesString)
                        }
                    }
                }

                // type
                requireView().findViewById<ImageView>(R.id.imgInterviewType)?.run {
                    // A null setting gives resource 0.
                    setImageResource(mInterviewSetting?.getIconInterviewType() ?: 0)
                }

                requireView().findViewById<TextViewBoldCustomView>(R.id.tvInterviewActionType)?.run {
                    // The platform name found by getNameInterview is capitalised with WordUtils
                    // before display.
                    text = WordUtils.wordFirstCap(getNameInterview(mInterviewSetting?.interviewTypes))
                }

                // Uses itvLocationStr when it is non-empty. Otherwise it looks up the location
                // whose string jobLocId equals the numeric interviewJoblocId; for example, id 12
                // matches jobLocId "12". It falls back to "" when the id is 0 or nothing matches.
                // A null setting makes the != 0L test true, but find then returns null, so the
                // result is still "".
                val itvLocationStr = when {
                    StringUtils.isEmpty(mInterviewSetting?.itvLocationStr) -> {
                        if (mInterviewSetting?.interviewJoblocId != 0L) {
                            // look up the location name by job location id
                            mInterviewSetting?.locations?.find { it.jobLocId != null && it.jobLocId == mInterviewSetting?.interviewJoblocId?.toString() }?.name
                                    ?: ""
                        } else {
                            ""
                        }
                    }
                    else -> mInterviewSetting?.itvLocationStr
                }

                // The location row is hidden for phone or virtual interviews and when no location
                // text was found.
                if (mInterviewSetting?.isPhoneVirtualType == true || StringUtils.isEmpty(itvLocationStr)) {
                    requireView().findViewById<LinearLayout>(R.id.llInterviewActionLocation)?.visibility = View.GONE
                } else {
                    Util.checkHiddenParentView(requireView().findViewById(R.id.llInterviewActionLocation), requireView().findViewById(R.id.tvInterviewActionLocation), itvLocationStr)

                    requireView().findViewById<LinearLayout>(R.id.llInterviewActionLocation)?.visibility = View.VISIBLE
                }

                // interviewInstruction is never null here because of the "" fallback, so toString
                // never gives the text "null"; whitespace-only instructions count as empty and
                // hide the row.
                if (StringUtils.isEmpty(interviewInstruction?.trim().toString())) {
                    requireView().findViewById<LinearLayout>(R.id.llInterviewActionInstruction)?.visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llInterviewActionInstruction)?.visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tvInterviewActionInstruction)?.run {
                        text = interviewInstruction?.trim().toString()
                    }
                }
            }


            // These checks run last, so their titles replace any title set above. No-availability
            // wins over Olivia-coordinate; the coordinate case also hides Cancel.
            if (mInterviewReview?.noAvailableInterview() == true) {
                // display title setting interview
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.run {
                    text = ActivityUtil.getString(activity, R.string.no_availability)
                }
            } else if (mInterviewReview?.oliviaCoordinateInterview() == true) {
                // display title setting interview
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.visibility = View.GONE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.run {
                    text = ActivityUtil.getString(activity, R.string.olivia_coordinate)
                }
            }
        }

        // enable cancel interview button
        enableCancelInterviewButton()
    }

    /**
     * Stores the flag that gates the click handlers and passes the same state to
     * ViewUtil.enDisable for all four action views. It calls requireView(), so it throws if called
     * before the view exists or after it is destroyed.
     */
    fun setActionEnable(enable: Boolean) {
        mIsClickAction = enable

        ViewUtil.enDisable(requireView().findViewById(R.id.tvScheduleActionCancelInterview), enable)
        ViewUtil.enDisable(requireView().findViewById(R.id.tvScheduleActionCancel), enable)
        ViewUtil.enDisable(requireView().findViewById(R.id.tvScheduleActionEdit), enable)
        ViewUtil.enDisable(requireView().findViewById(R.id.tvScheduleActionReschedule), enable)
    }

    private fun enableCancelInterviewButton() {
        // The flag is turned to a string for Util.isTrue, so a null flag is passed as "null". When
        // it is true, both cancel buttons are disabled and dimmed to half alpha; otherwise both
        // are enabled at full alpha. This runs separately from mIsClickAction.
        if (Util.isTrue(mInterviewSetting?.isInSmsSchedRequestOptIn?.toString())) {

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.run {
                isEnabled = false
            }

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.run {
                alpha = 0.5f
            }

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.run {
                isEnabled = false
            }

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.run {
                alpha = 0.5f
            }

        } else {

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.run {
                isEnabled = true
            }

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancelInterview)?.run {
                alpha = 1f
            }

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.run {
                isEnabled = true
            }

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionCancel)?.run {
                alpha = 1f
            }
        }
    }

    /**
     * Fills the candidate header, then rebuilds two parallel containers: one row per interview in
     * llScheduleSeq and a matching number badge in llScheduleSeqNumber. Both are cleared first, so
     * a repeat call does not duplicate rows.
     */
    private fun addViewInterviewTypeSeq() {
        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeq)?.run {
            text = mInterviewSetting?.getInterviewNameById()
        }

        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleNameLeadShortName)?.run {
            // WordUtils supplies the short form of the candidate name.
            text = WordUtils.getFirstCharString(mCandidateDetail?.name)
        }

        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleNameLeadName)?.run {
            text = mCandidateDetail?.name ?: ""
        }

        // The email is shown when present; otherwise the formatted phone number takes the same
        // slot.
        if (StringUtils.isNotEmpty(mCandidateDetail?.email)) {
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleNameLeadEmail)?.run {
                text = mCandidateDetail?.email ?: ""
            }
        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleNameLeadEmail)?.run {
                text = mCandidateDetail?.formattedNumber ?: ""
            }
        }

        // When the setting has a list, this is that same list, so the removal below also changes
        // mInterviewSetting.itvSequentialList.
        val interviewList: ArrayList<ItvSequentialList> = mInterviewSetting?.itvSequentialList
                ?: ArrayList()

        // clear item seq
        requireView().findViewById<LinearLayout>(R.id.llScheduleSeq)?.removeAllViews()

        // clear item number
        requireView().findViewById<LinearLayout>(R.id.llScheduleSeqNumber)?.removeAllViews()

        var addSeqPosition = -1

        // Only the first add-section entry is found, so at most one entry is removed.
        for ((index, seq) in interviewList.withIndex()) {
            if (seq.isAddSection) {
                addSeqPosition = index
                break
            }
        }

        if (addSeqPosition != -1) {
            interviewList.removeAt(addSeqPosition)
        }

        // The container is hidden when no real interview is left.
        if (interviewList.size > 0) {
            requireView().findViewById<LinearLayout>(R.id.llScheduleSeq)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llScheduleSeq)?.visibility = View.GONE
        }

        // counter interview
        setCounterInterview(interviewList)

        // With no context, no rows are built, though the visibility and counter above have already
        // been set.
        context?.let {

            // bg item
            requireView().findViewById<LinearLayout>(R.id.llScheduleSeq)?.run {
                background = ContextCompat.getDrawable(it, R.drawable.bg_no_border_white)
            }

            for ((index, seq) in interviewList.withIndex()) {

                // seq
                val itemSeqView = LayoutInflater.from(it).inflate(R.layout.item_interview_seq, null)

                val tvSeqName = itemSeqView.findViewById<View>(R.id.tvInterviewSeqName) as? TextView
                val tvSeqDateTime = itemSeqView.findViewById<View>(R.id.tvInterviewSeqDateTime) as? TextView
                val imgSeqNext = itemSeqView.findViewById<View>(R.id.imgInterviewSeqNext) as? ImageView

                // size item
                itemSeqView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(context, if (StringUtils.isNotEmpty(seq.formatedScheduledAt)) 70f else 40f))

                tvSeqName?.run {
                    text = seq.interviewName ?: ""
                }

                Util.checkNullSetText(tvSeqDateTime, seq.formatedScheduledAt)

                // The margins apply to the container itself and are reset on every pass, so the
                // last row decides them: top -5dp if it has a time, else 0, and bottom 5dp.
                ViewUtil.setMargins(requireView().findViewById<LinearLayout>(R.id.llScheduleSeq),
                        0,
                        NumberUtil.dp(context, if (StringUtils.isNotEmpty(seq.formatedScheduledAt)) -5f else 0f),
                        0,
                        NumberUtil.dp(context, 5f))

                // The next arrow is always hidden in this preview.
                imgSeqNext?.visibility = View.GONE

                requireView().findViewById<LinearLayout>(R.id.llScheduleSeq)?.addView(itemSeqView)

                // number
                val itemNumberView = LayoutInflater.from(it).inflate(R.layout.item_interview_seq_number, null)

                val viewLineSeqNumber = itemNumberView.findViewById<View>(R.id.viewLineSeqNumber)
                val tvSeqNumber = itemNumberView.findViewById<View>(R.id.tvInterviewSeqNumber) as? TextView

                // value
                tvSeqNumber?.text = (index + 1).toString()

                // The last badge has no connecting line and keeps its inflated size. Every other
                // badge gets the line and the same height as its row, so the numbers line up with
                // the rows.
                if (index == interviewList.size - 1) {
                    viewLineSeqNumber?.visibility = View.GONE
                } else {

                    viewLineSeqNumber?.visibility = View.VISIBLE

                    // size item
                    itemNumberView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(context, if (StringUtils.isNotEmpty(seq.formatedScheduledAt)) 70f else 40f))
                }

                requireView().findViewById<LinearLayout>(R.id.llScheduleSeqNumber)?.addView(itemNumberView)
            }
        }
    }

    /**
     * Sums the interview durations, with null counted as 0, and splits them with /60 and %60. For
     * example, 30+45+60 = 135 gives 2 hours and 15 minutes, so "2 hours" plus the "and" text plus
     * "15 minutes" go into durations_total_time. A total of 45 drops the hour part, and 60 gives
     * "1 hour" with an empty minute part. An empty list, or a fragment that is not added, shows
     * no_interview_time_added_yet.
     */
    private fun setCounterInterview(interviewList: List<ItvSequentialList>) {

        // display total duration of the interviews

        if (interviewList.isNotEmpty() && isAdded) {

            val totalTime = interviewList.sumOf { seq -> seq.interviewDuration
                    ?: 0 }

            val totalHours = totalTime / 60
            val totalMin = totalTime % 60

            // A total of 0 or 1 uses the singular word; 0 hours is dropped below anyway.
            val textTotalHours = (if (totalHours <= 1) "$totalHours ${ActivityUtil.getString(activity, R.string.hour)}" else "$totalHours ${ActivityUtil.getString(activity, R.string.hours)}")
            val textTotalMin = if (totalMin <= 0) "" else if (totalMin <= 1) "$totalMin ${ActivityUtil.getString(activity, R.string.minute)}" else "$totalMin ${ActivityUtil.getString(activity, R.string.minutes)}"

            val textSpace = if (totalMin <= 0) {
                ""
            } else {
                " ${ActivityUtil.getString(activity, R.string.and)} "
            }

            val textTotalHoursAndMin = if (totalHours <= 0) {
                ""
            } else {
                "$textTotalHours$textSpace"
            }

            val durationTotalTime = String.format(ActivityUtil.getString(activity, R.string.durations_total_time), textTotalHoursAndMin, textTotalMin)

            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqCount)?.run {
                text = durationTotalTime
            }

        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqCount)?.run {
                text = ActivityUtil.getString(activity, R.string.no_interview_time_added_yet)
            }
        }

        // interviews spread over multiple days

        mInterviewSetting?.run {
            // Multi-day sequences hide the counter; nothing here makes it visible again.
            if (isItvSequentInMultipleDays) {
                requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqCount)?.visibility = View.GONE
            }
        }
    }

    /**
     * Each entry is a list whose first item is compared, ignoring case, with the setting's
     * interviewType as a string, and whose second item is the display name. The first match wins,
     * with "in-person" rewritten as "In-Person"; for example, ["3","in-person"] with interviewType
     * 3 returns "In-Person". Entries shorter than two items are skipped, and "" is returned when
     * nothing matches. A null interviewType matches only an empty first item.
     */
    private fun getNameInterview(interviewTypes: List<List<String>>?): String {
        var name = ""
        interviewTypes?.let {
            for (type in it) {
                try {
                    if (type.size > 1) {
                        val interviewType = type[0]
                        val namePlatform = type[1].replace("in-person", "In-Person")
                        if (interviewType.equals(mInterviewSetting?.interviewType?.toString()
                                        ?: "", true)) {
                            name = namePlatform
                            break
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
        return name
    }

    /**
     * Runs only when the review has assist direct messages. It takes the message for type key
     * "21", if any, and passes the list to the parent's addViewGreeting with the review's aiInfo.
     * The list is passed even when it stays empty.
     */
    private fun setDataWithHasAssistDirectMessage() {
        mInterviewReview?.run {
            if (hasAssistDirectMessages()) {
                val message: ArrayList<String> = arrayListOf()

                mInterviewReview?.getAssistRedirectMessage(mInterviewReview?.assistDirectMessages, "21")?.let { messageByType ->
                    message.add(messageByType)
                }

                (parentFragment as? ScheduleFragment)?.addViewGreeting(message, mInterviewReview?.aiInfo, false, true)
            }
        }
    }


    companion object {

        /**
         * Keys shared by newInstance and onCreate; both must stay identical.
         */
        private const val INTERVIEW_REVIEW = "INTERVIEW_REVIEW"
        private const val INTERVIEW_SETTING = "INTERVIEW_SETTING"

        private val TAG = SchedulePreviewFragment::class.java.simpleName

        /**
         * Both values are stored even when null, so containsKey in onCreate is true and the as?
         * cast then yields null.
         */
        fun newInstance(interviewReview: InterviewReview?, interviewSetting: InterviewSetting?): SchedulePreviewFragment {
            val scheduleView = SchedulePreviewFragment()

            val bundle = Bundle()
            bundle.putSerializable(INTERVIEW_REVIEW, interviewReview)
            bundle.putSerializable(INTERVIEW_SETTING, interviewSetting)
            scheduleView.arguments = bundle

            return scheduleView
        }
    }
}
