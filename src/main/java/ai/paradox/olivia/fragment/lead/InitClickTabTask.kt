/*
 * Timer task that clears disableScroll on the fragment from the UI thread, turning scrolling back
 * on once the delay has passed.
 */
package ai.paradox.olivia.fragment.lead

import java.util.TimerTask

class InitClickTabTask(private val leadFragment: LeadDetailFragment) : TimerTask() {
    override fun run() {
        leadFragment.activity?.runOnUiThread {
            leadFragment.disableScroll = false
        }
    }
}
