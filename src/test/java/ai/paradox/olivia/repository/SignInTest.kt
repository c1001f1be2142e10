package ai.paradox.olivia.repository

import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.utils.OAuth2Util
import ai.paradox.olivia.viewmodel.AuthViewModel
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.util.Collections
import standin.server.StandInServer

/** J04-J06: user lookup, password / PIN sign-in, the 2FA code and the OAuth2 token, through AuthViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = StandInServer()
    private val vm = AuthViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(Recorder(events))
    }

    private fun <T> await(data: LiveData<T>) = await(data, events)

    @After
    fun tearDown() = server.stop()

    @Test
    fun signInWithPasswordOrPin() {
        assertEquals(true, await(vm.lookup(hashMapOf(), hashMapOf("email" to "sam@company.example")))!!["existed"].asBoolean)
        val user = await(vm.login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass", "code" to "")))!!
        assertEquals("Bearer", user["token_type"].asString)
        assertEquals(2L, user["user"].asJsonObject["id"].asLong)
        assertTrue(await(vm.login(hashMapOf(), hashMapOf("phone_number" to "4805550100", "pin" to "1234")))!!.has("token"))
    }

    @Test
    fun twoFactorCode() {
        server.table("users")[2L]!!.addProperty("two_factor", true)
        val step = await(vm.login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass", "code" to "")))!!
        assertTrue(step["require_2fa"].asBoolean)
        assertEquals(true, await(vm.twoFACode(hashMapOf(), hashMapOf("phone_or_email" to step["send_2fa_via"].asString)))!!["success"].asBoolean)
        val code = server.table("users")[2L]!!["login_code"].asString
        assertTrue(await(vm.login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass", "code" to code)))!!.has("token"))
    }

    /** J06: the sign-in page's code and the PKCE verifier give the token; auth/pcrskey gives its user. */
    @Test
    fun oauth2CodeForToken() {
        val verifier = OAuth2Util.getCodeVerifier()
        val form = FormBody.Builder().add("login", "E1001").add("password", "sample-pass").add("redirect_uri", "recruiter://oauth2")
            .add("code_challenge", OAuth2Util.getCodeChallenge(verifier)).add("state", "s").build()
        val page = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("http://127.0.0.1:${server.port}/o/oauth2/authorize").post(form).build()).execute()
        val code = Uri.parse(page.header("Location")).getQueryParameter("code")!!
        val token = await(vm.getTokenAccess(hashMapOf(), hashMapOf("grant_type" to "authorization_code", "code" to code, "code_verifier" to verifier)))!!
        val user = await(vm.getPcrskey(hashMapOf("Authorization" to "Bearer " + token["access_token"].asString)))!!
        assertEquals("E1001", user["user"].asJsonObject["employee_id"].asString)
    }

    @Test
    fun errorsReachTheListener() {
        assertNull(await(vm.login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "wrong"))))
        assertTrue(events.last(), events.last().contains("The password is incorrect"))
        assertEquals(false, await(vm.lookup(hashMapOf(), hashMapOf("employee_id" to "nobody")))!!["existed"].asBoolean)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertNull(vm.lookup(hashMapOf(), hashMapOf("email" to "sam@company.example")).value)
        assertEquals("offline", events.last())
    }

    companion object {
        /** Runs the main looper until the request has reported to the listener; then the LiveData's value. */
        fun <T> await(data: LiveData<T>, events: List<String>): T? {
            val before = events.size
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (events.size > before) {
                    shadowOf(Looper.getMainLooper()).idle()
                    return data.value
                }
                Thread.sleep(50)
            }
            return data.value
        }
    }

    class Recorder(private val events: MutableList<String>) : RepositoryInterface {
        override fun onSuccess() { events.add("ok") }
        override fun onFailCode(codeError: Int) { events.add("code $codeError") }
        override fun onFailCodeJson(response: Response<JsonObject>) { events.add("json ${response.code()} ${response.errorBody()?.string()}") }
        override fun onFailMessageError(messageError: String?) { events.add("error $messageError") }
        override fun startLoading() {}
        override fun endLoading() {}
        override fun checkConnection() { events.add("offline") }
    }
}
