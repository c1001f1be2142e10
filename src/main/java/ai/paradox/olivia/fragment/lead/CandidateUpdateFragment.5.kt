package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_candidate_update.*
import kotlinx.android.synthetic.main.fragment_candidate_update.view.*
import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogFragment(), LocationFragment.LocationListener,
        GroupListener {

    /**
     * -1 matches no CallAddFrom ordinal, so the TALENT check below only hides the requisition rows
     * when this was set to TALENT.
     */
    private var addFrom = -1
    private var hasReqJobId = false
    private var hasLanguageSetting = false
    var isAdd = false
    var colorError = 0
    private var colorNormal = 0
    var bgError = 0
    var bgNormal = 0
    private var unassignedGroup = ""
    private var unassignedLocation = ""
    var unselectedJob = ""
    var leadChange: CandidateDetail? = null
    private var leadSelected: CandidateDetail? = null
    var jobID = "0"
    private var currentLanguage = "en"
    private var languages: List<CandidateLanguage> = ArrayList()
    private var nextSteps: List<CommonObject> = ArrayList()

    private fun init() {
        // A null or empty requisition id from the selected lead leaves this false.
        hasReqJobId = StringUtils.isNotEmpty(leadSelected?.externalJobReqId?.toString())
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        if (requireView().edtActionEditName != null) requireView().edtActionEditName.hint = ActivityUtil.getString(activity, R.string.add) + " " + ActivityUtil.getString(activity, R.string.first_and_last_name).lowercase(Locale.ROOT)
        if (requireView().edtActionEditPhone != null) requireView().edtActionEditPhone.hint = ActivityUtil.getString(activity, R.string.add) + " " + ActivityUtil.getString(activity, R.string.phone_number).lowercase(Locale.ROOT)
        if (requireView().edtActionEditEmail != null) requireView().edtActionEditEmail.hint = ActivityUtil.getString(activity, R.string.add) + " " + ActivityUtil.getString(activity, R.string.email_address).lowercase(Locale.ROOT)

        // Thêm
        if (isAdd) {
            imgCandidateHeaderTitle?.text = ActivityUtil.getString(context, R.string.add_new_candidate)
            tvActionEditTitle?.text = ActivityUtil.getString(context, R.string.add_a_new_contact_to_your_candidate_experience_manager)
            setListenerEditText()
            if (isTablet) {
                rlActionEditActionUpdate?.visibility = View.GONE
                rlActionEditActionAdd?.visibility = View.VISIBLE
                ActivityUtil.fillColorImageView(context, requireView().imgCandidateSchedule, R.color.colorText)

                // An admin not viewing as a specific user gets no schedule option, and the add
                // button uses the interview style instead.
                if (preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null) {
                    llCandidateShowSchedule?.visibility = View.GONE
                    context?.let { tvActionCandidateAdd?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_click_interview_button) }
                } else {
                    llCandidateShowSchedule?.visibility = View.VISIBLE
                    // A null showScreenBtn counts as 0, so the outbound option is hidden unless
                    // the setting is exactly 1.
                    if (preferences()?.companySuper?.companySettings?.showScreenBtn
                                    ?: 0 == 1) llCandidateOutbound?.visibility = View.VISIBLE
                    else llCandidateOutbound?.visibility = View.GONE
                    context?.let { tvActionCandidateAdd?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_click_add_candidate_button_radius) }
                }
            } else {
                rlActionEditActionAdd?.visibility = View.VISIBLE
                tvActionBarAction?.text = ActivityUtil.getString(context, R.string.add)
                tvActionBarTitle?.text = ActivityUtil.getString(context, R.string.add_candidate)
                nextSteps = DefaultList.listNextStepAddCandidate(context, preferences())
                addNextStepView()
                // Xét sự kiện cho edit text
                setListenerEditText()

                requireView().tvActionBarTitle?.text = ActivityUtil.getString(activity, R.string.add_candidate)
                requireView().tvActionBarAction?.text = ActivityUtil.getString(activity, R.string.add)
                context?.let { requireView().tvActionBarAction?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNoChat)) }
                ActivityUtil.fillColorImageView(context, requireView().imgCandidateSchedule, R.color.colorMenuInbox)
            }
        }
        // Sửa
        else {
            tvActionEditName.text = ActivityUtil.getString(context, R.string.name)
            tvActionEditTitle?.visibility = View.GONE
            imgCandidateHeaderTitle?.text = ActivityUtil.getString(context, R.string.edit_candidate_information)

            if (!isTablet) {
                rlActionEditActionAdd?.visibility = View.GONE
                tvActionBarAction?.text = ActivityUtil.getString(context, R.string.save)
                tvActionBarTitle?.text = ActivityUtil.getString(context, R.string.edit_candidate)
            } else {
                rlActionEditActionUpdate?.visibility = View.VISIBLE
                rlActionEditActionAdd?.visibility = View.GONE
                // On tablet in edit mode, saving starts disabled.
                ViewUtil.enDisable(tvEditSave, false)
            }
        }

        // Language settings come from the lead's own company first and fall back to the company
        // settings in preferences only when that is null.
        val languageList: ArrayList<CandidateLanguage>? = leadSelected?.company?.candidateLanguages
                ?: preferences()?.companySuper?.companySettings?.candidateLanguages
        languages = languageList ?: ArrayList()
        var languageSetting = false
        // The language row appears only when multilingual is on, candidate language is on, and at
        // least one language exists.
        if (Util.isTrue(leadSelected?.company?.multilingualOn ?: preferences()?.companySuper?.companySettings?.multilingualOn)) {
            val candidateLanguageOn = Util.isTrue(leadSelected?.company?.candidateLanguageOn ?: preferences()?.companySuper?.companySettings?.candidateLanguageOn)
            if (languages.size > 0 && candidateLanguageOn) languageSetting = true
        }
        hasLanguageSetting = languageSetting

        if (hasLanguageSetting) {
            // A lead with no languageCode is shown as "en".
            currentLanguage = if (StringUtils.isNotEmpty(leadSelected?.languageCode?.toString()))
                leadSelected?.languageCode.toString()
            else "en"
            llCandidateLanguage?.visibility = View.VISIBLE
            showLanguageFragment()
            // Codes are matched case-insensitively. If nothing matches, the spinner text stays
            // unchanged.
            val current = languages.filter { current1 -> current1.code.equals(currentLanguage, ignoreCase = true) }
            if (current.isNotEmpty()) {
                spinnerActionEditLanguage?.text = current[0].name ?: ""
            }
        } else llCandidateLanguage?.visibility = if (isTablet) View.INVISIBLE else View.GONE

        unassignedGroup = ActivityUtil.getString(activity, R.string.unassigned_group)
        unassignedLocation = ActivityUtil.getString(activity, R.string.unassigned_location)
        unselectedJob = ActivityUtil.getString(activity, R.string.unselected_job)

        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            llActionEditGroup?.visibility = View.GONE
            llActionEditJob?.visibility = View.VISIBLE
        } else {
            llActionEditGroup?.visibility = View.VISIBLE
            llActionEditJob?.visibility = View.GONE
            llActionEditJobTitle?.visibility = View.GONE
            llCandidateJobReqID?.visibility = View.GONE
            llCandidateJobTitle?.visibility = View.GONE
        }

        // The requisition rows need the option on, a non-empty jobSearchId, and an entry point
        // other than TALENT. This runs after the jobsOn block, so it decides the final visibility
        // of these three rows in every case.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.displayRequisitionOptionOn)
                && StringUtils.isNotEmpty(preferences()?.companySuper?.companySettings?.jobSearchId?.toString())
                && addFrom != CallAddFrom.TALENT.ordinal) {
            llActionEditJobTitle?.visibility = View.VISIBLE
            llCandidateJobReqID?.visibility = View.VISIBLE
            llCandidateJobTitle?.visibility = View.VISIBLE
        } else {
            llActionEditJobTitle?.visibility = View.GONE
            llCandidateJobReqID?.visibility = View.GONE
            llCandidateJobTitle?.visibility = View.GONE
        }

        // A separate CandidateDetail holding only these fields, so assigning to leadChange never
        // changes leadSelected's fields. Fields not listed keep CandidateDetail defaults.
        leadChange = CandidateDetail().apply {
            this.id = leadSelected?.id
            this.name = leadSelected?.name
            this.formattedNumber = leadSelected?.formattedNumber
            this.email = leadSelected?.email
            this.groupName = leadSelected?.groupName
            this.jobLocId = leadSelected?.jobLocId
            this.jobId = leadSelected?.jobId
            this.languageCode = leadSelected?.languageCode
            this.externalJobTitle = leadSelected?.externalJobTitle
            this.externalJobReqId = leadSelected?.externalJobReqId
        }

        // requireContext() throws if the fragment is detached. These must be set before any error
        // styling uses them.
        colorError = ContextCompat.getColor(requireContext(), R.color.colorRed)
        colorNormal = ContextCompat.getColor(requireContext(), R.color.colorText)
        bgError = R.drawable.bg_editext_error
        bgNormal = R.drawable.bg_border_normal

        tvActionEditNameError?.visibility = View.GONE
        tvActionEditName?.setTextColor(colorNormal)
        edtActionEditName?.setBackgroundResource(bgNormal)

        // Null lead values become empty text rather than "null".
        edtActionEditName?.setText(leadSelected?.name ?: "")
        edtActionEditPhone?.setText(leadSelected?.formattedNumber ?: "")
        edtActionEditEmail?.setText(leadSelected?.email ?: "")
        edtActionEditJobReqID?.setText(leadSelected?.externalJobReqId?.toString() ?: "")
        edtActionEditJobTitle?.setText(leadSelected?.externalJobTitle ?: "")

        spinnerActionEditLocation?.text = nameLocationSelected(leadSelected)
        spinnerActionEditGroup?.text = nameGroupSelected(leadSelected?.groupName ?: "")
        setDataForSpinnerGroup()
        setDataForSpinnerLocation()
        spinnerActionEditJob?.text = WordUtils.getStringResourceByNameKey(context,
                leadSelected?.candidateJobApplied ?: "")
        // jobID is stored as the string form of the converted Long.
        this.jobID = NumberUtil.convertLongSafe(leadSelected?.jobId?.toString()).toString()

        // AUTO UPPER CASE
        if (requireView().edtActionEditName != null) {
            WordUtils.setCapitalizeTextWatcher(requireView().edtActionEditName)
        }

        // IME "next" moves focus to phone with the caret at the end of its text. Returning true
        // consumes the action; any other action falls through to default handling.
        requireView().edtActionEditName?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                requireView().edtActionEditPhone?.requestFocus()
                requireView().edtActionEditPhone?.setSelection(requireView().edtActionEditPhone?.length()
                        ?: 0)
                true
            } else false
        }

        // Same chain from phone to email.
        requireView().edtActionEditPhone?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                requireView().edtActionEditEmail?.requestFocus()
                requireView().edtActionEditEmail?.setSelection(requireView().edtActionEditEmail?.length()
                        ?: 0)
                true
            } else false
        }

        // Only IME "go" is consumed on email; other actions keep their default behaviour.
        requireView().edtActionEditEmail?.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_GO
        }

        addListenerForEditText()

        // Called after every field and leadChange has been filled.
        showSaveButton()
    }

    /**
     * Compared by ordinal against addFrom, so reordering entries changes which value matches.
     */
    enum class CallAddFrom {
        TALENT
    }
}
