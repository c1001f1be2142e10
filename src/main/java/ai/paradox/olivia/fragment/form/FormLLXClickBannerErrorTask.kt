/*
 * Timer task that, on the UI thread, steps the shared first-error position back by one when it
 * lies within the first half of the items, then smooth-scrolls the form list to that position and
 * logs any failure.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.DebugLog

import androidx.recyclerview.widget.RecyclerView

import java.util.TimerTask

class FormLLXClickBannerErrorTask(private val fragment: FormLLXFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            // The position lives on the companion, so each run lowers it again. Example: with 10
            // items, 3 becomes 2, while 0 or 7 stay unchanged.
            if (FormLLXFragment.mPositionFirstError > 0 && FormLLXFragment.mPositionFirstError <= fragment.items.size / 2) {
                FormLLXFragment.mPositionFirstError--
            }
            try {
                fragment.requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.smoothScrollToPosition(FormLLXFragment.mPositionFirstError)
            } catch (e: Exception) {
                DebugLog.d(FormLLXFragment.TAG, e.message ?: "")
            }
        }
    }
}
