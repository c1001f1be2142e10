/*
 * A single reload callback that carries a candidate detail and three flags: remove, search and
 * reload stage.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

interface ReloadCandidateListener {
    fun reload(
            candidateDetail: CandidateDetail,
            isRemove: Boolean,
            isSearch: Boolean,
            isReloadStage: Boolean
    )
}
