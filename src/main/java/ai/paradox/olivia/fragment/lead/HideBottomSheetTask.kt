/*
 * Timer task that switches to the UI thread to hide the detail bottom sheet, and does nothing if
 * the fragment has no activity or view.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.BottomSheetCustomView
import android.view.View
import java.util.TimerTask

class HideBottomSheetTask(private val leadFragment: LeadDetailFragment) : TimerTask() {
    override fun run() {
        leadFragment.activity?.runOnUiThread {
            leadFragment.view?.findViewById<BottomSheetCustomView>(R.id.bottomSheetDetail)?.let {
                it.visibility = View.GONE
            }
        }
    }
}
