package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.interfaces.ScheduleSeqListener
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
    private val TAG: String = ScheduleModalFragment::class.java.simpleName

    private var actionType: Int = 0
    private var visible: Int = View.VISIBLE
    private var interviewers: ArrayList<Interviewer> = ArrayList()
    private var interViewHours: Long = 0
    private var interViewMinute: Long = 0
    private var interviewReview: InterviewReview? = null
    var interviewSetting: InterviewSetting? = null
    var isCancelSeqMultiDays: Boolean = false

    var itvSequentialList: ArrayList<ItvSequentialList> = ArrayList()
    private var indexSeq: Int = 0
    private var isModal: Boolean = false
    private var jsonScheduleError: String? = null

    private var attendeesError: Boolean = false

    private var scheduleSeqListener: ScheduleSeqListener? = null

    private fun back() {
        // A modal type of 0 means nothing was stashed, so interviewType is only restored from a
        // non-zero modal value. The modal value is then cleared so the next open starts from 0.
        if (interviewSetting == null || interviewSetting?.interviewTypeModal != 0) {
            interviewSetting?.interviewType = interviewSetting?.interviewTypeModal
        }
        interviewSetting?.interviewTypeModal = 0
        scheduleSeqListener?.backSeqInterview()
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    private fun updateSeq() {
        // Every field is checked before isError() so all error labels show in one pass rather than
        // one at a time.
        val scheduleName = requireView().findViewById<EditTextNormalView?>(R.id.edtScheduleInterviewName)?.text?.toString()?.trim() ?: ""
        nameError(scheduleName.isEmpty())
        durationError(interViewMinute == 0L && interViewHours == 0L)

        if (interviewSetting != null && interviewSetting!!.hasLocation()) {
            val isLoc = interviewSetting!!.interviewJoblocId ?: 0L
            // A null job location id counts as 0, so the location error needs both no id and no
            // free-text location.
            locError(isLoc == 0L && interviewSetting!!.itvLocationStr.isNullOrEmpty())
        }

        attendeesError(interviewers.isEmpty())

        if (!isError()) {
            interviewSetting?.interviewName = requireView().findViewById<EditTextNormalView?>(R.id.edtScheduleInterviewName)?.text?.toString()
            // Stored in minutes: 1 hour 30 minutes gives 90.
            interviewSetting?.interviewDuration = interViewHours * 60 + interViewMinute
            interviewSetting?.interviewers = interviewers

            scheduleSeqListener?.updateSeqInterview(interviewSetting)
            back()
        }
    }

    private fun deleteSeq() {
        val hasSlotSeqMultiDays = if (Util.checkPositionInList(indexSeq, itvSequentialList)) {
            itvSequentialList[indexSeq].isHasSlotSeqMultiDays()
        } else {
            false
        }
        // Minimum number of sequential interviews that must remain before one can be deleted
        var minSize = 3
        // Rescheduling a multi-day sequence that is not being cancelled lowers the floor to 2.
        if (!isCancelSeqMultiDays && interviewSetting?.isItvSequentInMultipleDays() == true
            && interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
            minSize = 2
        }
        // Requires more than minSize entries, so at least minSize remain after the delete: with
        // minSize 3, a list of 4 may shrink to 3 but a list of 3 may not. An entry with multi-day
        // slots is never deleted, and an out-of-range index counts as having none.
        if (itvSequentialList.size > minSize && !hasSlotSeqMultiDays) {
            scheduleSeqListener?.deleteSeqInterview()
            back()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removed here so layout passes after pause no longer resize the container.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        if (isModal()) {
            keyboardShowListenerModal()
        }
    }

    private val gone: Int = View.GONE
    private fun keyboardShowListenerModal() {
        // The modal container is 500dp high while the keyboard is open and 250dp once it closes.
        if (Util.isKeyboardVisible(activity)) {
            ViewUtil.setMargins(view?.findViewById<FrameLayout>(R.id.containerView),
                0, 0, 0, 0)
            view?.findViewById<FrameLayout>(R.id.containerView)?.layoutParams?.height = NumberUtil.dp(context, 500f)
        } else {
            view?.findViewById<View>(R.id.layoutInterviewName)?.visibility = visible
            showHideDuration(false)
            view?.findViewById<FrameLayout>(R.id.containerView)?.layoutParams?.height = NumberUtil.dp(context, 250f)
        }
    }

    private fun keyboardShowListener(isShow: Boolean, isAttendees: Boolean) {
        (parentFragment as? ScheduleFragment)?.also { vm ->
            if (isShow) {
                if(isAttendees) {
                    // Top margin is the extra height for a 340dp block minus 280dp, which keeps
                    // the attendees panel aligned while the keyboard is up.
                    val attendeesChange = addMoreHeight(NumberUtil.dp(context, 340f)) - NumberUtil.dp(context, 280f)
                    ViewUtil.setMargins(view?.findViewById<FrameLayout>(R.id.containerView),
                        NumberUtil.dp(context, 40f), attendeesChange, NumberUtil.dp(context, 13f), 0)
                } else {
                    view?.findViewById<View>(R.id.viewDetectScroll)?.visibility = visible
                    val scrollX = (vm.scrollView()?.scrollX ?: 0)
                    // Keeps the current horizontal offset and scrolls only vertically, to y = 380.
                    vm.scrollView()?.scrollTo(scrollX, 380)
                }
            } else {
                if(isAttendees) {
                    setMarginView()
                } else {
                    view?.findViewById<View>(R.id.viewDetectScroll)?.visibility = gone
                }
            }
        }
    }

    private fun callAttendees(jsonError: String? = null) {
        // This copies the reference, not the setting, so assigning interviewers below also changes
        // the fragment's interviewSetting.
        var interviewSetting = interviewSetting

        if (!isModal()) {
            interviewSetting?.interviewers = interviewers
        } else if (Util.checkPositionInList(indexSeq, itvSequentialList)) {
            val listInterviewer = itvSequentialList[indexSeq].interviewersList ?: ArrayList()
            // A stored list is used as is. When it is empty, it is rebuilt from the interviewer
            // string: each entry loses its user prefix, is parsed as an id and matched against the
            // current interviewers. Ids with no match are dropped, and only the first match is
            // added.
            if (listInterviewer.isEmpty()) {
                if (!StringUtils.isEmpty(itvSequentialList[indexSeq].interviewersString?.toString())) {
                    itvSequentialList[indexSeq].convertStringToListInterviewer().forEach { strInterviewer ->
                        val userId = NumberUtil.convertLongSafe(WordUtils.removePrefixUser(strInterviewer))
                        val matched = interviewers.filter { interviewer ->
                            interviewer.userId == userId
                        }
                        if (matched.isNotEmpty()) {
                            listInterviewer.add(matched[0])
                        }
                    }
                }
            }
            interviewSetting?.interviewers = listInterviewer
        }

        val fragment = ScheduleAttendeesFragment.newInstance(interviewReview, interviewSetting, actionType, jsonError)
        fragment.setAttendeesListener(object : ScheduleAttendeesFragment.AttendeesListener{
            override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
                (parentFragment as? ScheduleFragment)?.also {
                    it.requestDisallowInterceptTouchEventParent(isDisable)
                }
            }

            override fun keyboardHide() {
                if(isModal()) {
                    view?.findViewById<LinearLayout>(R.id.llScheduleContent)?.performClick()
                }
            }

            override fun resetError() {
                jsonScheduleError = null
                if(Util.checkPositionInList(indexSeq, itvSequentialList)) {
                    itvSequentialList[indexSeq].jsonError = null
                    addViewInterviewTypeSeq(false)
                }
            }

            override fun keyboardShow(isShow: Boolean) {
                keyboardShowListener(isShow, true)
            }

            override fun updateInstruction() {
                initInstruction(getInstructionUser(interviewSetting?.interviewers?: ArrayList()))
            }

            override fun attendeeSelected(
                listAttendees: List<Interviewer>,
                isRemove: Boolean,
                isCheck: Boolean,
                isResetAttendee: Boolean
            ) {
                interviewers = listAttendees as? ArrayList<Interviewer>?: ArrayList()
                // Deduplicates by user id together with group id, so one user listed under two
                // different groups stays twice. If the copy is not an ArrayList the cast gives an
                // empty list, and on an exception the undeduplicated list is kept.
                try {
                    interviewers = interviewers.distinctBy { Pair(it.userId, it.group?.id) }.toMutableList() as? ArrayList<Interviewer>?: ArrayList()
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
                setLabelAttendee(interviewers)
                initInstruction(getInstructionUser(interviewers))
                attendeesError(isErrorAttendees(interviewers))
                disEnableUpdateButton(false)
                if(isCheck && interviewReview?.hasSlotsInterview() == true) {
                    editItvDetail(false, null, true, false)
                }

                if(isModal() && Util.checkPositionInList(indexSeq, itvSequentialList)) {
                    itvSequentialList[indexSeq].interviewersList = interviewers
                }

                // A reset drops the attendee-specific scheduling flags and ids, then rebuilds the
                // ad-hoc settings and button text from the cleared state.
                if (isResetAttendee) {
                    interviewSetting?.schedulingSetting?.forceSequentMultiDays = false
                    interviewSetting?.schedulingSetting?.haveAttendeeSchedule = false
                    interviewSetting?.schedulingSetting?.attendeeScheduleIds?.clear()
                    initAdHocSetting()
                    settingButtonText()
                }
            }
        })
        if(!isTablet) {
            var frag: Fragment? = null
            activity?.let {
                frag = it.supportFragmentManager?.findFragmentById(R.id.flBottomContent)
            }
            // If the attendees screen is already in the bottom container, only its error is
            // refreshed, so the existing screen and its state are not replaced.
            if(frag is ScheduleAttendeesFragment) {
                (frag as? ScheduleAttendeesFragment)?.setErrorAttendees(jsonScheduleError.toString())
            } else {
                FragmentUtil.callFragmentByResId(context, fragment, R.id.flBottomContent)
            }
        } else {
            setMarginView()
            addViewFragment(view?.findViewById<FrameLayout>(R.id.containerView)!!, fragment, R.id.containerView)
        }
    }

    private fun setMarginView() {
        // Worked example with a location, a visible location error, a visible name error, a room
        // and a duration: addMoreHeight(340dp) + 15dp + 15dp + 70dp. With no location and no
        // duration it is addMoreHeight(340dp) - 140dp instead.
        var topAdjust = addMoreHeight(NumberUtil.dp(context, 340f))
        if(!isHasLocation()) {
            topAdjust -= NumberUtil.dp(context, 70f)
        } else {
            val locError = view?.findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)
            if(locError != null && locError.visibility == View.VISIBLE) {
                topAdjust += NumberUtil.dp(context, 15f)
            }
        }
        val errorName = view?.findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)
        if(errorName != null && errorName.visibility == View.VISIBLE) {
            topAdjust += NumberUtil.dp(context, 15f)
        }

        if(isHasRoom()) { topAdjust += NumberUtil.dp(context, 70f) }

        if(!isHasDuration()) { topAdjust -= NumberUtil.dp(context, 70f) }


        ViewUtil.setMargins(view?.findViewById<FrameLayout>(R.id.containerView),
            NumberUtil.dp(context, 40f),
            topAdjust,
            NumberUtil.dp(context, 13f),
            0)
    }

    /**
     * Only per-attendee error text counts here, so an empty list gives false.
     */
    private fun isErrorAttendees(list: ArrayList<Interviewer>): Boolean {
        list.forEach {
            if(it.error?.isNotEmpty() == true) {
                return true
            }
        }
        return false
    }
}
