/*
 * Sets an EnvironmentViewHolder's mTvEnvironment to the TextView with id tvEnvironment inside the
 * given view, and sets the field back to null on unbind.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `EnvironmentAdapter$EnvironmentViewHolder_ViewBinding`(target: EnvironmentAdapter.EnvironmentViewHolder, view: View) : Unbinder {
  private var target: EnvironmentAdapter.EnvironmentViewHolder? = target
  init {
    this.target = target
    target.mTvEnvironment = (Utils.findOptionalViewAsType(view, R.id.tvEnvironment, "field 'mTvEnvironment'", TextView::class.java))
  }
  override fun unbind() {
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
    target.mTvEnvironment = null
  }
}
