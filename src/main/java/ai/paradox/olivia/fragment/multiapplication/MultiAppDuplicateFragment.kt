/*
 * Shows a warning dialog about a candidate with duplicate applications and reports the user's
 * decision to a listener. newInstance packs the manual-add flag and profile into arguments,
 * onCreate unpacks them, and init fills the candidate fields in one of two modes. In manual mode
 * the user chooses merge or don't merge; otherwise a radio group selects override or separate.
 * Both footer buttons first close the dialog through back and then notify the listener, which must
 * be set beforehand or the choice is dropped. showLoading and hideLoading let the host swap the
 * footer for a progress bar.
 */
package ai.paradox.olivia.fragment.multiapplication

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import org.apache.commons.lang.StringUtils

class MultiAppDuplicateFragment : BaseDialogFragment() {

    private var addManual = false
    private var candidateProfile: CandidateProfile? = null
    private var multiAppDuplicateListener: MultiAppDuplicateListener? = null
    /**
     * Holds the ActionType ordinal picked in the radio group, or -1 before any pick; the apply
     * button stays disabled until a selection is made.
     */
    private var mergeAction = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(ADD_MANUAL)) {
                addManual = bundle.getBoolean(ADD_MANUAL)
            }
            if (bundle.containsKey(CANDIDATE_PROFILE)) {
                // as? leaves candidateProfile null when the stored value is not a
                // CandidateProfile, and init then falls back to empty strings for the name fields.
                candidateProfile = bundle.getSerializable(CANDIDATE_PROFILE) as? CandidateProfile
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_multi_app_duplicate, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, MultiAppDuplicateFragment::class.java.simpleName)
    }

    @Optional
    @OnClick(R.id.ttvCEMFilterApply)
    fun applyFilter() {
        // back runs first, closing the dialog and re-enabling the apply button, before the
        // listener is told.
        back()
        // Manual mode always reports MERGE (ordinal 0); otherwise the radio choice is reported,
        // e.g. SEPERATE gives 2.
        if (addManual) {
            multiAppDuplicateListener?.actionApply(ActionType.MERGE.ordinal)
        } else {
            multiAppDuplicateListener?.actionApply(mergeAction)
        }
    }

    @Optional
    @OnClick(R.id.ivCEMFilterClose, R.id.ttvCEMFilterCancel)
    fun backClick() {
        back()
        // Only manual mode reports a refusal; in the other mode cancelling just closes the dialog
        // without any callback.
        if (addManual) {
            multiAppDuplicateListener?.dontMerge()
        }
    }

    private fun init() {
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvMultiDupName)?.text = candidateProfile?.name ?: ""
        Util.checkNullSetText(requireView().findViewById(R.id.tvMultiDupLoc), candidateProfile?.jobLocName)
        Util.checkNullSetText(requireView().findViewById(R.id.tvMultiDupPhone), candidateProfile?.phoneNumber)
        Util.checkNullSetText(requireView().findViewById(R.id.tvMultiDupEmail), candidateProfile?.email)
        // Without an assigned job, show the group name instead
        var jobNowName = candidateProfile?.jobName
        if (jobNowName != null && jobNowName == "No Job Assigned") {
            jobNowName = candidateProfile?.groupName
        }
        Util.checkNullSetText(requireView().findViewById(R.id.tvMultiDupJob), jobNowName)

        // When the shown value, usually the fallback group name, equals the placeholder "No Group
        // Assigned", the job row is hidden because there is neither a job nor a group to show.
        if (jobNowName != null && jobNowName == "No Group Assigned") {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvMultiDupJob)?.visibility = View.GONE
        }
        requireView().findViewById<TextViewBoldCustomView>(R.id.tvMultiDupShortName)?.text = WordUtils.getFirstCharString(candidateProfile?.name ?: "")

        if (addManual) {
            // Manual mode puts phone and email icons at the left of those rows, sized 30 and 20,
            // and shows the llMultiDup section instead of the action-needed one.
            Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvMultiDupPhone), R.drawable.ic_phone_type, context, AppParams.Direction.LEFT.ordinal, 30, true, R.color.colorNoChat)
            Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvMultiDupEmail), R.drawable.ic_email, context, AppParams.Direction.LEFT.ordinal, 20, true, R.color.colorNoChat)

            requireView().findViewById<LinearLayout>(R.id.llMultiDupActionNeed)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llMultiDup)?.visibility = View.VISIBLE

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.text = ActivityUtil.getString(context, R.string.merge)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.text = ActivityUtil.getString(context, R.string.don_t_merge)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle)?.text = ActivityUtil.getString(context, R.string.duplicated_candidate)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llMultiDupActionNeed)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llMultiDup)?.visibility = View.GONE

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.text = ActivityUtil.getString(context, R.string.confirm)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.text = ActivityUtil.getString(context, R.string.cancel)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle)?.text = ActivityUtil.getString(context, R.string.action_needed)

            // Despite its name, phone first holds the email. A non-empty email selects the email
            // message; otherwise phoneFormat and the phone-number message are used. For a profile
            // with no email, the phone message is shown with the formatted number in bold.
            var phone = candidateProfile?.email
            val phoneOrEmail: String
            if (StringUtils.isNotEmpty(phone)) {
                phoneOrEmail = ActivityUtil.getString(context, R.string.this_candidate_has_multiple_applications_tied_to_the_email_address)
            } else {
                phone = candidateProfile?.phoneFormat
                phoneOrEmail = ActivityUtil.getString(context, R.string.this_candidate_has_multiple_applications_tied_to_the_phone_number)
            }
            // The message and the highlighted value are joined through the value_space_value
            // format and parsed as HTML so the strong markup renders.
            requireView().findViewById<TextViewCustomView>(R.id.tvMultiDupActionNeedDes)?.text = WordUtils.fromHtml(String.format(ActivityUtil.getString(context, R.string.value_space_value), phoneOrEmail, WordUtils.addStrongText(phone)))

            val radioGroup = requireView().findViewById<RadioGroup>(R.id.rGMultiDup)
            // Any change enables apply, but only the override and separate buttons set
            // mergeAction; other ids leave the earlier value.
            radioGroup?.setOnCheckedChangeListener { _, checkedId ->
                ViewUtil.enDisable(requireView().findViewById<View>(R.id.tvFooterCEMFilterApply) as TextViewSemiBoldCustomView, true)

                when (checkedId) {
                    R.id.rBMultiDupOverride ->
                        mergeAction = ActionType.OVERRIDE.ordinal
                    R.id.rBMultiDupSeparate ->
                        mergeAction = ActionType.SEPERATE.ordinal
                }
            }
            // enDisable is called with false here and with true in the listener, so apply is gated
            // on a radio selection.
            ViewUtil.enDisable(requireView().findViewById<View>(R.id.tvFooterCEMFilterApply) as TextViewSemiBoldCustomView, false)
        }
        requireView().findViewById<ImageView>(R.id.imgHeaderCEMFilter)?.setImageResource(R.drawable.ic_warning)
    }

    /**
     * Hides the footer buttons and shows the progress bar; hideLoading reverses this. Both use
     * requireView, so they must only be called while the view exists.
     */
    fun showLoading() {
        requireView().findViewById<RelativeLayout>(R.id.llFooterCEMFilterInfo)?.visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.pBCEMFilter)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        requireView().findViewById<RelativeLayout>(R.id.llFooterCEMFilterInfo)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pBCEMFilter)?.visibility = View.GONE
    }

    private fun back() {
        Util.hideKeyboard(activity)
        // On tablets the fragment is dismissed through FragmentUtil; otherwise the activity's back
        // handling closes it.
        if (isTablet) {
            FragmentUtil.dismiss((this as DialogFragment?)!!)
        } else {
            activity?.onBackPressed()
        }
        // Re-enables apply after closing, so the button is not left disabled.
        ViewUtil.enDisable(requireView().findViewById<View>(R.id.tvFooterCEMFilterApply) as TextViewSemiBoldCustomView, true)
    }

    /**
     * The listener lives only in this field, not in the arguments, so it must be set on each new
     * instance or the safe calls skip both callbacks.
     */
    fun setMultiAppDuplicateListener(multiAppDuplicateListener: MultiAppDuplicateListener?) {
        this.multiAppDuplicateListener = multiAppDuplicateListener
    }

    interface MultiAppDuplicateListener {
        fun dontMerge()

        fun actionApply(action: Int)
    }

    /**
     * These values reach the listener as ordinals: MERGE 0, OVERRIDE 1, SEPERATE 2. Reordering the
     * constants changes the numbers reported.
     */
    enum class ActionType {
        MERGE,
        OVERRIDE,
        SEPERATE
    }

    companion object {
        private val CANDIDATE_PROFILE = "CANDIDATE_PROFILE"
        private val ADD_MANUAL = "ADD_MANUAL"

        /**
         * Both values go into the arguments bundle that onCreate reads back; a null profile is
         * stored as null and leaves candidateProfile null.
         */
        fun newInstance(addManual: Boolean, candidateProfile: CandidateProfile?): MultiAppDuplicateFragment {
            val bundle = Bundle()
            val fragment = MultiAppDuplicateFragment()
            bundle.putBoolean(ADD_MANUAL, addManual)
            bundle.putSerializable(CANDIDATE_PROFILE, candidateProfile)
            fragment.arguments = bundle
            return fragment
        }
    }
}
