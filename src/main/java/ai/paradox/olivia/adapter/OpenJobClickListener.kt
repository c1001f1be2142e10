/*
 * When tapped, passes the job list with the assist's selected area and job ids to the assist
 * listener, but only while isNewAction is true.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.Job

import android.view.View

import java.util.ArrayList

class OpenJobClickListener(private val assist: Assist, private val assistListener: AssistListener?, private val jobs: ArrayList<Job>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (assist.isNewAction == true) {
            // A missing area or job id is sent as an empty string rather than null.
            assistListener?.onOpenJobClick(jobs, assist.areaSelectedId ?: "", assist.jobSelectedId ?: "")
        }
    }
}
