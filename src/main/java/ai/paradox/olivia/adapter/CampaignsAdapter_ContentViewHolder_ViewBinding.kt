/*
 * Fills the nullable view fields of a ContentViewHolder from its item view and clears them again.
 * The init block looks up each id with findOptionalViewAsType, so a missing id leaves its field
 * null, and the quoted field name labels that lookup. unbind nulls every field that init set and
 * may run only once per binding. The fields set in both places must stay in step with the
 * @BindView fields on the holder.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `CampaignsAdapter$ContentViewHolder_ViewBinding`(
    target: CampaignsAdapter.ContentViewHolder,
    view: View
) : Unbinder {
    /**
     * Kept so unbind can reach the holder. Nulling it records that the bindings were cleared.
     */
    private var target: CampaignsAdapter.ContentViewHolder? = target

    init {
        target.imgItemCampaign =
            Utils.findOptionalViewAsType(
                view,
                R.id.imgItemCampaign,
                "field 'imgItemCampaign'",
                ImageView::class.java
            )
        target.tvCampaignsName =
            Utils.findOptionalViewAsType(
                view,
                R.id.tvCampaignsName,
                "field 'tvCampaignsName'",
                TextView::class.java
            )
        target.tvCampaignsSentBy =
            Utils.findOptionalViewAsType(
                view,
                R.id.tvCampaignsSentBy,
                "field 'tvCampaignsSentBy'",
                TextView::class.java
            )
        target.tvItemCampaignPercent =
            Utils.findOptionalViewAsType(
                view,
                R.id.tvItemCampaignPercent,
                "field 'tvItemCampaignPercent'",
                TextView::class.java
            )
        target.pBItemCampaign =
            Utils.findOptionalViewAsType(
                view,
                R.id.pBItemCampaign,
                "field 'pBItemCampaign'",
                ProgressBar::class.java
            )
        target.llCampaignsDetail =
            Utils.findOptionalViewAsType(
                view,
                R.id.llCampaignsDetail,
                "field 'llCampaignsDetail'",
                LinearLayout::class.java
            )
        target.tvItemCampaignLastUpdate =
            Utils.findOptionalViewAsType(
                view,
                R.id.tvItemCampaignLastUpdate,
                "field 'tvItemCampaignLastUpdate'",
                TextView::class.java
            )
        target.llItemCampaignProgress =
            Utils.findOptionalViewAsType(
                view,
                R.id.llItemCampaignProgress,
                "field 'llItemCampaignProgress'",
                LinearLayout::class.java
            )
        target.tvCampaignsScheduled =
            Utils.findOptionalViewAsType(
                view,
                R.id.tvCampaignsScheduled,
                "field 'tvCampaignsScheduled'",
                TextView::class.java
            )
    }

    override fun unbind() {
        // A second unbind call finds target null and throws IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // The holder reference is dropped before the fields are cleared, so a repeat call fails
        // fast.
        this.target = null

        // All nine fields set in init are reset here. A field added to init needs a matching line
        // in this list.
        target.imgItemCampaign = null
        target.tvCampaignsName = null
        target.tvCampaignsSentBy = null
        target.tvItemCampaignPercent = null
        target.pBItemCampaign = null
        target.llCampaignsDetail = null
        target.tvItemCampaignLastUpdate = null
        target.llItemCampaignProgress = null
        target.tvCampaignsScheduled = null
    }
}
