package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Dialog that configures its schedule action buttons from the interview setting, the review, and
 * the pick-time and modal flags.
 */
class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
    /**
     * Holds 0, the value of View.VISIBLE, and is what setVisibility receives when the send-all
     * button is shown again.
     */
    private var visible = 0
    private val gone = View.GONE

    internal var interviewSetting: InterviewSetting? = null
    private var interviewReview: InterviewReview? = null
    private var isPickTime = false
    private var isModal = false

    /**
     * Sets the label, enabled state, colours and visibility of the main, send-all and cancel
     * buttons. It branches on isPickTime first, then on sequential or modal state, then on whether
     * an attendee schedule is needed. Views keep whatever an earlier call set, so a branch that
     * doesn't touch a property leaves it unchanged.
     */
    private fun buttonForSchedule() {
        // True when either check passes. A null interviewSetting makes it false, so the
        // attendee-schedule labels only appear once a setting is loaded.
        val isNeedHaveAttendeeSchedule =
            interviewSetting?.haveAttendeeSchedule() == true || interviewSetting?.isForceSequentMultiDays() == true
        if (isPickTime) {
            if (interviewSetting?.isSeqInterview() == true && !isModal()) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.find_times)
                disEnableUpdateButton(isForce = false)
                if (isNeedHaveAttendeeSchedule) {
                    // Main is disabled when the attendee schedule is needed, and send-all carries
                    // the multi-day label instead.
                    ViewUtil.enDisable(
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                        false
                    )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        context,
                        R.string.send_times_over_multiple_days
                    )
                } else {
                    // Only when no attendee schedule is needed does send-all get the filled
                    // background and white text. The other branch leaves its look as it was.
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorWhite
                            )
                        )
                    // Enabled explicitly because the attendee-schedule branch disables this same
                    // button and the view keeps that state.
                    ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain), true)
                }
            } else {
                ViewUtil.enDisable(
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                    true
                )
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.schedule)
                if (isNeedHaveAttendeeSchedule) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        context,
                        R.string.have_attendee_schedule
                    )
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.background = ImageUtil.getDrawable(
                        context, R.drawable.bg_click_interview_button
                    )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorWhite
                            )
                        )
                }
            }
            // In pick-time mode the cancel button is relabelled "choose a time" and send-all is
            // hidden. The main button then takes the send-all text.
            if (hideActionCancel()) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)
                    ?.text = ActivityUtil.getString(activity, R.string.choose_a_time)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                    ?.setVisibility(this.gone)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.send_all_times)
                // Each assignment below replaces the main label set just before it. The last match
                // wins: multi-day times when an attendee schedule is needed, otherwise in-order
                // times.
                if (isSeqInterviewView()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                        ?.text = ActivityUtil.getString(
                        activity,
                        R.string.send_all_inorder_times
                    )
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(context, R.string.send_times_over_multiple_days)
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(
                                ImageUtil.getColor(context, R.color.colorWhite)
                            )
                    }
                } else {
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(context, R.string.have_attendee_schedule)
                    }
                }
            } else {
                // Cancel stays visible here, and send-all is shown again with the value 0 from
                // `visible`.
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)
                    ?.text = ActivityUtil.getString(activity, R.string.cancel)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                    ?.setVisibility(this.visible)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.send_all_times)
                if (isSeqInterviewView()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        activity,
                        R.string.send_all_inorder_times
                    )
                    if (isNeedHaveAttendeeSchedule) {
                        ViewUtil.enDisable(
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                            false
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.text = ActivityUtil.getString(
                            context,
                            R.string.send_times_over_multiple_days
                        )
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(
                                ImageUtil.getColor(context, R.color.colorWhite)
                            )
                        ViewUtil.enDisable(
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                            true
                        )
                    }
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        activity,
                        R.string.send_all_times
                    )
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.text = ActivityUtil.getString(context, R.string.have_attendee_schedule)
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(
                                ImageUtil.getColor(context, R.color.colorWhite)
                            )
                    }
                }
                // Runs after the branches above, so whenever cancel stays visible in pick-time
                // mode the main button ends up reading "choose a time", not send-all text.
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text =
                    ActivityUtil.getString(activity, R.string.choose_a_time)
                // Passing false gives main the white style, but only outside modal mode.
                interviewBackgroundButton(false)
            }
        } else {
            // A modal dialog that isn't picking a time changes nothing here. Its buttons keep
            // their current state.
            if (!isModal()) {
                if (isSeqInterviewView()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text =
                        ActivityUtil.getString(
                            activity, R.string.find_times
                        )
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(
                            context,
                            R.string.send_times_over_multiple_days
                        )
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorWhite))
                    }
                } else {
                    ViewUtil.enDisable(
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                        true
                    )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text =
                        ActivityUtil.getString(activity, R.string.schedule)
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(context, R.string.have_attendee_schedule)
                    }
                }
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text =
                    ActivityUtil.getString(activity, R.string.cancel)
                // Outside pick-time mode, cancel is hidden rather than relabelled.
                if (hideActionCancel()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)
                        ?.setVisibility(
                            this.gone
                        )
                }
            }
        }
    }

    // Cancel is hidden only for a loaded, non-modal review without selection and without assist direct messages
    private fun hideActionCancel(): Boolean {
        return interviewReview?.isShowSelection() == false && !isModal() &&
            interviewReview?.hasAssistDirectMessages() == false
    }

    /**
     * With isSet true, main gets the filled background and white text. With false it gets the
     * white background and normal text colour, but only when the dialog isn't modal; a modal
     * dialog keeps its current style.
     */
    private fun interviewBackgroundButton(isSet: Boolean) {
        // The null check protects the `context as Context` casts. requireView() still throws if
        // the view is gone.
        if (context != null) {
            if (isSet) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.background =
                    ContextCompat.getDrawable(context as Context, R.drawable.bg_click_interview_button)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.setTextColor(ContextCompat.getColor(context as Context, R.color.colorWhite))
            } else {
                if (!isModal()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.background =
                        ContextCompat.getDrawable(context as Context, R.drawable.bg_click_white_button)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                        ?.setTextColor(ContextCompat.getColor(context as Context, R.color.colorText))
                }
            }
        }
    }

}
