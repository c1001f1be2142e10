/*
 * Shows the splash screen, styles it for the McHire or default environment, and collects a
 * candidate id and status from the launch extras. Each resume either checks the app version online
 * or, when offline, goes straight to a delayed start. A version result can open the update dialog;
 * otherwise startApp posts the navigation runnable built in onCreate on the main looper. onPause
 * cancels that runnable, and repository failure callbacks also fall through to startApp, so the
 * screen moves on after an error.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.view.UpdateAppFragment
import ai.paradox.olivia.repository.RepositoryImplement
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.VersionViewModel
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response

/**
 * Implementing RepositoryInterface lets repository failures reach this activity once it registers
 * itself as the listener in onCreate.
 */
class SplashActivity : AppCompatActivity(), RepositoryInterface {
    private var mPreferences: AppPreferences? = null
    /**
     * Built in onCreate and only run through mHandler; it picks the next screen from the stored
     * login token.
     */
    private var mRunnableSplashTimeout: Runnable? = null
    /**
     * Created lazily by startApp, so onPause has nothing to cancel until the first start was
     * scheduled.
     */
    private var mHandler: Handler? = null
    private var mIsTablet: Boolean = false
    /**
     * Kept across version results so the same dialog instance is reused instead of a new one per
     * result.
     */
    private var mDialogUpdate: UpdateAppFragment? = null

    /**
     * Stays 0 when neither the plain extra nor a candidate JSON extra supplies a value.
     */
    private var mCadidateID: Long = 0
    private var mStatus: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mIsTablet = applicationContext.resources.getBoolean(R.bool.is_tablet)

        setContentView(R.layout.activity_splash)


        if (EnvironmentUtil.isMcHire()) {
            findViewById<TextViewCustomView>(R.id.tvSplashCopyRight)?.let {
                it.visibility = View.VISIBLE
            }
            ActivityUtil.setAppStatusColor(this, R.color.colorHire, false)
            findViewById<RelativeLayout>(R.id.rlSplash)?.setBackgroundResource(R.color.colorHire)
        } else {
            ActivityUtil.setAppStatusColor(this, R.color.colorWhite, false)
            findViewById<TextViewCustomView>(R.id.tvSplashCopyRight)?.let {
                it.visibility = View.GONE
            }
        }

        ImageUtil.setImageView(
            findViewById<ImageView>(R.id.imgLogo),
            R.drawable.ic_splash
        )

        mPreferences = AppPreferences.getInstance(this)

        if (EnvironmentUtil.isMcHire()) {
            // In McHire builds the stored environment is reset to the default on every launch.
            mPreferences?.setEnvironmentObject(EnvironmentUtil.defaultEnvironment())
        }

        // delete candidate store
        InternalStorage.deleteCandidateDetailStore(this)

