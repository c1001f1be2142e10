/*
 * Runs a two-step sign-in screen. The user enters an identifier, lookup asks the server whether it
 * exists, and a second panel then takes a password or PIN that login posts. If the login response
 * demands two-factor authentication, an OtpViewFragment fills the OTP container and hands its code
 * back through loginWithOtp, which repeats login with that code. Results arrive through
 * AuthViewModel LiveData observers, and error responses arrive through the RepositoryImplement
 * listener registered in onViewCreated. A successful login stores the user in AppPreferences,
 * opens MainActivity and finishes the host activity. All views are looked up with requireView, so
 * every helper here may run only while the fragment's view exists.
 */
package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.LoginSSOActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.OAuth2Activity
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.InternetUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.Calendar
import java.util.HashMap

import org.apache.commons.lang.StringUtils

import retrofit2.Response

/**
 * Login screen: looks up the user, then signs in with password or PIN and an optional OTP code
 */
class LoginFragment : BaseFragment(), OtpViewFragment.OnClickOtpView {
    /**
     * Used as the DebugLog tag in the error handlers below.
     */
    private val TAG = LoginFragment::class.java.simpleName
    /**
     * Filled from the IS_SHOW_FINGER argument in onCreate. After a successful login it is passed
     * on to MainActivity under the same key, then reset to false.
     */
    private var mIsShowFinger: Boolean = false
    /**
     * Filled from the CANDIDATE_ID argument in onCreate, and stays 0 when that argument is absent.
     */
    private var mCadidateID: Int = 0

    /**
     * Created lazily by lookup or login with ViewModelProvider(this). Whichever call comes first
     * creates it, and both calls then share the same fragment-scoped instance.
     */
    private var mAuthViewModel: AuthViewModel? = null

    /**
     * A flag to indicates: user login by finger print or not
     */
    private var mIsFinger: Boolean = false

    private var mIsForceUpdate: Boolean = false

    /**
     * Set by loginWithOtp and sent as the "code" field of the next login request. login empties it
     * right after copying it, so a later plain retry sends an empty code.
     */
    private var mOtpCode = ""
    /**
     * Taken from the send_2fa_via field of a login response and kept when a later response lacks
     * that field. It is handed to OtpViewFragment on the first OTP prompt and again when an error
     * body arrives while the OTP view is showing.
     */
    private var mSend2faVia = ""

    /**
     * Filled from the TOKEN argument, and stays empty when the argument is missing or holds null.
     */
    private var mToken = ""

    /**
     * 0 - phone number
     * 1 - email
     * 2 - employee id
     *
     */
    private var mLoginType = LoginFragment.LoginType.EMPLOYEE_ID.ordinal

    /**
     * OtpViewFragment calls this through the listener registered in callOtpView. login reads the
     * identifier and password fields again, so they must still hold the values from the first
     * attempt.
     */
    override fun loginWithOtp(code: String) {
        mOtpCode = code
        login()
    }

    /**
     * OTP cancel callback that resets the screen to its starting state. It hides the loading
     * overlay and the error banner, lets init bring back the login panel and hide the OTP
     * container, and empties both input fields.
     */
    override fun cancel() {
        Util.hideLoading(
            requireView().findViewById(R.id.llLoadingView),
            requireView().findViewById(R.id.loadingView)
        )

        requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility = View.GONE

        init()
        clearText()

        val containerOtpView = requireView().findViewById<FrameLayout>(R.id.containerOtpView)
        // Drops the views the OTP fragment placed in the container, so an empty container is left
        // behind once init has hidden it.
        containerOtpView?.removeAllViews()
    }

