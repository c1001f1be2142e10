/*
 * Runs the app's main screen for phones and tablets: it loads the company's init data, picks the
 * current company, registers the device for push, and swaps fragments into its containers as
 * footer tabs, header buttons and back presses ask. Data flows from getDataMenu through
 * CompanyViewModel into updateUI, which stores the result in AppPreferences and then chooses
 * screens; on tablets replaceMenu and validateSegment carry that path on to the inbox list.
 * Failures from the repository layer come back through the RepositoryInterface callbacks, because
 * createInit registers this activity as RepositoryImplement's response listener. Tab state lives
 * in mCurrentNavigation and mDirectionNavigation, which tabSelect sets before controlNavigation
 * reads the slide direction. Tab clicks and the back key check mIsLoading, so they do nothing
 * until a hide call or the timeout clears it.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.dialog.AgreementModalFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.interview.ScheduleFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.notify.NotifyFragment
import ai.paradox.olivia.fragment.view.CheckConnectionFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.provider.CompanyService
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferenceManager
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.StatementViewModel
import android.content.BroadcastReceiver
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import java.io.IOException
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import ai.paradox.olivia.custom.CircleImageView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout
import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executors
import me.leolin.shortcutbadger.ShortcutBadger
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.campaign.CampaignNewFragment
import ai.paradox.olivia.fragment.campaign.CampaignsDetailFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.lead.ProfileDialogFragment
import ai.paradox.olivia.utils.TrackingUtil
import android.content.IntentFilter
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.RelativeLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.OnClick
import butterknife.Optional
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.utils.EffectUtil
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import ai.paradox.olivia.custom.comons.BottomSheetBackupFragment
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.WordUtils
import com.google.gson.Gson
import org.apache.commons.lang.StringUtils
import ai.paradox.olivia.fragment.view.CompanyListFragment
import ai.paradox.olivia.model.companysuper.Company
import com.google.android.gms.tasks.OnCompleteListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ai.paradox.olivia.fragment.lead.CandidateUpdateFragment
import ai.paradox.olivia.fragment.lead.OutBoundFragment
import ai.paradox.olivia.utils.ActionLeadListener
import android.graphics.Typeface
import androidx.fragment.app.FragmentManager
import retrofit2.Call
import retrofit2.Callback
import ai.paradox.olivia.fragment.view.SearchFragment
import androidx.appcompat.app.AppCompatDelegate
import ai.paradox.olivia.custom.AVLoadingIndicatorView
import com.google.gson.internal.LinkedTreeMap
import kotlin.concurrent.schedule
import ai.paradox.olivia.fragment.view.UpdateAppFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.viewmodel.VersionViewModel

/**
 * Main screen host: swaps fragments in its containers, shows bottom sheets and dialogs, and loads
 * the initial company data and user profile.
 * Hosts the footer tabs and the header for both layouts; mIsTablet picks which view ids each
 * method touches.
 * Hosts the main fragment container, the full-screen loading overlay and the header and inbox
 * notification icons. It also keeps one mIsLoading flag and one 15-second timeout timer shared by
 * all loading methods.
 */
