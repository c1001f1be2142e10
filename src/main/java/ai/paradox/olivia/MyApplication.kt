package ai.paradox.olivia

import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.AppPreferenceManager
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.danikula.videocache.HttpProxyCacheServer
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.yariksoffice.lingver.Lingver

/**
 * The application class. It keeps the application context and the app's SharedPreferences for
 * code that has no context of its own, and starts what the screens rely on: the locale helper,
 * the stored dark-mode choice, analytics and crash reporting. Without Google services the last
 * two only log.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        sharedPreferences = AppPreferenceManager.getAppPreferences(this)
        Lingver.init(this)
        ViewUtil.setNightMode(null, AppPreferences.getInstance(this)?.getBoolean("dark_mode", false) == true)
        firebaseAnalytics = try {
            // Starts Firebase from values/google_services.xml when no provider has yet.
            FirebaseApp.initializeApp(this)
            FirebaseAnalytics.getInstance(this)
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
            null
        }
        try {
            TrackingUtil.setCrashFireBaseReport()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    companion object {
        private const val TAG = "MyApplication"

        /**
         * Its JVM getter is renamed so that getContext() below can exist beside it.
         */
        @get:JvmName("context")
        lateinit var context: Context

        var sharedPreferences: SharedPreferences? = null

        var firebaseAnalytics: FirebaseAnalytics? = null

        private var proxy: HttpProxyCacheServer? = null

        fun getContext(): Context = context

        /**
         * The environment chosen on the environment screen (stored in AppPreferences), else the
         * flavor's default. Read on every call, so a new choice applies to the next request.
         */
        val environmentObject: EnvironmentObject
            get() = AppPreferences.getInstance(context)?.environmentObject ?: EnvironmentUtil.defaultEnvironment()

        /**
         * The one caching proxy for media, made on first use.
         */
        fun getProxy(context: Context): HttpProxyCacheServer {
            return proxy ?: HttpProxyCacheServer(context.applicationContext).also { proxy = it }
        }

        /**
         * Creating a WebView resets the app's locale to the system one (Android 7 and later), so the
         * user's language is applied again after a screen has made one.
         */
        fun changeIntoEsLocale(activity: Activity?, preferences: AppPreferences?) {
            LanguageUtil.setLanguage(activity, preferences, false)
        }
    }
}
