/*
 * Binds the view holder's three view fields for ButterKnife. The constructor looks each view up by
 * id in the row view and stores it in the holder. unbind later sets those fields back to null. The
 * lookups are optional, so a view missing from the layout leaves its field null instead of
 * throwing.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this class by the binary name of the view holder plus "_ViewBinding".
class `CampaignFilterDetailAdapter$CampaignFilterDetailViewHolder_ViewBinding`(
    target: CampaignFilterDetailAdapter.CampaignFilterDetailViewHolder,
    source: View
) : Unbinder {
    /**
     * Keeps the holder until unbind. Null means the bindings are already cleared.
     */
    private var target: CampaignFilterDetailAdapter.CampaignFilterDetailViewHolder? = null

    override fun unbind() {
        // A second unbind call throws instead of silently doing nothing.
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.cbCampaignFilterDetail = null
        target.tvCampaignFilterDetailName = null
        target.imgCampaignFilterDetailSelect = null
    }

    init {
        // Stored first so a later unbind can clear the same holder.
        this.target = target
        // Returns null when the id is absent. The string names the field in the error raised if
        // the view has the wrong type.
        target.cbCampaignFilterDetail = Utils.findOptionalViewAsType(
            source,
            R.id.cbCampaignFilterDetail,
            "field 'cbCampaignFilterDetail'",
            CheckBox::class.java
        )
        target.tvCampaignFilterDetailName = Utils.findOptionalViewAsType(
            source,
            R.id.tvCampaignFilterDetailName,
            "field 'tvCampaignFilterDetailName'",
            TextView::class.java
        )
        target.imgCampaignFilterDetailSelect = Utils.findOptionalViewAsType(
            source,
            R.id.imgCampaignFilterDetailSelect,
            "field 'imgCampaignFilterDetailSelect'",
            ImageView::class.java
        )
    }
}
