package standin

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.activity.SplashActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"): `mvn -q test -Dtest=Start [-Dsteps=<file>]`. Starts the stand-in server,
 * points the app's LOCAL environment at it and runs the app from SplashActivity under Robolectric. Each line of
 * the steps file is `tap <id>` (or `tap <shown text>`), `type <id> <text>`, `back` or `wait <ms>`; a tap is a touch at
 * the view's centre. After the start and after each step
 * the screen goes to target/screens/NN.png and its visible texts are printed.
 * Its name keeps it out of the CI run.
 */
class Start {
    @Test
    fun start() {
        val waiting = listOf("MyApplication", "activity.SplashActivity", "activity.LoginActivity", "activity.MainActivity")
            .filter { javaClass.classLoader!!.getResource("ai/paradox/olivia/${it.replace('.', '/')}.class") == null }
        assertTrue("The app cannot start yet: waiting on ${waiting.joinToString()}", waiting.isEmpty())
        JUnitCore().run(Run::class.java).failures.firstOrNull()?.let { throw it.exception }
    }

    /** The run itself, on the tests' harness: the stand-in server, the LOCAL environment and the device id come from AppRun. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run : AppRun() {
        private val screens = File("target/screens")

        @Test
        fun run() {
            screens.deleteRecursively()
            screens.mkdirs()
            start(Intent(app, SplashActivity::class.java))
            settle(3000)
            shot(0, "start")
            val steps = System.getProperty("steps")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }
            for ((i, line) in steps.withIndex()) {
                if (activities.isEmpty()) return println("The app has closed.")
                val (cmd, rest) = line.trim().split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                when (cmd) {
                    "tap" -> app.resources.getIdentifier(rest, "id", app.packageName).let { if (it != 0) tap(it) else tapText(rest) }
                    "type" -> rest.split(Regex("\\s+"), 2).let { view<TextView>(id(it[0])).text = it.getOrElse(1) { "" } }
                    "back" -> top.onBackPressed()
                    "wait" -> settle(rest.toLong())
                    else -> error("Unknown step: $line")
                }
                settle(1500)
                shot(i + 1, line)
            }
        }

        private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName).also { require(it != 0) { "No id $name" } }

        private fun shot(n: Int, step: String) {
            val activity = activities.lastOrNull()?.get() ?: return
            val base = activity.window.decorView
            val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The whole screen as a person sees it: the activity's window, then the dialogs and sheets over it.
            for (root in roots().reversed()) {
                val at = IntArray(2).also { root.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                root.draw(canvas)
                canvas.restore()
            }
            val file = File(screens, "%02d.png".format(n))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== $file after '$step' (${activity.javaClass.simpleName})")
            texts().forEach { println("   $it") }
        }
    }
}
