/*
 * Shows a six-field one-time-code entry screen and hands the finished code to the static
 * OnClickOtpView callback, which also receives cancel requests. onCreate copies the newInstance
 * arguments into mPhoneEmail and mErrorString. onViewCreated then runs init before
 * setPINListeners, so the fields that showError clears during init trigger no watcher. Text
 * watchers move focus forward as digits arrive, key listeners move it back on delete, and paste
 * listeners spread clipboard digits across the remaining fields. The forgot-code and error panels
 * ask AuthViewModel for a new code, and a reply with success true returns the view to the normal
 * input state.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.GoEditTextListener
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.JsonObject
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_otp_view.*
import org.jsoup.helper.StringUtil

/**
 * One instance is the focus and key listener for all six fields, and each callback branches on the
 * view id or on which field it was attached to.
 */
class OtpViewFragment : BaseFragment(), View.OnFocusChangeListener, View.OnKeyListener {
    /**
     * Created on the first code request in twoFACode and reused for later requests.
     */
    private var authViewModel: AuthViewModel? = null
    private val TAG = OtpViewFragment::class.java.simpleName
    /**
     * Stays empty unless passed to newInstance. It is sent as phone_or_email and shown in the
     * description and both panel labels.
     */
    private var mPhoneEmail = ""
    /**
     * A non-blank value puts the view into the error state as soon as init runs.
     */
    private var mErrorString = ""

    /**
     * loginWithOtp receives the concatenation of the six fields from valueCode. cancel is only
     * called when Cancel is pressed outside the error state.
     */
    interface OnClickOtpView {
        fun loginWithOtp(code: String)
        fun cancel()
    }

    companion object {
        private const val PHONE_EMAIL = "PHONE_EMAIL_EXTRA"
        private const val ERROR = "ERROR_EXTRA"
        /**
         * Held in the companion object, so one callback is shared by every instance and outlives
         * any single fragment. While it is null, submissions and cancels are silently dropped by
         * the safe calls.
         */
        var mOnClickOtpView: OnClickOtpView? = null
        fun setOnClickOtpView(onClickOtpView: OnClickOtpView)
        {
            mOnClickOtpView = onClickOtpView
        }

        /**
         * Leaves both arguments unset, so no error is shown and the description is formatted with
         * an empty string.
         */
        fun newInstance(): OtpViewFragment {
            return OtpViewFragment()
        }

        /**
         * Values go through the arguments Bundle rather than fields, so the framework restores
         * them when it recreates the fragment.
         */
        fun newInstance(phoneEmail: String, errorString: String): OtpViewFragment {
            val fragment = OtpViewFragment()
            val bundle = Bundle()
            bundle.putString(PHONE_EMAIL, phoneEmail)
            bundle.putString(ERROR, errorString)
            fragment.setArguments(bundle)
            return fragment
        }

    }

