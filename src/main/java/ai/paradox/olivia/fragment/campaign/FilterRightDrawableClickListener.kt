/*
 * Click handler for one audience filter chip, where the text and the right-hand drawable act
 * separately. Tapping the text opens that filter for editing, or opens the audience spinner for a
 * users filter. Tapping the drawable removes the filter at idx, rebuilds the fragment's filter
 * JSON and view, and resets the imported and selected audiences.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.DrawableClickListener
import ai.paradox.olivia.custom.FlowLayout
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.utils.Util

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import org.apache.commons.lang.StringUtils

class FilterRightDrawableClickListener(
    private val fragment: CampaignNewFragment,
    private val filters: Filters,
    private val idx: Int,
    private val textView: TextView,
    view: TextView
) : DrawableClickListener.RightDrawableClickListener(view) {
    /**
     * Returning true consumes the tap whether or not either branch matched.
     */
    override fun onTextClick(): Boolean {
        if (StringUtils.isNotEmpty(filters.type)) {
            fragment.showFilter(filters)
        } else if (filters.isUsers(fragment.context)) {
            fragment.requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)
                ?.performClick()
        }
        return true
    }

    override fun onDrawableClick(): Boolean {
        // idx was captured when the chip was built, so it is checked against the list's current
        // bounds before use.
        if (Util.checkPositionInList(idx, fragment.mFilters)) {
            // Candidates and users filters are not removed here; the fragment's delete
            // confirmation handles them instead.
            if (fragment.mFilters[idx].isCandidates(fragment.context) || fragment.mFilters[idx].isUsers(
                    fragment.context
                )
            ) {
                fragment.showConfirmDelete()
            } else {
                fragment.mFilters.removeAt(idx)
                fragment.mFiltersJson =
                    fragment.setFilterJson(fragment.mFilters)
                // One or no remaining filters switches back to the plain audience spinner and
                // hides the chip layout and candidate list; otherwise the chips are redrawn.
                if (fragment.mFilters.size <= 1) {
                    fragment.requireView()
                        .findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.visibility =
                        View.GONE
                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.llCampaignNewListCandidate)?.visibility =
                        View.GONE
                } else {
                    fragment.addAudienceFilterView()
                }
                // Any change to the filters drops the mass import and the chosen audiences, so the
                // data is rebuilt from the new filters.
                fragment.mCampaign.massImport = null
                fragment.mAudiences.clear()
                fragment.setFilterData()
            }
        }
        return true
    }
}
