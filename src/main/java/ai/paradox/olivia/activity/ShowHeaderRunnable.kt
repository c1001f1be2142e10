/*
 * Expands or collapses the activity's rlHeader view on the UI thread according to the isShow flag
 * of its ShowHeaderTimerTask.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.EffectUtil
import android.view.View
import android.widget.RelativeLayout

class ShowHeaderRunnable(private val timerTask: ai.paradox.olivia.activity.ShowHeaderTimerTask) : Runnable {
    override fun run() {
        if (timerTask.isShow) {
            // Expand is skipped only when the header exists and is already visible; a missing
            // header still reaches EffectUtil.expand, passing null.
            if (timerTask.activity.findViewById<RelativeLayout>(R.id.rlHeader) == null || timerTask.activity.findViewById<RelativeLayout>(R.id.rlHeader)?.visibility != View.VISIBLE) {
                EffectUtil.expand(timerTask.activity.findViewById<RelativeLayout>(R.id.rlHeader))
            }
        } else {
            EffectUtil.collapse(timerTask.activity.findViewById<RelativeLayout>(R.id.rlHeader))
        }
    }

}
