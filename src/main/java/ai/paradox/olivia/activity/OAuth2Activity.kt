/*
 * Runs the company-account sign-in in a WebView. onCreate builds the callback URI from the scheme
 * string and sends every WebView navigation through callApp. loadAuthorize stores a fresh code
 * verifier in mCodeVerifier and loads the page, and callApp later sends that verifier together
 * with the returned code. A failed exchange or pcrskey call comes back through the
 * RepositoryInterface callbacks, which show a toast and start over with loadAuthorize; picking
 * another environment also starts over. loadAuthorize must run before a redirect can be exchanged,
 * because the verifier has to match the challenge on the page that issued the code.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.view.EnvironmentFragment
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.OAuth2Util
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import com.google.gson.Gson
import com.google.gson.JsonObject

import retrofit2.Response

/**
 * Company-account sign-in (OAuth2 authorization code with PKCE) in a WebView. The authorize page
 * redirects to <scheme>://oauth2?code=...; the code and verifier are exchanged for an access token,
 * which becomes the session token once auth/pcrskey has given the signed-in user; then MainActivity
 * opens.
 */
class OAuth2Activity : AppCompatActivity(), RepositoryInterface {
    companion object {
        private val TAG = OAuth2Activity::class.java.simpleName
    }

    private var preferences: AppPreferences? = null
    /**
     * Replaced by each loadAuthorize, so a code from an older page no longer matches it.
     */
    private var mCodeVerifier = ""
    /**
     * Sent both in the authorize URL and as redirect_uri in the exchange; the two must be equal.
     */
    private var mCallBack = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oauth2)
        ButterKnife.bind(this)
        preferences = AppPreferences.getInstance(this)
        mCallBack = ActivityUtil.getString(this, R.string.scheme) + "://oauth2"
        val wvAuthLogin = findViewById<WebView>(R.id.wvAuthLogin)
        wvAuthLogin.settings.javaScriptEnabled = true
        // Both overloads feed callApp: the request form runs on newer Android versions and the
        // string form on older ones. Returning true stops the WebView from loading the app-scheme
        // URL.
        wvAuthLogin.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return callApp(request.url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return callApp(Uri.parse(url))
            }
        }
        loadAuthorize()
    }

    override fun onResume() {
        super.onResume()
        RepositoryImplement.setResponseListener(this)
    }

    /**
     * Opens the authorize page (under the environment's web address) with a new code verifier.
     */
    private fun loadAuthorize() {
        if (!Util.isConnected(this)) {
            // Offline there is only a toast; the page loads again after an environment pick or a
            // failure callback.
            showError(R.string.you_dont_have_internet_connection)
            return
        }
        val environment = MyApplication.environmentObject
        mCodeVerifier = OAuth2Util.getCodeVerifier()
        // A null amazonUrl leaves only the path and query built by OAuth2Util.
        findViewById<WebView>(R.id.wvAuthLogin)?.loadUrl(
            (environment.amazonUrl ?: "") + OAuth2Util.urlAuth2(OAuth2Util.getCodeChallenge(mCodeVerifier), mCallBack, environment.id)
        )
    }

    /**
     * True (and the token exchange starts) when the page redirects back to the app with a code.
     */
    private fun callApp(uri: Uri): Boolean {
        // Ordinary pages of the sign-in flow return false so the WebView loads them; the scheme
        // test ignores case.
        if (!uri.scheme.equals(ActivityUtil.getString(this, R.string.scheme), ignoreCase = true)) {
            return false
        }
        val code = uri.getQueryParameter("code")
        // A redirect without a code restarts with a new verifier, and true keeps the URL out of
        // the WebView.
        if (code.isNullOrEmpty()) {
            loadAuthorize()
            return true
        }
        val viewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        val params = HashMap<String, Any>()
        params["grant_type"] = "authorization_code"
        params["client_id"] = OAuth2Util.getClientID(MyApplication.environmentObject.id)
        params["code"] = code
        params["redirect_uri"] = mCallBack
        params["code_verifier"] = mCodeVerifier
        viewModel.getTokenAccess(HashMap(), params).observe(this) { token ->
            val accessToken = token?.get("access_token")?.asString ?: return@observe
            // E.g. type Bearer and token abc give the header value "Bearer abc".
            val tokenType = token.get("token_type")?.asString ?: "Bearer"
            val headers = HashMap<String, Any>()
            headers[AppParams.HeadersRequest.HTTP_HEADER_AUTHOR.value] = "$tokenType $accessToken"
            headers[AppParams.HeadersRequest.HTTP_HEADER_OAUTH2.value] = "1"
            viewModel.getPcrskey(headers).observe(this) { json ->
                val user: User? = try {
                    // Unparsable JSON leaves user null, and setUserLogin is still called with it.
                    Gson().fromJson(json, User::class.java)
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                    null
                }
                user?.tokenType = tokenType
                user?.token = accessToken
                OAuth2Util.setUserLogin(this, preferences, user)
            }
        }
        return true
    }

    /**
     * Banner tap: the environment list (dialog on tablets, back-stack screen on phones); the
     * authorize page is reloaded for the chosen environment.
     */
    fun environment() {
        val fragment = EnvironmentFragment.newInstance()
        // The picked object is ignored, because loadAuthorize reads
        // MyApplication.environmentObject afresh.
        fragment.setEnvironmentListener(object : EnvironmentFragment.EnvironmentListener {
            override fun onEnvironmentClick(environmentObject: EnvironmentObject?) {
                loadAuthorize()
            }
        })
        if (resources.getBoolean(R.bool.is_tablet)) {
            fragment.show(supportFragmentManager, TAG)
        } else {
            // Added over the WebView rather than replacing it; back pops only the picker.
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).addToBackStack(TAG).commit()
        }
    }

    override fun onBackPressed() {
        // With the picker on the stack, back only closes it; otherwise LoginActivity opens.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            ActivityUtil.callActivity(this, LoginActivity::class.java, false)
        }
    }

    private fun showError(message: Int) {
        Util.showToast(
            this,
            null,
            ActivityUtil.getString(this, message),
            R.color.colorErrortext,
            R.color.colorWhite,
            AppParams.Direction.BOTTOM.ordinal,
            0
        )
    }

    override fun onFailCode(codeError: Int) {
        // Any failure restarts with a new verifier, since an authorization code can be used only
        // once.
        showError(R.string.an_error_has_occurred_please_try_again_later)
        loadAuthorize()
    }

    override fun onFailCodeJson(response: Response<JsonObject>) {
        onFailCode(response.code())
    }

    override fun onFailMessageError(messageError: String?) {
        onFailCode(0)
    }

    override fun checkConnection() {
        showError(R.string.you_dont_have_internet_connection)
    }

    override fun onSuccess() {}

    override fun startLoading() {}

    override fun endLoading() {}
}