    /**
     * A key that is present but maps to null still yields an empty string because of the elvis
     * fallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(PHONE_EMAIL)) {
                mPhoneEmail = bundle.getString(PHONE_EMAIL) ?: ""
            }
            if (bundle.containsKey(ERROR)) {
                mErrorString = bundle.getString(ERROR) ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_otp_view, container, false)
        // Binds the @OnClick methods below. With @Optional, a layout that lacks one of those ids
        // does not fail the binding.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first. Otherwise the clearing done by showError would run through the text
        // watchers and their focus moves.
        init()
        setPINListeners()
    }

    @Optional
    @OnClick(R.id.tvOtpViewInputForget)
    fun callForgetCode() {
        if (llOtpViewInput != null) {
            llOtpViewInput.visibility = View.GONE
        }
        if (llOtpViewForgetCode != null) {
            llOtpViewForgetCode.visibility = View.VISIBLE
        }
    }

    @Optional
    @OnClick(R.id.tvOtpViewForgetCancel)
    fun cancel2FA() {
        if (llOtpViewInput != null) {
            llOtpViewInput.visibility = View.VISIBLE
        }
        if (llOtpViewForgetCode != null) {
            llOtpViewForgetCode.visibility = View.GONE
        }
    }

    @Optional
    @OnClick(R.id.tvOtpViewInputErrorSend, R.id.tvOtpViewForgetSend)
    fun send() {
        twoFACode()
    }

    @Optional
    @OnClick(R.id.tvOtpViewInputCancel)
    fun cancel() {
        if (llOtpViewInputError != null && llOtpViewInputError.visibility == View.VISIBLE) {
            showNormal()
        } else {
            mOnClickOtpView?.cancel()
        }
    }

    /**
     * Hides the keyboard and shows the loading view, then builds the header and body maps and
     * observes the returned LiveData. observeForever is not bound to the fragment lifecycle. The
     * isAdded check therefore keeps a reply that arrives after detachment away from the views, and
     * in that case the loading view is never hidden.
     */
    private fun twoFACode() {
        Util.hideKeyboard(activity)
        Util.showLoading(llLoadingView, loadingView)
        val headers: HashMap<String, Any> = HashMap()
        headers[AppParams.HeadersRequest.HTTP_APP_VERSION.value] =
            "1.2.9"
        val body: HashMap<String, Any> = HashMap()
        body["phone_or_email"] = mPhoneEmail
        // Scoped to this fragment through ViewModelProvider(this), so repeated sends use the same
        // view model.
        if (authViewModel == null) {
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }
        authViewModel!!.twoFACode(headers, body)
            .observeForever { jsonObject: JsonObject? ->
                if (isAdded) {
                    Util.hideLoading(llLoadingView, loadingView)
                    update2FA(jsonObject)
                }
            }
    }

    /**
     * Only a JSON reply whose success field is true calls showNormal. A null reply, a missing key
     * or false leaves the current panel as it is, with the loading view already hidden by the
     * caller.
     */
    private fun update2FA(jsonObject: JsonObject?)
    {
        if (jsonObject != null) {
            var is2FASuccesed = false
            if (jsonObject.has("success")) {
                val success = jsonObject["success"]
                is2FASuccesed = success.asBoolean
            }
            if (is2FASuccesed)
            {
                showNormal()
            }
        }
    }


