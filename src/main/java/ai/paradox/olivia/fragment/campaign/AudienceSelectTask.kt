/*
 * Timer task that switches to the UI thread and shows the given bottom sheet; nothing is shown
 * while the fragment has no activity.
 */
package ai.paradox.olivia.fragment.campaign

import java.util.TimerTask

class AudienceSelectTask(private val fragment: CampaignNewFragment, private val bottomSheetFragment: CampaignAudienceActionFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            fragment.mainActivity()?.showBottomSheet(bottomSheetFragment)
        }
    }

}
