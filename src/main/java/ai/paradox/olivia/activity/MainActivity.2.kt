package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CircleImageView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.provider.CompanyService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executors
import me.leolin.shortcutbadger.ShortcutBadger

class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs, ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface {

    //REGION DECLARATION
    var mBiometricPrompt: BiometricPrompt? = null
    var mPromptInfo: BiometricPrompt.PromptInfo? = null
    private var mCandidateIDPush: Long = 0
    private var mCompanyService: CompanyService? = null
    private var mCadidateID: Long = 0
    private var mStatus: Int = 0
    private var mCadidateIDToken: Long = 0
    private var mIsShowFinger: Boolean = true
    private var mIsTablet: Boolean = false
    private var mPreferences: AppPreferences? = null
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    private var isFirstSearch: Boolean = true
    //REGION END DECLARATION

    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    // Search result click on tablet
    override fun onItemSearchTabletClick(lead: CandidateDetail) {
        val leadID = NumberUtil.convertLongSafe(lead.id)
        // A missing status is treated as 0.
        val type = FragmentUtil.inboxType(lead.status  ?: 0, Util.isTrue(lead.unsubscribed))
        // Unsubscribed leads go to the unsubscribed menu regardless of their status.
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

        // When oliviaHireOn is set, the inbox always wins over the menu picked from the lead's
        // status or unsubscribe flag.
        if (Util.isTrue(mPreferences?.companySuper?.companySettings?.oliviaHireOn)) {
            mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem
        }

        val menuItem = mPreferences?.defaultMenuItem
        // Without preferences or a default menu item, the lead is not opened.
        if (menuItem != null) {
            InternalStorage.deleteCandidateDetailStore(applicationContext)
            showFilter(false)
            replaceFragment(R.id.containerInbox, LeadFragment.newInstance(menuItem, type, true, leadID, false), false)
        }
    }

