package ai.paradox.olivia.utils

import ai.paradox.olivia.model.EnvironmentObject

/**
 * The servers the app can use, one entry per AppParams.Environment (an entry's id is the enum's
 * ordinal). The real hosts are not part of this source: they are placeholders under ".example".
 * LOCAL is this machine: http://127.0.0.1 on the port given by the system property
 * "app.local.port" (8002 when unset), read each time the list is built.
 */
object Environment {
    const val SAML_PATH = "saml/login"

    fun getDataEnvironment(): List<EnvironmentObject> {
        return AppParams.Environment.values().map { get(it) }
    }

    /**
     * urlSSO is left null, so WordUtils.ssoURL picks the web address per environment. samlSSO is
     * the whole SAML sign-in URL, except for the McHire ones, where LoginSSOActivity puts the
     * sign-in domain in front of it.
     */
    fun get(environment: AppParams.Environment): EnvironmentObject {
        val web = when (environment) {
            AppParams.Environment.PROD -> if (EnvironmentUtil.isRegis) "https://tenant.company.example/" else "https://app.company.example/"
            AppParams.Environment.STG -> "https://stg.company.example/"
            AppParams.Environment.DEV -> "https://dev.company.example/"
            AppParams.Environment.TEST -> "https://test.company.example/"
            AppParams.Environment.LOCAL -> "http://127.0.0.1:${System.getProperty("app.local.port") ?: "8002"}/"
            AppParams.Environment.MCHIRE -> "https://www.client.example/"
            AppParams.Environment.MCHIRE_STG -> "https://stg.client.example/"
            AppParams.Environment.PARADOX -> "https://internal.company.example/"
        }
        if (environment == AppParams.Environment.LOCAL) {
            return EnvironmentObject(environment.ordinal, environment.name, web + "api/v1/", web, null, web + SAML_PATH)
        }
        val isMcHireServer = environment == AppParams.Environment.MCHIRE || environment == AppParams.Environment.MCHIRE_STG
        return EnvironmentObject(
            environment.ordinal, environment.name, web.replace("://", "://api.") + "api/v1/",
            web.replace("://", "://static."), null, if (isMcHireServer) SAML_PATH else web + SAML_PATH
        )
    }
}
