/*
 * Binds the preview row's name and value TextViews onto the PreViewViewHolder at construction and
 * clears them in unbind. unbind throws IllegalStateException if the binding was already cleared.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$PreViewViewHolder_ViewBinding`(target: FormLLXAdapter.PreViewViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.PreViewViewHolder? = null

    init {
        this.target = target
        // Both lookups store null rather than failing when the row layout lacks the id.
        target.tvFormLLXPreviewName = Utils.findOptionalViewAsType(view, R.id.tvFormLLXPreviewName, "field 'tvFormLLXPreviewName'", TextView::class.java)
        target.tvFormLLXPreviewValue = Utils.findOptionalViewAsType(view, R.id.tvFormLLXPreviewValue, "field 'tvFormLLXPreviewValue'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormLLXPreviewName = null
        target.tvFormLLXPreviewValue = null
    }
}
