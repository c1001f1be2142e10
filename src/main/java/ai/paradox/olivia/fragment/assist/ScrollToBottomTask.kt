/*
 * Scrolls the assistant's svAssist to the bottom from a timer. run() switches to the UI thread,
 * then posts the scroll on the view so it runs after work already queued, such as laying out new
 * chat rows.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R

import android.view.View

import androidx.core.widget.NestedScrollView

import java.util.TimerTask

class ScrollToBottomTask(private val fragment: AssistFragment): TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            val svAssist: NestedScrollView? = fragment.view?.findViewById(R.id.svAssist)
            if (svAssist != null) {
                svAssist.post {
                    // Looked up again because the view may be gone by the time the posted block
                    // runs.
                    val svAssist: NestedScrollView? = fragment.view?.findViewById(R.id.svAssist)
                    if (svAssist != null) {
                        svAssist.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
        }
    }
}
