package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogFragment(), GroupListener, LocationFragment.LocationListener {
    private var leadSelected: CandidateDetail? = null
    private var addFrom = -1
    private var onClickAddCandidate: OnClickAddCandidate? = null
    private var actionType = 1
    var forceShowSave = false
    var isRemoveCandidate = false
    var isAdd = false
    var leadChange: CandidateDetail? = null
    var jobID = "0"
    var mergeAction = -1
    /**
     * Validates the form and updates the error styling as it goes, so reading it changes the UI.
     * When there is no context it returns false without checking anything. It throws if the
     * fragment has no view.
     */
    private val isError: Boolean
        get() {
            var isError = false

            // Runs of whitespace collapse to one space before trimming, so "  Ann   Lee " becomes
            // "Ann Lee". That splits into two parts and passes the first-and-last-name rule, while
            // "Ann" alone fails.
            val edtName = view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)?.text?.toString()
                ?.replace("\\s+".toRegex(), " ")?.trim() ?: ""
            val edtPhone = view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.text?.toString()
                ?.trim() ?: ""
            val edtEmail = view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.text?.toString()
                ?.trim() ?: ""

            if (context != null) {
                val colorErrortext = ContextCompat.getColor(requireContext(), R.color.colorErrortext)
                val colorText = ContextCompat.getColor(requireContext(), R.color.colorText)

                if (StringUtils.isEmpty(edtName)) {
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(colorErrortext)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.VISIBLE
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.text =
                        ActivityUtil.getString(activity, R.string.candidate_name) + ActivityUtil.getString(activity, R.string._is_required)
                    view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
                        ?.setBackgroundResource(R.drawable.bg_editext_error)
                    isError = true
                } else {
                    // The name must contain at least a first and a last name
                    val checkNameStartAndEndSpace = edtName.split(" ".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (checkNameStartAndEndSpace.size < 2) {
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(colorErrortext)
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.VISIBLE
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.text =
                            ActivityUtil.getString(activity, R.string.candidate_name_should_contain_first_name_and_last_name)
                        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
                            ?.setBackgroundResource(R.drawable.bg_editext_error)
                        isError = true
                    } else {
                        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
                            ?.setBackgroundResource(R.drawable.bg_border_normal)
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditName)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.GONE
                    }
                }

                // At least one of phone or email is required. When both are empty, the error is
                // shown under the email field only.
                if (StringUtils.isEmpty(edtPhone) && StringUtils.isEmpty(edtEmail)) {
                    view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                        ?.setBackgroundResource(R.drawable.bg_editext_error)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorErrortext)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.text =
                        ActivityUtil.getString(activity, R.string.phone_or_email_is_required)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.VISIBLE
                    isError = true
                } else {
                    // The email error is cleared here first, so the email check below can set it
                    // again when the email is invalid.
                    view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                        ?.setBackgroundResource(R.drawable.bg_border_normal)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorText)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE

                    if (StringUtils.isNotEmpty(edtPhone)) {
                        if (NumberUtil.isValidPhone(edtPhone)) {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
                                ?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhone)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.GONE
                        } else {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
                                ?.setBackgroundResource(R.drawable.bg_editext_error)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(colorErrortext)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.VISIBLE
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.text =
                                ActivityUtil.getString(activity, R.string.phone_number_is_invalid)
                            isError = true
                        }
                    }

                    if (StringUtils.isNotEmpty(edtEmail)) {
                        if (NumberUtil.isValidMail(edtEmail)) {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                                ?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE
                        } else {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                                ?.setBackgroundResource(R.drawable.bg_editext_error)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorErrortext)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.VISIBLE
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.text =
                                ActivityUtil.getString(activity, R.string.email_is_invalid)
                            isError = true
                        }
                    }
                }

                // A job requisition error shown elsewhere on the form also blocks saving.
                if (view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility == View.VISIBLE) {
                    isError = true
                }

                // In add mode without a merge, a visible email or phone error label blocks saving
                // even if it was not set by this pass. An empty phone skips the phone checks
                // above, so its error label keeps whatever visibility it already had.
                if (isAdd && mergeAction == -1) {
                    if (view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)!!.visibility == View.VISIBLE) {
                        isError = true
                    } else if (view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)!!.visibility == View.VISIBLE) {
                        isError = true
                    }
                }
            }
            return isError
        }

    fun updateUI(jsonObject: JsonObject?, hasMultiApp: Boolean) {
        var leadID : CandidateDetail? = null
        try {
            if(jsonObject != null)
            {
                if (jsonObject.has("lead")) {
                    // Reading asJsonObject throws when "lead" is JSON null or not an object. The
                    // outer catch logs that, and leadID stays null.
                    val lead = jsonObject["lead"].asJsonObject
                    leadID = try {
                        if (lead != null) Gson().fromJson(lead, CandidateDetail::class.java) else null
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        // addFrom holds a CallAddFrom ordinal, and TALENT is 0. Any other value, including the
        // default -1, skips the refresh and close logic and just reports actionType with a
        // possibly null lead.
        if(addFrom == CallAddFrom.TALENT.ordinal) {
            if (leadID != null) {
                // 1 is passed only when a candidate is removed and has no other applications;
                // every other case passes 0.
                val action = if (isRemoveCandidate && !hasMultiApp) 1 else 0

                // With no listener set, the refresh goes to the LeadDetailFragment in
                // R.id.container. If a different fragment is there, the safe cast yields null and
                // nothing is refreshed.
                if (onClickAddCandidate == null) {
                    val detailFragment =
                        activity?.supportFragmentManager?.findFragmentById(R.id.container) as? LeadDetailFragment
                    detailFragment?.setDataRefresh(action, leadID, (forceShowSave || isRemoveCandidate))
                } else {
                    onClickAddCandidate?.successAdd(
                        action,
                        leadID,
                        (forceShowSave || isRemoveCandidate)
                    )
                }
            }

            // On phones the dialog closes through back navigation. On tablets it is dismissed
            // directly and the job list and inbox are reloaded. Both paths run even when no lead
            // could be parsed.
            if (!isTablet()) {
                activity?.onBackPressed()
                // Only an add or a merge sets tempActionEditCandidate after going back.
                if (mergeAction != -1 || isAdd)
                    mainActivity()?.tempActionEditCandidate = 1
                Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(activity, R.string.your_changes_have_been_saved),
                    R.color.colorYellowBg,
                    R.color.colorYellowText,
                    AppParams.Direction.TOP.ordinal,
                    0
                )
            } else {
                FragmentUtil.dismiss(this)
                mainActivity()?.reloadJob(jobID)
                // A merge or a forced save clears the stored candidate detail. The inbox is then
                // reopened on leadChange's id, with status 0 when leadChange is null.
                if (mergeAction != -1 || forceShowSave) {
                    InternalStorage.deleteCandidateDetailStore(context)
                    val inboxType = FragmentUtil.inboxType(
                        leadChange?.status ?: 0,
                        Util.isTrue(leadChange?.unsubscribed)
                    )
                    mainActivity()?.replaceFragment(
                        R.id.containerInbox,
                        LeadFragment.newInstance(
                            preferences()?.defaultMenuItem,
                            inboxType,
                            true,
                            NumberUtil.convertLongSafe(leadChange?.id)
                        ),
                        false
                    )
                }
            }
        } else {
            onClickAddCandidate?.successAdd(actionType, leadID, false)
        }
    }

    fun setOnClickAddCandidate(onClickAddCandidate: OnClickAddCandidate?) {
        this.onClickAddCandidate = onClickAddCandidate
    }

    interface OnClickAddCandidate {
        /**
         * lead may be null when the response had no parsable "lead".
         */
        fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean)
    }

    /**
     * Callers pass the ordinal as an Int, so reordering these entries changes the values they
     * compare against.
     */
    enum class CallAddFrom {
        TALENT
    }

    companion object {
        private val TAG = CandidateUpdateFragment::class.java.simpleName
        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable("LEAD_SELECT_EXTRA", leadSelected)
            args.putInt("ACTION_TYPE_EXTRA", actionType)
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, forceShowSave: Boolean, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable("LEAD_SELECT_EXTRA", leadSelected)
            args.putInt("ACTION_TYPE_EXTRA", actionType)
            args.putBoolean("FORCE_SHOW_SAVE", forceShowSave)
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * This overload sets no lead, action type or force-save flag in the arguments.
         */
        fun newInstance(addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Creates the fragment with no arguments Bundle at all.
         */
        fun newInstance(): CandidateUpdateFragment {
            return CandidateUpdateFragment()
        }
    }
}
