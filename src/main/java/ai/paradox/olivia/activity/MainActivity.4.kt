package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.dialog.AgreementModalFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.StatementViewModel
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.annotation.IdRes
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.OnClick
import butterknife.Optional
import java.util.Timer

class MainActivity : BaseActivity(),
    ViewAsUserFragment.OnClickItemViewAs,
    ConfirmErrorFragment.ConfirmActionListener,SearchListener, RepositoryInterface {

    companion object

    private var mPreferences: AppPreferences? = null
    private var statementViewModel: StatementViewModel? = null
    private var mCampaignObject: List<CampaignTypeObject>? = null
    private var mCampaignDetail: CampaignDetail? = null
    private var agreement: AgreementModalFragment? = null
    private var mCampaign: Campaign? = null
    private var mIsTablet = false
    private var mIsLoading = false
    private var mIsSearchFirst = true
    /**
     * -1 means no edit/add candidate action has been recorded.
     */
    private var mTempForActionEditAddCandidate = -1

    @OnClick(R.id.rlViewAsProfile)
    @Optional
    fun viewAsUserClick() {
        val imgMenuViewAsUser = findViewById<ImageView>(R.id.imgMenuViewAsUser)
        // Toggles only while the view-as icon is visible; otherwise the click does nothing.
        if (imgMenuViewAsUser != null && imgMenuViewAsUser.visibility == View.VISIBLE) {
            Util.hideKeyboard(this)
            val layoutMenuViewAsUserTablet = findViewById<RelativeLayout>(R.id.layoutMenuViewAsUserTablet)
            // isShown is true only when the layout and all its ancestors are visible; a null
            // layout counts as not shown and takes the fade-in branch.
            if(layoutMenuViewAsUserTablet?.isShown == true){
                EffectUtil.fadeOut(layoutMenuViewAsUserTablet, this)
                layoutMenuViewAsUserTablet?.visibility = View.GONE
            } else{
                EffectUtil.fadeIn(layoutMenuViewAsUserTablet,this)
                layoutMenuViewAsUserTablet?.visibility = View.VISIBLE
                // Opening the view-as menu always closes the company option list.
                findViewById<LinearLayout>(R.id.llMenuOptionListCompany)?.visibility = View.GONE
            }

        }
    }

    @OnClick(R.id.rlViewAvatarTablet)
    @Optional
    fun hiddenViewAsUser() {
        Util.hideKeyboard(this)
        val layoutMenuViewAsUserTablet = findViewById<RelativeLayout>(R.id.layoutMenuViewAsUserTablet)
        EffectUtil.fadeOut(layoutMenuViewAsUserTablet,this)
        layoutMenuViewAsUserTablet?.visibility = View.GONE
    }

    fun hideShowHeader(isShow: Boolean) {
        val rlHeader = findViewById<RelativeLayout>(R.id.rlHeader)
        if (isShow) rlHeader?.visibility = View.VISIBLE else rlHeader?.visibility = View.GONE
    }

    fun noDataLead(isError: Boolean, text: String, typeMenu: Int) {
        val imgLeadNoData = findViewById<ImageView>(R.id.imgLeadNoData)
        val llEmptyList = findViewById<LinearLayout>(R.id.llEmptyList)
        if (isError) {
            // The count bar is hidden on error; the no-error branch leaves it as it is.
            findViewById<LinearLayout>(R.id.llNumberCountBar)?.visibility = View.GONE
            // The action-needed menu gets a tinted reminder icon; every other menu gets the
            // generic no-data image.
            if (typeMenu == AppParams.MenuItem.MENU_ACTION_NEEDED.value) {
                imgLeadNoData?.setImageResource(R.drawable.ic_reminder)
                ActivityUtil.fillColorImageView(
                    applicationContext,
                    imgLeadNoData,
                    R.color.colorNoChat
                )
            } else {
                imgLeadNoData?.setImageResource(R.mipmap.no_data)
            }
            findViewById<TextViewCustomView>(R.id.tvEmptyString)?.text = text
            llEmptyList?.visibility = View.VISIBLE
        } else {
            llEmptyList?.visibility = View.GONE
        }
    }

    fun activityLauncher(): CustomActivityResult<Intent, ActivityResult> {
        return activityLauncher
    }

    fun isLoading(): Boolean {
        return mIsLoading
    }

    private fun showAgreementModal(companySuper: InitCompany) {
        // Looks the dialog up by tag first, so a repeat call while it is already attached shows no
        // second copy; a new one is built and shown under the same tag only when none is found.
        agreement = supportFragmentManager.findFragmentByTag("AgreementDialog") as? AgreementModalFragment

        if (agreement == null) {
            agreement = AgreementModalFragment.newInstance()
            agreement?.setOnListenerActionDialog(object :
                AgreementModalFragment.OnListenerActionDialog {
                override fun actionYes() {
                    agreement = null
                    FragmentUtil.removeFragment(this@MainActivity, agreement)
                    agreeAcknowledgement(companySuper)
                }

                // Declining sends no acknowledgement.
                override fun actionNo() {}
            })
            agreement?.show(supportFragmentManager, "AgreementDialog")
        }
    }

    fun setTempActionEditCandidate(action: Int) {
        mTempForActionEditAddCandidate = action
    }

    fun getTempActionEditCandidate() = mTempForActionEditAddCandidate

    private fun agreeAcknowledgement(companySuper: InitCompany) {
        showLoading()
        val companyId = companySuper.companySettings?.mobileAppStatement?.companyId ?: ""
        val bodyMap = HashMap<String, Any>()
        bodyMap["company_id"] = companyId
        val headers = mPreferences?.headers
        // The ViewModel is created on the first acknowledgement and reused after that;
        // ViewModelProvider scopes it to this activity.
        if (statementViewModel == null) statementViewModel =
            ViewModelProvider(this).get(StatementViewModel::class.java)
        // No request is sent when preferences or headers are missing.
        headers?.let {
            statementViewModel!!.agreeAcknowledgement(it, bodyMap)
                .observeForever(Observer { hideLoading() })
        }
    }

    private fun showUpdateApp() {
        getVersionApp()
    }

    fun visibleCampaignFragment(isShow: Boolean) {
        val containerCampaignsTypeTablet = findViewById<FrameLayout>(R.id.containerCampaignsTypeTablet)
        if (isShow) {
            containerCampaignsTypeTablet?.visibility = View.VISIBLE
        } else { containerCampaignsTypeTablet?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rlCampaignBannerTablet)?.visibility=View.GONE}
    }

    fun visibleCampaignType(isForceHide: Boolean) {
        val rlCampaignBannerTablet = findViewById<RelativeLayout>(R.id.rlCampaignBannerTablet)
        if (rlCampaignBannerTablet?.visibility==View.VISIBLE) {

            rlCampaignBannerTablet?.visibility = View.GONE
        } else {
            rlCampaignBannerTablet?.visibility = View.VISIBLE
        }
        // The toggle above always runs first; isForceHide then overrides it, so the banner ends
        // hidden whatever its earlier state.
        if (isForceHide) rlCampaignBannerTablet?.visibility = View.GONE

    }

    private fun countDownLockFinger(time: Long, isSubtraction: Boolean) {
        // runOnUiThread runs the runnable at once when called on the main thread, otherwise it is
        // posted to it.
        runOnUiThread(CountDownLockFingerRunnable(this, isSubtraction, time))
    }

    private fun biometricPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.confirm_fingerprint_to_continue))
            .setNegativeButtonText(getString(R.string.logout))
            .build()
    }

    fun showHeader(isShow: Boolean) {
        // The task runs on the Timer's own thread after a 5 ms delay, and each call starts a new
        // Timer.
        Timer().schedule(ShowHeaderTask(this, isShow), 5)
    }

    fun initCampaign(
        type: Int,
        campaignDetail: CampaignDetail?,
        campaignObject: List<CampaignTypeObject>,
        campaign: Campaign?
    ) {
        // The campaign is stored before the FragmentUtil call; detail and type list are stored
        // only after it returns.
        mCampaign = campaign
        FragmentUtil.initCampaign(
            applicationContext,
            this.mIsTablet,
            findViewById<CardView>(R.id.cVCampaignBannerTablet),
            type,
            campaignDetail,
            campaignObject,
            campaign,
            findViewById<TextView>(R.id.tvCampaignDetailResponseTablet),
            findViewById<TextView>(R.id.tvCampaignDetailPendingTablet),
            findViewById<TextView>(R.id.tvCampaignDetailDeclinedTablet),
            findViewById<TextView>(R.id.tvCampaignDetailEngagedTablet),
            findViewById<TextView>(R.id.tvCampaignDetailAllTablet),
            findViewById<ImageView>(R.id.imgInboxAddCandidate)
        )
        mCampaignDetail = campaignDetail
        mCampaignObject = campaignObject
    }

    private fun getDetailCampaigns(mCurrentCampaignId: Int) {
        val fragmentCurrent = supportFragmentManager.findFragmentById(R.id.containerInbox)
        if (fragmentCurrent is LeadFragment) {
            fragmentCurrent.setCurrentTypeCampaign(mCurrentCampaignId)
            fragmentCurrent.getCampaigns(0)
        }
    }

    fun hiddenActionSave(isShow:Boolean){
        val llSave = findViewById<LinearLayout>(R.id.llSave)
        if(isShow)llSave?.visibility = View.VISIBLE else llSave?.visibility = View.GONE

    }

    fun replaceMenu() {
        val isShowCampaigns =
            Util.isTrue(mPreferences?.companySuper?.companySettings?.campaignOn)
        val isShowMyJob = Util.isTrue(mPreferences?.companySuper?.companySettings?.jobsOn)
        // When viewAdmin is 1, the calendar is allowed only while a view-as user is set; for
        // everyone else the check always passes.
        val isCheckMyCalendar = if (mPreferences?.viewAdmin == 1) mPreferences?.viewAsUser != null else true
        // A missing default menu item gives position 0; a position that matches none of the cases
        // below falls through to the inbox.
        val indexTabCampaign = mPreferences?.defaultMenuItem?.position ?: 0
        //Replace if ShowMyJob
        when {
            // Each tab falls back to the inbox when its company setting is off.
            indexTabCampaign == AppParams.MenuItem.MENU_MC_JOBS.value -> if (isShowMyJob) {
                mPreferences?.defaultMenuItem?.let { setToolBarShow(it, it.position) }
                showFilter(true)
                callFragmentOnActivityNoBackByResId(
                    MyJobFragment.newInstance(),
                    false,
                    R.id.container
                )
            } else
                replaceViewInbox()
            indexTabCampaign == AppParams.MenuItem.MENU_CAMPAIGNS.value -> if (isShowCampaigns) {
                showCampaigns(true)
                mPreferences?.defaultMenuItem?.let {
                    setToolBarShow(it, it.position)
                    showFilter(true)
                    callFragmentOnActivityNoBackByResId(
                        CampaignsFragment.newInstance(it, it.position),
                        false,
                        R.id.container
                    )
                }
            } else
                replaceViewInbox()
            indexTabCampaign == AppParams.MenuItem.MENU_MY_CALENDAR.value -> if (isCheckMyCalendar) {
                // The calendar is reloaded only when a CalendarFragment is already in the
                // container; any other fragment there leads to the inbox.
                if(getCurrentFragment(R.id.container) is CalendarFragment){
                    mPreferences?.setIsMyCalendar(true)
                    replaceFragmentFromLeft(R.id.container, CalendarFragment.newInstance(), false)

                }else{
                    replaceViewInbox()
                }
            } else
                replaceViewInbox()

            else -> replaceViewInbox()
        }
    }

    fun reloadLead() {
        // The stored candidate detail is always cleared, even when no LeadFragment is current and
        // nothing is reloaded.
        InternalStorage.deleteCandidateDetailStore(applicationContext)
        val fragmentCurrent=supportFragmentManager.findFragmentById(R.id.containerInbox)
        if(fragmentCurrent is LeadFragment){
            fragmentCurrent.loadData(0)
        }
    }

    fun replaceViewInbox(menuObject: MenuObject?, inboxType: Int, key: String, filterData: String?) {
        // Every inbox replacement resets the first-search flag.
        mIsSearchFirst = true
        showFilter(false)
        replaceFragment(R.id.containerInbox, LeadFragment.newInstance(menuObject, inboxType, key, filterData), false)
    }

    fun replaceViewInbox() {
        mIsSearchFirst = true
        // Resets the default menu item to the inbox item, so later calls to replaceMenu also land
        // on the inbox.
        mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
        showFilter(false)
        // homePageId falls back to 0 when the company or its home page is missing.
        validateSegment(mPreferences?.companySuper?.userHomePage?.homePageId?:0L)
    }

    private fun replaceViewAsUser() {
        replaceFragment(R.id.containerViewAsUser,ViewAsUserFragment.newInstance(),false)
    }
    fun getCurrentFragment(@IdRes resID:Int):Fragment? = supportFragmentManager.findFragmentById(resID)

}
