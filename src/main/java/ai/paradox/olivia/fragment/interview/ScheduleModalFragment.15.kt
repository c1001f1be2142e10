package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.interfaces.ScheduleSeqListener
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
    private var visible: Int = View.VISIBLE
    private val gone: Int = View.GONE

    private var interviewReview: InterviewReview? = null
    private var actionType: Int = -1
    var interviewSetting: InterviewSetting? = null
    private lateinit var currentInterviewType: InterviewType
    private var listInterviewType: ArrayList<InterviewType>? = null

    private var isPickTime: Boolean = false
    internal var isCancelSeqMultiDays: Boolean = false
    lateinit var itvSequentialList: ArrayList<ItvSequentialList>
    private lateinit var currentItvSetting: ItvSequentialList
    private var interviewersOrigin: String? = null

    private fun callInterviewModal(item: ItvSequentialList, index: Int) {
        currentItvSetting = item
        val interviewSettingOrig = this.interviewSetting
        if (interviewSettingOrig != null
            && interviewSettingOrig.interviewTypeModal == 0
            && interviewSettingOrig.isSeqInterview
        ) {
            interviewSettingOrig.interviewTypeModal = interviewSettingOrig.interviewType ?: 0
        }
        interviewSettingOrig?.interviewType = item.interviewType ?: AppParams.InterviewType.PHONE_INTERVIEW.value
        interviewSettingOrig?.itvLocationStr = item.itvLocationStr
        interviewSettingOrig?.interviewJoblocId = item.interviewJoblocId
        interviewSettingOrig?.interviewJoblocRoomId = item.interviewJoblocRoomId
        interviewSettingOrig?.interviewDuration = item.interviewDuration
        interviewSettingOrig?.interviewName = item.interviewName
        interviewSettingOrig?.order = index + 1L
        interviewSettingOrig?.interviewerIDs = item.interviewersString?.toString()
        interviewSettingOrig?.itvSequentialList = this.itvSequentialList
        var interviewers: ArrayList<Interviewer> = ArrayList()
        // An existing list is used unless it is empty while interviewersString still holds ids. In
        // that case the ids are resolved below. The elvis binds tighter than &&.
        if (itvSequentialList[index].interviewersList != null && !(itvSequentialList[index].interviewersList?.isEmpty() ?: false && StringUtils.isNotEmpty(item.interviewersString?.toString()))) {
            itvSequentialList[index].interviewersList?.let {
                interviewers = it
            }
        } else if (StringUtils.isNotEmpty(item.interviewersString?.toString())) {
            // Resolve the comma-separated interviewer ids against the original interviewer JSON
            val users = item.interviewersString?.toString()?.split(",")?.map { it.trim() }
            users?.let {
                for (jobUserId in it) {
                    val userId = NumberUtil.convertLongSafe(WordUtils.removePrefixUser(jobUserId))
                    // Every entry of interviewersOrigin is checked against each id. Results follow
                    // the id order, then the JSON order, and an id listed twice adds its
                    // interviewer twice.
                    val jsonArray = JsonUtil.convertStringToJsonArray(interviewersOrigin)
                    jsonArray?.forEachIndexed { _, je ->
                        val interviewer =
                            JsonUtil.convertJsonObjectToString(je.asJsonObject)?.let { json ->
                                try {
                                    Gson().fromJson(
                                        json,
                                        Interviewer::class.java
                                    )
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }

                            } as? Interviewer
                        // A group id or user id, when present, decides the match over the role id
                        var isFlag = interviewer?.userRole?.id == userId
                        // Precedence is group id, then user id, then role id. For example, an
                        // entry with group 7 matches id 7 even if its userId differs.
                        if (interviewer?.group != null) {
                            isFlag = NumberUtil.convertLongSafe(interviewer.group?.id?.toString()) == userId
                        } else if (interviewer?.userId != null) {
                            isFlag = interviewer.userId == userId
                        }
                        if (isFlag && interviewer != null) {
                            interviewers.add(interviewer)
                        }


                    }
                }
            }
        }
        // This always replaces the interviewers on the setting, with an empty list when nothing
        // matched.
        interviewSettingOrig?.interviewers = interviewers

        val fragment = newInstance(
            interviewReview,
            interviewSettingOrig,
            listInterviewType,
            actionType,
            item.jsonError,
            true,
            index,
            isCancelSeqMultiDays
        )
        fragment.setScheduleSeqListener(object : ScheduleSeqListener {
            override fun updateSeqInterview(interviewSetting: InterviewSetting?) {
                // The position is looked up by the order of the section opened last, so the index
                // captured at open time is not relied on.
                val index = getPositionSeqInterviewList(currentItvSetting.order)
                // Copy the settings edited in the modal back into the section
                if (index >= 0 && itvSequentialList.size > 0) {
                    itvSequentialList[index].interviewDuration = interviewSetting?.interviewDuration
                    itvSequentialList[index].interviewType = interviewSetting?.interviewType
                    itvSequentialList[index].itvLocationStr = interviewSetting?.itvLocationStr
                    itvSequentialList[index].interviewJoblocId = interviewSetting?.interviewJoblocId
                    itvSequentialList[index].interviewJoblocRoomId = interviewSetting?.interviewJoblocRoomId
                    itvSequentialList[index].interviewDuration = interviewSetting?.interviewDuration
                    itvSequentialList[index].interviewName = interviewSetting?.interviewName ?: ""
                    itvSequentialList[index].interviewersString = interviewSetting?.convertListToStringInterviewer()
                    itvSequentialList[index].interviewersList = interviewSetting?.interviewers
                    itvSequentialList[index].jsonError = null
                }

                // The flag is true only with 6 or more sections and no add section among them.
                if (hasAddSection() || itvSequentialList.size < 6) {
                    addViewInterviewTypeSeq(false)
                } else {
                    addViewInterviewTypeSeq(true)
                }
                // Restores the outer type saved before the modal opened, on the setting the modal
                // returns. When interviewTypeModal is null, the !! throws.
                if (interviewSetting?.interviewTypeModal != 0) {
                    interviewSetting?.interviewType = interviewSetting?.interviewTypeModal!!
                }
                disEnableUpdateButton(false)
            }

            override fun deleteSeqInterview() {
                val index = getPositionSeqInterviewList(currentItvSetting.order)
                if (index >= 0 && itvSequentialList.size > 0) {
                    itvSequentialList.removeAt(index)
                }

                // Renumber the remaining sections and mark the last one as the add section
                if (itvSequentialList.size <= 4) {
                    for (ittt in itvSequentialList.indices) {
                        itvSequentialList[ittt].order = ittt + 1L
                        itvSequentialList[ittt].isAddSection = false
                        if (ittt == itvSequentialList.size - 1) {
                            itvSequentialList[ittt].isAddSection = true
                        }
                    }
                }
                addViewInterviewTypeSeq(false)
                disEnableUpdateButton(false)
            }

            override fun backSeqInterview() {
            }
        })
        // Tablets show the modal as a dialog. Phones hand it to the parent, and nothing is shown
        // unless the parent is a ScheduleFragment.
        if (isTablet()) {
            activity?.supportFragmentManager?.let {
                fragment.show(it, "")
            }
        } else {
            val parentFragment = parentFragment
            parentFragment.let {
                val parent = if (it is ScheduleFragment) it else null
                parent?.showModal(fragment)
            }
        }
    }

    private fun disableButtonForSeq() {
        if (isSeqInterviewView()) {
            val isItvSequentInMultiDays = this.interviewSetting?.isItvSequentInMultipleDays ?: false
            val isRescheduleItvMultipleDays =
                isItvSequentInMultiDays && this.interviewSetting != null && this.interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal

            // This stays true only when every non-add section is complete. An empty list leaves it
            // true, which enables the buttons.
            var isMultipleDays = true
            var countMultiple = 0
            itvSequentialList.forEach {
                if (!it.isAddSection) {
                    val hasData =  if (it.interviewersList != null) {
                        it.interviewersList?.let { interviewers ->
                            interviewers.isNotEmpty()
                        }
                    } else {
                        StringUtils.isNotEmpty(it.interviewersString?.toString())
                    }


                    // A section counts only when it is complete and, on a multi-day reschedule, selected
                    if (!StringUtils.isEmpty(it.interviewName) && hasData != false
                        && (!isRescheduleItvMultipleDays || it.isSelectedMultiDays)
                    ) {
                        countMultiple++
                    } else {
                        isMultipleDays = false
                    }
                }
            }
            // A multi-day reschedule needs one counted section, and other sequences need two.
            val isEnable = if (isRescheduleItvMultipleDays) {
                countMultiple >= 1
            } else {
                countMultiple >= 2
            }

            // Buttons enable when all sections are complete or enough are. For example, 2 of 3
            // complete is enough outside a reschedule.
            val isCeckedEnable = isMultipleDays || isEnable

            // view!! requires the view to exist, so this must run after the view is created.
            ViewUtil.enDisable(
                view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                isCeckedEnable
            )

            // The main button is always disabled during a multi-day reschedule. The send-all
            // button ignores that and changes only while picking time.
            if (isPickTime) {
                ViewUtil.enDisable(
                    view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                    isCeckedEnable && !isRescheduleItvMultipleDays
                )
                ViewUtil.enDisable(
                    view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime),
                    isCeckedEnable
                )
            } else {
                ViewUtil.enDisable(
                    view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                    isCeckedEnable && !isRescheduleItvMultipleDays
                )
            }
        }
    }

    private fun showHeaderMobile(isTablet: Boolean) {
        // The phone layout strips the title, the header and footer lines, and the card styling.
        // The tablet branch restores only the title and header line.
        if (!isTablet) {
            view!!.findViewById<TextViewSemiBoldCustomView?>(R.id.tvInterviewTitle)?.visibility =
                gone

            view!!.findViewById<View?>(R.id.viewLineHeader)?.visibility =
                gone

            view!!.findViewById<CardView?>(R.id.cvScheduleContent)?.radius = 0f
            view!!.findViewById<CardView?>(R.id.cvScheduleContent)?.cardElevation = 0f
            view!!.findViewById<CardView?>(R.id.cvScheduleContent)
                ?.setContentPadding(0, 0, 0, 0)
            view!!.findViewById<View?>(R.id.viewLineFooter)?.visibility =
                gone
        } else {
            view!!.findViewById<TextViewSemiBoldCustomView?>(R.id.tvInterviewTitle)?.visibility =
                visible

            view!!.findViewById<View?>(R.id.viewLineHeader)?.visibility =
                visible
        }
    }

    fun showLoading() {
        val parent = parentFragment
        if (parent is ScheduleFragment) {
            parent.showLoading()
        }
    }

    fun hideLoading() {
        val parent = parentFragment
        if (parent is ScheduleFragment) {
            parent.hideLoading()
        }
    }

    private fun isSeqInterviewView(): Boolean {
        // currentInterviewType must be set first, or this throws. Custom sequential settings take
        // the type from interviewType instead of the parsed key.
        var currentItvType =
            NumberUtil.convertIntSafe(this@ScheduleModalFragment.currentInterviewType.key)

        interviewSetting?.let {
            if (it.isSeqCustomInterview) {
                currentItvType = this@ScheduleModalFragment.currentInterviewType.interviewType ?: 0
            }
        }

        return currentItvType == AppParams.InterviewType.SEQ_MEETING.value || currentItvType == AppParams.InterviewType.SEQ_INTERVIEW.value || currentItvType == AppParams.InterviewType.SEQUENTIAL_SESSION.value
    }

}
