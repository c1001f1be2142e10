/*
 * Fills and clears the optional tvLoadMore field of InboxAdapter.LoadMoreViewHolder for
 * ButterKnife.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

class `InboxAdapter$LoadMoreViewHolder_ViewBinding`(
    target: InboxAdapter.LoadMoreViewHolder,
    source: View
) : Unbinder {
    private var target: InboxAdapter.LoadMoreViewHolder? = target
    init {
        target.mTvLoadMore = Utils.findOptionalViewAsType(source, R.id.tvLoadMore, "field 'mTvLoadMore'", TextView::class.java)
    }
    override fun unbind() {
        // Calling unbind a second time throws IllegalStateException, because target is cleared on
        // the first call.
        val target = this.target ?: error("Bindings already cleared.")
        this.target = null
        target.mTvLoadMore = null
    }
}
