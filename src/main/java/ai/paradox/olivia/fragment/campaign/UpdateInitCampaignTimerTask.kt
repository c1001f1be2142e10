/*
 * Each timer run rebuilds the fragment's channel type views on the UI thread, and is skipped when
 * no activity is attached.
 */
package ai.paradox.olivia.fragment.campaign

import java.util.TimerTask

class UpdateInitCampaignTimerTask(private val fragment: CampaignNewFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            fragment.addChanelTypeView()
        }
    }
}
