package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    private var visible: Int = View.VISIBLE
    private val gone: Int = View.GONE
    private var isModal: Boolean = false
    internal var isCancelSeqMultiDays: Boolean = false

    internal var interviewSetting: InterviewSetting? = null

    private var interviewReview: InterviewReview? = null

    /**
     * This is lateinit, so it must be assigned before getPositionSeqInterviewList or any other
     * read.
     */
    internal lateinit var itvSequentialList: ArrayList<ItvSequentialList>

    /**
     * A non-empty message switches the ad-hoc section to red error styling. A null or empty
     * message restores the neutral colours and hides the error text. Nothing happens while the
     * fragment has no context.
     */
    private fun adHocSettingError(errorString: String?) {
        // The context is copied into a local val so the null check smart-casts for the calls
        // below.
        val context = context
        if (context != null) {
            if (StringUtils.isNotEmpty(errorString)) {
                requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAdHocSettingError)?.visibility = visible
                WordUtils.setErrorTextView(context, requireView().findViewById(R.id.tvScheduleAdHocSettingError), errorString, R.drawable.ic_warning_circle)
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleAdHocSettingTitle)?.setTextColor(ContextCompat.getColor(context,
                    R.color.colorRed))
                ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgScheduleAdHocSettingIcon),
                    R.color.colorRed)
                requireView().findViewById<View>(R.id.viewScheduleAdHocSetting)?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))

                if (isTablet()) {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next_error))
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next_error))
                }

            } else {
                requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAdHocSettingError)?.visibility = gone
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleAdHocSettingTitle)?.setTextColor(ContextCompat.getColor(context,
                    R.color.colorNoChat))
                ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgScheduleAdHocSettingIcon),
                    R.color.colorNoChat)
                requireView().findViewById<View>(R.id.viewScheduleAdHocSetting)?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLineBorderInbox))

                if (isTablet()) {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next))
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next))
                }
            }
        }
    }

    /**
     * When isShow is true, the selector collapses to the chosen type shown in the phone slot. When
     * it is false, all three options come back and the phone slot gets its default icon, label and
     * smaller text.
     */
    private fun onInterviewShow(isShow: Boolean, interviewType: InterviewType) {
        if (isShow) {
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.visibility = gone
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.visibility = gone
            // With no setting this passes 0, which leaves the image view without a drawable.
            requireView().findViewById<ImageView>(R.id.imgSchedulePhone)?.setImageResource(interviewSetting?.iconInterviewType ?: 0)
            // An empty type value falls back to the looked-up name. That name may itself be "",
            // which leaves the label blank.
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.text = if (StringUtils.isNotEmpty(interviewType.value)) interviewType.value else WordUtils.capitalize(getInterviewNameById())
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.setBackground(ContextCompat.getDrawable(requireContext(),
                R.drawable.bg_border_normal))
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextSize(13f)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.setBackground(ContextCompat.getDrawable(requireContext(),
                R.drawable.bg_interview_type_radius_left))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.visibility = visible
            requireView().findViewById<ImageView>(R.id.imgSchedulePhone)?.setImageResource(R.drawable.ic_phone_type)
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.text = ActivityUtil.getString(activity, R.string.phone)
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextSize(10f)
        }
    }

    /**
     * Looks up the display name of interviewSetting.interviewType, with 0 used when that is null.
     * Custom interviews match on item id. Standard types are pairs whose first element is
     * converted to a number and whose second element is the name. It returns "" when the setting
     * is missing or nothing matches.
     */
    private fun getInterviewNameById(): String {
        val id = interviewSetting?.interviewType ?: 0
        if (interviewSetting?.isCustomInterview == true) {
            interviewSetting?.interviewTypesCustom?.let { items ->
                items.forEach { item ->
                    if (item.id == id) {
                        return item.name ?: ""
                    }
                }
            }
        } else {
            interviewSetting?.interviewTypes?.let { items ->
                items.forEach { item ->
                    if (item.size > 1) {
                        if (NumberUtil.convertIntSafe(item[0]) == id) {
                            return item[1]
                        }
                    }
                }
            }
        }
        return ""
    }

    internal fun isModal(): Boolean {
        return isModal
    }

    private fun showInterviewSeq(isShow: Boolean) {
        if (isShow) {
            // The sequential type views are built before the section is made visible.
            addViewInterviewTypeSeq(false)
            requireView().findViewById<View>(R.id.layoutInterviewSeq)?.visibility = visible
            showHideDuration(true)
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = gone
            requireView().findViewById<View>(R.id.layoutInterviewAttendees)?.visibility = gone
            requireView().findViewById<View>(R.id.layoutInterviewInstruction)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeDes)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = gone
            requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = gone
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewSeq)?.visibility = gone
            showHideDuration(false)
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = visible
            requireView().findViewById<View>(R.id.layoutInterviewAttendees)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeDes)?.visibility = gone
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleDurationTitle)?.text = ActivityUtil.getString(activity, R.string.duration)
            requireView().findViewById<LinearLayout>(R.id.llScheduleAction)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.visibility = gone

            // interviewInstructions takes precedence, and instruction is only the fallback. When
            // both are empty, the add row is shown instead of the instruction row.
            var instruction = interviewSetting?.interviewInstructions
            if (StringUtils.isEmpty(instruction)) {
                instruction = interviewSetting?.instruction
            }

            if (StringUtils.isNotEmpty(instruction)) {
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = gone
                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = visible
            } else {
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = visible
                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = gone
            }
        }
        // This runs after either branch, so the values are refilled once the visibility switch is
        // done.
        setValueForModal()
    }

    private fun showHideInterviewName(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<View>(R.id.layoutInterviewName)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewName)?.visibility = gone
        }
    }

    /**
     * This is inverted: showing a group interview hides the location section, and hiding it shows
     * location again.
     */
    private fun showHideGroupInterview(isShow: Boolean) {
        if (isShow) {
            showHideLoc(false)
        } else {
            showHideLoc(true)
        }
    }

    private fun showHideInstruction(isShow: Boolean) {
        // isCancelSeqMultiDays hides the instructions even when isShow is true.
        if (isShow && !isCancelSeqMultiDays) {
            requireView().findViewById<View>(R.id.layoutInterviewInstruction)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewInstruction)?.visibility = gone
        }
    }

    private fun showHideAdvancedSetting(isShow: Boolean) {
        if (isShow) {
            // The section needs both isShow and advancedItvSettingsOn being true.
            requireView().findViewById<View>(R.id.layoutInterviewAdHocSetting)?.visibility = if (Util.isTrue((interviewSetting?.advancedItvSettingsOn))) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewAdHocSetting)?.visibility = gone
        }
    }

    // Duration stays hidden when editing the details of an interview that already has slots.
    private fun showHideDuration(isForceHide: Boolean) {
        val show = !(
                (interviewSetting?.actionViewType ?: 0) == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal &&
                        interviewReview?.hasSlotsInterview() == true
                )
        // isForceHide wins over the edit-with-slots rule, so sequential mode always hides
        // duration.
        if (show && !isForceHide) {
            requireView().findViewById<View>(R.id.layoutInterviewDuration)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewDuration)?.visibility = gone
        }
    }

    private fun showHideRoom(isShow: Boolean) {
        // A missing preference or setting anywhere in the chain gives "". The room section appears
        // only when isShow is set and Util.isTrue accepts the value.
        val roomBookingOn = preferences()?.companySuper?.companySettings?.roomBookingOn ?: ""
        if (isShow && Util.isTrue(roomBookingOn.toString())) {
            requireView().findViewById<View>(R.id.layoutInterviewRoom)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewRoom)?.visibility = gone
        }
    }

    private fun showHideLoc(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = gone
        }
    }

    /**
     * Does nothing in modal mode. Otherwise it hides location, room, duration, attendees and
     * instructions, locks the type and ad-hoc sections, and leaves only the cancel action with the
     * cancel title.
     */
    private fun showHideForCancelSeqMultiDays() {
        if (!isModal()) {
            showHideLoc(false)
            showHideRoom(false)
            showHideDuration(true)
            requireView().findViewById<View>(R.id.layoutInterviewAttendees)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imgScheduleInterviewTypeMore)?.visibility = View.GONE
            showHideInstruction(false)
            ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewType))
            ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewAdHocSetting))
            showHideInstruction(false)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = View.GONE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.visibility = View.VISIBLE
            ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain), true)
            interviewBackgroundButton(true)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context, R.string.cancel_interview)
            requireView().findViewById<View>(R.id.viewScheduleAdHocSetting)?.visibility = View.GONE
            ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain), false)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.text = ActivityUtil.getString(activity, R.string.cancel_interview)
        }
    }

    /**
     * Acts as a toggle. The container is always emptied first. If it is already on screen, or
     * there is no fragment, it fades out and is hidden. Otherwise the fragment is loaded into
     * resID and faded in, so a second call closes it.
     */
    private fun addViewFragment(container: FrameLayout?, fragment: Fragment?, resID: Int) {
        container?.removeAllViews()
        if ((container?.isShown == true) || fragment == null) {
            EffectUtil.fadeOut(container, context)
            container?.visibility = gone
        } else {
            FragmentUtil.callFragmentInsideDialog(this, fragment, resID)
            EffectUtil.fadeIn(container, context)
            container?.visibility = visible
        }
    }

    internal fun hideInterviewType() {
        EffectUtil.fadeOut(requireView().findViewById<FrameLayout>(R.id.containerView), context)
        requireView().findViewById<FrameLayout>(R.id.containerView)?.visibility = gone
    }

    /**
     * Returns the index of the first entry whose order equals the given one, or -1 if none does. A
     * null order matches the first entry whose order is also null. This throws if
     * itvSequentialList has not been assigned yet.
     */
    private fun getPositionSeqInterviewList(order: Long?): Int {
        itvSequentialList.forEachIndexed { index, c ->
            if (c.order == order) {
                return index
            }
        }
        return -1
    }
}
