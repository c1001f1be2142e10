/*
 * Shows a candidate's About tab: the candidate detail and a caller code come in through fragment
 * arguments, and init fills the detail and interview containers with LineTextView rows built from
 * that candidate. addInterviewDetail also records the interview type and meeting URL in fields
 * that the click handlers set up in onclickListener read later. Until init has run with interview
 * data, those fields keep their defaults (-1 and empty), so the update tap does nothing and the
 * join URL is empty. The quick-note layout gets a global layout listener in onResume, which
 * onDestroyView removes before the view goes away.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.LineTextView
import ai.paradox.olivia.databinding.FragmentLeadAboutBinding
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.base.BaseBackupFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewnew.InterviewDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.viewBinding
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.apache.commons.lang.StringUtils

/**
 * The candidate comes from arguments set by newInstance, so the fragment should be created through
 * that factory rather than the bare constructor.
 */
class AboutFragment : BaseBackupFragment() {

    /**
     * Set from outside through settAboutListener and may stay null.
     */
    private var aboutListener: AboutListener? = null
    private var candidateDetail: CandidateDetail? = null
    /**
     * Read from arguments in onCreate and stays 0 when the key is missing.
     */
    private var callFrom: Int = 0
    /**
     * -1 means no interview type is known, and the update click ignores taps while it holds that
     * value; addInterviewDetail replaces it with originItvType.
     */
    private var interviewType: Int = -1
    /**
     * Stays empty unless addInterviewDetail finds a meeting URL; the join click opens whatever
     * value it holds.
     */
    private var urlJoinMeeting: String = ""
    /**
     * Binds to the view inflated in onCreateView, so it should only be touched while that view
     * exists.
     */
    private val binding: FragmentLeadAboutBinding by viewBinding(FragmentLeadAboutBinding::bind)

    interface AboutListener {
        fun addNote(note: String)
    }

