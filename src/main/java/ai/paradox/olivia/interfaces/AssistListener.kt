/*
 * Defines the callbacks a host implements for an assist screen. They show modal fragments and
 * loading state, control parent touch interception and scrolling, and finish the action. They also
 * route clicks on jobs, upcoming entries, calendars, stores, tracking numbers, links and
 * candidates, plus paged candidate search.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Upcoming
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.ArrayList

interface AssistListener {
    fun showModalFragment(bottomSheet: Fragment)
    fun requestDisallowInterceptTouchEventParent(isDisallow: Boolean)
    fun finishAction()
    fun onScrollAssistToBottom()
    fun showHideLoading(isShow: Boolean)
    /**
     * The root view is nullable, so callers must handle a missing view.
     */
    fun getAssistRootView(): ViewGroup?
    fun scrollToBottomView()
    /**
     * Takes three message strings plus an isCancel flag that separates the cancel case.
     */
    fun neverMindAssistScheduleClick(
            nevermindMessageText: String,
            nevermindEdit: String,
            keyMessage: String,
            isCancel: Boolean
    )

    fun onOpenJobClick(data: ArrayList<Job>, lable: String, keyString: String)
    fun onConfirmClick(keyMessage: String, item: Job)
    fun onCancelClick(keyMessage: String, item: Job)
    fun onUpcomingClick(data: ArrayList<Upcoming>)
    fun onCalendarClick(data: ArrayList<CalendarAssist>)
    fun onStoreClick(item: Jobloc)
    fun onUpdateJosClick(trackingNum: String)
    fun onClickLink(url: String)

    fun candidateScheduleAssistSelect(
            candidateDetail: CandidateDetail
    )

    /**
     * Receives the sheet fragment for the chosen item type.
     */
    fun itemTypeAssistClick(scheduleAssistFragment: BottomSheetFragment)

    /**
     * The page number is passed straight to the implementer.
     */
    fun searchCandidateAssist(page: Int)
}
