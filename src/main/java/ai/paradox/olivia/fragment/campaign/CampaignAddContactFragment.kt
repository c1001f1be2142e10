/*
 * Shows a form that adds one contact to a campaign and sends it to the candidate service. The
 * contact has a full name plus a phone number or e-mail. newInstance stores a starting text in the
 * arguments, and onCreate reads it back. onViewCreated then puts that text in the contact field if
 * it looks like a phone or e-mail, and in the name field otherwise. The Done click runs add(),
 * which checks connectivity, validates both fields locally, marks each error in red and, if
 * nothing fails, posts a field map through Retrofit. The reply re-marks fields from a 400 error
 * body, hands the parsed candidate to the companion-held listener after going back, or opens login
 * on auth codes, while mIsObserver, toggled by the lifecycle methods, gates the keyboard listener.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Behaviour depends on isTablet from BaseDialogFragment. On phones the screen sets a back label,
 * takes focus in onResume and leaves through onBackPressed. On tablets back() only resets the
 * reload-menu flag and closes nothing.
 */
class CampaignAddContactFragment : BaseDialogFragment() {
    /**
     * Default text colors of the name label, captured in onViewCreated before any error styling.
     * Every branch that clears an error restores both the name and contact labels with it, so it
     * must be set before add() or the reply handler run.
     */
    var mColor: ColorStateList? = null
    /**
     * Assigned in onViewCreated. While it is null, the safe call in add() makes no request.
     */
    private var mCandidateService: CandidateService? = null
    /**
     * Starting text taken from the arguments. It stays empty when the NAME key is absent.
     */
    private var mName = ""
    /**
     * True from onViewCreated and onResume until onPause or onDestroy. The global layout listener
     * acts only while this is true, so layout passes while paused do nothing.
     */
    private var mIsObserver = false

