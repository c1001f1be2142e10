/*
 * When the timer fires, posts the flag reset to the activity's UI thread, or does nothing without
 * an activity.
 */
package ai.paradox.olivia.fragment.offer

import java.util.TimerTask

public class FirstPayRateTask(val offerFragment: OfferFragment) : TimerTask() {
    override fun run() {
        offerFragment.activity?.runOnUiThread(FirstPayRateReset(this))

    }
}
