/*
 * A singleton View.OnClickListener whose onClick leaves every click, null or not, unhandled.
 */
package ai.paradox.olivia.adapter

import android.view.View

object FormLLXAdapterBind2ClickListener: View.OnClickListener {
    override fun onClick(v: View?) {}
}
