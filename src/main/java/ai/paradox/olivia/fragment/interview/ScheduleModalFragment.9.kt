package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

/**
 * Dialog for scheduling an interview. In modal mode it edits one step of a sequential interview.
 * Members using view!! throw if called before the view is created or after it is destroyed.
 */
class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

  private var isModal: Boolean = false
  private var attendeesError: Boolean = false

  /**
   * Must be assigned before setValueForModal runs, since it is read without an initialisation
   * check.
   */
  internal lateinit var itvSequentialList: ArrayList<ItvSequentialList>
  private lateinit var interviewers: ArrayList<Interviewer>
  private lateinit var currentInterviewType: InterviewType

  internal var interviewSetting: InterviewSetting? = null
  internal var isCancelSeqMultiDays: Boolean = false
  private var indexSeq: Int = 0
  private var visible: Int = View.VISIBLE
  private val gone: Int = View.GONE

  private fun setAvailableSpace(availableSpace: Int) {
    view!!.findViewById<TextViewCustomView>(R.id.tvCounter)?.text =
      availableSpace.toString()
  }

  private fun showHideActionButton(isShow: Boolean) {
    if (isShow) {
      view!!.findViewById<LinearLayout>(R.id.llScheduleActionShow)?.visibility =
        visible
    } else {
      view!!.findViewById<LinearLayout>(R.id.llScheduleActionShow)?.visibility =
        gone
    }
  }

  /**
   * Runs only in modal mode. It hides the attendee divider and the "send all time" action that the
   * full schedule screen uses.
   */
  private fun setValueForModal() {
    if (isModal()) {
      view!!.findViewById<ImageView>(R.id.imgInterviewClose)?.visibility =
        visible
      view!!.findViewById<View>(R.id.viewScheduleAttendees)?.visibility =
        gone

      view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility =
        gone

      val title =
        String.format(ActivityUtil.getString(context, R.string.value_space_value),
                      ActivityUtil.getString(activity, R.string.interview),
                      interviewSetting?.order?.toString())

      // The header number falls back to "1" when there is no setting or no order.
      val value = interviewSetting?.order?.toString() ?: "1"

      // Minimum number of sequential interviews that must remain before one can be deleted
      var three = 3
      // The threshold drops from 3 to 2 only when all three hold: the sequence spans multiple
      // days, this is not a multi-day cancel, and the action is RESCHEDULE. For example, a 3-item
      // list enables delete in that case (3 > 2) but otherwise needs at least 4 items.
      if (!isCancelSeqMultiDays && interviewSetting != null && interviewSetting!!.isItvSequentInMultipleDays) {
        if (interviewSetting != null && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
          three = 2
        }
      }

      var hasSlot = false
      // This bounds check keeps an out-of-range indexSeq from throwing. If the index is out of
      // range, hasSlot stays false and only the list size decides whether delete is enabled.
      if (Util.checkPositionInList(indexSeq, itvSequentialList)) {
        hasSlot = itvSequentialList[indexSeq].isHasSlotSeqMultiDays
      }

      // Phone and tablet use different header and action views, so each branch touches only ids
      // present in its own layout.
      if (!isTablet) {
        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleSeqClose), R.color.colorNoChat)
        view!!.findViewById<View>(R.id.layoutScheduleSeqHeader)?.visibility = visible
        view!!.findViewById<RelativeLayout>(R.id.rlScheduleHeaderBanner)?.visibility = gone
        view!!.findViewById<LinearLayout>(R.id.llScheduleAction)?.visibility = gone
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqDelete)?.visibility = visible
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)?.text = value
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqTitle)?.text = title
        // Delete is enabled only when the list is longer than the threshold and the current step
        // has no slot booked. Both layouts must apply the same rule.
        ViewUtil.enDisable(view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqDelete), itvSequentialList.size > three && !hasSlot)
      } else {
        // On tablet there is no separate delete view, so the "never mind" button is relabelled as
        // delete (below) and carries the enable rule.
        ViewUtil.enDisable(view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind), itvSequentialList.size > three && !hasSlot)
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.visibility = visible
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity, R.string.delete)
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity, R.string.done)
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.text = value
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.text = title
      }
      WordUtils.setSelected(view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName), interviewSetting?.interviewName)
    }
  }

  private fun highLightInterviewType() {
    // A null setting counts as false, so one of the type matches below is still attempted. When
    // only one type is shown, nothing is highlighted.
    val isTwo = interviewSetting?.showOneInterviewTypeView() ?: false
    onInterviewShow(isTwo, currentInterviewType)
    if (isTwo) {
      deSelect()
    } else {
      when {
        // The comparison ignores case against the string form of each type's numeric value. Any
        // other value clears the selection.
        currentInterview().equals(AppParams.InterviewType.PHONE_INTERVIEW.value.toString(), true) -> {
          typeSelected(R.id.llInterviewPhone)
        }
        currentInterview().equals(AppParams.InterviewType.VIRTUAL_INTERVIEW.value.toString(), true) -> {
          typeSelected(R.id.llInterviewVirtual)
        }
        currentInterview().equals(AppParams.InterviewType.IN_PERSON_INTERVIEW.value.toString(), true) -> {
          typeSelected(R.id.llInterviewFace)
        }
        else -> deSelect()

      }
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift when the
   * error reappears.
   */
  fun invisibleAttendeesError() {
    view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
      View.INVISIBLE
  }

  fun nameError(isError: Boolean) {
    // Outside modal mode, or once detached, this does nothing, so the name field keeps whatever
    // styling it had.
    if (isModal() && context != null) {
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.visibility =
          visible

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleNameTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleNameIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleName)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_editext_error)

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.visibility =
          gone

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleNameTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleNameIcon), R.color.colorNoChat)

        view!!.findViewById<View>(R.id.viewScheduleName)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_border_normal)
      }
    }
  }

  fun attendeesError(isError: Boolean) {
    // The label is refreshed and the flag stored even when the fragment is detached. Only the view
    // styling below needs a context. interviewers must already be initialised here.
    setLabelAttendee(interviewers)
    attendeesError = isError
    if (context != null) {
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
          visible

        // The error text is shown and then hidden again when at least one interviewer is selected.
        // In that case only the red title, icon and border mark the error.
        if (interviewers.size > 0) {
          view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
            gone
        }

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleAttendeeTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleAttendeesIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleAttendees)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        // Tablet draws these fields as spinners and phone draws them as "next" rows, so each needs
        // its own error background. The normal branch below must mirror this choice.
        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner_error)
        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next_error)

        }

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
          gone

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleAttendeeTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleAttendeesIcon), R.color.colorNoChat)

        view!!.findViewById<View>(R.id.viewScheduleAttendees)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner)
        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next)
        }
      }
    }
  }

  internal fun locError(isError: Boolean) {
    if (context != null) {
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)?.visibility =
          visible

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleLocationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleLocIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleLoc)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        // Same tablet/phone background split as for attendees. The error and normal branches must
        // use matching pairs.
        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner_error)

        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next_error)

        }

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)?.visibility =
          gone

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleLocationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleLocIcon), R.color.colorNoChat)

        view!!.findViewById<View>(R.id.viewScheduleLoc)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner)
        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next)
        }
      }
    }
  }

  private fun durationError(isError: Boolean) {
    if (context != null) {
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.visibility =
          visible
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleDurationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleTimeIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleTime)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        // Duration is entered with two spinners, and both are marked together so neither looks
        // valid on its own.
        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewHour)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner_error)

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewMinute)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner_error)

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.visibility =
          gone
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleDurationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleTimeIcon), R.color.colorNoChat)


        view!!.findViewById<View>(R.id.viewScheduleTime)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewHour)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner)

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewMinute)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner)
      }
    }
  }
}
