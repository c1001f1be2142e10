/*
 * Opens the stored url via ActivityUtil.callWebBrowser with the stored context whenever the view
 * is clicked.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.utils.ActivityUtil

import android.content.Context
import android.view.View

class MessageUrlClickListener7(private val context: Context, private val url: String) : View.OnClickListener {

    override fun onClick(v: View) {
        ActivityUtil.callWebBrowser(context, url)
    }
}
