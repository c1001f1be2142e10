/*
 * Holds a CandidateUpdateFragment reference and has no behaviour of its own.
 */
package ai.paradox.olivia.fragment.lead

class GetListJobsObserver(val fragment: CandidateUpdateFragment)
