/*
 * Binds a select row's title, Spinner and error text to the holder on construction and clears them
 * again in unbind().
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormSymmetryAdapter$SelectViewHolder_ViewBinding`(target: FormSymmetryAdapter.SelectViewHolder?, view: View) : Unbinder {
    /**
     * This starts null and is set from the constructor argument as the first init step. The
     * lookups below read it, and unbind() uses its null state to reject a repeated call with
     * IllegalStateException.
     */
    private var target: FormSymmetryAdapter.SelectViewHolder? = null

    init {
        this.target = target
        this.target!!.tvFormSelect = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormSelect, "field 'tvFormSelect'", TextView::class.java)
        this.target!!.spinnerFormSelect = Utils.findOptionalViewAsType<Spinner>(view, R.id.spinnerFormSelect, "field 'spinnerFormSelect'", Spinner::class.java)
        this.target!!.tvFormSelectError = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormSelectError, "field 'tvFormSelectError'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormSelect = null
        target.spinnerFormSelect = null
        target.tvFormSelectError = null
    }
}
