/*
 * A single shared click listener; each click, null view included, is ignored.
 */
package ai.paradox.olivia.adapter

import android.view.View

object FormLLXAdapterBind12ClickListener: View.OnClickListener{
    override fun onClick(v: View?) {}
}
