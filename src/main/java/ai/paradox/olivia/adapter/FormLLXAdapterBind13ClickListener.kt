/*
 * A singleton click listener with an empty onClick, so clicks have no effect.
 */
package ai.paradox.olivia.adapter

import android.view.View

object FormLLXAdapterBind13ClickListener:  View.OnClickListener  {
    override fun onClick(v: View?) {}
}
