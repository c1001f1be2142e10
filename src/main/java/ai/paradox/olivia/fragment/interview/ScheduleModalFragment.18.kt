package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.interfaces.ScheduleListener
import ai.paradox.olivia.interfaces.ScheduleSeqListener
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import org.apache.commons.lang.StringUtils
import org.json.JSONArray

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    private var interviewReview: InterviewReview? = null

    var interviewSetting: InterviewSetting? = null
    private var actionType = 0

    // Handle multidays
    private var isModal = false
    private var isCancelSeqMultiDays = false
    /**
     * Position in itvSequentialList. It is bounds-checked before the list is written.
     */
    private var indexSeq = 0
    private var interviewers: ArrayList<Interviewer>? = null

    private var interviewViewModel: InterviewViewModel? = null
    private var itvSequentialList: ArrayList<ItvSequentialList>? = null
    private fun getInterviewPrep() {
        mainActivity()?.showLoading()
        val resources = HashMap<String, Any>()
        resources["company_id"] = preferences()?.currentCompany?.id ?: ""
        resources["candidate_id"] = interviewReview?.candidate?.id ?: ""

        val headers = preferences()?.headers
        if (interviewViewModel == null)
            // The ViewModel is created on first use and scoped to this fragment. Both requests
            // share the same instance.
            interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
        if (headers != null) {
            interviewViewModel?.getPrepInterview(headers, resources)
                ?.observeForever { result ->
                    if (isAdded) {
                        mainActivity()?.hideLoading()
                        if (result != null) {
                            interviewSetting?.prepInterviews = result
                            // These stay 0 when no selected id matches. The lookup below then
                            // returns a prep with id 0 if the result has one, or null otherwise.
                            var idUser = 0L
                            var idCandidate = 0L
                            // Pick the interviewer prep and the candidate prep among the selected prep ids
                            interviewSetting?.itvPrepData?.forEachIndexed { _, element ->
                                val valueParse = element.toLong()
                                // Each selected id is matched against interviewer preps and
                                // candidate preps separately, so one id fills at most one slot. A
                                // later match overwrites an earlier one, so the last matching id
                                // in itvPrepData wins.
                                val prepInterviewer = result.filter {
                                    it.isPrepInterviewer
                                }.filter {
                                    it.id == valueParse
                                }
                                if (prepInterviewer.isNotEmpty()) {
                                    idUser = prepInterviewer[0].id ?: 0L
                                }

                                val interviewPrep = result.filter {
                                    !it.isPrepInterviewer
                                }.filter {
                                    it.id == valueParse
                                }
                                if (interviewPrep.isNotEmpty()) {
                                    idCandidate = interviewPrep[0].id ?: 0L
                                }
                            }

                            val prepInfoCandidate = PrepInfo()
                            prepInfoCandidate.interviewPrep = getPrepInterviewById(idCandidate, result)
                            val prepInfoInterviewer = PrepInfo()
                            prepInfoInterviewer.interviewPrep = getPrepInterviewById(idUser, result)
                            // The prep section is shown whenever a non-null result arrives, even
                            // if both ids stayed 0.
                            requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionPrepData)
                                ?.visibility = View.VISIBLE
                            getViewPrepInterview(
                                idUser,
                                idCandidate,
                                prepInfoCandidate,
                                prepInfoInterviewer
                            )
                            // The chosen preps are kept on the setting so they travel with it
                            // after this call.
                            interviewSetting?.prepInfoCandidate = prepInfoCandidate
                            interviewSetting?.prepInfoInterviewer = prepInfoInterviewer
                        }
                    }
                }
        }
    }

    /**
     * Returns the first prep with the given id, or null when none matches.
     */
    private fun getPrepInterviewById(id: Long, list: List<PrepInterview>): PrepInterview? {
        val prepInterviews = list.filter { it.id == id }
        if (prepInterviews.isNotEmpty()) {
            return prepInterviews[0]
        }
        return null
    }

    fun getInterviewUser() {
        if (isAdded) {
            val adapter = ArrayList<String>()
            interviewers?.forEach {
                adapter.add(it.prefixUser())
            }
            // When the setting carries no interviewer objects, ids from its stored string replace
            // the list built above, but only if that conversion yields at least one entry.
            if (interviewSetting?.interviewers == null) {
                val list = interviewSetting?.convertStringToListInterviewer()
                if (list != null && list.size > 0) {
                    adapter.clear()
                    adapter.addAll(list)
                }

            }

            // With nothing already added, no search request is sent.
            if (adapter.isEmpty()) {
                return
            }

            if (StringUtils.isNotEmpty(interviewReview?.candidate?.id)) {
                // The job location is sent only when the setting has a location; otherwise it is
                // an empty string.
                val jobLoc = interviewSetting?.takeIf { it.hasLocation() }?.interviewJoblocId?.toString() ?: ""
                // Serialised as a JSON array of strings, for example ["a","b"].
                val addedIds = JSONArray(adapter)

                val resources = HashMap<String, Any>()
                resources["lead_id"] = interviewReview?.candidate?.id ?: ""
                resources["job_loc_id"] = jobLoc
                resources["is_mobile"] = 1
                resources["query"] =
                    requireView().findViewById<EditTextWhiteCustomView>(R.id.edtActionInterviewAddLocation)?.text
                        ?: ""

                resources["include_rr_group"] = 1
                resources["search_kind"] = 4
                resources["addedIds"] = addedIds.toString()
                // Here a missing company falls back to 0L, while the prep request falls back to an
                // empty string.
                resources["company_id"] = preferences()?.currentCompany?.id ?: 0L
                resources["interview_type"] = interviewSetting?.interviewType ?: ""
                resources["is_verify_added"] = 1
                resources["any_roles"] = 1
                resources["page"] = 0

                val headers = preferences()?.headers
                if (interviewViewModel == null)
                    interviewViewModel =
                        ViewModelProvider(this).get(InterviewViewModel::class.java)
                if (headers != null) {
                    interviewViewModel?.getInterviewUser(headers, resources)
                        ?.observeForever { result ->
                            if (Util.isNotNull(result) && isAdded) {
                                // `as?` yields null when search is not an ArrayList, and the
                                // response is then ignored. The element type is not checked at
                                // runtime because of generic erasure.
                                val data = result.search as? ArrayList<Interviewer>
                                if (data != null) {
                                    interviewers = data
                                    // Only in modal mode, and only when indexSeq is a valid
                                    // position, are the fetched interviewers also stored on that
                                    // sequential step.
                                    if (isModal() && Util.checkPositionInList(
                                            indexSeq,
                                            itvSequentialList
                                        )
                                    ) {
                                        itvSequentialList?.get(indexSeq)?.interviewersList = data
                                    }
                                    setLabelAttendee(data)
                                }
                            }
                        }
                }
            }
        }
    }

    private var scheduleListener: ScheduleListener? = null

    fun setScheduleListener(scheduleListener: ScheduleListener?) {
        this.scheduleListener = scheduleListener
    }

    private var scheduleSeqListener: ScheduleSeqListener? = null

    private fun setScheduleSeqListener(scheduleSeqListener: ScheduleSeqListener?) {
        this.scheduleSeqListener = scheduleSeqListener
    }

    companion object {

        /**
         * This overload leaves out CANCEL_SEQ_MULTIDAYS, IS_MODAL and INDEX_SEQ, so those keys are
         * absent from the arguments.
         */
        fun newInstance(
            interviewReview: InterviewReview?,
            interviewSetting: InterviewSetting?,
            list: ArrayList<InterviewType>,
            actionType: Int,
            jsonObject: String?
        ): ScheduleModalFragment {
            val fragment = ScheduleModalFragment()
            val arguments = Bundle()
            arguments.putSerializable("INTERVIEW_REVIEW", interviewReview)
            arguments.putSerializable("INTERVIEW_SETTING", interviewSetting)
            arguments.putParcelableArrayList("INTERVIEW_TYPE_LIST", list)
            arguments.putInt("ACTION_TYPE_EXTRA", actionType)
            arguments.putString("JSON_SCHEDULE_ERROR", jsonObject)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * This overload adds only CANCEL_SEQ_MULTIDAYS; IS_MODAL and INDEX_SEQ stay absent.
         */
        fun newInstance(
            interviewReview: InterviewReview?,
            interviewSetting: InterviewSetting?,
            list: ArrayList<InterviewType>,
            actionType: Int,
            jsonObject: String?,
            isCancelSeqMultiDays: Boolean
        ): ScheduleModalFragment {
            val fragment = ScheduleModalFragment()
            val arguments = Bundle()
            arguments.putSerializable("INTERVIEW_REVIEW", interviewReview)
            arguments.putSerializable("INTERVIEW_SETTING", interviewSetting)
            arguments.putParcelableArrayList("INTERVIEW_TYPE_LIST", list)
            arguments.putInt("ACTION_TYPE_EXTRA", actionType)
            arguments.putString("JSON_SCHEDULE_ERROR", jsonObject)
            arguments.putBoolean("CANCEL_SEQ_MULTIDAYS", isCancelSeqMultiDays)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * This is the only overload that sets IS_MODAL and INDEX_SEQ, which the sequential-step
         * update depends on.
         */
        fun newInstance(
            interviewReview: InterviewReview?,
            interviewSetting: InterviewSetting?,
            list: ArrayList<InterviewType>,
            actionType: Int,
            jsonObject: String?,
            isModal: Boolean,
            indexSeq: Int,
            isCancelSeqMultiDays: Boolean
        ): ScheduleModalFragment {
            val fragment = ScheduleModalFragment()
            val arguments = Bundle()
            arguments.putSerializable("INTERVIEW_REVIEW", interviewReview)
            arguments.putSerializable("INTERVIEW_SETTING", interviewSetting)
            arguments.putParcelableArrayList("INTERVIEW_TYPE_LIST", list)
            arguments.putInt("ACTION_TYPE_EXTRA", actionType)
            arguments.putString("JSON_SCHEDULE_ERROR", jsonObject)
            arguments.putBoolean("IS_MODAL", isModal)
            arguments.putInt("INDEX_SEQ", indexSeq)
            arguments.putBoolean("CANCEL_SEQ_MULTIDAYS", isCancelSeqMultiDays)
            fragment.arguments = arguments
            return fragment
        }

    }

}