    /**
     * Host callback. successAdd gets the candidate parsed from the server reply, or null when the
     * body was missing or failed to parse, and cancel is sent from the Cancel label.
     */
    interface OnClickAddCandidate {
        fun successAdd(lead: CandidateNew?)

        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            if (it.containsKey(NAME)) {
                // getString with a default returns the empty string instead of null when the
                // stored value is null.
                mName = it.getString(NAME, "")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_campaign_add_contact, container, false)
        // Binds the @OnClick methods below to views in this layout. @Optional lets a layout lack
        // tvCancel, tvBack or tvDone without the bind failing.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        mCandidateService = RequestProvider.candidateService
        val tvCandidateName = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateName)
        // Captured before any validation runs, so it holds the label's normal colors rather than
        // the error color.
        mColor = tvCandidateName?.textColors
        val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
        // Default message for an empty contact field. The format checks in add() overwrite this
        // text, and the empty-field check only makes the view visible without resetting its text.
        tvCandidateInfoError?.text = ActivityUtil.getString(activity!!, R.string.contact_information) + " " + ActivityUtil.getString(activity!!, R.string._is_required)
        if (!isTablet) {
            // Phones only: labels the back control with the new-campaign title.
            Util.setTextBackButton(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvBack), ActivityUtil.getString(activity!!, R.string.new_campaign))
        }
        // Attached before the prefill below, so the capitalizing watcher from WordUtils is already
        // on the name field when its text is set.
        setListenerEditText()
        // A phone number or e-mail goes into the contact field, anything else into the name field
        val isMail = NumberUtil.isValidMail(mName)
        if (NumberUtil.isValidPhone(mName) || isMail) {
            val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
            edtPhone?.setText(mName)
        } else {
            val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
            edtPhone?.setText(mName)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isTablet) {
            // On phones the root view takes focus so it can receive key events. The key listener
            // returns false for every key, so each one, back included, still goes on to default
            // handling.
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            view?.setOnKeyListener { v, keyCode, event ->
                return@setOnKeyListener false
            }
        }
        // Re-enables the keyboard listener after a pause.
        mIsObserver = true
        // Reports this screen to tracking under the class's simple name.
        TrackingUtil.setCurrentScreen(activity!!, TAG)
    }

    override fun onPause() {
        super.onPause()
        // Stops the keyboard listener from clearing focus while the screen is not in front.
        mIsObserver = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsObserver = false
    }

    @Optional
    @OnClick(R.id.tvCancel)
    fun cancel() {
        // Does nothing when no listener has been set in the companion.
        mOnClickAddCandidate?.cancel()
    }

    @Optional
    @OnClick(R.id.tvBack)
    fun backClick() {
        back()
    }

    @Optional
    @OnClick(R.id.tvDone)
    fun add() {
        // Done runs the full validation and submit path in the private add.
        add(1)
    }

    fun back() {
        // Clears the reload-menu flag in preferences on both form factors. Only phones also pop
        // this screen, and it also runs after a successful add, just before successAdd.
        preferences()?.setIsReloadMenu(false)
        if (!isTablet) {
            activity?.onBackPressed()
        }
    }

    private fun setListenerEditText() {
        // Set here as well as in onResume, so the listener works from the first layout pass before
        // onResume.
        mIsObserver = true
        val edtCandidateNamePhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
        WordUtils.setCapitalizeTextWatcher(edtCandidateNamePhone)
        val vContent: View? = view
        if (vContent != null) {
            // Runs on every global layout pass of the root view. Util.isKeyboardVisible decides
            // the keyboard state anew each time, so the result never depends on the previous pass.
            vContent.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mIsObserver) {
                        val isOpen = Util.isKeyboardVisible(activity!!)
                        if (isOpen) {
                            DebugLog.e(TAG, "Keyboard opened")
                        } else {
                            // When the keyboard is hidden, both fields lose focus so no cursor
                            // stays in either of them.
                            clearFocus()
                            DebugLog.e(TAG, "Keyboard closed")
                        }
                    }
                }
            })
        }
    }

    /**
     * Clears focus from both input fields. Fields missing from the layout are skipped through the
     * safe calls.
     */
    private fun clearFocus() {
        val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
        edtPhone?.clearFocus()
        val edtFullName = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
        edtFullName?.clearFocus()
    }

    @SuppressLint("SetTextI18n")
    private fun add(actionType: Int) {
        Util.hideKeyboard(activity!!)
        var isError = false
        var isOkPhone = false
        var isMail = false
        // Offline, a toast is shown and any earlier error marks on the fields are left as they
        // are.
        if (!Util.isConnected(context)) {
            Util.showToast(activity!!, null, ActivityUtil.getString(activity!!, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        val edtFullName = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
        // Runs of whitespace collapse to one space, so "Jane   Doe" becomes "Jane Doe". This
        // collapsed form is both what is validated and what is sent.
        val fullName = edtFullName?.text.toString().replace("\\s+".toRegex(), " ")
        val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
        val phoneNumber = edtPhone?.text.toString()
        if (context != null) {
            val colorError = ContextCompat.getColor(requireContext(), R.color.colorErrortext)
            ContextCompat.getColor(requireContext(), R.color.colorText)
            // A case-insensitive compare with the empty string, which amounts to an emptiness
            // check.
            if ("".equals(fullName, ignoreCase = true)) {
                val tvCandidateName = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateName)
                tvCandidateName?.setTextColor(colorError)
                val tvCandidateNameError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                tvCandidateNameError?.visibility = View.VISIBLE
                val tvCandidateNameError1 = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                tvCandidateNameError1?.text = ActivityUtil.getString(activity!!, R.string.candidate_name) + ActivityUtil.getString(activity!!, R.string._is_required)
                val edtCandidateNamePhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
                edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_editext_error)
                isError = true
            } else {
                // Splits on single spaces and drops only trailing empty parts. "Jane Doe" gives 2
                // parts and passes, "Jane" gives 1 and fails, and "Jane " also gives 1 because its
                // trailing empty part is dropped.
                val regionsError: Array<String> = fullName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (regionsError.size < 2) {
                    isError = true
                    val tvCandidateName = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateName)
                    tvCandidateName?.setTextColor(colorError)
                    val tvCandidateNameError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                    tvCandidateNameError?.visibility = View.VISIBLE
                    val tvCandidateNameError1 = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                    tvCandidateNameError1?.text = ActivityUtil.getString(activity!!, R.string.candidate_name_should_contain_first_name_and_last_name)
                    val edtCandidateNamePhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
                    edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_editext_error)
                } else {
                    val edtCandidateNamePhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
                    // A valid name restores the normal border and label color and hides the name
                    // error.
                    edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_border_normal)
                    val tvCandidateName = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateName)
                    tvCandidateName?.setTextColor(mColor!!)
                    val tvCandidateNameError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                    tvCandidateNameError?.visibility = View.GONE
                }
            }
            // An empty contact shows the required message set in onViewCreated and keeps isOkPhone
            // and isMail false.
            if ("".equals(phoneNumber, ignoreCase = true)) {
                val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                edtPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                tvCandidateInfo?.setTextColor(colorError)
                val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                tvCandidateInfoError?.visibility = View.VISIBLE
                isError = true
            } else {
                // Computed before the parse, so the result is also known in the catch branch.
                isOkPhone = NumberUtil.isValidPhone(phoneNumber)
                try {
                    // The parse only sorts the input. A plain run of digits within Long range
                    // stays in this branch, while spaces, dashes, letters, '@' or over-long digit
                    // runs throw and go to the catch. For example, "5551234567" parses and
                    // "555-123-4567" throws.
                    phoneNumber.toLong()
                    if (isOkPhone) {
                        val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                        edtPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                        val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                        tvCandidateInfo?.setTextColor(mColor!!)
                        val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                        tvCandidateInfoError?.visibility = View.GONE
                    } else {
                        // Digits that isValidPhone rejects get the invalid-phone message instead
                        // of the required one.
                        val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                        edtPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                        val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                        tvCandidateInfo?.setTextColor(colorError)
                        val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                        tvCandidateInfoError?.visibility = View.VISIBLE
                        val tvCandidateInfoError1 = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                        tvCandidateInfoError1?.text = ActivityUtil.getString(activity!!, R.string.phone_number_is_invalid)
                        isError = true
                    }
                } catch (e: NumberFormatException) {
                    // Reached for text that is not a plain number. A formatted number that
                    // isValidPhone still accepts, such as one with dashes, passes as a phone;
                    // anything else must be a valid e-mail.
                    isMail = NumberUtil.isValidMail(phoneNumber)
                    if (isOkPhone) {
                        val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                        edtPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                        val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                        tvCandidateInfo?.setTextColor(mColor!!)
                        val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                        tvCandidateInfoError?.visibility = View.GONE
                    } else {
                        if (!isMail) {
                            val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                            edtPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                            val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                            tvCandidateInfo?.setTextColor(colorError)
                            val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                            tvCandidateInfoError?.visibility = View.VISIBLE
                            val tvCandidateInfoError1 = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                            // Neither phone nor e-mail gets the combined message, which replaces
                            // any earlier text in that error view.
                            tvCandidateInfoError1?.text = ActivityUtil.getString(activity!!, R.string.contact_information_should_be_email_or_phone_number)
                            isError = true
                        } else {
                            val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                            edtPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                            val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                            tvCandidateInfo?.setTextColor(mColor!!)
                            val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                            tvCandidateInfoError?.visibility = View.GONE
                        }
                    }
                }
            }
            if (!isError) {
                // Loading is shown before the request. The reply handlers hide it again only while
                // the fragment is still added.
                mainActivity()?.showLoading()
                val companyId: String = preferences()?.currentCompany?.id.toString() + ""
                // With no error, either isOkPhone or isMail is true here. A valid phone is sent as
                // "phone" and anything else as "email", so a value valid as both goes as phone.
                val contactType = if (isOkPhone) "phone" else "email"
                val map: HashMap<String, Any> = HashMap()
                map["name"] = fullName
                map["contact_information"] = phoneNumber
                map["contact_type"] = contactType
                map["company_id"] = companyId
                // Both flags are sent as the string "1", not as a number or boolean.
                map["is_mass_outbound"] = "1"
                map["is_mobile"] = "1"
                var call: Call<JsonObject>? = null
                val header = preferences()?.headers
                // The request is built and queued only when preferences supply headers; with null
                // headers no call is made.
                header?.let {
                    call = mCandidateService?.addCandidate(it, map)
                    // enqueue runs asynchronously, and Retrofit on Android delivers the callbacks
                    // on the main thread, so view updates in them are made on that thread.
                    call?.enqueue(object : Callback<JsonObject?> {
                        @SuppressLint("SetTextI18n")
                        override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                            // The reply may arrive after the fragment is detached. The isAdded
                            // check keeps requireView and activity!! from running then.
                            if (isAdded) {
                                mainActivity()?.hideLoading()
                                var errorMsg = ""
                                var nameCode = ""
                                // A 400 reply carries an errors array, and only its first entry's
                                // message and field are used.
                                if (response.code() == 400) {
                                    var errors: JSONObject?
                                    try {
                                        val errorBody = response.errorBody()?.string() ?: ""
                                        errors = JSONObject(errorBody)
                                        val fileArray = errors.getJSONArray("errors")
                                        val fileObject = fileArray.getJSONObject(0)
                                        errorMsg = fileObject["message"] as? String ?: ""
                                        nameCode = fileObject["field"] as? String ?: ""
                                        // Fields are matched by substring. A field of
                                        // "contact_information" marks the contact field and clears
                                        // the name field, since that text does not contain "name".
                                        // A field of "name" does the reverse.
                                        if (nameCode.contains("contact_information")) {
                                            val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                                            tvCandidateInfo?.setTextColor(colorError)
                                            val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                                            edtPhone?.setBackgroundResource(R.drawable.bg_editext_error)
                                            val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                                            tvCandidateInfoError?.visibility = View.VISIBLE
                                            val tvCandidateInfoError1 = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                                            tvCandidateInfoError1?.text = errorMsg
                                        } else {
                                            val edtPhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateInfoPhone)
                                            edtPhone?.setBackgroundResource(R.drawable.bg_border_normal)
                                            val tvCandidateInfo = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfo)
                                            tvCandidateInfo?.setTextColor(mColor!!)
                                            val tvCandidateInfoError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateInfoError)
                                            tvCandidateInfoError?.visibility = View.GONE
                                        }
                                        // Checked independently of the contact match, so each
                                        // field is either marked or reset on every 400 reply.
                                        if (nameCode.contains("name")) {
                                            val edtCandidateNamePhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
                                            edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_editext_error)
                                            val tvCandidateName = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateName)
                                            tvCandidateName?.setTextColor(colorError)
                                            val tvCandidateNameError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                                            tvCandidateNameError?.visibility = View.VISIBLE
                                            val tvCandidateNameError1 = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                                            tvCandidateNameError1?.text = errorMsg
                                        } else {
                                            val edtCandidateNamePhone = requireView().findViewById<EditTextCustomView>(R.id.edtCandidateNamePhone)
                                            edtCandidateNamePhone?.setBackgroundResource(R.drawable.bg_border_normal)
                                            val tvCandidateName = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateName)
                                            tvCandidateName?.setTextColor(mColor!!)
                                            val tvCandidateNameError = requireView().findViewById<TextViewCustomView>(R.id.tvCandidateNameError)
                                            tvCandidateNameError?.visibility = View.GONE
                                        }
                                        DebugLog.d(TAG, errorBody)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    } catch (ex: JSONException) {
                                        ex.printStackTrace()
                                    }
                                } else if (response.isSuccessful) {
                                    val responBody = response.body()
                                    var data: CandidateNew? = null
                                    // The Gson JsonObject body is serialized back to text and
                                    // parsed again into CandidateNew. A parse failure is logged
                                    // and data stays null.
                                    val json = responBody?.toString()
                                    if (json != null) {
                                        try {
                                            data = Gson().fromJson(json, CandidateNew::class.java)
                                        } catch (e: Exception) {
                                            DebugLog.d("ERROR", e.message ?: "")
                                        }
                                    }
                                    // back() runs first, then the listener receives the result,
                                    // which may be null.
                                    back()
                                    mOnClickAddCandidate?.successAdd(data)
                                } else if (response.code() == AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value || response.code() == AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value || response.code() == AppParams.ServerErrorCode.ERROR_CODE_FOBIRTEN.value) {
                                    ActivityUtil.callActivity(activity!!, LoginActivity::class.java, true)
                                }
                            }
                        }

                        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                            // Loading is hidden and the toast is shown only while attached.
                            if (isAdded) {
                                mainActivity()?.hideLoading()
                                // Shows the throwable's message, or "Error" when it has none, as
                                // an error toast.
                                Util.showToast(activity!!, null, if (t.message != null) t.message else "Error", R.color.colorErrortext, R.color.colorWhite, 0, 0)
                            }
                        }
                    })
                }
            }
        }
    }


    companion object {
        val TAG = CampaignAddContactFragment::class.java.simpleName
        /**
         * Held in the companion, so one listener is shared by every instance of this fragment. The
         * last one set wins, and it stays set after a fragment is destroyed.
         */
        private var mOnClickAddCandidate: OnClickAddCandidate? = null
        /**
         * Argument key written by newInstance and read back in onCreate.
         */
        private const val NAME = "NAME_EXTRA"

        fun setOnClickAddCandidate(onClickAddCandidate: OnClickAddCandidate) {
            // Must be called before the user can finish or cancel, or those events reach no one.
            mOnClickAddCandidate = onClickAddCandidate
        }

        fun newInstance(name: String): CampaignAddContactFragment {
            // The name passed here is what onViewCreated later sorts into the name or contact
            // field.
            val fragment = CampaignAddContactFragment()
            val bundle = Bundle()
            bundle.putString(NAME, name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
