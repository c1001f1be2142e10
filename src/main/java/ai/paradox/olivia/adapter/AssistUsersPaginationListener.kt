/*
 * Drives infinite scrolling of the assist candidate list by asking the assist listener for the
 * next search page. All paging state lives on the shared view holder: mCurrentPage and mIsLastPage
 * are only read here, and mIsLoadingMore is set here but never cleared. The base scroll listener
 * decides when loadMoreItems is called.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.utils.PaginationScrollListener

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

class AssistUsersPaginationListener(
    private val linearLayoutManager: WrapContentLinearLayoutManager,
    manager: LinearLayoutManager?,
    private val holder: AssistChatAdapter.MessageChatViewHolder,
    private val list: List<Any>?,
    private val context: Context?,
    private val isSelected: Boolean,
    private val assist: Assist?,
    private val assistListener: AssistListener?,
    private val itemView: View?,
    private val totalPage: Int,
    private val perPage: Int
) : PaginationScrollListener(manager) {
    override fun loadMoreItems() {
        // With mCurrentPage 2 and totalPage 3, page 3 is requested. With mCurrentPage 3, nothing
        // is requested and the loading flag is left alone.
        if (holder.mCurrentPage < totalPage) {
            // The flag is raised before the request is sent, so isLoading reports true at once
            // while the next page is fetched.
            holder.mIsLoadingMore = true
            assistListener?.searchCandidateAssist(holder.mCurrentPage + 1)
        }
    }

    override fun getTotalPageCount(): Int {
        return perPage
    }

    override fun isLastPage(): Boolean {
        return holder.mIsLastPage
    }

    override fun isLoading(): Boolean {
        return holder.mIsLoadingMore
    }

    override fun onScroll() {}

    override fun endScroll() {}
}
