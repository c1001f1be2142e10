/*
 * Drives the dialog made by CountDownLockFingerRunnable: each tick rewrites its message with the
 * remaining whole seconds, and the finish clears the activity's timer, dismisses the dialog, then
 * prompts for biometrics again or logs out. The runnable's errorFinger flag picks both the message
 * and the finishing action.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.DebugLog
import android.os.CountDownTimer

class CountDownLockFingerTimer(private val runnable: ai.paradox.olivia.activity.CountDownLockFingerRunnable, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    // Single-digit seconds are shown with a leading zero
    override fun onTick(millisUntilFinished: Long) {
        if (runnable.errorFinger) {
            // Seconds are floored by integer division, so 9,600 ms shows "09" while 12,000 ms
            // shows "12".
            if (millisUntilFinished / 1000 < 10) {
                runnable.activity.alertDialog?.setMessage(runnable.activity.getString(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).format("0" + (millisUntilFinished / 1000)))
            } else {
                runnable.activity.alertDialog?.setMessage(runnable.activity.getString(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).format("" + (millisUntilFinished / 1000)))
            }
        } else {
            // The zero is always prefixed here, so 15 seconds shows as "015".
            runnable.activity.alertDialog?.setMessage(runnable.activity.getString(R.string.app_will_be_logout_in_s_seconds).format("0" + (millisUntilFinished / 1000)))
        }
    }

    override fun onFinish() {
        if (!runnable.activity.isFinishing) {
            runnable.activity.timer?.cancel()
            // Clearing the field lets a later CountDownLockFingerRunnable run start a fresh
            // countdown.
            runnable.activity.timer = null
            try {
                if (runnable.activity.alertDialog != null && runnable.activity.alertDialog?.isShowing == true) {
                    runnable.activity.alertDialog?.dismiss()
                }
                if (runnable.errorFinger) {
                    if (runnable.activity.mPromptInfo != null) {
                        // Retries only when prompt info exists; a null mBiometricPrompt skips the
                        // call.
                        runnable.activity.mBiometricPrompt?.authenticate(runnable.activity.mPromptInfo!!)
                    }
                } else {
                    runnable.activity.logout()
                }
            } catch (e: Exception) {
                DebugLog.d(MainActivity.TAG, e.message ?: "")
            }
        }
    }
}
