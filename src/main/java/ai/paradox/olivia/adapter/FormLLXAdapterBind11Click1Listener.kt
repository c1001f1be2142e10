/*
 * A singleton click listener whose onClick does nothing, even for null views.
 */
package ai.paradox.olivia.adapter

import android.view.View

object FormLLXAdapterBind11Click1Listener: View.OnClickListener {
    override fun onClick(v: View?) {}
}
