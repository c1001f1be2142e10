package ai.paradox.olivia.utils

import android.app.Activity
import android.view.View
import java.util.TimerTask

/**
 * Hides parent on the UI thread once its content has slid away.
 */
class SlideDownTask(private val activity: Activity?, private val parent: View?) : TimerTask() {
    override fun run() {
        activity?.runOnUiThread { parent?.visibility = View.GONE }
    }
}
