/*
 * A single callback that passes the candidate clicked in a search.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

interface SearchListener {
    fun onItemSearchTabletClick(lead: CandidateDetail)
}