    /**
     * Watches edt and uses edtAction as the field that receives focus next. If either is null, no
     * watcher is attached. For the sixth field both arguments are the same view.
     */
    private fun addTextChangedListeners(edt: EditText?, edtAction: EditText?) {
        if (edt != null && edtAction != null) {
            edt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Each non-empty change moves focus to the next field. Example: typing 7 into the
                // first field focuses the second, clears any error styling and keeps only one
                // character. In the sixth field, focus is set on the field itself and then dropped
                // by hideSoftKeyboard, and neither the truncation nor showNormal runs.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        if (edt == pinSixthEdittext) {
                            setFocus(edtAction)
                            hideSoftKeyboard(pinSixthEdittext)
                        } else {
                            setFocus(edtAction)
                            setChangeTextWatcher(s, edt, this)
                        }
                    }
                }

                // Every change that leaves a digit in the sixth field, including one made by
                // pasting, submits the concatenated code through the shared callback.
                override fun afterTextChanged(s: Editable?) {
                    if (edt == pinSixthEdittext && !s.isNullOrEmpty()) {
                        DebugLog.d(TAG, "OTP code entered")
                        mOnClickOtpView?.loginWithOtp(valueCode())
                    }
                }
            })
        }
    }

    /**
     * Chains the fields as 1→2, 2→3 and so on up to 5→6, with 6 pointing to itself. All six share
     * this fragment as focus and key listener.
     */
    private fun setPINListeners() {
        addTextChangedListeners(pinFirstEdittext, pinSecondEdittext)
        addTextChangedListeners(pinSecondEdittext, pinThirdEdittext)
        addTextChangedListeners(pinThirdEdittext, pinForthEdittext)
        addTextChangedListeners(pinForthEdittext, pinFifthEdittext)
        addTextChangedListeners(pinFifthEdittext, pinSixthEdittext)
        addTextChangedListeners(pinSixthEdittext, pinSixthEdittext)
        pinFirstEdittext?.onFocusChangeListener = this
        pinSecondEdittext?.onFocusChangeListener = this
        pinThirdEdittext?.onFocusChangeListener = this
        pinForthEdittext?.onFocusChangeListener = this
        pinFifthEdittext?.onFocusChangeListener = this
        pinSixthEdittext?.onFocusChangeListener = this
        pinFirstEdittext?.setOnKeyListener(this)
        pinSecondEdittext?.setOnKeyListener(this)
        pinThirdEdittext?.setOnKeyListener(this)
        pinForthEdittext?.setOnKeyListener(this)
        pinFifthEdittext?.setOnKeyListener(this)
        pinSixthEdittext?.setOnKeyListener(this)
        // The clipboard is looked up once, and pasteData is shared by all six paste listeners
        // below.
        var clipboard: ClipboardManager? = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        var pasteData = ""
        // On paste, spread the clipboard digits over this field and the ones after it
        pinFirstEdittext?.addListener(object : GoEditTextListener {
            override fun onUpdate() {
                // Reads only the first clip item and strips it to digits. Example: "12-34 56"
                // becomes "123456", and fields one to six get 1 to 6 in turn. Digits after the
                // sixth are dropped because the when has no branch for them. Each setText fires
                // that field's watcher, so setting the sixth field also submits the code.
                if ((clipboard?.primaryClip?.itemCount ?: 0)  > 0) {
                    pasteData = clipboard?.primaryClip?.getItemAt(0)?.text.toString()
                    pasteData = returnNumber(pasteData)
                    for (i in 1..pasteData.length) {
                        when (i) {
                            1 -> pinFirstEdittext?.setText(pasteData.substring(i - 1, i))
                            2 -> pinSecondEdittext?.setText(pasteData.substring(i - 1, i))
                            3 -> pinThirdEdittext?.setText(pasteData.substring(i - 1, i))
                            4 -> pinForthEdittext?.setText(pasteData.substring(i - 1, i))
                            5 -> pinFifthEdittext?.setText(pasteData.substring(i - 1, i))
                            6 -> pinSixthEdittext?.setText(pasteData.substring(5, i))
                        }
                    }
                }
            }
        })

        // The same pattern shifted to start at the second field. Up to five digits fill fields two
        // to six, and substring(4, i) with i = 5 takes the fifth digit.
        pinSecondEdittext?.addListener(object : GoEditTextListener {
            override fun onUpdate() {
                if ((clipboard?.primaryClip?.itemCount ?: 0)  > 0) {
                    pasteData = clipboard?.primaryClip?.getItemAt(0)?.text.toString()
                    pasteData = returnNumber(pasteData)
                    for (i in 1..pasteData.length) {
                        when (i) {
                            1 -> pinSecondEdittext?.setText(pasteData.substring(i - 1, i))
                            2 -> pinThirdEdittext?.setText(pasteData.substring(i - 1, i))
                            3 -> pinForthEdittext?.setText(pasteData.substring(i - 1, i))
                            4 -> pinFifthEdittext?.setText(pasteData.substring(i - 1, i))
                            5 -> pinSixthEdittext?.setText(pasteData.substring(4, i))
                        }
                    }
                }
            }
        })

        // Starts at the third field, so at most four digits are used and any further ones are
        // ignored.
        pinThirdEdittext?.addListener(object : GoEditTextListener {
            override fun onUpdate() {
                if ((clipboard?.primaryClip?.itemCount ?: 0)  > 0) {
                    pasteData = clipboard?.primaryClip?.getItemAt(0)?.text.toString()
                    pasteData = returnNumber(pasteData)
                    for (i in 1..pasteData.length) {
                        when (i) {
                            1 -> pinThirdEdittext?.setText(pasteData.substring(i - 1, i))
                            2 -> pinForthEdittext?.setText(pasteData.substring(i - 1, i))
                            3 -> pinFifthEdittext?.setText(pasteData.substring(i - 1, i))
                            4 -> pinSixthEdittext?.setText(pasteData.substring(i - 1, i))
                        }
                    }
                }
            }
        })

        // Starts at the fourth field, so only the first three digits are used.
        pinForthEdittext?.addListener(object : GoEditTextListener {
            override fun onUpdate() {
                if ((clipboard?.primaryClip?.itemCount ?: 0)  > 0) {
                    pasteData = clipboard?.primaryClip?.getItemAt(0)?.text.toString()
                    pasteData = returnNumber(pasteData)
                    for (i in 1..pasteData.length) {
                        when (i) {
                            1 -> pinForthEdittext?.setText(pasteData.substring(i - 1, i))
                            2 -> pinFifthEdittext?.setText(pasteData.substring(i - 1, i))
                            3 -> pinSixthEdittext?.setText(pasteData.substring(i - 1, i))
                        }
                    }
                }
            }
        })

        // Starts at the fifth field, so only the first two digits are used.
        pinFifthEdittext?.addListener(object : GoEditTextListener {
            override fun onUpdate() {
                if ((clipboard?.primaryClip?.itemCount ?: 0)  > 0) {
                    pasteData = clipboard?.primaryClip?.getItemAt(0)?.text.toString()
                    pasteData = returnNumber(pasteData)
                    for (i in 1..pasteData.length) {
                        when (i) {
                            1 -> pinFifthEdittext?.setText(pasteData.substring(i - 1, i))
                            2 -> pinSixthEdittext?.setText(pasteData.substring(i - 1, i))
                        }
                    }
                }
            }
        })

        // Only the first digit reaches the sixth field, which then submits through its watcher.
        pinSixthEdittext?.addListener(object : GoEditTextListener {
            override fun onUpdate() {
                if ((clipboard?.primaryClip?.itemCount ?: 0) > 0) {
                    pasteData = clipboard?.primaryClip?.getItemAt(0)?.text.toString()
                    pasteData = returnNumber(pasteData)
                    for (i in 1..pasteData.length) {
                        when (i) {
                            1 -> pinSixthEdittext?.setText(pasteData.substring(i - 1, i))
                        }
                    }
                }
            }
        })

        // The IME "Go" action on the last field submits the code
        pinSixthEdittext?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Consumes only the Go action. Any other action returns false and gets the default
                // handling.
                return if (actionId == EditorInfo.IME_ACTION_GO) {
                    mOnClickOtpView?.loginWithOtp(valueCode())
                    true
                } else {
                    false
                }
            }
        })
    }

    /**
     * Removes every run of non-digit characters. Example: "a1 b2" becomes "12". A clip with no
     * digits yields an empty string, so the paste loops run zero times.
     */
    private fun returnNumber(str: String): String {
        return str.replace("\\D+".toRegex(), "")
    }

    /**
     * Acts only when a field gains focus: it reselects the contents through setFocus and shows the
     * keyboard. Losing focus does nothing.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.pinFirstEdittext -> {
                if (hasFocus) {
                    setFocus(pinFirstEdittext)
                    showSoftKeyboard(pinFirstEdittext)
                }
            }
            R.id.pinSecondEdittext -> {
                if (hasFocus) {
                    setFocus(pinSecondEdittext)
                    showSoftKeyboard(pinSecondEdittext)
                }
            }
            R.id.pinThirdEdittext -> {
                if (hasFocus) {
                    setFocus(pinThirdEdittext)
                    showSoftKeyboard(pinThirdEdittext)
                }
            }
            R.id.pinForthEdittext -> {
                if (hasFocus) {
                    setFocus(pinForthEdittext)
                    showSoftKeyboard(pinForthEdittext)
                }
            }
            R.id.pinFifthEdittext -> {
                if (hasFocus) {
                    setFocus(pinFifthEdittext)
                    showSoftKeyboard(pinFifthEdittext)
                }
            }
            R.id.pinSixthEdittext -> {
                if (hasFocus) {
                    setFocus(pinSixthEdittext)
                    showSoftKeyboard(pinSixthEdittext)
                }
            }
        }
    }

    private fun showSoftKeyboard(editText: EditText?) {
        if (editText == null) {
            return
        }
        // Flag 0 asks for the keyboard without any extra show flags. If the fragment has no
        // activity, the safe casts make this a no-op.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, 0)
    }

    /**
     * After hiding the keyboard it also clears focus, so no field stays focused once the sixth
     * digit is entered.
     */
    fun hideSoftKeyboard(editText: EditText?) {
        if (editText == null) {
            return
        }
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }

    /**
     * Resets the panels to the input view and formats the description string resource with
     * mPhoneEmail. It then enters the error state when mErrorString is not blank, which for
     * jsoup's isBlank means not empty or whitespace only. showError runs after the visibility
     * resets and overrides them.
     */
    private fun init()
    {
        if (llOtpViewInput != null) {
            llOtpViewInput.visibility = View.VISIBLE
        }
        if (llOtpViewForgetCode != null) {
            llOtpViewForgetCode.visibility = View.GONE
        }
        if (llOtpViewInputForget != null) {
            llOtpViewInputForget.visibility = View.VISIBLE
        }
        if (llOtpViewInputError != null) {
            llOtpViewInputError.visibility = View.GONE
        }
        if (tvOtpViewDescription != null) {
            val description = String.format(
                ActivityUtil.getString(
                    activity,
                    R.string.we_just_sent_a_code_to_span_classphoneemailphone_emailsspan_please_enter_the_code_to_continue
                ),  mPhoneEmail)
            tvOtpViewDescription?.text = description
        }
        if (!StringUtil.isBlank(mErrorString)) {
            showError()
        }
        if (tvOtpViewForgetPhoneMail != null) {
            tvOtpViewForgetPhoneMail?.text = mPhoneEmail
        }
        if (tvOtpViewInputErrorPhoneMail != null) {
            tvOtpViewInputErrorPhoneMail?.text = mPhoneEmail
        }
    }

    /**
     * The caret is moved to the end, then a non-empty field is fully selected. A typed digit
     * therefore replaces the existing one instead of appending, while an empty field just gets the
     * caret.
     */
    private fun setFocus(editText: EditText?) {
        if (editText == null) {
            return
        }
        editText.setSelection(editText.length())
        if (editText.length() > 0) {
            editText.selectAll()
        }
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

    /**
     * Drops focus from all six fields without touching their text.
     */
    fun clearFocus() {
        pinFirstEdittext?.clearFocus()
        pinSecondEdittext?.clearFocus()
        pinThirdEdittext?.clearFocus()
        pinForthEdittext?.clearFocus()
        pinFifthEdittext?.clearFocus()
        pinSixthEdittext?.clearFocus()
    }

    /**
     * Any typing in fields one to five clears the error styling through showNormal. If a field
     * holds more than one character, only the first is kept. The watcher is removed around setText
     * so the truncation does not re-enter onTextChanged. Example: "45" becomes "4".
     */
    private fun setChangeTextWatcher(s: CharSequence, editText: EditText?, textWatcher: TextWatcher) {
        if (editText == null) {
            return
        }
        showNormal()
        if (s.length > 1) {
            editText.removeTextChangedListener(textWatcher)
            editText.setText(s.toString().substring(0, 1))
            editText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Hides the keyboard, colors and empties all six fields, shows mErrorString, swaps the forget
     * link for the error panel and attaches the shake animation to the pin row.
     */
    private fun showError() {
        Util.hideKeyboard(activity)
        setErrorBackGround(pinFirstEdittext)
        setErrorBackGround(pinSecondEdittext)
        setErrorBackGround(pinThirdEdittext)
        setErrorBackGround(pinForthEdittext)
        setErrorBackGround(pinFifthEdittext)
        setErrorBackGround(pinSixthEdittext)
        clearText(pinFirstEdittext)
        clearText(pinSecondEdittext)
        clearText(pinThirdEdittext)
        clearText(pinForthEdittext)
        clearText(pinFifthEdittext)
        clearText(pinSixthEdittext)
        if (tvOtpViewInputError != null) {
            tvOtpViewInputError.visibility = View.VISIBLE
        }
        if (tvOtpViewInputError != null) {
            tvOtpViewInputError.text = mErrorString
        }
        if (llOtpViewInputError != null) {
            llOtpViewInputError.visibility = View.VISIBLE
        }
        if (llOtpViewInputForget != null) {
            llOtpViewInputForget.visibility = View.GONE
        }
        if (pinLayout != null) {
            pinLayout?.setAnimation(EffectUtil.shakeError())
        }
    }

    /**
     * Restores the panel visibility and the normal field backgrounds, but leaves any entered
     * digits in place.
     */
    private fun showNormal() {
        if (llOtpViewInput != null) {
            llOtpViewInput.visibility = View.VISIBLE
        }
        if (llOtpViewForgetCode != null) {
            llOtpViewForgetCode.visibility = View.GONE
        }
        if (tvOtpViewInputError != null) {
            tvOtpViewInputError.visibility = View.GONE
        }
        if (llOtpViewInputError != null) {
            llOtpViewInputError.visibility = View.GONE
        }
        if (llOtpViewInputForget != null) {
            llOtpViewInputForget.visibility = View.VISIBLE
        }
        setDefaultBackGround(pinFirstEdittext)
        setDefaultBackGround(pinSecondEdittext)
        setDefaultBackGround(pinThirdEdittext)
        setDefaultBackGround(pinForthEdittext)
        setDefaultBackGround(pinFifthEdittext)
        setDefaultBackGround(pinSixthEdittext)
    }

    private fun setDefaultBackGround(editText: EditText?) {
        editText?.setBackgroundResource(R.drawable.bg_border_normal)
    }

    private fun setErrorBackGround(editText: EditText?) {
        editText?.setBackgroundResource(R.drawable.bg_editext_error)
    }

    /**
     * Empties the field and then drops its focus.
     */
    private fun clearText(editText: EditText?) {
        editText?.text?.clear()
        editText?.clearFocus()
    }

    /**
     * Joins the fields in order with no length check. Example: 1, 2, empty, 4, 5, 6 gives "12456",
     * and that five-character string is what loginWithOtp receives. trim removes only leading and
     * trailing whitespace.
     */
    private fun valueCode(): String {
        var strCode = ""
        if (pinFirstEdittext != null) {
            strCode += pinFirstEdittext?.text?.toString()
        }
        if (pinSecondEdittext != null) {
            strCode += pinSecondEdittext?.text?.toString()
        }
        if (pinThirdEdittext != null) {
            strCode += pinThirdEdittext?.text?.toString()
        }
        if (pinForthEdittext != null) {
            strCode += pinForthEdittext?.text?.toString()
        }
        if (pinFifthEdittext != null) {
            strCode += pinFifthEdittext?.text?.toString()
        }
        if (pinSixthEdittext != null) {
            strCode += pinSixthEdittext?.text?.toString()
        }
        return strCode.trim().toString()
    }

    /**
     * Handles only key-down DEL. On an empty field, it moves focus to the previous field and
     * consumes the key. On a non-empty field it returns false, so the default delete removes the
     * digit. Example: DEL in an empty fourth field focuses the third and selects its digit, so a
     * second DEL clears it. The first field is never intercepted, and a non-empty third field
     * reaches the final return false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            val idView = v.id
            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> when (idView) {
                    R.id.pinFirstEdittext -> return false
                    R.id.pinSecondEdittext -> if (pinSecondEdittext?.text.toString().length == 0) {
                        setFocus(pinFirstEdittext)
                        return true
                    } else {
                        return false
                    }
                    R.id.pinThirdEdittext -> if (pinThirdEdittext?.text.toString().length == 0) {
                        setFocus(pinSecondEdittext)
                        return true
                    }
                    R.id.pinForthEdittext -> if (pinForthEdittext?.text.toString().length == 0) {
                        setFocus(pinThirdEdittext)
                        return true
                    } else {
                        return false
                    }
                    R.id.pinFifthEdittext -> if (pinFifthEdittext?.text?.toString()?.length == 0) {
                        setFocus(pinForthEdittext)
                        return true
                    } else {
                        return false
                    }
                    R.id.pinSixthEdittext -> if (pinSixthEdittext?.text.toString().length == 0) {
                        setFocus(pinFifthEdittext)
                        return true
                    } else {
                        return false
                    }
                }
            }
        }
        return false
    }

}
