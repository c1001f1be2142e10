package ai.paradox.olivia.utils

import android.app.Activity
import android.view.View
import java.util.TimerTask

/**
 * Puts view's normal background back on the UI thread, ending a flash of its border.
 */
class FlashBorderTask(private val activity: Activity?, private val view: View?, private val bgNormal: Int) : TimerTask() {
    override fun run() {
        activity?.runOnUiThread { view?.background = ImageUtil.getDrawable(activity, bgNormal) }
    }
}
