/*
 * Handles the Retrofit reply to a candidate add request sent from a CandidateUpdateFragment, and
 * writes the outcome back into that fragment's views and fields. A 400 body is parsed once. If it
 * names an existing application, matching email or phone rows are flagged and a
 * MultiAppDuplicateFragment is shown. That dialog either stores a merge choice and calls
 * addCandidate again, or disables the save controls. Otherwise the first field error is shown on
 * the name, phone and email rows. A success body is parsed into a CandidateNew, passed to
 * setDataForCandidate, and the screen then moves on based on fragment.actionType and the layout.
 * The fragment's mergeAction is read on success and reset to -1 at the end of onResponse and in
 * onFailure.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException
import java.util.HashMap

import org.apache.commons.lang.StringUtils
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback tied to one fragment: every view it changes is found through
 * fragment.requireView(), so each step depends on that fragment still having its view.
 */
class CandidateAddCallback(
    private val headers: HashMap<*, *>,
    private val params: HashMap<*, *>,
    private val fragment: CandidateUpdateFragment
) :
    Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // The reply can arrive after the fragment is detached, when requireView and requireContext
        // would throw; returning here also leaves mergeAction unchanged.
        if (!fragment.isAdded) return
        fragment.hideLoading()

        // A 400 either carries an existing application to merge with, or a list of field errors
        if (response.code() == 400) {
            try {
                var multiApplicationProfile: JsonObject? = null
                val multiDuplicateObject =
                    JsonUtil.convertStringToJson(response.errorBody()?.string() ?: "")
                if (multiDuplicateObject != null && multiDuplicateObject.has("existing_application")) {
                    multiApplicationProfile =
                        multiDuplicateObject.get("existing_application").asJsonObject
                }
                // The existing_application key alone picks the duplicate branch; without it the
                // errors array is read instead.
                if (multiApplicationProfile != null) {
                    val json = JsonUtil.toJson(multiApplicationProfile)
                    // The nested object is turned back into a string and parsed by Gson into
                    // CandidateProfile; a parse failure is logged and gives null, and a null
                    // profile still reaches the dialog below.
                    val candidateProfile = json?.let {
                        try {
                            val candidateProfile = Gson().fromJson(json, CandidateProfile::class.java)
                            candidateProfile
                        } catch (ex: java.lang.Exception) {
                            DebugLog.d("ERROR", ex.message ?: "")
                            null
                        }
                    }
                    // The form's current email and phone are read so they can be compared with the
                    // existing profile.
                    val email =
                        fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.text?.toString()
                    val phoneNumber = fragment.requireView()
                        .findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.text?.toString()

                    if (StringUtils.isNotEmpty(email) && candidateProfile?.email != null && candidateProfile!!.email.equals(
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.text?.toString(),
                            true
                        )
                    ) {
                        fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(fragment.colorError)
                        fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.setBackgroundResource(fragment.bgError)
                        fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = LinearLayout.VISIBLE
                        fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.text = ActivityUtil.getString(fragment.context, R.string.already_exist_please_update)
                    }

                    // Same rule for the phone: it is plain string equality ignoring case, so "+1
                    // 555" and "1555" do not match and the phone row stays as it was.
                    if (StringUtils.isNotEmpty(phoneNumber) && candidateProfile?.phoneNumber != null && candidateProfile.phoneNumber.equals(
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.text?.toString(),
                            true
                        )
                    ) {
                        fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(fragment.colorError)
                        fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.setBackgroundResource(fragment.bgError)
                        fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = LinearLayout.VISIBLE
                        fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.text = ActivityUtil.getString(fragment.context, R.string.already_exist_please_update)
                    }

                    // The dialog is built with the parsed profile, which may be null, and the
                    // listener below is attached before it is shown.
                    val duplicateFrgament = MultiAppDuplicateFragment.newInstance(true, candidateProfile)
                    duplicateFrgament.setMultiAppDuplicateListener(object:
                        MultiAppDuplicateFragment.MultiAppDuplicateListener {
                        // This runs when the user picks an action, after this onResponse has
                        // already reset mergeAction to -1. The chosen value therefore survives
                        // into the second addCandidate request, whose success reads it to set
                        // isRemoveCandidate.
                        override fun actionApply(actionBy: Int) {
                            fragment.mergeAction = actionBy
                            fragment.addCandidate()
                        }

                        // Declining a merge disables the save action. On a phone the action bar
                        // text is greyed, but only while a context exists, and then disabled. On a
                        // tablet three controls are disabled.
                        override fun dontMerge() {
                            if (!fragment.isTablet) {
                                if (fragment.context != null) {
                                    fragment.requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorNoChat))
                                }
                                ViewUtil.enDisable(fragment.requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction), false)
                            } else {
                                ViewUtil.enDisable(fragment.requireView().findViewById<TextViewCustomView>(R.id.tvEditSave), false)
                                ViewUtil.enDisable(fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionCandidateAdd), false)
                                ViewUtil.enDisable(fragment.requireView().findViewById<LinearLayout>(R.id.llCandidateShowSchedule), false)
                            }
                        }
                    })

                    // Phone layouts slide the dialog into R.id.bottomSheet; tablet layouts show it
                    // as a dialog, with a null tag replaced by an empty string.
                    if (!fragment.isTablet) {
                        FragmentUtil.callSlideUpFragmentByResId(fragment.context, duplicateFrgament, R.id.bottomSheet)
                    } else {
                        // With no activity attached, the dialog is silently not shown.
                        fragment.activity?.supportFragmentManager?.let { fm ->
                            duplicateFrgament.show(
                                fm,
                                duplicateFrgament.getTag() ?: ""
                            )
                        }
                    }
                } else {
                    // Only the first entry of errors is used. Example:
                    // [{"field":"contact_information_email","message":"m"}] flags the email row,
                    // resets the phone and name rows, and toasts "m".
                    val errors = multiDuplicateObject?.get("errors")?.asJsonArray
                    if ((errors?.size() ?: 0) > 0) {
                        val messageObject = errors?.get(0)?.asJsonObject
                        // A missing message or field key falls back to empty text, which flags no
                        // row and skips the toast.
                        val message = if (messageObject != null && messageObject.has("message")) messageObject.get("message").asString else ""
                        val field = if (messageObject != null && messageObject.has("field")) messageObject.get("field").asString else ""

                        // Each of the three rows is either flagged or set back to normal, so a
                        // mark left from an earlier attempt is cleared. A field of exactly
                        // "contact_information" also counts as phone.
                        if (field.contains("phone", true) || field.equals("contact_information_phone", true) || field.equals("contact_information", true)) {
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(fragment.colorError)
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.setBackgroundResource(fragment.bgError)
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = LinearLayout.VISIBLE
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.text = message
                        } else {
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.setBackgroundResource(fragment.bgNormal)
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(ImageUtil.getColor(fragment.context, R.color.colorText))
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = LinearLayout.GONE
                        }

                        // Unlike the phone and email checks, this match is case-sensitive:
                        // "first_name" flags the name row, "Name" does not.
                        if (field.contains("name")) {
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.setBackgroundResource(fragment.bgError)
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(fragment.colorError)
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = LinearLayout.VISIBLE
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.text = message
                        } else {
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.setBackgroundResource(fragment.bgNormal)
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(ImageUtil.getColor(fragment.context, R.color.colorText))
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = LinearLayout.GONE
                        }
                        if (field.contains("email", true) || field.equals("contact_information_email", true)) {
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(fragment.colorError)
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.setBackgroundResource(fragment.bgError)
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = LinearLayout.VISIBLE
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.text = message
                        } else {
                            fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.setBackgroundResource(fragment.bgNormal)
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(ImageUtil.getColor(fragment.context, R.color.colorText))
                            fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = LinearLayout.GONE
                        }

                        // The toast is anchored to the fragment, not the activity, with the error
                        // colours and warning icon at the bottom.
                        if (StringUtils.isNotEmpty(message)) {
                            Util.showToast(
                                null,
                                fragment,
                                message,
                                R.color.colorErrortext,
                                R.color.colorWhite,
                                AppParams.Direction.BOTTOM.ordinal,
                                R.drawable.ic_warning
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                // Only IOException and JSONException are caught here; the trace is printed and any
                // rows already changed stay as they are.
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // A 400 never reaches here. Any 2xx is handled below; any other code only goes through
            // the login check.
            if (response.isSuccessful) {
                // True only when this request followed a MERGE choice; the initial or reset value
                // of -1 gives false.
                fragment.isRemoveCandidate = fragment.mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal
                val jsonObject = response.body()
                val json = jsonObject?.toString()
                // A null body or a Gson failure leaves candidateNew null, and then nothing below
                // runs apart from the mergeAction reset.
                val candidateNew = json?.let {
                    try {
                        Gson().fromJson(json, CandidateNew::class.java)
                    } catch (ex: java.lang.Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                        null
                    }
                }
                if (candidateNew != null) {
                    // The three inputs are emptied before the returned lead and recruiter are
                    // handed to setDataForCandidate.
                    fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.text?.clear()
                    fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.text?.clear()
                    fragment.requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.text?.clear()
                    // setDataForCandidate's result drives what follows. A null result gives status
                    // 0 and id 0, and the detail screen is skipped.
                    val candidatePrevius = fragment.setDataForCandidate(candidateNew.lead, candidateNew.recruiter)
                    FragmentUtil.inboxType(candidatePrevius?.status ?: 0, Util.isTrue(candidatePrevius?.unsubscribed))
                    // The id goes through a string into convertLongSafe to build the Long passed
                    // to LeadDetailFragment.
                    val candidateId = candidatePrevius?.id ?: 0
                    // The stored candidate detail is deleted before any detail screen opens.
                    InternalStorage.deleteCandidateDetailStore(fragment.context)
                    // The three branches differ on a phone only in the mode passed to
                    // LeadDetailFragment (1, 2 or 3) and the screen opened over it. On a tablet
                    // each calls successAdd with the same arguments, then dismisses.
                    if (fragment.actionType == 1) {
                        if (!fragment.isTablet) {
                            // back() runs before the detail fragment is added.
                            // setTempActionEditCandidate(1) runs even when no candidate came back.
                            fragment.back()
                            if (candidatePrevius != null) {
                                FragmentUtil.callFragmentByResId(
                                    fragment.context,
                                    LeadDetailFragment.newInstance(fragment.preferences()?.inboxMenuItem, NumberUtil.convertLongSafe(candidateId.toString()), 1, candidatePrevius),
                                    R.id.main_content_frame_no_bottom
                                )
                            }
                            fragment.mainActivity()?.setTempActionEditCandidate(1)
                        } else {
                            fragment.onClickAddCandidate?.successAdd(fragment.actionType, candidatePrevius, fragment.forceShowSave)
                            FragmentUtil.dismiss(fragment)
                        }
                    } else if (fragment.actionType == 2) {
                        // Only actionType 2 hides the schedule row before leaving.
                        fragment.requireView().findViewById<RelativeLayout>(R.id.rlCadidateShowActionSchedule)?.visibility = LinearLayout.GONE
                        if (!fragment.isTablet) {
                            fragment.back()
                            if (candidatePrevius != null) {
                                FragmentUtil.callFragmentByResId(
                                    fragment.context,
                                    LeadDetailFragment.newInstance(fragment.preferences()?.inboxMenuItem, NumberUtil.convertLongSafe(candidateId.toString()), 2, candidatePrevius),
                                    R.id.main_content_frame_no_bottom
                                )
                                // The chosen follow-up opens over her detail, as successAdd does on a tablet.
                                fragment.mainActivity()?.showActionInterview(candidatePrevius, 15, null)
                            }
                            fragment.mainActivity()?.setTempActionEditCandidate(1)
                        } else {
                            fragment.onClickAddCandidate?.successAdd(fragment.actionType, candidatePrevius, fragment.forceShowSave)
                            FragmentUtil.dismiss(fragment)
                        }
                    } else {
                        // Any actionType other than 1 or 2 takes this branch.
                        if (!fragment.isTablet) {
                            fragment.back()
                            if (candidatePrevius != null) {
                                FragmentUtil.callFragmentByResId(
                                    fragment.context,
                                    LeadDetailFragment.newInstance(fragment.preferences()?.inboxMenuItem, NumberUtil.convertLongSafe(candidateId.toString()), 3, candidatePrevius),
                                    R.id.main_content_frame_no_bottom
                                )
                                // On a phone the outbound is a screen over her detail, as the inbox's Screen action
                                // opens it, so that its Cancel and close lead back to her.
                                FragmentUtil.callSlideUpFragmentByResId(fragment.context,
                                    OutBoundFragment.newInstance(candidatePrevius, 19, true), R.id.main_container)
                            }
                            fragment.mainActivity()?.setTempActionEditCandidate(1)
                        } else {
                            fragment.onClickAddCandidate?.successAdd(fragment.actionType, candidatePrevius, fragment.forceShowSave)
                            FragmentUtil.dismiss(fragment)
                        }
                    }
                    // jsonObject cannot be null here, since candidateNew was parsed from its text.
                    DebugLog.d(CandidateUpdateFragment.TAG, jsonObject.toString())
                }
            } else {
                // Only these three codes open LoginActivity. Any other failure code ends with
                // loading hidden and no message.
                if (response.code() == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value
                    || response.code() == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value
                    || response.code() == AppParams.ServerErrorCode.ERROR_CODE_FOBIRTEN.value) {
                    ActivityUtil.callActivity(fragment.activity, LoginActivity::class.java, true)
                }
            }
        }
        // This runs after the 400 branch has shown the dialog but before the user answers, so a
        // value set later in actionApply is not undone.
        fragment.mergeAction = -1
    }

    /**
     * Network or conversion failure: the merge choice is cleared and a toast is shown, falling
     * back to "Error" when the throwable has no message. Loading is hidden and the toast shown
     * on both phone and tablet layouts.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        if (!fragment.isAdded) return
        fragment.mergeAction = -1
        fragment.hideLoading()
        // This toast uses the activity rather than the fragment, with 0 for direction and icon,
        // unlike the 400 error toast.
        Util.showToast(
            fragment.activity,
            null,
            t.message ?: "Error",
            R.color.colorErrortext,
            R.color.colorWhite,
            0,
            0
        )
    }
}
