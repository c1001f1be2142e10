/*
 * Finds the load-more label view by id, allowing it to be absent, and writes it into the holder's
 * field. unbind nulls that field and the stored holder, so calling it twice throws
 * IllegalStateException.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `SearchAdapter$MoreViewHolder_ViewBinding`(
    target: SearchAdapter.MoreViewHolder,
    source: View
) : Unbinder {
    private var target: SearchAdapter.MoreViewHolder? = null

    init {
        this.target = target
        target.mTvLoadMore = Utils.findOptionalViewAsType(
            source, R.id.tvLoadMore, "field 'mTvLoadMore'",
            TextView::class.java
        )
    }

    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.mTvLoadMore = null
    }
}
