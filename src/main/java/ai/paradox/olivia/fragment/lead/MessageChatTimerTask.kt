/*
 * Timer task that, when it fires, makes the two message-input layouts of a LeadDetailFragment
 * visible.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import android.view.View
import android.widget.LinearLayout
import java.util.TimerTask

class MessageChatTimerTask(private val fragment: LeadDetailFragment) : TimerTask() {

    override fun run() {
        // Timer tasks run on the timer's own thread, so the visibility changes are posted to the
        // UI thread. The fragment must still have its view when they run.
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                fragment
                    .view!!
                    .findViewById<LinearLayout?>(R.id.llSendMessageChatPhone)
                    ?.setVisibility(View.VISIBLE)
                fragment
                    .view!!
                    .findViewById<LinearLayout?>(R.id.llMessageChat)
                    ?.setVisibility(View.VISIBLE)
            }
        })


    }


}
