package ai.paradox.olivia.utils

import ai.paradox.olivia.BuildConfig
import ai.paradox.olivia.model.EnvironmentObject

/**
 * Which build flavor this is, and the flavor's default environment. The flags are plain fields
 * and are also offered as functions, since callers use both forms.
 */
object EnvironmentUtil {
    @JvmField
    val isMcHire: Boolean = BuildConfig.FLAVOR == "mchire"

    @JvmField
    val isParadox: Boolean = BuildConfig.FLAVOR == "paradox"

    @JvmField
    val isRegis: Boolean = BuildConfig.FLAVOR == "regis"

    fun isMcHire(): Boolean = isMcHire

    fun isParadox(): Boolean = isParadox

    fun isRegis(): Boolean = isRegis

    fun defaultEnvironment(): EnvironmentObject {
        return Environment.get(if (isMcHire) AppParams.Environment.MCHIRE else AppParams.Environment.PROD)
    }

    /**
     * The SAML sign-in URL of the stored environment (else the default one). For LOCAL it is built
     * from the web address the environment screen stored, which the user may have changed.
     */
    fun getSamlSSOURL(preferences: AppPreferences?): String {
        val environment = preferences?.environmentObject ?: defaultEnvironment()
        return if (environment.id == AppParams.Environment.LOCAL.ordinal) {
            (environment.amazonUrl ?: "") + Environment.SAML_PATH
        } else {
            environment.samlSSO ?: ""
        }
    }
}
