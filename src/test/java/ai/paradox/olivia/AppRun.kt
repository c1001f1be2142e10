package ai.paradox.olivia

import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.utils.OAuth2Util
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.time.Duration

/**
 * Test harness: the app as its users run it, against the stand-in server on a loopback port. [signIn] signs the
 * seed user in and stores them as a successful login does, then opens MainActivity with that stored token.
 * Activities the app starts are followed; [settle] and [until] run the main looper while the server answers.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppRun {
    val app = RuntimeEnvironment.getApplication()!!
    val server = StandInServer()
    val activities = ArrayList<ActivityController<out Activity>>()
    val preferences get() = AppPreferences.getInstance(app)!!

    @Before
    fun startServer() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host-device")
        preferences.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
    }

    @After
    fun stopServer() {
        activities.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** The seed user's sign-in answer (POST auth), stored the way the login screen stores it; then MainActivity. */
    fun signIn(extras: Intent.() -> Unit = {}): MainActivity {
        val answer = call("POST", "auth", """{"email":"sam@company.example","password":"sample-pass","code":""}""")
        OAuth2Util.setUserLogin(null, preferences, Gson().fromJson(answer, User::class.java))
        val main = start(Intent(app, MainActivity::class.java).apply(extras)) as MainActivity
        until { main.supportFragmentManager.fragments.isNotEmpty() }
        settle(500)
        return main
    }

    /** A request straight to the stand-in server, as another user or the server's own side would make it. */
    fun call(method: String, path: String, json: String? = null): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("http://127.0.0.1:${server.port}/api/v1/$path").method(method, body)
        preferences.headers?.forEach { (k, v) -> request.header(k, v.toString()) }
        return OkHttpClient().newCall(request.build()).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    fun start(intent: Intent): Activity {
        activities.lastOrNull()?.pause()?.stop()
        activities.add(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup())
        return activities.last().get()
    }

    val top: Activity get() = activities.last().get()

    /** Runs the main looper for ms of app time, giving the server real time to answer, and follows started activities. */
    fun settle(ms: Long = 300) {
        for (t in 0 until ms step 100) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            follow()
        }
    }

    /** Settles until the condition holds (at most 10 s of real time). */
    fun until(what: String = "condition", condition: () -> Boolean) {
        repeat(200) {
            if (runCatching(condition).getOrDefault(false)) return
            settle(100)
        }
        throw AssertionError("Timed out waiting for $what; screen shows ${texts()}")
    }

    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component == null) continue
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) activities.forEach { it.get().finish() }
            start(next)
        }
        for (done in activities.filter { it.get().isFinishing }) {
            val wasTop = done == activities.last()
            if (wasTop) done.pause().stop()
            activities.remove(done)
            done.destroy()
            if (wasTop) activities.lastOrNull()?.restart()?.resume()
        }
    }

    /** The visible fragments of the top activity, the innermost last. */
    fun fragments(manager: FragmentManager = (top as FragmentActivity).supportFragmentManager): List<Fragment> =
        manager.fragments.filter { it.isAdded }.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> fragment(): T {
        until(T::class.java.simpleName) { fragments().any { it is T } }
        return fragments().last { it is T } as T
    }

    /** The roots a user can see, the front one first: a showing dialog, dialog fragments, the activity's window. */
    fun roots(): List<View> = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) +
        fragments().filterIsInstance<DialogFragment>().reversed().mapNotNull { it.dialog?.window?.decorView } +
        listOf(top.window.decorView)

    fun <T : View> view(id: Int): T {
        until("view ${app.resources.getResourceEntryName(id)}") { roots().any { r -> r.findViewById<View>(id)?.isShown == true } }
        return roots().firstNotNullOf { r -> r.findViewById<T>(id)?.takeIf { it.isShown } }
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        settle()
    }

    /** Taps the shown view whose text is [text] (a menu row, a list item, a dialog button). */
    fun tapText(text: String) {
        until("text '$text'") { roots().any { find(it) { v -> v is TextView && v.text.toString() == text } != null } }
        val v = roots().firstNotNullOf { find(it) { v -> v is TextView && v.text.toString() == text } }!!
        generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent !is View }.performClick()
        settle()
    }

    fun find(v: View, test: (View) -> Boolean): View? = when {
        !v.isShown -> null
        test(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    /** The texts shown, front root first. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
