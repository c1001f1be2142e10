package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.HashMap
import java.util.Locale

import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogFragment(), GroupListener, LocationFragment.LocationListener {

    /**
     * Callers compare against ordinals of this enum, so reordering its constants changes the
     * values that addFrom must hold.
     */
    enum class CallAddFrom {
        TALENT
    }

    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    private var candidateService: CandidateService? = null

    /**
     * These resource values switch a field between its normal and error look; every watcher resets
     * to the normal pair before any check.
     */
    var bgError: Int = 0
    var bgNormal: Int = 0
    var colorError: Int = 0
    private var colorNormal: Int = 0

    /**
     * -1 matches no CallAddFrom ordinal, so it means no source was set.
     */
    private var addFrom: Int = -1
    private var groupID: String = "0"
    var jobID: String = "0"
    private var locationID: String = ""
    var isAdd: Boolean = false
    private var hasReqJobId: Boolean = false
    private var hasLanguageSetting: Boolean = false
    private var currentLanguage: String = "en"

    var leadChange: CandidateDetail? = null
    private var leadSelected: CandidateDetail? = null
    var mergeAction: Int = -1

    private fun addListenerForEditText() {
        // Puts the cursor at the end of any prefilled name.
        val len = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.length() ?: 0
        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.setSelection(len)

        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable is stored as an empty name rather than skipped.
                val mEdtName = editable ?: ""
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.setBackgroundResource(bgNormal)

                leadChange?.name = mEdtName.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })

        // Phone and email are alternative contacts, so editing one clears the errors of both
        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.setBackgroundResource(bgNormal)

                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.setBackgroundResource(bgNormal)

                // The raw typed text is stored as formattedNumber; no formatting is applied here.
                leadChange?.formattedNumber = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })

        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.setBackgroundResource(bgNormal)

                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.setBackgroundResource(bgNormal)

                leadChange?.email = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })

        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgNormal)

                // The req ID is stored before it is checked, so leadChange also holds an empty
                // value.
                leadChange?.externalJobReqId = editable.toString()
                // When editing, the req ID is mandatory if the company requires it
                if (!isAdd && hasReqJobId) {
                    // When adding, an empty req ID is allowed, so no error is shown here.
                    if (StringUtils.isEmpty(editable.toString())) {
                        requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.VISIBLE
                        requireView().findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorError)
                        requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.text = ActivityUtil.getString(context, R.string.the_req_id_is_required)
                        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgError)
                    } else {
                        requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.GONE
                        requireView().findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorNormal)
                        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgNormal)
                    }
                }
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

        })
        // This is a second watcher on the req ID field, so validation above and the lookup both
        // run on each change.
        autoCallAPITextWatcher = AutoCallAPITextWatcher(requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID), null)
        autoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(isReset: Boolean) {
                // The callback may fire after the fragment is detached, and requireView() would
                // then throw, so it is skipped.
                if (isAdded) {
                    val query = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString()
                    // An empty req ID never triggers the job lookup.
                    if (StringUtils.isNotEmpty(query)) {
                        findExternalJobByJobReqId()
                    }
                }
            }
        })
        autoCallAPITextWatcher?.let { requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.addTextChangedListener(it) }

        // The job title has no error state, so it only updates leadChange and the save button.
        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                leadChange?.externalJobTitle = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
    }

    /**
     * On tablets the activity loading state and the inline loading view are both shown; phones use
     * only the activity's loader. hideLoading must undo the same pair.
     */
    fun showLoading() {
        if (isTablet()) {
            mainActivity()?.setLoading()
            Util.showLoading(requireView().findViewById(R.id.llLoadingView), requireView().findViewById(R.id.loadingView))
        } else {
            mainActivity()?.showLoading()
        }
    }

    fun hideLoading() {
        if (isTablet()) {
            mainActivity()?.removeSetLoading()
            Util.hideLoading(requireView().findViewById(R.id.llLoadingView), requireView().findViewById(R.id.loadingView))
        } else {
            mainActivity()?.hideLoading()
        }
    }

    fun addCandidate() {
        // A candidate that already has an ID is updated instead of added
        if (NumberUtil.convertLongSafe(leadSelected?.id) != 0L) {
            editCandidate()
        } else {
            if (!isTablet()) {
                addAndScheduleClick()
            }
            Util.hideKeyboard(activity)
            // A null context means the fragment is detached, so neither validation nor the request
            // runs.
            if (context != null && !isError()) {
                showLoading()
                // Without a current company, companyId is 0 and no request is sent.
                val companyId = preferences()?.currentCompany?.id ?: 0L
                if (companyId != 0L) {
                    val params = HashMap<String, Any>()
                    // addFrom holds an enum ordinal, so the default of -1 never matches and
                    // lead_type is sent only for TALENT (ordinal 0).
                    if (addFrom == CallAddFrom.TALENT.ordinal) {
                        params["lead_type"] = "talent-community"
                    }

                    params["name"] = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.text?.toString() ?: ""
                    params["contact_information_phone"] = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.text?.toString() ?: ""
                    // Locale.ROOT keeps lowercasing independent of the device locale, which could
                    // otherwise map letters such as 'I' to a different character.
                    params["contact_information_email"] = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.text?.toString()?.toLowerCase(Locale.ROOT) ?: ""
                    params["company_id"] = companyId
                    params["is_mobile"] = "1"
                    params["job_loc_id"] = locationID
                    // With jobs on, job_id is sent only when no req ID was typed; otherwise
                    // external_job_req_id below identifies the job. With jobs off, the company
                    // group is sent instead.
                    if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
                        val jobReqId = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString()
                        if (StringUtils.isEmpty(jobReqId)) {
                            // jobID defaults to "0", so a job that was never picked is sent as
                            // job_id 0.
                            params["job_id"] = NumberUtil.convertLongSafe(jobID)
                        }
                    } else {
                        params["company_group_id"] = groupID
                    }

                    if (hasLanguageSetting) {
                        params["language_code"] = currentLanguage
                    }

                    // mergeAction defaults to -1, so both merge flags are sent only when it was
                    // set to MERGE's ordinal.
                    if (mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal) {
                        params["merge_profile"] = true
                        params["should_merge_application"] = true
                    }

                    params["external_job_title"] = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)?.text?.toString() ?: ""
                    params["external_job_req_id"] = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString() ?: ""

                    // The request is sent only when preferences hold headers; the callback gets
                    // the same headers and params.
                    preferences()?.headers?.let { headerMap ->
                        candidateService?.addCandidate(headerMap, params)
                            ?.enqueue(AddCandidateCallback(headerMap, params, this))
                    }
                }
            }
        }
    }
}
