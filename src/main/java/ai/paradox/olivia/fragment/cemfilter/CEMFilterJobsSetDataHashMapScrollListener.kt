/*
 * Drives paged loading for the CEMFilterJobsFragment list, keeping none of the paging state
 * itself. isLastPage and isLoading expose the fragment's own flags, and loadMoreItems asks the
 * fragment for the next block of attribute filter data. onScroll and endScroll show and hide the
 * main activity's loading indicator, and do nothing when mainActivity() is null.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.utils.PaginationScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

class CEMFilterJobsSetDataHashMapScrollListener(private val linearLayoutManager: WrapContentLinearLayoutManager,
                                                layoutManager: LinearLayoutManager,
                                                private val mCEMFilterJobsFragment: CEMFilterJobsFragment,
                                                private val mMapData: LinkedHashMap<*, *>?) : PaginationScrollListener(layoutManager) {

    override fun onScroll() {
        mCEMFilterJobsFragment.mainActivity()?.showLoadingSetValue()
    }

    override fun endScroll() {
        mCEMFilterJobsFragment.mainActivity()?.hideLoadingSetValue()
    }

    override fun loadMoreItems() {
        val totalCount = linearLayoutManager.itemCount
        // countEnd holds the item count seen at the last call, so a repeat call with an unchanged
        // count fetches nothing. With countEnd 100 and 100 items the call is skipped; at 200 items
        // it sets isLoadingMore, bumps currentPage and requests offSet + 100.
        if (mCEMFilterJobsFragment.countEnd != totalCount) {
            mCEMFilterJobsFragment.isLoadingMore = true
            mCEMFilterJobsFragment.currentPage = mCEMFilterJobsFragment.currentPage + 1
            // The fragment's offSet is not advanced here; only the computed value is passed on.
            val offSetNew = mCEMFilterJobsFragment.offSet + 100
            mCEMFilterJobsFragment.getAttributeFilterData(offSetNew)
        }
        mCEMFilterJobsFragment.countEnd = totalCount
    }

    override fun isLastPage(): Boolean {
        return mCEMFilterJobsFragment.isLastPage
    }

    override fun isLoading(): Boolean {
        return mCEMFilterJobsFragment.isLoadingMore
    }

    override fun getTotalPageCount(): Int {
        return 100
    }

}
