/*
 * Looks up the chip row's four text views and one linear layout by id in the given view and stores
 * them in the holder's public fields. Because each lookup uses findOptionalViewAsType, an id
 * absent from the layout leaves that field null instead of failing. unbind nulls the same five
 * fields and may succeed only once.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `ChipCampaignAdapter$ContentViewHolder_ViewBinding`(target: ChipCampaignAdapter.ContentViewHolder, view: View?) : Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards is what marks the bindings as cleared.
     */
    private var target: ChipCampaignAdapter.ContentViewHolder? = null


    init {
        this.target = target
        target.tvChipCampaignName = Utils.findOptionalViewAsType(view, R.id.tvChipCampaignName, "field 'tvChipCampaignName'", TextView::class.java)
        target.tvIChipCampaignName = Utils.findOptionalViewAsType(view, R.id.tvIChipCampaignName, "field 'tvIChipCampaignName'", TextView::class.java)
        target.tvChipCampaignPhoneMail = Utils.findOptionalViewAsType(view, R.id.tvChipCampaignPhoneMail, "field 'tvChipCampaignPhoneMail'", TextView::class.java)
        target.tvChipCampaignAge = Utils.findOptionalViewAsType(view, R.id.tvChipCampaignAge, "field 'tvChipCampaignAge'", TextView::class.java)
        target.llChipCampaignNameNew = Utils.findOptionalViewAsType(view, R.id.llChipCampaignNameNew, "field 'llChipCampaignNameNew'", LinearLayout::class.java)
    }

    override fun unbind() {
        // Reading target before nulling it makes a second unbind throw IllegalStateException
        // instead of passing silently.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvChipCampaignName = null
        target.tvIChipCampaignName = null
        target.tvChipCampaignPhoneMail = null
        target.tvChipCampaignAge = null
        target.llChipCampaignNameNew = null
    }
}
