package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.lead.CandidateUpdateFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.OutBoundFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.provider.CompanyService
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActionLeadListener
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import me.leolin.shortcutbadger.ShortcutBadger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity(),
        ViewAsUserFragment.OnClickItemViewAs,
        ConfirmErrorFragment.ConfirmActionListener,
        SearchListener, RepositoryInterface {

    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    private var mCompanyService: CompanyService? = null    // variable of retrofit company service

    private var mIsLoading = false

    private var mIsTablet = false

    private var mPreferences: AppPreferences? = null    // variable of application preferences

    /**
     * -1 matches no enum ordinal, since ordinals start at 0, so the first tab request always
     * passes the checks below.
     */
    private var mCurrentNavigation: Int = -1 // variable for check current tab navigation

    /**
     * Set the logo of white label customers by company id
     */
    private fun whiteLabelLogo(companyID: Long) {
        // The first matching list wins, so an id in more than one list gets the earlier logo. Any
        // other company gets "", meaning no remote logo.
        val currentLogo = "" + if (companyID in AppParams.PEOPLE_SCOUT)
            mPreferences?.environmentObject?.amazonUrl + "PeopleScout_logo.png"
        else if (companyID in AppParams.AMERICA_EXPRESS) {
            mPreferences?.environmentObject?.amazonUrl + "ags_logo_2018.jpg"
        } else if (companyID in AppParams.SMASH_FLY) {
            mPreferences?.environmentObject?.amazonUrl + "smashfly_logo.png"
        } else {
            ""
        }

        // An empty URL falls back to a bundled image: the McHire logo for ids in MCHIRE, the app
        // logo otherwise.
        if ("".equals(currentLogo, ignoreCase = true)) {
            if (companyID in AppParams.MCHIRE) {
                findViewById<ImageView>(R.id.imgLogo)?.setImageResource(R.drawable.ic_mchire_logo)
            } else {
                findViewById<ImageView>(R.id.imgLogo)?.setImageResource(R.mipmap.logo)
            }
        } else {
            ImageUtil.setImageView(findViewById(R.id.imgLogo), currentLogo)
        }

        // This runs last, so in a McHire environment the McHire logo replaces whatever was set
        // above.
        if (EnvironmentUtil.isMcHire()) {
            findViewById<ImageView>(R.id.imgLogo)?.setImageResource(R.drawable.ic_mchire_logo)
        }

    }

    /**
     * Both callbacks hide the loading state, so it clears on success, on an HTTP error and on a
     * network failure. With no current company the request is sent for id 0.
     */
    private fun getCompanyDetailForAdmin() {
        showLoadingSetValue()
        val authorToken = mPreferences?.loginToken ?: ""
        val deviceID = mPreferences?.deviceID ?: ""
        val headerToken = LanguageUtil.setHeader(this, authorToken, deviceID, "", mPreferences, mIsTablet)
        val companyID = mPreferences?.currentCompany?.id?.toLong() ?: 0L
        mCompanyService?.getCompanyByID(headerToken, companyID)?.enqueue(object : Callback<Company> {
            override fun onResponse(call: Call<Company>, response: Response<Company>) {
                hideLoadingSetValue()
                // A non-successful response leaves the stored company as it was. A successful one
                // with no body stores null.
                if (response.isSuccessful) {
                    val company = response.body()
                    mPreferences?.currentCompany = company
                }
            }

            override fun onFailure(call: Call<Company>, t: Throwable) {
                hideLoadingSetValue()
            }

        })
    }


    /**
     * Method show the banner company list
     */
    private fun showBannerCompany() {
        // The company menu toggles only while the down arrow is shown.
        if (findViewById<ImageView>(R.id.imgArrowDown)?.visibility == View.VISIBLE) {
            val llMenu = findViewById<LinearLayout>(R.id.llMenuOptionListCompany)
            if (llMenu?.visibility == View.VISIBLE) {
                hideCompanyMenu()
            } else {
                showCompanyMenu()
            }
        }
    }

    /**
     * Method show fragment add candidate
     */
    private fun showAddCandidate(candidateDetail: CandidateDetail?) {
        bringToFrontNoFooter()

        val fmAddCandidate = CandidateUpdateFragment.newInstance()
        fmAddCandidate.setOnClickAddCandidate(object : CandidateUpdateFragment.OnClickAddCandidate {
            override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                // The inbox becomes the default menu and is redrawn before the add result is
                // handled.
                mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
                mPreferences?.inboxMenuItem?.apply {
                    replaceViewInbox(this, AppParams.MenuItem.MENU_INBOX.value, "", null)
                }
                // 0 reloads the inbox with the candidate passed in, not the returned lead. 1 does
                // nothing more. 2 opens an interview with action type 15. Any other value opens
                // out bound.
                when (action) {
                    0 -> {
                        reloadInbox(candidateDetail)
                    }
                    1 -> {
                    }
                    2 -> {
                        showActionInterview(lead, 15, null)
                    }
                    else -> {
                        showOutBound(lead)
                    }
                }
            }
        })
        fmAddCandidate.show(supportFragmentManager, "")
    }

    /**
     * Method show fragment interview
     */
    fun showActionInterview(lead: CandidateDetail?, actionType: Int, json: String?) {
        // A null lead shows nothing.
        if (lead != null) {
            val fmInterView = AssistFragment.newInstance(false, lead, actionType, json, false)
            fmInterView.show(supportFragmentManager, "")
        }
    }

    /**
     * Method show fragment out bound
     */
    fun showOutBound(lead: CandidateDetail?) {
        if (lead != null) {
            val fmOutBound = OutBoundFragment.newInstance(lead, 19, true)
            fmOutBound.setListenerOutBound(object : ActionLeadListener {
                override fun onSuccess(isReset: Boolean, action: Int, valueChange: String) {
                    // Actions 4 to 6 inclusive show the generic saved message; others show the
                    // text from the fragment. For example, 5 shows the saved message and 3 shows
                    // valueChange.
                    if (4 > action || 6 < action) {
                        Util.showToast(this@MainActivity, null, valueChange, R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    } else {
                        Util.showToast(this@MainActivity, null, getString(R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    }
                }

                // On failure no toast is shown; only the loading state is hidden.
                override fun onFail() {
                    hideLoading()
                }

            })
            fmOutBound.show(supportFragmentManager, "")
        }
    }


    /**
     * Remove fragment campaign tap
     */
    private fun removeFragment(fragmentManager: FragmentManager) {
        // A tag with no fragment is skipped, then the back stack is popped for the campaign type
        // tag.
        removeFragmentByTag(fragmentManager, AppParams.FragmentTagName.TAG_FRAGMENT_HOLDER.value)
        removeFragmentByTag(fragmentManager, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value)
        removeFragmentByTag(fragmentManager, AppParams.FragmentTagName.TAG_FRAGMENT_GLIDE.value)
        removeFragmentByTag(fragmentManager, AppParams.FragmentTagName.TAG_FRAGMENT_GLIDE_TAG.value)

        FragmentUtil.popBackStack(supportFragmentManager, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value, null)
    }

    /**
     * Remove one fragment
     */
    private fun removeFragmentByTag(fragmentManager: FragmentManager, tag: String) {
        val fragmentByTag = supportFragmentManager.findFragmentByTag(tag)
        if (fragmentByTag != null) {
            try {
                // commitAllowingStateLoss lets removal run after state is saved. Any
                // IllegalStateException is logged and swallowed so a failed removal does not
                // crash.
                fragmentManager.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss()
            } catch (illegalStateException: IllegalStateException) {
                DebugLog.d(TAG, illegalStateException.message ?: "")
            }

        }
    }

    /**
     * Method handle when click on inbox, need recall inbox
     */
    fun inboxTabPerformClick() {
        val fragmentManager = supportFragmentManager

        // The count is read once before the loop, so popping entries does not shorten the loop.
        // There is one popBackStack call per entry present at the start.
        for (i in 0 until fragmentManager.backStackEntryCount) {
            FragmentUtil.popBackStack(fragmentManager, null, null)
        }
        tabSelect(R.id.menuTabInbox)
        mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
        mPreferences?.defaultMenuItem?.also {
            mPreferences?.countMenu = it.count
            replaceFragmentFromLeft(2131296473, LeadFragment.newInstance(it, AppParams.MenuItem.MENU_INBOX.value, true), true)
        }

    }


    /**
     * Open my job tab
     */
    private fun jobsTab() {
        // A tap is ignored while loading or when My Job is already the current tab.
        if (mCurrentNavigation != AppParams.TabNavigation.MY_JOB.ordinal && !mIsLoading) {
            tabSelect(R.id.menuTabJob)

            controlNavigation(R.id.container, MyJobFragment.newInstance(), true)
        }
    }

    /**
     * This overload opens a given job by id and jobID through replaceFragment rather than
     * controlNavigation.
     */
    fun jobsTab(id: String, jobID: String) {
        if (mCurrentNavigation != AppParams.TabNavigation.MY_JOB.ordinal && !mIsLoading) {
            tabSelect(R.id.menuTabJob)
            replaceFragment(R.id.container, MyJobFragment.newInstance(id, jobID), true)
        }
    }

    /**
     * === Open menu tab ===
     */
    private fun menuTab() {
        // Ignored when already on CANDIDATE; it opens the menu while selecting the inbox tab.
        if (mCurrentNavigation != AppParams.TabNavigation.CANDIDATE.ordinal && !mIsLoading) {
            bringToFrontContainer()
            tabSelect(R.id.menuTabInbox)
            controlNavigation(R.id.container, MenuFragment.newInstance(), true)
        }
    }

    /**
     * === Open menu tab from Left ===
     */
    fun menuTabFromLeft() {
        if (!mIsLoading) {
            callFragmentOnActivityFromLeft(MenuFragment.newInstance())
        }
    }

    /**
     * Refresh the lead detail when a push arrives for the current lead
     */
    private fun showPush(candidateID: Long) {
        // The notification is hidden in every case. The badge is cleared and data refreshed only
        // on phones, and only when the main frame shows the detail of this same candidate.
        showNotification(false)
        if (!mIsTablet) {
            val fm = supportFragmentManager.findFragmentById(R.id.mainFrame)
            if (fm is LeadDetailFragment) {
                if (candidateID == mPreferences?.currentLeadID) {
                    ShortcutBadger.applyCount(applicationContext, 0)
                    fm.refreshData(candidateID)
                }
            }
        }
    }

    /**
     * === Set name for category ===
     */
    fun setNameMenu(status: Int) {
        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.apply {
            text = FragmentUtil.inboxTypeName(applicationContext, status)
        }
    }

    /**
     * === Set Olivia Assist ===
     */
    fun setOliviaAssistAvatar() {
        findViewById<LinearLayout>(R.id.llAssist)?.visibility = View.VISIBLE
        // The current company's logo is preferred, then the company setting, then "".
        val aiLogoUrl = mPreferences?.currentCompany?.aiLogoUri ?: mPreferences?.companySuper?.companySettings?.aiLogoUri ?: ""
        ImageUtil.setImageView(findViewById(R.id.imgAssist), aiLogoUrl)
    }

    /**
     * Method to setting highlight when selected from tabs
     */
    private fun hightLightTab(tvTab: TextView?, drawable: Int, isHighLight: Boolean) {
        // The assist tab uses a circle background instead of a tinted icon, so the drawable
        // argument plays no part there.
        if (tvTab != null && tvTab.id == R.id.menuTabAssist) {
            setOliviaAssistAvatar()
            if (isHighLight) {
                tvTab.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorMenuInbox))
                // Both states pass BOLD; the font file alone sets bold against semibold.
                tvTab.setTypeface(Typeface.createFromAsset(assets, "fonts/OpenSans-Bold.ttf"), Typeface.BOLD)
                findViewById<LinearLayout>(R.id.llAssist)?.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_circle_assist)

            } else {
                tvTab.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorNoChat))
                tvTab.setTypeface(Typeface.createFromAsset(assets, "fonts/OpenSans-Semibold.ttf"), Typeface.BOLD)
                findViewById<LinearLayout>(R.id.llAssist)?.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_circle_assist_inactive)

            }
        } else {
            val drawableVectorCompat = Util.setVectorForPreLollipop(applicationContext, drawable)
            val drawableTint: Drawable
            if (isHighLight) {
                tvTab?.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorMenuInbox))
                tvTab?.setTypeface(Typeface.createFromAsset(assets, "fonts/OpenSans-Bold.ttf"), Typeface.BOLD)
                drawableTint = Util.setTint(drawableVectorCompat, ContextCompat.getColor(applicationContext, R.color.colorMenuInbox))
                tvTab?.setCompoundDrawablesWithIntrinsicBounds(null, drawableTint, null, null)

            } else {
                tvTab?.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorNoChat))
                tvTab?.setTypeface(Typeface.createFromAsset(assets, "fonts/OpenSans-Semibold.ttf"), Typeface.BOLD)
                Util.setVectorForPreLollipopTextView(tvTab, drawable, applicationContext, AppParams.Direction.TOP.ordinal, 0, true)

            }
        }

        // Hide the assist tab when the Olivia Assist setting is off
        val isOn: Any = mPreferences?.companySuper?.companySettings?.oliviaAssistOn ?: ""
        // This runs after the branches above, which make llAssist visible, so the setting decides
        // last. A missing setting passes "" to Util.isTrue.
        if (!Util.isTrue(isOn.toString())) {
            showHideAssist(false)
        }
    }

    /**
     * Method hidden push badge counter
     */
    fun hiddenPushBadge() {
        // This sets the launcher badge to 0 and hides the in-app notification.
        ShortcutBadger.applyCount(applicationContext, 0)
        showNotification(false)
    }
}
