/*
 * Shows a candidate's assessments as a list of rows inside a tab, with an empty-state panel when
 * there are none. Arguments from newInstance give the candidate and a stage id, which onCreate
 * reads. onViewCreated styles the empty state and then calls getAssessments. That method asks
 * CandidateViewModel for the data and observes the JSON it returns. The JSON is parsed with Gson
 * and handed to addAssessmentView, which inflates one row per assessment, decides whether a row
 * opens its result URL, and may click the row for the given stage automatically.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.assessment.Assessment
import ai.paradox.olivia.model.assessment.AssessmentInfo
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils

class AssessmentTabFragment : BaseDialogFragment() {

    /**
     * Read from the arguments in onCreate; its id selects whose assessments are requested.
     */
    private var candidateDetail: CandidateDetail? = null

    private var candidateViewModel: CandidateViewModel? = null

    /**
     * Stage to open automatically after loading; stays 0 when the arguments omit it or newInstance
     * got null.
     */
    private var stageID: Long = 0L

    /**
     * Only COMPLETE is compared against, in addAssessmentView, to split finished rows from the
     * rest.
     */
    enum class AssessmentStageStatus(val value: Int) {
        COMPLETE(1),
        CREATED(3),
        IN_PROGRESS(4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The safe cast leaves candidateDetail null if the stored value is not a
            // CandidateDetail.
            if (it.containsKey(CANDIDATE_DETAIL)) candidateDetail =
                (it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail)

            if (it.containsKey(STAGE_ID)) stageID = it.getLong(STAGE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_assessment_tab, container, false)
        // Binds any ButterKnife-annotated members to the inflated layout before it is returned.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvNoDataContent = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataContent)
        tvNoDataContent?.text = ActivityUtil.getString(context, R.string.assessments)

        // Phones show an explanatory message and hide the action label; tablets reuse the action
        // label as a plain grey caption by removing its drawables, padding and background.
        if (!isTablet) {
            val tvNoData = requireView().findViewById<TextViewCustomView>(R.id.tvNoData)
            tvNoData?.text = ActivityUtil.getString(context, R.string.no_assessment_has_been_added_yet)

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)?.visibility = View.GONE
        } else {
            val tvNoDataAction = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)
            tvNoDataAction?.text = ActivityUtil.getString(context, R.string.no_assessment_yet)
            tvNoDataAction?.visibility = View.VISIBLE

            tvNoDataAction?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvNoDataAction?.compoundDrawablePadding = 0
            tvNoDataAction?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
            tvNoDataAction?.background = null
        }

        requireView().findViewById<ImageView>(R.id.imgNoData)
            ?.setImageResource(R.drawable.ic_assessment)
        ActivityUtil.fillColorImageView(
            context,
            requireView().findViewById<ImageView>(R.id.imgNoData),
            R.color.colorNoChat
        )

        // Tablets get 20dp of side padding on the list container; phones use the full width.
        ViewUtil.setMargins(
            requireView().findViewById<LinearLayout>(R.id.llAssessments),
            if (isTablet) NumberUtil.dp(context, 20f) else 0,
            0,
            if (isTablet) NumberUtil.dp(context, 20f) else 0,
            0
        )

        // Runs after the view exists because the response handler calls requireView.
        getAssessments()
    }

    override fun onResume() {
        super.onResume()

        // Reports the class's simple name as the current screen each time the tab resumes.
        TrackingUtil.setCurrentScreen(
            activity,
            javaClass.simpleName
        )

        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    private fun getAssessments() {
        // The loading overlay is only used on phones; the observer hides it again on phones.
        if (!isTablet) mainActivity()?.showLoading()

        val parameters: HashMap<String, Any> = HashMap()

        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id)

        parameters["candidate_id"] = candidateId
        // An empty string is sent when no current company is stored.
        parameters["company_id"] = preferences()?.getCurrentCompany()?.id ?: ""

        val headers: HashMap<String, Any>? = preferences()?.getHeaders()

        // Created lazily and scoped to this fragment, so later calls reuse the same instance.
        if (candidateViewModel == null) candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)

        val getAssessmentsObserver = object : Observer<JsonObject> {
            override fun onChanged(jsonObject: JsonObject?) {
                // Skips all UI work once the fragment is no longer added, since requireView and
                // mainActivity need an attached fragment.
                if (isAdded) {
                    if (!isTablet) mainActivity()?.hideLoading()

                    jsonObject?.let {
                        // A body that Gson cannot map is logged and becomes null, so
                        // addAssessmentView shows the empty state.
                        val assessmentInfo: AssessmentInfo? = try {
                            Gson().fromJson(it, AssessmentInfo::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }

                        addAssessmentView(assessmentInfo?.assessments)
                    }
                }
            }
        }

        // The request is made only when headers exist and the candidate id is non-zero; observing
        // with viewLifecycleOwner stops updates when the view is destroyed.
        if (headers != null) {
            if (candidateId != 0L)
                candidateViewModel!!.getAssessments(headers, candidateId, parameters).observe(viewLifecycleOwner, getAssessmentsObserver)
            else mainActivity()?.hideLoading()
        }
    }

    private fun addAssessmentView(assessments: List<Assessment>?) {
        requireView().findViewById<LinearLayout>(R.id.ll)?.removeAllViews()

        // A null list and an empty list both count as size 0 here and show the no-data panel.
        if ((assessments?.size ?: 0) <= 0) {
            requireView().findViewById<View>(R.id.llAssessmentsNoData)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAssessmentsTitle)?.visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.llAssessmentsNoData)?.visibility = View.GONE

            assessments?.forEach { item ->
                val child = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_hire_tab, null)

                val tvHireTabTitle = child?.findViewById<TextView>(R.id.tvHireTabTitle)
                val tvHireTabContent = child?.findViewById<TextView>(R.id.tvHireTabContent)
                val imgHireTabType = child?.findViewById<ImageView>(R.id.imgHireTabType)
                val cImgHireTabTypeLayout = child?.findViewById<RelativeLayout>(R.id.cImgHireTabTypeLayout)
                val cImgHireTabPhoto = child?.findViewById<ImageView>(R.id.cImgHireTabPhoto)
                val llMoreAction = child?.findViewById<RelativeLayout>(R.id.llMoreAction)
                val tvHireTabStatus = child?.findViewById<TextView>(R.id.tvHireTabStatus)
                val tvHireTabView = child?.findViewById<TextView>(R.id.tvHireTabView)
                val imgHireTabMore = child?.findViewById<ImageView>(R.id.imgHireTabMore)

                // Set only for a completed assessment whose stage access level passes the check
                // below; it decides whether the row gets a click listener.
                var isEnableOnCLick = false

                // True for any status other than COMPLETE, including a missing status, which is
                // read as 0.
                var isNotCompleted = false

                imgHireTabType?.setImageResource(R.drawable.ic_assessment)
                ActivityUtil.fillColorImageView(
                    context,
                    imgHireTabType,
                    R.color.colorMenuInbox
                )

                cImgHireTabTypeLayout?.visibility = View.VISIBLE

                tvHireTabTitle?.text = item.assessmentName ?: ""
                tvHireTabContent?.text = item.description ?: ""

                llMoreAction?.visibility = View.VISIBLE
                tvHireTabStatus?.visibility = View.GONE

                // Completed assessments open their result only for the NOTHING or MANAGE access levels
                if ((item.status ?: 0) != AssessmentStageStatus.COMPLETE.value) {
                    isNotCompleted = true
                } else if (PermissionUtil.getJourneyStageAccessLevel(
                        preferences(),
                        item.intialStageId
                    ) == AppParams.AccessLevel.NOTHING.value
                    || PermissionUtil.getJourneyStageAccessLevel(
                        preferences(),
                        item.intialStageId
                    ) == AppParams.AccessLevel.MANAGE.value
                ) {
                    isEnableOnCLick = true
                }

                if (!isEnableOnCLick) {
                    child?.setOnClickListener(null)
                } else {
                    // The browser opens only when a result URL is present; an empty URL makes the
                    // click do nothing.
                    child?.setOnClickListener {
                        if (StringUtils.isNotEmpty(item.resultUrl)) ActivityUtil.callWebBrowser(
                            context,
                            item.resultUrl
                        )
                    }
                }

                imgHireTabMore?.visibility = View.GONE
                llMoreAction?.visibility = View.VISIBLE

                // Unfinished rows show the status label and a send icon; completed rows hide the
                // icon area and show the view label instead.
                if (isNotCompleted) {
                    tvHireTabStatus?.visibility = View.VISIBLE

                    cImgHireTabTypeLayout?.visibility = View.VISIBLE

                    cImgHireTabPhoto?.setImageResource(R.drawable.ic_send)

                    ActivityUtil.fillColorImageView(
                        context,
                        cImgHireTabPhoto,
                        R.color.colorNoChat
                    )
                } else {
                    cImgHireTabTypeLayout?.visibility = View.GONE
                    tvHireTabView?.visibility = View.VISIBLE
                }

                ActivityUtil.fillColorImageView(
                    context,
                    cImgHireTabPhoto,
                    R.color.colorWhite
                )

                // Every row is full width with a 15dp top margin, which spaces the rows apart.
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                val dp = NumberUtil.dp(context, 15f)

                layoutParams.setMargins(0, dp, 0, 0)

                child?.layoutParams = layoutParams

                // The row for the requested stage is clicked programmatically, so a clickable
                // completed row opens its result at once; rows without a listener are unaffected.
                if (item.intialStageId != null && item.intialStageId == stageID) {
                    child?.performClick()
                }

                // Rows are appended in the order the list returns them.
                requireView().findViewById<LinearLayout>(R.id.llAssessments)?.addView(child)
            }
        }
    }

    companion object {
        private val TAG: String = AssessmentTabFragment::class.java.simpleName

        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        private const val STAGE_ID = "STAGE_ID"

        /**
         * With no arguments, candidateDetail stays null and stageID stays 0.
         */
        fun newInstance(): AssessmentTabFragment {
            return AssessmentTabFragment()
        }

        fun newInstance(candidateDetail: CandidateDetail?, stageID: Long?): AssessmentTabFragment {

            val fragmentAssessmentTabFragment = AssessmentTabFragment()

            val args = Bundle()
            // The candidate must be Serializable to be stored in the Bundle; onCreate reads it
            // back with getSerializable.
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            // A null stage id is stored as 0, the same value onCreate keeps when the key is
            // absent.
            args.putLong(STAGE_ID, stageID ?: 0L)
            fragmentAssessmentTabFragment.arguments = args

            return fragmentAssessmentTabFragment
        }
    }
}
