/*
 * Opens the url in a web browser through ActivityUtil when tapped. StringUtils.isEmpty skips only
 * a null or empty url, so a url of only spaces is still passed on.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.utils.ActivityUtil

import android.content.Context
import android.view.View

import org.apache.commons.lang.StringUtils

class OpenWebUrlClickListener(private val url: String?, private val context: Context?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (!StringUtils.isEmpty(url))
            ActivityUtil.callWebBrowser(context, url)
    }
}
