/*
 * Finds the agree CheckBox and its error TextView in a row's view and stores them on the
 * CheckAgreeViewHolder. Both fields are cleared when unbind runs, and unbind may run only once per
 * binding.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$CheckAgreeViewHolder_ViewBinding`(target: FormLLXAdapter.CheckAgreeViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.CheckAgreeViewHolder? = null

    init {
        this.target = target
        // findOptionalViewAsType stores null when the id is absent, so either field can be null
        // for a layout without that view.
        target.cbFormAgree = Utils.findOptionalViewAsType(view, R.id.cbFormAgree, "field 'cbFormAgree'", CheckBox::class.java)
        target.tvFormCheckAgreeError = Utils.findOptionalViewAsType(view, R.id.tvFormCheckAgreeError, "field 'tvFormCheckAgreeError'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.cbFormAgree = null
        target.tvFormCheckAgreeError = null
    }
}