class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs,
    ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface {

    /**
     * Agreement modal that is currently shown. showAgreementModal first looks it up by the tag
     * "AgreementDialog", so a modal still held by the fragment manager is reused and a second one
     * is never stacked on top of it.
     */
    private var agreement: AgreementModalFragment? = null
    var alertDialog: AlertDialog? = null
    /**
     * Created on first use in getUserDetail through ViewModelProvider, so later calls reuse the
     * same instance for this activity.
     */
    private var authViewModel: AuthViewModel? = null
    /**
     * Created lazily by getDataMenu or switchCurrentCompany, whichever runs first; both then share
     * this instance.
     */
    private var companyViewModel: CompanyViewModel? = null
    /**
     * The one error dialog that showConfirmDialog tracks; a new one is made only when this is null
     * or no longer added.
     */
    private var dialog: ConfirmErrorFragment? = null
    var mBiometricPrompt: BiometricPrompt? = null
    /**
     * Candidate id from the launch intent extra "CANDIDATE_ID_EXTRA", 0 when absent. On phones
     * updateUI opens that candidate's detail once and then resets this to 0; validateSegment also
     * passes it to LeadFragment.newInstance.
     */
    private var mCadidateID: Long = 0
    /**
     * Candidate id from "CANDIDATE_ID_TOKEN_EXTRA", 0 when absent. It is only handed to
     * MenuFragment.newInstance when showOliviaAssist finds the assist setting off.
     */
    private var mCadidateIDToken: Long = 0
    private var mCampaign: Campaign? = null
    private var mCampaignDetail: CampaignDetail? = null
    /**
     * Last campaign type list given to initCampaign. The banner click handlers pass it back in,
     * falling back to an empty list before any campaign has been shown.
     */
    private var mCampaignObject: List<CampaignTypeObject>? = null
    /**
     * Candidate id carried by the last push broadcast; it is copied to candidateIDPush in
     * preferences so showNotification lights the bell.
     */
    private var mCandidateIDPush: Long = 0
    private var mCompanyService: CompanyService? = null
    private var mDialogUpdate: BottomSheetDialogFragment? = null
    /**
     * Shared busy flag. It is set by showLoading, setLoading, showLoadingSetValue and the
     * two-argument showLoading, and cleared by their hide counterparts or the timeout.
     * onBackPressed, inboxTabClick, jobsTab, menuTab and menuTabFromLeft return early while it is
     * true.
     */
    private var mIsLoading = false
    /**
     * Read once in createInit from R.bool.is_tablet; almost every method branches on it to choose
     * the phone or tablet view ids and fragment hosts.
     */
    private var mIsTablet = false
    private var mPreferences: AppPreferences? = null
    var mPromptInfo: BiometricPrompt.PromptInfo? = null
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    private var mSegmentViewModel: SegmentViewModel? = null
    /**
     * Status from "STATUS_EXTRA". Only the tablet path in createInit reads it, maps it to a
     * default menu item and then resets it to 0.
     */
    private var mStatus = 0
    /**
     * The one pending loading timeout. Each show method replaces it, and hideLoading and
     * removeSetLoading cancel it.
     */
    private var mTimer: Timer? = null
    /**
     * Built once on the first getUserDetail call and reused for every later request, so each user
     * detail result goes through showFinger.
     */
    private var observerUser: Observer<JsonObject>? = null
    private var statementViewModel: StatementViewModel? = null
    var timer: CountDownTimer? = null
    private var isFirstSearch = true
    private var mIsSearchFirst = true
    /**
     * Ordinal of the selected AppParams.TabNavigation, or -1 before the first tabSelect call. Tab
     * clicks compare against it to ignore a tap on the tab already shown.
     */
    private var mCurrentNavigation = -1
    /**
     * Written only by tabSelect and read by controlNavigation to choose between right-to-left and
     * left-to-right animations.
     */
    private var mDirectionNavigation = AppParams.Direction.RIGHT.ordinal
    private var mIsShowFinger = true
    /**
     * Lets updateUI call getUserDetail only on its first first-load pass; it becomes false after
     * that pass.
     */
    private var mIsFirstLoad = true
    /**
     * Flag set through setTempActionEditCandidate; -1 means none. onBackPressed acts on the value
     * 1 and resets it to -1.
     */
    private var mTempForActionEditAddCandidate = -1

    /**
     * Hook run at the start of onFailCode and onFailMessageError, before the overlay is hidden.
     * onFailCodeJson does not call it. The default does nothing.
     */
    internal var onError: () -> Unit = {}

    /**
     * Handles a failed request by status code. The three auth codes send the user to LoginActivity
     * and wipe stored preferences. Any other code shows a confirm dialog when the top fragment is
     * a MenuFragment; otherwise it drops that top fragment on phones and shows an error toast. In
     * both cases a ScheduleFragment in the container gets its controls enabled again, and any
     * exception thrown while handling is only logged.
     */
    override fun onFailCode(codeError: Int) {
        onError.invoke()
        hideLoading()
        try {
            when (codeError) {
                AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value, AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value, AppParams.ServerErrorCode.ERROR_CODE_FOBIRTEN.value -> {
                    // LoginActivity is started before the preferences are removed; the third
                    // argument to callActivity is true here as in the other login redirects.
                    ActivityUtil.callActivity(
                        this,
                        LoginActivity::class.java,
                        true
                    )
                    AppPreferenceManager.removeAppPreferences(applicationContext)
                }
                else -> {
                    // The last entry of supportFragmentManager.fragments is treated as the top
                    // screen. With no fragments added, fragment stays null and null is what
                    // reaches removeFragment below.
                    var fragment: Fragment? = null
                    if (supportFragmentManager.fragments.size > 0) {
                        fragment =
                            supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
                    }
                    if (fragment is MenuFragment) {
                        showConfirmDialog(getString(R.string.an_error_has_occurred_please_try_again_later))
                    } else {
                        // Only phones remove the failed screen; on tablets the panes stay and only
                        // the toast tells the user.
                        if (!mIsTablet) {
                            FragmentUtil.removeFragment(
                                this,
                                fragment
                            )
                        }
                        Util.showToast(
                            this,
                            null,
                            getString(R.string.an_error_has_occurred_please_try_again_later),
                            R.color.colorErrortext,
                            R.color.colorffffff,
                            0,
                            0
                        )
                    }

                    //check Fragment Schedule
                    val fScheduleFragment =
                        supportFragmentManager.findFragmentById(R.id.container)
                    // A ScheduleFragment in the container gets every view under its child with id
                    // view enabled again through ViewUtil.enableAllView, so it responds after the
                    // failed request.
                    if (fScheduleFragment is ScheduleFragment) {
                        ViewUtil.enableAllView(
                            findViewById<FrameLayout>(R.id.container).findViewById<View>(
                                R.id.view
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d(
                TAG,
                e.message ?: ""
            )
        }
    }

    /**
     * Same flow as the non-auth branch of onFailCode, but the toast shows the server's message. It
     * falls back to the generic error string only when messageError is null. The message is also
     * logged.
     */
    override fun onFailMessageError(messageError: String?) {
        onError.invoke()
        hideLoading()
        try {
            var fragment: Fragment? = null
            if (supportFragmentManager.fragments.size > 0) {
                fragment =
                    supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
            }
            if (fragment is MenuFragment) {
                showConfirmDialog(getString(R.string.an_error_has_occurred_please_try_again_later))
            } else {
                if (!mIsTablet) {
                    FragmentUtil.removeFragment(this, fragment)
                }
                // An empty but non-null messageError is shown as it is; only null is replaced by
                // the default text.
                Util.showToast(
                    this,
                    null,
                    if (messageError == null) getString(R.string.an_error_has_occurred_please_try_again_later) else messageError,
                    R.color.colorErrortext,
                    R.color.colorffffff,
                    0,
                    0
                )
            }
            DebugLog.d(TAG, messageError ?: "")

            //check Fragment Schedule
            val fScheduleFragment =
                supportFragmentManager.findFragmentById(R.id.container)
            if (fScheduleFragment is ScheduleFragment) {
                ViewUtil.enableAllView(
                    findViewById<FrameLayout>(R.id.container).findViewById<View>(
                        R.id.view
                    )
                )
            }
        } catch (e: Exception) {
            DebugLog.d(
                TAG,
                e.message ?: ""
            )
        }
    }

    /**
     * Handles a failed response that still has a body. Auth codes only start LoginActivity; unlike
     * onFailCode, the stored preferences are kept and onError is not run. Other codes show a toast
     * with a warning icon built from the server's error body.
     */
    override fun onFailCodeJson(response: Response<JsonObject>) {
        hideLoading()
        try {
            val codeError = response.code()
            when (codeError) {
                AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value, AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value, AppParams.ServerErrorCode.ERROR_CODE_FOBIRTEN.value -> {
                    ActivityUtil.callActivity(
                        this,
                        LoginActivity::class.java,
                        true
                    )
                }
                else -> {
                    // Default text that stays when the body cannot be read or has no usable
                    // messages.
                    var messageError = ActivityUtil.getString(
                        this,
                        R.string.an_error_has_occurred_please_try_again_later
                    )

                    //get message error
                    try {
                        // The error body can be read only once, so it is turned into one string
                        // that is used for both parsing and logging. A null body gives an empty
                        // string, JSONObject then throws JSONException, and the default message is
                        // kept.
                        val jsonResult = response.errorBody()
                        val errorString = jsonResult?.string() ?: ""
                        val dataResult = JSONObject(errorString)

                        // Expected body shape is an object with an "errors" array of objects;
                        // entries without a "message" key are skipped, and if none has one the
                        // default text stays.
                        if (dataResult.has("errors")) {
                            val jError = dataResult.getJSONArray("errors")
                            var o: JSONObject
                            val size = jError.length()
                            // Every entry's "message" is shown, one per line: with two errors
                            // "A" and "B", the toast shows "A" and "B".
                            val messages = mutableListOf<String>()
                            for (i in 0 until size) {
                                o = jError.getJSONObject(i)
                                if (o.has("message")) {
                                    messages.add(o.getString("message"))
                                }
                            }
                            // An empty list leaves messageError unchanged, so a body such as
                            // {"errors": []} still shows the generic text.
                            if (messages.isNotEmpty()) messageError = messages.joinToString("\n")
                        }
                        DebugLog.d(
                            TAG,
                            errorString
                        )
                    } catch (e: IOException) {
                        DebugLog.d(TAG, e.message ?: "")
                    } catch (e1: JSONException) {
                        DebugLog.d(TAG, e1.message ?: "")
                    }
                    Util.showToast(
                        this,
                        null,
                        messageError, R.color.colorErrortext, R.color.colorffffff,
                        0,
                        R.drawable.ic_warning
                    )
                }
            }
        } catch (e: Exception) {
            DebugLog.d(
                TAG,
                e.message ?: ""
            )
        }

        //check Fragment Schedule
        val fScheduleFragment =
            supportFragmentManager.findFragmentById(R.id.container)
        // Placed after the try block, so the schedule screen is enabled again even when the error
        // handling above threw.
        if (fScheduleFragment is ScheduleFragment) {
            ViewUtil.enableAllView(
                findViewById<FrameLayout>(R.id.container).findViewById<View>(
                    R.id.view
                )
            )
        }
    }

    /**
     * Shows the offline screen at most once: the tag lookup skips creating another while a
     * CheckConnectionFragment is still registered. Its reload callback refreshes whatever screens
     * are up when the user retries.
     */
    override fun checkConnection() {
        hideLoading()
        val fg = supportFragmentManager.findFragmentByTag("CheckConnectionFragment")
        if (fg !is CheckConnectionFragment) {
            val mOfflineNotify = CheckConnectionFragment.newInstance()
            mOfflineNotify.setConnectionListener(object : CheckConnectionFragment.ConnectionListener {
                // Refreshes the screens that are currently shown once the connection is back
                override fun reload() {
                    // With nothing in the main container, the whole init request is repeated as a
                    // first load without inbox and with the overlay. Otherwise only the visible
                    // screen is refreshed according to its type.
                    var f =
                        this@MainActivity.supportFragmentManager.findFragmentById(R.id.container)
                    if (f == null) {
                        getDataMenu(true, mIsTablet, false)
                    } else {
                        // The assist setting is read as Any and may be null, so an empty string is
                        // passed on and showOliviaAssist then treats assist as off.
                        val oliviaAssistOn = mPreferences?.companySuper?.companySettings?.oliviaAssistOn ?: ""
                        if (f is AssistFragment) {
                            f.clearGreeting()
                            f.getInitAssist()
                            showOliviaAssist(oliviaAssistOn)
                        } else if (f is MyJobFragment) {
                            // The jobs setting is checked again, so a job screen left open after
                            // jobs were turned off is swapped for the assist or job-tab screen.
                            if (Util.isTrue(mPreferences?.companySuper?.companySettings?.jobsOn?.toString())) {
                                f.getListStore(true)
                            } else {
                                showOliviaAssist(oliviaAssistOn)
                            }
                        } else if (f is MenuFragment) {
                            f.getDataMenu(mPreferences?.companySuper)
                        } else if (f is CalendarFragment) {
                            // An admin (viewAdmin 1) who is not viewing as another user is sent to
                            // the assist or job-tab screen instead of having the calendar
                            // refreshed.
                            if (mPreferences?.viewAdmin == 1 && mPreferences?.viewAsUser == null) {
                                showOliviaAssist(oliviaAssistOn)
                            } else {
                                try {
                                    // Detaching and attaching in one transaction rebuilds the
                                    // fragment's view, which refreshes the calendar. If commit
                                    // throws because state was already saved, the same refresh is
                                    // retried with commitAllowingStateLoss, and a second failure
                                    // is only logged.
                                    supportFragmentManager.beginTransaction().detach(f).attach(f)
                                        .commit()
                                } catch (e: Exception) {
                                    try {
                                        supportFragmentManager.beginTransaction().detach(f)
                                            .attach(f).commitAllowingStateLoss()
                                    } catch (e2: Exception) {
                                        DebugLog.d(
                                            TAG,
                                            e2.message ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The lead list in containerNoHeader is looked up separately, because it can
                    // sit there while another screen fills the main container.
                    f = supportFragmentManager.findFragmentById(R.id.containerNoHeader)
                    if (f is LeadFragment) {
                        f.loadData(0)
                    }
                    f = supportFragmentManager.findFragmentById(R.id.container)
                    if (f is LeadDetailFragment) {
                        // Refreshes only when a lead id is stored; currentLeadID 0 means no lead
                        // is open.
                        if (mPreferences == null || mPreferences?.currentLeadID != 0L) {
                            f.refreshData(mPreferences?.currentLeadID!!)
                        }
                    }
                    if (f is NotifyFragment) {
                        // Reloads the notification list, passing the four arguments 0, 1, 0, 0.
                        f.getListNotification(
                            0,
                            1,
                            0,
                            0
                        )
                    }
                }
            })
            // Phones slide the offline screen up inside the container and record it on the back
            // stack under the same tag the lookup above uses. Tablets show it as a dialog with
            // that tag.
            if (!mIsTablet) {
                bringToFrontNoFooter()
                callFragmentSlideUpOnActivityByResId(
                    mOfflineNotify, true,
                    R.id.container, true, "CheckConnectionFragment"
                )
            } else {
                mOfflineNotify.show(
                    supportFragmentManager,
                    "CheckConnectionFragment"
                )
            }
        }
    }

    /**
     * Repository events map directly onto the main loading overlay, including its 15-second
     * timeout.
     */
    override fun startLoading() {
        showLoading()
    }

    override fun endLoading() {
        hideLoading()
    }

    companion object {
        /**
         * Class simple name, used as the log tag and as the screen name for tracking in onResume.
         */
        val TAG = MainActivity::class.java.simpleName
        private val PADDING_TOP = 0
    }

    // Search result click on tablet
    override fun onItemSearchTabletClick(lead: CandidateDetail) {
        // Opens a search result on tablets. The lead's status and unsubscribed flag give an inbox
        // type, and the matching menu item becomes the default. With the hire setting on, the
        // inbox item wins instead. For example an unsubscribed lead picks unsubMenuItem, unless
        // the hire setting is on, which sets inboxMenuItem. A LeadFragment opened at the lead's id
        // then replaces the inbox pane.
        val leadID = NumberUtil.convertLongSafe(lead.id)
        // A null status is passed as 0 to FragmentUtil.inboxType.
        val type = FragmentUtil.inboxType(lead.status  ?: 0, Util.isTrue(lead.unsubscribed))
        if (Util.isTrue(lead.unsubscribed))
            mPreferences?.defaultMenuItem = mPreferences?.unsubMenuItem
        else if (type == MenuItem.MENU_INBOX.value)
            mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
        else if (type == MenuItem.MENU_LIKE.value)
            mPreferences?.defaultMenuItem = mPreferences?.likeMenuItem
        else if (type == MenuItem.MENU_ARCHIVE.value)
            mPreferences?.defaultMenuItem = mPreferences?.archiveMenuItem
        else if (type == MenuItem.MENU_INCOMPLETE.value)
            mPreferences?.defaultMenuItem = mPreferences?.incompleteMenuItem
        else if (type == MenuItem.MENU_SPAM.value)
            mPreferences?.defaultMenuItem = mPreferences?.spamMenuItem

        if (Util.isTrue(mPreferences?.companySuper?.companySettings?.oliviaHireOn)) {
            mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
        }

        val menuItem = mPreferences?.defaultMenuItem
        if (menuItem != null) {
            // The stored candidate detail is cleared first, so the list opened next does not start
            // from a cached candidate.
            InternalStorage.deleteCandidateDetailStore(applicationContext)
            showFilter(false)
            replaceFragment(R.id.containerInbox, LeadFragment.newInstance(menuItem, type, true, leadID, false), false)
        }
    }

    /**
     * Confirm dialog callback: a logout request goes to LoginActivity; otherwise tablets rebuild
     * the left menu and phones repeat the whole init request.
     */
    override fun retry(isLogout: Boolean) {
        if (isLogout) {
            logout()
        } else {
            if (mIsTablet)
                replaceMenu()
            else
                getDataMenu(true, false, false)
        }
    }

    /**
     * After a view-as user is picked on a tablet, the panel closes and the init data is loaded
     * again, with the inbox reloaded but not as a first load.
     */
    override fun viewAsItemtemClick() {
        if (mIsTablet) {
            hiddenViewAsUser()
            getDataMenu(false, true, false)
        }
    }

    /**
     * Every field of the override is replaced by the base context's current configuration except
     * uiMode, so only the requested light or dark mode differs from the base.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Keep the requested UI mode on top of the base configuration
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Builds the screen from the layout and the launch intent. setContentView must run first,
     * because every findViewById and ButterKnife.bind below need the inflated views. The launch
     * extras are copied into fields and then removed from the intent, so a later read of the same
     * intent does not see them again.
     */
    private fun createInit() {
        setContentView(R.layout.activity_main)
        // Decides which layout branch the rest of the activity uses for its whole life.
        mIsTablet = applicationContext.resources.getBoolean(R.bool.is_tablet)
        findViewById<BottomSheetLayout?>(R.id.bottomSheetMain)?.bringToFront()
        isFirstSearch = true
        ButterKnife.bind(this)
        mCadidateID = intent?.getLongExtra("CANDIDATE_ID_EXTRA", 0) ?: 0
        mStatus = intent?.getIntExtra("STATUS_EXTRA", 0) ?: 0
        mCadidateIDToken = intent?.getLongExtra("CANDIDATE_ID_TOKEN_EXTRA", 0) ?: 0
        // A missing extra means true; only a null intent gives false.
        mIsShowFinger = intent?.getBooleanExtra("IS_SHOW_FINGER_EXTRA", true) ?: false
        intent?.removeExtra("CANDIDATE_ID_EXTRA")
        intent?.removeExtra("STATUS_EXTRA")
        intent?.removeExtra("CANDIDATE_ID_TOKEN_EXTRA")
        intent?.removeExtra("IS_SHOW_FINGER_EXTRA")
        mPreferences = AppPreferences.getInstance(this)
        // Stores the launch candidate in preferences, or 0 when there is none; showNotification
        // lights the bell for any non-zero value.
        mPreferences?.candidateIDPush = mCadidateID
        // The receiver is only created here. onResume registers it for the two local actions, and
        // onPause unregisters it, so pushes arrive only while the screen is in front.
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // checking for type intent filter
                if (intent.action.equals("registrationComplete_ai.paradox.olivia", ignoreCase = true)) {
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic(AppParams.TOPIC_GLOBAL)
                } else if (intent.action.equals("pushNotification_ai.paradox.olivia", ignoreCase = true)) {
                    // new push notification is received
                    ShortcutBadger.applyCount(applicationContext, 1)
                    DebugLog.d(TAG, "Have push")
                    // A push without the extra gives 0, which still clears the stored push
                    // candidate.
                    mCandidateIDPush = intent.getLongExtra("CANDIDATE_ID_EXTRA", 0)
                    mPreferences?.candidateIDPush = mCandidateIDPush
                    showPush(mCandidateIDPush)
                    InternalStorage.deleteCandidateDetailStore(context)
                }
            }
        }

        // Used only by getCompanyDetailForAdmin for the admin company lookup.
        mCompanyService = RequestProvider.getCompanyService()

        // Tablet layout setup
        if (mIsTablet) {
            // Tablet only: tints the header icons and turns the inbox header label into the assist
            // button with a tinted icon on its left.
            ActivityUtil.fillColorImageView(applicationContext, findViewById<ImageView>(R.id.imgMenuViewAsUser), R.color.colorText)
            ActivityUtil.fillColorImageView(applicationContext, findViewById<ImageView>(R.id.imgArrowDown), R.color.colorText)
            findViewById<TextViewSemiBoldCustomView?>(R.id.imgInboxAssist)?.setText(R.string.assist)
            findViewById<TextViewSemiBoldCustomView?>(R.id.imgInboxAssist)?.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorMenuInbox))

            val vectorDrawable: Drawable? = Util.setVectorForPreLollipop(applicationContext, R.drawable.tab_assist)
            findViewById<TextViewSemiBoldCustomView?>(R.id.imgInboxAssist)?.setCompoundDrawablesWithIntrinsicBounds(
                    Util.setTint(vectorDrawable, ContextCompat.getColor(applicationContext, R.color.colorMenuInbox)), null, null, null)

            // The params are read and set back unchanged, so the layout of llRightBarMain is only
            // requested again.
            val params = findViewById<LinearLayout?>(R.id.llRightBarMain)?.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null)
                findViewById<LinearLayout?>(R.id.llRightBarMain)?.layoutParams = params

            // Set Click ViewAsUser
            ViewAsUserFragment.setOnClickItemViewAs(this)
            // On tablets a saved default menu whose name contains any of these words is reset to
            // the inbox, so the first screen is always a plain list. For example "Jobs - Store 12"
            // becomes "jobs - store 12", which contains "jobs".
            val menuName = (mPreferences?.defaultMenuItem?.name ?: "").lowercase()
            if (menuName.contains("referred")
                    || menuName.contains("location")
                    || menuName.contains("group")
                    || menuName.contains("start")
                    || menuName.contains("source")
                    || menuName.contains("jobs")
                    || menuName.contains("campaign"))
                mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem

            // A launch status maps to one of five inbox folders through FragmentUtil.inboxType; a
            // status that maps to none of them leaves the default item unchanged. It is reset to 0
            // so this runs once.
            if (mStatus != 0) {
                val inboxID = FragmentUtil.inboxType(mStatus, false)
                if (inboxID == MenuItem.MENU_INBOX.value)
                    mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
                else if (inboxID == MenuItem.MENU_LIKE.value)
                    mPreferences?.defaultMenuItem = mPreferences?.likeMenuItem
                else if (inboxID == MenuItem.MENU_ARCHIVE.value)
                    mPreferences?.defaultMenuItem = mPreferences?.archiveMenuItem
                else if (inboxID == MenuItem.MENU_INCOMPLETE.value)
                    mPreferences?.defaultMenuItem = mPreferences?.incompleteMenuItem
                else if (inboxID == MenuItem.MENU_SPAM.value)
                    mPreferences?.defaultMenuItem = mPreferences?.spamMenuItem
                mStatus = 0
            }

            // Tablet first load: show the overlay, load the init data, and load the inbox as well.
            getDataMenu(true, true, false)
        } else {
            // Phone avatar: the current company's AI logo, else the company settings one, else an
            // empty string.
            val logoUri = mPreferences?.currentCompany?.aiLogoUri ?: (mPreferences?.companySuper?.companySettings?.aiLogoUri ?: "")
            ImageUtil.setImageView(findViewById<CircleImageView>(R.id.imgAssist), logoUri)

            val textViewParams = findViewById<TextViewSemiBoldCustomView?>(R.id.tvShowNameMenuMain)?.layoutParams as? LinearLayout.LayoutParams
            if (textViewParams != null) {
                // The phone header name takes one third of the screen width; a 1080 px wide screen
                // gives 360 px.
                textViewParams.width = ViewUtil.getScreenWidth(this) / 3
                findViewById<TextViewSemiBoldCustomView?>(R.id.tvShowNameMenuMain)?.layoutParams = textViewParams
            }

            initBottomBar()

            // Phone first load: the init data is loaded without the inbox, because the phone opens
            // the assist or job screen first.
            getDataMenu(true, false, false)
        }

        // Route repository responses to this activity
        RepositoryImplement.setResponseListener(this)

        // Biometric results arrive on a single-thread executor. Lockout starts a 30000 ms
        // count-down, permanent lockout cancels and logs out, the negative button logs out, and
        // cancelling closes the activity. Any other error code is ignored.
        mBiometricPrompt = BiometricPrompt(this, Executors.newSingleThreadExecutor(),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        when (errorCode) {
                            BiometricPrompt.ERROR_LOCKOUT -> countDownLockFinger(30000L, true)//show warning lock too many attempt
                            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                                //lock -> need user confirm password
                                mBiometricPrompt?.cancelAuthentication()
                                logout()
                            }
                            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> logout() // back login
                            BiometricPrompt.ERROR_USER_CANCELED -> finish() // quit app
                        }
                    }
                })

        // Built once and reused each time showFinger starts authentication.
        mPromptInfo = biometricPromptInfo()

        // Clears the launcher icon badge each time the screen is created.
        ShortcutBadger.applyCount(applicationContext, 0)

        // The sheet's scroll value drives the status bar: any positive value sets an alpha colour
        // from it, and 0 or less restores plain white.
        findViewById<BottomSheetLayout?>(R.id.bottomSheetMain)?.setBottomLayoutScrollListener(object : BottomLayoutScrollListener {
            override fun onDismiss() {

            }

            override fun onScroll(value: Float) {
                if (value > 0) {
                    ActivityUtil.setAppStatusColorAlpha(this@MainActivity, value)
                } else {
                    ActivityUtil.setAppStatusColor(this@MainActivity, R.color.colorWhite, false)
                }
            }
        })

    }

    /**
     * The lifecycle callbacks are registered before createInit, so fragments added during the
     * first load are covered too; the true argument extends them to child fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each screen takes the touches on its own area, so a touch on a blank part of a screen laid
        // over another does not fall through to the screen under it.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.isClickable = true
            }
        }, true)
        createInit()
    }

    /**
     * The bundle is emptied after the superclass wrote to it, so this two-argument save path keeps
     * no state.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.clear()
    }

    /**
     * Unregisters the receiver that onResume registered, so broadcasts are not delivered while the
     * screen is in the background.
     */
    override fun onPause() {
        mRegistrationBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onPause()
    }

    /**
     * Back handling that does nothing at all while mIsLoading is true. In order: it closes an open
     * bottom sheet, handles a return from a candidate added through the add flow, removes the
     * campaign helper fragments, and then either finishes, rebuilds the inbox, or restores the
     * fragment under the top one. Lead screens with an empty back stack go back to a tab instead
     * of closing the activity.
     */
    override fun onBackPressed() {
        // Hide keyboard
        Util.hideKeyboard(this)
        if (!mIsLoading) {
            // A sheet shown over the screen closes first; the screen under it stays.
            returnBottomSheet()?.takeIf { it.isSheetShowing }?.let { it.dismissSheet(); return }
            // Back from a candidate's detail after an add (flag 1) goes to the reloaded inbox, as
            // MultiAppFragment.back does.
            if (mTempForActionEditAddCandidate == 1 && supportFragmentManager.fragments.lastOrNull() is LeadDetailFragment) {
                mTempForActionEditAddCandidate = -1
                InternalStorage.deleteCandidateDetailStore(this)
                inboxTabPerformClick()
                return
            }
            // Read before anything is removed, so the checks at the end still see the screen that
            // was on top of the no-footer container.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.containerNoFooter)
            // Clears the stored push-token candidate on every back press that gets this far.
            mPreferences?.candidateIDPushToken = 0
            val manager = supportFragmentManager
            removeFragment(manager)
            // Read after the first removeFragment pass, so popping the campaign type tag is
            // already counted.
            val backStackEntryCount = manager.backStackEntryCount
            // An empty stack closes the activity unless a lead list or lead detail is showing;
            // those two cases are sent to a tab by the last block.
            if (backStackEntryCount == 0) {
                if (currentFragment !is LeadFragment && currentFragment !is LeadDetailFragment) {
                    finish()
                }
            } else {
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
                        // With a single entry and a lead detail on top, back goes to a fresh inbox
                        // list with the back stack cleared, and the method returns before
                        // super.onBackPressed.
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
                        // Sets the reload flag again when a menu screen comes back on top while it
                        // was already set, so that menu still sees it.
                        if (topFragment is MenuFragment && isReloadMenu) {
                            mPreferences?.setIsReloadMenu(true)
                        }
                        // onResume is called by hand so the revealed fragment refreshes itself.
                        topFragment.onResume()
                    }
                } else {
                    finish()
                }
            }
            // A lead list with an empty stack goes to the menu tab and a lead detail goes to the
            // inbox; anything else is left to the default back handling.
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

    /**
     * Each return to the screen checks the app version, fetches the user profile (which may start
     * the fingerprint prompt), registers the push receiver for both actions and reports the screen
     * to tracking.
     */
    override fun onResume() {
        super.onResume()
        showUpdateApp()
        getUserDetail()
        mRegistrationBroadcastReceiver?.let {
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

    /**
     * Opens the filter or campaigns screen for the default menu item. The item's name is cut to
     * the first word of the filter label; for example "Campaigns - Spring" stores "Campaigns". A
     * label containing the campaigns string opens CampaignsFragment, any other label opens
     * FilterFragment, and both replace the container with the back stack cleared.
     */
    @Optional
    @OnClick(R.id.tvShowNameMenuFilterLl)
    fun callMenu() {
        if (ViewUtil.avoidDoubleClicks()) {
            val text = findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.text?.toString() ?: ""
            // Initial menu
            if (mPreferences != null) {
                val menuItem = mPreferences?.defaultMenuItem
                if (menuItem != null) {
                    // split always returns at least one element, so this test always passes and an
                    // empty label sets an empty name.
                    if (text.split(" ").isNotEmpty()) {
                        menuItem.name = text.split(" ")[0]
                        if (mPreferences != null) {
                            mPreferences?.defaultMenuItem = menuItem
                        }
                    }
                    showFilter(true)
                    setToolBarShow(menuItem, menuItem.position)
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

    /**
     * Sends the header save button to a CalendarFragment in the container; other screens ignore
     * it.
     */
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
     * Hides only the tablet campaign banner; the campaign pane itself stays.
     */
    @Optional
    @OnClick(R.id.xIV)
    fun hiddenBannerCampaign() {
        val banner = findViewById<RelativeLayout>(R.id.rlCampaignBannerTablet)
        banner?.visibility = View.GONE
    }

    /**
     * Redraws the banner with the stored campaign data marked as engaged, then asks the inbox list
     * to load that type from the start.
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

    /**
     * Same flow as engaged, with the response type.
     */
    @Optional
    @OnClick(R.id.responseRL)
    fun response() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.RESPONSE.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.RESPONSE.ordinal)
        }
    }

    /**
     * Same flow as engaged, with the pending type.
     */
    @Optional
    @OnClick(R.id.pendingRL)
    fun pending() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.PENDING.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.PENDING.ordinal)
        }
    }

    /**
     * Same flow as engaged, with the declined type.
     */
    @Optional
    @OnClick(R.id.declineRL)
    fun declined() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.DECLINED.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.DECLINED.ordinal)
        }
    }

    /**
     * Same flow as engaged, with every type.
     */
    @Optional
    @OnClick(R.id.allRL)
    fun all() {
        if (ViewUtil.avoidDoubleClicks()) {
            initCampaign(AppParams.CampaignTypeView.ALL.ordinal, mCampaignDetail, mCampaignObject
                    ?: ArrayList(), mCampaign)
            getDetailCampaigns(AppParams.CampaignTypeView.ALL.ordinal)
        }
    }

    /**
     * All three views toggle the company list, which showBannerCompany only does while the arrow
     * is visible.
     */
    @Optional
    @OnClick(R.id.companyNameLl, R.id.tvShowCompanyMenuFilterLl, R.id.tvShowCompanyMenuFilterIv)
    fun showCompany() {
        if (ViewUtil.avoidDoubleClicks()) {
            showBannerCompany()
        }
    }

    /**
     * Clears the push candidate first, so the bell icon can go back to normal. Phones slide the
     * notification list up over the no-footer container; tablets show it as a dialog.
     */
    @Optional
    @OnClick(R.id.bellRl, R.id.bellIv, R.id.bellRlFilter)
    fun showNotification() {
        if (ViewUtil.avoidDoubleClicks()) {
            mPreferences?.candidateIDPush = 0
            val notifyFragment = NotifyFragment.newInstance(InternalStorage.getCandidateDetail(this))
            if (!mIsTablet) {
                FragmentUtil.callSlideUpFragmentByResId(this, notifyFragment, R.id.containerNoFooter)
            } else {
                notifyFragment.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Both buttons open the add candidate dialog with no candidate, so its action 0 reloads the
     * inbox with null.
     */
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

    /**
     * The inbox tab button opens the calendar screen. It does nothing while loading or when the
     * calendar tab is already selected.
     */
    @Optional
    @OnClick(R.id.inboxTabRl)
    fun inboxTabClick() {
        if (!mIsLoading) {
            if (mCurrentNavigation == AppParams.TabNavigation.MY_CALENDAR.ordinal) {
                return
            }
            tabSelect(R.id.inboxTabRl)
            controlNavigation(R.id.container, CalendarFragment.newInstance(), true)
            bringToFrontContainer()
        }
    }

    /**
     * Phone only. The profile dialog's no button opens the user's help URL in a browser (an empty
     * string when none is stored), and yes logs out.
     */
    @Optional
    @OnClick(R.id.logoutRl)
    fun viewAsClick() {
        if (ViewUtil.avoidDoubleClicks()) {
            if (mIsTablet) {
                return
            }
            val fragment = ProfileDialogFragment.newInstance()
            fragment.setOnListenerActionDialog(object : ProfileDialogFragment.OnListenerActionDialog {
                override fun actionNo() {
                    ActivityUtil.callWebBrowser(this@MainActivity, mPreferences?.currentUser?.helpUrl ?: "")
                }

                override fun actionYes() {
                    logout()
                }
            })
            fragment.show(supportFragmentManager, "")
        }
    }

    /**
     * Unlike the other tabs this does not check mIsLoading. It stops a lead detail in
     * containerNoFooter from fetching new messages before the assist screen replaces the
     * container.
     */
    @Optional
    @OnClick(R.id.aiTabIv, R.id.aiTabRl)
    fun assistTabClick() {
        if (mCurrentNavigation == AppParams.TabNavigation.ASSIST.ordinal) {
            return
        }
        val currentFragment = supportFragmentManager.findFragmentById(R.id.containerNoFooter)
        if (currentFragment is LeadDetailFragment) {
            currentFragment.stopGetNewMessage()
        }
        tabSelect(R.id.aiTabRl)
        controlNavigation(R.id.container, AssistFragment.newInstance(), true)
        bringToFrontContainer()
    }

    /**
     * jobsTab may do nothing when already on jobs or loading, but the no-header container is
     * cleared in every case.
     */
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
     * Uses the direction that tabSelect just stored, so tabSelect must run before this for the
     * animation to match the tab order.
     */
    private fun controlNavigation(resID: Int, fragment: Fragment, isEffect: Boolean) {
        if (mDirectionNavigation == AppParams.Direction.RIGHT.ordinal) {
            replaceFragmentFromRight(resID, fragment, isEffect)
        } else {
            replaceFragmentFromLeft(resID, fragment, isEffect)
        }
    }

    /**
     * Opens a new campaign form with id 0L and false, with no animation.
     */
    @Optional
    @OnClick(R.id.addNewCampaignRl)
    fun addNewCampaign(){
        replaceFragment(R.id.container, CampaignNewFragment.newInstance(0L,false), false)
    }

    /**
     * Only acts when the view-as icon is visible. It toggles the tablet view-as panel with a fade,
     * and opening it hides the company list so the two never overlap.
     */
    @OnClick(R.id.rlViewAsProfile)
    @Optional
    fun viewAsUserClick() {
        val imgMenuViewAsUser = findViewById<ImageView>(R.id.imgMenuViewAsUser)
        if (imgMenuViewAsUser != null && imgMenuViewAsUser.visibility == View.VISIBLE) {
            Util.hideKeyboard(this)
            val layoutMenuViewAsUserTablet = findViewById<RelativeLayout>(R.id.layoutMenuViewAsUserTablet)
            if(layoutMenuViewAsUserTablet?.isShown == true){
                EffectUtil.fadeOut(layoutMenuViewAsUserTablet, this)
                layoutMenuViewAsUserTablet?.visibility = View.GONE
            } else{
                EffectUtil.fadeIn(layoutMenuViewAsUserTablet,this)
                layoutMenuViewAsUserTablet?.visibility = View.VISIBLE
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

    /**
     * Shows or hides the empty list notice. With isError the count badge is hidden and the icon is
     * the reminder icon, tinted, for the action-needed menu, or the no-data image for any other
     * menu.
     */
    fun noDataLead(isError: Boolean, text: String, typeMenu: Int) {
        val imgLeadNoData = findViewById<ImageView>(R.id.imgLeadNoData)
        val llEmptyList = findViewById<LinearLayout>(R.id.llEmptyList)
        if (isError) {
            findViewById<LinearLayout>(R.id.llNumberCountBar)?.visibility = View.GONE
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

    /**
     * Shows the agreement once. The tag lookup returns an existing modal, so a second call while
     * it is up adds nothing. Accepting sends the acknowledgement; declining does nothing and
     * leaves the modal to its own handling.
     */
    private fun showAgreementModal(companySuper: InitCompany) {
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

                override fun actionNo() {}
            })
            agreement?.show(supportFragmentManager, "AgreementDialog")
        }
    }

    fun setTempActionEditCandidate(action: Int) {
        mTempForActionEditAddCandidate = action
    }

    fun getTempActionEditCandidate() = mTempForActionEditAddCandidate

    /**
     * Posts the acknowledgement for the statement's company id, or an empty string when none is
     * set. The overlay is hidden when the request's LiveData emits; with no stored headers no
     * request is sent, and the overlay stays until the 15-second timeout.
     */
    private fun agreeAcknowledgement(companySuper: InitCompany) {
        showLoading()
        val companyId = companySuper.companySettings?.mobileAppStatement?.companyId ?: ""
        val bodyMap = HashMap<String, Any>()
        bodyMap["company_id"] = companyId
        val headers = mPreferences?.headers
        if (statementViewModel == null) statementViewModel =
            ViewModelProvider(this).get(StatementViewModel::class.java)
        headers?.let {
            statementViewModel!!.agreeAcknowledgement(it, bodyMap)
                .observeForever(Observer { hideLoading() })
        }
    }

    private fun showUpdateApp() {
        getVersionApp()
    }

    /**
     * Showing reveals the campaign type pane only; hiding also hides the tablet banner.
     */
    fun visibleCampaignFragment(isShow: Boolean) {
        val containerCampaignsTypeTablet = findViewById<FrameLayout>(R.id.containerCampaignsTypeTablet)
        if (isShow) {
            containerCampaignsTypeTablet?.visibility = View.VISIBLE
        } else { containerCampaignsTypeTablet?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rlCampaignBannerTablet)?.visibility=View.GONE}
    }

    /**
     * Toggles the tablet campaign banner, but isForceHide always leaves it hidden whatever the
     * toggle did.
     */
    fun visibleCampaignType(isForceHide: Boolean) {
        val rlCampaignBannerTablet = findViewById<RelativeLayout>(R.id.rlCampaignBannerTablet)
        if (rlCampaignBannerTablet?.visibility==View.VISIBLE) {

            rlCampaignBannerTablet?.visibility = View.GONE
        } else {
            rlCampaignBannerTablet?.visibility = View.VISIBLE
        }
        if (isForceHide) rlCampaignBannerTablet?.visibility = View.GONE

    }

    /**
     * The biometric callback runs on the executor thread, so the count-down runnable is posted to
     * the UI thread.
     */
    private fun countDownLockFinger(time: Long, isSubtraction: Boolean) {
        runOnUiThread(CountDownLockFingerRunnable(this, isSubtraction, time))
    }

    /**
     * The negative button reads as logout; pressing it gives ERROR_NEGATIVE_BUTTON, which the
     * callback turns into logout.
     */
    private fun biometricPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.confirm_fingerprint_to_continue))
            .setNegativeButtonText(getString(R.string.logout))
            .build()
    }

    /**
     * Runs ShowHeaderTimerTask after 5 ms on a new Timer thread rather than on the caller's stack.
     */
    fun showHeader(isShow: Boolean) {
        Timer().schedule(ShowHeaderTimerTask(this, isShow), 5)
    }

    /**
     * Stores the campaign, draws the tablet banner and counts through FragmentUtil.initCampaign,
     * then keeps the detail and type list so the banner buttons can redraw it.
     */
    fun initCampaign(
        type: Int,
        campaignDetail: CampaignDetail?,
        campaignObject: List<CampaignTypeObject>,
        campaign: Campaign?
    ) {
        mCampaign = campaign
        FragmentUtil.initCampaign(
            applicationContext,
            this.mIsTablet,
            findViewById<CardView>(R.id.cVCampaignBannerTablet),
            type,
            campaignDetail,
            campaignObject.toMutableList(),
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

    /**
     * Sets the campaign type on the inbox list, then reloads its campaigns from 0; without a
     * LeadFragment in the inbox pane nothing happens.
     */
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

    /**
     * Tablet left pane choice from the default menu's position. Jobs and campaigns open their
     * screens only when their setting is on. My calendar reloads the calendar only when one is
     * already in the container. Every other case falls back to replaceViewInbox. For example a
     * campaigns position with the campaigns setting off resets the default item to the inbox.
     */
    fun replaceMenu() {
        val isShowCampaigns =
            Util.isTrue(mPreferences?.companySuper?.companySettings?.campaignOn)
        val isShowMyJob = Util.isTrue(mPreferences?.companySuper?.companySettings?.jobsOn)
        // An admin must be viewing as a user to get the calendar; a non-admin always passes this
        // check.
        val isCheckMyCalendar = if (mPreferences?.viewAdmin == 1) mPreferences?.viewAsUser != null else true
        // A missing default menu item gives position 0.
        val indexTabCampaign = mPreferences?.defaultMenuItem?.position ?: 0
        //Replace if ShowMyJob
        when {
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
                if(getCurrentFragment(R.id.container) is CalendarFragment){
                    mPreferences?.setIsMyCalendar(true)
                    // Sets the my-calendar flag and swaps in a new calendar with no animation.
                    replaceFragmentFromLeft(R.id.container, CalendarFragment.newInstance(), false)

                }else{
                    replaceViewInbox()
                }
            } else
                replaceViewInbox()

            else -> replaceViewInbox()
        }
    }

    /**
     * Clears the stored candidate detail, then reloads the inbox list from 0.
     */
    fun reloadLead() {
        InternalStorage.deleteCandidateDetailStore(applicationContext)
        val fragmentCurrent=supportFragmentManager.findFragmentById(R.id.containerInbox)
        if(fragmentCurrent is LeadFragment){
            fragmentCurrent.loadData(0)
        }
    }

    /**
     * Opens the lead list for a given menu, filter key and filter JSON; the filter screen is
     * hidden first so the list pane is visible.
     */
    fun replaceViewInbox(menuObject: MenuObject?, inboxType: Int, key: String, filterData: String?) {
        mIsSearchFirst = true
        showFilter(false)
        replaceFragment(R.id.containerInbox, LeadFragment.newInstance(menuObject, inboxType, key, filterData), false)
    }

    /**
     * Resets to the inbox folder and then checks the user's home page segment; a missing home page
     * id gives 0, which opens a plain lead list without a request.
     */
    fun replaceViewInbox() {
        mIsSearchFirst = true
        mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
        showFilter(false)
        validateSegment(mPreferences?.companySuper?.userHomePage?.homePageId?:0L)
    }

    private fun replaceViewAsUser() {
        replaceFragment(R.id.containerViewAsUser,ViewAsUserFragment.newInstance(),false)
    }
    fun getCurrentFragment(@IdRes resID:Int):Fragment? = supportFragmentManager.findFragmentById(resID)

    /**
     * Always removes the detail pane's fragment first. Showing puts the container in front of the
     * content, with add candidate hidden. Hiding removes the container's fragment, shows the
     * content and restores add candidate according to its setting.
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
     * Answers from the loading view's visibility, not from mIsLoading, so it is false when the
     * view is missing from the layout.
     */
    fun isRequesting(): Boolean {
        return findViewById<LinearLayout>(R.id.llLoadingView) != null && findViewById<LinearLayout>(R.id.llLoadingView)?.visibility == View.VISIBLE
    }

    /**
     * Replaces inside the parent's child fragment manager, so the new fragment lives and goes with
     * the parent. An IllegalStateException from commit, such as after state was saved, is logged
     * and the replace is dropped.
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

    /**
     * No back stack entry is added; a commit that throws IllegalStateException is logged and the
     * change is lost.
     */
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
     * Same as the three-argument replace, but registers the fragment under tag so
     * findFragmentByTag can find it later.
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
     * Entering from the right, used when tabSelect moved to a higher tab ordinal.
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

    /**
     * Entering from the left, used when tabSelect moved to an equal or lower tab ordinal.
     */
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
     * While a dialog is added, further calls do nothing, so only one error dialog is shown at a
     * time.
     */
    fun showConfirmDialog(strError: String) {
        if (dialog == null || dialog?.isAdded != true) {
            dialog = ConfirmErrorFragment.newInstance(strError)
            dialog?.setConfirmAction(this)
            dialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * Asks the lead detail in the detail pane to fetch new messages; other fragments there are
     * ignored.
     */
    fun reloadDetail() {
        val detailFragment = supportFragmentManager.findFragmentById(R.id.containerDetail)
        if (detailFragment is LeadDetailFragment) {
            detailFragment.newMessage()
        }
    }

    /**
     * Only the two bottom sheet types are shown, both in the nav_host view; any other fragment, or
     * null, is ignored.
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
     * The saved toast appears even when no lead detail is in the detail pane.
     */
    fun reloadJob(jobID: String) {
        val detailFragment = supportFragmentManager.findFragmentById(R.id.containerDetail)
        if (detailFragment is LeadDetailFragment) {
            detailFragment.reloadJob(jobID)
        }
        Util.showToast(
            this@MainActivity, null,
            getString(R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText,
            AppParams.Direction.TOP.ordinal, 0
        )
    }

    fun reloadInbox(candidateDetail: CandidateDetail?) {
        val inboxFragment = supportFragmentManager.findFragmentById(R.id.containerInbox)
        if (inboxFragment is LeadFragment) {
            inboxFragment.reloadInbox(candidateDetail)
        }
    }

    /**
     * Fetches the user profile only when headers are stored. A user id of 0 sends no request and
     * just hides the overlay. Each response goes through the shared observer to showFinger.
     */
    private fun getUserDetail() {
        val headers = mPreferences?.headers
        val userLogin = mPreferences?.currentUser?.user
        val userID = userLogin?.userID ?: 0L
        if (headers != null) {
            if (authViewModel == null) {
                authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
            }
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
     * Starts the fingerprint prompt when the profile's finger_recognize_on value passes
     * Util.isTrue on its string form. Missing keys leave it off, and a malformed profile only logs
     * the exception.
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
     * Loads the company init data. Headers are rebuilt and saved first, so later requests use the
     * current token, device and company. The flags ask the server for settings, menu data,
     * companies, users and alerts. clearListener true skips the overlay, and updateUI then stops
     * after the language and labels.
     */
    fun getDataMenu(isFirstLoad: Boolean, loadInbox: Boolean, clearListener: Boolean) {
        InternalStorage.deleteCandidateDetailStore(applicationContext)
        if (!clearListener) showLoading()
        val token = mPreferences?.loginToken ?: ""
        val companyID = mPreferences?.currentCompany?.id?.toString() ?: ""
        val deviceID = Util.deviceID(applicationContext)
        mPreferences?.removeHeader()
        val headers =
            LanguageUtil.setHeader(
                this@MainActivity, token, deviceID, companyID, mPreferences, mIsTablet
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
        // applicationContext is platform-typed, so a null check compiles; a null context sends an
        // empty folder order.
        params["order_folder"] = if (applicationContext != null) {
            WordUtils.getSortFolder(applicationContext, mPreferences)
        } else {
            ""
        }
        // Phones ask for journey permissions only on clearListener calls; tablets always ask.
        params["get_user_journey_permissions"] = if (!mIsTablet) clearListener else true
        params["get_user_home_page"] = if (mIsTablet) 1 else 0
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this@MainActivity)[CompanyViewModel::class.java]
        }
        // A new observer is attached for each call. A parse failure leaves company null, so only
        // the overlay is hidden. On success the UI is updated, the version is checked, and the
        // agreement modal opens when the environment check passes and the statement asks for it.
        val observer = object : Observer<JsonObject> {
            override fun onChanged(json: JsonObject?) {
                var company: InitCompany? = null
                if (json != null) {
                    try {
                        company = Gson().fromJson(json, InitCompany::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                if (company != null) {
                    updateUI(company, isFirstLoad, loadInbox, clearListener)
                    showUpdateApp()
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

    /**
     * Resets the phone's fixed labels after a language change. The header menu name comes from the
     * string resource named by the default item's keyString and is left unchanged when that gives
     * an empty string.
     */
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
        val menu =
            WordUtils.getStringByIdName(applicationContext, mPreferences?.defaultMenuItem?.keyString ?: "")
        if (StringUtils.isNotEmpty(menu))
            findViewById<TextViewCustomView?>(R.id.tvShowNameMenu)?.text = menu
        findViewById<TextViewSemiBoldCustomView?>(R.id.tvNewCampaign)
            ?.text = getString(R.string.new_campaign)
    }

    /**
     * Applies a fresh init result. It stores it, refreshes the language and labels, picks the
     * current company and registers the push token, then builds either the phone tabs or the
     * tablet header, company list and menu. A company list that is empty sends the user back to
     * login with preferences wiped.
     */
    fun updateUI(companySuper: InitCompany, isFirstLoad: Boolean, loadInbox: Boolean, clearListener: Boolean) {
        DebugLog.d(TAG, "Load company init")
        mPreferences?.setCompanySuper(companySuper)
        mPreferences?.currentUser?.user?.updateAvatarRole(mPreferences, companySuper)
        LanguageUtil.setLanguage(this, mPreferences, false)
        // Update UI
        if (loadInbox) {
            // The lead list sits in the inbox pane on tablets and in containerLead on phones; its
            // sort label is refreshed for the new language.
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
        // clearListener calls only refresh texts; companies, tabs and screens stay untouched.
        if (clearListener) {
            return
        }
        val companies: List<Company> = companySuper.companies?.companies ?: ArrayList()
        if (companies.isEmpty()) {
            hideLoading()
            AppPreferenceManager.removeAppPreferences(applicationContext)
            ActivityUtil.callActivity(this@MainActivity, LoginActivity::class.java, true)
            return
        }
        mPreferences?.setMenuData(companySuper.menuData)

        // Admins (viewAdmin 1) keep every company; other users keep only those whose hasPermission
        // passes Util.isTrue.
        val listFilter = companies.filter {
            if (mPreferences != null && mPreferences?.viewAdmin == 1) {
                return@filter true
            }
            Util.isTrue(it.hasPermission?.toString())
        }.toMutableList()

        // Permitted companies only, even for admins. For example an admin with A (permitted) and B
        // (not) gets [A, B] above and [A] here.
        val listFilterPermission = listFilter.filter {
            Util.isTrue(it.hasPermission?.toString())
        }

        // The stored company stays when a company in the list has the same logo, name (both
        // ignoring case) and id. Otherwise the first permitted company becomes current; with none
        // permitted the stored one is left as it is.
        if (mPreferences?.currentCompany != null) {
            val currentCompany = mPreferences?.currentCompany
            var setFirstCompany = true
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
        // Registers this device's push token for the chosen company, fetching a token first if
        // none is stored.
        switchCurrentCompany(mPreferences?.currentCompany)
        val oliviaAssistOn = companySuper.companySettings?.oliviaAssistOn ?: ""
        if (!mIsTablet) {
            showHideMyCalendar()
            showHideMyJob()
            // A first load opens the assist or job screen, and also fetches the user profile on
            // the very first pass only.
            if (isFirstLoad) {
                showOliviaAssist(oliviaAssistOn)
                if (mIsFirstLoad) {
                    getUserDetail()
                }
                mIsFirstLoad = false
            }
            setOliviaAssistAvatar()
            setHeaderMcHire()
            // A reload refreshes whichever screen is in the container in the same way as the
            // offline screen's reload.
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
                        if (mPreferences?.viewAdmin == 1 && mPreferences?.viewAsUser == null) {
                            showOliviaAssist(oliviaAssistOn)
                            // Leaves the let block, so an admin without a view-as user never has
                            // the calendar refreshed.
                            return@let
                        }
                        // Refresh calendar
                        try {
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
            // Tablet: the view-as pane is rebuilt, and superusers refetch the current company in
            // the background.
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
                override fun setCompanySelected(company: Company) {
                    setTitleToolbarName(company?.accountName, company?.logoUri)
                }

                override fun onCompanyClick(company: Company) {
                    hideCompanyMenu()
                    switchCurrentCompany(company)
                }
            })
            replaceFragment(R.id.containerCompany, companyListFragment, false)
            // Only calls that ask for the inbox rebuild the left pane.
            if (loadInbox) {
                replaceMenu()
            }
        }
        // The assist entry is shown only when the setting passes Util.isTrue; a missing setting
        // gives "" and hides it.
        if (!Util.isTrue(oliviaAssistOn.toString())) {
            showHideAssist(false)
        } else {
            showHideAssist(true)
        }
        showNotification(false)
        // On phones a launch with a candidate opens that candidate's detail over the footer once,
        // using the push candidate id stored in createInit, and then clears the id so later
        // reloads do not open it again.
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
                ), true, R.id.containerNoFooter
            )
            mCadidateID = 0L
        }
    }

    /**
     * Registers the push token for a company. With no regId stored it first fetches the FCM token,
     * stores it when it is not empty, and calls itself again. With a regId it posts it for the
     * company and user, and skips the post when the company is null or either id is 0.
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
                // A failed task returns above without a retry; only a successful one reaches this
                // point.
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
                if (StringUtils.isNotEmpty(regId) && companyId != 0L && userId != 0L) {

                    // Body of the registration post; mobile_type is 0 and is_fcm_token is 1 for
                    // every call.
                    val mPushToken = HashMap<String, Any>()
                    mPushToken["company_id"] = companyId
                    mPushToken["user_id"] = userId
                    mPushToken["registration_id"] = regId!!
                    mPushToken["mobile_type"] = 0
                    mPushToken["is_fcm_token"] = 1

                    // Headers are built fresh here rather than read from preferences.
                    val headers = LanguageUtil.setHeader(
                        this,
                        mPreferences?.loginToken ?: "",
                        Util.deviceID(applicationContext),
                        mPreferences?.currentCompany?.id?.toString() ?: "",
                        mPreferences, mIsTablet
                    )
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

    /**
     * Saved with apply, so the write finishes in the background and a read right after may not see
     * it yet.
     */
    private fun storeRegIdInPref(token: String) {
        val pref = applicationContext.getSharedPreferences("ah_firebase_ai.paradox.olivia", MODE_PRIVATE)
        val editor = pref?.edit()
        editor?.putString("regId", token)
        editor?.apply()
    }

    /**
     * With assist off, the job tab is shown with a MenuFragment for the token candidate (the push
     * candidate's detail is opened by updateUI). With assist on, the assist screen opens
     * only when headers are stored; otherwise the current screen stays.
     */
    private fun showOliviaAssist(isShowAssit: Any) {
        // The setting arrives as Any, so its string form is what Util.isTrue checks.
        if (!Util.isTrue(isShowAssit.toString())) {
            tabSelect(R.id.tab_job)
            fragmentToRootNoStack(MenuFragment.newInstance(mCadidateIDToken), false)
        } else {
            if (mPreferences?.headers != null) {
                tabSelect(R.id.tab_assist)
                fragmentToRootNoStack(AssistFragment.newInstance(), false)
            }
        }
    }

    /**
     * Sets the header for a menu. Filter menus (location, group, start key, source, referred by,
     * job, stage and campaigns) show the name split on "-": "Location-North" gives "Location - "
     * and "North", and "A-B-C" gives "A - B - " and "C". A name with no dash, or a null name,
     * shows the plain name view instead. Other menus show their name, plus a count badge when the
     * count is above 0.
     */
    fun setToolBarShow(menuObject: MenuObject?, inboxType: Int) {
        findViewById<LinearLayout>(R.id.llRightBar)?.setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.GONE)
        if(menuObject != null) {
            if (inboxType == MenuItem.MENU_LOCATION.value
                || inboxType == MenuItem.MENU_GROUP.value
                || inboxType == MenuItem.MENU_START_KEY.value
                || inboxType == MenuItem.MENU_SOURCE.value
                || inboxType == MenuItem.MENU_REFERREDBY.value
                || inboxType == MenuItem.MENU_VIEW_BY_JOB.value
                || inboxType == MenuItem.MENU_STAGE.value
                || inboxType == MenuItem.MENU_CAMPAIGNS.value
            ) {
                findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llShowFilter)?.setVisibility(View.VISIBLE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setVisibility(View.VISIBLE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setVisibility(View.VISIBLE)
                // Splitting keeps the spaces around each dash and trailing empty parts are
                // dropped, so "Loc - N" gives "Loc " and " N". With four or more parts only the
                // first three are used.
                val mListStringSplit : Array<String>? = menuObject.name?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()

                if(mListStringSplit != null && mListStringSplit.size == 2){
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setText(mListStringSplit[0] + " - ")
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setText(mListStringSplit[1])
                }else if(mListStringSplit != null && mListStringSplit.size > 2){
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setText(mListStringSplit[0] + " - " + mListStringSplit[1] + " - ")
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setText(mListStringSplit[2])
                }else{
                    findViewById<LinearLayout>(R.id.llShowFilter)?.setVisibility(View.GONE)
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setVisibility(View.GONE)
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setVisibility(View.GONE)
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.setVisibility(View.VISIBLE)
                }
            }else {
                findViewById<LinearLayout>(R.id.llShowFilter)?.setVisibility(View.GONE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setVisibility(View.GONE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setVisibility(View.GONE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.setVisibility(View.VISIBLE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.text = menuObject.name
            }
            if (inboxType != MenuItem.MENU_LOCATION.value
                && inboxType != MenuItem.MENU_GROUP.value
                && inboxType != MenuItem.MENU_START_KEY.value
                && inboxType != MenuItem.MENU_SOURCE.value
                && inboxType != MenuItem.MENU_REFERREDBY.value
                && inboxType != MenuItem.MENU_VIEW_BY_JOB.value
                && inboxType != MenuItem.MENU_STAGE.value
                && inboxType != MenuItem.MENU_CAMPAIGNS.value
                && menuObject.count > 0
            ) {
                findViewById<LinearLayout>(R.id.llNumberCountBar)?.setBackgroundResource(menuObject.typeMenu)
                // Counts under 10 are padded with a space on each side, so 7 shows as " 7 " while
                // 12 shows as "12".
                if (menuObject.count < 10) {
                    findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(" " + NumberUtil.getFormatedNumber(menuObject.count.toString()) + " ")
                }else{
                    findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(NumberUtil.getFormatedNumber(menuObject.count.toString()))
                }
                findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.VISIBLE)
            }
        }
        // Runs last, so a non-empty string resource for the item's keyString replaces the name
        // written above.
        setTextComponent()
    }

    /**
     * Tablet only: a positive count shows the badge, with single digits padded as in
     * setToolBarShow; 0 or less hides it, and null changes nothing.
     */
    fun setCountNumber(number: Int?) {
        if (mIsTablet) {
            if (number != null) {
                if (number > 0) {
                    findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.VISIBLE)
                    if (number < 10) {
                        findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(" " + NumberUtil.getFormatedNumber(number.toString()) + " ")
                    }else{
                        findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(NumberUtil.getFormatedNumber(number.toString()))
                    }
                } else {
                    findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Sets the header's company name and logo. Phones show either the logo or the name. Tablets
     * show both, the logo through Glide with an error image. The arrow that opens the company list
     * is hidden when there is at most one company.
     */
    fun setTitleToolbarName(titleToolbarName: String?, logoCompany: String?) {
        if (Util.isEmpty(titleToolbarName))return

        val companies = mPreferences?.companySuper?.companies?.companies ?: ArrayList()

        findViewById<LinearLayout>(R.id.llRightBarMain)?.setVisibility(View.VISIBLE)
        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = View.VISIBLE
        // When the title is empty by StringUtils.isEmpty, the first company's name is used, or an
        // empty string when there are no companies.
        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text = if (StringUtils.isEmpty(titleToolbarName)) companies.firstOrNull()?.name.orEmpty() else titleToolbarName
        val countNameTitle = if (Util.isNotNull(findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text)) findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text.toString().length else 0
        findViewById<ImageView>(R.id.imgArrowDown)?.visibility = (View.VISIBLE)
        if (!mIsTablet) {
            if (logoCompany != null && !"".equals(logoCompany, ignoreCase = true)) {
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.VISIBLE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = View.GONE
                ImageUtil.setImageView(findViewById<ImageView>(R.id.imgCompanyLogo), logoCompany)
            } else if (countNameTitle > 0) {
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.GONE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = (View.VISIBLE)
                // Long titles are split over two lines, the second one shortened with an ellipsis
                if (countNameTitle >= 22) {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.let {
                        // With a 30-character title, line one is characters 0 to 20 and line two
                        // characters 21 to 29. With 50 characters, line two would be 29
                        // characters, so it is cut to 21 and "..." is added.
                        val stringLineOneTitle = it.text.toString().substring(0, 21)
                        var stringLineTwoTitle = it.text.toString().substring(21, countNameTitle)
                        if (stringLineTwoTitle.length >= 21) {
                            stringLineTwoTitle = stringLineTwoTitle.substring(0, 21) + "..."
                        }
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text = String.format(getString(R.string.concat_text), stringLineOneTitle, stringLineTwoTitle)
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.maxLines = 2
                    }
                }
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.isClickable = true
            } else {
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.VISIBLE
            findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = View.VISIBLE

            if (logoCompany != null && !"".equals(logoCompany, ignoreCase = true)) {
                findViewById<View>(R.id.viewLineBarLogo)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgCompanyLogo)?.let {
                    Glide.with(applicationContext)
                            .load(WordUtils.urlMedia(logoCompany))
                            .apply(RequestOptions().error(R.mipmap.image_error_load))
                            .into(it)
                }
            } else {
                findViewById<View>(R.id.viewLineBarLogo)?.visibility = View.GONE
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.GONE
            }

            if (countNameTitle > 0) {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.setVisibility(View.VISIBLE)
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.setClickable(true)
            }
        }

        // With the arrow hidden, showBannerCompany does nothing, so single-company users cannot
        // open the list.
        if (companies.size <= 1) {
            findViewById<ImageView>(R.id.imgArrowDown)?.visibility = (View.GONE)
        }

        findViewById<LinearLayout>(R.id.llNumberCountBarMain)?.setVisibility(View.GONE)
        // INVISIBLE rather than GONE, so the list keeps its layout space while hidden.
        findViewById<LinearLayout>(R.id.llMenuOptionListCompany)?.visibility = View.INVISIBLE
    }

    /**
     * Set the logo of white label customers by company id
     */
    private fun whiteLabelLogo(companyID: Long) {
        // Three groups of company ids in AppParams each map to a fixed image file name after the
        // environment's amazonUrl; any other id gives "".
        val currentLogo = "" + if (companyID in AppParams.PEOPLE_SCOUT)
            mPreferences?.environmentObject?.amazonUrl + "PeopleScout_logo.png"
        else if (companyID in AppParams.AMERICA_EXPRESS) {
            mPreferences?.environmentObject?.amazonUrl + "ags_logo_2018.jpg"
        } else if (companyID in AppParams.SMASH_FLY) {
            mPreferences?.environmentObject?.amazonUrl + "smashfly_logo.png"
        } else {
            ""
        }

        // Without a mapped image, ids in one more AppParams group get a bundled drawable and all
        // others the default app logo.
        if ("".equals(currentLogo, ignoreCase = true)) {
            if (companyID in AppParams.MCHIRE) {
                findViewById<ImageView>(R.id.imgLogo)?.setImageResource(R.drawable.ic_mchire_logo)
            } else {
                findViewById<ImageView>(R.id.imgLogo)?.setImageResource(R.mipmap.logo)
            }
        } else {
            ImageUtil.setImageView(findViewById(R.id.imgLogo), currentLogo)
        }

        // Runs last, so the environment check overrides any logo chosen above.
        if (EnvironmentUtil.isMcHire()) {
            findViewById<ImageView>(R.id.imgLogo)?.setImageResource(R.drawable.ic_mchire_logo)
        }

    }

    /**
     * Fetches the current company for superusers and stores it as current when the response
     * succeeds. A failure keeps the old one. Only the busy flag is set, so no overlay appears.
     * Retrofit on Android runs these callbacks on the main thread.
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
        // The arrow's visibility is the gate, so with at most one company this does nothing.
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
        // The no-footer container is brought to the front first so the form opens above the
        // footer. After a candidate is saved the inbox is reopened. Action 0 reloads the list with
        // the candidate passed in (null from addCandidate), 1 does nothing more, 2 opens the
        // scheduling flow with action type 15, and any other value opens the outbound dialog.
        bringToFrontNoFooter()

        val fmAddCandidate = CandidateUpdateFragment.newInstance()
        fmAddCandidate.setOnClickAddCandidate(object : CandidateUpdateFragment.OnClickAddCandidate {
            override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
                mPreferences?.inboxMenuItem?.apply {
                    replaceViewInbox(this, AppParams.MenuItem.MENU_INBOX.value, "", null)
                }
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
        // A null lead opens nothing.
        if (lead != null) {
            val fmInterView = AssistFragment.newInstance(false, lead, actionType, json, false)
            // On a phone the scheduling's screens (attendees, prep, settings, type sheet) open in this activity's
            // containers, so it opens in one of them too, under them rather than as a dialog over them.
            if (mIsTablet) fmInterView.show(supportFragmentManager, "")
            else FragmentUtil.callFragmentByResId(this, fmInterView, R.id.containerMain)
        }
    }

    /**
     * Method show fragment out bound
     */
    fun showOutBound(lead: CandidateDetail?) {
        // Opens the outbound dialog with action type 19 and true. On success, actions 4 to 6 show
        // the generic saved text and any other action shows the value sent back; for example
        // action 5 shows the saved text and action 3 shows valueChange.
        if (lead != null) {
            val fmOutBound = OutBoundFragment.newInstance(lead, 19, true)
            fmOutBound.setListenerOutBound(object : ActionLeadListener {
                override fun onSuccess(isReset: Boolean, action: Int, valueChange: String?) {
                    if (4 > action || 6 < action) {
                        Util.showToast(this@MainActivity, null, valueChange, R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    } else {
                        Util.showToast(this@MainActivity, null, getString(R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
                    }
                }

                // The dialog's failure only hides the overlay; it shows no message.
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
        // Removes the four helper fragments by tag, allowing state loss, then asks
        // FragmentUtil.popBackStack to pop to the campaign type tag.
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
        // Found through supportFragmentManager but removed through the manager given; every caller
        // here passes supportFragmentManager.
        val fragmentByTag = supportFragmentManager.findFragmentByTag(tag)
        if (fragmentByTag != null) {
            try {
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
        // Pops once per back stack entry, then selects the candidates tab and slides a fresh inbox
        // list in from the left inside containerNoHeader. The inbox count is copied to countMenu
        // before the list is created.
        val fragmentManager = supportFragmentManager

        for (i in 0 until fragmentManager.backStackEntryCount) {
            FragmentUtil.popBackStack(fragmentManager, null, null)
        }
        tabSelect(R.id.menuTabInbox)
        mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
        mPreferences?.defaultMenuItem?.also {
            mPreferences?.countMenu = it.count
            replaceFragmentFromLeft(R.id.containerNoHeader, LeadFragment.newInstance(it, AppParams.MenuItem.MENU_INBOX.value, true), true)
        }

    }


    /**
     * Open my job tab
     */
    private fun jobsTab() {
        // Does nothing when the jobs tab is already selected or while loading.
        if (mCurrentNavigation != AppParams.TabNavigation.MY_JOB.ordinal && !mIsLoading) {
            tabSelect(R.id.menuTabJob)

            controlNavigation(R.id.container, MyJobFragment.newInstance(), true)
        }
    }

    /**
     * Opens the job screen for a given id and job id. It always animates from the right, whatever
     * the tab direction.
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
        // Clears the no-header container so the menu in the main container is not covered, then
        // opens the menu with the tab direction animation.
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
        // Clears the back stack on phones and puts a new menu in the container without animation;
        // the candidates tab highlight is not changed.
        if (!mIsLoading) {
            callFragmentOnActivityFromLeft(MenuFragment.newInstance())
        }
    }

    /**
     * Refresh the lead detail when a push arrives for the current lead
     */
    private fun showPush(candidateID: Long) {
        // The notification is hidden in every case. The badge is cleared and data refreshed only
        // on phones, and only when the open detail is of this same candidate.
        showNotification(false)
        if (!mIsTablet) {
            // Searches every fragment for the last lead detail rather than one container, so a
            // detail anywhere in the stack is found.
            val fm = supportFragmentManager.fragments.lastOrNull { it is LeadDetailFragment }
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
        // The header name comes from FragmentUtil.inboxTypeName for the status.
        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.apply {
            text = FragmentUtil.inboxTypeName(applicationContext, status)
        }
    }

    /**
     * === Set Olivia Assist ===
     */
    fun setOliviaAssistAvatar() {
        // Uses the current company's AI logo, else the company settings one, else an empty string.
        findViewById<LinearLayout>(R.id.llAssist)?.visibility = View.VISIBLE
        val aiLogoUrl = mPreferences?.currentCompany?.aiLogoUri ?: mPreferences?.companySuper?.companySettings?.aiLogoUri ?: ""
        ImageUtil.setImageView(findViewById(R.id.imgAssist), aiLogoUrl)
    }

    /**
     * Method to setting highlight when selected from tabs
     */
    private fun hightLightTab(tvTab: TextView?, drawable: Int, isHighLight: Boolean) {
        // The assist tab is styled through its circle background and the others through a tinted
        // top icon. Both load a font from assets on every call.
        if (tvTab != null && tvTab.id == R.id.menuTabAssist) {
            setOliviaAssistAvatar()
            if (isHighLight) {
                tvTab.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorMenuInbox))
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
        if (!Util.isTrue(isOn.toString())) {
            showHideAssist(false)
        }
    }

    /**
     * Method hidden push badge counter
     */
    fun hiddenPushBadge() {
        // Clears the launcher badge and resets the bell icons, unless a stored push candidate or
        // unread count keeps them lit.
        ShortcutBadger.applyCount(applicationContext, 0)
        showNotification(false)
    }

    /**
     * Phone footer setup. The badge is reset only when no push candidate is stored, the assist tab
     * is hidden when its setting is off, and the tab icons are drawn as vector drawables on older
     * platforms.
     */
    private fun initBottomBar() {
        // reset badge
        if (mPreferences?.candidateIDPush == 0L) {
            ShortcutBadger.applyCount(applicationContext, 0)
        }

        showNotification(false)

        val oliviaAssistOn: String = (mPreferences?.companySuper?.companySettings?.oliviaAssistOn ?: "").toString()
        if (!Util.isTrue(oliviaAssistOn)) {
            showHideAssist(false)
        }

        /*
         Vector drawables for the footer tabs on pre-Lollipop devices
         */
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Util.setVectorForPreLollipopTextView(
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox,
                applicationContext, AppParams.Direction.TOP.ordinal, 0, true
        )
        Util.setVectorForPreLollipopTextView(
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs,
                applicationContext, AppParams.Direction.TOP.ordinal, 0, true
        )
        Util.setVectorForPreLollipopTextView(
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu,
                applicationContext, AppParams.Direction.TOP.ordinal, 0, true
        )
    }

    /**
     * Phones toggle the footer assist tab; tablets toggle the header assist button.
     */
    fun showHideAssist(isShow: Boolean) {
        if (!mIsTablet) {
            if (isShow) {
                findViewById<LinearLayout>(R.id.llFooterAssist)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llFooterAssist)?.visibility = View.GONE
            }
        } else {
            if (isShow) {
                findViewById<LinearLayout>(R.id.llOliviaAssist)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llOliviaAssist)?.visibility = View.GONE
            }
        }
    }

    /**
     * && binds tighter than ||, so the calendar tab is hidden when an admin is not viewing as a
     * user, or when the settings are missing or isShowCalendar is false.
     */
    fun showHideMyCalendar() {
        if (!mIsTablet) {
            if (mPreferences != null && mPreferences!!.viewAdmin == 1 && mPreferences!!.viewAsUser == null || !(mPreferences != null && mPreferences!!.companySuper != null && mPreferences!!.companySuper!!.companySettings != null && mPreferences!!.companySuper!!.companySettings!!.isShowCalendar)) {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar)?.visibility = View.GONE
            } else {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shown only when the company settings exist and isMyJobOn is true.
     */
    fun showHideMyJob() {
        if (!mIsTablet) {
            if (mPreferences != null && mPreferences!!.companySuper != null && mPreferences!!.companySuper!!.companySettings != null && mPreferences!!.companySuper!!.companySettings!!.isMyJobOn) {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob)?.visibility = View.VISIBLE
            } else {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob)?.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a clicked id to a tab, stores it and highlights only that tab. An id outside the four
     * groups keeps mCurrentNavigation, so the direction becomes LEFT. For example moving from
     * ordinal 0 to 2 gives RIGHT, and from 2 back to 0 gives LEFT. The no-header container is then
     * made not clickable.
     */
    fun tabSelect(tabInt: Int) {
        val previousNavigation = mCurrentNavigation
        when (tabInt) {
            R.id.tvFooterMyCalendar, R.id.inboxTabRl -> {
                mCurrentNavigation = AppParams.TabNavigation.MY_CALENDAR.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, true)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, false)
            }
            R.id.tvFooterCandidates, R.id.menuTabInbox, R.id.tab_job, R.id.navMenu -> {
                mCurrentNavigation = AppParams.TabNavigation.CANDIDATE.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, true)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, false)
            }
            R.id.tvFooterAssist, R.id.aiTabRl, R.id.tab_assist -> {
                mCurrentNavigation = AppParams.TabNavigation.ASSIST.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, true)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, false)
            }
            R.id.tvFooterMyJob, R.id.menuTabJob -> {
                mCurrentNavigation = AppParams.TabNavigation.MY_JOB.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, true)
            }
        }
        // Navigating to a tab further along slides in from the right
        mDirectionNavigation = if (previousNavigation < mCurrentNavigation) {
            AppParams.Direction.RIGHT.ordinal
        } else {
            AppParams.Direction.LEFT.ordinal
        }
        setFrameNoHeaderClickAble(false)

    }

    /**
     * Fills the header or menu with the user's short name and, while viewing as another user, that
     * user's photo. With no photo it shows the user's short name, or the first letter of the name.
     * On phones it also sets the avatar; on tablets it sets the role and the view-as icon.
     */
    fun setHeaderMcHire() {
        val user = mPreferences?.currentUser?.user
        val viewAsUser = mPreferences?.viewAsUser?.user
        val isViewAsUser = viewAsUser != null

        if (mIsTablet) {
            findViewById<LinearLayout>(R.id.llMenuViewAsUserPhoto)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llHeaderViewAsUserPhoto)?.visibility = View.GONE
        }
        val userName = user?.shortName ?: ""

        if (mIsTablet) {
            findViewById<TextViewSemiBoldCustomView>(R.id.tvMenuUserName)?.text = userName
        } else {
            findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderUserName)?.text = userName
        }

        if (isViewAsUser) {
            if (mIsTablet) {
                findViewById<LinearLayout>(R.id.llMenuViewAsUserPhoto)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llHeaderViewAsUserPhoto)?.visibility = View.VISIBLE
            }
            if (Util.isEmpty(viewAsUser?.avatarUri)) {
                if (mIsTablet) {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.visibility = View.VISIBLE
                    findViewById<CircleImageView>(R.id.imgViewAsUserPhoto)?.visibility = View.GONE
                } else {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.visibility = View.VISIBLE
                    findViewById<CircleImageView>(R.id.imgHeaderViewAsUserPhoto)?.visibility = View.GONE
                }
                if (!Util.isEmpty(viewAsUser?.shortName)) {
                    if (mIsTablet) {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.text = viewAsUser?.shortName ?: ""
                    } else {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.text = viewAsUser?.shortName ?: ""
                    }
                } else {
                    if (mIsTablet) {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.text = WordUtils.getFirstCharString(viewAsUser?.name ?: "")
                    } else {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.text = WordUtils.getFirstCharString(viewAsUser?.name ?: "")
                    }
                }
            } else {
                if (mIsTablet) {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.visibility = View.GONE
                    findViewById<CircleImageView>(R.id.imgViewAsUserPhoto)?.visibility = View.VISIBLE
                    ImageUtil.setImageView(findViewById<CircleImageView>(R.id.imgViewAsUserPhoto), viewAsUser?.avatarUri)
                } else {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.visibility = View.GONE
                    findViewById<CircleImageView>(R.id.imgHeaderViewAsUserPhoto)?.visibility = View.VISIBLE
                    ImageUtil.setImageView(findViewById<CircleImageView>(R.id.imgHeaderViewAsUserPhoto), viewAsUser?.avatarUri)
                }
            }
        } else {
            val username: String = user?.shortName ?: ""
            if (mIsTablet) {
                findViewById<LinearLayout>(R.id.llMenuViewAsUserPhoto)?.visibility = View.GONE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvMenuUserName)?.text = username
            } else {
                findViewById<LinearLayout>(R.id.llHeaderViewAsUserPhoto)?.visibility = View.GONE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderUserName)?.text = username
            }
        }

        if (!mIsTablet) {
            ImageUtil.setAvatar(user?.avatarUri, findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderUserName), findViewById<CircleImageView>(R.id.imgHeaderUserName))
            showNotification(false)
        } else {
            // Without admin permission, the user's profile type and role are overwritten with the
            // role from the init data.
            if (!Util.isTrue(mPreferences?.companySuper?.companySettings?.hasAdminPermission?.toString())) {
                if (user?.profile != null) {
                    val userProfile = user.profile
                    userProfile?.userType = mPreferences?.companySuper?.userRole
                    user.profile = userProfile
                }
                user?.role = mPreferences?.companySuper?.userRole
            }
            // The view-as icon is hidden unless a view-as user is set or the user is an admin by
            // isAdmin.
            if (mPreferences?.viewAsUser == null && (user == null || !user.isAdmin(mPreferences))) {
                findViewById<ImageView>(R.id.imgMenuViewAsUser)?.visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.imgMenuViewAsUser)?.visibility = View.VISIBLE
            }
        }
    }

    fun showSlideMenu() {
        // supportFragmentManager is platform-typed, so the null-safe call compiles.
        val fragmentManager: FragmentManager? = supportFragmentManager ?: null
        fragmentManager?.let {
            val menuFragment: MenuFragment = MenuFragment.newInstance()
            menuFragment.show(it, "")
        }
    }

    /**
     * Needs a default menu item; without one no search opens. The listener is set through a static
     * setter on SearchFragment.
     */
    fun showSearchMenu(){
		val defaultMenuItem: MenuObject? = mPreferences?.defaultMenuItem
        defaultMenuItem?.let {
            val searchFragment: SearchFragment = SearchFragment.Companion.newInstance(defaultMenuItem)
            SearchFragment.setSearchListener(this)
            searchFragment.show(supportFragmentManager, searchFragment.tag)
        }
    }


    /**
     * Sets the bell icons. The unread count comes from the "unread" key (any case) of the
     * countAlert map; for example {"unread": "3"} gives 3. The icons show active when that count
     * or the push candidate is non-zero and isRead is false. The inbox bell is hidden while a
     * CampaignsFragment is in the container.
     */
    fun showNotification(isRead: Boolean) {
        var countNotification = 0
        if (mPreferences?.companySuper?.countAlert is LinkedTreeMap<*, *>) {
            val categoryLink: Map<*, *> = mPreferences?.companySuper?.countAlert as LinkedTreeMap<*, *>
            for ((k, v) in categoryLink) {
                val key = k?.toString()?:""
                if (key.equals("unread", true)) {
                    countNotification = NumberUtil.convertIntSafe(v?.toString())
                }
            }
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        findViewById<ImageView>(R.id.imgInboxNotification)?.visibility = if (fragment !is CampaignsFragment) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imgHeaderNotification)?.visibility = View.VISIBLE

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

    /**
     * Showing only reveals the new campaign button; hiding also shows add candidate again.
     */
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

    /**
     * Hidden when the company setting to turn off adding candidates passes Util.isTrue.
     */
    private fun showAddCandidateView() {
        findViewById<LinearLayout>(R.id.llInboxAddCandidate)?.visibility =
            if (Util.isTrue(mPreferences?.companySuper?.companySettings?.disableAddCandidateOn)) View.GONE else View.VISIBLE
    }

    /**
     * Calls hideLoading first, which cancels any earlier timeout, so only one is ever pending. The
     * overlay is brought to the front and the flag set. The timer fires on its own thread, so
     * hiding is posted to the UI thread.
     */
    fun showLoading() {
        hideLoading()
        findViewById<View>(R.id.layoutLoadingMain)?.bringToFront()
        findViewById<View>(R.id.layoutLoadingMain)?.visibility = View.VISIBLE
        Util.showLoading(findViewById<LinearLayout?>(R.id.llLoadingView), findViewById<AVLoadingIndicatorView?>(R.id.loadingView))

        mIsLoading = true
        // Time out the loading state after 15 seconds
        mTimer = Timer()
        mTimer?.schedule(15000L) {
            runOnUiThread { hideLoading() }
        }
    }

    /**
     * Shows only the spinner: the full overlay and mIsLoading are left alone, but the timeout
     * still calls the full hideLoading.
     */
    fun showLoadingOnly() {
        Util.showLoading(findViewById<LinearLayout?>(R.id.llLoadingView), findViewById<AVLoadingIndicatorView?>(R.id.loadingView))
        // Time out the loading state after 15 seconds
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(15000L) {
            runOnUiThread { hideLoading() }
        }
    }

    /**
     * Hides the overlay and spinner, clears the flag and cancels the pending timeout.
     */
    fun hideLoading() {
        findViewById<View>(R.id.layoutLoadingMain)?.visibility = View.GONE
        Util.hideLoading(this, findViewById<LinearLayout?>(R.id.llLoadingView), findViewById<AVLoadingIndicatorView?>(R.id.loadingView))
        mIsLoading = false
        // Cancel the pending loading timeout
        mTimer?.cancel()
    }

    /**
     * Sets the flag with no visible loading. The timeout runs removeSetLoading on the timer
     * thread, which only clears the flag and cancels the timer.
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

    /**
     * Uses the caller's views and sets the flag, but starts no timeout, so only a matching hide
     * call clears it.
     */
    fun showLoading(linearLayout: LinearLayout, loadingView: AVLoadingIndicatorView) {
        Util.showLoading(linearLayout, loadingView)

        mIsLoading = true
    }

    /**
     * A null layout leaves both the views and the flag as they are.
     */
    fun hideLoading(linearLayout: LinearLayout?, loadingView: AVLoadingIndicatorView) {
        linearLayout?.let {
            Util.hideLoading(this, linearLayout, loadingView)
            mIsLoading = false
        }
    }

    /**
     * Flag only: no views and no timer.
     */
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
     * Clears the phone back stack, then replaces the container without recording an entry. If
     * commit throws IllegalStateException, the same replace is rebuilt and committed with state
     * loss allowed; a second failure is only logged.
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

    /**
     * Slides the given fragment into the container from the left; tag is not passed on.
     */
    fun replace(fragmentTo: Fragment, tag: String) {
        replaceFragmentFromLeft(R.id.container, fragmentTo, true)
    }

    /**
     * Puts a new menu in the container without animation.
     */
    fun replace() {
        replaceFragment(R.id.container, MenuFragment.newInstance(), false)
    }

    /**
     * Adds the fragment on top with a back stack entry. When commit throws, the retry replaces the
     * container instead of adding and records no back stack entry.
     */
    fun callFragmentOnActivityByResId(fragmentTo: Fragment, isEffect: Boolean, resID: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (isEffect) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)

        }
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
                fragmentTransaction.replace(resID, fragmentTo)
                fragmentTransaction.commitAllowingStateLoss()
            } catch (exptionAllow: IllegalStateException) {
                DebugLog.e(TAG, exptionAllow.message ?:"")
            }
        }

    }

    /**
     * Enter and exit use no animation; only popping slides down. A back stack entry is recorded
     * under tag when saveBackStack is true.
     */
    fun callFragmentSlideUpOnActivityByResId(fragmentTo: Fragment, isEffect: Boolean, resID: Int, saveBackStack: Boolean, tag: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (isEffect) {
            fragmentTransaction.setCustomAnimations(0, 0, R.anim.bottom_up, R.anim.bottom_down)
        }
        fragmentTransaction.add(resID, fragmentTo)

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

    /**
     * Clears the phone back stack, then replaces the container. The retry after
     * IllegalStateException allows state loss.
     */
    fun callFragmentOnActivityNoBackByResId(fragmentTo: Fragment, isEffect: Boolean, resID: Int) {
        removeAllFragmentOnBackStack()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (isEffect) {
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

    /**
     * Removes every child view of containerNoHeader, which clears whatever was drawn over the main
     * container.
     */
    private fun bringToFrontContainer() {
        findViewById<FrameLayout?>(R.id.containerNoHeader)?.removeAllViews()
    }

    /**
     * Clears the child views of both overlay containers.
     */
    fun bringToEndContainer() {
        findViewById<FrameLayout?>(R.id.containerNoHeader)?.removeAllViews()
        findViewById<FrameLayout?>(R.id.containerNoFooter)?.removeAllViews()
    }

    /**
     * Whatever is in the container, the back stack is cleared and the new fragment replaces it
     * without animation.
     */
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
     * Phones only; tablets keep every fragment. For each fragment the back stack is popped and
     * that fragment removed. A commit that throws is logged and the loop goes on.
     */
    fun removeAllFragmentOnBackStack() {
        if (!mIsTablet) {
            supportFragmentManager.fragments.forEach { fragment ->
                try {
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

    /**
     * Only opens LoginActivity; stored preferences are not removed here, unlike the auth branch of
     * onFailCode.
     */
    fun logout() {
        ActivityUtil.callActivity(this, LoginActivity::class.java, true)
    }

    /**
     * Sets whether the no-footer container takes clicks.
     */
    fun setFrameClickAble(isSet: Boolean) {
        val frameLayout = findViewById<FrameLayout>(R.id.containerNoFooter)
        frameLayout?.isClickable = isSet
    }

    /**
     * Sets whether the no-header container takes clicks; tabSelect turns it off on every tab
     * change.
     */
    fun setFrameNoHeaderClickAble(isSet: Boolean) {
        val frameLayout = findViewById<FrameLayout>(R.id.containerNoHeader)
        frameLayout?.isClickable = isSet
    }

    /**
     * Asks the server whether this app version needs an update, with headers built without a
     * company id. It runs from onResume and after each successful init load, and each call
     * attaches a new observer.
     */
    private fun getVersionApp() {
        val viewModel = ViewModelProvider(this).get(VersionViewModel::class.java)
        val observer = Observer<JsonObject> {
            if (it != null) {
                try {
                    showUpdateApp(it)
                } catch (ex: Exception) {
                    DebugLog.d(TAG, ex.message ?: "")
                }
            }
        }

        val deviceToken = mPreferences?.getDeviceID() ?: ""
        val token = mPreferences?.getLoginToken() ?: ""

        val header: HashMap<String, Any> = LanguageUtil.setHeader(this, token, deviceToken, "", mPreferences, mIsTablet)

        // Fixed version string literal sent with the request.
        val versionApp = "1.2.9"
        viewModel.getVersionApp(header, versionApp).observeForever(observer)
    }

    /**
     * Shows the update dialog when the server says is_show and the user has not skipped. A forced
     * update clears the skip flag first: with is_show true and skip stored, it stays hidden unless
     * is_force_updated is true. The dialog is created once and shown only while it is not added.
     */
    private fun showUpdateApp(jsonObject: JsonObject) {
        var isShow = false
        var isForcedUpdate = false

        try {
            if (jsonObject.has("is_show")) {
                isShow = jsonObject.get("is_show").asBoolean
            }

            if (jsonObject.has("is_force_updated")) {
                isForcedUpdate = jsonObject.get("is_force_updated").asBoolean
            }

        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        if (isForcedUpdate) {
            mPreferences?.setIsSkipUpdate(false)
        }

        val isSkipUpdate = mPreferences?.isSkipUpdate() ?: false

        if (isShow && !isSkipUpdate) {
            Util.hideKeyboard(this)
            if (mDialogUpdate == null) {
                mDialogUpdate = UpdateAppFragment.newInstance(jsonObject.toString())
            }

            if (mDialogUpdate != null && !mDialogUpdate!!.isAdded) {
                mDialogUpdate?.show(supportFragmentManager, mDialogUpdate?.tag ?: "")
            }
        }
    }

    /**
     * Checks the user's home page segment before opening the inbox. Id 0 opens a plain lead list
     * at once. Otherwise a valid segment loads its details, and an invalid one opens the plain
     * list. Without stored headers no request is sent.
     */
    private fun validateSegment(idSegment: Long) {
        showLoading()
        val params = HashMap<String, Any>()
        val headers = mPreferences?.getHeaders()
        params["company_id"] = mPreferences?.getCurrentCompany()?.id ?: ""

        if (idSegment != 0L) {
            params["segment_id"] = idSegment
            if (mSegmentViewModel == null) {
                mSegmentViewModel = ViewModelProvider(this).get(SegmentViewModel::class.java)
            }

            val observer = Observer<JsonObject> {
                hideLoading()
                if (it != null) {
                    var isValid = false
                    try {
                        if (it.has("is_valid")) {
                            isValid = it.get("is_valid").asBoolean
                        }
                    } catch (ex: Exception) {
                        DebugLog.d(TAG, ex.message ?: "")
                    }

                    if (isValid) {
                        getSegmentDetail(idSegment)
                    } else {
                        replaceFragment(R.id.containerInbox, LeadFragment.newInstance(mCadidateID), false)
                    }
                }
            }

            if (headers != null) {
                mSegmentViewModel?.validateSegment(headers, params)?.observeForever(observer)
            }
        } else {
            replaceFragment(R.id.containerInbox, LeadFragment.newInstance(mCadidateID), false)
        }
    }

    /**
     * Turns a segment into the default menu item: the filter JSON string is parsed into FilterData
     * (null when parsing fails) and the name, key and segments position come from it. The item is
     * then stored, the header set and the inbox list opened with the segment's filter.
     */
    private fun getSegmentDetail(idSegment: Long) {
        showLoading()
        val params = HashMap<String, Any>()
        val headers = mPreferences?.getHeaders()
        params["company_id"] = mPreferences?.getCurrentCompany()?.id ?: ""
        params["with_filter_tooltip"] = 0

        if (mSegmentViewModel == null) {
            mSegmentViewModel = ViewModelProvider(this).get(SegmentViewModel::class.java)
        }

        val observer = Observer<JsonObject> {
            hideLoading()
            var response: SegmentDetail? = null
            if (it != null) {
                try {
                    val gson = Gson()
                    response = gson.fromJson(it, SegmentDetail::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }

            if (response != null) {
                val menuItemData: MenuObject = mPreferences?.getDefaultMenuItem() ?: MenuObject()
                val filterString = response.filterData ?: ""
                var filterData: FilterData? = null
                try {
                    val gson = Gson()
                    filterData = gson.fromJson(filterString, FilterData::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
                menuItemData.filterData = filterData
                menuItemData.segmentDetail = response
                menuItemData.position = AppParams.MenuItem.MENU_SEGMENTS.value
                menuItemData.name = response.name
                menuItemData.keyString = response.name ?: ""
                mPreferences?.setDefaultMenuItem(menuItemData)
                showCampaigns(false)
                setToolBarShow(menuItemData, menuItemData.position)
                replaceViewInbox(menuItemData, menuItemData.position, "", response.filterData ?: "")
            }
        }

        // With no headers, nothing is sent and the overlay stays until its timeout; id 0 hides it
        // at once.
        if (headers != null) {
            if (idSegment != 0L) {
                mSegmentViewModel?.getSegmentDetail(headers, idSegment, params)?.observeForever(observer)
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Empty, so successful repository calls need nothing from this activity.
     */
    override fun onSuccess() {
    }
}
