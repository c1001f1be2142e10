package ai.paradox.olivia.utils

import android.content.Context
import android.webkit.WebView

import com.yariksoffice.lingver.Lingver

import org.json.JSONException

class WebViewLocaleHelper(private val context: Context) {
    private var requireWorkaround = true

    // Creating a WebView resets the app locale, so it is applied again afterwards
    @Throws(JSONException::class)
    fun implementWorkaround() {
        if (requireWorkaround) {
            // Cleared first, so only the first call on each helper does the work.
            requireWorkaround = false

            val webview = WebView(context)
            // Only the construction side effect matters, so the WebView is freed at once.
            webview.destroy()

            val lingver = Lingver.getInstance()
            lingver.setLocale(context, lingver.getLocale())
        }
    }
}
