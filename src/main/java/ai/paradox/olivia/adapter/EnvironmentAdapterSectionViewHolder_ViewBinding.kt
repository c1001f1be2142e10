/*
 * Sets a SectionViewHolder's mTvMenuSection to the TextView with id tvMenuSection inside the given
 * view, and sets the field back to null on unbind.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `EnvironmentAdapter$SectionViewHolder_ViewBinding`(target: EnvironmentAdapter.SectionViewHolder, view: View) : Unbinder {
  private var target: EnvironmentAdapter.SectionViewHolder? = target
  init {
    this.target = target
    target.mTvMenuSection = (Utils.findOptionalViewAsType(view, R.id.tvMenuSection, "field 'mTvMenuSection'", TextView::class.java))
  }
  override fun unbind() {
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
    target.mTvMenuSection = null
  }
}
