/*
 * Drives inbox paging from scroll events. Scrolling shows a loading indicator on the main
 * activity, and reaching the end asks the LeadFragment for the next batch. The loading and
 * last-page flags are read from the fragment, which owns them.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.model.candidate.Candidate
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.PaginationScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref

class InboxPaginationListener(
    private val linearLayoutManager: WrapContentLinearLayoutManager,
    private val fragment: LeadFragment,
    private val leadSelect: Ref.LongRef,
    private val candidateNew: Ref.ObjectRef<Candidate?>,
    layoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager) {

    override fun onScroll() {
        fragment.mainActivity()?.showLoadingSetValue()
    }

    override fun endScroll() {
        fragment.mainActivity()?.hideLoadingSetValue()
    }

    override fun loadMoreItems() {
        val totalItemCount = linearLayoutManager.itemCount
        // mCountEnd holds the item count from the previous trigger. If the count has not changed,
        // for example it is still 30 after a load added nothing, no new request is made.
        if (fragment.mCountEnd != totalItemCount) {
            DebugLog.d(LeadFragment.TAG, "Load more")
            fragment.mIsLoadingMore = true
            fragment.mCurrentPage += 1
            // Requests the next batch at the fragment's offset plus 30, the same size that
            // getTotalPageCount reports.
            fragment.loadData(fragment.mOffSet + 30)
        }
        // The count is saved whether or not a load started, so the next trigger compares against
        // it.
        fragment.mCountEnd = totalItemCount
    }

    override fun getTotalPageCount(): Int {
        return 30
    }

    override fun isLastPage(): Boolean {
        return fragment.mIsLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.mIsLoadingMore
    }


}
