/*
 * Shows a candidate's journey stages and their statuses as a bottom sheet with a sticky-header
 * list, and hands the status the user picks to a listener. newInstance packs the candidate detail
 * and flags into arguments, and onCreate reads them back. onViewCreated styles the header from
 * mNextStepOn, then rewrites each status's allowManual and isShow flags from stored access levels
 * before passing the same list to StatusAdapter. Status taps and back or outside taps reach the
 * caller only through the StatusListener set by setStatusListener; without one, selecting and
 * closing do nothing.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.StatusAdapter
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.interfaces.StatusListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.stickyheader.StickyHeadersLinearLayoutManager
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class JourneyFragment : BottomSheetFragment() {
    private var mCandidateDetail: CandidateDetail? = null
    private var mNextStepOn: Boolean = false
    private var mIsNextStep: Boolean = false
    private var mIsSubmitForm: Boolean = false
    private var formId: Long = 0L

    private var mStatusListener: StatusListener? = null

    /**
     * Lets onScrollToSeleted jump to the selected row only on its first call, so later calls never
     * move the list.
     */
    private var mIsFirstLoad: Boolean = true

    // Stage types whose statuses are only manually selectable with MANAGE access
    private var mJourneyStagesNeedCheckPerm: Array<Int?> = arrayOf(4, 5, 6, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key keeps the field's default, and the safe cast leaves mCandidateDetail null
        // if the stored value is not a CandidateDetail.
        arguments?.let {
            if (it.containsKey(CANDIDATE_DETAIL)) {
                mCandidateDetail = it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            if (it.containsKey(NEXT_STEP_ON)) {
                mNextStepOn = it.getBoolean(NEXT_STEP_ON)
            }
            if (it.containsKey(IS_NEXT_STEP)) {
                mIsNextStep = it.getBoolean(IS_NEXT_STEP)
            }
            if (it.containsKey(IS_SUBMIT_FORM)) {
                mIsSubmitForm = it.getBoolean(IS_SUBMIT_FORM)
            }
            if (it.containsKey(FORM_ID)) {
                formId = it.getLong(FORM_ID)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With mNextStepOn set, the sheet shows a divider, a back label with a left arrow and a
        // gray top background; otherwise both are hidden and the background is white.
        if (mNextStepOn) {
            requireView().findViewById<View>(R.id.viewLine)?.visibility = View.VISIBLE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusBack)?.visibility =
                View.VISIBLE
            Util.setVectorForPreLollipopTextView(
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusBack),
                R.drawable.ic_back,
                context,
                AppParams.Direction.LEFT.ordinal,
                NumberUtil.dp(context, 10f),
                true
            )
            requireView().findViewById<LinearLayout>(R.id.llStatus)
                ?.setBackgroundResource(R.drawable.bg_top_radius_gray)
        } else {
            requireView().findViewById<View>(R.id.viewLine)?.visibility = View.GONE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvStatusBack)?.visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.llStatus)
                ?.setBackgroundResource(R.drawable.bg_top_radius_white)
        }

        requireView().findViewById<RecyclerView>(R.id.rCVStatus)?.setHasFixedSize(true)
        // use a linear layout manager
        setLinearLayoutManager()

        // The statuses are changed in place, and the same list is later given to the adapter, so
        // the adapter sees the adjusted flags.
        mCandidateDetail?.let {
            val candidateJourneys = it.candidateJourneyStatuses
            val size = candidateJourneys?.size ?: 0
            // A null list gives size 0, so the loop is skipped; the !! below only runs when size >
            // 0, which means the list is non-null.
            for (i in 0 until size) {
                var hasPermission = true
                // Stages of types 4 to 7 grant permission only when the stored stage access level
                // equals MANAGE; stages of any other type keep hasPermission true.
                if (mJourneyStagesNeedCheckPerm.contains(candidateJourneys!![i].stageType)) {
                    hasPermission = PermissionUtil.getJourneyStageAccessLevel(
                        preferences(),
                        candidateJourneys[i].stageId
                    ) == AppParams.AccessLevel.MANAGE.value
                }
                candidateJourneys[i].statuses?.let {
                    for (j in it.indices) {
                        // For stage type 3, each status's allowManual is recomputed from its own
                        // status-level access level, replacing the value that came with the data.
                        if (candidateJourneys[i].stageType != null && candidateJourneys[i].stageType == 3) {
                            it[j].allowManual = PermissionUtil.getJourneyStatusAccessLevel(
                                preferences(),
                                candidateJourneys[i].stageId,
                                it[j].statusId
                            ) == AppParams.AccessLevel.MANAGE.value
                        }
                        // A denied stage overrides everything above: for example, a type 5 stage
                        // without MANAGE access ends with allowManual false on every status.
                        if (!hasPermission) {
                            it[j].allowManual = false
                        }

                        // Scheduling-stage statuses are hidden unless the candidate's current
                        // status is itself in a scheduling stage or Util.isTrue accepts the
                        // status's allowManual as text. For example, if the current stage has type
                        // 3, a scheduling status with allowManual false gets isShow false.
                        if (candidateJourneys[i].stageType != null && candidateJourneys[i].stageType == AppParams.StatusType.SCHEDULING.value && !(mCandidateDetail?.candidateJourneyStatus?.stageType != null && mCandidateDetail?.candidateJourneyStatus?.stageType == AppParams.StatusType.SCHEDULING.value) && !Util.isTrue(it[j].allowManual?.toString())) {
                            it[j].isShow = false
                        }
                    }
                }
                // Every stage starts collapsed, whatever state it had before.
                candidateJourneys[i].isExpand = false
            }
        }

        // A missing candidate gives an empty list, and a missing current status gives selected id
        // 0L.
        val adapter = StatusAdapter(
            context,
            mCandidateDetail?.candidateJourneyStatuses ?: ArrayList(),
            mCandidateDetail?.candidateJourneyStatus?.statusId ?: 0L,
            true,
            mIsNextStep,
        )

        requireView().findViewById<RecyclerView>(R.id.rCVStatus)?.adapter = adapter
        adapter.setOnStatusClick(object : StatusAdapter.OnItemClick {
            // The adapter reports the position of the selected row.
            override fun onScrollToSeleted(position: Int) {
                if (mIsFirstLoad) {
                    requireView().findViewById<RecyclerView>(R.id.rCVStatus)
                        ?.scrollToPosition(position)
                    mIsFirstLoad = false
                }
            }

            override fun onStatusSelectClick(statusJourney: StatusJourney, isCheck: Boolean) {
                // With viewAdmin equal to 1, tapping a status does nothing.
                if (preferences()?.viewAdmin == 1) {
                    return
                }
                // A status with no candidateJourneyStatus is sent with a new empty
                // CandidateJourneyStatus, together with the submit-form flag and formId from the
                // arguments.
                if (mStatusListener != null) {
                    mStatusListener?.onStatusClick(
                        statusJourney,
                        statusJourney.candidateJourneyStatus ?: CandidateJourneyStatus(),
                        mIsSubmitForm,
                        formId,
                        null
                    )
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(ai.paradox.olivia.R.layout.fragment_journey, container, false)
        // The binding wires the @OnClick handlers, and @Optional lets binding succeed when a
        // clicked view is absent from the layout.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
    }

    @Optional
    @OnClick(R.id.tvStatusBack)
    fun back() {
        close()
    }

    @Optional
    @OnClick(R.id.viewOut)
    fun closeSlideBanner() {
        // A tap outside the sheet closes it only on tablets.
        if (isTablet) {
            close()
        }
    }

    /**
     * Uses requireView, so it can only run once the view exists, which is why it is called from
     * onViewCreated.
     */
    private fun setLinearLayoutManager() {
        val mStickHeaderAdapterList =
            StickyHeadersLinearLayoutManager<StatusAdapter>(context)
        requireView().findViewById<RecyclerView>(R.id.rCVStatus)?.layoutManager =
            mStickHeaderAdapterList
    }


    /**
     * The fragment does not dismiss itself here; it hides the keyboard and leaves the actual
     * closing to the listener's onBack.
     */
    private fun close() {
        Util.hideKeyboard(activity)
        mStatusListener?.onBack()
    }

    /**
     * Set status select listener
     * @param statusListener status select listener
     */
    fun setStatusListener(statusListener: StatusListener?) {
        this.mStatusListener = statusListener
    }

    companion object {
        private val TAG: String = JourneyFragment::class.java.simpleName
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val NEXT_STEP_ON = "NEXT_STEP_ON"
        private const val IS_NEXT_STEP: String = "IS_NEXT_STEP"
        private const val IS_SUBMIT_FORM: String = "IS_SUBMIT_FORM"
        private const val FORM_ID: String = "FORM_ID"

        /**
         * New instance journey fragment
         * @param candidateDetail candidate detail
         * @param nextStepOn show next step bar on journey view
         * @param isNextStep from next step
         * @param isSubmitForm from form submit
         * @param formID id of form
         * @return journey fragment
         */
        fun newInstance(
            candidateDetail: CandidateDetail?,
            nextStepOn: Boolean,
            isNextStep: Boolean,
            isSubmitForm: Boolean,
            formID: Long
        ): JourneyFragment {
            // The candidate detail is stored as Serializable, which is why onCreate reads it back
            // with getSerializable and a cast.
            val fragment = JourneyFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putBoolean(NEXT_STEP_ON, nextStepOn)
            args.putBoolean(IS_NEXT_STEP, isNextStep)
            args.putBoolean(IS_SUBMIT_FORM, isSubmitForm)
            args.putLong(FORM_ID, formID)
            fragment.arguments = args
            return fragment
        }
    }
}
