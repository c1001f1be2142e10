/*
 * Shows a bottom sheet of next-step buttons for one candidate and turns the button tapped into a
 * stage and a status, which go to the StatusListener given through setStatusNextStepListener. A
 * button with exactly one stage and one status finds both in the candidate detail. It then either
 * reports them at once or asks CandidateViewModel whether that stage's form or assessment is
 * submitted, in progress or complete, and shows a confirm panel worded from the reply. A button
 * with several stages, the More option, or a next-step setting that is off loads a JourneyFragment
 * into the sheet's container instead, and picks made there come back through the same confirm
 * path. The reply flags are fields read by the panel labels, the message builders and the final
 * listener call, so the panel is only shown once the matching reply has arrived.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.lead.tabs.AssessmentTabFragment
import ai.paradox.olivia.fragment.view.JourneyFragment
import ai.paradox.olivia.interfaces.StatusListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.statusjourney.NextStep
import ai.paradox.olivia.model.statusjourney.NextStepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject

import java.util.Locale

/**
 * Arguments arrive only through newInstance, and every outcome leaves through
 * mStatusNextStepListener by safe calls, so with no listener set a confirmed pick is dropped.
 */
class NextStepFragment : BottomSheetFragment() {

    /**
     * Candidate form id from the last send-form reply, passed to the listener and to each
     * JourneyFragment opened here.
     */
    private var formId: Long = 0
    /**
     * Set from the last send-form reply; when the message is built it is checked before
     * mIsInProgress, so a submitted form wins if both are true.
     */
    private var mIsSubmitForm = false
    /**
     * Set from the last send-form reply; while true, confirmDialog only hides the panel.
     */
    private var mIsInProgress = false
    /**
     * Status to report on confirm; it starts as the argument and is replaced when a next step or a
     * journey-list pick resolves one.
     */
    private var mStatusJourney: StatusJourney = StatusJourney()
    private var mCandidateDetail: CandidateDetail? = null
    /**
     * Stage that owns mStatusJourney, found by stage id in mCandidateDetail or supplied by a
     * journey-list pick.
     */
    private var mCandidateJourneyStatus: CandidateJourneyStatus = CandidateJourneyStatus()
    private var mStatusNextStepListener: StatusListener? = null
    /**
     * Created on first use with this fragment as owner, so later requests reuse the same instance.
     */
    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Compared with AssessmentTabFragment.AssessmentStageStatus values; reset to 0 when a
     * non-assessment stage is picked.
     */
    private var mAssessmentStatus = 0
    private var mNextStepInfo: NextStepInfo? = null
    /**
     * Last next step tapped that had at least one stage and one status.
     */
    private var mCurrentNextStep = NextStep()

    /**
     * Each argument is read only if its key is present and through a safe cast. A missing or
     * mistyped candidate detail or next-step info leaves null, and a missing or mistyped status
     * journey leaves a default StatusJourney.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(CANDIDATE_DETAIL)) mCandidateDetail = getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            if (containsKey(STATUS_JOURNEY)) mStatusJourney = getSerializable(STATUS_JOURNEY) as? StatusJourney ?: StatusJourney()
            if (containsKey(NEXT_STEP_INFO)) mNextStepInfo = getSerializable(NEXT_STEP_INFO) as? NextStepInfo
        }
    }

    /**
     * init relies on requireView(), so it runs here, after onCreateView has returned the inflated
     * layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated without attaching; ButterKnife binds the click methods below to this layout,
        // and @Optional lets a method stay unbound when its view id is absent.
        val view = inflater.inflate(R.layout.fragment_next_step, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * Reached from the confirm panel, which only opens after a request reply, so the flags here
     * belong to the stage just picked.
     */
    @Optional
    @OnClick(R.id.tvStatusDialogConfirm)
    fun confirmDialog() {
        // A form in progress or an assessment status of 4 only closes the confirm panel
        if (!mIsInProgress && mAssessmentStatus != 4) {
            // mIsSubmitForm, formId and mIsInProgress are only overwritten when a response carries
            // those keys, so values from an earlier response stay in place. mIsInProgress and
            // mAssessmentStatus are cleared when a stage of the other kind is chosen.
            mStatusNextStepListener?.onStatusClick(
                mStatusJourney,
                mCandidateJourneyStatus,
                mIsSubmitForm,
                formId,
                mAssessmentStatus
            )
            // The sheet closes only after the listener has received the choice.
            dismiss()
        } else {
            // Blocked cases slide the panel out and hide it, leaving the sheet open for another
            // pick.
            EffectUtil.slideFromLeftSearch(
                requireView().findViewById(R.id.layoutStatusNextStepConfirm),
                context
            )
            requireView().findViewById<View>(R.id.layoutStatusNextStepConfirm)?.visibility = View.GONE
        }
    }

