/*
 * Refreshes the candidate edit screen's job state when a new MyJobs list arrives. It stores a copy
 * of the jobs on CandidateUpdateFragment and shows the job name that hasJobInLoc resolves, or the
 * unselected label if there is none. On tablets it also rebuilds an inline JobFragment whose
 * selections go through CandidateJobListener.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.utils.FragmentUtil
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import org.apache.commons.lang.StringUtils

class CandidateUpdateObserver(private val candidateFragment: CandidateUpdateFragment) : Observer<MyJobs> {
    override fun onChanged(jobs: MyJobs?) {
        // Ignores updates that arrive after the fragment is detached, because requireView and the
        // activity lookups below need it attached.
        if (!candidateFragment.isAdded) return

        candidateFragment.hideLoading()
        // A null list or null myJobs gives an empty list, so listJob is never null after this
        // line.
        candidateFragment.listJob = jobs?.myJobs?.toMutableList() ?: ArrayList()
        val jobName = candidateFragment.hasJobInLoc()
        if (!StringUtils.isNotEmpty(jobName)) {
            candidateFragment.requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditJob)?.text = candidateFragment.unselectedJob
            // An empty name means no job was found, so the id becomes "0", which toLongOrNull
            // turns into 0 on leadChange.
            candidateFragment.jobID = "0"
            candidateFragment.leadChange?.jobId = candidateFragment.jobID.toLongOrNull()
        } else {
            candidateFragment.requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditJob)?.text = jobName
        }
        // On tablets the job picker is shown inline in the job container
        if (candidateFragment.isTablet) {
            val fragment = JobFragment.newInstance("", candidateFragment.listJob as? ArrayList<Job>)
            fragment.setJobListener(CandidateJobListener(candidateFragment))
            // The old JobFragment and any leftover views are removed before the new one is added,
            // so repeated updates do not stack pickers in containerJob.
            FragmentUtil.removeFragment(candidateFragment.mainActivity(), candidateFragment.activity?.supportFragmentManager?.findFragmentById(R.id.containerJob))
            candidateFragment.requireView().findViewById<FrameLayout>(R.id.containerJob)?.removeAllViews()
            FragmentUtil.callFragmentInsideDialog(candidateFragment, fragment, R.id.containerJob)
        }
    }
}
