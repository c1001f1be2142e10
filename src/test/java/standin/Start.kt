package standin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"): `mvn -q test -Dtest=Start [-Dsteps=<file>]`. Starts the stand-in server,
 * points the app's LOCAL environment at it and runs the app from SplashActivity under Robolectric. Each line of
 * the steps file is `tap <id>`, `type <id> <text>`, `back` or `wait <ms>`; after the start and after each step
 * the screen goes to target/screens/NN.png and its visible texts are printed.
 * Its name keeps it out of the CI run.
 */
class Start {
    @Test
    fun start() {
        val waiting = listOf("MyApplication", "activity.SplashActivity", "activity.LoginActivity", "activity.MainActivity")
            .filter { javaClass.classLoader!!.getResource("ai/paradox/olivia/${it.replace('.', '/')}.class") == null }
        assertTrue("The app cannot start yet: waiting on ${waiting.joinToString()}", waiting.isEmpty())
        val server = StandInServer().apply { start() }
        // The port of the app's LOCAL environment (utils/Environment.kt).
        System.setProperty("app.local.port", server.port.toString())
        try {
            JUnitCore().run(Run::class.java).failures.firstOrNull()?.let { throw it.exception }
        } finally {
            server.stop()
        }
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        private val app = RuntimeEnvironment.getApplication()
        private val screens = File("target/screens")
        private val activities = ArrayList<ActivityController<out Activity>>()

        @Test
        fun run() {
            pointLocalEnvironment()
            // A real device has an id; the sign-in drops its request without one.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host-device")
            screens.deleteRecursively()
            screens.mkdirs()
            val splash = cls("ai.paradox.olivia.activity.SplashActivity")
            activities.add(Robolectric.buildActivity(splash, Intent(app, splash)).setup())
            settle(3000)
            shot(0, "start")
            val steps = System.getProperty("steps")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }
            for ((i, line) in steps.withIndex()) {
                if (activities.isEmpty()) return println("The app has closed.")
                val (cmd, rest) = line.trim().split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                when (cmd) {
                    "tap" -> find(rest).performClick()
                    "type" -> rest.split(Regex("\\s+"), 2).let { (find(it[0]) as TextView).text = it.getOrElse(1) { "" } }
                    "back" -> activities.last().get().onBackPressed()
                    "wait" -> settle(rest.toLong())
                    else -> error("Unknown step: $line")
                }
                settle(1500)
                shot(i + 1, line)
            }
        }

        /** What the environment screen does when LOCAL is picked: it stores the LOCAL entry (by reflection, so this compiles before the app does). */
        private fun pointLocalEnvironment() {
            val environment = Class.forName("ai.paradox.olivia.utils.Environment")
            val local = (environment.getMethod("getDataEnvironment").invoke(environment.getField("INSTANCE").get(null)) as List<*>)
                .first { it!!.javaClass.getMethod("getName").invoke(it) == "LOCAL" }!!
            val prefs = Class.forName("ai.paradox.olivia.utils.AppPreferences")
            prefs.getMethod("setEnvironmentObject", local.javaClass).invoke(prefs.getMethod("getInstance", Context::class.java).invoke(null, app), local)
        }

        private fun cls(name: String) = Class.forName(name).asSubclass(Activity::class.java)

        /** Runs the main looper for ms of app time, giving the server real time to answer, and follows started activities. */
        private fun settle(ms: Long) {
            for (t in 0 until ms step 100) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                follow()
            }
        }

        private fun follow() {
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                activities.lastOrNull()?.pause()?.stop()
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) activities.forEach { it.get().finish() }
                activities.add(Robolectric.buildActivity(cls(next.component!!.className), next).setup())
            }
            for (done in activities.filter { it.get().isFinishing }) {
                val top = done == activities.last()
                if (top) done.pause().stop()
                activities.remove(done)
                done.destroy()
                if (top) activities.lastOrNull()?.restart()?.resume()
            }
        }

        private fun roots() = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
            activities.last().get().window.decorView)

        private fun find(name: String): View {
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            return roots().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: error("No view $name on the screen")
        }

        private fun shot(n: Int, step: String) {
            val activity = activities.lastOrNull()?.get() ?: return
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(screens, "%02d.png".format(n))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== $file after '$step' (${activity.javaClass.simpleName})")
            roots().flatMap { texts(it) }.forEach { println("   $it") }
        }

        private fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
