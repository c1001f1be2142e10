/*
 * Reacts to global layout passes of a tablet modal. Each qualifying pass starts its own Timer,
 * which waits 100 ms off the main thread and then runs the fragment's modal keyboard check on the
 * UI thread.
 */
package ai.paradox.olivia.fragment.interview

import android.view.ViewTreeObserver

import java.util.Timer
import java.util.TimerTask

/**
 * Layout Listener
 *
 */
internal class LayoutListener(private val fragment: ScheduleModalFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (fragment.isTablet && fragment.isModal()) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancelling inside the single run lets the timer's background thread end.
                    timer.cancel()
                    fragment.activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            fragment.keyboardShowListenerModal()
                        }
                    })
                }
            }, 100)
        }
    }
}
