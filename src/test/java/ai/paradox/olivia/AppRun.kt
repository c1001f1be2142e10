package ai.paradox.olivia

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.utils.OAuth2Util
import ai.paradox.olivia.utils.ViewUtil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import android.widget.OverScroller
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ai.paradox.olivia.provider.RetrofitClient
import retrofit2.Retrofit
import org.robolectric.shadows.ShadowUiAutomation
import standin.server.StandInServer
import java.nio.ByteBuffer
import java.time.Duration
import java.util.TimeZone
import android.security.keystore.KeyGenParameterSpec
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test harness: the app as its users run it, against the stand-in server on a loopback port. [signIn] signs the
 * seed user in and stores them as a successful login does, then opens MainActivity with that stored token.
 * Activities the app starts are followed; [settle] and [until] run the main looper while the server answers.
 * The screen is a phone's, with real text measurement, so that each screen has the room a person's phone gives it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
abstract class AppRun {
    val app = RuntimeEnvironment.getApplication()!!
    val server = StandInServer()
    val activities = ArrayList<ActivityController<out Activity>>()
    /** What the app started outside itself (browser, dialer, store), in order. */
    val outside = ArrayList<Intent>()
    val preferences get() = AppPreferences.getInstance(app)!!

    @Before
    fun startServer() {
        // The app's taps are dropped within a second of the last one, and the clock starts again with each test.
        ViewUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // ButterKnife's taps stay off until a post that the end of the last test dropped.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        // FileProvider keeps the file roots of the first test that used it; each test has its own folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The media cache keeps the cache folder of the first test that opened a medium; each test has its own.
        MyApplication::class.java.getDeclaredField("proxy").apply { isAccessible = true }.set(null, null)
        deviceKeyStore
        // The device's time zone is UTC at each test's start, whatever the machine's or an earlier test's in this JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Robolectric's native graphics fill their table of JNI classes once, on first use (decoding a file, copying
        // pixels to a buffer), with the JNIEnv in a global that each caller overwrites: a first use on two threads at once
        // (Glide's decoders, the main thread) looks classes up with the other thread's JNIEnv and ends the JVM
        // ("JniConstants: Class not found: java/nio/FloatBuffer"). The test's thread fills it first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host-device")
        preferences.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
    }

    init {
        // Retrofit answers on the main thread on a device; it decides that from the VM name when it loads.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
    }

    @After
    fun stopServer() {
        activities.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The app's timers post to the screens a moment later; they run here, not in the next test.
        repeat(6) {
            Thread.sleep(100)
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
        }
        server.stop()
    }

    /** The seed user's sign-in answer (POST auth), stored the way the login screen stores it; then MainActivity. */
    fun signIn(extras: Intent.() -> Unit = {}): MainActivity {
        val answer = call("POST", "auth", """{"email":"sam@company.example","password":"sample-pass","code":""}""")
        OAuth2Util.setUserLogin(null, preferences, Gson().fromJson(answer, User::class.java))
        val main = start(Intent(app, MainActivity::class.java).apply(extras)) as MainActivity
        until { main.supportFragmentManager.fragments.isNotEmpty() }
        // The menu takes taps from its first second on.
        settle(1100)
        // The menu refreshes the company's data once, half a second (real time) after it shows; the screens opened later reload on it.
        until("the menu's first refresh") { fragments().none { it is MenuFragment && it.isResumed && it.isFirstLoad } }
        return main
    }

