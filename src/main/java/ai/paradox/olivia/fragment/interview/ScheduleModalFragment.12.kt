package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.InterviewUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import org.apache.commons.lang.StringUtils

/**
 * Dialog for scheduling an interview: it selects the interview type and shows location, room,
 * duration, attendees and instructions from the current InterviewSetting.
 */
class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
    private var actionType: Int = 0
    internal var interviewSetting: InterviewSetting? = null
    private var userID: Long = 0
    private var visible: Int = View.VISIBLE
    private val gone: Int = View.GONE
    private var currentInterviewType: InterviewType? = null
    private var interviewers: ArrayList<Interviewer> = ArrayList()
    private var listInterviewType: ArrayList<InterviewType> = ArrayList()
    internal var itvSequentialList: ArrayList<ItvSequentialList> = ArrayList()

    private fun typeSelected(resID: Int) {
        // Ad-hoc settings are reset and the keyboard hidden before any restyling, in both
        // branches.
        resetAdHocSetting()
        Util.hideKeyboard(activity)
        // The three-button selector is only restyled when several types are offered and the
        // interview is not sequential. Otherwise the single-type view is shown instead. Both paths
        // reload interview users afterwards.
        if (interviewSetting?.showOneInterviewTypeView() != true && !isSeqInterviewView()) {
            deSelect()
            context?.let {
                when (resID) {
                    R.id.llScheduleInterviewTypePhone -> {
                        ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgSchedulePhone), R.color.colorffffff)
                        requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextColor(ContextCompat.getColor(it, R.color.colorffffff))
                        requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_left_select)
                        interviewSetting?.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
                    }
                    R.id.llScheduleInterviewTypeVirtual -> {
                        ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleVirtual), R.color.colorffffff)
                        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleVirtual)?.setTextColor(ContextCompat.getColor(it, R.color.colorffffff))
                        requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_center_select)
                        interviewSetting?.interviewType = AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                    }
                    R.id.llScheduleInterviewTypeInPerson -> {
                        ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleInPerson), R.color.colorffffff)
                        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInPerson)?.setTextColor(ContextCompat.getColor(it, R.color.colorffffff))
                        requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_right_select)
                        interviewSetting?.interviewType = AppParams.InterviewType.IN_PERSON_INTERVIEW.value
                    }
                }
            }

            // Tapping a type requires currentInterviewType to be set already, or this throws. When
            // no type is stored, the key falls back to "0".
            currentInterviewType!!.key = (if (interviewSetting?.interviewType == null) "0" else interviewSetting?.interviewType.toString())
            settingViewWithInterviewType()
            // Only for actionType 15 does a type change replace the instruction with the first
            // selected interviewer's instruction for the new type.
            if (actionType == 15) {
                val listInterviewer = interviewSetting?.interviewers ?: ArrayList()
                var strUserInstruction = getInstructionUser(listInterviewer)
                initInstruction(strUserInstruction)
            }
            showTravel()
            disEnableUpdateButton(false)
            settingButtonText()
            reloadAttendees()
        } else {
            showInterviewTypeView()
        }
        getInterviewUser()
    }

    private fun setIconInterviewType() {
        // A null icon becomes resource 0, which leaves the view without an image.
        requireView().findViewById<ImageView>(R.id.imgScheduleTypeIcon)?.setImageResource(interviewSetting?.iconInterviewType ?: 0)
    }

    private fun settingViewWithInterviewType() {
        setIconInterviewType()
        // Location and room visibility both follow hasLocation(), so they are shown or hidden
        // together.
        showHideLoc(isHasLocation())
        showHideRoom(isHasLocation())
    }

    /**
     * Restores every type button to its unselected style, so the caller only needs to highlight
     * the chosen one.
     */
    private fun deSelect() {
        context?.let {
            ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgSchedulePhone), R.color.colorNoChat)
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_left)

            ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleVirtual), R.color.colorNoChat)
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleVirtual)?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_center)

            ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleInPerson), R.color.colorNoChat)
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInPerson)?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_right)
        }
        settingViewWithInterviewType()
    }

    /**
     * These flags are false when the layout is not in the inflated view, and true only when it is
     * currently visible.
     */
    private val isHasInterviewName: Boolean
        get() = if (requireView().findViewById<View>(R.id.layoutInterviewName) == null) {
            false
        } else requireView().findViewById<View>(R.id.layoutInterviewName).visibility == View.VISIBLE

    private fun isHasLocation(): Boolean {
        return interviewSetting?.hasLocation() ?: false
    }

    private val isHasRoom: Boolean
        get() = if (requireView().findViewById<View>(R.id.layoutInterviewRoom) == null) {
            false
        } else requireView().findViewById<View>(R.id.layoutInterviewRoom).visibility == visible

    private val isHasDuration: Boolean
        get() = if (requireView().findViewById<View>(R.id.layoutInterviewDuration) == null) {
            false
        } else requireView().findViewById<View>(R.id.layoutInterviewDuration).visibility == visible

    /**
     * Builds three phone rounds of 30 minutes with order 1, 2 and 3. Only the third has addSection
     * set.
     */
    private fun defaultSeq(): ArrayList<ItvSequentialList> {
        val defaultSeq = ArrayList<ItvSequentialList>()
        for (i in 0..2) {
            val itvSequentialList = ItvSequentialList()
            itvSequentialList.order = (i + 1).toLong()
            itvSequentialList.interviewDuration = 30L
            itvSequentialList.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
            if (i == 2) {
                itvSequentialList.addSection = true
            }
            defaultSeq.add(itvSequentialList)
        }
        return defaultSeq
    }

    private fun updateInterviewSetting(interviewSetting: InterviewSetting?) {
        interviewSetting?.let {
            this.interviewSetting = it
            // Selection flags are reset so that no sequential round starts out selected after
            // loading.
            itvSequentialList = it.itvSequentialList ?: ArrayList()

            for (itvSequentialItem: ItvSequentialList in itvSequentialList) {
                itvSequentialItem.isSelected = false
            }

            val  listInterviewers = it.interviewers
            // The interviewer field is rebuilt from the setting only when it has a list. A null
            // list keeps the previous entries.
            listInterviewers?.let { list ->
                interviewers.clear()
                for (itvItem: Interviewer in list) {
                    interviewers.add(itvItem)
                }
            }

            setDataForSpinnerType(it.interviewTypes)
            showInterviewSeq(interviewSetting?.isSeqInterview == true)
            settingButtonText()
            setDataForSpinnerMinutes(it.durationMinutes ?: ArrayList())
            setDataForSpinnerHours(it.durationHours ?: ArrayList())
            highLightInterviewType()

            // A job location id of null or 0 means no job location, so the free-text location is
            // shown, or the select prompt if that is empty.
            if (it.interviewJoblocId == null || it.interviewJoblocId == 0L) {
                if (StringUtils.isEmpty(this.interviewSetting?.itvLocationStr)) {
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text = ActivityUtil.getString(activity!!, R.string.select_location)
                } else {
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text = (this.interviewSetting?.itvLocationStr ?: "")
                }
            } else {
                // An id that matches no known location shows the select prompt.
                val objLocation = getCurrentLocation(interviewSetting?.interviewJoblocId.toString())
                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text = objLocation?.name
                        ?: ActivityUtil.getString(activity!!,
                                R.string.select_location)
            }

            setLabelAttendee(interviewSetting?.interviewers)
            // interviewInstructions takes precedence, and instruction is only used when the first
            // is empty.
            var strInstruction: String = this.interviewSetting?.interviewInstructions ?: ""
            if (StringUtils.isEmpty(strInstruction)) {
                strInstruction = this.interviewSetting?.instruction ?: ""
            }
            if (StringUtils.isNotEmpty(strInstruction)) {
                initInstruction(strInstruction)
                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.text = strInstruction
            } else {
                requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.text?.clear()
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = visible
                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = gone
                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.text = ActivityUtil.getString(activity!!, R.string.add_interview_instructions)

            }
        }
    }

    fun setLabelAttendee(listInterviewerTemp: ArrayList<Interviewer>?) {
        // For sequential interviews, the attendee list is emptied on both the setting and the
        // passed list. When the caller passes interviewSetting?.interviewers, these are the same
        // list.
        if (interviewSetting != null && interviewSetting!!.isSeqInterview) {
            interviewSetting?.interviewers?.clear()
            listInterviewerTemp?.clear()
        }

        context?.let {
            // A null list leaves both the title and the attendee label unchanged.
            if (listInterviewerTemp != null) {
                // From here on, the field holds the caller's list object itself, not a copy, so
                // clearing either list clears both.
                interviewers = listInterviewerTemp
                val listNames = listStringInterview(listInterviewerTemp)
                val count = listNames.size
                var attendees = ActivityUtil.getString(activity!!, R.string.attendees)
                // A count is appended only when there are attendees, e.g. two entries give the
                // title followed by " (2)".
                if (count >= 1) {
                    attendees = "$attendees ($count)"
                }
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleAttendeeTitle)?.text = attendees
                if (count <= 0) {
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.text = (ActivityUtil.getString(it,
                            R.string.add_attendees))
                } else {
                    val str = StringUtils.join(this.listStringInterview(listInterviewerTemp), ", ")
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.text = str
                }
            }
        }
    }

    private fun initInstruction(strInstruction: String?) {
        var strInstruction: String? = strInstruction
        if (StringUtils.isNotEmpty(strInstruction)) {
            val interviewTypeString = if (interviewSetting?.interviewType == null) "" else interviewSetting?.interviewType.toString()
            val interviewType = InterviewUtil.getInterviewType(interviewTypeString, listInterviewType)
            // Placeholders are only resolved when a variables map exists. Otherwise the text is
            // shown as given.
            if (interviewSetting?.getVariablesMap() != null) {
                var location: String = requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text?.toString()
                        ?: ActivityUtil.getString(activity!!, R.string.select)
                // If the location label still shows the "select" prompt, the unassigned-location
                // text is substituted into the instruction placeholders.
                if (location.contains(ActivityUtil.getString(activity!!, R.string.select))) {
                    location = ActivityUtil.getString(activity!!, R.string.unassigned_location)
                }
                strInstruction = InterviewUtil.valueHashInterview(this.interviewSetting!!.getVariablesMap(), strInstruction ?: "", interviewType, location)
                requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setText(strInstruction)
            } else {
                requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setText(strInstruction)
            }
        } else {
            requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setText(interviewSetting?.instruction
                    ?: "")
        }
        // Moves the cursor to the end of whatever text was just set. It uses 0 if the field is
        // absent.
        requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setSelection(requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.length() ?: 0)
    }

    private fun getInstructionUser(listInterviewSelected: ArrayList<Interviewer>): String {
        var userInstruction = ""
        // The loop stops after the first element, so only the first interviewer counts. An empty
        // list or a null first entry gives "".
        for (interviewer: Interviewer? in listInterviewSelected) {
            userInstruction = interviewer?.getInstructionByTypeUser(interviewSetting?.interviewType
                    ?: 0) ?: ""
            break
        }
        return userInstruction
    }

    private fun listStringInterview(listInterview: ArrayList<Interviewer>): ArrayList<String> {
        val listTempInterview = ArrayList<String>()

        // Label order: group name first, then "you" for the current userID, then contact name,
        // then role name. An entry with none of these gives "", which still counts towards the
        // attendee total.
        for (interviewItem: Interviewer in listInterview) {
            if (interviewItem.group != null) {
                listTempInterview.add(interviewItem.group?.name ?: "")
            } else if (interviewItem.userId != null && interviewItem.userId == userID) {
                listTempInterview.add(ActivityUtil.getString(activity!!, R.string.you))
            } else {
                var strInform = ""
                if (StringUtils.isNotEmpty(interviewItem.contact?.name)) {
                    strInform = interviewItem.contact?.name ?: ""
                } else {
                    strInform = interviewItem.userRole?.name ?: ""
                }
                listTempInterview.add(strInform)
            }

        }
        return listTempInterview
    }
}
