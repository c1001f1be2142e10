/*
 * Timer task that sets the detail screen's date-time label to the candidate's meeting display
 * text.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import android.content.Context
import java.util.TimerTask

class UpdateCardTimerTask(
    private val context: Context,
    private val fragment: LeadDetailFragment,
    private val isChat: Boolean,
) : TimerTask() {

    override fun run() {
        // Runs on the UI thread. With no view, nothing is set. With no candidate, meeting detail
        // or text, the label shows an empty string.
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                (fragment.view
                    ?.findViewById<TextViewSemiBoldCustomView>(R.id.tvInboxDetailDateTime))?.text =
                    fragment
                        .candidateDetail
                        ?.schedulingMeetingDetail
                        ?.displayText ?: ""
            }
        })


    }


}
