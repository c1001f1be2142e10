package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.campaign.CampaignNewFragment
import ai.paradox.olivia.fragment.campaign.CampaignsDetailFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.ProfileDialogFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.notify.NotifyFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.OnClick
import butterknife.Optional

class MainActivity : BaseActivity(),
        ViewAsUserFragment.OnClickItemViewAs,
        ConfirmErrorFragment.ConfirmActionListener,
        SearchListener,
        RepositoryInterface {
    private var mIsLoading = false
    private var mIsTablet = false
    private var mPreferences: AppPreferences? = null
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    /**
     * -1 never equals a TabNavigation ordinal, so no tab counts as current until one is selected.
     */
    private var mCurrentNavigation = -1
    private var mDirectionNavigation = AppParams.Direction.RIGHT.ordinal

    // Campaign view
    private var mCampaign: Campaign? = null
    private var mCampaignDetail: CampaignDetail? = null
    private var mCampaignObject: List<CampaignTypeObject>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createInit()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Clearing after super discards everything super wrote, so a restored bundle holds none of
        // this activity's or its fragments' saved state.
        outState.clear()
    }

    override fun onPause() {
        // Unregistered here and registered again in onResume, so the receiver is only attached
        // while the activity is in the foreground.
        mRegistrationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onPause()
    }

    override fun onBackPressed() {
        // Hide keyboard
        Util.hideKeyboard(this)
        // Back presses are ignored while loading. Nothing is removed and the activity stays open.
        if (!mIsLoading) {
            val currentFragment = supportFragmentManager.findFragmentById(2131296472)
            // Reset on every accepted back press, whatever fragment is shown.
            mPreferences?.candidateIDPushToken = 0
            val manager = supportFragmentManager
            removeFragment(manager)
            val backStackEntryCount = manager.backStackEntryCount
            // An empty stack finishes the activity unless the fragment shown before the press was
            // a lead list or lead detail. Those two switch tabs below instead.
            if (backStackEntryCount == 0) {
                if (currentFragment !is LeadFragment && currentFragment !is LeadDetailFragment) {
                    finish()
                }
            } else {
                // removeFragment already ran once before the count was read. This second call
                // means a back press with a non-empty stack removes two fragments.
                removeFragment(manager)
                // Get new top fragment
                val topFragIndex = backStackEntryCount - 1
                val allFrag = manager.fragments
                if (allFrag.size > 0) {
                    val countTopFragIndex = allFrag.size
                    if (topFragIndex >= 0 && countTopFragIndex > topFragIndex) {
                        val topFragment = allFrag[topFragIndex]
                        if (topFragment is CampaignsDetailFragment) {
                            bringToFrontNoFooter()
                        }
                        // With one entry left and a lead detail on top, the inbox list is rebuilt
                        // without a back stack and the method returns, so super.onBackPressed
                        // never runs.
                        if (backStackEntryCount == 1) {
                            // Process on Lead Detail
                            if (topFragment is LeadDetailFragment) {
                                tabSelect(R.id.inboxTabRl)
                                if (mPreferences != null) {
                                    val inboxMenuItem = mPreferences?.inboxMenuItem
                                    if (inboxMenuItem != null) {
                                        val menuItem = mPreferences!!.inboxMenuItem
                                        if (mPreferences != null) {
                                            mPreferences?.countMenu = menuItem?.count ?: 0
                                        }
                                        callFragmentOnActivityNoBackByResId(LeadFragment.newInstance(inboxMenuItem,
                                                AppParams.MenuItem.MENU_INBOX.value, true),
                                                true, R.id.container)
                                    }
                                }
                                return
                            }
                        }
                        val isReloadMenu = if (mPreferences != null) mPreferences!!.isReloadMenu else false
                        if (topFragment is MenuFragment && isReloadMenu) {
                            mPreferences?.setIsReloadMenu(true)
                        }
                        // Called directly so the fragment now on top reruns its resume logic after
                        // the removals.
                        topFragment.onResume()
                    }
                } else {
                    finish()
                }
            }
            // The live count is read here, not the value captured before the second removal.
            if (currentFragment is LeadFragment && supportFragmentManager.backStackEntryCount == 0) {
                // Selected Menu Tab
                menuTabFromLeft()
            } else if (currentFragment is LeadDetailFragment && supportFragmentManager.backStackEntryCount == 0) {
                // Selected Inbox Tab
                inboxTabPerformClick()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showUpdateApp()
        getUserDetail()
        mRegistrationBroadcastReceiver?.let {
            // One receiver is registered for both actions, and the single unregister in onPause
            // removes both.
            LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter("registrationComplete_ai.paradox.olivia"))
            LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter("pushNotification_ai.paradox.olivia"))
        }
        // Tracking screen
        TrackingUtil.setCurrentScreen(this, TAG)
    }

    @Optional
    @OnClick(R.id.clearFilterRl)
    fun clearFilter() {
        if (ViewUtil.avoidDoubleClicks()) {
            val inboxFragment = supportFragmentManager.findFragmentById(R.id.containerInbox)
            if (inboxFragment is LeadFragment) {
                inboxFragment.clearFilter()
            }
        }
    }

    @Optional
    @OnClick(R.id.tvShowNameMenuFilterLl)
    fun callMenu() {
        if (ViewUtil.avoidDoubleClicks()) {
            val text = findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.text?.toString() ?: ""
            // Initial menu
            if (mPreferences != null) {
                val menuItem = mPreferences?.defaultMenuItem
                if (menuItem != null) {
                    // split always returns at least one element, so this always runs and keeps the
                    // text before the first space, e.g. "Campaigns 12" becomes "Campaigns". Empty
                    // text gives an empty name.
                    if (text.split(" ").isNotEmpty()) {
                        menuItem.name = text.split(" ")[0]
                        if (mPreferences != null) {
                            mPreferences?.defaultMenuItem = menuItem
                        }
                    }
                    showFilter(true)
                    setToolBarShow(menuItem, menuItem.position)
                    // The same contains check picks both the campaigns toolbar state and which
                    // fragment opens, so the two stay in step.
                    showCampaigns(text.contains(getString(R.string.campaigns)))
                    if (text.contains(getString(R.string.campaigns))) {
                        callFragmentOnActivityNoBackByResId(CampaignsFragment.newInstance(menuItem,
                                menuItem.position), false, R.id.container)
                    } else {
                        callFragmentOnActivityNoBackByResId(FilterFragment.newInstance(menuItem,
                                menuItem.position), false, R.id.container)
                    }
                }
            }
        }
    }

    @Optional
    @OnClick(R.id.saveActionRl)
    fun saveAction() {
        if (ViewUtil.avoidDoubleClicks()) {
            val currentChildFragment = supportFragmentManager.findFragmentById(R.id.container)
            if (currentChildFragment is CalendarFragment) {
                currentChildFragment.save()
            }
        }
    }

    /**
     * No double-click guard here. A repeated tap only hides the banner again.
     */
    @Optional
    @OnClick(R.id.xIV)
    fun hiddenBannerCampaign() {
        val banner = findViewById<RelativeLayout>(R.id.rlCampaignBannerTablet)
        banner?.visibility = View.GONE
    }

    /**
     * Each status handler re-initialises the campaign view with its type ordinal, using an empty
     * list when no objects are loaded, and then fetches details for that same type.
     */
    @Optional
    @OnClick(R.id.engagedRL)
    fun engaged() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.ENGAGED.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.ENGAGED.ordinal)
        }
    }

    @Optional
    @OnClick(R.id.responseRL)
    fun response() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.RESPONSE.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.RESPONSE.ordinal)
        }
    }

    @Optional
    @OnClick(R.id.pendingRL)
    fun pending() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.PENDING.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.PENDING.ordinal)
        }
    }

    @Optional
    @OnClick(R.id.declineRL)
    fun declined() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.DECLINED.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.DECLINED.ordinal)
        }
    }

    @Optional
    @OnClick(R.id.allRL)
    fun all() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.ALL.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.ALL.ordinal)
        }
    }

    @Optional
    @OnClick(R.id.companyNameLl, R.id.tvShowCompanyMenuFilterLl, R.id.tvShowCompanyMenuFilterIv)
    fun showCompany() {
        if (ViewUtil.avoidDoubleClicks()) {
            showBannerCompany()
        }
    }

    @Optional
    @OnClick(R.id.bellRl, R.id.bellIv, R.id.bellRlFilter)
    fun showNotification() {
        if (ViewUtil.avoidDoubleClicks()) {
            // Cleared before the notifications open.
            mPreferences?.candidateIDPush = 0
            val notifyFragment = NotifyFragment.newInstance(InternalStorage.getCandidateDetail(this))
            // Phones slide the notifications into the main container. Tablets show them as a
            // dialog.
            if (!mIsTablet) {
                FragmentUtil.callSlideUpFragmentByResId(this, notifyFragment, 2131296472)
            } else {
                notifyFragment.show(supportFragmentManager, "")
            }
        }
    }

    @Optional
    @OnClick(R.id.userRl, R.id.plusIv)
    fun addCandidate() {
        if (ViewUtil.avoidDoubleClicks()) {
            showAddCandidate(null)
        }
    }

    @Optional
    @OnClick(R.id.makeAssistRl)
    fun showAssist() {
        if (ViewUtil.avoidDoubleClicks()) {
            showAssistMenu()
        }
    }

    @Optional
    @OnClick(R.id.searchRl, R.id.searchIv)
    fun showSearch() {
        if (ViewUtil.avoidDoubleClicks()) {
            showSearchMenu()
        }
    }

    @Optional
    @OnClick(R.id.viewAsClickIv)
    fun backClick() {
        showSlideMenu()
    }

    @Optional
    @OnClick(R.id.closeSlideMenuRl)
    fun closeSlideMenuClick() {
        hideCompanyMenu()
    }

    @Optional
    @OnClick(R.id.inboxTabRl)
    fun inboxTabClick() {
        if (!mIsLoading) {
            // The inbox tab opens the calendar, so a tap while the calendar is current does
            // nothing. Taps are also ignored while loading.
            if (mCurrentNavigation == AppParams.TabNavigation.MY_CALENDAR.ordinal) {
                return
            }
            tabSelect(R.id.inboxTabRl)
            controlNavigation(R.id.container, CalendarFragment.newInstance(), true)
            bringToFrontContainer()
        }
    }

    @Optional
    @OnClick(R.id.logoutRl)
    fun viewAsClick() {
        if (ViewUtil.avoidDoubleClicks()) {
            // On tablets this tap does nothing.
            if (mIsTablet) {
                return
            }
            val fragment = ProfileDialogFragment.newInstance()
            fragment.setOnListenerActionDialog(object : ProfileDialogFragment.OnListenerActionDialog {
                override fun actionNo() {
                    // With no current user or help URL, an empty string is passed.
                    ActivityUtil.callWebBrowser(this@MainActivity, mPreferences?.currentUser?.helpUrl ?: "")
                }

                override fun actionYes() {
                    logout()
                }
            })
            fragment.show(supportFragmentManager, "")
        }
    }

    @Optional
    @OnClick(R.id.aiTabIv, R.id.aiTabRl)
    fun assistTabClick() {
        // Reselecting the assist tab is a no-op.
        if (mCurrentNavigation == AppParams.TabNavigation.ASSIST.ordinal) {
            return
        }
        val currentFragment = supportFragmentManager.findFragmentById(2131296472)
        // Done before controlNavigation replaces the container content.
        if (currentFragment is LeadDetailFragment) {
            currentFragment.stopGetNewMessage()
        }
        tabSelect(R.id.aiTabRl)
        controlNavigation(R.id.container, AssistFragment.newInstance(), true)
        bringToFrontContainer()
    }

    @Optional
    @OnClick(R.id.jobsTabRl)
    fun jobsTabClick() {
        jobsTab()
        bringToFrontContainer()
    }

    @Optional
    @OnClick(R.id.menuTabRl)
    fun menuTabClick() {
        menuTab()
    }

    /**
     * Any direction other than RIGHT animates from the left.
     */
    private fun controlNavigation(resID: Int, fragment: Fragment, isEffect: Boolean) {
        if (mDirectionNavigation == AppParams.Direction.RIGHT.ordinal) {
            replaceFragmentFromRight(resID, fragment, isEffect)
        } else {
            replaceFragmentFromLeft(resID, fragment, isEffect)
        }
    }

    @Optional
    @OnClick(R.id.addNewCampaignRl)
    fun addNewCampaign(){
        replaceFragment(R.id.container, CampaignNewFragment.newInstance(0L,false), false)
    }

    companion object {
        /**
         * Also passed as the screen name for tracking in onResume.
         */
        internal val TAG = MainActivity::class.java.simpleName
    }

}
