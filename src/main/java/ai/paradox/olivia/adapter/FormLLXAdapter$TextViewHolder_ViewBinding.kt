/*
 * Binds the TextViewHolder's title, description, remove and error TextViews from a row view, and
 * nulls all four in unbind. Construction does the lookups, and a second unbind throws
 * IllegalStateException.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$TextViewHolder_ViewBinding`(target: FormLLXAdapter.TextViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.TextViewHolder? = null

    init {
        this.target = target
        // Each TextView field is null when its id is missing from the layout. A view of another
        // class under that id makes the lookup throw with the quoted field text.
        target.tvFormTextTitle = Utils.findOptionalViewAsType(view, R.id.tvFormTextTitle, "field 'tvFormTextTitle'", TextView::class.java)
        target.tvFormTextDes = Utils.findOptionalViewAsType(view, R.id.tvFormTextDes, "field 'tvFormTextDes'", TextView::class.java)
        target.tvFormTextRemove = Utils.findOptionalViewAsType(view, R.id.tvFormTextRemove, "field 'tvFormTextRemove'", TextView::class.java)
        target.tvFormTextError = Utils.findOptionalViewAsType(view, R.id.tvFormTextError, "field 'tvFormTextError'", TextView::class.java)
    }

    override fun unbind() {
        // Throws when the binding has already been unbound, before any field is touched.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormTextTitle = null
        target.tvFormTextDes = null
        target.tvFormTextRemove = null
        target.tvFormTextError = null
    }
}