    /**
     * Each argument is read only if its key is present, so an instance built with the no-argument
     * newInstance keeps the defaults 0, false and "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            if (containsKey(CANDIDATE_ID)) {
                // newInstance stores the candidate as a serializable boxed Int, and getInt reads
                // that value back as an Int.
                mCadidateID = getInt(CANDIDATE_ID)
            }
            if (containsKey(IS_SHOW_FINGER)) {
                mIsShowFinger = getBoolean(IS_SHOW_FINGER)
            }

            if (containsKey(TOKEN)) {
                mToken = getString(TOKEN).orEmpty()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Binds the @OnClick methods below to their views. Because each one is also marked
        // @Optional, a layout that lacks one of those views does not cause an error at bind time.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The remember-login checkbox is restored from preferences and stays checked when no
        // preferences object is available.
        requireView().findViewById<CheckBoxCustomView>(R.id.cbLoginRememberLogin)?.isChecked =
            preferences()?.rememberLogin
                ?: true

        // Both setup calls use requireView, which is why they run here and not in onCreate, where
        // the view does not exist yet.
        setOnEventEditTex()
        init()

        // Error responses from the repository layer reach the screen through this listener. Every
        // UI callback first checks isAdded, because a response can arrive after the fragment has
        // left its activity.
        RepositoryImplement.setResponseListener(object : RepositoryInterface {
            override fun startLoading() {}

            override fun endLoading() {}

            override fun onSuccess() {
                if (isAdded) {
                    Util.hideLoading(
                        requireView().findViewById(R.id.llLoadingView),
                        requireView().findViewById(R.id.loadingView)
                    )
                }
            }

            // The numeric error code is not shown: every code produces the same generic retry
            // message.
            override fun onFailCode(codeError: Int) {
                if (isAdded) {
                    Util.hideLoading(
                        requireView().findViewById(R.id.llLoadingView),
                        requireView().findViewById(R.id.loadingView)
                    )
                    showError(
                        ActivityUtil.getString(
                            activity,
                            R.string.an_error_has_occurred_please_try_again_later
                        )
                    )
                }
            }

            // showError hides the banner instead when the message is null or empty, but it still
            // clears the password field.
            override fun onFailMessageError(messageError: String?) {
                if (isAdded) {
                    showError(messageError)
                    Util.hideLoading(
                        requireView().findViewById(R.id.llLoadingView),
                        requireView().findViewById(R.id.loadingView)
                    )
                }
            }

            override fun checkConnection() {}
            // Reads the error body and shows the message of the first entry of its "errors" array.
            // For example, {"errors":[{"message":"Bad code"}]} yields "Bad code". A body without
            // an "errors" key shows nothing. Unparseable JSON falls through to the catch and shows
            // the generic message.
            override fun onFailCodeJson(data: Response<JsonObject>) {
                if (isAdded) {
                    Util.hideLoading(
                        requireView().findViewById(R.id.llLoadingView),
                        requireView().findViewById(R.id.loadingView)
                    )
                    // The error body is read into a string once here and then parsed from that
                    // string.
                    val dataJson = data.errorBody()?.string()
                    try {
                        var array: JsonArray? = null
                        val jsonObject = JsonUtil.convertStringToJson(dataJson)
                        if (jsonObject != null && jsonObject.has("errors")) {
                            array = jsonObject["errors"]?.asJsonArray
                        }
                        if (array != null) {
                            var message = ""
                            if (array!!.size() > 0) {
                                val jsonObject = array!!.get(0).asJsonObject
                                message = if (jsonObject.has("message")) {
                                    jsonObject["message"].asString.orEmpty()
                                } else {
                                    ""
                                }
                            }
                            // While the OTP container is visible the login panel is hidden, so the
                            // message is routed back into a fresh OTP view instead of the hidden
                            // banner.
                            if (requireView().findViewById<FrameLayout>(R.id.containerOtpView)?.visibility == View.VISIBLE) callOtpView(mSend2faVia, message) else showError(message)
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                        showError(
                            ActivityUtil.getString(
                                activity,
                                R.string.an_error_has_occurred_please_try_again_later
                            )
                        )
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            preferences()?.removeToken()
            TrackingUtil.setCurrentScreen(activity, "Login")
            if (EnvironmentUtil.isMcHire) {
                settingCopyRightMcHire()
            } else {
                settingCopyRight()
            }
        }
    }

    @OnClick(R.id.txtSignupNow)
    @Optional
    fun signup() {
        // Opens the signup page in an external browser.
        ActivityUtil.callWebBrowser(activity, "https://company.example/signup")
    }

    @OnClick(R.id.txtLoginWithParadox)
    @Optional
    fun loginByParadox() {
        // gotoLoginFragment decides between showing the inline credential form and starting the
        // OAuth2 screen.
        gotoLoginFragment()
    }

    @OnClick(R.id.txtLoginAsEmployee)
    @Optional
    fun loginByEmployee() {
        // Opens the SSO login activity and hides the keyboard.
        ActivityUtil.callActivity(activity, LoginSSOActivity::class.java, false)
        Util.hideKeyboard(activity)
    }

    @OnClick(R.id.btnLoginUserNext)
    @Optional
    fun next() {
        // A missing field or null text becomes an empty string, which lookup then flags as an
        // identifier error.
        val userText = requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.text?.toString().orEmpty()
        lookup(userText)
    }

    @OnClick(R.id.btnLoginUserLogin)
    @Optional
    fun signIn() {
        login()
    }

    @OnClick(R.id.imgLoginInputPassClose)
    @Optional
    fun cancelInputPass() {
        // Returns from the password step to the identifier step and clears the password.
        showInputPass(false)
    }

    /**
     * Under the EnvironmentUtil flag there are three levels: the hire panel, the identifier step
     * and the password step. isShown is true only when the view and all its ancestors are visible.
     */
    @OnClick(R.id.imgLoginBack)
    @Optional
    fun backInputPass() {
        if (EnvironmentUtil.isMcHire) {
            val rlMchire = requireView().findViewById<RelativeLayout>(R.id.rlLoginHire)
            val isShowMchire = rlMchire?.isShown ?: false

            val rlLoginUserName = requireView().findViewById<LinearLayout>(R.id.llLoginInputUser)
            val isShowUserName = rlLoginUserName?.isShown ?: false

            // When the identifier step is visible and the hire panel is not, Back returns to the
            // hire panel. In any other state it leaves the password step.
            if (!isShowMchire && isShowUserName) {
                showHideMchire(true)
            } else {
                showInputPass(false)
            }
        } else {
            showInputPass(false)
        }

        // Whichever branch ran, the inline field errors and the general banner are cleared.
        errorPass(false)
        errorUser(false)
        requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility = View.GONE
    }

