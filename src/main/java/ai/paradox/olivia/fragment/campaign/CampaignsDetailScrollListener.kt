/*
 * Connects scrolling of the audience RecyclerView to the fragment's paging. It reports the
 * fragment's last-page and loading flags to PaginationScrollListener, and when more items are
 * requested it advances mOffSet by one and calls getMetricCampaigns with the current metric.
 * Scroll start and end toggle the activity's loading indicator.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.PaginationScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

internal class CampaignsDetailScrollListener(
        private val linearLayoutManager: WrapContentLinearLayoutManager,
        layoutManager: LinearLayoutManager,
        private val fragment: CampaignsDetailFragment
) : PaginationScrollListener(layoutManager) {

    override fun getTotalPageCount(): Int {
        return 20
    }

    override fun onScroll() {
        fragment.mainActivity()?.showLoadingSetValue()
    }

    override fun endScroll() {
        fragment.mainActivity()?.hideLoadingSetValue()
    }

    override fun loadMoreItems() {
        val count = linearLayoutManager.itemCount
        // A repeated call at the same item count sends no request, so a page that added no rows
        // stops further requests.
        if (fragment.mCountEnd != count) {
            fragment.mIsLoadingMore = true

            fragment.mCurrentPage++
            val offSet = ++fragment.mOffSet

            fragment.getMetricCampaigns(offSet, fragment.mCurrentMetric)
        }
        fragment.mCountEnd = count
    }

    override fun isLastPage(): Boolean {
        return fragment.mIsLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.mIsLoadingMore
    }
}
