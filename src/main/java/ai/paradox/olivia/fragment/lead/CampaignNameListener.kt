/*
 * Implements the campaign rename callback as a no-op, so rename clicks here change nothing.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.campaign.CampaignsTypeFragment

class CampaignNameListener : CampaignsTypeFragment.CampaignsUpdateNameOnClick {

    override fun updateName(newName: String?, idCampaign: Long) {}
}
