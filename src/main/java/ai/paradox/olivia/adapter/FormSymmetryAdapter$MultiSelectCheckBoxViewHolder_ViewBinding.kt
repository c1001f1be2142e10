/*
 * Binds the title text, option container and error text of a multi-select row to the holder on
 * construction and clears them in unbind(). The stored holder is the only state, and clearing it
 * first makes unbind() single-use.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormSymmetryAdapter$MultiSelectCheckBoxViewHolder_ViewBinding`(private var target: FormSymmetryAdapter.MultiSelectCheckBoxViewHolder?, view: View) : Unbinder {

    init {

        target!!.tvFormMultiSelect = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormMultiSelect, "field 'tvFormMultiSelect'", TextView::class.java)
        target!!.llFormMultiSelect = Utils.findOptionalViewAsType<LinearLayout>(view, R.id.llFormMultiSelect, "field 'llFormMultiSelect'", LinearLayout::class.java)
        target!!.tvFormMultiSelectError = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormMultiSelectError, "field 'tvFormMultiSelectError'", TextView::class.java)
    }

    /**
     * The holder's fields are set to null after the binding drops its reference, so neither the
     * binding nor the holder keeps these views afterwards.
     */
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormMultiSelect = null
        target.llFormMultiSelect = null
        target.tvFormMultiSelectError = null
    }
}
