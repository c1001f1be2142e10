package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewOneLine
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.Timer
import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
    private var jsonScheduleError: String? = null
    internal var interviewSetting: InterviewSetting? = null
    internal var isCancelSeqMultiDays = false
    private var isModal = false
    private var attendeesError = false
    private var visible = View.VISIBLE

    internal var itvSequentialList = ArrayList<ItvSequentialList>()

    /**
     * Error labels, the sequence section and location are reset before the setting is applied, so
     * state from an earlier call never carries over.
     */
    internal fun startUI() {
        initView()

        durationError(false)
        locError(false)
        attendeesError(false)
        showInterviewSeq(false)
        showHideLoc(false)

        updateInterviewSetting(interviewSetting)
        view?.findViewById<CardView?>(R.id.cvScheduleContent)?.visibility = visible

        // Runs only when the schedule error is non-null and non-empty; StringUtils treats null and
        // "" alike.
        if (StringUtils.isNotEmpty(jsonScheduleError)) {
            /*
        Error handling for the interview sequence labels when a schedule error is present.
         */
            context?.let {
                // Modal shows the sequence number as white text on a red circle with a red title.
                // Non-modal restores the normal text color on a white circle.
                if (isModal()) {
                    // Phones and tablets use different view ids for the sequence number and title,
                    // so each branch must style its own pair.
                    if (!isTablet()) {
                        view?.findViewById<TextViewBoldCustomView?>(R.id.tvInterviewSeqOrder)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorWhite
                                )
                            )
                        view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleSeqTitle)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorRed
                                )
                            )
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_red)
                    } else {
                        view?.findViewById<TextViewBoldCustomView?>(R.id.tvInterviewSeqNumber)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorWhite
                                )
                            )
                        view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvInterviewTitle)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorRed))
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_red)
                    }
                } else {
                    if (!isTablet()) {
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqTitle)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_white)
                    } else {
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_white)
                    }
                }
            }

            attendeesError(true)
            invisibleAttendeesError()
            if (isTablet()) {
                // The click is posted so it runs after the view's pending layout. The view is
                // looked up again inside run, so nothing happens if the fragment's view is gone by
                // then.
                view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAttendee)?.post(object :
                    Runnable {
                    override fun run() {
                        view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAttendee)
                            ?.performClick()
                    }
                })
            }
        }

        // Kept last so its show/hide choices override the visibility set earlier in this method.
        if (isCancelSeqMultiDays) {
            showHideForCancelSeqMultiDays()
        }
    }

    /**
     * True if any of the four error labels is visible; with no view, every check fails and this
     * returns false.
     */
    private fun isError(): Boolean {
        return (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleDurationError)?.visibility == View.VISIBLE)
                || (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleLocationError)?.visibility == View.VISIBLE)
                || (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleAttendeeError)?.visibility == View.VISIBLE)
                || (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleInterviewNameError)?.visibility == View.VISIBLE)
    }

    /*
    Reloads the attendees of a non-sequential interview on tablets.
     */
    internal fun reloadAttendees() {
        // "== false" skips the reload when the setting or its flag is null, not only for
        // sequential interviews.
        if (interviewSetting?.isSeqInterview == false && isTablet()
        ) {
            callAttendees(null)
            view?.findViewById<FrameLayout?>(R.id.containerView)?.visibility = View.GONE
        }
    }

    /*
    Adjusts the given height depending on whether the interview name is shown.
     */
    private fun addMoreHeight(height: Int): Int {
        // With a name the result is height + 70dp, otherwise height - 10dp, so the two cases
        // differ by 80dp.
        return when {
            isHasInterviewName() -> {
                height + NumberUtil.dp(context, 70f)
            }
            else -> {
                height - NumberUtil.dp(context, 10f)
            }
        }
    }

    /**
     * View get prep interview with custom style
     *
     * @param idUser User id
     * @param idCandidate Candidate id
     * @param prepInfoCandidate Prep info of candidate
     * @param prepInfoInterviewer Prep info of interviewer
     */
    private fun getViewPrepInterview(
        idUser: Long, idCandidate: Long, prepInfoCandidate: PrepInfo?,
        prepInfoInterviewer: PrepInfo?
    ): Spanned? {
        // A null or empty prep list shows the "add" row instead of the prep data row.
        if ((interviewSetting?.itvPrepData?.size ?: 0) > 0) {
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepData)?.visibility =
                View.VISIBLE
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepAdd)?.visibility =
                View.GONE

            // The suffix is empty unless the prep is customized, which leaves a trailing space
            // after the name.
            var edit = if (Util.isTrue(prepInfoCandidate?.interviewPrep?.isCustomized)) {
                ActivityUtil.getString(context, R.string.edited)
            } else {
                ""
            }

            var editInterviewer = if (Util.isTrue(prepInfoInterviewer?.interviewPrep?.isCustomized)) {
                ActivityUtil.getString(context, R.string.edited)
            } else {
                ""
            }

            val nameCandidate =
                interviewSetting?.getNamePrepInterview(idCandidate) ?: ""
            val nameUser =
                interviewSetting?.getNamePrepInterview(idUser) ?: ""

            // An id of 0 means no candidate and shows the "none" string instead of a name, e.g.
            // "Candidate: <name> <edited>".
            val titleForCandidate = "${
                ActivityUtil.getString(
                    activity,
                    R.string.candidate
                )
            }: ${if (idCandidate != 0L) "$nameCandidate $edit" else ActivityUtil.getString(activity, R.string.none)}"

            val titleForInterviewer = "${
                ActivityUtil.getString(
                    activity,
                    R.string.interviewers
                )
            }: ${if (idUser != 0L) "$nameUser $editInterviewer" else ActivityUtil.getString(activity, R.string.none)}"

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)?.text =
                ActivityUtil.fromHtml(titleForCandidate)

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)?.setShowingLine(
                1
            )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)
                ?.setShowMoreTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorMenuInbox
                    )
                )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)
                ?.addShowMoreText(
                    edit
                )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)?.text =
                ActivityUtil.fromHtml(titleForInterviewer)

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)
                ?.setShowingLine(1)

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)
                ?.setShowMoreTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorMenuInbox
                    )
                )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)
                ?.addShowMoreText(
                    editInterviewer
                )
            // A new Timer is created on every call and runs the task once after 1000 ms on the
            // Timer's own thread, not the main thread.
            Timer().schedule(PrepInterviewTimerTask(this), 1000)
        } else {
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepData)?.visibility =
                View.GONE
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepAdd)?.visibility =
                View.VISIBLE
        }
        // Always returns null; the method works only through its effects on the views.
        return null
    }

    /**
     * Use this function get data from ad hoc setting and push to this modal.
     */
    private fun initAdHocSetting() {
        // Advanced settings are shown only when this is not a modal.
        showHideAdvancedSetting(!isModal())
        // A null setting counts as 0, which shows "none applied" and hides the count badge.
        if ((interviewSetting?.schedulingSetting?.countSetting() ?: 0) > 0) {
            view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleAdHocSettingCount)?.visibility =
                View.VISIBLE

            view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleAdHocSettingCount)?.text =
                (interviewSetting?.schedulingSetting?.countSetting() ?: 0).toString()

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.text =
                ActivityUtil.getString(activity, R.string.applied)

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.setTextColor(
                ImageUtil.getColor(
                    context,
                    R.color.colorText
                )
            )
        } else {
            view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleAdHocSettingCount)?.visibility =
                View.GONE

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.text =
                ActivityUtil.getString(activity, R.string.none_applied)

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.setTextColor(
                ImageUtil.getColor(
                    context,
                    R.color.colorNoChat
                )
            )
        }
    }

    /**
     * Use this to notify warning text - select the interviews you want to modify.
     */
    internal fun setTextWarningSeqMultiDays() {
        // The count excludes add-section rows. For example, 4 rows with one add section and 2
        // selected gives "2" of "3".
        if (itvSequentialList.filter { it.isSelectedMultiDays }.isNotEmpty()) {
            val listWithoutAddSection = itvSequentialList.filter { !it.isAddSection }
            val numChangeAttendees = listWithoutAddSection.filter { it.isSelectedMultiDays }.size
            view?.findViewById<TextViewCustomView?>(R.id.tvScheduleSeqWarningText)?.text =
                String.format(
                    ActivityUtil.getString(context, R.string.ainame_will_action_br_selected_of_the_total_interviews),
                    preferences()?.currentCompany?.aiName ?: preferences()?.companySuper?.companySettings?.aiName
                    ?: "Olivia",
                    ActivityUtil.getString(
                        context,
                        if (isCancelSeqMultiDays) R.string.cancel else R.string.reschedule
                    ).lowercase(Locale.getDefault()),
                    numChangeAttendees,
                    listWithoutAddSection.size
                )
        } else {
            // With nothing selected, the prompt names the action given by isCancelSeqMultiDays.
            view?.findViewById<TextViewCustomView?>(R.id.tvScheduleSeqWarningText)?.text =
                ActivityUtil.getString(
                    context,
                    if (isCancelSeqMultiDays) R.string.select_the_interviews_you_want_to_cancel else R.string.select_the_interviews_you_want_to_reschedule
                )
        }
    }
}
