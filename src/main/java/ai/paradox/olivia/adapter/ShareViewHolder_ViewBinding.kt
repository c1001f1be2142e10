/*
 * Fills and clears ShareViewHolder's view fields for ButterKnife. The constructor looks up each of
 * the seven views by id as optional, so a missing id leaves its field null instead of failing.
 * unbind sets every field back to null and drops the target, so a second call throws.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this binding by the holder's binary class name plus "_ViewBinding"
class `ShareAdapter$ShareViewHolder_ViewBinding`(private var target: ShareAdapter.ShareViewHolder?, view: View) : Unbinder {

    init {
        // An optional lookup returns null when the id is absent, and casts the view to the given
        // class when it is present.
        target!!.tvInterViewerNamePhoto = Utils.findOptionalViewAsType(view, R.id.tvInterViewerNamePhoto, "field 'tvInterViewerNamePhoto'", TextView::class.java)
        target!!.imgRobinPhoto = Utils.findOptionalViewAsType(view, R.id.imgRobinPhoto, "field 'imgRobinPhoto'", ImageView::class.java)
        target!!.cImgInterViewerPhoto = Utils.findOptionalViewAsType(view, R.id.cImgInterViewerPhoto, "field 'cImgInterViewerPhoto'", ImageView::class.java)
        target!!.tvInterviewerName = Utils.findOptionalViewAsType(view, R.id.tvInterviewerName, "field 'tvInterviewerName'", TextView::class.java)
        target!!.tvInterviewerGroup = Utils.findOptionalViewAsType(view, R.id.tvInterviewerGroup, "field 'tvInterviewerGroup'", TextView::class.java)
        target!!.llRemoveInterviewer = Utils.findOptionalViewAsType(view, R.id.llRemoveInterviewer, "field 'llRemoveInterviewer'", LinearLayout::class.java)
        target!!.llInterViewerNamePhoto = Utils.findOptionalViewAsType(view, R.id.llInterViewerNamePhoto, "field 'llInterViewerNamePhoto'", LinearLayout::class.java)
    }

    override fun unbind() {
        // A second call finds target already null and throws IllegalStateException.
        val target = this.target
                ?: throw IllegalStateException("Bindings already cleared.")
        // The target is dropped before its fields are cleared, so this binding no longer holds the
        // holder once unbind has run.
        this.target = null

        target.tvInterViewerNamePhoto = null
        target.imgRobinPhoto = null
        target.cImgInterViewerPhoto = null
        target.tvInterviewerName = null
        target.tvInterviewerGroup = null
        target.llRemoveInterviewer = null
        target.llInterViewerNamePhoto = null
    }
}