    /**
     * Cancel only hides the panel; the chosen stage, status and reply flags stay stored until the
     * next pick overwrites them.
     */
    @Optional
    @OnClick(R.id.tvStatusDialogCancel)
    fun cancelDialog() {
        EffectUtil.slideFromLeftSearch(
            requireView().findViewById(R.id.layoutStatusNextStepConfirm),
            context
        )
        requireView().findViewById<View>(R.id.layoutStatusNextStepConfirm)?.visibility = View.GONE
    }

    /**
     * Opens the journey list for the whole candidate detail with false as the third argument,
     * unlike a multi-stage next step, which passes a detail cut down to its stages and true.
     */
    @Optional
    @OnClick(R.id.tvStatusNextStepMore)
    fun moreOptions() {
        val fragment = JourneyFragment.newInstance(mCandidateDetail,
            Util.isTrue(mNextStepInfo?.journeyNextStepsOn?.toString()), false, mIsSubmitForm, formId)
        callStatusFragment(fragment, true)
    }

    /**
     * Closes this sheet and then asks the listener to dismiss; close() does the listener first and
     * also hides the keyboard.
     */
    @Optional
    @OnClick(R.id.close_status_next_step)
    fun closeSlideBanner() {
        dismiss()
        mStatusNextStepListener?.dismiss()
    }

