/*
 * Turns the Retrofit reply to a candidate edit into UI state on CandidateUpdateFragment. A 400
 * reply is read either as a conflict with an existing application, or as a field error list whose
 * first entry is shown. A conflict marks matching email and phone fields and may open
 * MultiAppDuplicateFragment, which answers through EditCandidateDuplicateListener. Success goes to
 * updateUI, token and permission codes open LoginActivity, and other failures show a generic
 * toast. The fragment's mergeAction is shared state: success reads it, and every path past a
 * non-null response sets it back to -1.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.view.View

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.IOException
import java.util.HashMap

import org.apache.commons.lang.StringUtils
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * fragment is public so that EditCandidateDuplicateListener can reach the same
 * CandidateUpdateFragment through this callback.
 */
class EditCandidateCallback(val fragment: CandidateUpdateFragment, private val headers: HashMap<String, String>, private val leadId: String, private val params: HashMap<String, String>) : Callback<JsonObject> {
    /**
     * Called when no HTTP reply arrived at all. When the fragment is still added, it clears any
     * pending merge choice so the next attempt starts without one, then shows the generic error
     * toast.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        if (fragment.isAdded) {
            fragment.mergeAction = -1
            fragment.hideLoading()
            Util.showToast(
                fragment.activity, null, ActivityUtil.getString(
                    fragment.activity,
                    R.string.an_error_has_occurred_please_try_again_later
                ), R.color.colorErrortext, R.color.colorWhite, 0, 0
            )
        }
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>?) {
        // The isAdded guard comes first because every later step touches the fragment's view or
        // activity, and requireView throws once the fragment is detached.
        if (fragment.isAdded) {
            fragment.hideLoading()
            // When response is null, only hideLoading runs and mergeAction keeps whatever value it
            // had.
            if (response != null) {
                try {
                    val errorCode = response.code()
                    // A 400 is handled from the error body, not from body(), as either a
                    // duplicate-application conflict or a list of field errors.
                    if (errorCode == 400) {
                        // Reset before parsing, so a failure while reading the error body still
                        // leaves no merge choice behind.
                        fragment.mergeAction = -1
                        try {
                            var errorConflictCreate: JsonObject? = null
                            // A missing error body is passed on as an empty string. Reading the
                            // body with string() can throw the IOException caught below.
                            val bodyJsonError =
                                JsonUtil.convertStringToJson(
                                    if (response.errorBody() != null) response.errorBody()!!
                                        .string() else ""
                                )
                            // An existing_application entry marks a conflict with an application
                            // already on file. If that entry is not a JSON object, Gson's
                            // asJsonObject throws and the outer catch logs it.
                            if (bodyJsonError != null && bodyJsonError.has("existing_application")) {
                                errorConflictCreate =
                                    bodyJsonError.get("existing_application").asJsonObject
                            }

                            //Check emailExisted
                            if (errorConflictCreate != null) {
                                // Stays null when the conflict cannot be serialised or parsed, so
                                // the code below must cope with a null profile.
                                var candidateProfile: CandidateProfile? = null
                                // The conflict object is serialised back to text and parsed into
                                // CandidateProfile. A parse failure is only logged, which leaves
                                // candidateProfile null and skips the email check below.
                                val json = JsonUtil.toJson(errorConflictCreate)
                                if (json != null) {
                                    try {
                                        candidateProfile =
                                            Gson().fromJson<CandidateProfile>(
                                                json,
                                                CandidateProfile::class.java
                                            )
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR", e.message ?: "")
                                    }

                                }
                                if (StringUtils.isNotEmpty(fragment.requireView().findViewById<EditTextNormalView>(
                                        R.id.edtActionEditEmail
                                    )?.text?.toString()) && candidateProfile != null && candidateProfile.email != null && candidateProfile.email!!.equals(
                                        fragment.requireView().findViewById<EditTextNormalView>(
                                            R.id.edtActionEditEmail
                                        )?.text?.toString(), ignoreCase = true)
                                ) {
                                    fragment.requireView()
                                        .findViewById<TextViewCustomView>(R.id.tvActionEditEmail)
                                        ?.setTextColor(fragment.colorError)
                                    fragment.requireView()
                                        .findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                                        ?.setBackgroundResource(fragment.bgError)
                                    // Each lookup uses a safe call, so a row whose id is missing
                                    // from the current layout is skipped without error.
                                    fragment.requireView()
                                        .findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)
                                        ?.visibility = View.VISIBLE
                                    // This row shows a fixed resource string, not the server's
                                    // text.
                                    fragment.requireView()
                                        .findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)
                                        ?.text = ActivityUtil.getString(
                                        fragment.context,
                                        R.string.already_exist_please_update
                                    )
                                }
                                //Check phone number
                                if (StringUtils.isNotEmpty(fragment.requireView().findViewById<EditTextNormalView>(
                                        R.id.edtActionEditPhone
                                    )?.text?.toString())
                                ) {
                                    // This is a substring test on the two results of
                                    // getOnlyDigits: if the profile gives 15551234567 and the
                                    // typed field gives 5551234567, the phone row is flagged.
                                    // Unlike the email check, it runs even when candidateProfile
                                    // is null.
                                    if (NumberUtil.getOnlyDigits(
                                            candidateProfile?.phoneNumber
                                        )
                                            .contains(
                                                NumberUtil.getOnlyDigits(
                                                    fragment.requireView().findViewById<EditTextNormalView>(
                                                        R.id.edtActionEditPhone
                                                    )?.text?.toString()
                                                ), ignoreCase = true
                                            )
                                    ) {
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhone)
                                            ?.setTextColor(fragment.colorError)
                                        fragment.requireView()
                                            .findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
                                            ?.setBackgroundResource(fragment.bgError)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)
                                            ?.visibility = View.VISIBLE
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)
                                            ?.text = ActivityUtil.getString(
                                            fragment.context,
                                            R.string.already_exist_please_update
                                        )
                                    }
                                }

                                // The duplicate sheet is offered only when isAdd is false;
                                // otherwise the marked fields above are the only feedback.
                                if (!fragment.isAdd) {
                                    // The true flag and the parsed profile, which may be null, are
                                    // passed to the sheet as they are.
                                    val multiAppDuplicateFragment =
                                        MultiAppDuplicateFragment.newInstance(
                                            true,
                                            candidateProfile
                                        )
                                    // The listener holds this callback, so the sheet's apply and
                                    // don't-merge choices act on the same fragment.
                                    multiAppDuplicateFragment.setMultiAppDuplicateListener(
                                        EditCandidateDuplicateListener(this, response)
                                    )
                                    // Phones slide the sheet into the bottomSheet container.
                                    // Tablets show it as a dialog on the activity's support
                                    // fragment manager, and nothing is shown if the activity is
                                    // gone.
                                    if (!fragment.isTablet) {
                                        FragmentUtil.callSlideUpFragmentByResId(
                                            fragment.context,
                                            multiAppDuplicateFragment,
                                            R.id.bottomSheet
                                        )
                                    } else {
                                        if (fragment.activity != null) {
                                            val fragmentManager =
                                                fragment.activity!!.supportFragmentManager
                                            if (fragmentManager != null) {
                                                // The sheet's own tag is used for the transaction,
                                                // falling back to an empty string when none is set.
                                                multiAppDuplicateFragment.show(
                                                    fragmentManager,
                                                    multiAppDuplicateFragment.tag ?: ""
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Without a conflict object, the body is read as an errors array.
                                // An empty or missing array leaves the form unchanged and shows no
                                // toast.
                                var jsonErrors: JsonArray? = null
                                if (bodyJsonError != null && bodyJsonError.has("errors")) {
                                    jsonErrors = bodyJsonError.get("errors").asJsonArray
                                }
                                if (jsonErrors != null && jsonErrors.size() > 0) {
                                    // If the first entry is not an object, asJsonObject throws and
                                    // the outer catch handles it.
                                    val errorObject =
                                        jsonErrors[0].asJsonObject//Only the first error is shown
                                    // Missing message or field keys fall back to empty strings. An
                                    // empty field matches none of the tests below, so all three
                                    // rows are reset.
                                    val message: String =
                                        if (errorObject != null && errorObject.has("message")) errorObject.get(
                                            "message"
                                        ).asString else ""
                                    val field: String =
                                        if (errorObject != null && errorObject.has("field")) errorObject.get(
                                            "field"
                                        ).asString else ""
                                    // Each of the phone, name and email rows is either marked with
                                    // the message or reset to normal, so a new error clears marks
                                    // left by an earlier one. For example, a field of
                                    // contact_information marks the phone row.
                                    if (field.contains(
                                            "phone",
                                            ignoreCase = true
                                        ) || field.equals(
                                            "contact_information_phone",
                                            ignoreCase = true
                                        ) || field.equals(
                                            "contact_information",
                                            ignoreCase = true
                                        )
                                    ) {
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhone)
                                            ?.setTextColor(fragment.colorError)
                                        fragment.requireView()
                                            .findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
                                            ?.setBackgroundResource(fragment.bgError)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)
                                            ?.visibility = View.VISIBLE
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)
                                            ?.text = message
                                    } else {
                                        // The reset state is a bgNormal background, a colorText
                                        // label and a GONE error row, so the hidden row takes no
                                        // space.
                                        fragment.requireView()
                                            .findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
                                            ?.setBackgroundResource(fragment.bgNormal)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhone)
                                            ?.setTextColor(
                                                ImageUtil.getColor(
                                                    fragment.context,
                                                    R.color.colorText
                                                )
                                            )
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)
                                            ?.visibility = View.GONE
                                    }
                                    // This test is case-sensitive, unlike the phone and email
                                    // tests: first_name matches but First_Name does not. One field
                                    // can mark several rows; for example, email_phone marks both
                                    // the email and phone rows.
                                    if (field.contains("name")) {
                                        fragment.requireView()
                                            .findViewById<EditTextNormalView>(R.id.edtActionEditName)
                                            ?.setBackgroundResource(fragment.bgError)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditName)
                                            ?.setTextColor(fragment.colorError)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditNameError)
                                            ?.visibility = View.VISIBLE
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditNameError)
                                            ?.text = message
                                    } else {
                                        fragment.requireView()
                                            .findViewById<EditTextNormalView>(R.id.edtActionEditName)
                                            ?.setBackgroundResource(fragment.bgNormal)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditName)
                                            ?.setTextColor(
                                                ImageUtil.getColor(
                                                    fragment.context,
                                                    R.color.colorText
                                                )
                                            )
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditNameError)
                                            ?.visibility = View.GONE
                                    }
                                    if (field.contains(
                                            "email",
                                            ignoreCase = true
                                        ) || field.equals(
                                            "contact_information_email",
                                            ignoreCase = true
                                        )
                                    ) {
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditEmail)
                                            ?.setTextColor(fragment.colorError)
                                        fragment.requireView()
                                            .findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                                            ?.setBackgroundResource(fragment.bgError)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)
                                            ?.visibility = View.VISIBLE
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)
                                            ?.text = message
                                    } else {
                                        fragment.requireView()
                                            .findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                                            ?.setBackgroundResource(fragment.bgNormal)
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditEmail)
                                            ?.setTextColor(
                                                ImageUtil.getColor(
                                                    fragment.context,
                                                    R.color.colorText
                                                )
                                            )
                                        fragment.requireView()
                                            .findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)
                                            ?.visibility = View.GONE
                                    }
                                    // The server message is also toasted at the bottom with a
                                    // warning icon, but only when it is non-empty.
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
                            // IOException and JSONException are only printed; mergeAction was
                            // already reset above.
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else {
                        if (response.isSuccessful) {
                            // isRemoveCandidate is read from mergeAction before the reset further
                            // down. It is true only when mergeAction holds MERGE's ordinal, as
                            // EditCandidateDuplicateListener.actionApply can set it.
                            fragment.isRemoveCandidate = fragment.mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal
                            // The second argument is true only when leadChange exists and reports
                            // application ids.
                            fragment.updateUI(response.body(), fragment.leadChange != null && fragment.leadChange!!.isHasApplicationIds())
                        } else {
                            // Expired-token, authentication and forbidden codes send the user to
                            // LoginActivity. Other non-400 errors show a generic error toast.
                            if (errorCode == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value || errorCode == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value || errorCode == AppParams.ServerErrorCode.ERROR_CODE_FOBIRTEN.value) {
                                ActivityUtil.callActivity(
                                    fragment.activity,
                                    LoginActivity::class.java,
                                    true
                                )
                            } else {
                                // Any non-400 code that is neither successful nor one of the three
                                // login codes lands here, e.g. 500.
                                Util.showToast(
                                    fragment.activity, null, ActivityUtil.getString(
                                        fragment.activity,
                                        R.string.an_error_has_occurred_please_try_again_later
                                    ), R.color.colorErrortext, R.color.colorWhite, 0, 0
                                )
                            }
                        }
                        // Reset after both branches, so the merge choice, already used for
                        // isRemoveCandidate, does not carry into the next request.
                        fragment.mergeAction = -1
                    }
                } catch (e: Exception) {
                    // Any other exception, such as from requireView or a Gson type mismatch, is
                    // logged under the fragment's tag, and mergeAction is cleared.
                    fragment.mergeAction = -1
                    DebugLog.d(CandidateUpdateFragment.TAG, e.message ?: "")
                }

            }
        }
    }
}
