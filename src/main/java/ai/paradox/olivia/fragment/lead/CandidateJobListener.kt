/*
 * Passes a job picked in JobFragment, null included, to CandidateUpdateFragment.saveJob.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.model.assist.Job

class CandidateJobListener(private val fragment: CandidateUpdateFragment) : JobFragment.JobListener {
    override fun onItemJobClick(job: Job?) {
        fragment.saveJob(job)
    }
}
