/*
 * Loads the next page of audiences for CampaignNewFragment when its NestedScrollView reaches the
 * bottom, using paging counters stored on the fragment. Nothing happens while imported leads are
 * given, while the audience list is empty or while the audience title row is hidden.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView

class UpdateAudiencesScrollListener(private val linearLayoutManager: WrapContentLinearLayoutManager, private val fragment: CampaignNewFragment, private val importedLeads: List<*>?) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        if (fragment.mAudiences.size > 0 && fragment.requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.visibility == View.VISIBLE) {
            val view = v.getChildAt(v.childCount - 1)
            // Zero when the scroll view has reached the bottom of its content
            val diff = view.bottom - (v.height + v.scrollY)
            if (diff == 0 && importedLeads == null) {
                fragment.visibleItemCount = linearLayoutManager.childCount
                fragment.totalItemCount = linearLayoutManager.itemCount
                fragment.pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // A request needs a new total item count, mIsLoadingMore already true and the last
                // row on screen: with 5 rows visible from position 15 of 20 items, 5 + 15 >= 20
                // passes.
                if (fragment.mCountEnd != fragment.totalItemCount && fragment.mIsLoadingMore && fragment.visibleItemCount + fragment.pastVisiblesItems >= fragment.totalItemCount) {
                    fragment.mIsLoadingMore = true
                    fragment.mCurrentPage += 1
                    val mOffset = fragment.mOffSet + 10
                    fragment.getAudiences(mOffset)
                }
                fragment.mCountEnd = fragment.totalItemCount
            }
        }
    }
}
