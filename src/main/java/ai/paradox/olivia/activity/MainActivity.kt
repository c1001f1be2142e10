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

class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs,
    ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface {

    private var agreement: AgreementModalFragment? = null
    var alertDialog: AlertDialog? = null
    private var authViewModel: AuthViewModel? = null
    private var companyViewModel: CompanyViewModel? = null
    private var dialog: ConfirmErrorFragment? = null
    private var mBiometricPrompt: BiometricPrompt? = null
    private var mCadidateID: Long = 0
    private var mCadidateIDToken: Long = 0
    private var mCampaign: Campaign? = null
    private var mCampaignDetail: CampaignDetail? = null
    private var mCampaignObject: List<CampaignTypeObject>? = null
    private var mCandidateIDPush: Long = 0
    private var mCompanyService: CompanyService? = null
    private var mDialogUpdate: BottomSheetDialogFragment? = null
    private var mIsLoading = false
    private var mIsTablet = false
    private var mPreferences: AppPreferences? = null
    private var mPromptInfo: BiometricPrompt.PromptInfo? = null
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    private var mSegmentViewModel: SegmentViewModel? = null
    private var mStatus = 0
    private var mTimer: Timer? = null
    private var observerUser: Observer<JsonObject>? = null
    private var statementViewModel: StatementViewModel? = null
    var timer: CountDownTimer? = null
    private var isFirstSearch = true
    private var mIsSearchFirst = true
    private var mCurrentNavigation = -1
    private var mDirectionNavigation = AppParams.Direction.RIGHT.ordinal
    private var mIsShowFinger = true
    private var mIsFirstLoad = true
    private var mTempForActionEditAddCandidate = -1

    /**
     * Defaults to a no-op so the failure callbacks can invoke it unconditionally.
     */
    internal var onError: () -> Unit = {}

    /**
     * onError runs before loading is hidden and before any screen handling, even if that handling
     * later throws.
     */
    override fun onFailCode(codeError: Int) {
        onError.invoke()
        hideLoading()
        try {
            when (codeError) {
                // Token expiry, authentication and forbidden codes all end the session: login is
                // started first, then the stored preferences are removed.
                AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value, AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value, AppParams.ServerErrorCode.ERROR_CODE_FOBIRTEN.value -> {
                    ActivityUtil.callActivity(
                        this,
                        LoginActivity::class.java,
                        true
                    )
                    AppPreferenceManager.removeAppPreferences(applicationContext)
                }
                else -> {
                    // The last entry in the fragment list is treated as the top fragment; it stays
                    // null when the list is empty.
                    var fragment: Fragment? = null
                    if (supportFragmentManager.fragments.size > 0) {
                        fragment =
                            supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
                    }
                    // A failing MenuFragment is kept and shows a confirm dialog instead of being
                    // removed.
                    if (fragment is MenuFragment) {
                        showConfirmDialog(getString(R.string.an_error_has_occurred_please_try_again_later))
                    } else {
                        // On phones the failed screen is removed before the toast; on tablets it
                        // stays in place.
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
                    // Only a ScheduleFragment in the container has its R.id.view subtree
                    // re-enabled after a failure.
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
            // Any exception while handling the failure is only logged, so an error callback never
            // rethrows.
            DebugLog.d(
                TAG,
                e.message ?: ""
            )
        }
    }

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
                // A null message falls back to the generic error text.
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
            // The raw message is logged, or an empty string when null.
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

    override fun onFailCodeJson(response: Response<JsonObject?>) {
        hideLoading()
        try {
            val codeError = response.code()
            when (codeError) {
                // The same three codes send the user to login, but unlike onFailCode the
                // preferences are not cleared here and onError is not invoked.
                AppParams.ServerErrorCode.ERROR_CODE_EXPIRE_TOKEN.value, AppParams.ServerErrorCode.ERROR_CODE_AUTHEN.value, AppParams.ServerErrorCode.ERROR_CODE_FOBIRTEN.value -> {
                    ActivityUtil.callActivity(
                        this,
                        LoginActivity::class.java,
                        true
                    )
                }
                else -> {
                    var messageError = ActivityUtil.getString(
                        this,
                        R.string.an_error_has_occurred_please_try_again_later
                    )

                    //get message error
                    try {
                        val jsonResult = response.errorBody()
                        // A missing error body becomes "", which JSONObject rejects with a
                        // JSONException, so the generic message set above is kept.
                        val errorString = jsonResult?.string() ?: ""
                        val dataResult = JSONObject(errorString)

                        if (dataResult.has("errors")) {
                            val jError = dataResult.getJSONArray("errors")
                            var o: JSONObject
                            val size = jError.length()
                            // Every entry is scanned and each "message" overwrites the previous
                            // one, so the last entry wins: with two errors "A" and "B", the toast
                            // shows "B".
                            for (i in 0 until size) {
                                o = jError.getJSONObject(i)
                                if (o.has("message")) {
                                    messageError = o.getString("message")
                                }
                            }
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
        // This runs outside the try, so the ScheduleFragment views are re-enabled even for the
        // login codes and after a caught exception; anything thrown here is not caught.
        if (fScheduleFragment is ScheduleFragment) {
            ViewUtil.enableAllView(
                findViewById<FrameLayout>(R.id.container).findViewById<View>(
                    R.id.view
                )
            )
        }
    }

    override fun checkConnection() {
        hideLoading()
        val fg = supportFragmentManager.findFragmentByTag("CheckConnectionFragment")
        // The tag lookup keeps a second offline screen from stacking; the check also passes when
        // nothing has that tag.
        if (fg !is CheckConnectionFragment) {
            val mOfflineNotify = CheckConnectionFragment.newInstance()
            mOfflineNotify.setConnectionListener(object : CheckConnectionFragment.ConnectionListener {
                // Refreshes the screens that are currently shown once the connection is back
                override fun reload() {
                    var f =
                        this@MainActivity.supportFragmentManager.findFragmentById(R.id.container)
                    // With an empty container there is no screen to refresh, so the menu data is
                    // fetched again.
                    if (f == null) {
                        getDataMenu(true, mIsTablet, false)
                    } else {
                        val oliviaAssistOn = mPreferences?.companySuper?.companySettings?.oliviaAssistOn ?: ""
                        if (f is AssistFragment) {
                            f.clearGreeting()
                            f.getInitAssist()
                            showOliviaAssist(oliviaAssistOn)
                        } else if (f is MyJobFragment) {
                            // With jobs turned off, the assist screen is shown instead of
                            // reloading the store list.
                            if (Util.isTrue(mPreferences?.companySuper?.companySettings?.jobsOn?.toString())) {
                                f.getListStore(true)
                            } else {
                                showOliviaAssist(oliviaAssistOn)
                            }
                        } else if (f is MenuFragment) {
                            f.getDataMenu(mPreferences?.companySuper)
                        } else if (f is CalendarFragment) {
                            // An admin who is not viewing as another user gets the assist screen
                            // rather than a calendar refresh.
                            if (mPreferences?.viewAdmin == 1 && mPreferences?.viewAsUser == null) {
                                showOliviaAssist(oliviaAssistOn)
                            } else {
                                try {
                                    // Detaching and attaching recreates the fragment's view so the
                                    // calendar reloads in place.
                                    supportFragmentManager.beginTransaction().detach(f).attach(f)
                                        .commit()
                                } catch (e: Exception) {
                                    // commit throws IllegalStateException once the activity state
                                    // is saved, so the same transaction is retried allowing state
                                    // loss.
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
                    // Only a LeadFragment found under this id is reloaded.
                    f = supportFragmentManager.findFragmentById(2131296473)
                    if (f is LeadFragment) {
                        f.loadData(0)
                    }
                    // f was reassigned above, so the container is queried again and reflects any
                    // change made by the branches above.
                    f = supportFragmentManager.findFragmentById(R.id.container)
                    if (f is LeadDetailFragment) {
                        if (mPreferences == null || mPreferences?.currentLeadID != 0L) {
                            f.refreshData(mPreferences?.currentLeadID!!)
                        }
                    }
                    if (f is NotifyFragment) {
                        f.getListNotification(
                            0,
                            1,
                            0,
                            0
                        )
                    }
                }
            })
            // Phones slide the offline screen over the container without the footer; tablets show
            // it as a dialog, both under the tag checked above.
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
     * Repository loading callbacks map directly onto the activity's loading indicator.
     */
    override fun startLoading() {
        showLoading()
    }

    override fun endLoading() {
        hideLoading()
    }

    companion object {
        val TAG = MainActivity::class.java.simpleName
        private val PADDING_TOP = 0
    }
}