    companion object {
        private val TAG: String = AboutFragment::class.java.simpleName
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val CALL_FROM = "CALL_FROM"

        /**
         * Both values go into the arguments bundle so they are available again in onCreate; a null
         * candidate is allowed and leads init to hide the detail section.
         */
        fun newInstance(candidateDetail: CandidateDetail?, callFrom: Int): AboutFragment {
            val fragment = AboutFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putInt(CALL_FROM, callFrom)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The containsKey checks keep the field defaults when a key is missing, and the safe cast
        // yields null if the stored object is not a CandidateDetail.
        arguments?.apply {
            if (containsKey(CANDIDATE_DETAIL)) {
                candidateDetail = getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            if (containsKey(CALL_FROM)) {
                callFrom = getInt(CALL_FROM)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lead_about, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // The quick-note view is nullable in the binding, so the listener is added only when
            // the inflated layout contains it.
            binding.layoutAboutQuickNote?.addOnGlobalLayoutListener()
            TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        }
    }

    override fun onDestroyView() {
        // Removed before super so the binding still refers to the live view.
        binding.layoutAboutQuickNote?.removeOnGlobalLayoutListener()
        super.onDestroyView()
    }

    override fun init() {
        // Both branches below set this visibility again; this line only covers the null case
        // before the branch is chosen.
        binding.llAboutDetail.visibility = if (candidateDetail == null) View.GONE else View.VISIBLE

        // An unknown candidate sees only the unknown-candidate panel; details, interview and quick
        // note are all hidden and no rows are built.
        if (candidateDetail != null && candidateDetail!!.isUnknownCandidate()) {
            binding.llAboutUnknownCandidate.visibility = View.VISIBLE
            binding.llAboutDetail.visibility = View.GONE
            binding.rlAboutInterview.visibility = View.GONE
            binding.layoutAboutQuickNote?.visibility = View.GONE
        } else {
            binding.llAboutUnknownCandidate.visibility = View.GONE
            binding.layoutAboutQuickNote?.visibility = View.VISIBLE
            binding.llAboutDetail.visibility = if (candidateDetail == null) View.GONE else View.VISIBLE

            // add interview detail data
            addInterviewDetail(candidateDetail?.itvDetails)

            // show full profile
            val jobsOnEnabled: Boolean = Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)
            // Without a context nothing below runs, so no detail rows are built and the quick note
            // keeps the VISIBLE state set above.
            if (context != null) {
                // Outside McHire the rows come straight from profileCardFields, one row per field
                // in list order; McHire builds a fixed set of rows instead.
                if (!EnvironmentUtil.isMcHire()) {
                    // Cleared first so that running init again replaces the rows instead of
                    // appending a second copy.
                    binding.llAboutDetailInfo.removeAllViews()
                    candidateDetail?.profileCardFields?.forEach { profileCardField ->
                        val lineTextView = LineTextView(requireContext()).apply {
                            setComponentValue(
                                profileCardField.getIconByType(true),
                                profileCardField.value, null
                            )
                        }
                        binding.llAboutDetailInfo.addView(lineTextView)
                    }
                } else {
                    // check if group exist
                    val isGrouping: Boolean =
                        candidateDetail?.getExternalNameGroup(context, jobsOnEnabled) ?: false
                    // init component
                    val groupName = LineTextView(requireContext())
                    val jobName = LineTextView(requireContext())
                    // set component value
                    if (isGrouping) {
                        // With grouping, the job row carries the external id in parentheses, e.g.
                        // job name "Cook" and id 42 give "Cook (42)".
                        jobName.setComponentValue(
                            R.drawable.ic_job_2,
                            "${candidateDetail?.getNameJob(
                                jobsOnEnabled,
                                null
                            )} (${candidateDetail?.externalJobReqId})",
                            null
                        )
                    } else {
                        // isGrouping is always false in this branch, so the icon is robin_group
                        // exactly when jobs are off and ic_job_2 otherwise.
                        jobName.setComponentValue(
                            if (jobsOnEnabled.not() && isGrouping.not()) R.drawable.robin_group else R.drawable.ic_job_2,
                            candidateDetail?.getNameJob(jobsOnEnabled, null),
                            null
                        )
                    }
                    // This row is built every time but only added when grouping is off.
                    val externalJobReqId = LineTextView(requireContext())
                    externalJobReqId.setComponentValue(
                        R.drawable.ic_id,
                        candidateDetail?.externalJobReqId?.toString(),
                        null
                    )
                    val phoneNumber = LineTextView(requireContext())
                    phoneNumber.setComponentValue(
                        R.drawable.ic_phone_type,
                        candidateDetail?.formattedNumber,
                        null
                    )
                    val jobLoc = LineTextView(requireContext())
                    jobLoc.setComponentValue(
                        R.drawable.ic_location, WordUtils.getStringResourceByNameKey(
                            context, candidateDetail?.jobloc?.name.orEmpty()
                        ), null
                    )
                    val email = LineTextView(requireContext())
                    email.setComponentValue(R.drawable.ic_email, candidateDetail?.email, null)
                    // set grouping name
                    if (isGrouping) {
                        // groupName only gets a value when grouping is on, which matches the only
                        // case in which it is added below.
                        groupName.setComponentValue(
                            R.drawable.robin_group,
                            candidateDetail?.groupName(context),
                            null
                        )
                    }

                    // Resulting order: job, then group (grouping) or external id (no grouping),
                    // then location, phone and email.
                    binding.llAboutDetailInfo.removeAllViews()
                    binding.llAboutDetailInfo.addView(jobName)
                    if (isGrouping) {
                        binding.llAboutDetailInfo.addView(groupName)
                    }
                    // With grouping the external job id is already part of the job name
                    if (!isGrouping) {
                        binding.llAboutDetailInfo.addView(externalJobReqId)
                    }
                    binding.llAboutDetailInfo.addView(jobLoc)
                    binding.llAboutDetailInfo.addView(phoneNumber)
                    binding.llAboutDetailInfo.addView(email)
                }

                // show quick note
                binding.layoutAboutQuickNote?.setComponent(
                    this,
                    preferences(),
                    mainActivity(),
                    candidateDetail,
                    true,
                    true
                )

                // check show hide quick note
                val isShowHideNote: Boolean =
                    Util.isTrue(preferences()?.companySuper?.companySettings?.notesInstructionOn)
                // Overrides the VISIBLE set earlier: the quick note shows only when the
                // notes-instruction setting is off and the candidate's company has notes on.
                if (!isShowHideNote && Util.isTrue(candidateDetail?.company?.notesOn)) {
                    binding.layoutAboutQuickNote?.visibility = View.VISIBLE
                } else {
                    binding.layoutAboutQuickNote?.visibility = View.GONE
                }
            }
        }
    }

    override fun onclickListener() {

        // click update interview
        binding.tvAboutInterviewUpdate.setOnClickListener {
            // A tap reschedules only when an interview type was captured and viewAdmin is exactly
            // 0; any other value, or a null preferences, does nothing.
            if (interviewType != -1) {
                if (preferences()?.viewAdmin == 0) {
                    reschedule(candidateDetail, interviewType)
                }
            }
        }

        // click join meeting
        binding.tvAboutInterviewJoin.setOnClickListener {
            // The join button is hidden when this URL is empty, so a visible button always has a
            // URL to open.
            ActivityUtil.callWebBrowser(context, urlJoinMeeting)
        }
    }

    /**
     * Tablet only: passes the normal and full-card border backgrounds for the detail container to
     * ViewUtil.flashBorderView; on phones it does nothing.
     */
    fun setFlashBorder() {
        if (isTablet) {
            ViewUtil.flashBorderView(
                activity,
                binding.llAboutDetail,
                R.drawable.bg_border_white_normal,
                R.drawable.bg_border_cardview_full
            )
        }
    }