    /** Taps the Candidates-menu row named [name], scrolled into view. */
    fun openMenu(name: String) {
        val i = fragment<MenuFragment>().mListMenu.indexOfFirst { it.name == name }
        val list = view<RecyclerView>(R.id.rCVMenuList)
        list.scrollToPosition(i)
        until("menu row $name") { list.findViewHolderForAdapterPosition(i) != null }
        touch(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /** Opens All candidates (Inbox in a company without the candidate-experience menu) and taps the candidate [name]. */
    fun openLead(name: String): LeadDetailFragment {
        openMenu(if (fragment<MenuFragment>().mListMenu.any { it.name == "All candidates" }) "All candidates" else "Inbox")
        tapInRow(name, R.id.cllInboxItem)
        return fragment()
    }

    /** Taps the view [id] in the shown list row that shows [text] (rows are flat: the tap area is a sibling of the text). */
    fun tapInRow(text: String, id: Int) {
        touch(shownText(text).withParents().first { it.parent is RecyclerView }.findViewById(id))
    }

    /** The inbox rows' names once loaded. */
    fun inbox(): List<String?> {
        val list = fragment<LeadFragment>().requireView().findViewById<RecyclerView>(R.id.rCVInbox)
        until("inbox rows") { (list.adapter as InboxAdapter).currentList.isNotEmpty() }
        return (list.adapter as InboxAdapter).currentList.map { it.name }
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

    /** Runs the main looper for ms of app time, letting the app's requests to the server finish first, and follows started activities. */
    fun settle(ms: Long = 300) {
        for (t in 0 until ms step 100) {
            Thread.sleep(30)
            awaitRequests()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            follow()
        }
    }

    /** Waits (in real time, however busy the machine) until the app's requests in flight have had their answers handed to the main looper. */
    private fun awaitRequests() {
        val retrofit = RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as? Retrofit ?: return
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        val end = System.nanoTime() + WAIT.toNanos()
        while (dispatcher.runningCallsCount() > 0 && System.nanoTime() < end) Thread.sleep(5)
    }

    /** Settles until the condition holds, for at most [WAIT] of real time: long enough for a slow or busy machine. */
    fun until(what: String = "condition", condition: () -> Boolean) {
        val end = System.nanoTime() + WAIT.toNanos()
        while (System.nanoTime() < end) {
            if (runCatching(condition).getOrDefault(false)) {
                // What changed is drawn (its layout pass runs) before the test acts on it, as a person sees it first.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                return
            }
            settle(100)
        }
        throw AssertionError("Timed out waiting for $what; screen shows ${texts()}")
    }

    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component == null) {
                outside.add(next)
                continue
            }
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

    /** The shown view with [id], the one in front. */
    fun <T : View> view(id: Int): T {
        until("view ${app.resources.getResourceEntryName(id)}") { roots().any { r -> front(r) { it.id == id } != null } }
        @Suppress("UNCHECKED_CAST")
        return roots().firstNotNullOf { r -> front(r) { it.id == id } } as T
    }

    /** The shown view in [v] that passes [test] and is drawn on top of the others that do: the one a person sees. */
    fun front(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (v is ViewGroup) for (c in onTop(v)) front(c, test)?.let { return it }
        return v.takeIf(test)
    }

    /** The children of [group] as drawn, the one on top first: a higher elevation over a lower, then the later over the earlier. */
    private fun onTop(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }.withIndex()
        .sortedWith(compareBy({ -it.value.z }, { -it.index })).map { it.value }

    /** The view that takes a touch at ([x], [y]) on the screen: the innermost clickable one shown on top there. */
    private fun hit(v: View, x: Float, y: Float): View? {
        if (!v.isShown) return null
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) for (c in onTop(v)) hit(c, x, y)?.let { return it }
        return v.takeIf { it.isClickable }
    }

    /** This view, then the views around it out to the window's root. */
    private fun View.withParents() = generateSequence(this) { it.parent as? View }

    /** Whether [v] is not a list or scroll view still scrolling. */
    private fun still(v: View): Boolean = when (v) {
        is RecyclerView -> v.scrollState == RecyclerView.SCROLL_STATE_IDLE
        is NestedScrollView, is ScrollView, is HorizontalScrollView -> generateSequence<Class<*>>(v.javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == "mScroller" } }
            .apply { isAccessible = true }.get(v).let { (it as OverScroller).isFinished }
        else -> true
    }

    fun tap(id: Int) = touch(view<View>(id))

