/*
 * Turns each next-step update into a NextStepFragment bottom sheet on the LeadDetailFragment,
 * unless the gating checks below say to skip it. The listener attached to the sheet routes the
 * chosen stage down one of four paths. An offer stage opens OfferFragment. A send-form stage with
 * a submitted form calls offerSendAction. A completed assessment switches to the assessments tab.
 * Any other choice posts a status update and patches the journey status in place. All of these
 * paths share state through leadFragment's candidateDetail, statusJourney, pay and mTabSeleted
 * fields.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.BottomSheetCustomView
import ai.paradox.olivia.fragment.lead.tabs.AssessmentTabFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.interfaces.StatusListener
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.statusjourney.NextStepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util

import android.view.View

import androidx.lifecycle.Observer

import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

internal class CandidateJourneyObserver(private val leadFragment: LeadDetailFragment) : Observer<NextStepInfo?> {

    override fun onChanged(nextStepInfo: NextStepInfo?) {
        // While the fragment is detached, everything is skipped, including hiding the loading
        // indicator.
        if (!leadFragment.isAdded) return
        leadFragment.hideLoading()

        // A null info or a null list becomes an empty list, so the size check below counts it as
        // having no steps.
        val nextStepList = nextStepInfo?.nextSteps ?: ArrayList()
        val isShowNextStep = Util.isTrue(nextStepInfo?.journeyNextStepsOn?.toString())
        // Whenever viewAsUser is present, its role replaces the current user's role, and a missing
        // role becomes 0.
        var uType = leadFragment.preferences()?.currentUser?.user?.roleUser ?: 0
        if (leadFragment.preferences()?.viewAsUser != null)
            uType = leadFragment.preferences()?.viewAsUser?.user?.roleUser ?: 0
        // The sheet is skipped only when all of these hold: next steps are on, there are no steps,
        // the description is empty, viewAdmin is not 1, and the role is none of the three listed.
        // For example, a FRANCHISE_STAFF user with an empty list still gets the sheet.
        if (isShowNextStep && nextStepList.size <= 0
            && StringUtils.isEmpty(nextStepInfo?.nextStepsDescription)
            && (leadFragment.preferences()?.viewAdmin != 1
                    && (uType != AppParams.UserRole.COMPANY_ADMIN.value
                    && uType != AppParams.UserRole.FRANCHISE_OWNER.value
                    && uType != AppParams.UserRole.FRANCHISE_STAFF.value))
        )
            return

        // Without a status type on the current journey status, no sheet is shown.
        if (leadFragment.candidateDetail?.candidateJourneyStatus?.statusType == null) return
        val nextStepFragment =
            NextStepFragment.newInstance(leadFragment.candidateDetail, nextStepInfo, leadFragment.statusJourney)
        nextStepFragment.setStatusNextStepListener(object : StatusListener {
            override fun onStatusClick(
                statusJourney: StatusJourney,
                stage: CandidateJourneyStatus?,
                isSubmitForm: Boolean,
                formID: Long,
                statusAssessment: Int?
            ) {

                // The sheet is dismissed before the null-stage check, so it closes even when
                // nothing else happens.
                nextStepFragment.dismiss(); if (stage == null) return
                // A send-form stage that was not submitted falls into this branch, while a
                // submitted one reaches the final offerSendAction(formID) call.
                if (stage.stageType != CandidateJourneyStatus.StageType.OFFER.type
                    && (stage.stageType != CandidateJourneyStatus.StageType.SEND_FORM.type
                            || !isSubmitForm)
                ) {
                    var isReload = true
                    if (stage.stageType == CandidateJourneyStatus.StageType.ASSESSMENT.type
                        && statusAssessment == AssessmentTabFragment.AssessmentStageStatus.COMPLETE.value
                    ) {
                        // A completed assessment selects the assessments tab and clears isReload,
                        // so no status update is sent.
                        leadFragment.mTabSeleted = TabObject(
                            R.drawable.ic_assessment,
                            ActivityUtil.getString(leadFragment.activity, R.string.assessments),
                            AppParams.TypeTab.ASSESSMENTS.ordinal,
                            true
                        )
                        leadFragment.tabAssessmentSelected(stage.stageId, null)
                        isReload = false
                    }

                    if (isReload) {
                        // IDs are sent as strings, so a null stageId is sent as the text "null".
                        leadFragment.updateLead(
                            AppParams.ActionStatus.ACTION_STATUS_UPDATE.value,
                            21,
                            stage.stageId.toString(),
                            statusJourney.statusId.toString()
                        )
                        // This reference is the same object that candidateDetail holds, so these
                        // writes update the detail in place before updateCard redraws it.
                        val candidateJourneyStatus = leadFragment.candidateDetail?.candidateJourneyStatus
                        candidateJourneyStatus?.statusId = statusJourney.statusId
                        candidateJourneyStatus?.statusType = statusJourney.statusType
                        candidateJourneyStatus?.stageType = stage.stageType
                        candidateJourneyStatus?.statusName = statusJourney.statusName
                        leadFragment.candidateDetail?.candidateJourneyStatus?.stageType = stage.stageType
                        leadFragment.candidateDetail?.candidateJourneyStatus = candidateJourneyStatus
                        leadFragment.statusJourney = statusJourney

                        // Only tablets reload the detail pane, and both layouts then call
                        // updateCard(false).
                        if (leadFragment.isTablet) leadFragment.loadDetailTablet(leadFragment.candidateDetail)
                        leadFragment.updateCard(false)
                    }

                } else if (stage.stageType == CandidateJourneyStatus.StageType.OFFER.type) {
                    // Null IDs become 0L and a null name becomes an empty string before the offer
                    // is built from pay.
                    leadFragment.pay.statusID = statusJourney.statusId ?: 0L
                    leadFragment.pay.stageID = stage.stageId ?: 0L
                    leadFragment.pay.statusName = statusJourney.statusName ?: ""

                    val offerFragment = OfferFragment.newInstance(
                        leadFragment.pay,
                        OfferFragment.OfferFrom.CANDIDATE_JOURNEY.ordinal,
                        leadFragment.candidateDetail
                    )
                    // Offer results flow back through leadFragment.offerListener.
                    offerFragment.setOfferListener(leadFragment.offerListener)
                    // Phones slide the offer up into layoutTermsOfUse, while tablets show it as a
                    // dialog with an empty tag.
                    if (!leadFragment.isTablet)
                        FragmentUtil.callSlideUpFragmentByResId(leadFragment.context, offerFragment, R.id.layoutTermsOfUse)
                    else leadFragment.activity?.supportFragmentManager?.let { offerFragment.show(it, "") }

                } else leadFragment.offerSendAction(formID)
            }

            // Back presses from the sheet are ignored.
            override fun onBack() {}

            // The bottom sheet view is hidden 400 ms later. The timer runs on its own thread, so
            // the change is posted to the UI thread, and cancel releases the timer after its
            // single run.
            override fun dismiss() {
                val timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            leadFragment.activity?.runOnUiThread { leadFragment.view?.findViewById<BottomSheetCustomView>(R.id.bottomSheetDetail)?.visibility = View.GONE }
                        }
                    },
                    400)
            }
        })
        // The sheet is shown only after its listener is attached.
        leadFragment.showBottomSheet(nextStepFragment)
    }
}
