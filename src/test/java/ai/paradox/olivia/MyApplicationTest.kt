/*
 * One test of the environment the app talks to. It checks the PROD default before anything is
 * stored, then builds the LOCAL environment while app.local.port is 4321, stores it through
 * AppPreferences, and checks the API and SAML URLs built from it.
 */
package ai.paradox.olivia

import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.utils.EnvironmentUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The environment the app talks to: the one stored on the environment screen, else the flavor's default. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun environmentIsTheStoredChoiceElseTheDefault() {
        // This must run first, while no environment is stored.
        assertEquals(AppParams.Environment.PROD.ordinal, MyApplication.environmentObject.id)

        System.setProperty("app.local.port", "4321")
        val local = try {
            Environment.getDataEnvironment().single { it.id == AppParams.Environment.LOCAL.ordinal }
        } finally {
            // Clearing the property in finally keeps it from reaching other tests in the same JVM.
            System.clearProperty("app.local.port")
        }
        val preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!
        preferences.environmentObject = local

        assertEquals("http://127.0.0.1:4321/api/v1/", MyApplication.environmentObject.apiUrl)
        assertEquals("http://127.0.0.1:4321/saml/login", EnvironmentUtil.getSamlSSOURL(preferences))
    }
}
