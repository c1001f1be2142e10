package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    /**
     * 0 equals View.VISIBLE, so this shows the instruction row.
     */
    private var visible = 0
    private val gone = View.GONE
    var interviewSetting: InterviewSetting? = null
    var isCancelSeqMultiDays = false
    private var isModal = false
    private var itvSequentialList: ArrayList<ItvSequentialList>? = null
    private var interviewSettingOrigin: String? = null
    private var prepInfoCandidates: List<PrepInfo>? = null
    private var prepInfoInterviewers: List<PrepInfo>? = null
    private var interviewReview: InterviewReview? = null

    /**
     * I. Click method part
     */
    @OnClick(2131297504, 2131297505, 2131298081, 2131298082)
    @Optional
    fun interviewPrepClick() {

        // get location on screen
        var location = IntArray(2)
        view?.getLocationOnScreen(location)

        val fragment = SchedulePrepInterviewFragment.newInstance(interviewSetting, prepInfoCandidates as? ArrayList<PrepInfo>, prepInfoInterviewers as? ArrayList<PrepInfo>)

        fragment.setPrepInterviewListener(object : SchedulePrepInterviewFragment.PrepInterviewListener {
            override fun resetInterviewSetting(interviewSettingReset: InterviewSetting?) {
               // A null reset keeps the current setting rather than wiping it.
               if (interviewSettingReset != null) {
                   interviewSetting = interviewSettingReset
               }
            }

            override fun saveListInterviewPrep(candidatesInfo: (List<PrepInfo>?), usersInfo: (List<PrepInfo>?)) {
                // A null list leaves the cached list unchanged, so a later reopen still gets the
                // previous choices.
                candidatesInfo?.let {
                    prepInfoCandidates = candidatesInfo
                }

                usersInfo?.let {
                    prepInfoInterviewers = usersInfo
                }
            }

            override fun done(idPrepCandidate: Long, idPrepInterviewer: Long, prepInfoCandidate: (PrepInfo?), prepInfoInterviewer: (PrepInfo?)) {
                // The list is cleared first so it holds only these two ids. add(index, value)
                // inserts at each type's ordinal, so each insert needs an index no larger than the
                // list's size at that moment. Changing this order or the enum order can throw.
                interviewSetting?.itvPrepData?.clear()
                interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.USER.ordinal, idPrepInterviewer)
                interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.CANDIDATE.ordinal, idPrepCandidate)

                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionPrepData)?.visibility = View.VISIBLE
                getViewPrepInterview(idPrepInterviewer, idPrepCandidate, prepInfoCandidate, prepInfoInterviewer)
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionPrepAdd)?.visibility = View.GONE
                prepInfoCandidate?.let {
                    interviewSetting?.prepInfoCandidate = prepInfoCandidate
                    saveInterviewPrep(it, false)
                }
                prepInfoInterviewer?.let {
                    interviewSetting?.prepInfoInterviewer = prepInfoInterviewer
                    saveInterviewPrep(it, true)
                }

                disEnableUpdateButton(true)
            }
        })

        // On tablets the picker opens as its own dialog on the activity's fragment manager.
        // Otherwise the parent ScheduleFragment shows it, and if the parent is not a
        // ScheduleFragment nothing opens.
        if (isTablet()) {
            activity?.supportFragmentManager?.run {
                fragment.show(this, "")
            }
        } else {
            (parentFragment as? ScheduleFragment)?.apply {
                showModal(fragment as DialogFragment)
            }
        }
    }

    @OnClick(R.id.tvScheduleInstructionEdit)
    @Optional
    fun callInstructions() {
        val chooserCustomView = requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)
        val message = chooserCustomView?.text?.toString() ?: ""
        val fragment = ScheduleInstructionFragment.newInstance(message)
        fragment.setInstructionListener(object : ScheduleInstructionFragment.InstructionListener {
            override fun done(message: String) {
                // An empty message keeps the displayed text, yet the empty string is still stored
                // on the setting.
                if (message.isNotEmpty()) {
                    val chooserCustomView = requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)
                    chooserCustomView?.text = message
                }

                interviewSetting?.interviewInstructions = message

                disEnableUpdateButton(false)
            }
        })

        if (isTablet()) {
            activity?.supportFragmentManager?.run {
                fragment.show(this, "")
            }
        } else {
            (parentFragment as? ScheduleFragment)?.apply {
                showModal(fragment as DialogFragment)
            }
        }
    }

    @OnClick(R.id.imgInterviewTravel)
    @Optional
    fun switchTravel() {
        val anchor = requireView().findViewById<ImageView>(R.id.imgInterviewTravel)
        showTooltip(anchor, 3, true, 1, false)
    }

    @OnClick(R.id.tvScheduleActionSendAllTime)
    @Optional
    fun sendAllTime() {

        var isHave = false
        // The button's current label decides the mode, so any change to these string resources
        // changes behaviour.
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text?.toString()?.run {
            if (this == ActivityUtil.getString(context, R.string.have_attendee_schedule)) {
                isHave = true
            }
        }

        actionSchedule(false, isHave)
    }

    @OnClick(R.id.tvScheduleActionNerverMind)
    @Optional
    fun cancelRequest() {
        // Modal mode only deletes the sequence and skips all restore logic.
        if (isModal()) {
            deleteSeq()
            return
        }
        var isAssistDirectMessage = interviewReview?.hasAssistDirectMessages() ?: false
        // Unlike the main button, this label check ignores case.
        if ((requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text?.toString() ?: "").equals(ActivityUtil.getString(activity, R.string.choose_a_time), true)) {
            actionSchedule(true, false)
        } else {
            try {
                // Restores the setting from the interviewSettingOrigin snapshot, discarding edits
                // made in this modal. A null snapshot or a parse failure leaves interviewSetting
                // null, which the branches below must tolerate.
                interviewSetting = interviewSettingOrigin?.let {
                    if ((it as Any) is JsonElement) {
                        val _interviewSetting = Gson().fromJson(it as Any as JsonElement, InterviewSetting::class.java)
                        _interviewSetting
                    } else {
                        return@let Gson().fromJson(it, InterviewSetting::class.java)
                    }
                }

            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                interviewSetting = null
            }
            // The candidate is waiting, already scheduled, in detail view, or has assist messages.
            // Each of these routes back to an existing view instead of just reopening the section
            // modal.
            if (Util.isTrue(interviewReview?.candidate?.waitSchedule) || StringUtils.isNotEmpty(interviewReview?.candidate?.scheduledAt?.toString()) || interviewReview?.isShowDetail == true || isAssistDirectMessage) {
                if (!isAssistDirectMessage) {
                    if (interviewSetting?.isScheduleType == false) {
                        if (interviewSetting != null) {
                            (parentFragment as? ScheduleFragment)?.apply {
                                callFragment(SchedulePreviewFragment.newInstance(interviewReview, interviewSetting))
                            }
                        }
                    } else {
                        (parentFragment as? ScheduleFragment)?.apply {
                            callSectionModal(interviewSetting)
                        }
                    }
                } else {
                    val viewMoreTimes = interviewReview?.getAssistRedirectMessage(interviewReview?.assistDirectMessages, "21") ?: ""
                    val confirmYesNo = interviewReview?.getAssistRedirectMessage(interviewReview?.assistDirectMessages, "20")
                    // Nothing happens unless the "20" message exists; a missing "21" message
                    // becomes an empty string.
                    if (confirmYesNo != null) {
                        (parentFragment as? ScheduleFragment)?.apply {
                            neverMindAssistScheduleClick(viewMoreTimes, confirmYesNo,  interviewSetting?.formatedScheduledAt ?: "", interviewSetting?.isScheduleType == true)
                        }
                    }

                }
            } else {
                // With no assist messages this falls through to the section modal. With assist
                // messages nothing happens here.
                if (!isAssistDirectMessage) {
                    (parentFragment as? ScheduleFragment)?.apply {
                        callSectionModal(interviewSetting)
                    }
                }
            }
        }
    }

    @OnClick(R.id.tvScheduleActionMain)
    @Optional
    fun mainActionClick() {
        // Modal mode only updates the sequence.
        if (isModal()) {
            updateSeq()
            return
        }
        if (isCancelSeqMultiDays) {
            // The sequential list is copied onto the setting before the cancel modal opens, so the
            // modal sees it.
            interviewSetting?.itvSequentialList = itvSequentialList
            (parentFragment as? ScheduleFragment)?.apply {
                callScheduleEventCancelModal()
            }
            return
        }
        var isChooseTime = false
        // These comparisons are exact and case-sensitive. A label matching neither string means a
        // plain schedule action.
        requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleActionMain)?.text?.toString()?.run {
            if (this == ActivityUtil.getString(activity, R.string.choose_a_time)) {
                isChooseTime = true
            }
        }

        var isHave = false
        requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleActionMain)?.text?.toString()?.run {
            if (this == ActivityUtil.getString(context, R.string.have_attendee_schedule)) {
                isHave = true
            }
        }
        actionSchedule(isChooseTime, isHave)
    }

    @OnClick(R.id.tvScheduleInstructionAdd)
    @Optional
    fun addInstructions() {
        requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = visible
        requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = gone
    }

    @OnClick(R.id.imgInterviewPhone)
    @Optional
    fun phoneTypeClick() {
        typeSelected(R.id.imgInterviewPhone)
    }

    @OnClick(R.id.imgInterviewVirtual)
    @Optional
    fun virtualTypeClick() {
        typeSelected(R.id.imgInterviewVirtual)
    }

    @OnClick(R.id.imgInterviewInPerson)
    @Optional
    fun inPersonTypeClick() {
        typeSelected(R.id.imgInterviewInPerson)
    }

    @OnClick(R.id.tvScheduleTypeMore)
    @Optional
    fun interviewTypeMore() {
        Util.hideKeyboard(activity)
        showInterviewTypeView()
    }

    @OnClick(R.id.tvSchedulePersonLocationText)
    @Optional
    fun locationClick() {
        // The key prefers the typed location string, then the job location id, and finally an
        // empty string when neither is set.
        val key: String = if (interviewSetting?.itvLocationStr.isNullOrEmpty()) {
            interviewSetting?.interviewJoblocId?.let {
                it.toString()
            } ?: ""
        } else {
            interviewSetting?.itvLocationStr ?: ""
        }
        val fragment = ScheduleLocationFragment.newInstance(key, interviewSetting?.locations
                ?: arrayListOf(), Util.isTrue(interviewSetting?.isAreasPartialLoad))
        fragment.setOnLocationListener(LocationListener(this))

        if (isTablet()) {
            // The container's top margin grows by 15dp for each visible error line. With both
            // errors shown, the margin is addMoreHeight(195dp) + 30dp.
            var paddingHeight = addMoreHeight(NumberUtil.dp(context, 195f))
            if ((requireView().findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.visibility
                            ?: View.GONE) == View.VISIBLE) {
                paddingHeight += NumberUtil.dp(context, 15f)
            }
            if ((requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.visibility
                            ?: View.GONE) == View.VISIBLE) {
                paddingHeight += NumberUtil.dp(context, 15f)
            }

            ViewUtil.setMargins(requireView().findViewById<FrameLayout>(R.id.containerView),
                    NumberUtil.dp(context, 40f), paddingHeight, NumberUtil.dp(context, 13f), 0)

            // On tablets the location picker is embedded in containerView; on phones it replaces
            // containerFragment.
            addViewFragment(requireView().findViewById<FrameLayout>(R.id.containerView), fragment as Fragment, R.id.containerView)
        } else {
            FragmentUtil.callFragmentByResId(context, fragment as Fragment, R.id.containerFragment)
        }
    }

}
