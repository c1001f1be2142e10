package ai.paradox.olivia.custom.chipcampaign

import ai.paradox.olivia.custom.ChipsVerticalLinearLayout
import android.content.Context

/** The chip rows of ChipsCampaignView, laid out as ChipsVerticalLinearLayout lays out ChipsView's. */
class ChipsVerticalCampaignLinearLayout(context: Context, verticalSpacing: Int) :
    ChipsVerticalLinearLayout(context, verticalSpacing) {
    @JvmName("onCampaignChipsChanged")
    fun onChipsChanged(chips: List<ChipsCampaignView.Chip>) = layOutChips(chips.map { it.view })
}
