/*
 * Timer task that switches to the UI thread and, when the menu fragment is attached and either
 * visible or on its first load, refreshes menu data. On phones it also reselects the menu tab and
 * records the screen name. It then clears the stored candidate detail.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.TrackingUtil

import java.util.TimerTask

class ResumeTimerTask(private val fragment: MenuFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded && (fragment.isVisibleScreen() || fragment.isFirstLoad)) {
                fragment.mainActivity()?.getDataMenu(false, false, false)
                if (!fragment.isTablet) {
                    fragment.mainActivity()?.tabSelect(R.id.navMenu)
                    TrackingUtil.setCurrentScreen(fragment.activity, "Menu")
                }
                InternalStorage.deleteCandidateDetailStore(fragment.context)
            }
            // Cleared after every run that reaches the UI thread, including skipped ones, so later
            // runs refresh only while the screen is visible.
            fragment.isFirstLoad = false
        }
    }
}
