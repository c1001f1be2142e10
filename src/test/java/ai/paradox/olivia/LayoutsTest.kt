/*
 * Two Robolectric checks on the app's resources. The first finds the generated binding classes in
 * the test classpath, calls each one's static inflate reflectively under the app theme and gathers
 * one message per failure. The second reads the id lines of src/main/stable-ids.txt and compares
 * each listed value with the R.id field of that name.
 */
package ai.paradox.olivia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout inflates through its binding class, and the ids the code uses as literals keep their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // This needs the binding classes to sit in a directory on the classpath, so that the
        // resource URI can become a File.
        val folder = File(javaClass.classLoader!!.getResource("ai/paradox/olivia/databinding")!!.toURI())
        // Sorting keeps the failure list in a fixed order, and mapNotNull drops every binding that
        // inflated.
        val failures = folder.list()!!.filter { it.endsWith("Binding.class") }.sorted().mapNotNull { file ->
            val binding = Class.forName("ai.paradox.olivia.databinding." + file.removeSuffix(".class"))
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            // A failure comes wrapped by the reflective call, so its message unwraps up to two
            // causes to reach the underlying error.
            try {
                // The FrameLayout only supplies layout params; false keeps the inflated view
                // unattached.
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: Throwable) {
                "${binding.simpleName}: ${(e.cause ?: e).let { it.cause ?: it }}"
            }
        }
        // Comparing with an empty string puts every failure message into the assertion output.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun literalIdsKeepTheirValues() {
        // The path is relative to the working directory of the test run.
        val wrong = File("src/main/stable-ids.txt").readLines().filter { it.contains(":id/") }.mapNotNull { line ->
            val (name, value) = line.substringAfter(":id/").split(" = ")
            val actual = R.id::class.java.getField(name).getInt(null)
            // Integer.decode reads hex, so "name = 0x7f0a0001" is expected to equal 2131361793.
            if (actual == Integer.decode(value)) null else "$name=$actual"
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
