/*
 * Shows the single sign-on page in a WebView and watches its navigation for a redirect to the
 * app's own URL scheme, which carries the logged-in user. onCreate sets up the WebView (dark mode,
 * JavaScript, cleared cache, storage and history), builds the start address from the environment's
 * SSO domain plus the SAML path, and loads it only when a connection is available. The
 * WebViewClient records every intercepted URL in firstURL, and the title field is kept showing
 * that value. callApp decodes the user and passes it to OAuth2Util. showLoading and hideLoading
 * toggle the progress bar from page start and finish, with a timer as a fallback.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.OAuth2Util
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson

import java.nio.charset.StandardCharsets
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

class LoginSSOActivity : AppCompatActivity() {
    companion object {
        private val TAG = LoginSSOActivity::class.java.simpleName
    }

    private var preferences: AppPreferences? = null
    private var timer: Timer? = null
    private var isLoading = false
    private var isTablet = false
    private var firstURL = ""
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = applicationContext
        isTablet = context.resources.getBoolean(R.bool.is_tablet)
        setContentView(R.layout.activity_login_sso)
        ButterKnife.bind(this)
        // Force dark only applies from Android Q onward, and only when the installed WebView
        // supports it. It follows the app's own dark-mode setting rather than the system one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                val wvLogin: WebView? = findViewById(R.id.wvLogin)
                wvLogin?.settings?.let {
                    WebSettingsCompat.setForceDark(
                        it,
                        if (ViewUtil.isDarkMode(this)) {
                            WebSettingsCompat.FORCE_DARK_ON
                        } else {
                            WebSettingsCompat.FORCE_DARK_OFF
                        }
                    )
                }
            }
        }
        // Autofill hints exist only from Android O; the auth WebView is excluded from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val wvAuth: WebView? = findViewById(R.id.wvAuthLogin)
            wvAuth?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        preferences = AppPreferences.getInstance(this)
        val wvLogin: WebView? = findViewById(R.id.wvLogin)
        wvLogin?.settings?.let {
            it.javaScriptEnabled = true
        }
        val wvLoginBackground: WebView? = findViewById(R.id.wvLogin)
        wvLoginBackground?.setBackgroundColor(
            ImageUtil.getColor(
                applicationContext,
                R.color.colorWhite
            )
        )
        // WebStorage.deleteAllData clears web storage for every WebView in the app, together with
        // this view's cache and history, so data from earlier sessions is not reused. Any failure
        // is only logged and setup continues.
        try {
            val wvClearCache: WebView? = findViewById(R.id.wvLogin)
            wvClearCache?.clearCache(true)
            val manager = WebStorage.getInstance()
            manager.deleteAllData()
            val wvClearHistory: WebView? = findViewById(R.id.wvLogin)
            wvClearHistory?.clearHistory()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
        val wvLoginClient: WebView? = findViewById(R.id.wvLogin)
        wvLoginClient?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                DebugLog.d(TAG, error?.toString() ?: "")
            }

            // This request-based overload is what newer WebViews call; the String overload below
            // serves older ones. Both record the URL and show it in the title field.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {

                val url = request.url.toString()
                firstURL = url
                val edtSSOTitle: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
                edtSSOTitle?.setText(firstURL)
                return shouldOverrideUrlLoading(firstURL, view)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                firstURL = url
                val edtSSOTitle: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
                edtSSOTitle?.setText(url)
                return shouldOverrideUrlLoading(url, view)
            }

            // callApp returns false, so the WebView still loads every URL itself. Handling the app
            // scheme is a side effect.
            private fun shouldOverrideUrlLoading(url: String, view: WebView): Boolean {
                return callApp(url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideLoading()
            }
        }
        // The domain stays empty when there are no preferences, no environment object or no
        // urlSSO.
        var ssoURLDomain = ""
        preferences?.let {
            it.environmentObject?.let { environmentObject ->
                ssoURLDomain = environmentObject.urlSSO ?: ""
            }
        }
        var ssoURL = EnvironmentUtil.getSamlSSOURL(preferences)

        // When no domain is configured and the build is McHire, the domain is chosen by comparing
        // the environment id with enum ordinals. An id equal to MCHIRE.ordinal gets the production
        // domain, and one equal to MCHIRE_STG.ordinal gets the staging domain. Any other id leaves
        // the domain empty.
        if (StringUtils.isEmpty(ssoURLDomain) && EnvironmentUtil.isMcHire()) {
            preferences?.let {
                it.environmentObject?.let { environmentObject ->
                    if (environmentObject.id == AppParams.Environment.MCHIRE.ordinal) {
                        ssoURLDomain = "https://www.careers-sso.example/"
                    } else if (environmentObject.id == AppParams.Environment.MCHIRE_STG.ordinal) {
                        ssoURLDomain = "https://stg.careers-sso.example/"
                    }
                }
            }
        }

        url = ssoURLDomain + ssoURL

        DebugLog.d(TAG, url)

        // When offline, the early return also skips adding the text watcher and focus listener
        // below.
        if (!Util.isConnected(applicationContext)) {
            Util.showToast(
                this,
                null,
                ActivityUtil.getString(this, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                AppParams.Direction.BOTTOM.ordinal,
                0
            )
            hideLoading()
            return
        } else {
            val wvLoad: WebView? = findViewById(R.id.wvLogin)
            wvLoad?.loadUrl(url)
        }

        // Keeps the title field showing the current URL whatever is typed into it
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The watcher is removed before setText, because setText would otherwise trigger
            // afterTextChanged again without end. It is added back afterwards, so any typed edit
            // is replaced by firstURL.
            override fun afterTextChanged(editable: Editable?) {
                val edtSSOTitle: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
                edtSSOTitle?.removeTextChangedListener(this)
                val edt: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
                edt?.setText(firstURL)
                val edtText: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
                edtText?.addTextChangedListener(this)
                DebugLog.d(TAG, "Edit text changed")
            }
        }
        val edtSSO: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
        edtSSO?.addTextChangedListener(textWatcher)

        val listener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
            // Runs on both gaining and losing focus, so the keyboard never stays open for the
            // title field.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                Util.hideKeyboard(this@LoginSSOActivity)
            }
        }
        val edtSSOFocus: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
        edtSSOFocus?.onFocusChangeListener = listener
    }

    /**
     * Back does not simply finish this screen; it opens LoginActivity through ActivityUtil.
     */
    override fun onBackPressed() {
        ActivityUtil.callActivity(this, LoginActivity::class.java, false)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(this, TAG)
    }

    @Optional
    @OnClick(R.id.btnClose)
    fun close() {
        ActivityUtil.callActivity(this, LoginActivity::class.java, false)
    }

    @Optional
    @OnClick(R.id.btnCopy)
    fun copyURL() {
        Util.hideKeyboard(this)
    }

    /**
     * A URL matches only when its scheme equals the app's scheme string, ignoring case. A missing
     * "auth" parameter decodes as an empty string. Bad Base64 throws, which the outer catch
     * handles by reloading the start URL. A JSON parse failure gives a null user, which is still
     * passed to OAuth2Util.setUserLogin.
     */
    private fun callApp(url: String?): Boolean {
        try {
            url?.let {
                val uri = Uri.parse(it)
                if (uri.scheme.equals(
                        ActivityUtil.getString(this, R.string.scheme),
                        ignoreCase = true
                    )
                ) {
                    // The redirect to the app scheme carries the user as Base64 encoded JSON in "auth"
                    val uri = Uri.parse(url)
                    val code = uri?.getQueryParameter("auth") ?: StringUtils.EMPTY
                    val data = Base64.decode(code, Base64.DEFAULT)
                    val text = String(data, StandardCharsets.UTF_8)
                    val user: User? = try {
                        Gson().fromJson(text, User::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                    OAuth2Util.setUserLogin(this, preferences, user)
                }
            }
        } catch (e: Exception) {
            val wvReload: WebView? = findViewById(R.id.wvLogin)
            wvReload?.loadUrl(this.url)
        }
        // The result is false on every path that returns, so the WebView is never stopped from
        // loading a URL.
        return false
    }

    fun showLoading() {
        // The isLoading guard stops the repeated onPageStarted calls during redirects from
        // creating extra timers. After 15000 ms the timer calls hideLoading on the UI thread, in
        // case onPageFinished never arrives.
        if (!isLoading) {
            Util.hideKeyboard(this)
            val progressBar: ProgressBar? = findViewById(R.id.progressBar)
            progressBar?.visibility = View.VISIBLE
            isLoading = true
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread { hideLoading() }
                }
            }, 15000)
        }
    }

    /**
     * Safe to call repeatedly: it always hides the bar, resets the flag and cancels any pending
     * timer. It also clears focus from the title field.
     */
    fun hideLoading() {
        val progressBar: ProgressBar? = findViewById(R.id.progressBar)
        progressBar?.visibility = View.GONE
        isLoading = false
        val edtSSOTitle: EditTextNormalView? = findViewById(R.id.edtSSOTitle)
        edtSSOTitle?.clearFocus()
        timer?.cancel()
    }
}
