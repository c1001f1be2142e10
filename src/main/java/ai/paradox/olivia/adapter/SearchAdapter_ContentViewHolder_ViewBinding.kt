/*
 * Looks up a content row's icon and name views by id and stores them in the holder's fields,
 * accepting a missing view as null. unbind clears those fields and the stored holder, so a second
 * unbind throws IllegalStateException.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `SearchAdapter$ContentViewHolder_ViewBinding`(
    target: SearchAdapter.ContentViewHolder,
    source: View
) : Unbinder {
    /**
     * Null after unbind, which marks this binding as cleared.
     */
    private var target: SearchAdapter.ContentViewHolder? = null

    init {
        this.target = target
        target.mImgSearchIcon = Utils.findOptionalViewAsType(
            source, R.id.imgSearchIcon, "field 'mImgSearchIcon'",
            ImageView::class.java
        )
        target.mTvSearchName = Utils.findOptionalViewAsType(
            source, R.id.tvSearchName, "field 'mTvSearchName'",
            TextView::class.java
        )
    }

    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.mImgSearchIcon = null
        target.mTvSearchName = null
    }
}
