/*
 * Picks the app language, applies it to the UI, and builds the HTTP header map sent with requests.
 * setLanguage and getLanguage use the same fallback order: the user's profile language code, then
 * the company's language code, then "en". setLanguage also applies the result through Lingver and
 * writes it back onto the stored user. setHeader reads AppPreferences and InternetUtil, and takes
 * its language value from getLanguage.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.model.user.UserProfile
import android.app.Activity
import com.yariksoffice.lingver.Lingver
import org.apache.commons.lang.StringUtils

object LanguageUtil {

    /**
     * isForceEnd forces "en" whatever the preferences say, and nothing is applied when activity is
     * null.
     */
    fun setLanguage(activity: Activity?, preferences: AppPreferences?, isForceEnd: Boolean) {
        var language: String? = preferences?.currentUser?.user?.profile?.languageCode
        // With no current user this falls back to a fresh User, and the write-back below is then
        // skipped because currentUser is null.
        val userDetail = (preferences?.currentUser ?: User()).user
        val profile: UserProfile? = preferences?.currentUser?.user?.profile

        if (isForceEnd) {
            language = "en"
        }

        if (language == null) {
            language = preferences?.companySuper?.languageCode ?: "en"
        }

        if (activity != null) {
            try {
                // A tag is split into a language and an upper-cased region, so "pt-br" becomes
                // "pt" and "BR"; with "zh-hant-tw" only the first two parts ("zh" and "HANT") are
                // used.
                if (language.split("-").size > 1) {
                    Lingver.getInstance().setLocale(
                        activity,
                        language.split("-")[0],
                        language.split("-")[1].uppercase()
                    )
                } else {
                    Lingver.getInstance().setLocale(activity, language)
                }

                // The stored user is updated only if setLocale did not throw; an exception is
                // logged and swallowed.
                userDetail?.currentLanguage = language
                userDetail?.profile = profile
                preferences?.currentUser?.user = userDetail
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
        }
    }

    /**
     * Uses the same fallback order as setLanguage but without forcing or applying it; for example,
     * no profile code and a company code of "fr" gives "fr".
     */
    fun getLanguage(preferences: AppPreferences?): String {
        return preferences?.currentUser?.user?.profile?.languageCode
            ?: preferences?.companySuper?.languageCode
            ?: "en"
    }

    fun setHeader(activity: Activity?, token: String, deviceID: String, companyId: String, preferences: AppPreferences?, isTablet: Boolean): HashMap<String, Any> {
        val mHeaderMap = HashMap<String, Any>()
        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_AUTHOR.value] = token
        if (StringUtils.isNotEmpty(deviceID)) {
            mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_DEVICE.value] = deviceID
        }
        if (StringUtils.isNotEmpty(companyId)) {
            mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_COMPANYID.value] = companyId
        }

        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_ADMINID.value] =
            preferences?.adminId?.toString() ?: "0"

        // Defaults to the stored viewAdmin, or 1 when preferences is null.
        var viewAdmin = "${preferences?.viewAdmin ?: 1}"
        // For users that get the admin header, staff (including an unset isStaff) send "1" unless
        // viewAsUser is set; non-staff send "0".
        if (preferences?.currentUser?.user?.isAdminHeader(preferences) == true) {
            viewAdmin = if (preferences.currentUser?.user?.isStaff != false) {
                if (preferences.viewAsUser == null) "1" else "0"
            } else {
                "0"
            }
        }

        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_VIEWID.value] = viewAdmin

        val language = getLanguage(preferences)
        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_LANGUAGE.value] = language

        // The stored loginType is compared with the enum ordinal, so reordering LoginType entries
        // changes which login counts as OAuth2.
        if (preferences?.loginType == AppParams.LoginType.OAUTH2.ordinal) {
            mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_OAUTH2.value] = "1"
        }else {
            mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_OAUTH2.value] = "0"
        }

        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_APPID.value] = "ai.paradox.olivia"
        mHeaderMap[AppParams.HeadersRequest.HTTP_MOBILE_APP.value] = if (isTablet) "5" else "2"
        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_PUBLIC.value] = "1"
        // Fall back from the local address to the Wi-Fi address, then to the mobile address
        var mIpAddress: String? = InternetUtil.localIpAddress() ?: ""
        if (StringUtils.isEmpty(mIpAddress) || mIpAddress.equals("0.0.0.0", true)) {
            mIpAddress = InternetUtil.wifiIPAddress(activity)
        }
        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_IP.value] =
            if (StringUtils.isEmpty(mIpAddress) || mIpAddress.equals("0.0.0.0", true)) {
                InternetUtil.mobileIPAddress()
            } else mIpAddress.orEmpty()
        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_TYPE.value] = "8"
        mHeaderMap[AppParams.HeadersRequest.HTTP_APP_VERSION.value] = "1.2.9"
        mHeaderMap[AppParams.HeadersRequest.HTTP_HEADER_AGENT.value] = "agent"
        return mHeaderMap
    }

}
