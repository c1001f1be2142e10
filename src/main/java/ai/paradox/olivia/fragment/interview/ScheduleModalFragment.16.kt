package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.SlotInfo
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils
import org.json.JSONArray

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    private var interviewViewModel : InterviewViewModel? = null

    private var actionType : Int = 0

    /* variable interview detail */
    private var interviewReview: InterviewReview? = null
    internal var interviewSetting: InterviewSetting? = null
    internal var itvSequentialList : ArrayList<ItvSequentialList> = arrayListOf()
    private var interviewers : ArrayList<Interviewer> = arrayListOf()
    private var isPickTime: Boolean = false
    private var interViewHours : Long = 0
    private var interViewMinute : Long = 0
    private var interviewSeqTypeBackup : Int = 0

    // Builds the scheduling request from the form and the interview settings, then sends it through the view model.
    private fun editItvDetail(isChooseTime : Boolean, slotInfo: SlotInfo?, isCheckAttendees : Boolean,
                              haveAttendees : Boolean = false){
        if (!isAdded) return

        // With no settings, the action defaults to a new interview.
        val action = interviewSetting?.actionViewType ?: InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal

        Util.hideKeyboard(activity)

        // The attendee check runs only for edit-detail and shows no loading indicator. Every other
        // request shows it until the observer hides it.
        if (isCheckAttendees) {
            if (action != InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal) return
        } else {
            showLoading()
        }

        this.invisibleAttendeesError()

        val itvLocId = interviewSetting?.interviewJoblocId ?: 0L
        var itvType : Any = interviewSetting?.interviewType ?: ""
        // usersJson is sent only in the non-sequential branch. The sequential branch uses each
        // entry's own interviewers.
        val interviewersId = interviewers.map {
            (it.prefixUser())
        }
        val usersJson = JSONArray(interviewersId)

        val candidateId = interviewReview?.candidate?.id ?: ""
        val companyId = preferences()?.currentCompany?.id ?: ""

        // No request is built without a candidate id.
        if (StringUtils.isNotEmpty(candidateId)) {
            val llScheduleInstructionAdd : LinearLayout? = view?.findViewById(R.id.llScheduleInstructionAdd)
            var instructions = if (llScheduleInstructionAdd != null && llScheduleInstructionAdd.visibility == View.VISIBLE) ""
                else view?.findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.text?.toString() ?: ""

            // The duration is in minutes, for example 1 hour and 30 minutes gives 90.
            val duration: Long = interViewHours * 60 + interViewMinute
            val params = HashMap<String, Any>()

            params["company_id"] = companyId
            params["candidate_id"] = candidateId
            params["is_mobile"] = "1"
            if (interviewReview?.hasAssistDirectMessages() == true) {
                params["is_olivia_assist"] = 1
            }
            params["current_itv_stage"] = interviewReview?.itvStage ?: ""

            var actionStatus = AppParams.ActionStatus.ACTION_INTERVIEW.value
            if (action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
                actionStatus = AppParams.ActionStatus.ACTION_RESCHEDULE.value
            } else if (action == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal) {
                actionStatus = AppParams.ActionStatus.ACTION_EDIT.value
            }
            params["is_resend"] = if(actionType == 17) 1 else 0

            params["action"] = actionStatus
            val schedulingSetting = interviewSetting?.schedulingSetting
            // Unnamed rows and the add-section row are never sent.
            var itvSequential : List<ItvSequentialList> = itvSequentialList.filter{
                StringUtils.isNotEmpty(it.interviewName) && !it.isAddSection
            }

            // The sequential view takes its instructions from the spinner label. The placeholder
            // label counts as no instructions.
            if (isSeqInterviewView()) {
                instructions = view?.findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.text?.toString() ?: ""
                if (instructions.equals(
                        ActivityUtil.getString(activity, R.string.add_interview_instructions), true
                    )) {
                    instructions = ""
                }

                // A non-zero backup type replaces the interview type for sequential interviews.
                if(interviewSeqTypeBackup != 0) {
                    itvType = interviewSeqTypeBackup
                }
                // filter returns a new list but keeps the same objects, so the changes below also
                // alter the entries in itvSequentialList.
                itvSequential.forEach {
                    if (it.interviewersList != null){
                        val interviewersIds = it.interviewersList!!.map { interviewer ->
                            interviewer.prefixUser().replace("[", "").replace("]","")
                        }
                        it.interviewersString = interviewersIds
                    }else{
                        it.interviewersString = it.convertStringToListInterviewer()
                    }
                    if (interviewSetting != null && interviewSetting!!.isItvSequentInMultipleDays == true &&
                        action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal){
                    }else {
                        // A forced multi-day setting marks every entry as selected. The exception
                        // is a reschedule of an interview already spread over several days.
                        if (Util.isTrue(schedulingSetting?.forceSequentMultiDays)) {
                            it.selected = true
                        }
                    }
                    // On reschedule, only the selected entries lose their time. On edit, every
                    // entry loses its time as soon as any entry has no formatted time.
                    if (action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal && Util.isTrue(it.selected)){
                        it.formatedScheduledAt = ""
                    }else if(action == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal){
                        if (checkMixSequentialItv()){
                            it.formatedScheduledAt = ""
                        }
                    }

                    // These fields are cleared only after interviewersString has been built from
                    // them. Building it must stay above this step.
                    it.interviewerIds = null
                    it.selected = null
                    it.interviewersList = null
                }
                params["itv_sequential_list"] = JsonUtil.toJson(itvSequential)
                if (Util.isTrue(schedulingSetting?.forceSequentMultiDays)) {
                    params["itv_sequent_in_multiple_days"] = true
                }
            } else {
                params["interview_duration"] = duration

                // A job location id of 0 means free-text location. Only one of the two keys is
                // sent.
                if (itvLocId == 0L) {
                    params["itv_location_str"] = if (interviewSetting?.itvLocationStr != null) interviewSetting?.itvLocationStr!! else ""
                } else params["interview_jobloc_id"] = itvLocId

                params["interviewers"] = usersJson.toString()
                val interviewRoomId = interviewSetting?.interviewJoblocRoomId?:0
                // A room is sent only when its id is non-zero and isHasRoom() allows it.
                if (interviewRoomId != 0L && isHasRoom()){
                    params["interview_jobloc_room_id"] = interviewSetting?.interviewJoblocRoomId!!
                }
            }
            params["interview_type"] = itvType
            params["interview_instructions"] = instructions

            val swInterviewTravel : SwitchCompat? = view?.findViewById(R.id.swInterviewTravel)
            params["itv_travel_required"] = if (swInterviewTravel?.isChecked == true) 1 else 0

            // The acting view-as user is sent only for non-slot requests, and only when that
            // user's id is non-zero.
            if (!isChooseTime) {
                val viewAsUser: User? = preferences()?.getViewAsUser()
                if (viewAsUser != null) {
                    if (viewAsUser.user?.id ?: 0 != 0L) {
                        val user: UserDetail? = viewAsUser.user
                        params["triggered_by_user_id"] = user?.id!!
                    }
                }
            }

            val slots = slotInfo?.slots?: arrayListOf()
            // slot_data is left out when there is no slot info or it has no slots.
            if (slots.size > 0){
                params["slot_data"] = JsonUtil.toJson(slotInfo)
            }

            params["user_can_pick_time"] = if (this.isPickTime) 1 else 0

            val itvPrepData = interviewSetting?.itvPrepData
            if (!itvPrepData.isNullOrEmpty()){
                // itv_prep_data is built by hand as a JSON string. With several entries, each
                // value is read at its PrepType ordinal, and a missing position gives 0.
                if (itvPrepData.size == 1) {
                    params["itv_prep_data"] = "{\"candidate\":${getIDPrepInterview(PrepInterview.PrepType.CANDIDATE.ordinal)}," +
                            "\"interviewer\":${getIDPrepInterview(PrepInterview.PrepType.USER.ordinal)}}"
                }
                else {
                    var candidate : Long = 0;
                    var interviewer : Long = 0;
                    if (Util.checkPositionInList(PrepInterview.PrepType.CANDIDATE.ordinal, itvPrepData)) candidate = itvPrepData[PrepInterview.PrepType.CANDIDATE.ordinal].toLong()
                    if (Util.checkPositionInList(PrepInterview.PrepType.USER.ordinal, itvPrepData)) interviewer = itvPrepData[PrepInterview.PrepType.USER.ordinal].toLong()
                    params["itv_prep_data"] = "{\"candidate\":${candidate}," +
                            "\"interviewer\":${interviewer}}"
                }
            }
            if (Util.isTrue(interviewSetting?.advancedItvSettingsOn)) {
                if(schedulingSetting != null){
                    // This changes the shared schedulingSetting before it is sent. A forced
                    // multi-day setting drops attendee scheduling. Otherwise a missing or false
                    // flag is sent as an explicit false.
                    if (Util.isTrue(schedulingSetting.forceSequentMultiDays)){
                        schedulingSetting.haveAttendeeSchedule = false
                        schedulingSetting.attendeeScheduleIds.clear()
                    }else{
                        schedulingSetting.forceSequentMultiDays = false
                    }
                    params["scheduling_setting"] = JsonUtil.toJson(schedulingSetting)
                }
            }
            val headers: HashMap<String, Any>? = preferences()?.getHeaders()

            if (interviewViewModel == null) {
                interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
            }
            // Results that arrive after the fragment is detached are ignored. A null result only
            // hides the loading indicator.
            val observer = Observer<JsonObject> {
                if (isAdded){
                    hideLoading()
                    if (it != null) updateItvDetail(it, isChooseTime, isCheckAttendees)
                }
            }

            // Nothing is sent when there are no headers.
            if (headers != null) {
                // Checks run in this order: attendee check, then slot fetch, then assign task,
                // then the action type. The first match wins, so a slot request never schedules.
                when {
                    isCheckAttendees -> interviewViewModel!!.checkAttendees(headers, params).observeForever(observer)
                    isChooseTime -> interviewViewModel!!.getSlots(headers, params).observeForever(observer)
                    haveAttendees -> interviewViewModel!!.assignSchedulingTask(headers, params).observeForever(observer)
                    action == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal -> interviewViewModel!!.editItvDetail(headers, params).observeForever(observer)
                    action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal -> interviewViewModel!!.reschedule(headers, params).observeForever(observer)
                    action == InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal -> interviewViewModel!!.scheduleNew(headers, params).observeForever(observer)
                }
            }
        }
    }
    private fun checkSequentialItvScheduled(): Int{
        var count = 0
        itvSequentialList.forEach {
            if (StringUtils.isNotEmpty(it.scheduledAt)){
                count++
            }
        }
        return count
    }
    private fun checkSequentialItvFormatedScheduled(): Int{
        var count = 0
        itvSequentialList.forEach {
            if (StringUtils.isNotEmpty(it.formatedScheduledAt)){
                count++
            }
        }
        return count
    }
    /**
     * True when at least one sequential entry has no formatted scheduled time.
     */
    private fun checkMixSequentialItv(): Boolean{
        return itvSequentialList.size > checkSequentialItvFormatedScheduled()
    }
}
