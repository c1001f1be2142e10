/*
 * Shows fixed success or error toasts through Util.showToast using string and color resources.
 * Both methods cast context to Activity, so a non-Activity context throws ClassCastException. The
 * success toast passes BOTTOM's ordinal as its direction, while the error toast passes 0.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

object ToastUtils {
    fun showDownloadSuccessMessage(context: Context,fragment: Fragment?=null) {
        Util.showToast((context as Activity),fragment, ActivityUtil.getString(context,R.string.your_file_was_successfully_downloaded), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal,0)
    }

    fun showErrorMessage(context: Context,fragment: Fragment?=null) {
        Util.showToast((context as Activity),fragment,ActivityUtil.getString(context,R.string.an_error_has_occurred_please_try_again_later),R.color.colorErrortext,R.color.colorWhite,0,0)
    }
}
