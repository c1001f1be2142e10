package ai.paradox.olivia.fragment.interview

import android.view.MotionEvent
import android.view.View

/**
 * Keeps the parent from intercepting touches until a scroll event arrives.
 */
internal object ParentTouchInterceptListener : View.OnTouchListener {
	override fun onTouch(v: View?, event: MotionEvent): Boolean {
		// Every event first stops the parent from intercepting.
		v?.parent?.requestDisallowInterceptTouchEvent(true)
		// Returning false lets the view handle non-scroll events itself.
		if (event.action != MotionEvent.ACTION_SCROLL) {
			return false
		}
		// Only a scroll event hands interception back to the parent, and that event is consumed.
		v?.parent?.requestDisallowInterceptTouchEvent(false)
		return true
	}
}