    /**
     * Clear text in input fields
     */
    private fun clearText() {
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.text?.clear()
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.text?.clear()
    }

    //region Process
    /**
     * Init Fragment
     */
    private fun init() {
        // Focus goes to the identifier field only without the EnvironmentUtil flag, because with
        // the flag set the hire panel is shown first.
        if (!EnvironmentUtil.isMcHire) {
            requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.requestFocus()
        }
        requireView().findViewById<ImageView>(R.id.imgLoginBack)?.setImageResource(R.drawable.ic_arrow_back)
        ActivityUtil.fillColorImageView(
                context,
                requireView().findViewById(R.id.imgLoginBack),
                R.color.colorNoChat
        )
        // Shows the login panel and hides the OTP container. cancel depends on this to leave the
        // OTP flow.
        requireView().findViewById<RelativeLayout>(R.id.rlLogin)?.visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.containerOtpView)?.visibility = View.GONE
        showHideMchire(EnvironmentUtil.isMcHire)
        if (EnvironmentUtil.isMcHire) {
            requireView().findViewById<ImageView>(R.id.imgLoginBack)?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the space of the back arrow in the layout, so the header does not
            // shift when the arrow appears on the password step.
            requireView().findViewById<ImageView>(R.id.imgLoginBack)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Request show Mchire
     *
     * @param isShow flag show or hide
     */
    private fun showHideMchire(isShow: Boolean) {
        // This local shadows the fragment's activity property. If the host is not a LoginActivity
        // it is null and the showHideLine calls are skipped.
        val activity = activity as? LoginActivity
        if (isShow) {
            context?.apply {
                requireView().findViewById<NestedScrollView>(R.id.sCLogin)?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorWhite
                    )
                )
            }
            EffectUtil.fadeIn(requireView().findViewById(R.id.rlLoginHire), context)
            requireView().findViewById<RelativeLayout>(R.id.rlLoginHire)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlLoginParadox)?.visibility = View.GONE
            // Showing the hire panel discards anything typed in either field.
            requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.text?.clear()
            requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.text?.clear()
            requireView().findViewById<TextViewCustomView>(R.id.tvLoginCopyRight)?.setPadding(
                0,
                0,
                0,
                0
            )
            activity?.showHideLine(false)
        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvLoginCopyRight)?.setPadding(
                    0,
                    0,
                    0,
                    NumberUtil.dp(context, 10f)
            )
            EffectUtil.fadeOut(
                requireView().findViewById(R.id.rlLoginHire),
                context
            )
            requireView().findViewById<RelativeLayout>(R.id.rlLoginHire)?.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlLoginParadox)?.visibility =
                View.VISIBLE
            context?.apply {
                requireView().findViewById<NestedScrollView>(R.id.sCLogin)?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorMenuBackground
                    )
                )
            }
            activity?.showHideLine(true)
        }
    }

    /**
     * Show the API login form, otherwise start the OAuth2 login
     */
    private fun gotoLoginFragment() {
        // When no preferences object exists, or the stored login type is anything other than API,
        // control falls through to the OAuth2 path.
        val prefs: AppPreferences? = preferences()
        prefs?.apply {
            // The API login type keeps the user on this screen and shows the inline identifier
            // form in place of the hire panel.
            if (loginType == AppParams.LoginType.API.ordinal) {
                val activity = activity as? LoginActivity
                activity?.showHideLine(true)
                showHideMchire(false)
                return
            }
        }
        // Login with standard oauth2
        Util.clearCookies(context)
        ActivityUtil.callActivity(activity, OAuth2Activity::class.java, false)
    }

    /**
     * Show error
     *
     * @param error text of error message
     */
    private fun showError(error: String?) {
        // StringUtils.isNotEmpty treats null and "" alike, so both hide the banner.
        if (StringUtils.isNotEmpty(error)) {
            requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.text = error
            requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility =
                View.GONE
        }
        // Every error shown here, including server messages from the repository listener, empties
        // the password field, so the user must type it again.
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.text?.clear()
    }

    /**
     * Show password input at full screen
     * and clear password
     *
     * @param isShow flag show or hide password input screen
     */
    private fun showInputPass(isShow: Boolean) {
        // Only the lookup success path calls this with true, so mLoginType already reflects the
        // identifier that was just checked.
        if (isShow) {
            EffectUtil.fadeIn(requireView().findViewById(R.id.llLoginInputPass), context)
            requireView().findViewById<LinearLayout>(R.id.llLoginInputUser)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llLoginInputPass)?.visibility =
                    View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgLoginBack)?.visibility = View.VISIBLE
            // A phone identifier is paired with a PIN. Email and employee ID identifiers use a
            // password, and this matches the field names login sends.
            if (mLoginType == LoginType.PHONE.ordinal) {
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginUserPassLabel)?.text =
                        ActivityUtil.getString(
                                activity,
                                R.string.enter_pin
                        )
                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.hint =
                        ActivityUtil.getString(
                                activity,
                                R.string.pin
                        )
            } else {
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginUserPassLabel)?.text =
                        ActivityUtil.getString(
                                activity,
                                R.string.enter_password
                        )
                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.hint =
                        ActivityUtil.getString(
                                activity,
                                R.string.password
                        )
            }
        } else {
            EffectUtil.fadeOut(requireView().findViewById(R.id.llLoginInputPass), context)
            requireView().findViewById<LinearLayout>(R.id.llLoginInputUser)?.visibility =
                    View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llLoginInputPass)?.visibility =
                    View.GONE
            if (EnvironmentUtil.isMcHire) {
                requireView().findViewById<ImageView>(R.id.imgLoginBack)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.imgLoginBack)?.visibility = View.INVISIBLE
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility = View.GONE
        }
        // The password field is cleared both when showing and when hiding the step, so a value
        // never carries over between attempts.
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.text?.clear()
    }

    /**
     * Update copyright text
     */
    private fun settingCopyRight() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val textCopyRight = String.format(
                ActivityUtil.getString(
                        activity,
                        R.string.copy_right
                ), year
        )
        val length = textCopyRight.length
        val sp = SpannableString(textCopyRight)
        sp.setSpan(StyleSpan(Typeface.BOLD), length - 10, length, 0) // span to bold
        // The color span is skipped when the fragment has no context, but the bold and click spans
        // are still applied.
        context?.apply {
            // span to set copyright color
            sp.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    this,
                                    R.color.colorCopyright
                            )
                    ), length - 10, length, 0
            )
        }
        // span to no underline
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                ActivityUtil.callWebBrowser(activity, "https://company.example/")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, length - 10, length, 0)
        // LinkMovementMethod is what makes a TextView pass taps to its ClickableSpan. Without it
        // the link text would not respond.
        requireView().findViewById<TextViewCustomView>(R.id.tvLoginCopyRight)?.movementMethod =
                LinkMovementMethod.getInstance() // MovementMethod Enabled
        requireView().findViewById<TextViewCustomView>(R.id.tvLoginCopyRight)?.setPadding(
                0,
                0,
                0,
                NumberUtil.dp(context, 10f)
        )
        requireView().findViewById<TextViewCustomView>(R.id.tvLoginCopyRight)?.setText(
                sp,
                TextView.BufferType.SPANNABLE
        )
    }


    /**
     * Same construction as settingCopyRight, but the styled tail is the last 7 characters, and
     * bottom padding is left to showHideMchire, which sets it when the panels switch.
     */
    private fun settingCopyRightMcHire() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val textCopyRight = String.format(
                ActivityUtil.getString(
                        activity,
                        R.string.copy_right_login_mchire
                ), year
        )
        val length = textCopyRight.length
        val sp = SpannableString(textCopyRight)
        sp.setSpan(StyleSpan(Typeface.BOLD), length - 7, length, 0) // span to bold

        context?.apply {
            // span to set copyright color
            sp.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    this,
                                    R.color.colorCopyright
                            )
                    ), length - 7, length, 0
            )
        }

        // span to no underline
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                ActivityUtil.callWebBrowser(activity, "https://company.example/")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, length - 7, length, 0)
        requireView().findViewById<TextViewCustomView>(R.id.tvLoginCopyRight)?.movementMethod = LinkMovementMethod.getInstance() // MovementMethod Enabled
        requireView().findViewById<TextViewCustomView>(R.id.tvLoginCopyRight)?.setText(
                sp,
                TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Setting event EditText
     */
    private fun setOnEventEditTex() {
        // Sets up both input fields: typing clears their errors, focus shows or hides the
        // keyboard, and the keyboard action keys run lookup or login. Only IME_ACTION_NEXT on the
        // identifier and IME_ACTION_GO on the password are handled. Other actions return false, so
        // the default editor handling still applies.
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Errors are cleared only once text is present. Emptying a field never shows an
                // error again; only lookup and login set the error state.
                if (StringUtils.isNotEmpty(s?.toString())) {
                    errorUser(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isNotEmpty(s?.toString())) {
                    errorPass(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A single listener is shared by both fields. When focus moves between them, the keyboard
        // is hidden by the field losing focus and then shown by the field gaining it.
        val onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    Util.showKeyboard(activity)
                } else {
                    Util.hideKeyboard(activity)
                }
            }
        }
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.onFocusChangeListener = onFocusChangeListener
        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.onFocusChangeListener = onFocusChangeListener

        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Marks this attempt as a typed login and not a fingerprint one.
                    mIsFinger = false
                    var userText = requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.text?.toString().orEmpty()
                    lookup(userText)
                    return true
                }
                return false
            }
        })

        requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    mIsFinger = false
                    login()
                    return true
                }
                return false
            }
        })
    }

    /**
     * Show/hide the error message when entering the id field
     *
     * @param isError flag show or hide password input screen
     */
    private fun errorUser(isError: Boolean) {
        // Wrapped in context?.apply so nothing runs once the fragment is detached. Clearing the
        // state also hides the general error banner.
        context?.apply {
            if (isError) {
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginInputPhoneNumberError)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginInputPhoneNumber)?.setTextColor(ContextCompat.getColor(this, R.color.colorErrortext))
                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.background = ContextCompat.getDrawable(this, R.drawable.bg_editext_error)
            } else {
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginInputPhoneNumberError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginInputPhoneNumber)?.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.background = ContextCompat.getDrawable(this, R.drawable.bg_border_normal)
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility = View.GONE
            }
        }
    }

    /**
     * Correct / incorrect identification function password
     *
     * @param isError flag show or hide password input screen
     */
    private fun errorPass(isError: Boolean) {
        // Mirrors errorUser for the password field and its label. Clearing the state likewise
        // hides the general error banner.
        context?.apply {
            if (isError) {
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginInputPassError)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginUserPassLabel)?.setTextColor(ContextCompat.getColor(this, R.color.colorErrortext))
                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.background = ContextCompat.getDrawable(this, R.drawable.bg_editext_error)
            } else {
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginInputPassError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginUserPassLabel)?.setTextColor(ContextCompat.getColor(this, R.color.colorText))
                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.background = ContextCompat.getDrawable(this, R.drawable.bg_border_normal)
                requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility = View.GONE
            }
        }
    }
    //endregion

    //region API Request APP
    /**
     * Check user valid function
     *
     * @param user info user to check
     */
    private fun lookup(user: String) {
        // The checks run in order: keyboard, connectivity, then empty input. An early return
        // happens before the loading overlay is shown, so there is nothing to hide on those paths.
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(
                            activity,
                            R.string.you_dont_have_internet_connection
                    ),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0,
                    0
            )
            return
        }
        if (StringUtils.isEmpty(user)) {
            errorUser(true)
            return
        } else {
            errorUser(false)
        }
        Util.showLoading(
            requireView().findViewById(R.id.llLoadingView),
            requireView().findViewById(R.id.loadingView)
        )
        // Params request header
        var params = HashMap<String, Any>()
        // The Wi-Fi address is tried first and the mobile address is the fallback. When neither is
        // available the header is sent as "".
        var ipAddress: String? = InternetUtil.wifiIPAddress(activity)
        if (StringUtils.isEmpty(ipAddress)) {
            ipAddress = InternetUtil.mobileIPAddress()
        }

        params.put(
                AppParams.HeadersRequest.HTTP_HEADER_IP.value,
                if (ipAddress != null) ipAddress else ""
        )
        // Params Post
        var paramsPost = HashMap<String, Any>()
        if (NumberUtil.isValidPhone(user) || NumberUtil.isNumber(user)) {
            paramsPost.put("phone_number", user)
            mLoginType = LoginFragment.LoginType.PHONE.ordinal
        } else if (NumberUtil.isValidMail(user)) {
            paramsPost.put("email", user)
            mLoginType = LoginFragment.LoginType.EMAIL.ordinal
        } else {
            mLoginType = LoginFragment.LoginType.EMPLOYEE_ID.ordinal
            paramsPost.put("employee_id", user)
        }
        if (mAuthViewModel == null) {
            mAuthViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }

        // observeForever is not tied to the fragment lifecycle, so the callback checks isAdded
        // before touching any view.
        mAuthViewModel?.lookup(params, paramsPost)?.observeForever(object : Observer<JsonObject> {
            override fun onChanged(t: JsonObject?) {

                if (isAdded) {
                    Util.hideLoading(
                        requireView().findViewById(R.id.llLoadingView),
                        requireView().findViewById(R.id.loadingView)
                    )

                    t?.apply {
                        var existed = false
                        // A missing or non-boolean "existed" counts as false. In that case the
                        // overlay is hidden and the screen stays on the identifier step with no
                        // message here.
                        if (has("existed")) {
                            try {
                                existed = get("existed").asBoolean
                            } catch (e: Exception) {
                            }
                        }
                        // User exists, show the password input
                        if (existed) {
                            if (!EnvironmentUtil.isMcHire) {
                                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.requestFocus()
                            }
                            var inputText =
                                requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.text ?: ""

                            // The preview shows the phone number through
                            // NumberUtil.formatNumberPhone. Other identifiers are shown as typed.
                            if (mLoginType == LoginType.PHONE.ordinal) {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvLoginUserNamePreview)?.text = NumberUtil.formatNumberPhone(
                                        inputText.toString()
                                )
                            } else {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvLoginUserNamePreview)?.text = inputText.toString()
                            }
                            showInputPass(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Login function
     */
    fun login() {
        // The identifier is not checked for emptiness here, because this step is reached only
        // after lookup accepted it. Only the password is required.
        Util.hideKeyboard(activity)

        var userText =
            requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserName)?.text?.toString().orEmpty()
        var passText =
            requireView().findViewById<EditTextCustomView>(R.id.edtLoginUserPass)?.text?.toString().orEmpty()

        if (!Util.isConnected(context)) {
            Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(
                            activity,
                            R.string.you_dont_have_internet_connection
                    ),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0,
                    0
            )
            return
        }
        if (StringUtils.isEmpty(passText)) {
            errorPass(true)
            return
        } else {
            errorPass(false)
        }
        Util.showLoading(
            requireView().findViewById(R.id.llLoadingView),
            requireView().findViewById(R.id.loadingView)
        )
        // If the device ID comes back empty, the overlay is hidden again and the login stops
        // without any message.
        var imeiDevide = Util.deviceID(context)
        if ("".equals(imeiDevide, true)) {
            Util.hideLoading(
                requireView().findViewById(R.id.llLoadingView),
                requireView().findViewById(R.id.loadingView)
            )
            return
        }
        val cbRemember = requireView().findViewById<CheckBoxCustomView>(R.id.cbLoginRememberLogin)
        val isRememberLogin = cbRemember?.isChecked ?: false
        // The device ID and the remember-login choice are saved before the request is sent, so
        // they stay stored even if the login fails.
        preferences()?.setDeviceID(imeiDevide)
        preferences()?.rememberLogin = isRememberLogin
        // The push registration ID is read from the app's private shared preferences and is sent
        // as "" when missing.
        val regId =
            activity?.getSharedPreferences("ah_firebase_ai.paradox.olivia",
                    Context.MODE_PRIVATE)?.getString(
                    "regId", ""
            )
        // This fixed string is sent as the app-version header.
        val verCode = "1.2.9"
        // Params request header
        var params = HashMap<String, Any>()
        params.put(AppParams.HeadersRequest.HTTP_APP_VERSION.value, verCode)
        params.put(AppParams.HeadersRequest.HTTP_HEADER_DEVICE.value, imeiDevide)
        // Params Post
        var paramsPost = HashMap<String, Any>()
        paramsPost.put("registration_id", regId ?: "")
        paramsPost.put("mobile_type", "0")
        paramsPost.put("remember_me", isRememberLogin)
        paramsPost.put("code", mOtpCode)
        // The OTP code is sent only once
        mOtpCode = ""
        // Uses the same classification as lookup, so the credential key matches the prompt the
        // user saw: a phone number sends "pin", and the other identifier types send "password".
        if (NumberUtil.isValidPhone(userText) || NumberUtil.isNumber(userText)) {
            paramsPost.put("pin", passText)
            paramsPost.put("phone_number", userText)
        } else if (NumberUtil.isValidMail(userText)) {
            paramsPost.put("email", userText)
            paramsPost.put("password", passText)
        } else {
            paramsPost.put("employee_id", userText)
            paramsPost.put("password", passText)
        }
        if (mAuthViewModel == null) {
            mAuthViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }

        // Every non-null response is passed to updateLogin once the overlay has been hidden.
        mAuthViewModel?.login(params, paramsPost)?.observeForever(object : Observer<JsonObject> {
            override fun onChanged(t: JsonObject?) {
                if (isAdded) {
                    Util.hideLoading(
                        requireView().findViewById(R.id.llLoadingView),
                        requireView().findViewById(R.id.loadingView)
                    )
                    t?.apply {
                        updateLogin(this)
                    }
                }
            }
        })
    }
    //region Handle after login

    /**
     * Update login
     *
     * @param objectJson from server
     */
    private fun updateLogin(objectJson: JsonObject) {
        // The response decides between the OTP prompt and completing the login. If require_2fa is
        // true, the OTP view is shown and the actual login waits for loginWithOtp. Otherwise the
        // whole response is parsed into a User with Gson. A parse failure gives null, and the
        // method then does nothing more, with the overlay already hidden.
        if (objectJson.has("send_2fa_via")) {
            objectJson.get("send_2fa_via").asString.orEmpty().run {
                mSend2faVia = this
            }
        }
        var required2FA = if (objectJson.has("require_2fa")) {
            objectJson.get("require_2fa").asBoolean
        } else false

        if (required2FA) {
            callOtpView(mSend2faVia, "")
        } else {

            try {
                // Convert user object returned from server
                val user: User? = try {
                    Gson().fromJson(objectJson.toString(), User::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
                // Save user inf
                user?.apply {
                    requireView().findViewById<TextViewCustomView>(R.id.tvLoginError)?.visibility =
                        View.GONE
                    // The admin view flag is stored as 1 or 0. A missing nested user counts as not
                    // admin.
                    if (user.user?.isAdmin(preferences()) == true) {
                        preferences()?.setViewAdmin(1)
                    } else {
                        preferences()?.setViewAdmin(0)
                    }
                    // When the nested user or its userID is missing, 0 is stored as the admin ID.
                    val adminId = this.user?.userID ?: 0L
                    preferences()?.setAdminId(adminId)

                    // The user and login token are saved before MainActivity starts, so the next
                    // screen can read them from preferences.
                    preferences()?.currentUser = this
                    preferences()?.setLoginToken(this)
                    LanguageUtil.setLanguage(activity, preferences(), false)
                    val candidateIDPush = preferences()?.candidateIDPush ?: 0L
                    // Open the main screen with the candidate from a push notification
                    if (candidateIDPush != 0L) {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra(
                                IS_SHOW_FINGER, mIsShowFinger
                        )
                        intent.putExtra(
                                CANDIDATE_ID_TOKEN, candidateIDPush
                        )
                        startActivity(intent)
                        activity?.overridePendingTransition(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                        )
                        activity?.finish()
                    } else {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra(
                                IS_SHOW_FINGER,
                                mIsShowFinger
                        )
                        startActivity(intent)
                        activity?.overridePendingTransition(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                        )
                        activity?.finish()
                    }
                    // Reset after navigation so a later login through this fragment does not
                    // forward the flag again.
                    mIsShowFinger = false
                }
            } catch (e: Exception) {
                DebugLog.e(TAG, e.message ?: "")
            }
        }
    }

    /**
     * Hides the login panel and loads a new OtpViewFragment into the container. The fragment gets
     * the send_2fa_via value and an error text, which is "" on the first prompt and the server
     * message after a failed code. This fragment is registered as the OTP listener before the new
     * one is created. If the host is not a LoginActivity, the container is made visible but stays
     * empty.
     */
    private fun callOtpView(phoneMail: String, error: String) {
        requireView().findViewById<RelativeLayout>(R.id.rlLogin)?.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.containerOtpView)?.visibility = View.VISIBLE
        OtpViewFragment.setOnClickOtpView(this)
        val act = activity as? LoginActivity
        act?.replaceFragment(
                R.id.containerOtpView,
                OtpViewFragment.newInstance(phoneMail, error),
                false
        )
    }

    @OnClick(R.id.txtForgotPassword)
    @Optional
    fun forgotPIN() {
    }

    /**
     * 0 - phone number
     * 1 - email
     * 2 - employee id
     */
    enum class LoginType {
        /**
         * mLoginType keeps these ordinals as plain Ints and compares them only with .ordinal
         * values from this enum.
         */
        PHONE,

        EMAIL,

        EMPLOYEE_ID
    }

    companion object {
        /**
         * Key for both the argument read in onCreate and the MainActivity extra written in
         * updateLogin.
         */
        const val IS_SHOW_FINGER = "IS_SHOW_FINGER_EXTRA"
        const val CANDIDATE_ID = "CANDIDATE_ID_EXTRA"
        /**
         * Used only as the MainActivity extra key for a candidate from a push notification.
         */
        const val CANDIDATE_ID_TOKEN = "CANDIDATE_ID_TOKEN_EXTRA"
        const val TOKEN = "TOKEN"

        /**
         * No arguments are set, so onCreate leaves every field at its default.
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }

        /**
         * Builds the fragment without a token, so mToken stays "".
         */
        fun newInstance(
                candidateID: Int,
                isShowFinger: Boolean
        ): LoginFragment {
            val args = Bundle()
            // Stored as a serializable boxed Int, which onCreate reads back with getInt.
            args.putSerializable(CANDIDATE_ID, candidateID)
            args.putBoolean(
                IS_SHOW_FINGER,
                isShowFinger
            )
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the two-argument version, but it also stores the token under TOKEN.
         */
        fun newInstance(
                candidateID: Int,
                isShowFinger: Boolean,
                token: String
        ): LoginFragment {
            val args = Bundle()
            args.putSerializable(CANDIDATE_ID, candidateID)
            args.putBoolean(
                IS_SHOW_FINGER,
                isShowFinger
            )
            args.putString(TOKEN, token)
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