    /**
     * A null interview detail changes nothing: interviewType stays -1, the URL stays empty, and
     * the interview section and join button keep their layout defaults.
     */
    private fun addInterviewDetail(interviewDetail: InterviewDetail?) {
        interviewDetail?.apply {

            // Falls back to an empty URL when there is no meeting URL. The join button is hidden
            // in that case, so the empty URL is never opened from here.
            urlJoinMeeting = meetingInfo?.meetingUrl ?: ""
            binding.tvAboutInterviewJoin.visibility =
                if (urlJoinMeeting.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Phone interviews get the phone icon on the join button and all other interviews get
            // the video icon.
            Util.setVectorForPreLollipopTextView(
                binding.tvAboutInterviewJoin,
                if (isPhoneInterview) R.drawable.ic_phone_type else R.drawable.ic_video_action,
                context,
                AppParams.Direction.LEFT.ordinal,
                10,
                isTablet,
                R.color.colorMenuInbox
            )
            //Set origin inter type
            interviewType = originItvType ?: -1
            // Check have interview information will display
            if (!Util.isTrue(isScheduled) && !StringUtils.isNotEmpty(itvTypeName) && eventItv == null) {
                // The section is hidden only when all three are missing: not scheduled, no type
                // name and no event; any one of them is enough to show it.
                binding.rlAboutInterview.visibility = View.GONE
            } else {
                binding.rlAboutInterview.visibility = View.VISIBLE
                binding.tvAboutInterviewName.text = nameInterview(context)
                // The icon resource is picked from the day value parsed out of the formatted
                // scheduled date.
                binding.imgAboutInterviewIcon?.setImageResource(
                    ActivityUtil.resIdInterview(
                        context,
                        DateParser.getDayFromDatetimeEEEMMdd(formatedScheduledAt).toString()
                    )
                )

                // Interview time
                val edtAboutInterviewTime = LineTextView(requireContext()).apply {
                    setComponentValue(R.drawable.ic_access_time, formatedScheduledAt ?: "", null)
                }
                // Index 0 puts the time row ahead of any rows already in the container; the rows
                // below are appended after it.
                binding.llAboutInterviewInfo.addView(edtAboutInterviewTime, 0)

                // Event interviews show location and event name; all others show type, contact or
                // location, room and interviewers.
                if (eventItv != null) {
                    val edtAboutInterviewLoc = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_location, eventItv?.location, null)
                    }
                    val edtAboutInterviewEvent = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_event, eventItv?.eventName, null)
                    }
                    binding.llAboutInterviewInfo.addView(edtAboutInterviewLoc)
                    binding.llAboutInterviewInfo.addView(edtAboutInterviewEvent)
                } else {
                    // Interview Type
                    val edtAboutInterviewType = LineTextView(requireContext()).apply {
                        // The type row passes empty text and hands meetingInfo to LineTextView as
                        // the third argument.
                        setComponentValue(R.drawable.ic_video_action, "", meetingInfo)
                    }
                    // Interview Contact
                    val edtAboutInterviewContact = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_phone_type, formatedPhoneNumber, null)
                    }
                    // Interview Location
                    val edtAboutInterviewLoc = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_location, locName, null)
                    }
                    // Interview Room
                    val edtAboutInterviewRoom = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_loc_room, roomName, null)
                    }
                    // Interviewer
                    val edtAboutInterviewInterviewer = LineTextView(requireContext()).apply {
                        setComponentValue(R.drawable.ic_person_multi, attendeesName, null)
                    }
                    binding.llAboutInterviewInfo.addView(edtAboutInterviewType)
                    // Phone interviews show the contact number in place of the location; room and
                    // interviewers are added in both cases.
                    if (isPhoneInterview) {
                        binding.llAboutInterviewInfo.addView(edtAboutInterviewContact)
                    } else {
                        binding.llAboutInterviewInfo.addView(edtAboutInterviewLoc)
                    }
                    binding.llAboutInterviewInfo.addView(edtAboutInterviewRoom)
                    binding.llAboutInterviewInfo.addView(edtAboutInterviewInterviewer)
                }
                // Tints the interview icon with the colorffffff resource after the rest of the
                // section is filled.
                ActivityUtil.fillColorImageView(context, binding.imgAboutInterviewIcon, R.color.colorffffff)
            }
        }
    }

    // Reschedule
    private fun reschedule(candidateDetail: CandidateDetail?, interviewType: Int) {
        // With a null candidate nothing opens; on tablets AssistFragment is shown through the
        // activity's support fragment manager with an empty tag, and on phones it slides up into
        // di_full_view.
        candidateDetail?.apply {
            val fragmentAssist: AssistFragment =
                AssistFragment.newInstance(false, this, interviewType, null, false)
            if (isTablet) {
                activity?.supportFragmentManager?.apply {
                    fragmentAssist.show(this, "")
                }
            } else {
                FragmentUtil.callSlideUpFragmentByResId(context, fragmentAssist, R.id.di_full_view)
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    fun settAboutListener(aboutListener: AboutListener?) {
        this.aboutListener = aboutListener
    }
}
