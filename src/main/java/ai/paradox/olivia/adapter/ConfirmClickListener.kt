/*
 * Sends a confirm action for a job to the assist listener when tapped, while the assist's
 * isNewAction flag is true. It first fills in the assist's selected job id if none is set.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.Job

import android.view.View

import org.apache.commons.lang.StringUtils

class ConfirmClickListener(
    private val assist: Assist?, private val jobSelectedID: String,
    private val assistListener: AssistListener?, private val item: Job
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (assist != null && assist.isNewAction == true) {
            // A null, empty or "0" selected id is replaced by the constructor's id. This mutates
            // the shared Assist, so every later reader sees that id.
            if (StringUtils.isEmpty(assist.jobSelectedId) || assist.jobSelectedId.equals("0")) {
                assist.jobSelectedId = jobSelectedID
            }
            assistListener?.onConfirmClick(assist.jobSelectedId ?: "", item)
        }
    }
}
