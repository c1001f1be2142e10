package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.view.CompanyListFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferenceManager
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CompanyViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import org.apache.commons.lang.StringUtils

class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs, ConfirmErrorFragment.ConfirmActionListener,
    SearchListener, RepositoryInterface {

    companion object {
        val TAG: String = MainActivity::class.java.simpleName
    }

    private var companyViewModel: CompanyViewModel? = null
    private var mCadidateID: Long = 0L
    private var mCadidateIDToken: Long = 0L
    private var mIsTablet: Boolean = false
    private var mPreferences: AppPreferences? = null
    private var mIsFirstLoad: Boolean = true

    /**
     * Refreshes company-dependent UI after the company data loads. With clearListener set, only
     * the language, sort text and phone header are refreshed; the company list, the selection and
     * the push registration are left alone.
     */
    fun updateUI(companySuper: InitCompany, isFirstLoad: Boolean, loadInbox: Boolean, clearListener: Boolean) {
        DebugLog.d(TAG, "Load company init")
        mPreferences?.setCompanySuper(companySuper)
        mPreferences?.currentUser?.user?.updateAvatarRole(mPreferences, companySuper)
        LanguageUtil.setLanguage(this, mPreferences, false)
        // Update UI
        if (loadInbox) {
            val leadFragment: LeadFragment?
            if (mIsTablet) {
                leadFragment = supportFragmentManager.findFragmentById(R.id.containerInbox) as? LeadFragment
            } else {
                leadFragment = supportFragmentManager.findFragmentById(R.id.containerLead) as? LeadFragment
            }
            leadFragment?.setTextSort()
        }
        if (!mIsTablet) {
            setTextComponent()
            (supportFragmentManager.findFragmentById(R.id.container) as? AssistFragment)?.clearGreeting()
            (supportFragmentManager.findFragmentById(R.id.container) as? AssistFragment)?.getInitAssist()
        }
        if (clearListener) {
            return
        }
        val companies: List<Company> = companySuper.companies?.companies ?: ArrayList()
        // No companies means the user has nothing to work in, so the stored preferences are wiped
        // and the app returns to the login screen.
        if (companies.isEmpty()) {
            hideLoading()
            AppPreferenceManager.removeAppPreferences(applicationContext)
            ActivityUtil.callActivity(this@MainActivity, LoginActivity::class.java, true)
            return
        }
        mPreferences?.setMenuData(companySuper.menuData)

        // Admins (viewAdmin == 1) see every company. Other users see only the companies whose
        // hasPermission is true.
        val listFilter = companies.filter {
            if (mPreferences != null && mPreferences?.viewAdmin == 1) {
                return@filter true
            }
            Util.isTrue(it.hasPermission?.toString())
        }.toMutableList()

        // Default selection always comes from permitted companies, even for an admin who can see
        // companies without permission.
        val listFilterPermission = listFilter.filter {
            Util.isTrue(it.hasPermission?.toString())
        }

        if (mPreferences?.currentCompany != null) {
            val currentCompany = mPreferences?.currentCompany
            var setFirstCompany = true
            // The stored company is kept only if a visible company matches it on logoUri and name
            // (case-insensitive) and on id. If it matches none, the first permitted company
            // replaces it. If no company is permitted, the stored one stays as it is.
            for (company in listFilter) {
                if (company.logoUri.equals(currentCompany?.logoUri, ignoreCase = true) &&
                    company.name.equals(currentCompany?.name, ignoreCase = true) &&
                    company.id == currentCompany?.id
                ) {
                    // Don't set first company, exist in local.
                    setFirstCompany = false
                }
            }
            if (setFirstCompany) {
                if (listFilterPermission.isNotEmpty()) {
                    // Select first company
                    mPreferences?.setCurrentCompany(listFilterPermission[0])
                }
            }
        } else {
            // Select first company
            if (listFilterPermission.isNotEmpty()) {
                mPreferences?.setCurrentCompany(listFilterPermission[0])
            }
        }
        // Runs even when no company is selected. That call can still fetch and store the push
        // token, but it registers nothing without a company.
        switchCurrentCompany(mPreferences?.currentCompany)
        val oliviaAssistOn = companySuper.companySettings?.oliviaAssistOn ?: ""
        if (!mIsTablet) {
            showHideMyCalendar()
            showHideMyJob()
            if (isFirstLoad) {
                showOliviaAssist(oliviaAssistOn)
                // User detail is fetched once per activity instance, even if updateUI is called
                // again with isFirstLoad.
                if (mIsFirstLoad) {
                    getUserDetail()
                }
                mIsFirstLoad = false
            }
            setOliviaAssistAvatar()
            setHeaderMcHire()
            if (!isFirstLoad) {
                val fragment = supportFragmentManager.findFragmentById(R.id.container)
                fragment?.let {
                    if (it is AssistFragment) {
                        it.clearGreeting()
                        it.getInitAssist()
                        showOliviaAssist(oliviaAssistOn)
                    } else if (it is MyJobFragment) {
                        val jobsOn = companySuper.companySettings?.jobsOn?.toString()
                        if (Util.isTrue(jobsOn)) {
                            it.getListStore(true)
                        } else {
                            showOliviaAssist(oliviaAssistOn)
                        }
                    } else if (it is MenuFragment) {
                        it.getDataMenu(companySuper)
                    } else if (it is CalendarFragment) {
                        // An admin who is not viewing as a user gets the assist or menu screen
                        // instead of a calendar.
                        if (mPreferences?.viewAdmin == 1 && mPreferences?.viewAsUser == null) {
                            showOliviaAssist(oliviaAssistOn)
                            return@let
                        }
                        // Refresh calendar
                        try {
                            // Detach followed by attach rebuilds the calendar's view so it picks
                            // up the new company. commit() throws once state has been saved, so
                            // the retry uses commitAllowingStateLoss.
                            supportFragmentManager.beginTransaction().detach(it).attach(it).commit()
                        } catch (e: Exception) {
                            try {
                                supportFragmentManager.beginTransaction().detach(it).attach(it).commitAllowingStateLoss()
                            } catch (e1: Exception) {
                                DebugLog.d(TAG, e1.message ?: "")
                            }

                        }
                    }
                }
            }
        } else {
            // Tablet layout: the company list fragment is replaced on every call, with a listener
            // that switches the company and updates the toolbar.
            replaceViewAsUser()
            val isSuperUser = mPreferences?.currentUser?.user?.isSuperuser ?: false
            if (isSuperUser) {
                getCompanyDetailForAdmin()
            }
            val titleToolbarName = mPreferences?.currentCompany?.accountName ?: ""
            val logoCompany = mPreferences?.currentCompany?.logoUri ?: ""
            val companyID: Long = mPreferences?.currentCompany?.id ?: 0L
            setTitleToolbarName(titleToolbarName, logoCompany)
            whiteLabelLogo(companyID)
            if (companySuper.users != null) {
                setHeaderMcHire()
            }
            // Replace company list fragment in tablet
            val companyListFragment = CompanyListFragment.newInstance()
            companyListFragment.setCompanyListener(object : CompanyListFragment.CompanyListener {
                override fun setCompanySelected(company: Company?) {
                    setTitleToolbarName(company?.accountName, company?.logoUri)
                }

                override fun onCompanyClick(company: Company) {
                    hideCompanyMenu()
                    switchCurrentCompany(company)
                }
            })
            replaceFragment(R.id.containerCompany, companyListFragment, false)
            if (loadInbox) {
                replaceMenu()
            }
        }
        if (!Util.isTrue(oliviaAssistOn.toString())) {
            showHideAssist(false)
        } else {
            showHideAssist(true)
        }
        showNotification(false)
        // A pending push candidate opens its lead detail once, then mCadidateID is cleared so
        // later refreshes don't reopen it.
        if (!mIsTablet && mCadidateID != 0L) {
            val menuObject: MenuObject = mPreferences?.getDefaultMenuItem() ?: MenuObject()
            callFragmentOnActivityByResId(
                LeadDetailFragment.newInstance(
                    menu = menuObject,
                    tabID = 1,
                    userID = 0,
                    mCadidateID = mPreferences?.getCandidateIDPush() ?: 0L,
                    isCalendarFragment = true,
                    shouldBlockUI = true
                ), true, 2131296472
            )
            mCadidateID = 0L
        }
    }

    /**
     * Sends the push registration for the given company. If no regId is stored yet, the FCM token
     * is fetched and saved first, then this runs again. A failed fetch ends without registering.
     */
    private fun switchCurrentCompany(company: Company?) {
        val prefs = getSharedPreferences("ah_firebase_ai.paradox.olivia", MODE_PRIVATE)
        val regId = prefs?.getString("regId", "")
        if (StringUtils.isEmpty(regId)) {
            DebugLog.d(TAG, "regId Manual: $regId")
            // Get new Instance ID token
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                val token = task.result?.toString() ?: ""
                if (StringUtils.isNotEmpty(token)) {
                    storeRegIdInPref(task.result?.toString() ?: "")
                }
                switchCurrentCompany(company)
            })
        } else {
            if (company != null) {
                DebugLog.d(TAG, "regId Exist: $regId")
                val companyId = company.id ?: 0L
                val userId = mPreferences?.currentUser?.user?.id ?: 0L
                // Registration is sent only with a non-empty regId and non-zero company and user
                // ids.
                if (StringUtils.isNotEmpty(regId) && companyId != 0L && userId != 0L) {

                    val mPushToken = HashMap<String, Any>()
                    mPushToken["company_id"] = companyId
                    mPushToken["user_id"] = userId
                    // The isNotEmpty check above rules out null here.
                    mPushToken["registration_id"] = regId!!
                    mPushToken["mobile_type"] = 0
                    mPushToken["is_fcm_token"] = 1

                    val headers = LanguageUtil.setHeader(
                        this,
                        mPreferences?.loginToken ?: "",
                        Util.deviceID(applicationContext),
                        mPreferences?.currentCompany?.id?.toString() ?: "",
                        mPreferences, mIsTablet
                    )
                    // Created lazily, so the view model exists only once a registration is
                    // actually sent.
                    if (companyViewModel == null) {
                        companyViewModel = ViewModelProvider(this).get(CompanyViewModel::class.java)
                    }
                    // The result of the switch is not used
                    val observer = Observer<Void> {
                    }
                    companyViewModel?.switchCurrentCompany(headers, mPushToken)?.observeForever(observer)
                }
            }
        }
    }

    private fun storeRegIdInPref(token: String) {
        // The file name and key must match the ones read in switchCurrentCompany, or the token is
        // fetched again on every switch.
        val pref = applicationContext.getSharedPreferences("ah_firebase_ai.paradox.olivia", MODE_PRIVATE)
        val editor = pref?.edit()
        editor?.putString("regId", token)
        editor?.apply()
    }

    /**
     * With assist off, the job tab is shown with a MenuFragment for the push candidate, or for the
     * token candidate when there is no push candidate. With assist on, the assist screen opens
     * only when headers are stored; otherwise the current screen stays.
     */
    private fun showOliviaAssist(isShowAssit: Any) {
        if (!Util.isTrue(isShowAssit.toString())) {
            tabSelect(R.id.tab_job)
            if (mCadidateID != 0L) {
                fragmentToRootNoStack(MenuFragment.newInstance(mCadidateID), false)
            } else {
                fragmentToRootNoStack(MenuFragment.newInstance(mCadidateIDToken), false)
            }
        } else {
            if (mPreferences?.headers != null) {
                tabSelect(R.id.tab_assist)
                fragmentToRootNoStack(AssistFragment.newInstance(), false)
            }
        }
    }

}