        // Candidate id and status passed as JSON in the launch extras
        mCadidateID = intent.getLongExtra("CANDIDATE_ID_EXTRA", 0)
        mStatus = intent.getIntExtra("STATUS_EXTRA", 0)
        // Every extra whose key contains "candidate" is parsed as JSON and overrides the plain
        // extras above, e.g. a value of {"id":42,"status":3} sets mCadidateID to 42 and mStatus to
        // 3. A value that is not a JSON object is ignored. A parse error or a non-numeric field is
        // logged, and any value set before the error is kept.
        intent.extras?.let { bundle ->
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (key != null) {
                    if (key.contains("candidate")) {
                        try {
                            val json = JSONTokener(value?.toString() ?: "").nextValue()

                            if (json is JSONObject) {
                                if (json.has("id")) {
                                    mCadidateID = json.getLong("id")
                                }

                                if (json.has("status")) {
                                    mStatus = json.getInt("status")
                                }
                            }
                        } catch (e: JSONException) {
                            DebugLog.d(TAG, e.message ?: "")
                        }
                    }
                }
            }
        }

        if (EnvironmentUtil.isMcHire()) {
            settingCopyRight()
        }

        // Routes onFailCode, checkConnection and onFailMessageError from the repository to this
        // activity, and each of them calls startApp.
        RepositoryImplement.setResponseListener(this@SplashActivity)

        // Only defined here. It runs after startApp posts it with the SPLASH_TIMEOUT delay.
        mRunnableSplashTimeout = Runnable {
            val token = mPreferences?.loginToken?.trim()

            // A trimmed token equal to "token", "Bearer" or the empty string, compared
            // case-insensitively, counts as logged out and leads to LoginActivity. Any other token
            // opens MainActivity with the candidate id and status.
            val nextIntent = if (("token".equals(token, ignoreCase = true))
                ||
                ("Bearer".equals(token, ignoreCase = true))
                ||
                ("" == token || "".equals(token, ignoreCase = true))
            ) {
                Intent(this@SplashActivity, LoginActivity::class.java)
            } else {
                Intent(this@SplashActivity, MainActivity::class.java).apply {
                    putExtra("CANDIDATE_ID_EXTRA", mCadidateID)
                    putExtra("STATUS_EXTRA", mStatus)
                }
            }

            nextIntent.apply {
                // On phones the task is cleared so that back cannot return to the splash or to
                // older screens. Tablets keep the existing task.
                if (!mIsTablet) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
            startActivity(nextIntent)

            // Suppresses the transition animation so the switch from the splash is instant.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * Left empty so back cannot leave the splash while it waits.
     */
    override fun onBackPressed() {}

    override fun onPause() {
        super.onPause()
        // Cancels a pending navigation so it cannot fire while the activity is not visible.
        // onResume starts the flow again.
        if (mRunnableSplashTimeout != null && mHandler != null)
            mHandler?.removeCallbacks(mRunnableSplashTimeout!!)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the splash repeats the version check or the
        // offline delayed start.
        if (Util.isConnected(applicationContext))
            getVersionApp()
        else startApp()

        //Tracking screen
        TrackingUtil.setCurrentScreen(this, "Splash_Screen")
    }

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
        /**
         * Delay in milliseconds between startApp and navigation, so 1000 means one second.
         */
        val SPLASH_TIMEOUT = 1000
    }

    private fun getVersionApp() {
        val viewModel = ViewModelProvider(this).get(VersionViewModel::class.java)
        // The observer is tied to the activity lifecycle and removed at destroy; a result that
        // arrives while paused still reaches showUpdateApp.
        viewModel.getVersionApp(
            LanguageUtil.setHeader(
                this,
                mPreferences?.loginToken ?: "",
                mPreferences?.getDeviceID() ?: "",
                "",
                mPreferences,
                mIsTablet
            ), "1.2.9"
        ).observe(this) { result ->
            try {
                // A null result starts nothing on this path. A failure inside showUpdateApp falls
                // back to startApp.
                if (result != null) {
                    showUpdateApp(result)
                }
            } catch (e: Exception) {
                startApp()
                DebugLog.d(TAG, e.message ?: "")
            }
        }
    }

    /**
     * A missing flag is read as false. A flag that cannot be read as a boolean makes the method
     * start the app and return without showing anything.
     */
    private fun showUpdateApp(jsonUpdate: JsonObject) {
        var is_show = false
        var is_force_updated = false
        try {
            is_show = if (jsonUpdate.has("is_show"))
                jsonUpdate.get("is_show").asBoolean
            else
                false
            is_force_updated = if (jsonUpdate.has("is_force_updated"))
                jsonUpdate.get("is_force_updated").asBoolean
            else
                false

        } catch (e: Exception) {
            startApp()
            DebugLog.d(TAG, e.message ?: "")
            return
        }
        // A forced update clears the stored skip choice, so the dialog appears even if the user
        // skipped before.
        if (is_force_updated)
            mPreferences?.setIsSkipUpdate(false)

        val isSkipUpdate = mPreferences?.isSkipUpdate() ?: false

        // For example, is_show true with skip false opens the dialog. is_show true with skip true
        // and no forced update goes straight to startApp.
        if (is_show && !isSkipUpdate) {
            Util.hideKeyboard(this@SplashActivity)
            if (mDialogUpdate == null) {
                mDialogUpdate = UpdateAppFragment.newInstance(jsonUpdate.toString())
                mDialogUpdate?.let { dialog ->
                    dialog.setUpdateAppListener(object :
                        UpdateAppFragment.UpdateAppListener {
                        // Skipping in the dialog continues to the normal delayed navigation.
                        override fun skip() {
                            startApp()
                        }
                    })
                }
            }

            // The isAdded check stops a repeated version result from showing the same fragment a
            // second time.
            if (mDialogUpdate != null && !mDialogUpdate!!.isAdded) {
                mDialogUpdate?.let { dialog ->
                    dialog.show(
                        supportFragmentManager,
                        dialog.tag ?: ""
                    )
                }
            }
        } else {
            startApp()
        }
    }


    /**
     * Removing the runnable before posting it means repeated calls, such as a version result plus
     * a repository failure, leave one pending navigation and restart the 1000 ms wait. The main
     * looper runs it on the UI thread.
     */
    private fun startApp() {
        if (mHandler == null) mHandler = Handler(Looper.getMainLooper())
        if (mRunnableSplashTimeout != null) {
            mHandler?.removeCallbacks(mRunnableSplashTimeout!!)
            mHandler?.postDelayed(mRunnableSplashTimeout!!, SPLASH_TIMEOUT.toLong())
        }
    }

    override fun onFailCode(codeError: Int) {
        startApp()
    }

    override fun checkConnection() {
        startApp()
    }

    override fun onFailCodeJson(response: Response<JsonObject>) {
    }

    override fun onFailMessageError(messageError: String?) {
        startApp()
    }

    override fun startLoading() {}

    override fun endLoading() {}

    override fun onSuccess() {}

    private fun settingCopyRight() {
        val year = Calendar.getInstance()[Calendar.YEAR]
        val copyRightString =
            String.format(ActivityUtil.getString(this, R.string.copy_right_mchire), year)
        val text = SpannableString(copyRightString)
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            10,
            17,
            0
        )
        // LinkMovementMethod makes any link spans in the text respond to taps.
        findViewById<TextViewCustomView>(R.id.tvSplashCopyRight)?.movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextViewCustomView>(R.id.tvSplashCopyRight)?.setText(
            text,
            TextView.BufferType.SPANNABLE
        )
    }
}
