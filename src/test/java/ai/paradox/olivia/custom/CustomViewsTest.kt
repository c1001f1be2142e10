/*
 * Checks that FontCache gives distinct typefaces for NORMAL and BOLD, and that each custom text or
 * edit view holds exactly one of those cached instances.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.FontCache
import android.graphics.Typeface
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    @Test
    fun textViewsPickTheirOpenSansFace() {
        val context = RuntimeEnvironment.getApplication()
        val regular = FontCache.getTypeface(context, Typeface.NORMAL)
        val semibold = FontCache.getTypeface(context, Typeface.BOLD)
        assertNotNull(regular)
        assertNotNull(semibold)
        // assertSame below compares identity, so each view must reuse the cached object, not an
        // equal copy.
        assertNotSame(regular, semibold)
        assertSame(regular, TextViewCustomView(context).typeface)
        assertSame(semibold, TextViewSemiBoldCustomView(context, null).typeface)
        assertSame(regular, EditTextCustomView(context).typeface)
        val bold = TextViewBoldCustomView(context).typeface
        assertNotNull(bold)
        assertNotSame(semibold, bold)
        // A second bold view gets the very same instance, so its typeface is reused across views
        // too.
        assertSame(bold, TextViewBoldCustomView(context).typeface)
    }
}
