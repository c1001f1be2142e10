/*
 * Binds NotesAdapter.ViewHolder for ButterKnife and later releases it. The constructor finds each
 * of the eight row views in the source view by id and stores it in the matching holder field.
 * unbind then nulls all of those fields together with its own reference to the holder. Because the
 * lookups are optional, a missing id leaves its field null instead of failing the bind.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.ShowMoreTextView

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this class by the binary name of the view holder plus "_ViewBinding".
class `NotesAdapter$ViewHolder_ViewBinding` : Unbinder {
    /**
     * A null here means the bindings were already cleared, which lets unbind detect a second call.
     */
    private var target: NotesAdapter.ViewHolder? = null

    /**
     * The quoted field names passed to each lookup are used only in ButterKnife's error message
     * when a found view has the wrong type.
     */
    constructor(target: NotesAdapter.ViewHolder, source: View) {
        this.target = target
        target.tvNoteItemShortName =
            Utils.findOptionalViewAsType(source, R.id.tvNoteItemShortName, "field 'tvNoteItemShortName'", TextView::class.java)
        target.tvNoteItemName = Utils.findOptionalViewAsType(source, R.id.tvNoteItemName, "field 'tvNoteItemName'", TextView::class.java)
        target.tvNoteItemTime = Utils.findOptionalViewAsType(source, R.id.tvNoteItemTime, "field 'tvNoteItemTime'", TextView::class.java)
        target.imgNoteItemDetail =
            Utils.findOptionalViewAsType(source, R.id.imgNoteItemDetail, "field 'imgNoteItemDetail'", ImageView::class.java)
        target.tvNoteDes = Utils.findOptionalViewAsType(source, R.id.tvNoteDes, "field 'tvNoteDes'", ShowMoreTextView::class.java)
        target.imgNoteItemAvatar =
            Utils.findOptionalViewAsType(source, R.id.imgNoteItemAvatar, "field 'imgNoteItemAvatar'", ImageView::class.java)
        target.llNoteItemContent =
            Utils.findOptionalViewAsType(source, R.id.llNoteItemContent, "field 'llNoteItemContent'", LinearLayout::class.java)
        target.llNoteItem = Utils.findOptionalViewAsType(source, R.id.llNoteItem, "field 'llNoteItem'", LinearLayout::class.java)
    }

    override fun unbind() {
        // Only the first unbind succeeds; any later call throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // The reference is dropped before the fields are cleared, so this binding object no longer
        // holds the holder.
        this.target = null
        target.tvNoteItemShortName = null
        target.tvNoteItemName = null
        target.tvNoteItemTime = null
        target.imgNoteItemDetail = null
        target.tvNoteDes = null
        target.imgNoteItemAvatar = null
        target.llNoteItemContent = null
        target.llNoteItem = null
    }
}
