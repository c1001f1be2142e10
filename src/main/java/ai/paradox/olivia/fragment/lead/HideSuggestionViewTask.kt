/*
 * Timer task that hides the suggestion layout on the UI thread, and does nothing if the fragment
 * has no activity or view.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import android.view.View
import android.widget.RelativeLayout
import java.util.TimerTask

class HideSuggestionViewTask(private val leadFragment: LeadDetailFragment) : TimerTask() {
    override fun run() {
        leadFragment.activity?.runOnUiThread {
            leadFragment.view?.findViewById<RelativeLayout>(R.id.rlDetailSuggestion)?.let {
                it.visibility = View.GONE
            }
        }
    }
}
