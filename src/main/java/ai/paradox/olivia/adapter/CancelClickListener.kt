/*
 * Sends a cancel action for a job to the assist listener when tapped, while the assist's
 * isNewAction flag is true. It first fills in the assist's selected job id if none is set.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.Job

import android.view.View

import org.apache.commons.lang.StringUtils

class CancelClickListener(
    private val assist: Assist?,
    private val jobSelectedID: String,
    private val assistListener: AssistListener?,
    private val item: Job
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (assist != null && assist.isNewAction == true) {
            // A null, empty or "0" selected id is replaced by the id given at construction. This
            // writes to the shared Assist object, so later taps and other listeners see the new
            // id.
            if (StringUtils.isEmpty(assist.jobSelectedId) || assist.jobSelectedId.equals("0")) {
                assist.jobSelectedId = jobSelectedID
            }
            assistListener?.onCancelClick(assist.jobSelectedId ?: "", item)
        }
    }
}
