/*
 * Hands out the app's key-value preference store, which is backed by one fixed file name in
 * private mode. getAppPreferences first opens the plain file. On API 23 and up it then tries to
 * replace it with an EncryptedSharedPreferences over the same name, using the key from
 * getMasterKey; any failure there leaves the plain instance in place. removeAppPreferences clears
 * every entry of that file through the plain interface.
 */
package ai.paradox.olivia.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object AppPreferenceManager {
    /**
     * Builds an AES-256 GCM key with no padding, for encryption and decryption; returns null if
     * the context is null or the keystore throws, after logging the message.
     */
    private fun getMasterKey(context: Context?): MasterKey? {
        var masterKey: MasterKey? = null
        if (context != null) {
            try {
                val spec = KeyGenParameterSpec
                    .Builder(
                        "_androidx_security_master_key_",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                    .setBlockModes(
                        KeyProperties.BLOCK_MODE_GCM
                    ).setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_NONE
                    ).setKeySize(256).build()
                masterKey = MasterKey.Builder(context).setKeyGenParameterSpec(spec).build()
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return masterKey
    }

    fun removeAppPreferences(context: Context?) {
        val defSharedPref = context?.getSharedPreferences(defaultSharedPreferencesName, Context.MODE_PRIVATE)
        defSharedPref?.edit()?.clear()?.apply()
    }

    fun getAppPreferences(context: Context?): SharedPreferences? {
        var defSharedPref = context?.getSharedPreferences(defaultSharedPreferencesName, Context.MODE_PRIVATE)
        // SDK_INT above LOLLIPOP_MR1 means API 23 or newer; older devices always get the plain
        // file.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                val masterKey = getMasterKey(context)
                if (masterKey != null) {
                    defSharedPref = EncryptedSharedPreferences.create(
                        context!!,
                        defaultSharedPreferencesName,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return defSharedPref
    }

    private val defaultSharedPreferencesName: String
        get() = "ai.paradox.olivia_preferences"
}
