/*
 * Wires the five text views of a CampaignAudienceAdapter.AudienceViewHolder to views in its item
 * layout, and clears them again on unbind. All lookups happen in the constructor, and unbind may
 * run only once after it.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

/**
 * Class used by butterknife to inject views
 */
class `CampaignAudienceAdapter$AudienceViewHolder_ViewBinding`(target: CampaignAudienceAdapter.AudienceViewHolder, view: View) : Unbinder {

    /**
     * Held only until unbind. Null afterwards marks the bindings as cleared.
     */
    private var target: CampaignAudienceAdapter.AudienceViewHolder? = target

    init {
        // Optional lookups leave a field null when the layout lacks that id instead of failing, so
        // the holder's fields are nullable.
        target.tvItemCampaignFilterCandidateShortName = Utils.findOptionalViewAsType(view,
                R.id.tvItemCampaignFilterCandidateShortName, "field 'tvItemCampaignFilterCandidateShortName'",
                TextView::class.java)
        target.tvItemCampaignFilterCandidateName = Utils.findOptionalViewAsType(view,
                R.id.tvItemCampaignFilterCandidateName, "field 'tvItemCampaignFilterCandidateName'",
                TextView::class.java)
        target.tvItemCampaignFilterCandidateFisrt = Utils.findOptionalViewAsType(view,
                R.id.tvItemCampaignFilterCandidateFisrt, "field 'tvItemCampaignFilterCandidateFisrt'",
                TextView::class.java)
        target.tvItemCampaignFilterCandidateLast = Utils.findOptionalViewAsType(view,
                R.id.tvItemCampaignFilterCandidateLast, "field 'tvItemCampaignFilterCandidateLast'",
                TextView::class.java)
        target.tvItemCampaignFilterCandidateStatus = Utils.findOptionalViewAsType(view,
                R.id.tvItemCampaignFilterCandidateStatus, "field 'tvItemCampaignFilterCandidateStatus'",
                TextView::class.java)
    }

    override fun unbind() {
        // A second unbind call fails here rather than doing nothing.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // The field is cleared before the views, and the local copy is still used below.
        this.target = null

        target.tvItemCampaignFilterCandidateShortName = null
        target.tvItemCampaignFilterCandidateName = null
        target.tvItemCampaignFilterCandidateFisrt = null
        target.tvItemCampaignFilterCandidateLast = null
        target.tvItemCampaignFilterCandidateStatus = null
    }
}
