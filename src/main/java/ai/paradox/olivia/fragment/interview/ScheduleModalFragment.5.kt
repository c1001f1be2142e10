package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.InterviewSettingValue
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.apache.commons.lang.StringUtils

// This excerpt of ScheduleModalFragment covers the travel row, the interview type picker,
// copying values between the interview setting and its draft, and the update button state.
// Members used here that are declared in other parts of the class:
//   private fun resetAdHocSetting()
//   private fun isError(): Boolean
//   fun reloadAttendees()
//   private fun addMoreHeight(height: Int): Int
//   private fun settingButtonText()
//   private fun highLightInterviewType()
//   fun attendeesError(isError: Boolean)
//   fun locError(isError: Boolean)
//   private fun durationError(isError: Boolean)
//   fun isModal(): Boolean
//   private fun showInterviewSeq(isShow: Boolean)
//   private fun showHideGroupInterview(isShow: Boolean)
//   private fun addViewFragment(container: FrameLayout, fragment: Fragment, resID: Int)
//   fun hideInterviewType()
//   private fun initInstruction(instruction: String)
//   private fun getInstructionUser(listInterviewSelected: ArrayList<Interviewer>): String
//   private fun setDataForSpinnerType(interviewTypes: List<List<String>>?)
//   private fun disableButtonForSeq()
//   private fun isSeqInterviewView(): Boolean
//   private fun editItvDetail(isChooseTime: Boolean, slotInfo: SlotInfo?, isCheckAttendees: Boolean, haveAttendees: Boolean)
@Suppress("unused")
class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
    internal var interviewSetting: InterviewSetting? = null
    private var attendeesError = false
    private var actionType = 0
    private var isPickTime = false
    private var interViewHours: Long = 0
    private var interViewMinute: Long = 0
    private var isModal = false
    private var interviewSeqTypeBackup = 0
    private var interviewReview: InterviewReview? = null

    /** Visible */
    private var visible = 0

    /** Gone */
    private val gone = 8

    private lateinit var listInterviewType: ArrayList<InterviewType>

    private var currentInterviewType: InterviewType? = null

    private lateinit var interviewers: ArrayList<Interviewer>

    /** JSON string of the original interviewSetting value */
    private var interviewSettingOrigin: String? = null

    internal lateinit var itvSequentialList: ArrayList<ItvSequentialList>

    private lateinit var interviewSettingValue: InterviewSettingValue

    private fun actionSchedule(isChooseTime: Boolean, haveAttendees: Boolean) {
        // Duration is an error only when both hours and minutes are zero.
        durationError(this.interViewMinute == 0L && this.interViewHours == 0L)

        if (interviewSetting != null && interviewSetting!!.hasLocation()) {

            // A location is missing when the job location id is null or 0 and the location text is
            // empty. This is checked only for types that have a location.
            val locError =
                (interviewSetting?.interviewJoblocId ?: 0L) == 0L && StringUtils.isEmpty(
                    interviewSetting?.itvLocationStr
                )

            locError(locError)
        }
        // The attendee count is checked only while the sequential layout is not visible.
        if (requireView().findViewById<View>(R.id.layoutInterviewSeq).visibility != View.VISIBLE) {
            attendeesError(interviewers.size <= 0)
        }

        // The interviewers are written into the setting only after every check passes.
        if (!isError()) {
            interviewSetting?.interviewers = interviewers

            editItvDetail(isChooseTime, null, false, haveAttendees)
        }

    }

    private fun showTravel() {
        if (!isModal()) {
            // The travel row is hidden for phone, virtual and group types, and whenever the
            // company's schedTimeLineOn is not true, including when preferences are missing.
            // Modals never change it.
            if (interviewSetting != null && (interviewSetting!!.isPhoneVirtualType() || interviewSetting!!.isGroup()) || !Util.isTrue(
                    preferences()?.companySuper?.companySettings?.schedTimeLineOn?.toString()
                )
            ) {
                val llInterviewTravel: LinearLayout? =
                    requireView().findViewById(R.id.llInterviewTravel)
                llInterviewTravel?.visibility = gone
            } else {
                val llInterviewTravel: LinearLayout? =
                    requireView().findViewById(R.id.llInterviewTravel)
                llInterviewTravel?.visibility = visible
            }

            settingButtonText()
        }
    }

    /**
     * In the sequential view the backed-up type is put back first, so the picker opens on it
     * rather than on the sub-interview's type.
     */
    private fun showInterviewTypeView() {
        if (isSeqInterviewView()) {
            interviewSetting?.interviewType = interviewSeqTypeBackup
        }
        setDataForSpinnerType(interviewSetting?.interviewTypes)
        val scheduleType = ScheduleTypeFragment.newInstance(listInterviewType)
        scheduleType.setInterviewTypeListener(object : ScheduleTypeFragment.InterviewTypeListener {
            override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
                (parentFragment as? ScheduleFragment)?.requestDisallowInterceptTouchEventParent(
                    isDisable
                )
            }

            override fun typeClick(interviewType: InterviewType) {
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionMain
                    ), true
                )
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionNerverMind
                    ), true
                )
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionSendAllTime
                    ), true
                )
                val newType = NumberUtil.convertIntSafe(interviewType.key)
                // In the sequential view the job location always comes from the draft. A modal
                // also records the pick as the backup restored on the next open.
                if (isSeqInterviewView()) {
                    if (isModal()) {
                        interviewSeqTypeBackup = newType
                    }
                    interviewSetting?.interviewJoblocId = interviewSettingValue.interviewJoblocId
                }
                currentInterviewType = interviewType
                // The type must be set before showTravel and the button updates, which read
                // isPhoneVirtualType, isGroup and the draft comparison.
                interviewSetting?.interviewType = newType
                resetAdHocSetting()
                showTravel()
                disEnableUpdateButton(false)

                settingButtonText()
                // Group types hide the sequence and show the group section. Other types show the
                // sequence only when the type is sequential.
                if (interviewSetting != null && interviewSetting!!.isGroup()) {
                    showInterviewSeq(false)
                    showHideGroupInterview(true)
                } else {
                    if (interviewSetting != null && interviewSetting!!.isSeqInterview()) {
                        showInterviewSeq(true)
                    } else {
                        showInterviewSeq(false)
                    }
                }
                // On tablets the picker sits inline in containerView, so it is closed once a type
                // is chosen.
                if (isTablet()) {
                    val containerView = requireView().findViewById<FrameLayout>(R.id.containerView)
                    containerView?.visibility = View.GONE
                    hideInterviewType()
                }

                highLightInterviewType()

                // Only for actionType 15 are the instructions rebuilt, from the setting's
                // interviewers or from an empty list when the setting is null.
                if (actionType == 15) {
                    initInstruction(
                        getInstructionUser(
                            interviewSetting?.interviewers ?: ArrayList()
                        )
                    )
                }
                reloadAttendees()
            }
        })

        // Phones show the picker as a bottom sheet, through the activity when modal and through
        // the parent ScheduleFragment otherwise. Tablets embed it inline.
        if (!isTablet()) {
            if (isModal()) {
                mainActivity()?.showBottomSheet(scheduleType)
            } else {
                (parentFragment as? ScheduleFragment)?.showInterviewTypeView(scheduleType as BottomSheetFragment)
            }
        } else {
            // The top margin is addMoreHeight(122dp) plus 15dp while the name error is showing.
            // The other margins are 40dp, 13dp and 0.
            var margins = addMoreHeight(NumberUtil.dp(context, 122f))
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.let {
                if (it.visibility == View.VISIBLE) {
                    margins += NumberUtil.dp(context, 15f)
                }
            }

            ViewUtil.setMargins(
                requireView().findViewById(R.id.containerView),
                NumberUtil.dp(context, 40f),
                margins,
                NumberUtil.dp(context, 13f),
                0
            )
            addViewFragment(
                requireView().findViewById(R.id.containerView),
                scheduleType,
                2131296487
            )
        }
    }

    /**
     * true copies the setting into the draft, false restores the setting from the draft. The
     * draft's lists are appended to, not replaced, so each true call adds the setting's entries
     * again. A null setting adds nothing.
     */
    private fun setFirstValue(isSet: Boolean) {
        if (isSet) {
            interviewSettingValue.interviewJoblocId = interviewSetting?.interviewJoblocId
            interviewSettingValue.interviewType = interviewSetting?.interviewType
            interviewSettingValue.interviewDuration = interviewSetting?.interviewDuration
            interviewSettingValue.instructions = interviewSetting?.instructions
            interviewSettingValue.instructionsVirtual = interviewSetting?.instructionsVirtual
            interviewSettingValue.instructionsPhone = interviewSetting?.instructionsPhone
            interviewSettingValue.itvLocationStr = interviewSetting?.itvLocationStr
            interviewSettingValue.interviewInstructions = interviewSetting?.interviewInstructions
            for (item in interviewSetting?.itvSequentialList ?: ArrayList()) {
                interviewSettingValue.itvSequentialList.add(item)
            }
            for (item in interviewSetting?.interviewers ?: ArrayList()) {
                interviewSettingValue.interviewers.add(item)
            }
            interviewSettingValue.schedulingSetting = interviewSetting?.schedulingSetting
        } else {
            interviewSetting?.interviewJoblocId = interviewSettingValue.interviewJoblocId
            interviewSetting?.interviewType = interviewSettingValue.interviewType
            interviewSetting?.interviewDuration = interviewSettingValue.interviewDuration
            interviewSetting?.instructions = interviewSettingValue.instructions
            interviewSetting?.instructionsVirtual = interviewSettingValue.instructionsVirtual
            interviewSetting?.instructionsPhone = interviewSettingValue.instructionsPhone
            interviewSetting?.interviewers = interviewSettingValue.interviewers
            interviewSetting?.itvLocationStr = interviewSettingValue.itvLocationStr
            interviewSetting?.interviewInstructions = interviewSettingValue.interviewInstructions
            // Stale per-item errors are cleared before the draft's list is handed back. The
            // setting then holds the same list object as the draft, as it does for interviewers.
            for (i in 0 until interviewSettingValue.itvSequentialList.size) {
                interviewSettingValue.itvSequentialList[i].jsonError = null
            }
            interviewSetting?.itvSequentialList = interviewSettingValue.itvSequentialList
        }
    }

    /**
     * Enable or disable update button
     */
    fun disEnableUpdateButton(isForce: Boolean) {
        // The draft counts as changed when it differs from the setting or interviewer list, when a
        // review exists but has no interview slots, or when the action is RESCHEDULE. Only the
        // EDIT_DETAIL and send-all branch below uses this value; every other branch decides from
        // isForce or a JSON comparison.
        var disEnable =
            (interviewSettingValue.isChange(interviewSetting, interviewers)
                    || (interviewReview != null && ! interviewReview?.hasSlotsInterview()!!) || (interviewSetting?.actionViewType != null
                    && interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal))
        if (isPickTime) {
            if (!isModal()) {
                if (interviewSetting?.actionViewType != null) {
                    // A forced call only ever enables buttons. The main button is enabled,
                    // together with send-all if it is visible, otherwise never-mind.
                    if (isForce) {
                        ViewUtil.enDisable(
                            requireView().findViewById(
                                R.id.tvScheduleActionMain
                            ), isForce
                        )
                        if (requireView().findViewById<TextViewSemiBoldCustomView>(
                                R.id.tvScheduleActionSendAllTime
                            )?.visibility == View.VISIBLE
                        ) {
                            ViewUtil.enDisable(
                                requireView().findViewById(
                                    R.id.tvScheduleActionSendAllTime
                                ), isForce
                            )
                        } else {
                            ViewUtil.enDisable(
                                requireView().findViewById(
                                    R.id.tvScheduleActionNerverMind
                                ), isForce
                            )
                        }
                    } else {
                        // When send-all is visible, never-mind is always enabled. Otherwise the
                        // draft-change result goes to the main button for EDIT_DETAIL and to
                        // send-all for every other action type.
                        if (requireView().findViewById<TextViewSemiBoldCustomView>(
                                R.id.tvScheduleActionSendAllTime
                            )?.visibility == View.VISIBLE
                        ) {
                            ViewUtil.enDisable(
                                requireView().findViewById(
                                    R.id.tvScheduleActionNerverMind
                                ), true
                            )
                        } else {
                            val id: Int =
                                if (interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal)
                                    R.id.tvScheduleActionMain else R.id.tvScheduleActionSendAllTime
                            ViewUtil.enDisable(requireView().findViewById(id), disEnable)
                        }
                    }
                }
            } else {
                // In modal mode the button is enabled only when the setting's current JSON
                // differs, ignoring case, from the stored original JSON. Tablets use the main
                // action button, phones the sequential Done button.
                ViewUtil.enDisable(
                    requireView().findViewById(if (isTablet()) R.id.tvScheduleActionMain else R.id.tvScheduleSeqDone),
                    !interviewSettingOrigin.equals(
                        JsonUtil.toJson(interviewSetting),
                        true
                    )
                )
            }
        } else {
            if (!isModal()) {
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionNerverMind
                    ), true
                )
                // When no time has been picked, the main button is touched only on a forced call
                // and never for RESCHEDULE. Without force it keeps its current state.
                if (interviewSetting?.actionViewType != null && (interviewSetting?.actionViewType != InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal)) {
                    if (isForce) {
                        ViewUtil.enDisable(
                            requireView().findViewById(
                                R.id.tvScheduleActionMain
                            ), isForce
                        )
                    }
                }
            } else {
                ViewUtil.enDisable(
                    requireView().findViewById(if (isTablet()) R.id.tvScheduleActionMain else R.id.tvScheduleSeqDone),
                    !interviewSettingOrigin.equals(
                        JsonUtil.toJson(interviewSetting),
                        true
                    )
                )
            }
        }

        // This runs last so the sequential-interview rule can override any button state set above
        // outside modal mode.
        if (!isModal()) {
            disableButtonForSeq()
        }
    }
}
