/*
 * Binds the HeaderViewHolder's viewFormLLX, number and name TextViews, and header RelativeLayout
 * from the row view. unbind nulls those four fields and throws if called again.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$HeaderViewHolder_ViewBinding`(target: FormLLXAdapter.HeaderViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.HeaderViewHolder? = null

    init {
        this.target = target

        // viewFormLLX uses plain findViewById, so it gets neither the type check nor the error
        // text of the other three lookups. It is still null when the id is missing.
        target.viewFormLLX = view.findViewById(R.id.viewFormLLX)
        target.tvFormLLXNumber = Utils.findOptionalViewAsType(view, R.id.tvFormLLXNumber, "field 'tvFormLLXNumber'", TextView::class.java)
        target.tvFormLLXName = Utils.findOptionalViewAsType(view, R.id.tvFormLLXName, "field 'tvFormLLXName'", TextView::class.java)
        target.rlFormLLXHeader = Utils.findOptionalViewAsType(view, R.id.rlFormLLXHeader, "field 'rlFormLLXHeader'", RelativeLayout::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.viewFormLLX = null
        target.tvFormLLXNumber = null
        target.tvFormLLXName = null
        target.rlFormLLXHeader = null
    }
}
