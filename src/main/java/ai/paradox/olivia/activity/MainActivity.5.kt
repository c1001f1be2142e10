package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout
import ai.paradox.olivia.custom.comons.BottomSheetBackupFragment
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils

/**
 * Main screen host: swaps fragments in its containers, shows bottom sheets and dialogs, and loads
 * the initial company data and user profile.
 */
class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs,
    ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface {

    companion object {
        val TAG = MainActivity::class.java.simpleName
    }

    // View Model
    private var companyViewModel: CompanyViewModel? = null
    private var authViewModel: AuthViewModel? = null

    private var mPreferences: AppPreferences? = null
    private var observerUser: Observer<JsonObject>? = null

    private var dialog: ConfirmErrorFragment? = null
    private var mIsTablet: Boolean = false

    // Biometric authentication
    var mBiometricPrompt: BiometricPrompt? = null
    var mPromptInfo: BiometricPrompt.PromptInfo? = null

    /**
     * The detail pane is cleared in both cases. True shows the filter container over the content
     * and hides the add-candidate view; false removes the filter fragment and restores both.
     */
    fun showFilter(isShow: Boolean) {
        val leadsFragment = supportFragmentManager.findFragmentById(R.id.containerDetail)
        FragmentUtil.removeFragment(this@MainActivity, leadsFragment)
        if (isShow) {
            findViewById<FrameLayout>(R.id.container)?.setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.llContent)?.setVisibility(View.GONE)
            hideAddCandidate()
        } else {
            val fragment: Fragment? = supportFragmentManager.findFragmentById(com.google.android.material.R.id.container)
            if (null != fragment) {
                try {
                    val ft = supportFragmentManager.beginTransaction()
                    ft.remove(fragment).commit()
                } catch (e: Exception) {
                    // A failed removal is only logged; the visibility switch below still runs.
                    DebugLog.e(TAG, e.message ?: "")
                }
            }
            findViewById<FrameLayout>(R.id.container)?.setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.llContent)?.setVisibility(View.VISIBLE)
            showAddCandidateView()
        }
    }

    fun hidenFilterTitle() {
        findViewById<LinearLayout>(R.id.llShowFilter)?.setVisibility(View.GONE)
    }

    fun showLayoutFooter(isShow: Boolean) {
        if (isShow) {
            findViewById<View>(R.id.layoutFooter)?.setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.layoutFooter)?.setVisibility(View.GONE)
        }
    }

    /**
     * True only while the loading view exists and is visible.
     */
    fun isRequesting(): Boolean {
        return findViewById<LinearLayout>(R.id.llLoadingView) != null && findViewById<LinearLayout>(R.id.llLoadingView)?.visibility == View.VISIBLE
    }

    /**
     * Uses the parent's child fragment manager, so the new fragment lives and dies with the
     * parent.
     */
    fun replaceFragmentDialog(idRes: Int, parent: Fragment, fragment: Fragment, isEffect: Boolean) {
        try {
            if (isEffect) {
                parent.childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(idRes, fragment).commit()
            } else {
                parent.childFragmentManager.beginTransaction()
                    .replace(idRes, fragment).commit()
            }
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean) {
        try {
            if (isEffect) {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(idRes, fragment).commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(idRes, fragment).commit()
            }
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    /**
     * Same as the three-argument form but tags the fragment so it can be found by tag later.
     */
    fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean, tag: String) {
        try {
            if (isEffect) {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(idRes, fragment, tag).commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(idRes, fragment, tag).commit()
            }
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    /**
     * Enters from the right and exits to the left; replaceFragmentFromLeft uses the mirror
     * animations.
     */
    private fun replaceFragmentFromRight(idRes: Int, fragment: Fragment, isEffect: Boolean) {
        try {
            if (isEffect) {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                    .replace(idRes, fragment).commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(idRes, fragment).commit()
            }
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    private fun replaceFragmentFromLeft(idRes: Int, fragment: Fragment, isEffect: Boolean) {
        try {
            if (isEffect) {
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(idRes, fragment).commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(idRes, fragment).commit()
            }
        } catch (e: IllegalStateException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    /**
     * While a dialog is held, further calls do nothing, so only one error dialog is shown at a
     * time.
     */
    fun showConfirmDialog(strError: String) {
        if (dialog == null) {
            dialog = ConfirmErrorFragment.newInstance(strError)
            dialog?.setConfirmAction(this)
            dialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * Does nothing unless the detail pane holds a LeadDetailFragment.
     */
    fun reloadDetail() {
        val detailFragment = supportFragmentManager.findFragmentById(R.id.containerDetail)
        if (detailFragment is LeadDetailFragment) {
            detailFragment.newMessage()
        }
    }

    /**
     * Only the two bottom-sheet types are shown, in nav_host; null or any other fragment is
     * ignored.
     */
    fun showBottomSheet(fragment: Fragment?) {
        if (fragment is BottomSheetFragment) {
            fragment.show(supportFragmentManager, R.id.nav_host)
        } else if (fragment is BottomSheetBackupFragment) {
            fragment.show(supportFragmentManager, R.id.nav_host)
        }
    }

    fun showBottomSheet(fragment: BottomSheetFragment?, resID: Int) {
        fragment?.show(supportFragmentManager, resID)
    }

    fun returnBottomSheet(): BottomSheetLayout? {
        return findViewById<BottomSheetLayout?>(R.id.bottomSheetMain)
    }

    /**
     * The toast shows even when the detail pane holds no LeadDetailFragment.
     */
    fun reloadJob(jobID: String) {
        val detailFragment = supportFragmentManager.findFragmentById(R.id.containerDetail)
        if (detailFragment is LeadDetailFragment) {
            detailFragment.reloadJob(jobID)
        }
        Util.showToast(
            this@MainActivity as Activity, null,
            getString(R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText,
            AppParams.Direction.TOP.ordinal, 0
        )
    }

    /**
     * Does nothing unless the inbox pane holds a LeadFragment; a null detail is passed on as is.
     */
    fun reloadInbox(candidateDetail: CandidateDetail?) {
        val inboxFragment = supportFragmentManager.findFragmentById(R.id.containerInbox)
        if (inboxFragment is LeadFragment) {
            inboxFragment.reloadInbox(candidateDetail)
        }
    }

    /**
     * Does nothing when no headers are saved, and leaves the loading view as it is; a user ID of 0
     * counts as no user and only hides loading.
     */
    private fun getUserDetail() {
        val headers = mPreferences?.headers
        val userLogin = mPreferences?.currentUser?.user
        val userID = userLogin?.userID ?: 0L
        if (headers != null) {
            if (authViewModel == null) {
                authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
            }
            // The observer is built once and reused on later calls.
            if (observerUser == null) {
                observerUser = object : Observer<JsonObject> {
                    override fun onChanged(json: JsonObject?) {
                        if (json != null) {
                            showFinger(json)
                        }
                    }
                }
            }
            if (userID != 0L) {
                authViewModel!!.getDetailUser(headers, userID).observeForever(observerUser!!)
            } else {
                hideLoading()
            }
        }
    }

    /**
     * The biometric prompt opens only when profile.finger_recognize_on reads as true and the
     * prompt info is set. A profile that is not a JSON object, or a flag with no string form,
     * throws in Gson; the error is logged and no prompt is shown.
     */
    private fun showFinger(json: JsonObject) {
        try {
            if (json.has("profile")) {
                val profile = json.get("profile")?.asJsonObject
                var recognizeOn = false
                if (profile?.has("finger_recognize_on") == true) {
                    val finger = profile.get("finger_recognize_on")
                    recognizeOn = Util.isTrue(finger.asString)
                }
                if (recognizeOn) {
                    if (mPromptInfo != null) {
                        mBiometricPrompt?.authenticate(mPromptInfo!!)
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    /**
     * Order matters: the stored candidate detail is cleared and the headers are rebuilt and saved
     * before the init request, so the request and any later reader use the new headers.
     */
    fun getDataMenu(isFirstLoad: Boolean, loadInbox: Boolean, clearListener: Boolean) {
        InternalStorage.deleteCandidateDetailStore(applicationContext)
        // clearListener suppresses both showing and hiding the loading view, so the two calls stay
        // paired.
        if (!clearListener) showLoading()
        // A missing token or company becomes an empty string rather than stopping the request.
        val token = mPreferences?.loginToken ?: ""
        val companyID = mPreferences?.currentCompany?.id?.toString() ?: ""
        val deviceID = Util.deviceID(applicationContext)
        mPreferences?.removeHeader()
        val headers =
            LanguageUtil.setHeader(
                this@MainActivity as Activity, token, deviceID, companyID, mPreferences, mIsTablet
            )
        mPreferences?.saveHeaders(headers)
        val params = HashMap<String, Any>()
        params["count_alert"] = 1
        params["get_settings"] = 1
        params["get_joblocs"] = 1
        params["get_menu_data"] = 1
        params["get_companies"] = 1
        params["get_users"] = 1
        params["count_company"] = 1
        params["create_alert"] = 1
        params["company_id"] = companyID
        params["is_mobile"] = 1
        params["get_alert_silent_mode"] = 1
        params["order_folder"] = if (applicationContext != null) {
            WordUtils.getSortFolder(applicationContext, mPreferences)
        } else {
            ""
        }
        // Phones ask for journey permissions only when clearListener is true; tablets always ask.
        params["get_user_journey_permissions"] = if (!mIsTablet) clearListener else true
        // Only tablets ask for the home page.
        params["get_user_home_page"] = if (mIsTablet) 1 else 0
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this@MainActivity)[CompanyViewModel::class.java]
        }
        // A new observer is attached on every call.
        val observer = object : Observer<JsonObject> {
            override fun onChanged(json: JsonObject?) {
                var company: InitCompany? = null
                if (json != null) {
                    try {
                        // A body that Gson cannot map leaves company null, so updateUI is skipped
                        // but loading is still hidden below.
                        company = Gson().fromJson(json, InitCompany::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                if (company != null) {
                    updateUI(company, isFirstLoad, loadInbox, clearListener)
                    showUpdateApp()
                    // The agreement modal appears only in the McHire environment and only when the
                    // statement says to show it.
                    if (EnvironmentUtil.isMcHire() && company.companySettings != null
                        && company.companySettings?.mobileAppStatement != null) {
                        if (company.companySettings?.mobileAppStatement!!.isShowModal) {
                            showAgreementModal(company)
                        }
                    }
                }
                if (!clearListener) hideLoading()
            }
        }
        companyViewModel!!.getInitData(headers, params, clearListener)
            .observeForever(observer)
    }

    private fun setTextComponent() {
        findViewById<TextViewSemiBoldCustomView?>(R.id.tvFooterCandidates)
            ?.text = getString(R.string.candidates)
        findViewById<TextViewSemiBoldCustomView?>(R.id.tvFooterMyCalendar)
            ?.text = getString(R.string.my_calendar)
        findViewById<TextViewSemiBoldCustomView?>(R.id.tvFooterMyJob)
            ?.text = getString(R.string.my_jobs)
        findViewById<TextViewSemiBoldCustomView?>(R.id.tvFooterAssist)
            ?.text = getString(R.string.assist)
        findViewById<TextViewSemiBoldCustomView?>(R.id.imgInboxAssist)
            ?.text = getString(R.string.assist)
        findViewById<TextViewSemiBoldCustomView?>(R.id.tvBack)?.text = getString(R.string.menu)
        // The menu label is looked up by the saved default menu key; an empty result leaves the
        // current label unchanged.
        val menu =
            WordUtils.getStringByIdName(applicationContext, mPreferences?.defaultMenuItem?.keyString ?: "")
        if (StringUtils.isNotEmpty(menu))
            findViewById<TextViewCustomView?>(R.id.tvShowNameMenu)?.text = menu
        findViewById<TextViewSemiBoldCustomView?>(R.id.tvNewCampaign)
            ?.text = getString(R.string.new_campaign)
    }
}
