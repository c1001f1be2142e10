package ai.paradox.olivia.utils

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells listeners when the soft keyboard opens or closes over an activity, by watching the layout
 * of its content view.
 */
object KeyboardUtils {
    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private val registered = HashMap<SoftKeyboardToggleListener, Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

    /**
     * Starts telling listener about activity's keyboard: on each change, or with
     * reportEveryLayout on every layout pass (for listeners that place views against the keyboard).
     * Adding a listener again replaces its earlier registration.
     */
    fun addKeyboardToggleListener(
        activity: Activity?,
        listener: SoftKeyboardToggleListener,
        reportEveryLayout: Boolean = false
    ) {
        removeKeyboardToggleListener(listener)
        val root = activity?.findViewById<View>(android.R.id.content) ?: return
        var last: Boolean? = null
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = ViewUtil.isKeyBoardShow(root)
            if (reportEveryLayout || visible != last) {
                last = visible
                listener.onToggleSoftKeyboard(visible)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        registered[listener] = Pair(root, layoutListener)
    }

    fun removeKeyboardToggleListener(listener: SoftKeyboardToggleListener) {
        registered.remove(listener)?.let { (root, layoutListener) ->
            root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }
}
