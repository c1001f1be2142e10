/*
 * Supports an OAuth 2 authorization-code login that uses PKCE, and the step after it.
 * getCodeVerifier makes a random secret, getCodeChallenge hashes it into the challenge, and
 * urlAuth2 puts that challenge into a relative authorize path with the client ID for the chosen
 * environment. Under PKCE the same verifier has to be sent again when the returned code is
 * exchanged. Once a User comes back, setUserLogin stores it in AppPreferences and moves on to
 * MainActivity.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.model.user.User
import android.app.Activity
import android.content.Intent
import android.util.Base64
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

object OAuth2Util {

    /**
     * 32 random bytes encode to a 43-character URL-safe Base64 string with no padding or line
     * breaks, which fits the characters and length PKCE allows for a verifier.
     */
    fun getCodeVerifier(): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
    }

    fun getCodeChallenge(verifier: String): String {
        // The verifier is pure ASCII by construction, so US_ASCII bytes are exactly what the
        // server hashes; the 32-byte SHA-256 digest again encodes to 43 characters, matching the
        // S256 method named in urlAuth2.
        val bytes = verifier.toByteArray(StandardCharsets.US_ASCII)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        return Base64.encodeToString(digest, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
    }

    /**
     * Builds a path relative to the server's base URL; a new 10-character state is drawn on every
     * call, so two calls with the same challenge still give different strings.
     */
    fun urlAuth2(codeChallenge: String, callBack: String, environment: Int):String{
        return "o/oauth2/authorize?client_id=${getClientID(environment)}&redirect_uri=$callBack&response_type=code&code_challenge=$codeChallenge&code_challenge_method=S256&state=${getRandomString(10)}"
    }

    /**
     * Each character is drawn from the 62 letters and digits using SecureRandom, so length 10
     * gives 62^10 possible values.
     */
    private fun getRandomString(length: Int) : String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return (1..length)
            .map { allowedChars.random(random) }
            .joinToString("")
    }

    /**
     * environment is compared with Environment ordinals, so it must be one of those ordinals; for
     * PROD, if neither isParadox nor isRegis holds, or if the value matches no listed case, the
     * method falls through to an empty string.
     */
    fun getClientID(environment: Int) : String {
        if (environment == AppParams.Environment.PROD.ordinal) {
            if (EnvironmentUtil.isParadox())
                return  "YOUR_PARADOX_PROD_CLIENT_ID"
            if (EnvironmentUtil.isRegis())
                return  "YOUR_REGIS_PROD_CLIENT_ID"
        } else if (environment == AppParams.Environment.STG.ordinal) {
            return "YOUR_STG_CLIENT_ID"
        } else if (environment == AppParams.Environment.TEST.ordinal) {
            return "YOUR_TEST_CLIENT_ID"
        } else if (environment == AppParams.Environment.MCHIRE.ordinal) {
            return "YOUR_MCHIRE_CLIENT_ID"
        } else if (environment == AppParams.Environment.MCHIRE_STG.ordinal) {
            return "YOUR_MCHIRE_STG_CLIENT_ID"
        } else if (environment ==  AppParams.Environment.LOCAL.ordinal) {
            return "YOUR_LOCAL_CLIENT_ID"
        }
        return ""
    }

    /**
     * Does nothing for a null user; a null preferences skips all storage but still navigates, and
     * a null activity stores without navigating.
     */
    fun setUserLogin(activity: Activity?, preferences: AppPreferences?, userRespone: User?) {
        if (userRespone == null)
            return
        if (preferences != null)
            // viewAdmin is 1 only when the nested user exists and isAdmin returns true, so a
            // missing nested user gives 0, just as adminId falls back to 0.
            preferences.viewAdmin = if (userRespone.user?.isAdmin(preferences) == true) 1 else 0
        if (preferences != null)
            preferences.adminId = userRespone.user?.userID ?: 0L
        if (preferences != null)
            preferences.currentUser = userRespone
        if (preferences != null)
            preferences.setLoginToken(userRespone)
        val candidateID = preferences?.candidateIDPush
        if (activity != null) {
            val intent = Intent(activity, MainActivity::class.java)
            // The extra is skipped only when the stored candidate ID is exactly 0; a null ID,
            // including when preferences is null, is put as a null extra, and a value such as 42
            // is passed as a boxed Long.
            if (candidateID == null || candidateID != 0L) intent.putExtra("CANDIDATE_ID_TOKEN_EXTRA", candidateID as Serializable?)
            activity.startActivity(intent)
            // The transition is set after startActivity so it applies to that launch, and finish
            // removes this screen from the back stack.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            activity.finish()
        }
    }
}
