/*
 * Attaches the optional add-more TextView from a row's view to its AddMoreViewHolder, and detaches
 * it again in unbind. Create one binding per holder view, and call unbind on it at most once.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$AddMoreViewHolder_ViewBinding`(target: FormLLXAdapter.AddMoreViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.AddMoreViewHolder? = null

    init {
        this.target = target
        target.tvFormAddMore = Utils.findOptionalViewAsType(view, R.id.tvFormAddMore, "field 'tvFormAddMore'", TextView::class.java)
    }

    override fun unbind() {
        // A second call finds target already null and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormAddMore = null
    }
}
