/*
 * A WebView subclass whose JvmOverloads constructors allow XML inflation or a bare Context.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
