/*
 * Drives paging of the filter value list from scrolling. It gives PaginationScrollListener the
 * fragment's loading and last-page flags and shows or hides a loading indicator as scrolling
 * starts and ends. In loadMoreItems it asks the fragment for the page 10 values past mOffSet.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.model.campains.audience.Field
import ai.paradox.olivia.utils.PaginationScrollListener
import androidx.recyclerview.widget.LinearLayoutManager

class CampaignFilterDetailScrollListener  internal constructor(
    private val linearLayoutManager: WrapContentLinearLayoutManager,
    manager: LinearLayoutManager,
    private val fragment: CampaignFilterDetailFragment,
    private val isMultiSelect: Boolean,
    private val field: Field?
) : PaginationScrollListener(manager) {

    override fun onScroll() {
        fragment.mainActivity()?.showLoadingSetValue()
    }

    override fun endScroll() {
        fragment.mainActivity()?.hideLoadingSetValue()
    }

    override fun loadMoreItems() {
        val countTotal =  linearLayoutManager.itemCount
        // Requests only when the item count differs from the count at the last request. Example:
        // 10 items at offset 0 asks for offset 10 and records 10.
        if(fragment.mCountEnd != countTotal){
            fragment.mIsLoadingMore = true
            fragment.mCurrentPage++
            val offset = fragment.mOffSet + getTotalPageCount()
            fragment.searchFilterData(field, offset)
            fragment.mCountEnd = countTotal
        }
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
