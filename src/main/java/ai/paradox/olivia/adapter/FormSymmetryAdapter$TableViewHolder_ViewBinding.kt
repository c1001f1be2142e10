/*
 * Binds the single LinearLayout container of a table row onto the holder when constructed and sets
 * it back to null in unbind(). A second unbind() throws IllegalStateException because the stored
 * holder is already gone.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.LinearLayout
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormSymmetryAdapter$TableViewHolder_ViewBinding`(private var target: FormSymmetryAdapter.TableViewHolder?, view: View) : Unbinder {

    init {
        target!!.llTableViews = Utils.findOptionalViewAsType<LinearLayout>(view, R.id.llTableViews, "field 'llTableViews'", LinearLayout::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.llTableViews = null
    }
}