    /**
     * A retry without logout reloads the menu in the way that matches the device type.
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
     * Only the tablet layout reacts to a view-as selection.
     */
    override fun viewAsItemtemClick() {
        if (mIsTablet) {
            hiddenViewAsUser()
            getDataMenu(false, true, false)
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Keep the requested UI mode on top of the base configuration
            val uiMode = overrideConfiguration.uiMode
            // setTo copies every field from the base configuration, so the requested uiMode is
            // saved first and written back afterwards.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    private fun createInit() {
        setContentView(R.layout.activity_main)
        mIsTablet = applicationContext.resources.getBoolean(R.bool.is_tablet)
        // Brought to front so the bottom sheet draws above its sibling views.
        findViewById<BottomSheetLayout?>(R.id.bottomSheetMain)?.bringToFront()
        isFirstSearch = true
        ButterKnife.bind(this)
        mCadidateID = intent?.getLongExtra("CANDIDATE_ID_EXTRA", 0) ?: 0
        mStatus = intent?.getIntExtra("STATUS_EXTRA", 0) ?: 0
        mCadidateIDToken = intent?.getLongExtra("CANDIDATE_ID_TOKEN_EXTRA", 0) ?: 0
        // Defaults to true when the extra is absent, but to false when there is no intent at all.
        mIsShowFinger = intent?.getBooleanExtra("IS_SHOW_FINGER_EXTRA", true) ?: false
        // Extras are removed once read, so a later pass over the same intent sees the defaults and
        // does not reapply the candidate, status or fingerprint choice.
        intent?.removeExtra("CANDIDATE_ID_EXTRA")
        intent?.removeExtra("STATUS_EXTRA")
        intent?.removeExtra("CANDIDATE_ID_TOKEN_EXTRA")
        intent?.removeExtra("IS_SHOW_FINGER_EXTRA")
        mPreferences = AppPreferences.getInstance(this)
        // Stored even when it is 0, replacing any earlier value.
        mPreferences?.candidateIDPush = mCadidateID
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
                    // Without the extra the candidate ID is 0, and it is still stored and shown.
                    mCandidateIDPush = intent.getLongExtra("CANDIDATE_ID_EXTRA", 0)
                    mPreferences?.candidateIDPush = mCandidateIDPush
                    showPush(mCandidateIDPush)
                    InternalStorage.deleteCandidateDetailStore(context)
                }
            }
        }

        mCompanyService = RequestProvider.getCompanyService()

        // Tablet layout setup
        if (mIsTablet) {
            ActivityUtil.fillColorImageView(applicationContext, findViewById<ImageView>(R.id.imgMenuViewAsUser), R.color.colorText)
            ActivityUtil.fillColorImageView(applicationContext, findViewById<ImageView>(R.id.imgArrowDown), R.color.colorText)
            findViewById<TextViewSemiBoldCustomView?>(R.id.imgInboxAssist)?.setText(R.string.assist)
            findViewById<TextViewSemiBoldCustomView?>(R.id.imgInboxAssist)?.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorMenuInbox))

            val vectorDrawable: Drawable? = Util.setVectorForPreLollipop(applicationContext, R.drawable.tab_assist)
            findViewById<TextViewSemiBoldCustomView?>(R.id.imgInboxAssist)?.setCompoundDrawablesWithIntrinsicBounds(
                    Util.setTint(vectorDrawable, ContextCompat.getColor(applicationContext, R.color.colorMenuInbox)), null, null, null)

            val params = findViewById<LinearLayout?>(R.id.llRightBarMain)?.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null)
                findViewById<LinearLayout?>(R.id.llRightBarMain)?.layoutParams = params

            // Set Click ViewAsUser
            ViewAsUserFragment.setOnClickItemViewAs(this)
            // Names are lowercased before matching, so these substrings match in any case; with no
            // default item the name is empty, nothing matches and the default is kept.
            val menuName = (mPreferences?.defaultMenuItem?.name ?: "").lowercase()
            if (menuName.contains("referred")
                    || menuName.contains("location")
                    || menuName.contains("group")
                    || menuName.contains("start")
                    || menuName.contains("source")
                    || menuName.contains("jobs")
                    || menuName.contains("campaign"))
                mPreferences?.defaultMenuItem = mPreferences?.inboxMenuItem

            // A status passed in the intent picks the starting menu; a value that maps to none of
            // these menus leaves the default unchanged.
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
                // Reset so the status from the intent is applied only once.
                mStatus = 0
            }

            getDataMenu(true, true, false)
        } else {
            // The current company's logo is used first, then the super company's, else an empty
            // string.
            val logoUri = mPreferences?.currentCompany?.aiLogoUri ?: (mPreferences?.companySuper?.companySettings?.aiLogoUri ?: "")
            ImageUtil.setImageView(findViewById<CircleImageView>(R.id.imgAssist), logoUri)

            val textViewParams = findViewById<TextViewSemiBoldCustomView?>(R.id.tvShowNameMenuMain)?.layoutParams as? LinearLayout.LayoutParams
            if (textViewParams != null) {
                // One third of the screen width, e.g. a 1080 px wide screen gives 360 px.
                textViewParams.width = ViewUtil.getScreenWidth(this) / 3
                findViewById<TextViewSemiBoldCustomView?>(R.id.tvShowNameMenuMain)?.layoutParams = textViewParams
            }

            initBottomBar()

            getDataMenu(true, false, false)
        }

        // Route repository responses to this activity
        RepositoryImplement.setResponseListener(this)

        // Authentication callbacks run on this executor's own thread, not the main thread.
        mBiometricPrompt = BiometricPrompt(this, Executors.newSingleThreadExecutor(),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        when (errorCode) {
                            // The lockout is temporary, so a countdown is shown rather than
                            // logging out.
                            BiometricPrompt.ERROR_LOCKOUT -> countDownLockFinger(30000L, true)//show warning lock too many attempt
                            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                                //lock -> need user confirm password
                                mBiometricPrompt?.cancelAuthentication()
                                logout()
                            }
                            // The negative button returns to login; a user cancel closes the
                            // activity instead.
                            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> logout() // back login
                            BiometricPrompt.ERROR_USER_CANCELED -> finish() // quit app
                        }
                    }
                })

        mPromptInfo = biometricPromptInfo()

        ShortcutBadger.applyCount(applicationContext, 0)

        findViewById<BottomSheetLayout?>(R.id.bottomSheetMain)?.setBottomLayoutScrollListener(object : BottomLayoutScrollListener {
            override fun onDismiss() {

            }

            override fun onScroll(value: Float) {
                // A positive scroll value blends the status bar colour; 0 or below restores white.
                if (value > 0) {
                    ActivityUtil.setAppStatusColorAlpha(this@MainActivity, value)
                } else {
                    ActivityUtil.setAppStatusColor(this@MainActivity, R.color.colorWhite, false)
                }
            }
        })

    }

}
