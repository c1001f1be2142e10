package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import butterknife.OnClick
import butterknife.Optional
import java.util.ArrayList
import java.util.Timer
import kotlin.concurrent.schedule

import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
  private val gone = View.GONE

  var interviewSetting: InterviewSetting? = null
  private var isModal = false
  private var userID: Long = 0
    private var isPickTime = false
  private var interviewReview: InterviewReview? = null
  var isCancelSeqMultiDays = false
  private var maxCount = 0

  companion object

  private lateinit var interviewers: ArrayList<Interviewer>


  override fun init() {
    if (this.isModal()) {
      showHeaderMobile(isTablet)
      showHideInterviewName(true)
      showHideInstruction(false)
      startUI()
    } else {
      if (isTablet) {
        showHideInterviewName(false)
      }
      (this.parentFragment as? ScheduleFragment)?.showLoading()
      // Non-modal mode hides the content card and shows the parent's loading state until the
      // delayed startUI call.
      this.requireView().findViewById<CardView>(R.id.cvScheduleContent)?.visibility = gone
      // Timer runs its task on a background thread, so startUI is posted back to the UI thread one
      // second later. If the fragment is detached by then, activity is null and startUI is
      // skipped, leaving the content card hidden.
      val scheduler = Timer()
      // Content is shown again after a short delay
      scheduler.schedule(1000) {
        activity?.runOnUiThread { startUI() }
      }
    }
      isPickTime =
          Util.isTrue(preferences()?.companySuper?.companySettings?.userCanPickTime?.toString() ?: "")
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleInstructionAdd),
      R.color.colorNoChat
    )
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleInstructionPrepAdd),
      R.color.colorNoChat
    )

    // Read only here, so it must be set before init runs to take effect.
    if (isCancelSeqMultiDays) {
      showHideForCancelSeqMultiDays()
    }

    // Uses interviewJoblocId when it is set and falls back to the itvLocationStr text otherwise;
    // convertLongSafe parses whichever is chosen.
    getJobLocRooms(
        NumberUtil.convertLongSafe(
            interviewSetting?.interviewJoblocId?.toString()
                ?: interviewSetting?.itvLocationStr
        )
    )

  }

  private fun initView() {
    interviewSetting?.let {
      // The sequential-days warning is shown only when rescheduling an interview that spans
      // multiple days.
      if (it.isItvSequentInMultipleDays && interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarningText)?.visibility =
          View.VISIBLE
        setTextWarningSeqMultiDays()
      }
    }
    initAdHocSetting()
    if (Util.isTrue(preferences()?.companySuper?.companySettings?.interviewPrepOn?.toString())) {
      requireView().findViewById<ImageView>(R.id.imgScheduleInstructionIcon)
        ?.setImageResource(R.drawable.ic_planning)
      requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleInstructionTitle)?.text =
        ActivityUtil.getString(
          activity,
          R.string.interview_prep
        )
      requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstructionPrep)?.visibility =
        View.VISIBLE
      getInterviewPrep()
    } else {
      requireView().findViewById<ImageView>(R.id.imgScheduleInstructionIcon)
        ?.setImageResource(R.drawable.message_intruc)
      requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleInstructionTitle)?.text =
        ActivityUtil.getString(
          activity,
          R.string.instructions
        )
      requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstructionPrep)?.visibility =
        View.GONE
    }

    // The warning banner appears only outside modal mode; the !! below relies on the isNotEmpty
    // check here.
    if (StringUtils.isNotEmpty(interviewSetting?.interviewWarningMsg) && !isModal()) {
      requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.visibility =
        android.view.View.VISIBLE
      requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.text =
        interviewSetting?.interviewWarningMsg!!
    } else {
      requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.visibility =
        android.view.View.GONE
    }


    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.text =
      ActivityUtil.getString(activity, R.string.interview_name) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.text =
      ActivityUtil.getString(activity, R.string.duration) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)?.text =
      ActivityUtil.getString(activity, R.string.location) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.text =
      ActivityUtil.getString(activity, R.string.interviewer) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleRoomIcon),
      R.color.colorNoChat
    )
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleAdHocSettingIcon),
      R.color.colorNoChat
    )
    requireView().findViewById<SwitchCompat>(R.id.swInterviewTravel)?.isChecked =
      Util.isTrue(interviewSetting?.itvTravelRequired?.toString())


    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgSuggestion),
      R.color.colorNoChat
    )
    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvSuggestionName)?.text =
      ActivityUtil.getString(activity, R.string.i_need_help_with_something_else)

    //setData spinner location
    if (!StringUtils.isEmpty(interviewReview?.candidate?.jobloc?.id) && interviewReview?.candidate?.jobloc?.id != "0") {
      requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text =
        interviewReview?.candidate?.jobloc?.name ?: ""
    } else {
      if (StringUtils.isEmpty(interviewSetting?.itvLocationStr)) {
        requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text =
          ActivityUtil.getString(activity, R.string.select_location)
      } else {
        requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text =
          interviewSetting?.itvLocationStr ?: ""
      }
    }

    // Falls back to 0 when no current user is stored.
    userID = preferences()?.currentUser?.user?.userID ?: 0
    showHideLoc(true)
    // maxCount stays 0 when the fragment has no context.
    maxCount = context?.resources?.getInteger(R.integer.max_value_320) ?: 0

    showTravel()
    setValueForModal()
  }

  @OnClick(R.id.tvScheduleModalCancelPost)
  @Optional
  fun clickBanner() {
    addViewFragment(
      this.requireView().findViewById<FrameLayout>(R.id.containerView),
      null,
      R.id.containerView
    )
  }

  @OnClick(R.id.clScheduleAdHocSetting)
  @Optional
  fun advanceSetting() {
    // Only basic users among the interviewers are passed to the ad hoc settings screen.
    val interviewAdHocSettingFragment = ScheduleAdHocSettingFragment.newInstance(
      interviewReview,
      interviewSetting,
      interviewers.filter { it.isBasicUser } as ArrayList<Interviewer>
    )
    interviewAdHocSettingFragment.setScheduleAdHocSettingListener(object :
      ScheduleAdHocSettingFragment.ScheduleAdHocSettingListener {
      // Stores the chosen settings on the interview, then redraws the ad hoc section and updates
      // the action button state and text.
      override fun applyAdvanceSetting(schedulingSetting: SchedulingSetting) {
        interviewSetting?.schedulingSetting = schedulingSetting
        initAdHocSetting()
        disEnableUpdateButton(false)
        settingButtonText()
      }

      override fun back() {
        showHideActionButton(true)
        (this@ScheduleModalFragment.parentFragment as? ScheduleFragment)?.showHideAnythingElse(true)
      }
    })
    // Tablets show the settings as a dialog over the activity and hide this screen's action
    // buttons and the parent's anything-else option; back() restores both. Phones replace
    // containerMain instead.
    if (isTablet) {
      activity?.supportFragmentManager?.let {
        interviewAdHocSettingFragment.show(it, "")
      }
      showHideActionButton(false)
        (this@ScheduleModalFragment.parentFragment as? ScheduleFragment)?.showHideAnythingElse(false)
    } else {
      FragmentUtil.callFragmentByResId(context, interviewAdHocSettingFragment, R.id.containerMain)
    }

  }


}
