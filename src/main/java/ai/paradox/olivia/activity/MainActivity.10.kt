package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.AVLoadingIndicatorView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.gson.internal.LinkedTreeMap
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Hosts the main fragment container, the full-screen loading overlay and the header and inbox
 * notification icons. It also keeps one mIsLoading flag and one 15-second timeout timer shared by
 * all loading methods.
 */
class MainActivity : BaseActivity(),
    ViewAsUserFragment.OnClickItemViewAs,
    ConfirmErrorFragment.ConfirmActionListener,
    SearchListener, RepositoryInterface {
    companion object {
        val TAG: String = MainActivity::class.java.simpleName
    }

    private var mPreferences: AppPreferences? = null

    private var mIsTablet = false

    private var mIsLoading = false

    private var mTimer: Timer? = null

    fun showNotification(isRead: Boolean) {
        var countNotification = 0
        // countAlert is read only when Gson built it as a LinkedTreeMap. Any other type, or null,
        // leaves the count at 0.
        if (mPreferences?.companySuper?.countAlert is LinkedTreeMap<*, *>) {
            val categoryLink: Map<*, *> = mPreferences?.companySuper?.countAlert as LinkedTreeMap<*, *>
            for ((k, v) in categoryLink) {
                val key = k?.toString()?:""
                // The key match ignores case, and if several keys match, the last one wins.
                if (key.equals("unread", true)) {
                    countNotification = NumberUtil.convertIntSafe(v?.toString())
                }
            }
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The inbox icon is hidden while CampaignsFragment is in the main container. The header
        // icon is always shown.
        findViewById<ImageView>(R.id.imgInboxNotification)?.visibility = if (fragment !is CampaignsFragment) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imgHeaderNotification)?.visibility = View.VISIBLE

        // The active icon shows when there are unread alerts or a candidate push ID is set, unless
        // the caller passes isRead. If mPreferences is null, null != 0L is true, so the active
        // icon is still chosen.
        if ((countNotification != 0 || mPreferences?.candidateIDPush != 0L) && !isRead){
            findViewById<ImageView>(R.id.imgHeaderNotification)?.setImageResource(R.drawable.ic_notify_active)
            findViewById<ImageView>(R.id.imgInboxNotification)?.setImageResource(R.drawable.ic_notify_active)
        } else {
            findViewById<ImageView>(R.id.imgHeaderNotification)?.setImageResource(R.drawable.ic_notifications)
            findViewById<ImageView>(R.id.imgInboxNotification)?.setImageResource(R.drawable.ic_notifications)
        }
    }

    fun showAssistMenu() {
        val assistFragment = AssistFragment.newInstance()
        assistFragment.show(supportFragmentManager, "")
    }

    fun setToolBarShowTablet(name: String?) {
        findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.visibility = View.VISIBLE
        findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.text = name
        findViewById<LinearLayout>(R.id.llNumberCountBar)?.visibility = View.GONE
    }

    fun showCampaigns(isShow: Boolean) {
        if (isShow) {
            findViewById<LinearLayout>(R.id.llNewCampaign)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llInboxAddCandidate)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llNewCampaign)?.visibility = View.GONE
        }
    }

    fun hideAddCampaign() {
        findViewById<LinearLayout>(R.id.llNewCampaign)?.visibility = View.GONE
    }

    fun hideAddCandidate() {
        findViewById<LinearLayout>(R.id.llInboxAddCandidate)?.visibility = View.GONE
    }

    private fun showAddCandidateView() {
        // The add-candidate bar is hidden when the company setting disableAddCandidateOn passes
        // Util.isTrue.
        findViewById<LinearLayout>(R.id.llInboxAddCandidate)?.visibility =
            if (Util.isTrue(mPreferences?.companySuper?.companySettings?.disableAddCandidateOn)) View.GONE else View.VISIBLE
    }

    fun showLoading() {
        // Calling hideLoading first cancels any earlier timer, so only the newest 15 s timeout
        // stays pending.
        hideLoading()
        findViewById<View>(R.id.layoutLoadingMain)?.bringToFront()
        findViewById<View>(R.id.layoutLoadingMain)?.visibility = View.VISIBLE
        Util.showLoading(findViewById<LinearLayout?>(R.id.llLoadingView), findViewById<AVLoadingIndicatorView?>(R.id.loadingView))

        mIsLoading = true
        // Time out the loading state after 15 seconds
        mTimer = Timer()
        // java.util.Timer runs this task once, on the timer's own thread, 15000 ms after
        // scheduling.
        mTimer?.schedule(15000L) {
            hideLoading()
        }
    }

    /**
     * This neither raises layoutLoadingMain nor sets mIsLoading. Its timeout still calls
     * hideLoading, which hides the overlay and clears the flag.
     */
    fun showLoadingOnly() {
        Util.showLoading(findViewById<LinearLayout?>(R.id.llLoadingView), findViewById<AVLoadingIndicatorView?>(R.id.loadingView))
        // Time out the loading state after 15 seconds
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(15000L) {
            hideLoading()
        }
    }

    fun hideLoading() {
        findViewById<View>(R.id.layoutLoadingMain)?.visibility = View.GONE
        Util.hideLoading(this, findViewById<LinearLayout?>(R.id.llLoadingView), findViewById<AVLoadingIndicatorView?>(R.id.loadingView))
        mIsLoading = false
        // Cancel the pending loading timeout
        mTimer?.cancel()
    }

    /**
     * This sets the flag only. Its timeout clears the flag without touching any view.
     */
    fun setLoading() {
        mIsLoading = true
        // Time out the loading state after 15 seconds
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(15000L) {
            removeSetLoading()
        }
    }

    fun removeSetLoading() {
        mIsLoading = false
        mTimer?.cancel()
    }

    fun showLoading(linearLayout: LinearLayout, loadingView: AVLoadingIndicatorView) {
        Util.showLoading(linearLayout, loadingView)

        mIsLoading = true
    }

    /**
     * With a null layout nothing happens, and mIsLoading keeps its value.
     */
    fun hideLoading(linearLayout: LinearLayout?, loadingView: AVLoadingIndicatorView) {
        linearLayout?.let {
            Util.hideLoading(this, linearLayout, loadingView)
            mIsLoading = false
        }
    }

    fun showLoadingSetValue() {
        mIsLoading = true
    }

    fun hideLoadingSetValue() {
        mIsLoading = false
    }

    private fun showCompanyMenu() {
        findViewById<LinearLayout>(R.id.llMenuOptionListCompany)?.visibility = View.VISIBLE
        EffectUtil.fadeIn(findViewById<LinearLayout>(R.id.llMenuOptionListCompany), applicationContext)
    }

    private fun hideCompanyMenu() {
        Util.hideKeyboard(this)
        findViewById<LinearLayout>(R.id.llMenuOptionListCompany)?.visibility = View.GONE
        EffectUtil.fadeOut(findViewById<LinearLayout>(R.id.llMenuOptionListCompany), applicationContext)
    }

    /**
     * Clearing the back stack first makes fragmentTo the new root, so Back cannot return to
     * earlier screens.
     */
    private fun fragmentToRootNoStack(fragmentTo: Fragment, isEffect: Boolean) {
        removeAllFragmentOnBackStack()
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (isEffect) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)

        }
        fragmentTransaction.replace(R.id.container, fragmentTo)
        try {
            fragmentTransaction.commit()
        } catch (exption: IllegalStateException) {
            try {
                val fragmentTransaction = supportFragmentManager.beginTransaction()

                if (isEffect) {
                    fragmentTransaction.setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)

                }
                fragmentTransaction.replace(R.id.container, fragmentTo)
                fragmentTransaction.commitAllowingStateLoss()
            } catch (exptionAllow: IllegalStateException) {
                DebugLog.e(TAG, exptionAllow.message ?: "")
            }
        }
    }

    fun replace(fragmentTo: Fragment, tag: String) {
        replaceFragmentFromLeft(R.id.container, fragmentTo, true)
    }

    fun replace() {
        replaceFragment(R.id.container, MenuFragment.newInstance(), false)
    }

    fun callFragmentOnActivityByResId(fragmentTo: Fragment, isEffect: Boolean, resID: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (isEffect) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)

        }
        // The fragment is added on top, not replaced, and the back stack entry lets Back remove
        // it.
        fragmentTransaction.add(resID, fragmentTo)
        fragmentTransaction.addToBackStack(null)

        try {
            fragmentTransaction.commit()
        } catch (ex: IllegalStateException) {
            try {
                val fragmentTransaction = supportFragmentManager.beginTransaction()

                if (isEffect) {
                    fragmentTransaction.setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)

                }
                // The fallback replaces instead of adding and records no back stack entry.
                fragmentTransaction.replace(resID, fragmentTo)
                fragmentTransaction.commitAllowingStateLoss()
            } catch (exptionAllow: IllegalStateException) {
                DebugLog.e(TAG, exptionAllow.message ?:"")
            }
        }

    }

    fun callFragmentSlideUpOnActivityByResId(fragmentTo: Fragment, isEffect: Boolean, resID: Int, saveBackStack: Boolean, tag: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (isEffect) {
            // Zero enter and exit animations mean it appears without a slide. Only popping runs
            // bottom_up and bottom_down.
            fragmentTransaction.setCustomAnimations(0, 0, R.anim.bottom_up, R.anim.bottom_down)
        }
        fragmentTransaction.add(resID, fragmentTo)

        // Without saveBackStack, Back does not remove this fragment.
        if (saveBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }

        try {
            fragmentTransaction.commit()
        } catch (ex: IllegalStateException) {
            try {
                val fragmentTransaction = supportFragmentManager.beginTransaction()

                if (isEffect) {
                    fragmentTransaction.setCustomAnimations(0, 0, R.anim.bottom_up, R.anim.bottom_down)
                }
                fragmentTransaction.replace(resID, fragmentTo)
                fragmentTransaction.commitAllowingStateLoss()
            } catch (exptionAllow: IllegalStateException) {
                DebugLog.e(TAG, exptionAllow.message ?:"")
            }
        }

    }

    fun callFragmentOnActivityNoBackByResId(fragmentTo: Fragment, isEffect: Boolean, resID: Int) {
        removeAllFragmentOnBackStack()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (isEffect) {
            // Only enter and exit animations are set, so a later pop has none.
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_left, R.anim.exit_to_right)

        }
        fragmentTransaction.replace(resID, fragmentTo)

        try {
            fragmentTransaction.commit()
        } catch (exption: IllegalStateException) {
            try {
                val fragmentTransaction = supportFragmentManager.beginTransaction()

                if (isEffect) {
                    fragmentTransaction.setCustomAnimations(
                            R.anim.enter_from_left, R.anim.exit_to_right)

                }
                fragmentTransaction.replace(resID, fragmentTo)
                fragmentTransaction.commitAllowingStateLoss()
            } catch (exptionAllow: IllegalStateException) {
                DebugLog.e(TAG, exptionAllow.message ?: "")
            }
        }

    }

    fun bringToFrontNoFooter() {
        findViewById<FrameLayout?>(R.id.containerNoFooter)?.bringToFront()
    }

    fun bringToFrontNoHeader() {
        findViewById<FrameLayout?>(R.id.containerNoHeader)?.bringToFront()
    }

    private fun bringToFrontContainer() {
        findViewById<FrameLayout?>(R.id.containerNoHeader)?.removeAllViews()
    }

    fun bringToEndContainer() {
        findViewById<FrameLayout?>(R.id.containerNoHeader)?.removeAllViews()
        findViewById<FrameLayout?>(R.id.containerNoFooter)?.removeAllViews()
    }

    private fun callFragmentOnActivityFromLeft(fragmentTo: Fragment) {
        val fragmentTemp = supportFragmentManager.findFragmentById(R.id.container)
        removeAllFragmentOnBackStack()

        when (fragmentTemp) {
            is MenuFragment -> {
                replaceFragment(R.id.container, fragmentTo, false)
            }
            else -> {
                replaceFragment(R.id.container, fragmentTo, false)
            }
        }
    }

    /**
     * This runs only when mIsTablet is false. For each attached fragment, it pops back stack
     * entries, then removes the fragment. A failure for one fragment is logged, and the loop moves
     * on to the rest.
     */
    fun removeAllFragmentOnBackStack() {
        if (!mIsTablet) {
            supportFragmentManager.fragments.forEach { fragment ->
                try {
                    // The range end is read once, when the loop starts.
                    for (iLoop in 0 until supportFragmentManager.backStackEntryCount) {
                        FragmentUtil.popBackStack(supportFragmentManager, null, null)
                    }
                    val trans = supportFragmentManager.beginTransaction()
                    trans.remove(fragment)
                    trans.commit()
                } catch (exception: IllegalStateException) {
                    DebugLog.e(TAG, exception.message ?: "")
                }
            }
        }
    }

    fun logout() {
        ActivityUtil.callActivity(this, LoginActivity::class.java, true)
    }

}
