package ai.paradox.olivia.fragment.interview

import android.view.MotionEvent
import android.view.View

/**
 * Keeps the parent from intercepting touches, releasing it on a scroll action
 *
 */
internal object ScheduleModalTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // Every touch first stops the parent from intercepting. Only ACTION_SCROLL releases it and
        // consumes the event. Other actions return false, so the view handles them normally.
        view?.parent?.requestDisallowInterceptTouchEvent(true)
        return when (motionEvent.action) {
            MotionEvent.ACTION_SCROLL -> {
                view?.parent?.requestDisallowInterceptTouchEvent(false)
                true
            }
            else -> false
        }
    }
}