    /**
     * A finger's tap on [v]: scrolled into view; once [v] is seen on top at its centre (a sheet slid away, a screen
     * closed) and the lists around it have stopped scrolling (a touch on a moving list only stops it), or after 5 s,
     * a touch (down, then up) is sent to the screen there, where it reaches whatever view is shown, enabled and on top
     * at that point. Then the app settles.
     */
    fun touch(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        settle(100)
        val at = IntArray(2)
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (true) {
            v.withParents().forEach { it.computeScroll() } // a frame's drawing moves a scroll view on; Robolectric draws none
            v.getLocationOnScreen(at)
            val h = roots().firstNotNullOfOrNull { hit(it, at[0] + v.width / 2f, at[1] + v.height / 2f) }
            if (h != null && (h.withParents().any { it == v } || v.withParents().any { it == h }) && v.withParents().all { still(it) }) break
            if (System.nanoTime() > end) break
            settle(100)
        }
        send(at[0] + v.width / 2f, at[1] + v.height / 2f)
        settle()
    }

    /** A touch (down, then up) sent to the screen at ([x], [y]), without letting the app run on afterwards. */
    fun send(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            ShadowUiAutomation.injectInputEvent(event)
            event.recycle()
        }
    }

    /** A tap on this view: a touch. */
    @JvmName("touchThis")
    fun View.touch() = touch(this)

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        settle()
    }

    /** The shown view whose text is [text], once there; of several, the one in front. */
    fun shownText(text: String): View {
        until("text '$text'") { roots().any { front(it) { v -> v is TextView && v.text.toString() == text } != null } }
        return roots().firstNotNullOf { front(it) { v -> v is TextView && v.text.toString() == text } }
    }

    /** Taps the shown view whose text is [text] (a menu row, a list item, a dialog button). */
    fun tapText(text: String) = touch(shownText(text))

    /** Taps the view whose text is [text] inside [root] (one screen, where others show the same text). */
    fun tapTextIn(root: View, text: String) = touch(front(root) { v -> v is TextView && v.text.toString() == text }!!)

    /** Fails if a shared footer shows Clear or Save segment in [screens]: of the screens that include it, only the CEM filter uses them. */
    fun noFilterFooterActions(vararg screens: View = roots().toTypedArray()) {
        if (screens.any { r -> front(r) { it.id == R.id.tvFooterCEMFilterClear || it.id == R.id.tvFooterCEMFilterSaveSegment } != null })
            throw AssertionError("Clear or Save segment shown; screen shows ${texts()}")
    }

    fun find(v: View, test: (View) -> Boolean): View? = when {
        !v.isShown -> null
        test(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    /** The Assist chat's texts after scrolling to its last row, as the user does. */
    fun chat(): List<String> {
        val list = view<RecyclerView>(R.id.rCVAssistChat)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        return texts()
    }

    /** In the Assist chat, asks to schedule an interview with Dana and picks Dana Fox from the candidates found. */
    fun scheduleDanaInAssist() {
        type(R.id.edtAssistMessageChat, "schedule an interview with Dana")
        tap(R.id.llAssistSend)
        until("candidates") { "Dana Fox" in chat() }
        tapText("Dana Fox")
        until("answer") { "Let's schedule an interview with Dana Fox." in chat() }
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

/** How long a wait may take in real time before the test gives up; only something truly stuck takes it. */
private val WAIT = Duration.ofSeconds(40)

/** The device key store the app's encrypted storage uses, which Robolectric lacks: keys kept in memory. */
private val deviceKeyStore by lazy {
    val keys = KeyStore.getInstance("PKCS12").apply { load(null) }
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = keys.getKey(alias, password ?: CharArray(0))
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?) = null
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = keys.setKeyEntry(alias, key, CharArray(0), chain)
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String?) = keys.deleteEntry(alias)
        override fun engineAliases() = keys.aliases()
        override fun engineContainsAlias(alias: String?) = keys.containsAlias(alias)
        override fun engineSize() = keys.size()
        override fun engineIsKeyEntry(alias: String?) = keys.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }
    class Aes : KeyGeneratorSpi() {
        var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey()
                .also { keys.setKeyEntry(alias, it, CharArray(0), null) }
    }
    Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "keys in memory") {
        init {
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) { override fun newInstance(p: Any?): Any = Store() })
            putService(object : Service(this, "KeyGenerator", "AES", Aes::class.java.name, null, null) { override fun newInstance(p: Any?): Any = Aes() })
        }
    })
}
