/*
 * Fills three TextView fields of a paragraph row holder from the item view when constructed, and
 * resets them to null in unbind(), which throws IllegalStateException if called again.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormSymmetryAdapter$PharagraphViewHolder_ViewBinding`(private var target: FormSymmetryAdapter.PharagraphViewHolder?, view: View) : Unbinder {

    /**
     * All three lookups are optional: a layout lacking one of these ids leaves that field null, so
     * the holder must cope with null views.
     */
    init {

        this.target!!.tvFormTextTitle = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormTextTitle, "field 'tvFormTextTitle'", TextView::class.java)
        this.target!!.tvFormTextDes = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormTextDes, "field 'tvFormTextDes'", TextView::class.java)
        this.target!!.tvFormTextRemove = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormTextRemove, "field 'tvFormTextRemove'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormTextTitle = null
        target.tvFormTextDes = null
        target.tvFormTextRemove = null
    }
}
