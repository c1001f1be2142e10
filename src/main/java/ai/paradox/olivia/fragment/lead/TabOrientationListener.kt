/*
 * Answers the orientation tab's request by blocking scrolling in the detail fragment for one
 * second.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.lead.tabs.OrientationTabFragment
import java.util.Timer
import java.util.TimerTask

class TabOrientationListener(private val fragment: LeadDetailFragment) :
    OrientationTabFragment.OrientationListener {

    override fun disableScrollView() {
        fragment.disableScroll = true
        // Scrolling is enabled again one second later on the UI thread
        val timer = Timer()
        timer
            .schedule(object :TimerTask(){
                override fun run() {
                    // Cancelling inside this one-shot task ends this Timer's thread. Each call
                    // creates its own Timer.
                    timer.cancel()
                    fragment.activity?.runOnUiThread(object :Runnable{
                        override fun run() {
                            fragment.disableScroll = false
                        }
                    })
                }
            },1000)
    }


}
