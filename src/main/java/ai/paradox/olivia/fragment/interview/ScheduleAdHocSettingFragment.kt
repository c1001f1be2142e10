/*
 * Edits an interview's scheduling options in a dialog: the minimum and maximum of the scheduling
 * timeline, the candidate rescheduling limit, and either a single attendee's schedule or, for
 * sequential interviews, scheduling over multiple days. onCreate reads the review, the setting and
 * the candidate interviewers from the arguments, and stores a JSON snapshot of the scheduling
 * setting. Spinner callbacks, switch changes and group picks then write into
 * interviewSetting.schedulingSetting, and each one calls disableButtonFinish. That method enables
 * Finish only while the current JSON differs from the snapshot. apply hands the result to the
 * listener and takes a new snapshot, while cancel parses the snapshot back into the setting.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.ExpandCollapseExtention
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_schedule_adhoc_setting.*

class ScheduleAdHocSettingFragment : BaseDialogFragment(), SpinnerListener,
    GroupListener {


    // Used only to ask oliviaCoordinateInterview(), which decides whether the attendee label and
    // switch can be used.
    private var interviewReview: InterviewReview? = null
    // Every handler reads this object's schedulingSetting and writes it back. While this is null,
    // their edits are computed and then dropped.
    private var interviewSetting: InterviewSetting? = null
    private var scheduleAdHocSettingListener: ScheduleAdHocSettingListener? = null
    // JSON of schedulingSetting as it was when the arguments were read, and again after each
    // apply. disableButtonFinish compares against it ignoring case, and cancel parses it back.
    private var originScheduleSetting = ""
    // Interviewers offered as attendees. When this is empty, the attendee row never expands and a
    // non-sequential interview cannot enable the attendee switch.
    private var basicUsers = arrayListOf<Interviewer>()

    // The spinner type ordinal chooses the field to set. The key stored in tag is parsed with
    // convertLongSafe, so a spinner key such as "24" becomes 24L.
    override fun selectedSpinner(keyValueObject: KeyValueObject) {
        val schedulingSetting = interviewSetting?.schedulingSetting ?: SchedulingSetting()

        when (keyValueObject.typeSpinner) {
            AppParams.SpinnerType.SPINNER_MIN.ordinal -> {
                schedulingSetting.schedTimelineMin = NumberUtil.convertLongSafe(keyValueObject.tag.toString())
            }

            AppParams.SpinnerType.SPINNER_MAX.ordinal -> {
                schedulingSetting.schedTimelineMax = NumberUtil.convertLongSafe(keyValueObject.tag.toString())
            }

            AppParams.SpinnerType.SPINNER_LIMIT.ordinal -> {
                schedulingSetting.candidateReschedulingLimit =
                    NumberUtil.convertLongSafe(keyValueObject.tag.toString())
            }
        }
        interviewSetting?.schedulingSetting = schedulingSetting
        disableButtonFinish()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    // Each argument is optional. A missing key or a failed cast leaves the field at its default,
    // so the fragment still opens with null settings.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey(INTERVIEW_REVIEW)) {
                interviewReview = requireArguments().getSerializable(INTERVIEW_REVIEW) as? InterviewReview?
            }
            if (requireArguments().containsKey(INTERVIEW_SETTING)) {
                interviewSetting =
                    requireArguments().getSerializable(INTERVIEW_SETTING) as? InterviewSetting
                // The snapshot is taken before init fills in the spinner defaults. A default
                // written there therefore shows up as a difference at the next comparison.
                originScheduleSetting = JsonUtil.toJson(interviewSetting?.schedulingSetting)
            }
            if (requireArguments().containsKey(BASIC_USERS)) {
                basicUsers = requireArguments().getParcelableArrayList(BASIC_USERS) ?: ArrayList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_schedule_adhoc_setting, container, false)
        // Binding connects the @OnClick and @OnCheckedChanged handlers below. With @Optional, a
        // view missing from the layout is skipped and does not throw.
        ButterKnife.bind(this, view)
        ViewUtil.slideFromRightDialog(activity, this)
        return view
    }

    // On tablets the dialog becomes an undimmed, transparent-backed sheet. It is anchored to the
    // bottom and sized to full screen width and full height.
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            val params = dialog?.window?.attributes
            params?.dimAmount = 0.0f
            dialog?.window?.attributes = params
            dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER)
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
            dialog?.window?.setBackgroundDrawableResource(R.color.colorTransparent)
            dialog?.window?.setLayout(
                ViewUtil.getScreenWidth(activity),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    // Every branch works on the existing schedulingSetting, or on a new one when that is null. It
    // stores the result back and then refreshes the Finish button.
    @OnCheckedChanged(R.id.swShedulingTimeline, R.id.swSchedulingLimit, R.id.swSchedulingHaveAttendee)
    @Optional
    fun onSwitchButtonCheckChanged(button: CompoundButton, checked: Boolean) {
        val schedulingSetting = interviewSetting?.schedulingSetting ?: SchedulingSetting()
        when (button.id) {
            R.id.swShedulingTimeline -> {

                schedulingSetting.schedTimelineOn = checked
                if (checked) {
                    // The panel is made visible before expand is called so that the height
                    // animation is shown.
                    llSchedulingTimeLine?.visibility = View.VISIBLE
                    // The timeline panel expands to dp85 on tablets and dp160 on phones. If the
                    // context is gone, it expands to 0.
                    val heightByPixel =
                        if (isTablet) context?.resources?.getDimensionPixelSize(R.dimen.dp85)
                            ?: 0 else
                            context?.resources?.getDimensionPixelSize(R.dimen.dp160) ?: 0
                    ExpandCollapseExtention.expand(llSchedulingTimeLine, context, heightByPixel)
                } else {
                    ExpandCollapseExtention.collapse(llSchedulingTimeLine)
                }
                interviewSetting?.schedulingSetting = schedulingSetting
                disableButtonFinish()
            }

            R.id.swSchedulingLimit -> {
                if (checked) {
                    llSchedulingLimit?.visibility = View.VISIBLE
                    ExpandCollapseExtention.expand(
                        llSchedulingLimit,
                        context,
                        context?.resources?.getDimensionPixelSize(R.dimen.size_width_70) ?: 0
                    )

                } else {
                    ExpandCollapseExtention.collapse(llSchedulingLimit)
                }
                schedulingSetting.limitItvOn = checked
                interviewSetting?.schedulingSetting = schedulingSetting
                disableButtonFinish()
            }

            // For sequential interviews this switch means "schedule over multiple days". The
            // attendee flag is forced off, the switch value goes to forceSequentMultiDays, and the
            // attendee panel stays hidden.
            R.id.swSchedulingHaveAttendee -> {

                if (interviewSetting != null && interviewSetting!!.isSeqInterview) {
                    llSchedulingHaveAttendee?.visibility = View.GONE
                    schedulingSetting.haveAttendeeSchedule = false
                    if (checked) {
                        schedulingSetting.haveAttendeeSchedule = false
                    }
                    schedulingSetting.forceSequentMultiDays = checked
                }
                else {
                    // For other interviews the switch drives haveAttendeeSchedule and clears the
                    // multi-day flag. The panel opens only when there are interviewers to choose
                    // from.
                    schedulingSetting.haveAttendeeSchedule = checked
                    schedulingSetting.forceSequentMultiDays = false

                    if (checked && basicUsers.isNotEmpty()) {
                        llSchedulingHaveAttendee?.visibility = View.VISIBLE
                        ExpandCollapseExtention.expand(
                            llSchedulingHaveAttendee,
                            context,
                            context?.resources?.getDimensionPixelSize(R.dimen.dp60) ?: 0
                        )

                    } else {
                        ExpandCollapseExtention.collapse(llSchedulingHaveAttendee)
                    }
                }
                interviewSetting?.schedulingSetting = schedulingSetting
                disableButtonFinish()
            }
        }
    }


    // Values behind switches that are off are reset before the setting is handed on. For example,
    // with the timeline off, min and max are sent as 0 even if the spinners showed 12 and 336.
    @OnClick(R.id.tvFooterCEMFilterApply)
    @Optional
    fun apply() {
        if (!Util.isTrue(interviewSetting?.schedulingSetting?.schedTimelineOn)) {
            interviewSetting?.schedulingSetting?.schedTimelineMax = 0
            interviewSetting?.schedulingSetting?.schedTimelineMin = 0
        }
        if (!Util.isTrue(interviewSetting?.schedulingSetting?.limitItvOn)) {
            interviewSetting?.schedulingSetting?.candidateReschedulingLimit = 0
        }

        // Only non-sequential interviews carry an attendee. When that option is off, the chosen
        // ids are emptied and the label is recomputed from the now-empty list.
        if (interviewSetting != null && !interviewSetting!!.isSeqInterview)
        {
            if (!Util.isTrue(interviewSetting?.schedulingSetting?.haveAttendeeSchedule)) {
                interviewSetting?.schedulingSetting?.attendeeScheduleIds?.clear()
                tvSchedulingHaveAttendees?.also { view ->
                    val userToID = getUserInterviewFromID()?.contact?.name ?: ""
                    view.text = userToID
                }
            }
        }


        scheduleAdHocSettingListener?.applyAdvanceSetting(interviewSetting?.schedulingSetting)
        // The snapshot is updated so that the applied state counts as unchanged if this fragment
        // stays alive.
        originScheduleSetting = JsonUtil.toJson(interviewSetting?.schedulingSetting)
        back()
    }

    // Restores the setting from the snapshot and closes the dialog. If parsing throws,
    // restoredSetting stays null and schedulingSetting is set to null.
    @OnClick(R.id.ivCEMFilterClose, R.id.tvHeaderTitle)
    @Optional
    fun cancel() {
        try {
            interviewSetting?.let {
                // Restore the setting as it was when the screen was opened
                var restoredSetting: SchedulingSetting? = null
                try {
                    restoredSetting = Gson().fromJson(originScheduleSetting, SchedulingSetting::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
                it.schedulingSetting = restoredSetting
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        back()

    }

    // Turns each interviewer into a Group so the picker can show it. onItemGroupClick receives the
    // choice through the static listener.
    @OnClick(R.id.rlSchedulingHaveAttendee)
    @Optional
    fun callHaveAttendees() {
        val listGroup = arrayListOf<Group>()
        basicUsers.forEach { interviewer ->
            val group = Group()
            group.id = interviewer.userId?.toString()
            group.name = interviewer.contact?.name ?: ""
            group.uri = interviewer.avatarUri ?: ""
            group.locationString = interviewer.stringLocation
            listGroup.add(group)
        }
        GroupFragment.setGroupListener(this)
        // On phones the picker opens full screen in containerNoFooter, with the current attendee
        // preselected. On tablets it was already embedded by init, so here only the container is
        // shown or hidden.
        if (!isTablet) {
            mainActivity()?.bringToFrontNoFooter()
            FragmentUtil.callFragmentByResId(
                context, GroupFragment.newInstance(
                    listGroup,
                    getUserInterviewFromID()?.userId?.toString() ?: "", true
                ), R.id.containerNoFooter
            )
        } else {
            if (containerAdhocAttendee?.visibility == View.VISIBLE) {
                containerAdhocAttendee?.visibility = View.GONE
            } else {
                containerAdhocAttendee?.visibility = View.VISIBLE
            }
        }

    }


    // Keeps the text after the last underscore. For example, "user_42" gives "42" and "42" stays
    // "42".
    private fun removePrefixUser(prefixString: String): String {
        return if (prefixString.split("_").isNotEmpty()) prefixString.split("_").last()
        else prefixString
    }

    // Looks only at the first attendee id. It strips any prefix, parses the id as a number and
    // returns the first interviewer whose userId matches, or null when none match.
    private fun getUserInterviewFromID(): Interviewer? {
        val userIDInterview = interviewSetting?.schedulingSetting?.attendeeScheduleIds?.let {
            if (it.isNotEmpty()) {
                it[0]
            } else {
                ""
            }
        } ?: ""

        val userFinds = arrayListOf<Interviewer>()
        basicUsers.forEach {
            if (it.userId == NumberUtil.convertLongSafe(removePrefixUser(userIDInterview))) {
                userFinds.add(it)
            }
        }
        return if (userFinds.isNotEmpty()) userFinds[0] else null
    }

    // Finish is enabled only when the JSON differs from the snapshot. If the setting reports an
    // attendee schedule, there must also be interviewers and a chosen id, or the interview must be
    // sequential.
    private fun disableButtonFinish() {
        var isEnable = !JsonUtil.toJson(interviewSetting?.schedulingSetting).equals(
            originScheduleSetting,
            true
        )
        if (interviewSetting?.haveAttendeeSchedule() == true) {
            // Because && binds tighter than ||, the condition reads (users && ids) || sequential.
            // So a changed sequential setting enables Finish even with no attendee picked.
            ViewUtil.enDisable(tvFooterCEMFilterApply, isEnable && (basicUsers.isNotEmpty() &&
                    interviewSetting?.schedulingSetting?.attendeeScheduleIds?.isNotEmpty() == true ||
                    interviewSetting?.isSeqInterview == true))
        } else {
            ViewUtil.enDisable(tvFooterCEMFilterApply, isEnable)
        }

    }


    // A minimum of 0 is replaced by 12 only while the timeline switch is off. The spinner's
    // initial index is then looked up by the resulting key as a string.
    private fun setDataForSpinnerMinimum() {
        val minimums = DefaultList.minimumSchedulingTimes(context)
        val minimumValue = interviewSetting?.schedulingSetting?.schedTimelineMin ?: 0
        if (minimumValue == 0L) {
            if (!Util.isTrue(interviewSetting?.schedulingSetting?.schedTimelineOn)) {
                interviewSetting?.schedulingSetting?.schedTimelineMin = 12
            }
        }
        val indexSelect = Util.indexByKeyHashMap(
            (interviewSetting?.schedulingSetting?.schedTimelineMin
                ?: 0).toString(), minimums
        )
        context?.let {
            Util.setDataFoSpinner(
                context,
                spinnerSchedulingTimelineMinimum, minimums,
                indexSelect, AppParams.SpinnerType.SPINNER_MIN.ordinal, this, false
            )
        }
    }

    // Unlike the minimum, a maximum of 0 is always replaced by 336, whatever the switch state.
    private fun setDataForSpinnerMaximum() {
        val maximums = DefaultList.maximumSchedulingTimes(context)
        val maximumsValue = interviewSetting?.schedulingSetting?.schedTimelineMax ?: 0
        if (maximumsValue == 0L) {
            interviewSetting?.schedulingSetting?.schedTimelineMax = 336
        }
        val indexSelect = Util.indexByKeyHashMap(
            (interviewSetting?.schedulingSetting?.schedTimelineMax
                ?: 0).toString(), maximums
        )
        context?.let {
            Util.setDataFoSpinner(
                context,
                spinnerSchedulingTimelineMaximum, maximums,
                indexSelect, AppParams.SpinnerType.SPINNER_MAX.ordinal, this, false
            )
        }
    }

    // No default is applied here. The stored limit, 0 included, is looked up as it stands.
    private fun setDataForSpinnerLimit() {
        val limits = DefaultList.reschedulingAndCancelingTimeLimit(context)
        val limitValue = interviewSetting?.schedulingSetting?.candidateReschedulingLimit ?: 0
        val indexSelect = Util.indexByKeyHashMap(limitValue.toString(), limits)
        context?.let {
            Util.setDataFoSpinner(
                context,
                spinnerSchedulingLimitHours, limits,
                indexSelect, AppParams.SpinnerType.SPINNER_LIMIT.ordinal, this, false
            )
        }

    }

    // Runs after the views exist. The Finish state is computed first, before the spinner setup
    // below can change the setting.
    private fun init() {
        disableButtonFinish()
        tvFooterCEMFilterApply?.text = ActivityUtil.getString(activity, R.string.finish)
        Util.setVectorForPreLollipopTextView(
            tvScheduleInterviewTitle,
            R.drawable.ic_setting_small, context, AppParams.Direction.LEFT.ordinal, 15, true
        )
        setDataForSpinnerLimit()
        setDataForSpinnerMinimum()
        setDataForSpinnerMaximum()
        // setChecked fires the checked-change handler when the state actually changes. Restoring a
        // switch to on can therefore expand its panel and write the flag back.
        swSchedulingLimit?.isChecked = Util.isTrue(interviewSetting?.schedulingSetting?.limitItvOn)

        swShedulingTimeline?.isChecked =
            Util.isTrue(interviewSetting?.schedulingSetting?.schedTimelineOn)

        llSchedulingTimeLine?.visibility =
            if (swShedulingTimeline != null && swShedulingTimeline!!.isChecked) View.VISIBLE else View.GONE

        llSchedulingLimit?.visibility =
            if (swSchedulingLimit != null && swSchedulingLimit!!.isChecked) View.VISIBLE else View.GONE


        // This visibility is computed from the attendee switch before the next line restores its
        // checked state.
        llSchedulingHaveAttendee?.visibility =
            if (swSchedulingHaveAttendee != null && swSchedulingHaveAttendee!!.isChecked && basicUsers.isNotEmpty()) View.VISIBLE else View.GONE

        // The switch shows on for an attendee schedule and also for multi-day scheduling of a
        // sequential interview.
        swSchedulingHaveAttendee?.isChecked = interviewSetting?.haveAttendeeSchedule() == true || interviewSetting?.isForceSequentMultiDays == true
        tvSchedulingHaveAttendees?.text = getUserInterviewFromID()?.contact?.name ?: ""

        // The label is enabled only when the review exists and reports that it is not coordinated
        // by Olivia. A null review leaves it disabled.
        ViewUtil.enDisable(tvSchedulingHaveAttendees, interviewReview?.oliviaCoordinateInterview() == false)
        // The switch is locked when the interview is coordinated by Olivia, or when it is
        // sequential and already set to run over multiple days. Otherwise it is enabled if there
        // is someone to pick or the interview is sequential.
        if (interviewReview?.oliviaCoordinateInterview() == true)
        {
            ViewUtil.enDisable(swSchedulingHaveAttendee, false)
        }
        else if (interviewSetting?.isSeqInterview == true && Util.isTrue(interviewSetting?.itvSequentInMultipleDays))
        {
            ViewUtil.enDisable(swSchedulingHaveAttendee, false)
        } else ViewUtil.enDisable(swSchedulingHaveAttendee, basicUsers.isNotEmpty() || interviewSetting?.isSeqInterview == true)

        if (interviewSetting?.isSeqInterview == true) {
            tvSchedulingHaveAttendeeTitle?.text =
                ActivityUtil.getString(context, R.string.schedule_over_multiple_days)
            tvSchedulingHaveAttendeeContent?.text =
                ActivityUtil.getString(
                    context,
                    R.string.allow_each_section_of_the_sequential_interview_to_be_scheduled_over_multiple_days
                )
        }

        // The attendee row is shown for companies with basic-user portal access, and for every
        // sequential interview.
        rlSchedulingHaveAttendee?.visibility =
            if (InitCompany.BasicUserAccessTypes
                    .isBasicUserPortal(
                        preferences()?.companySuper?.basicUserAccess)
                || interviewSetting?.isSeqInterview == true)
                View.VISIBLE else View.GONE


        // Tablets embed the picker inside this dialog, in containerAdhocAttendee.
        // callHaveAttendees then toggles that container's visibility.
        if (isTablet) {
            val listGroup = arrayListOf<Group>()
            basicUsers.forEach { interviewer ->
                val group = Group()
                group.id = interviewer.userId?.toString()
                group.name = interviewer.contact?.name ?: ""
                group.uri = interviewer.avatarUri ?: ""
                group.locationString = interviewer.stringLocation
                listGroup.add(group)
            }
            GroupFragment.setGroupListener(this)

            FragmentUtil.callFragmentInsideDialog(
                this@ScheduleAdHocSettingFragment,
                GroupFragment.newInstance(
                    listGroup,
                    getUserInterviewFromID()?.userId?.toString() ?: "", true
                ), R.id.containerAdhocAttendee
            )
        }


    }

    // Tablets tell the listener and dismiss the dialog. Phones leave closing to the activity's
    // back handling.
    private fun back() {
        if (isTablet) {
            scheduleAdHocSettingListener?.back()
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    // The host implements this. applyAdvanceSetting receives the setting from apply, and back is
    // called before a tablet dismissal.
    interface ScheduleAdHocSettingListener {
        fun applyAdvanceSetting(schedulingSetting: SchedulingSetting?)
        fun back()
    }

    // If this is never called, apply and back still close the screen, but the result is not
    // delivered.
    fun setScheduleAdHocSettingListener(scheduleAdHocSettingListener: ScheduleAdHocSettingListener?) {
        this.scheduleAdHocSettingListener = scheduleAdHocSettingListener
    }

    // Only one attendee is kept. The list is cleared and the picked group's id, which is the
    // interviewer's userId as text, becomes its only entry.
    override fun onItemGroupClick(group: Group) {
        val schedulingSetting = interviewSetting?.schedulingSetting ?: SchedulingSetting()
        schedulingSetting.haveAttendeeSchedule = true
        schedulingSetting.attendeeScheduleIds.clear()
        if (!schedulingSetting.attendeeScheduleIds.contains(group.id ?: "")) {
            schedulingSetting.attendeeScheduleIds.add(group.id ?: "")
        }
        interviewSetting?.schedulingSetting = schedulingSetting
        tvSchedulingHaveAttendees?.also { view ->
            view.text = group.name ?: ""
        }
        disableButtonFinish()

        // On tablets the embedded picker is hidden again once a choice is made.
        if (isTablet) {
            containerAdhocAttendee?.visibility = View.GONE
        }
    }


    companion object {
        private val TAG = ScheduleAdHocSettingFragment::class.java.simpleName
        private const val INTERVIEW_REVIEW = "INTERVIEW_REVIEW"
        private const val INTERVIEW_SETTING = "INTERVIEW_SETTING"
        private const val BASIC_USERS = "BASIC_USERS"

        /**
         * Null values are stored as given. In onCreate they then read back as null and leave the
         * matching fields at their defaults.
         */
        fun newInstance(
            interviewReview: InterviewReview?,
            interviewSetting: InterviewSetting?,
            attendees: ArrayList<Interviewer>?
        ): ScheduleAdHocSettingFragment {
            val fragment = ScheduleAdHocSettingFragment()
            val args = Bundle()
            args.putSerializable(INTERVIEW_REVIEW, interviewReview)
            args.putSerializable(INTERVIEW_SETTING, interviewSetting)
            args.putParcelableArrayList(BASIC_USERS, attendees)
            fragment.arguments = args
            return fragment
        }
    }
}
