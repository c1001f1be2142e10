package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.InterviewSettingValue
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import java.util.ArrayList

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    private var visible = View.VISIBLE
    private val gone = View.GONE
    private lateinit var interviewers: ArrayList<Interviewer>
    private var interviewReview: InterviewReview? = null
    private lateinit var interviewSettingValue: InterviewSettingValue
    private var isPickTime = false
    var isCancelSeqMultiDays: Boolean = false
    var interviewSetting: InterviewSetting? = null

    /**
     * Recomputes the dialog title and the labels, enabled state and styling of the action buttons
     * from actionViewType, isPickTime and the sequential or attendee flags. It uses requireView(),
     * so it must only run while the fragment's view exists; otherwise it throws
     * IllegalStateException.
     */
    private fun settingButtonText() {
        // Sets the baseline button style first. The pick-time branches call it again with false
        // after this, so that later call must stay after this one.
        interviewBackgroundButton(true)
        // Both checks are computed once up front because only the RESCHEDULE branch reads them, in
        // both its pick-time and non-pick-time paths.
        val checkSequentialItvScheduled = checkSequentialItvScheduled()
        val checkSequentialItvFormatedScheduled = checkSequentialItvFormatedScheduled()
        // True when an attendee schedule exists or sequential multi-day is forced. A null
        // interviewSetting makes both sides false.
        var itAttendeeScheduleReschedule  = interviewSetting?.haveAttendeeSchedule() == true
                                            || interviewSetting?.isForceSequentMultiDays ==  true
        // actionViewType holds an ordinal, so reordering the InterviewTypeAction constants changes
        // which branch a stored value selects. A null setting falls back to INTERVIEW, which lands
        // in the else branch.
        when(interviewSetting?.actionViewType ?:  InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal){
            InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal ->{
                // The ad hoc setting is editable only when a review exists and has no slots. A
                // null review leaves it disabled.
                ViewUtil.enDisable(
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAdHocSetting),
                    interviewReview != null && !interviewReview!!.hasSlotsInterview()
                )
                val tvInterviewTitle = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)
                // The cancel title is used only when cancelling sequential multi-day outside the
                // modal, and the same rule is repeated in RESCHEDULE.
                tvInterviewTitle?.text = ActivityUtil.getString(activity as Activity?,if(isCancelSeqMultiDays && !isModal()) R.string.cancel_interview else R.string.edit_details)
                if (isPickTime) {

                    // An interview that already has slots gets an update flow, not a choose-a-time
                    // flow.
                    if(interviewReview?.hasSlotsInterview() == true){
                        disEnableUpdateButton(false)
                        if(interviewSetting?.isSeqInterview == true && !isModal()){
                            requireView().findViewById<ImageView>(R.id.imgScheduleInterviewTypeMore)?.visibility = View.GONE
                            ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewType))
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.rlScheduleInterviewType)?.visibility = View.VISIBLE
                        }
                        // Update is enabled only when isChange reports a difference.
                        // interviewSettingValue is lateinit, so reaching this line before it is
                        // assigned throws UninitializedPropertyAccessException.
                        ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                        ,interviewSettingValue.isChange(interviewSetting,interviewers))
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity as Activity?,R.string.nevermind)
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.update)
                    }else{
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity as Activity?,R.string.nevermind)
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.choose_a_time)

                        // This runs after the baseline call at the top, so the pick-time style
                        // wins.
                        interviewBackgroundButton(false)
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = visible
                        // The sequential view uses the in-order label; otherwise the plain
                        // send-all label is used.
                        if (!isSeqInterviewView()) {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity as Activity?,R.string.send_all_times)
                            // With an attendee schedule the main action is disabled and the
                            // send-all button text is replaced. The highlighted background is
                            // applied only in the else path.
                            if (itAttendeeScheduleReschedule) {
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    false
                                )
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)

                            } else {
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    true
                                )
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))

                            }
                        } else {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity as Activity?,R.string.send_all_inorder_times)
                            if (itAttendeeScheduleReschedule) {
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    false
                                )

                                // In the sequential case with an attendee schedule, the send-all
                                // button is relabelled to update rather than the attendee-schedule
                                // text.
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.update)
                            } else {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    true
                                )
                            }

                        }
                    }
                }else {
                    // When not picking a time, update stays disabled. Inside the modal nothing
                    // else in this branch changes.
                    disEnableUpdateButton(false)
                    if(!isModal()){
                        if (interviewSetting?.isSeqInterview == true) {
                            if(interviewReview?.hasSlotsInterview() == true){
                                requireView().findViewById<ImageView>(R.id.imgScheduleInterviewTypeMore)?.visibility = View.GONE
                                ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewType))
                            }else{
                                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInterviewType)?.visibility = View.VISIBLE
                            }
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity as Activity?,R.string.nevermind)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.find_times)
                            // This overwrites the find_times text set just above, so the two
                            // assignments must stay in this order.
                            if(itAttendeeScheduleReschedule){
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.update)
                            }else{
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                            }
                        }else{
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity as Activity?,R.string.nevermind)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.update)
                            // This overwrites the update text set just above when an attendee
                            // schedule exists.
                            if(itAttendeeScheduleReschedule){
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)
                            }
                        }
                    }
                }
            }
            InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal ->{
                val tvInterviewTitle = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)
                tvInterviewTitle?.text = ActivityUtil.getString(activity as Activity?,if(isCancelSeqMultiDays && !isModal()) R.string.cancel_interview else R.string.reschedule)
                // Unlike EDIT_DETAIL, reschedule always goes to choose-a-time when picking,
                // whether or not slots exist.
                if (isPickTime) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity as Activity?,R.string.nevermind)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.choose_a_time)
                    interviewBackgroundButton(false)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = visible

                    if (!isSeqInterviewView()) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity as Activity?,R.string.send_all_times)
                        if (itAttendeeScheduleReschedule) {
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                false
                            )
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)

                        } else {
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                true
                            )
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))

                        }
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity as Activity?,R.string.send_all_inorder_times)
                        if (itAttendeeScheduleReschedule) {
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                false
                            )
                            // In the sequential reschedule case with an attendee schedule, the
                            // label is the multi-day one, not the attendee-schedule text.
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.send_times_over_multiple_days)
                        } else {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                true
                            )
                        }
                        // This must stay after the attendee branch above. When sequential
                        // multi-day is on and both schedule checks pass, it overwrites that label
                        // with send_reschedule and forces the highlighted style even if an
                        // attendee schedule disabled the main action.
                        if (Util.isTrue(interviewSetting?.itvSequentInMultipleDays) && checkSequentialItvScheduled && checkSequentialItvFormatedScheduled) {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity as Activity?,R.string.send_reschedule)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                        }
                    }

                }else{
                    // Outside the modal, a sequential interview gets find_times. Every other case,
                    // including any modal, gets the plain reschedule label.
                    if (interviewSetting?.isSeqInterview == true && !isModal()) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.find_times)
                        if(itAttendeeScheduleReschedule){
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.send_times_over_multiple_days)
                        }else{
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                        }
                        // As in the pick-time path, this override runs last, so send_reschedule
                        // replaces both the find_times and the multi-day text.
                        if (Util.isTrue(interviewSetting?.itvSequentInMultipleDays) && checkSequentialItvScheduled && checkSequentialItvFormatedScheduled) {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.send_reschedule)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                        }
                    }else{
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity as Activity?,R.string.reschedule)
                        if(itAttendeeScheduleReschedule){
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)
                        }
                    }
                    // Set after the branch so both paths end with the same secondary label and
                    // title.
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity as Activity?,R.string.nevermind)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.text = ActivityUtil.getString(activity as Activity?,if(isCancelSeqMultiDays && !isModal()) R.string.cancel_interview else R.string.reschedule)
                }
            }
            else -> buttonForSchedule()
        }
        // The send-all-times button is only shown while picking a time outside the modal
        if (isModal() || !isPickTime)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = gone
        // Runs after every branch and after the visibility rule above have settled the button
        // state.
        setValueForModal()
    }

}
