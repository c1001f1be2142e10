/*
 * Shows a non-cancelable lockout dialog on the activity and starts a one-second countdown for the
 * given time, reusing any dialog or timer the activity already holds so a repeated run creates
 * neither twice.
 */
package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.DebugLog
import androidx.appcompat.app.AlertDialog

class CountDownLockFingerRunnable(val activity: MainActivity, val errorFinger: Boolean, val time: Long) : Runnable {

    override fun run() {
        if (activity.alertDialog == null) {
            activity.alertDialog = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle).create()
            activity.alertDialog?.setCancelable(false)
            activity.alertDialog?.setTitle("")
            // The first message is always formatted with "30", whatever time holds; the timer's
            // ticks then replace it.
            activity.alertDialog?.setMessage(activity.getString(R.string.you_have_exceeded_the_maximum_login_attempts_allowed_try_again_in_s_seconds).format("30"))
            try {
                activity.alertDialog?.show()
            } catch (e: Exception) {
                DebugLog.d(MainActivity.TAG, e.message ?: "")
            }
        }
        if (activity.timer == null) {
            activity.timer = CountDownLockFingerTimer(this, time, 1000)
            activity.timer?.start()
        }
    }
}
