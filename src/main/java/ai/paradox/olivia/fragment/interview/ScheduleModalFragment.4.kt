package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.InterviewViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils

class ScheduleModalFragment: BaseDialogBackupFragment(), SpinnerListener {

    private lateinit var interviewers : ArrayList<Interviewer>
    internal var interviewSetting: InterviewSetting? = null
    private var isModal: Boolean = false

    private var interviewViewModel: InterviewViewModel? = null
    private var jsonScheduleError: String? = null
    private var attendeesError: Boolean = false
    @Optional
    @OnClick(R.id.bt_update_seq_schedule_interview)
    fun updateSeqInterview() {
        updateSeq()
    }

    @Optional
    @OnClick(R.id.bt_delete_seq_interview)
    fun deleteSeqInterview() {
        deleteSeq()
    }

    @Optional
    @OnClick(R.id.bt_cancel_sequential, R.id.img_close_show_settings_sequential_schedule)
    fun closeModal() {
        back()
    }

    @Optional
    @OnClick(R.id.ll_attendees_detail)
    fun attendeesClick() {
        // A stored schedule error is only passed on while the attendees themselves are in error.
        if (!attendeesError) jsonScheduleError = null
        view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName)?.clearFocus()
        callAttendees(jsonScheduleError)
    }

    /**
     * Returns the first id in itvPrepData that belongs to a prep of the requested side, where USER
     * means an interviewer prep and CANDIDATE a candidate prep. Returns 0 when the data is null or
     * nothing matches.
     */
    private fun getIDPrepInterview(type: Int): Long {
        if (interviewSetting?.itvPrepData == null) return 0
        for (id in interviewSetting!!.itvPrepData!!) {
            var prepInfo = interviewSetting?.prepInterviews?.filter { it.isPrepInterviewer && it.id == id }
            if (prepInfo != null && prepInfo.isNotEmpty() && type == PrepInterview.PrepType.USER.ordinal) {
                return prepInfo[0].id?:0
            }
            prepInfo = interviewSetting?.prepInterviews?.filter { !it.isPrepInterviewer && it.id == id }
            if (prepInfo != null && prepInfo.isNotEmpty() && type == PrepInterview.PrepType.CANDIDATE.ordinal) {
                return prepInfo[0].id?:0
            }
        }
        return 0
    }
    private fun resetAdHocSetting()
    {
        // Ad hoc settings are only reset outside modal mode. A non-sequential interview loses
        // forced multi-day scheduling, while a sequential one flagged by forMultiDaysAdHocSetting
        // regains it. In both cases the attendee schedules are cleared.
        if (!isModal()) {
            if (Util.isTrue(interviewSetting?.schedulingSetting?.forceSequentMultiDays) && interviewSetting != null && !interviewSetting!!.isSeqInterview) {
                interviewSetting?.schedulingSetting?.forceSequentMultiDays = false
                interviewSetting?.schedulingSetting?.haveAttendeeSchedule = false
                interviewSetting?.schedulingSetting?.attendeeScheduleIds?.clear()
                initAdHocSetting()
                settingButtonText()
            }
            else if (forMultiDaysAdHocSetting && interviewSetting != null && interviewSetting!!.isSeqInterview) {
                interviewSetting?.schedulingSetting?.forceSequentMultiDays = true
                interviewSetting?.schedulingSetting?.haveAttendeeSchedule = false
                interviewSetting?.schedulingSetting?.attendeeScheduleIds?.clear()
                initAdHocSetting()
            }
        }
    }
    private var forMultiDaysAdHocSetting = false

    private fun reseAtttendees()  {
        interviewers.clear()
    }

    private fun saveInterviewPrep(prepInfo: PrepInfo?, isInterviewer: Boolean) {
        if (prepInfo?.interviewPrep == null) return

        // A prep with a non-zero base id is updated, otherwise it is saved as new
        var isUpdate = prepInfo.interviewPrep?.baseId != 0L
        // A new prep takes its own id as baseId before it is sent.
        if (!isUpdate && prepInfo.interviewPrep != null)
        {
            prepInfo.interviewPrep?.baseId = prepInfo.interviewPrep?.id
        }

        val companyID = preferences()?.currentCompany?.id ?: ""
        val interviewPrepID = prepInfo.interviewPrep?.id ?: 0
        val bodyJSON = HashMap<String, Any>()
        bodyJSON["company_id"] = companyID
        bodyJSON["with_languages"] = false


        // Sections with empty names are dropped before sending. A null section list ends the save
        // here, before the loading indicator is shown.
        prepInfo.interviewPrep?.sections = prepInfo.interviewPrep?.sections?.filter { x -> StringUtils.isNotEmpty(x.name)}?.toMutableList() ?: return

        mainActivity()?.showLoading()
        val headers = preferences()?.headers
        if (interviewViewModel == null)
            interviewViewModel =  ViewModelProvider(this).get(InterviewViewModel::class.java)
        val viewModelObserver: Observer<JsonObject> = object : Observer<JsonObject> {
            override fun onChanged(`object`: JsonObject?) {
                // Results that arrive after the fragment is detached are ignored, and the loading
                // indicator is left as is.
                if (isAdded) {
                    mainActivity()?.hideLoading()

                    if (`object` != null) {
                        // A response that does not parse becomes null and still overwrites the
                        // stored prep info for this side.
                        val list1: PrepInfo? = try {
                            Gson().fromJson(`object`, PrepInfo::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                        val prepInterview = if (isInterviewer) {
                            interviewSetting?.prepInfoInterviewer = list1
                            interviewSetting?.prepInfoInterviewer?.interviewPrep
                        } else {
                            interviewSetting?.prepInfoCandidate = list1
                            interviewSetting?.prepInfoCandidate?.interviewPrep
                        }
                        if (!isUpdate)
                        {
                            val caninterval = interviewSetting?.prepInfoInterviewer?.interviewPrep?.id?.toLong()
                            caninterval?.let{
                                val prepDataSize = interviewSetting?.itvPrepData?.size ?: 0
                                if (prepDataSize > 0) {
                                    // itvPrepData is positional: the slot at USER.ordinal holds
                                    // the interviewer prep id. Removing and re-adding at the same
                                    // index swaps the id in place, keeping the list size and the
                                    // slot order.
                                    interviewSetting?.itvPrepData?.removeAt(PrepInterview.PrepType.USER.ordinal)
                                    interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.USER.ordinal,  interviewSetting?.prepInfoInterviewer?.interviewPrep?.id?: 0)
                                }
                            }

                            val canPrepId = interviewSetting?.prepInfoCandidate?.interviewPrep?.id?.toLong()
                            canPrepId?.let{
                                val prepDataSize = interviewSetting?.itvPrepData?.size ?: 0
                                // The candidate slot sits at CANDIDATE.ordinal, so it is only
                                // replaced when the list already holds more than one entry.
                                if (prepDataSize > 1) {
                                    interviewSetting?.itvPrepData?.removeAt(PrepInterview.PrepType.CANDIDATE.ordinal)
                                    interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.CANDIDATE.ordinal, interviewSetting?.prepInfoCandidate?.interviewPrep?.id?: 0)
                                }
                            }

                            // A newly saved prep that no existing entry matches by id is appended
                            // and flagged manualAdded, so the picker list includes it.
                            if ((interviewSetting?.prepInterviews?.any{   x -> x.id == prepInterview?.id } == false) && (prepInterview != null)) {
                                prepInterview.manualAdded = true
                                interviewSetting?.prepInterviews?.add(prepInterview)
                            }

                        }
                    }
                }
            }
        }
        headers?.let { mHeaders ->
            if (isUpdate) {
                // An update needs a real prep id; with id 0 nothing is sent and only the loading
                // indicator is cleared.
                if (interviewPrepID != 0L)
                    interviewViewModel!!.updateInterviewPrep(mHeaders, interviewPrepID, prepInfo.interviewPrep!!).observeForever(viewModelObserver)
                else
                    mainActivity()?.hideLoading()
            } else
                interviewViewModel!!.saveInterviewPrep(mHeaders, prepInfo.interviewPrep!!).observeForever(viewModelObserver)
        }

    }
}
