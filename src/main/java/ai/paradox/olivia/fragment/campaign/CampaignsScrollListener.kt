/*
 * Pages the campaigns list using state held on CampaignsFragment. The fragment's mIsLoadingMore
 * and mIsLastPage are reported back through isLoading and isLastPage. loadMoreItems advances the
 * page and asks for data at the fragment's offset plus 10, while onScroll and endScroll toggle the
 * activity's loading indicator.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.PaginationScrollListener
import androidx.recyclerview.widget.LinearLayoutManager

class CampaignsScrollListener(linearLayoutManager: LinearLayoutManager, private val fragment: CampaignsFragment, private val campaign: Campaigns?, private val page: Int) : PaginationScrollListener(linearLayoutManager) {

    override fun onScroll() {
        fragment.mainActivity()?.showLoadingSetValue()
    }

    override fun endScroll() {
        fragment.mainActivity()?.hideLoadingSetValue()
    }

    override fun loadMoreItems() {
        val itemCount = fragment.linearLayoutManager!!.itemCount
        // Only request the next page once per new item count
        if (fragment.mCountEnd != itemCount) {
            DebugLog.d(CampaignsFragment.TAG, "Load more")
            fragment.mIsLoadingMore = true
            fragment.mCurrentPage += 1
            val mOffset = fragment.mOffSet + 10
            fragment.getDataCampaigns(mOffset)
        }
        // This is recorded even when no request was made, so a repeat call at the same item count
        // does nothing until the list grows.
        fragment.mCountEnd = itemCount
    }

    override fun isLastPage(): Boolean {
        return fragment.mIsLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.mIsLoadingMore
    }

    override fun getTotalPageCount(): Int {
        return 10
    }
}
