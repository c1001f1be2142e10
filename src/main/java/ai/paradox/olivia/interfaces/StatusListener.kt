/*
 * Callbacks for choosing a journey status with an optional stage, and for dismissing or going
 * back.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney

interface StatusListener {
    /**
     * formId is always supplied, while stage and statusForm may be null.
     */
    fun onStatusClick(status: StatusJourney, stage: CandidateJourneyStatus?, isReplyText: Boolean, formId: Long, statusForm: Int?)
    fun dismiss()
    fun onBack()
}
