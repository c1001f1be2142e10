/*
 * Fills the CheckBoxViewHolder's title, option container and error views from a row's view at
 * construction. unbind nulls them again, so the holder stops referencing that layout's views.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$CheckBoxViewHolder_ViewBinding`(target: FormLLXAdapter.CheckBoxViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.CheckBoxViewHolder? = null

    init {
        this.target = target
        // Each lookup returns null if the id is missing. It throws if the found view is not of the
        // given class, and the quoted field text is used only in that error message.
        target.tvFormMultiSelect = Utils.findOptionalViewAsType(view, R.id.tvFormMultiSelect, "field 'tvFormMultiSelect'", TextView::class.java)
        target.llFormMultiSelect = Utils.findOptionalViewAsType(view, R.id.llFormMultiSelect, "field 'llFormMultiSelect'", LinearLayout::class.java)
        target.tvFormMultiSelectError = Utils.findOptionalViewAsType(view, R.id.tvFormMultiSelectError, "field 'tvFormMultiSelectError'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared before the fields, so a repeat call reaches the throw above.
        this.target = null

        target.tvFormMultiSelect = null
        target.llFormMultiSelect = null
        target.tvFormMultiSelectError = null
    }
}
