package ai.paradox.olivia.fragment.login

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.LoginSSOActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.OAuth2Activity
import ai.paradox.olivia.activity.SplashActivity
import ai.paradox.olivia.fragment.view.EnvironmentFragment
import ai.paradox.olivia.fragment.view.UpdateAppFragment
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.OAuth2Util
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj

/** Start and sign-in jobs (J01-J07), from the launcher's SplashActivity. */
class SignInJobsTest : AppRun() {
    private fun launch() {
        start(Intent(app, SplashActivity::class.java))
        until("login or main") { top !is SplashActivity }
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun shown(id: Int) = roots().any { it.findViewById<android.view.View>(id)?.isShown == true }

    private fun userStep(user: String) {
        type(R.id.edtLoginUserName, user)
        tap(R.id.tvLoginNext)
    }

    private fun signInAs(user: String, secret: String) {
        userStep(user)
        type(R.id.edtLoginUserPass, secret)
        tap(R.id.tvLoginSignIn)
    }

    /** The user's part on a stand-in sign-in page: posts the form with [login] and [password], returns where it redirects. */
    private fun signInOnPage(web: WebView, login: String, password: String): String {
        val page = Uri.parse(shadowOf(web).lastLoadedUrl)
        val form = FormBody.Builder().add("login", login).add("password", password)
        page.queryParameterNames.forEach { form.add(it, page.getQueryParameter(it)!!) }
        val url = page.buildUpon().clearQuery().build().toString()
        return OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).post(form.build()).build()).execute().use { it.header("Location")!! }
    }

    /** J01: with a stored session the splash goes on to MainActivity (without one, to login: J04); Back on it is ignored. */
    @Test
    fun launchWithSessionOpensMain() {
        val answer = call("POST", "auth", """{"email":"sam@company.example","password":"sample-pass","code":""}""")
        OAuth2Util.setUserLogin(null, preferences, Gson().fromJson(answer, User::class.java))
        val splash = start(Intent(app, SplashActivity::class.java))
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        until("main") { top is MainActivity }
        assertTrue(splash.isFinishing || splash.isDestroyed)
    }

    /** J02: the newest published version shows the update sheet first; Skip stores the skip and goes on to login. */
    @Test
    fun updatePromptSkip() {
        server.add("versions", obj("version", "1.4.0", "is_force_updated", false, "changes", "New calendar"))
        server.add("versions", obj("version", "1.3.0", "is_force_updated", false, "changes", "Fixes"))
        start(Intent(app, SplashActivity::class.java))
        fragment<UpdateAppFragment>()
        assertEquals("New calendar", text(R.id.tvUpdateAppTitle))
        tap(R.id.tvUpdateAppSkip)
        until("login") { top is LoginActivity }
        assertTrue(preferences.isSkipUpdate())
    }

    /** J02: a forced update hides Skip even after an earlier skip; Update opens the store page. */
    @Test
    fun forcedUpdateOpensStore() {
        preferences.setIsSkipUpdate(true)
        server.add("versions", obj("version", "1.4.0", "is_force_updated", true))
        start(Intent(app, SplashActivity::class.java))
        fragment<UpdateAppFragment>()
        assertFalse(shown(R.id.tvUpdateAppSkip))
        view<TextView>(R.id.tvUpdateAppUpdate).touch()
        settle()
        val store = outside.last()
        assertEquals("https://play.google.com/store/apps/details?id=ai.paradox.olivia", store.dataString)
    }

    /**
     * J03: the banner opens the environment list; the OAuth2 switch sets the login type; Back returns to the sign-in;
     * LOCAL with host and port is stored and later calls reach it. J01 check: a failing version call (nothing on the
     * stored port) still goes on.
     */
    @Test
    fun chooseEnvironment() {
        preferences.setEnvironmentObject(preferences.environmentObject!!.apply { apiUrl = "http://127.0.0.1:1/api/v1/" })
        launch()
        assertTrue(top is LoginActivity)
        tap(R.id.rlLoginBanner)
        fragment<EnvironmentFragment>()
        tap(R.id.swLoginOAuth2)
        assertEquals(AppParams.LoginType.API.ordinal, preferences.loginType)
        tap(R.id.tvBack)
        until("the sign-in") { fragments().none { it is EnvironmentFragment } }
        tap(R.id.rlLoginBanner)
        fragment<EnvironmentFragment>()
        view<RecyclerView>(R.id.rCVEnvironment).scrollToPosition(AppParams.Environment.LOCAL.ordinal)
        tapText("LOCAL")
        val dialog = roots().first()
        listOf("host" to "127.0.0.1", "port api" to "${server.port}", "port web" to "${server.port}").forEach { (hint, value) ->
            (find(dialog) { it is TextView && it.hint?.contains(hint) == true } as TextView).text = value
        }
        // Apply and Cancel stand out from the white dialog.
        listOf("Apply", "Cancel").forEach { assertTrue(it, ColorUtils.calculateContrast((shownText(it) as TextView).currentTextColor, Color.WHITE) > 3) }
        tapText("Apply")
        assertEquals("http://127.0.0.1:${server.port}/api/v1/", preferences.environmentObject!!.apiUrl)
        signInAs("sam@company.example", "sample-pass")
        until("main") { top is MainActivity }
    }

    /** J04: user id, Next, password, Log in: the session is stored and MainActivity opens. */
    @Test
    fun signInWithPassword() {
        launch()
        userStep("sam@company.example")
        // The password step's back arrow returns to the user-name step.
        tap(R.id.imgLoginBack)
        assertTrue(shown(R.id.llLoginInputUser) && !shown(R.id.llLoginInputPass))
        userStep("sam@company.example")
        assertEquals("sam@company.example", text(R.id.tvLoginUserNamePreview))
        type(R.id.edtLoginUserPass, "sample-pass")
        tap(R.id.tvLoginSignIn)
        until("main") { top is MainActivity }
        assertEquals(2L, preferences.currentUser!!.user!!.userID)
    }

    /** J04 checks: the user field says what to type; empty user, unknown user, PIN step for a phone, server error under the form, empty PIN, offline. */
    @Test
    fun signInChecks() {
        launch()
        assertFalse(shown(R.id.edtLoginUserPass))
        assertEquals("Phone or email", text(R.id.tvLoginInputPhoneNumber))
        assertEquals("Phone or email", view<TextView>(R.id.edtLoginUserName).hint.toString())
        userStep("")
        assertEquals("Phone or email is required", text(R.id.tvLoginInputPhoneNumberError))
        userStep("nobody")
        userStep("nobody")
        assertFalse(shown(R.id.tvLoginUserNamePreview))
        assertFalse(shown(R.id.tvLoginError) && text(R.id.tvLoginError).isNotEmpty())
        signInAs("4805550100", "9999")
        assertEquals("Enter PIN", text(R.id.tvLoginUserPassLabel))
        assertEquals("The PIN is incorrect", text(R.id.tvLoginError))
        assertEquals("", text(R.id.edtLoginUserPass))
        tap(R.id.tvLoginSignIn)
        assertEquals("This field is required", text(R.id.tvLoginInputPassError))
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        tap(R.id.tvLoginNext)
        assertTrue(texts().contains("You don't have internet connection"))
        assertTrue(top is LoginActivity)
    }

    /** J05: a 2FA user gets the code step, without the password step's back arrow; the six digits sent with the credentials open MainActivity. */
    @Test
    fun twoFactorCode() {
        server.table("users")[2L]!!.addProperty("two_factor", true)
        launch()
        signInAs("sam@company.example", "sample-pass")
        fragment<OtpViewFragment>()
        assertFalse(shown(R.id.imgLoginBack))
        enterCode(server.table("users")[2L]!!["login_code"].asString)
        until("main") { top is MainActivity }
    }

    private val boxes = listOf(R.id.pinFirstEdittext, R.id.pinSecondEdittext, R.id.pinThirdEdittext, R.id.pinForthEdittext, R.id.pinFifthEdittext, R.id.pinSixthEdittext)

    private fun enterCode(code: String) = code.forEachIndexed { i, c -> type(boxes[i], c.toString()) }

    /** J05 checks: a wrong code shows the error panel, the first Cancel only clears it; resend sends a new code; Cancel clears the form. */
    @Test
    fun twoFactorChecks() {
        val user = server.table("users")[2L]!!.apply { addProperty("two_factor", true) }
        launch()
        signInAs("sam@company.example", "sample-pass")
        fragment<OtpViewFragment>()
        val first = user["login_code"].asString
        enterCode(if (first == "000000") "111111" else "000000")
        until("error panel") { shown(R.id.llOtpViewInputError) }
        tap(R.id.tvOtpViewInputCancel)
        assertFalse(shown(R.id.llOtpViewInputError))
        tapText("Didn't get a code?")
        user.remove("login_code")
        tapText("Send a new code")
        until("new code") { user.has("login_code") && shown(R.id.llOtpViewInput) }
        tap(R.id.tvOtpViewInputCancel)
        assertEquals("", text(R.id.edtLoginUserName))
        assertFalse(shown(R.id.containerOtpView))
    }

    /** J06: with OAuth2 chosen, the company-account link opens the sign-in page; its code gives the session and MainActivity. */
    @Test
    fun signInWithCompanyAccount() {
        preferences.loginType = AppParams.LoginType.OAUTH2.ordinal
        launch()
        tap(R.id.tvLoginParadox)
        until("oauth2") { top is OAuth2Activity }
        val web = view<WebView>(R.id.wvAuthLogin)
        val back = signInOnPage(web, "E1001", "sample-pass")
        assertTrue(back.startsWith("recruiter://oauth2?code="))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
        until("main") { top is MainActivity }
        assertEquals(2L, preferences.currentUser!!.user!!.userID)
    }

    /** J07: "Login as employee" loads the SSO page; its redirect with the Base64 session stores it and opens MainActivity. */
    @Test
    fun signInAsEmployee() {
        launch()
        tap(R.id.tvLoginHire)
        until("sso") { top is LoginSSOActivity }
        val web = view<WebView>(R.id.wvLogin)
        // Copy, in the address bar, puts the keyboard away and leaves the page as it is.
        tap(R.id.copy_url)
        assertFalse(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        assertTrue(top is LoginSSOActivity)
        val back = signInOnPage(web, "sam@company.example", "sample-pass")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
        assertEquals(back, text(R.id.edtSSOTitle))
        until("main") { top is MainActivity }
        assertEquals(2L, preferences.currentUser!!.user!!.userID)
    }

    /** J07 checks: offline the SSO page is not loaded and a toast says so; Close returns to the login screen. */
    @Test
    fun employeeSignInOffline() {
        launch()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        tap(R.id.tvLoginHire)
        until("sso") { top is LoginSSOActivity }
        assertTrue(texts().contains("You don't have internet connection"))
        assertEquals(null, shadowOf(view<WebView>(R.id.wvLogin)).lastLoadedUrl)
        tap(R.id.imgSSOClose)
        until("login") { top is LoginActivity }
    }
}
