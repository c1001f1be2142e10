/*
 * Defines the host callbacks for a schedule assist sheet. They show modal fragments, control touch
 * interception, finish the action, scroll, toggle loading and look up the root view. They also
 * handle a never-mind action and interview type clicks.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.custom.comons.BottomSheetFragment

import android.view.ViewGroup

import androidx.fragment.app.Fragment

interface ScheduleAssistListener {
    fun showModalFragment(bottomSheet: Fragment)
    fun requestDisallowInterceptTouchEventParent(isDisallow: Boolean)
    fun finishAction()
    fun scrollToBottomView()
    fun showHideLoading(isShow: Boolean)
    /**
     * The returned root view may be null.
     */
    fun getAssistRootView(): ViewGroup?
    fun neverMindAssistScheduleClick(
            nevermindMessageText: String,
            nevermindEdit: String,
            keyMessage: String,
            isCancel: Boolean
    )

    fun interviewTypeClick(scheduleAssistFragment: BottomSheetFragment)
}