    /**
     * Sets up the header and the More option, then chooses between the next-step list and the
     * embedded journey list.
     */
    private fun init() {
        val user = preferences()?.currentUser?.user
        // A view-as user, when set, decides the role checks below; otherwise the logged-in user
        // does.
        val currentUser = if (preferences()?.viewAsUser != null) preferences()?.viewAsUser?.user else user
        // More and its divider line are shown for a viewAdmin value of 1, company admins, and
        // franchise owners or staff; for everyone else both are hidden.
        if (preferences()?.viewAdmin == 1 || currentUser?.isCompanyAdmin() == true ||
            currentUser?.roleUser == AppParams.UserRole.FRANCHISE_OWNER.value ||
            currentUser?.roleUser == AppParams.UserRole.FRANCHISE_STAFF.value) {
            requireView().findViewById<View>(R.id.tvStatusNextStepMore)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewStatusNextStepLineMoreOption)?.visibility = View.VISIBLE
            Util.setVectorForPreLollipopTextView(
                requireView().findViewById(R.id.tvStatusNextStepMore), R.drawable.ic_next_black,
                context, AppParams.Direction.RIGHT.ordinal, 0, true
            )
        } else {
            requireView().findViewById<View>(R.id.tvStatusNextStepMore)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.viewStatusNextStepLineMoreOption)?.visibility = View.GONE
        }
        requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvStatusName)?.also {
            // The header shows the candidate's current status name, or empty text when it is
            // unknown.
            it.text = mCandidateDetail?.candidateJourneyStatus?.statusName ?: ""
        }
        getCandidateJourneyNextSteps()
    }

    /**
     * The next-step list is used only when Util.isTrue accepts journeyNextStepsOn as text;
     * otherwise the journey list is loaded straight into the container.
     */
    private fun getCandidateJourneyNextSteps() {
        if (Util.isTrue(mNextStepInfo?.journeyNextStepsOn?.toString())) {
            requireView().findViewById<View>(R.id.viewNextStep)?.visibility = View.VISIBLE
            // The next-step area is fixed to a quarter of the screen height by integer division,
            // so both a 2000 px and a 2001 px screen give 500 px.
            requireView().findViewById<View>(R.id.viewNextStep)?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (ViewUtil.getScreenHeight(activity) / 4)
            )
            requireView().findViewById<View>(R.id.llStatusNextStep)?.visibility = View.VISIBLE
            // A null nextSteps list skips this block, so neither the description nor the buttons
            // are touched.
            mNextStepInfo?.nextSteps?.apply {
                // With no steps, the description and its divider go through Util's checks with the
                // description text; with steps, the description is set directly.
                if (size <= 0) {
                    Util.checkNullSetText(
                        requireView().findViewById<TextViewCustomView?>(R.id.tvStatusNextStepDes),
                        mNextStepInfo?.nextStepsDescription ?: ""
                    )
                    Util.checkNullView(
                        requireView().findViewById<View?>(R.id.viewStatusNextStepLine),
                        mNextStepInfo?.nextStepsDescription ?: ""
                    )
                } else {
                    requireView().findViewById<TextViewCustomView?>(R.id.tvStatusNextStepDes)?.also {
                        it.text = mNextStepInfo?.nextStepsDescription ?: ""
                    }
                }
                // Also called for an empty list, where it only clears the button container.
                addNextStepActionView(this)
            }
        } else {
            requireView().findViewById<View>(R.id.viewNextStep)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.llStatusNextStep)?.visibility = View.GONE
            // A non-sliding load with false as the third argument, so the journey list is the
            // sheet's main content rather than a panel over next steps.
            val journeyFragment = JourneyFragment.newInstance(mCandidateDetail,
                Util.isTrue(mNextStepInfo?.journeyNextStepsOn?.toString()), false,
                mIsSubmitForm, formId
            )
            callStatusFragment(journeyFragment, false)
        }
    }

    /**
     * Builds the form-stage confirm message as HTML, with the name and status names bold in the
     * colorMenuSpam colour. Both blocked wordings take only the name and the target status, while
     * the question wording also shows the current status.
     */
    private fun titleMessageConfirm(name: String, statusFrom: String, statusTo: String): String {
        val hexColor = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuSpam))
        return when {
            mIsSubmitForm -> String.format(ActivityUtil.getString(activity,
                R.string.strongssstrong_status_cant_be_updated_to_strongsstrong_because_this_form_is_already_complete),
                "<font color=\"$hexColor\"><b>$name</b></font>", "<font color=\"$hexColor\"><b>$statusTo</b></font>")
            mIsInProgress -> String.format(ActivityUtil.getString(activity,
                R.string.strongssstrong_status_cant_be_updated_to_strongsstrong_because_this_form_is_already_inprogress),
                "<font color=\"$hexColor\"><b>$name</b></font>", "<font color=\"$hexColor\"><b>$statusTo</b></font>")
            else -> String.format(ActivityUtil.getString(activity,
                R.string.are_you_sure_you_want_to_update_strongssstrong_status_from_strongsstrong_to_strongsstrong),
                "<font color=\"$hexColor\"><b>$name</b></font>", "<font color=\"$hexColor\"><b>$statusFrom</b></font>",
                "<font color=\"$hexColor\"><b>$statusTo</b></font>")
        }
    }

    /**
     * Works like titleMessageConfirm but chooses by mAssessmentStatus. The blocked wordings also
     * get the assessment label as a third argument, and any other status value gets the usual
     * from/to question.
     */
    private fun titleMessageConfirmAssessment(
        name: String,
        statusFrom: String,
        statusTo: String
    ): String {
        val hexColor = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuSpam))
        return when (mAssessmentStatus) {
            AssessmentTabFragment.AssessmentStageStatus.IN_PROGRESS.value -> String.format(
                ActivityUtil.getString(
                    activity, R.string.strong_s_s_strong_status_can_t_be_updated_to_strong_s_strong_because_this_s_is_already_in_progress
                ), "<font color=\"" + hexColor + "\"><b>" + name + "</b></font>",
                "<font color=\"" + hexColor + "\"><b>" + statusTo + "</b></font>",
                ActivityUtil.getString(activity, R.string.assessment).lowercase(Locale.ROOT)
            )
            AssessmentTabFragment.AssessmentStageStatus.COMPLETE.value -> String.format(
                ActivityUtil.getString(
                    activity, R.string.strong_s_s_strong_status_can_t_be_updated_to_strong_s_strong_because_this_s_is_already_complete
                ), "<font color=\"" + hexColor + "\"><b>" + name + "</b></font>",
                "<font color=\"" + hexColor + "\"><b>" + statusTo + "</b></font>",
                ActivityUtil.getString(activity, R.string.assessment).lowercase(Locale.ROOT)
            )
            else -> String.format(
                ActivityUtil.getString(
                    activity, R.string.are_you_sure_you_want_to_update_strongssstrong_status_from_strongsstrong_to_strongsstrong
                ), "<font color=\"" + hexColor + "\"><b>" + name + "</b></font>",
                "<font color=\"" + hexColor + "\"><b>" + statusFrom + "</b></font>",
                "<font color=\"" + hexColor + "\"><b>" + statusTo + "</b></font>"
            )
        }
    }

    /**
     * Parses the HTML message with WordUtils.fromHtml and slides the panel in from the right;
     * callers set the button labels before calling this.
     */
    private fun showDialogConfirm(title: String) {
        requireView().findViewById<TextViewCustomView?>(R.id.tvStatusDialogMessage)
            ?.also { it.text = (WordUtils.fromHtml(title)) }
        EffectUtil.slideFromRightSearch(
            requireView().findViewById(R.id.layoutStatusNextStepConfirm),
            context
        )
        requireView().findViewById<View>(R.id.layoutStatusNextStepConfirm)?.visibility = View.VISIBLE
    }

    /**
     * Builds one full-width button per next step, each with a 10 dp bottom margin.
     */
    private fun addNextStepActionView(nextSteps: List<NextStep>) {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        requireView().findViewById<LinearLayout?>(R.id.llStatusNextStepAction)?.removeAllViews()
        for (item in nextSteps) {
            // Inflated with a null parent, so the root's layout params are dropped and replaced by
            // the params set below.
            val itemView = ViewUtil.getLayoutInflaterFragment(this)
                ?.inflate(R.layout.item_status_next_step, null)
            val tvNextStepAction: TextView? = itemView?.findViewById(R.id.tvNextStepAction)
            tvNextStepAction?.also { it.text = item.buttonLabel ?: "" }
            val params = LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, NumberUtil.dp(context, 10f))
            itemView?.layoutParams = params
            itemView?.setOnClickListener {
                // A null stages or statuses list counts as empty, and a step missing either one
                // does nothing when tapped.
                val stage = item.stages ?: mutableListOf()
                val statuses = item.statuses ?: mutableListOf()
                if (stage.size > 0 && statuses.size > 0) {
                    mCurrentNextStep = item
                    // Worked case: stages [7] and statuses [12] take the candidate stage whose
                    // stageId is 7, then its status whose statusId is 12. If either lookup finds
                    // nothing, the earlier stage or status stays.
                    if (stage.size == 1 && statuses.size == 1) {
                        if (mCurrentNextStep.stages.isNullOrEmpty().not()) {
                            val listStage = mCandidateDetail?.candidateJourneyStatuses ?: mutableListOf()
                            // Stage ids are expected to be unique in the candidate's list, since
                            // single() accepts exactly one match.
                            val listItem = listStage.filter { it.stageId != null && it.stageId == mCurrentNextStep.stages?.single() }
                            if (listItem.isNotEmpty()) mCandidateJourneyStatus = listItem.single()
                        }
                        if (mCurrentNextStep.statuses.isNullOrEmpty().not()) {
                            // The status is looked up in the stage just stored, or in the previous
                            // stage if the lookup above found nothing.
                            val listStage = mCandidateJourneyStatus.statuses ?: mutableListOf()
                            val listItem = listStage.filter { it.statusId != null && it.statusId == mCurrentNextStep.statuses?.single() }
                            if (listItem.isNotEmpty()) mStatusJourney = listItem.single()
                        }
                        // Non-offer stages go through the request and confirm path; an offer stage
                        // goes straight to the listener and everything closes with no request.
                        if (mCandidateJourneyStatus.stageType != CandidateJourneyStatus.StageType.OFFER.type) {
                            callDialog(mStatusJourney)
                        } else {
                            if (mCandidateJourneyStatus.stageType == CandidateJourneyStatus.StageType.OFFER.type) {
                                mStatusNextStepListener?.onStatusClick(mStatusJourney, mCandidateJourneyStatus, mIsSubmitForm, formId, mAssessmentStatus)
                                close()
                            }
                        }
                    } else {
                        // Keep only the stages and statuses offered by this next step
                        val candidateDetail = InternalStorage.getCandidateDetail(context)
                        // Worked case: stages [3, 5] and statuses [10, 11] keep the first entry
                        // with stageId 3 and then the first with stageId 5, in the order of the
                        // stage list, each cut to statuses 10 and 11. A stage id with no entry is
                        // skipped.
                        val candidateJourneyStatuses: MutableList<CandidateJourneyStatus> = mutableListOf()
                        candidateDetail?.candidateJourneyStatuses?.apply {
                            stage.forEach { longStage ->
                                for (candidateJourneyStatus in this) {
                                    if (candidateJourneyStatus.stageId != null && candidateJourneyStatus.stageId == longStage) {
                                        // This replaces the statuses list on the stage object held
                                        // by the stored detail, so the detail passed on shows only
                                        // the allowed statuses.
                                        candidateJourneyStatus.statuses = candidateJourneyStatus.statuses?.filter { journey -> statuses.contains(journey.statusId)  } ?: mutableListOf()
                                        candidateJourneyStatuses.add(candidateJourneyStatus)
                                        break
                                    }
                                }
                            }
                        }
                        // Stages not named by this next step are dropped before the detail goes to
                        // JourneyFragment; a null detail from storage is passed on as null.
                        candidateDetail?.candidateJourneyStatuses = candidateJourneyStatuses
                        val journeyFragment = JourneyFragment
                            .newInstance(
                                candidateDetail, Util.isTrue(mNextStepInfo?.journeyNextStepsOn?.toString()),
                                true, mIsSubmitForm, formId
                            )
                        callStatusFragment(journeyFragment, true)
                    }
                }
            }
            ViewUtil.addView(requireView().findViewById<LinearLayout?>(R.id.llStatusNextStepAction), itemView)
        }
    }

    /**
     * Embeds a JourneyFragment in containerStatusNextStep and sends its picks back here. A pick
     * whose own stage type is 5 is forwarded at once and closes everything. Any other pick becomes
     * the stored status, keeping the previous stage when none is given, and runs callDialog.
     */
    private fun callStatusFragment(journeyFragment: JourneyFragment, isEffect: Boolean) {
        journeyFragment.setStatusListener(object : StatusListener {
            override fun onStatusClick(
                statusJourney: StatusJourney,
                stageStatus: CandidateJourneyStatus?,
                isSubmitForm: Boolean,
                formId: Long,
                statusAssessment: Int?
            ) {
                when (statusJourney.candidateJourneyStatus?.stageType) {
                    5 -> {
                        // This forwards this fragment's mAssessmentStatus, not the
                        // statusAssessment that the journey list sent.
                        mStatusNextStepListener?.onStatusClick(statusJourney, stageStatus, isSubmitForm, formId, mAssessmentStatus)
                        close()
                    }
                    else -> {
                        mStatusJourney = statusJourney
                        mCandidateJourneyStatus = stageStatus ?: mCandidateJourneyStatus
                        callDialog(statusJourney)
                    }
                }
            }
            // Going back from the journey list slides the container out and hides it.
            override fun onBack() {
                EffectUtil.slideFromLeftSearch(
                    requireView().findViewById(R.id.containerStatusNextStep),
                    context
                )
                requireView().findViewById<FrameLayout?>(R.id.containerStatusNextStep)?.visibility = View.GONE
            }

            // Ignored, so the journey list cannot close this sheet by itself.
            override fun dismiss() {
            }
        })
        // Only the sliding path makes the container visible; the plain path leaves its visibility
        // as the layout or an earlier call set it.
        if (isEffect) {
            FragmentUtil.callFragmentInsideDialog(this, journeyFragment, R.id.containerStatusNextStep)
            EffectUtil.slideFromRightSearch(
                requireView().findViewById(R.id.containerStatusNextStep),
                context
            )
            requireView().findViewById<FrameLayout?>(R.id.containerStatusNextStep)?.visibility = View.VISIBLE
        } else {
            FragmentUtil.callFragmentInsideDialog(this, journeyFragment, R.id.containerStatusNextStep)
        }
    }

    /**
     * Assessment stages ask for the assessment status and every other stage type asks for the
     * send-form state; each reply then opens the confirm panel.
     */
    private fun callDialog(statusJourney: StatusJourney) {
        if (statusJourney.candidateJourneyStatus?.stageType == CandidateJourneyStatus.StageType.ASSESSMENT.type) {
            mIsInProgress = false
            getAssessmentStatus(statusJourney)
        } else {
            mAssessmentStatus = 0
            getSendForm(statusJourney)
        }
    }

    /**
     * Closes the listener's side first, then hides the keyboard and this sheet.
     */
    private fun close() {
        mStatusNextStepListener?.dismiss()
        Util.hideKeyboard(activity)
        dismiss()
    }

    /**
     * Asks for the chosen stage's assessment state for this candidate and, on reply, sets the
     * panel labels and opens the confirm panel.
     */
    private fun getAssessmentStatus(statusJourney: StatusJourney) {
        // The candidate id is converted here and sent both as lead_id and as the request's id
        // argument.
        val id = NumberUtil.convertLongSafe(mCandidateDetail?.id ?: "")
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["lead_id"] = id
        params["is_mobile"] = 1
        params["stage_id"] = statusJourney.candidateJourneyStatus?.stageId ?: ""
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }
        // The observer checks isAdded because it is registered with observeForever, which does not
        // follow this fragment's lifecycle, so a reply can arrive after the sheet is gone.
        val postObserver = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                try {
                    if (jsonObject.has("assessment_status")) {
                        // A missing key keeps the previous status, and a value that fails asInt is
                        // dropped by the empty catch, so the panel still opens.
                        mAssessmentStatus = jsonObject["assessment_status"].asInt
                    }
                } catch (e: Exception) {
                }
                // Labels are reset to Confirm with Cancel visible, since an earlier reply may have
                // changed them.
                requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvStatusDialogConfirm)
                    ?.also {
                        it.text = ActivityUtil.getString(
                            activity,
                            R.string.confirm
                        )
                    }
                requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvStatusDialogCancel)?.visibility = View.VISIBLE
                // In progress gives OK and Cancel, complete gives View assessment and Cancel, and
                // any other value keeps Confirm.
                if (mAssessmentStatus == AssessmentTabFragment.AssessmentStageStatus.IN_PROGRESS.value) {
                    requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvStatusDialogConfirm)
                        ?.also { it.text = ActivityUtil.getString(activity, R.string.ok) }
                    requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvStatusDialogCancel)
                        ?.also { it.text = ActivityUtil.getString(activity, R.string.cancel) }
                } else if (mAssessmentStatus == AssessmentTabFragment.AssessmentStageStatus.COMPLETE.value) {
                    requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvStatusDialogConfirm)
                        ?.also { it.text = ActivityUtil.getString(activity, R.string.view_assessment) }
                    requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvStatusDialogCancel)
                        ?.also { it.text = ActivityUtil.getString(activity, R.string.cancel) }
                }
                showDialogConfirm(
                    titleMessageConfirmAssessment(
                        mCandidateDetail?.name ?: "",
                        mCandidateDetail?.candidateJourneyStatus?.statusName ?: "",
                        statusJourney.statusName ?: ""
                    )
                )
            }
        }
        // With null headers nothing is sent; a zero id hides the loading indicator without a
        // request.
        headers?.let {
            if (id != 0L) {
                candidateViewModel?.getAssessmentStatus(
                    headers, NumberUtil.convertLongSafe(mCandidateDetail?.id ?: ""), params
                )?.observeForever(postObserver)
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    /**
     * Asks for the chosen stage's form state; the reply sets mIsSubmitForm, formId and
     * mIsInProgress and opens the confirm panel.
     */
    private fun getSendForm(statusJourney: StatusJourney) {
        val params: HashMap<String, Any> = HashMap()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["stage_id"] = statusJourney.candidateJourneyStatus?.stageId ?: ""
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }
        val postObserver = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                try {
                    // Each key is read only when present; a value of the wrong type throws into
                    // the empty catch and skips the keys after it.
                    if (jsonObject.has("is_submitted")) {
                        mIsSubmitForm = jsonObject["is_submitted"].asBoolean
                    }
                    if (jsonObject.has("candidate_form_id")) {
                        formId = jsonObject["candidate_form_id"].asLong
                    }
                    if (jsonObject.has("is_in_progress")) {
                        mIsInProgress = jsonObject["is_in_progress"].asBoolean
                    }
                } catch (e: Exception) {
                }
                // Labels are reset first because an earlier reply may have hidden Cancel or
                // renamed Confirm.
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusDialogConfirm)
                    ?.also {
                        it.text = ActivityUtil.getString(
                            activity,
                            R.string.confirm
                        )
                    }
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusDialogCancel)?.visibility = View.VISIBLE
                // Labels change only for send-form stages, while titleMessageConfirm reads the
                // flags for any stage type.
                if (statusJourney.candidateJourneyStatus?.stageType == CandidateJourneyStatus.StageType.SEND_FORM.type) {
                    // A submitted form shows View form; a form in progress hides Cancel and shows
                    // only OK.
                    if (mIsSubmitForm) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusDialogConfirm)
                            ?.also {
                                it.text = ActivityUtil.getString(
                                    activity,
                                    R.string.view_form
                                )
                            }
                    } else if (mIsInProgress) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusDialogCancel)?.visibility = View.GONE
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusDialogConfirm)
                            ?.also { it.text = ActivityUtil.getString(activity, R.string.ok) }
                    }
                }
                showDialogConfirm(
                    titleMessageConfirm(
                        mCandidateDetail?.name ?: "",
                        mCandidateDetail?.candidateJourneyStatus?.statusName ?: "",
                        statusJourney.statusName ?: ""
                    )
                )
            }
        }
        // The same guards as getAssessmentStatus apply: nothing happens without headers, and a
        // zero id only hides the loading indicator.
        headers?.let {
            if (NumberUtil.convertLongSafe(mCandidateDetail?.id ?: "") != 0L) {
                candidateViewModel?.getSendForm(
                    headers, NumberUtil.convertLongSafe(mCandidateDetail?.id ?: ""), params
                )?.observeForever(postObserver)
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    companion object {
        private val TAG: String = NextStepFragment::class.java.simpleName
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val STATUS_JOURNEY = "STATUS_JOURNEY"
        private const val STATUS_JOURNEY_STATUS = "STATUS_JOURNEY_STATUS"
        private const val NEXT_STEP_INFO = "NEXT_STEP_INFO"

        /**
         * Packs the arguments as Serializable values for onCreate to read back; a null candidate
         * detail or next-step info is still stored under its key and comes back as null.
         */
        fun newInstance(
            candidateDetail: CandidateDetail?,
            nextStepInfo: NextStepInfo?,
            statusJourney: StatusJourney
        ): NextStepFragment {
            val nextStepFragment = NextStepFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putSerializable(NEXT_STEP_INFO, nextStepInfo)
            bundle.putSerializable(STATUS_JOURNEY, statusJourney)
            nextStepFragment.arguments = bundle
            return nextStepFragment
        }
    }

    /**
     * Results and dismiss requests go only to this listener; while it is null they are dropped.
     */
    fun setStatusNextStepListener(statusListener: StatusListener?) {
        this.mStatusNextStepListener = statusListener
    }
}
