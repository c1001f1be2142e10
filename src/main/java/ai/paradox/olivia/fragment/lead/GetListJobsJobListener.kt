/*
 * Passes a job tapped in JobFragment's list to the observer's fragment through saveJob, unchanged
 * and possibly null.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.model.assist.Job

class GetListJobsJobListener(private val observer: GetListJobsObserver) : JobFragment.JobListener {
    override fun onItemJobClick(job: Job?) {
        observer.fragment.saveJob(job)
    }
}
