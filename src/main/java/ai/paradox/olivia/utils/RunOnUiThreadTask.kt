package ai.paradox.olivia.utils

import android.app.Activity
import android.view.View
import android.widget.EditText
import java.util.TimerTask

/**
 * Gives view the focus on the UI thread, opening the keyboard when it is an input, once the
 * delay a Timer was given is over.
 */
class RunOnUiThreadTask(private val activity: Activity?, private val view: View?) : TimerTask() {
    override fun run() {
        activity?.runOnUiThread {
            val target = view ?: return@runOnUiThread
            if (target is EditText) Util.showSoftKeyboard(activity, target) else target.requestFocus()
        }
    }
}
