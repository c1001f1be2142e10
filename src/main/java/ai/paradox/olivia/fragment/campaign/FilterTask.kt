/*
 * Timer task that opens the filter editor bottom sheet on the UI thread and merges the edited
 * filter back into the fragment's filter list. An existing filter, matched by filtersParent's id,
 * is replaced at its original position; otherwise the result is appended. The list then always
 * ends with one filter whose field is empty, after which the fragment's data and chip view are
 * refreshed.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.utils.Util

import java.util.TimerTask

import org.apache.commons.lang.StringUtils

class FilterTask(private val fragment: CampaignNewFragment, private val filtersParent: Filters?) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            // Audience type falls back to candidates when the campaign has no filter.
            val newCampaignFilterFragment = CampaignFilterFragment.newInstance(
                fragment.mInitAudience,
                fragment.mCampaign.filter?.audienceType
                    ?: CampaignNewFragment.AudienceType.CANDIDATES.value,
                filtersParent
            )
            newCampaignFilterFragment.setCampaignFilterListener(object :
                CampaignFilterFragment.CampaignFilterListener {
                override fun itemFilterSelect(filters: Filters) {
                    // The list is reloaded from getFilter() before merging, so the merge works on
                    // the fragment's current filters.
                    fragment.mFilters = fragment.getFilter()
                    // Without a parent id, or with no parent, the elvis branch appends the new
                    // filter, because the let block returns a non-null value whenever it runs.
                    filtersParent?.id?.let {
                        var idx = -1
                        for (i in 0 until fragment.mFilters.size) {
                            if (fragment.mFilters[i].id == filtersParent.id) {
                                idx = i
                                break
                            }
                        }
                        // Replacement happens in place, keeping order, when a match is found;
                        // otherwise the filter is appended.
                        if (idx >= 0) {
                            if (Util.checkPositionInList(idx, fragment.mFilters)) {
                                fragment.mFilters.removeAt(idx)
                            }
                        }
                        // Replacing at the same index keeps chip order. For example, editing B in
                        // [A, B, C] gives [A, B', C].
                        if (idx >= 0) {
                            fragment.mFilters.add(idx, filters)
                        } else {
                            fragment.mFilters.add(filters)
                        }
                    } ?: fragment.mFilters.add(filters)
                    // Only the first filter with an empty field is moved. With a single filter
                    // nothing is scanned, and a fresh empty Filters is appended.
                    var idxFilterRemove = -1
                    var filterEmpty = Filters()
                    if (fragment.mFilters.size > 1) {
                        for (idx in 0 until fragment.mFilters.size) {
                            val filters = fragment.mFilters[idx]
                            if (StringUtils.isEmpty(filters.field)) {
                                idxFilterRemove = idx
                                filterEmpty = filters
                                break
                            }
                        }
                        if (idxFilterRemove >= 0) {
                            fragment.mFilters.removeAt(idxFilterRemove)
                        }
                    }
                    // This appends either the empty filter just removed or a new one. For example,
                    // [A, E, B] with E empty becomes [A, B, E], keeping exactly one trailing
                    // placeholder when one existed.
                    fragment.mFilters.add(filterEmpty)
                    fragment.setFilterData()
                    fragment.addAudienceFilterView()
                }
            })
            fragment.mainActivity()?.showBottomSheet(newCampaignFilterFragment)
        }
    }
}
