/*
 * Connects the assistant chat views to the AssistFragment that owns them. Some handlers just
 * forward to a fragment method. Others edit the fragment's shared mListAssist and then call
 * setDataChange on the chat adapter so it redraws. Most of the list-editing handlers cast the last
 * message to AssistObject, store the user's choice on its assist payload, and then call callAssist
 * with an action code and the stored values. The picker handlers build a fragment and show it in
 * the detail pane on tablets, or slide it up into comment_panel on phones.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.calendar.EventViewFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.interfaces.CalendarListener
import ai.paradox.olivia.interfaces.DoneActionListener
import ai.paradox.olivia.model.assist.AssistObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Upcoming
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import org.apache.commons.lang.StringUtils

/**
 * Holds no state of its own, so every read and write goes through assistFragment.
 */
class AssistAdapterListener(private val assistFragment: AssistFragment): AssistListener {
    override fun getAssistRootView(): ViewGroup {
        return assistFragment.viewParent()
    }

    override fun scrollToBottomView() {
        assistFragment.scrollToBottom()
    }
    override fun finishAction() {
        assistFragment.finishActionEnd(false)
    }
    override fun showHideLoading(isShow: Boolean) {
        if (isShow)
            assistFragment.showLoading()
        else
            assistFragment.hideLoading()
    }
    override fun searchCandidateAssist(page: Int) {
        assistFragment.searchCandidate(page)
    }
    override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
        // requireView throws if the fragment has no view. Passing true stops svAssist from taking
        // touch events from the child until false is passed.
        val svAssist: NestedScrollView? = assistFragment.requireView().findViewById(R.id.svAssist)
        if (svAssist != null)
            svAssist.requestDisallowInterceptTouchEvent(isDisable)
    }

    override fun showModalFragment(fragment: Fragment) {
        assistFragment.showModalAssist(fragment)
    }

    /**
     * Neither branch touches the list when it is empty. When there are at least two messages and
     * messageEdit is not empty, the edit text is appended (non-cancel) or the current last message
     * is flagged noChanges (cancel).
     */
    override fun neverMindAssistScheduleClick(
        messageEdit: String,
        messageNevermind: String,
        timeSlot: String,
        isCancel: Boolean
    ) {
        if (assistFragment.mListAssist.size > 0) {
            if (assistFragment.mListAssist.size > 1 && StringUtils.isNotEmpty(messageEdit)) {
                if (!isCancel) {
                    assistFragment.mListAssist.add(AssistObject(1, messageEdit, assistFragment.imageURL, assistFragment.aiName))
                    // After the add, size - 2 is the message that was last before it. For example,
                    // with 3 items the edit becomes index 3 and index 2 gets noChanges.
                    val assist = assistFragment.mListAssist[assistFragment.mListAssist.size - 2] as AssistObject
                    if (assist.assist != null)
                        assist.assist!!.noChanges = true
                }else{
                    // Cancelling adds nothing, so the message flagged here is the one already
                    // last.
                    val assist = assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject
                    if (assist.assist != null)
                        assist.assist!!.noChanges = true
                }
            }
            // Non-cancel appends two more messages in this order: the no-changes notice, then
            // messageNevermind. That leaves messageNevermind last.
            if(!isCancel) {
                val noChanges = AssistObject(
                    1,
                    ActivityUtil.getString(assistFragment.activity, R.string.no_changes),
                    assistFragment.imageURL, assistFragment.aiName)
                // timeSlot is stored only on the no-changes notice, not on the reply that follows
                // it.
                noChanges.timeSlots = timeSlot
                assistFragment.mListAssist.add(noChanges)
                assistFragment.mListAssist.add(AssistObject(
                    1, messageNevermind, assistFragment.imageURL, assistFragment.aiName))
            }else{
                // Clears the resource id of every item except the one at index 1
                for (i in assistFragment.mListAssist.indices - 1) {
                    (assistFragment.mListAssist[i] as AssistObject).resID = 0
                }
            }
            // The adapter is refreshed before finishActionEnd so it already holds these edits.
            // isCancel is passed through here, while finishAction always passes false.
            assistFragment.mAssistChatAdapter?.setDataChange(assistFragment.mListAssist)
            assistFragment.finishActionEnd(isCancel)
        }
    }

    override fun candidateScheduleAssistSelect(candidateDetail: CandidateDetail) {

        // Saved before the empty check, so storage is updated even when there is no message to
        // attach the candidate to.
        InternalStorage.saveCandidateDetail(assistFragment.context, candidateDetail)

        if (assistFragment.mListAssist.size > 0) {
            (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.candidateSelected = candidateDetail
            assistFragment.mAssistChatAdapter?.setDataChange(assistFragment.mListAssist)

            // Only the action code, the candidate id, the last message's job name and an empty
            // string are set. The other argument slots are null.
            assistFragment.callAssist(
                AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_SELECT_CANDIDATE.value,
                null,
                null,
                null,
                candidateDetail?.id,
                null,
                (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.jobName,
                ""
            )
        }
    }

    override fun itemTypeAssistClick(fragment: BottomSheetFragment) {
        assistFragment.showInterviewTypeView(fragment)
    }

    override fun onScrollAssistToBottom() {
        assistFragment.scrollToBottom()
    }

    /**
     * Sets updateJobs on the last message and stores the chosen job id on its payload. Only an
     * adapter redraw follows; the assistant is not called here. onConfirmClick and onCancelClick
     * later send this jobSelectedId.
     */
    override fun onUpdateJosClick(jobSelectedID: String) {
        if(assistFragment.mListAssist.size > 0) {
            (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).updateJobs =
                true
            (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.jobSelectedId =
                jobSelectedID
            assistFragment.mAssistChatAdapter?.setDataChange(assistFragment.mListAssist)
        }
    }
    override fun onCalendarClick(calendar: ArrayList<CalendarAssist>) {

        // The picker is seeded from the preferences' eventsCalendar, and falls back to an empty
        // list when either of them is null.
        val fragment = EventViewFragment.newInstance(assistFragment.preferences()?.eventsCalendar ?: arrayListOf())
        fragment.setCalendarListener(object : CalendarListener {
            override fun onSaveClick(list: ArrayList<CalendarAssist>) {
                assistFragment.saveCalendar(list)
            }
            override fun onCancel() {
            }
        })

        // Tablets show the picker in the detail pane, and phones slide it up into comment_panel.
        // onUpcomingClick uses the same split.
        if( assistFragment.isTablet)
            assistFragment.callDetail(fragment)
        else
            FragmentUtil.callSlideUpFragmentByResId(
                assistFragment.context,
                fragment,
                R.id.comment_panel
            )
    }

    override fun onClickLink(url: String) {

    }

    override fun onUpcomingClick(upcoming: ArrayList<Upcoming>) {
        Util.hideKeyboard(assistFragment.activity)
        var actionIntent = assistFragment.mActionIntent
        // actionIntent starts as mActionIntent, but any existing message overrides it with the
        // last message's intentAction. It becomes 0 when that payload or value is null.
        if (assistFragment.mListAssist.size > 0) {
            actionIntent = (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.intentAction ?: 0
        }

        val fragment = UpComingFragment.newInstance(upcoming, actionIntent, assistFragment.mUserTz)
        // The listener captures this actionIntent, so schedulingAction uses the intent that was
        // current when the list opened.
        fragment.setDoneActionListener(object: DoneActionListener {
            override fun onScheduleActionClick(list: List<Upcoming>?) {
                assistFragment.schedulingAction(actionIntent, list)
            }
        })

        if( assistFragment.isTablet)
            assistFragment.callDetail(fragment)
        else
            FragmentUtil.callSlideUpFragmentByResId(assistFragment.context, fragment, R.id.comment_panel)
    }

    override fun onOpenJobClick(job: ArrayList<Job>, areaID: String, jobID: String) {
        // On tablets the toolbar, campaigns and filter are switched for the jobs screen.
        // MyJobFragment is then placed in R.id.container and the assistant is dismissed.
        if(assistFragment.isTablet) {
            assistFragment.mainActivity()?.showCampaigns(false)
            assistFragment.mainActivity()?.setToolBarShowTablet(ActivityUtil.getString(assistFragment.activity, R.string.jobs))
            assistFragment.mainActivity()?.callFragmentOnActivityNoBackByResId( MyJobFragment.newInstance(areaID, jobID), false, R.id.container)
            assistFragment.mainActivity()?.showFilter(true)
            FragmentUtil.dismiss(assistFragment)
        }else {
            // On phones the back stack is cleared first unless the assistant is itself a tab. Then
            // jobsTab opens the given area and job.
            if( !assistFragment.mIsAssistTab )
                assistFragment.mainActivity()?.removeAllFragmentOnBackStack()
            assistFragment.mainActivity()?.jobsTab(areaID, jobID)
        }
    }
    /**
     * Stores the store on the last message and calls the assistant again with that message's own
     * intentAction. It also sends the store id, converted to text and then through
     * NumberUtil.convertLongSafe, along with the job name.
     */
    override fun onStoreClick(storeItem: Jobloc) {
        if(assistFragment.mListAssist.size > 0) {
            (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.storeSelected =
                storeItem
            assistFragment.mAssistChatAdapter?.setDataChange(assistFragment.mListAssist)
            assistFragment.callAssist(
                (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.intentAction,
                null,
                NumberUtil.convertLongSafe(storeItem.id?.toString()),
                null,
                null,
                null,
                (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.jobName,
                ""
            )
        }
    }

    /**
     * Marks the last message CONFIRM, then sends JOBS_MANAGEMENT with CONFIRM. The call also
     * carries the payload's storeSelectedId and jobSelectedId, the Job object and its name.
     */
    override fun onConfirmClick(jobSelectedID: String, job: Job) {
        if(assistFragment.mListAssist.size > 0){
            if(assistFragment.mListAssist.size > 0) {
                (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).userAction =
                    AppParams.UserAction.CONFIRM.value
                assistFragment.mAssistChatAdapter?.setDataChange(assistFragment.mListAssist)
            }
            assistFragment.callAssist(AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT.value,
                AppParams.UserAction.CONFIRM.value,
                (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.storeSelectedId,
                (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.jobSelectedId,
                null,
                job,
                job.name,
                "")
        }
    }

    /**
     * Follows the same steps as onConfirmClick but with CANCEL. The Job object slot is null, so
     * only the job's name is sent.
     */
    override fun onCancelClick(jobSelectedID: String, job: Job) {
        if(assistFragment.mListAssist.size > 0) {
            (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).userAction =
                AppParams.UserAction.CANCEL.value
            assistFragment.mAssistChatAdapter?.setDataChange(assistFragment.mListAssist)
        }
        assistFragment.callAssist(AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT.value,
            AppParams.UserAction.CANCEL.value,
            (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.storeSelectedId,
            (assistFragment.mListAssist[assistFragment.mListAssist.size - 1] as AssistObject).assist?.jobSelectedId,
            null,
            null,
            job.name,
            "")
    }
}
