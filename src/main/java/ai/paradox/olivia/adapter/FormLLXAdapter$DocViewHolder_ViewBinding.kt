/*
 * Copies the DocViewHolder's row views from the item view into the holder: the title, two images,
 * the name, tvFormDocView, the error text, the content container and the loading ProgressBar.
 * unbind clears all eight, and calling it a second time throws.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$DocViewHolder_ViewBinding`(target: FormLLXAdapter.DocViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.DocViewHolder? = null

    init {
        this.target = target
        // All eight lookups store null for an id absent from the layout, and throw if the view
        // there is of another class.
        target.tvFormDocTitle = Utils.findOptionalViewAsType(view, R.id.tvFormDocTitle, "field 'tvFormDocTitle'", TextView::class.java)
        target.imgFormDocActive = Utils.findOptionalViewAsType(view, R.id.imgFormDocActive, "field 'imgFormDocActive'", ImageView::class.java)
        target.imgFormDoc = Utils.findOptionalViewAsType(view, R.id.imgFormDoc, "field 'imgFormDoc'", ImageView::class.java)
        target.tvFormDocName = Utils.findOptionalViewAsType(view, R.id.tvFormDocName, "field 'tvFormDocName'", TextView::class.java)
        target.tvFormDocView = Utils.findOptionalViewAsType(view, R.id.tvFormDocView, "field 'tvFormDocView'", TextView::class.java)
        target.tvFormDocError = Utils.findOptionalViewAsType(view, R.id.tvFormDocError, "field 'tvFormDocError'", TextView::class.java)
        target.rlFormDocContent = Utils.findOptionalViewAsType(view, R.id.rlFormDocContent, "field 'rlFormDocContent'", RelativeLayout::class.java)
        target.pgFormDocLoading = Utils.findOptionalViewAsType(view, R.id.pgFormDocLoading, "field 'pgFormDocLoading'", ProgressBar::class.java)
    }

    override fun unbind() {
        // This throws once target has been cleared, which happens on the first successful unbind.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormDocTitle = null
        target.imgFormDocActive = null
        target.imgFormDoc = null
        target.tvFormDocName = null
        target.tvFormDocView = null
        target.tvFormDocError = null
        target.rlFormDocContent = null
        target.pgFormDocLoading = null
    }
}
