package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.login.LoginFragment
import ai.paradox.olivia.fragment.view.EnvironmentFragment
import ai.paradox.olivia.utils.DebugLog

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import butterknife.ButterKnife

/**
 * Hosts the sign-in screens: LoginFragment in the container, the OTP step LoginFragment puts in
 * its own container, and the environment picker opened from the banner.
 */
class LoginActivity : AppCompatActivity() {
    companion object {
        private val TAG = LoginActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
        if (savedInstanceState == null) {
            replaceFragment(R.id.container, LoginFragment.newInstance(), false)
        }
    }

    /**
     * Banner tap: the environment list, as a dialog on tablets and as a screen on the back stack on
     * phones (its back pops it).
     */
    fun environment() {
        val fragment = EnvironmentFragment.newInstance()
        if (resources.getBoolean(R.bool.is_tablet)) {
            fragment.show(supportFragmentManager, TAG)
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.container, fragment).addToBackStack(TAG).commit()
        }
    }

    fun showHideLine(isShow: Boolean) {
        findViewById<View>(R.id.viewLine)?.visibility = if (isShow) View.VISIBLE else View.GONE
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
}
