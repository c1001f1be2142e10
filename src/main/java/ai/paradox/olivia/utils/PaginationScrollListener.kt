package ai.paradox.olivia.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled down shows its last row, unless a page is loading
 * or the last page is in, and at least getTotalPageCount() rows are loaded. onScroll is called
 * while the list moves and endScroll when it stops.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = layoutManager ?: return
        if (dy <= 0 || isLoading() || isLastPage()) return
        val visibleItemCount = manager.childCount
        val totalItemCount = manager.itemCount
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition >= 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
            totalItemCount >= getTotalPageCount()
        ) {
            loadMoreItems()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) endScroll() else onScroll()
    }

    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    /** Rows a full page holds; the next page is asked for only once this many are loaded. */
    open fun getTotalPageCount(): Int = 0

    open fun onScroll() {
        // Listeners that show no scroll state leave this out.
    }

    open fun endScroll() {
        // Listeners that show no scroll state leave this out.
    }
}
