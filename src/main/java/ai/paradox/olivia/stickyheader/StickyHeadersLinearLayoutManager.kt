package ai.paradox.olivia.stickyheader

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that keeps the header of the rows on screen (the last position at
 * or above the first visible row for which the adapter's isStickyHeader is true) stuck to the top,
 * drawn over the rows. The next header pushes it up as it arrives. The stuck copy is a separate
 * view; the adapter's StickyHeaders.ViewSetup, if any, is told when it is set up and torn down.
 */
class StickyHeadersLinearLayoutManager<T>(context: Context?) : LinearLayoutManager(context)
        where T : RecyclerView.Adapter<*>, T : StickyHeaders {
    private var adapter: StickyHeaders? = null
    private var stickyHeader: View? = null
    private var stickyHeaderPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter as? StickyHeaders
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        clearStickyHeader(null)
        adapter = newAdapter as? StickyHeaders
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Rebuilt on every layout, so it shows the header's current data.
        clearStickyHeader(recycler)
        super.onLayoutChildren(recycler, state)
        if (!state.isPreLayout) updateStickyHeader(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = withoutStickyHeader { super.scrollVerticallyBy(dy, recycler, state) }
        updateStickyHeader(recycler)
        return scrolled
    }

    override fun findFirstVisibleItemPosition(): Int = withoutStickyHeader { super.findFirstVisibleItemPosition() }

    override fun findFirstCompletelyVisibleItemPosition(): Int =
        withoutStickyHeader { super.findFirstCompletelyVisibleItemPosition() }

    override fun findLastVisibleItemPosition(): Int = withoutStickyHeader { super.findLastVisibleItemPosition() }

    /** Runs block with the stuck header detached, so that only the rows count as children. */
    private fun <R> withoutStickyHeader(block: () -> R): R {
        val header = stickyHeader ?: return block()
        detachView(header)
        try {
            return block()
        } finally {
            attachView(header)
        }
    }

    private fun updateStickyHeader(recycler: RecyclerView.Recycler) {
        val adapter = adapter ?: return
        val first = findFirstVisibleItemPosition()
        var headerPosition = RecyclerView.NO_POSITION
        if (first != RecyclerView.NO_POSITION) {
            for (position in first downTo 0) {
                if (adapter.isStickyHeader(position)) {
                    headerPosition = position
                    break
                }
            }
        }
        val firstTop = findViewByPosition(first)?.let { getDecoratedTop(it) } ?: 0
        // No header above, or the header row itself is fully in place at the top.
        if (headerPosition == RecyclerView.NO_POSITION || (headerPosition == first && firstTop >= paddingTop)) {
            clearStickyHeader(recycler)
            return
        }
        if (headerPosition != stickyHeaderPosition) {
            clearStickyHeader(recycler)
            val view = recycler.getViewForPosition(headerPosition)
            (adapter as? StickyHeaders.ViewSetup)?.setupStickyHeaderView(view)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            ignoreView(view)
            stickyHeader = view
            stickyHeaderPosition = headerPosition
        }
        val header = stickyHeader ?: return
        val height = getDecoratedMeasuredHeight(header)
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === header) continue
            val position = getPosition(child)
            if (position > headerPosition && adapter.isStickyHeader(position)) {
                top = minOf(top, getDecoratedTop(child) - height)
                break
            }
        }
        layoutDecorated(header, paddingLeft, top, paddingLeft + getDecoratedMeasuredWidth(header), top + height)
    }

    private fun clearStickyHeader(recycler: RecyclerView.Recycler?) {
        val header = stickyHeader ?: return
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        (adapter as? StickyHeaders.ViewSetup)?.teardownStickyHeaderView(header)
        stopIgnoringView(header)
        removeView(header)
        recycler?.recycleView(header)
    }
}
