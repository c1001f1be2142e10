/*
 * A singleton click listener; onClick has an empty body, so clicks change nothing.
 */
package ai.paradox.olivia.adapter

import android.view.View

object FormLLXAdapterBind5ClickListener: View.OnClickListener {
    override fun onClick(v: View?) {}
}
