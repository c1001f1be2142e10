/*
 * Stores arbitrary objects as Gson JSON strings in a private preference file, through one
 * process-wide instance that keeps a single editor. putObject only stages a value. It reaches
 * storage when commit, removeObject or clear next runs, and getObject sees only committed data.
 */
package ai.paradox.olivia.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class ComplexPreferences private constructor(private var context: Context?) {
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * A null object is skipped, so it neither stores nor removes anything under the key.
     */
    fun putObject(key: String, objPut: Any?) {
        if (objPut != null) {
            editor?.putString(key, GSON.toJson(objPut))
        }
    }

    fun removeObject(key: String) {
        editor?.remove(key)?.commit()
    }

    fun clear() {
        editor?.clear()?.commit()
    }

    fun commit() {
        editor?.commit()
    }

    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        val gson = preferences?.getString(key, null)
        return try {
            gson?.let { GSON.fromJson(it, classOfT) }
        } catch (e: Exception) {
            // A missing key and JSON that does not fit classOfT both return null.
            null
        }
    }

    companion object {
        private var complexPreferences: ComplexPreferences? = null
        private val GSON = Gson()

        /**
         * The first context passed is kept for the life of the process; contexts in later calls
         * are ignored.
         */
        fun getComplexPreferences(context: Context): ComplexPreferences {
            if (complexPreferences == null) {
                complexPreferences = ComplexPreferences(context)
            }
            return complexPreferences!!
        }
    }

    init {
        val preferencesName = "ai.paradox.oliviaOLIVIA_PREFERENCE_OBJECT"
        preferences = context?.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        editor = preferences?.edit()
    }
}
