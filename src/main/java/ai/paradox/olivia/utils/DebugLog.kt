package ai.paradox.olivia.utils

import ai.paradox.olivia.BuildConfig
import android.util.Log

/**
 * Logging for the app: debug lines are written in debug builds only, errors always.
 */
object DebugLog {
    fun d(tag: String?, message: String?, throwable: Throwable? = null) {
        if (BuildConfig.DEBUG) Log.d(tag, message ?: "", throwable)
    }

    fun e(tag: String?, message: String?) {
        Log.e(tag, message ?: "")
    }
}
