/*
 * Relays location picker events to the schedule modal. Touch and keyboard events pass straight
 * through. A picked area updates the interview setting, clears the location error and reloads
 * attendees and interview users, and rooms load on the UI thread after 100 ms.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.NumberUtil

import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

/**
 * Location Listener
 *
 */
internal class LocationListener(private val fragment: ScheduleModalFragment) :
    ScheduleLocationFragment.OnLocationListener {
    override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
        (fragment.parentFragment as? ScheduleFragment)?.requestDisallowInterceptTouchEventParent(isDisable)
    }

    override fun keyboardShow(isShow: Boolean) {
        fragment.keyboardShowListener(isShow, false)
    }

    /**
     * Back to cancel
     */
    override fun back() {
        // Back hides the panel only on tablets; on phones nothing happens here.
        if (fragment.isTablet) {
            fragment.hideInterviewType()
        }
    }

    /**
     * Item clicked
     */
    override fun itemLocationClick(listArea: ListArea) {
        fragment.hideInterviewType()
        fragment.requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text = listArea.name ?: ""
        // A jobLocId that converts to a nonzero Long, such as "42", sets interviewJoblocId to 42.
        // One that converts to 0 is kept as text in itvLocationStr, unless it is empty.
        if (NumberUtil.convertLongSafe(listArea.jobLocId) == 0L) {
            if (StringUtils.isNotEmpty(listArea.jobLocId)) {
                fragment.interviewSetting?.itvLocationStr = listArea.jobLocId ?: ""
            }
        } else {
            fragment.interviewSetting?.interviewJoblocId = NumberUtil.convertLongSafe(listArea.jobLocId)
        }
        fragment.locError(false)
        fragment.disEnableUpdateButton(false)

        fragment.reloadAttendees()

        // Load rooms for the selected job location
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // By the time the room load runs, getInterviewUser below has already been called.
                timer.cancel()
                fragment.activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        // For a text-only location this passes 0.
                        fragment.getJobLocRooms(NumberUtil.convertLongSafe(listArea.jobLocId))
                    }
                })
            }
        }, 100)

        fragment.getInterviewUser()
    }
}
