/*
 * Holds activity-level helpers for navigating between screens, launching phone, mail and browser
 * intents, tinting images, looking up resources by name and styling the status bar. Many helpers
 * take a nullable Context or Activity and do nothing, or return a default, when it is null. Screen
 * changes start the target and then finish the caller, with an optional custom animation.
 * setAppStatusColor sets the bar color and then picks light or dark icons through private helpers
 * that use WindowInsetsController on Android R and later, or systemUiVisibility flags on M through
 * Q.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object ActivityUtil {

    /**
     * Request code passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives 100 for the call-permission prompt.
     */
    private const val PERMISSIONS_REQUEST_PHONE_CALL = 100
    /**
     * Returns "" for a null context, so callers can use the result without null checks.
     */
    fun getString(context: Context?, resourceId: Int): String {
        return if (context != null) {
            val string = context.getString(resourceId)
            string ?: return ""

        } else ""
    }

    /**
     * Kotlin picks this overload when the argument's static type is Activity?; the behaviour
     * matches the Context version.
     */
    fun getString(context: Activity?, resourceId: Int): String {
        return if (context != null) {
            val string = context.getString(resourceId)
            string ?: return ""

        } else ""
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Activity is found. A
     * ContextThemeWrapper around an activity resolves to that activity; the application context
     * recurses into its base context, which is not a wrapper, and ends in null.
     */
    fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is ContextWrapper) {
            return if (context is Activity) {
                context
            } else {
                getActivity(context.baseContext)
            }
        }
        return null
    }

    fun getContext(context: Context?): Context {
        // Falls back to the application context, so the result is never null.
        return context?: MyApplication.getContext()
    }


    /**
     * Always finishes the calling activity after starting the target, which removes the current
     * screen from the back stack.
     */
    fun callActivity(activity: Activity?, activityTo: Class<*>, isEffect: Boolean) {

        if (activity != null) {
            val activityTemp: Context = activity
            val intent = Intent(activityTemp, activityTo)
            var options: ActivityOptions? = null
            if (Build.VERSION.SDK_INT >= 16) {
                // The new screen enters with enter_from_left while the old one leaves with
                // exit_to_right; the bundle is only used when isEffect is true.
                options = ActivityOptions.makeCustomAnimation(activityTemp, R.anim.enter_from_left, R.anim.exit_to_right)
            }

            if (isEffect) {
                if (options != null) {
                    activity.startActivity(intent, options.toBundle())
                } else {
                    activity.startActivity(intent)
                }
            } else {
                activity.startActivity(intent)
            }

            activity.finish()
        }
    }

    /**
     * Like callActivity, but from selects the animation pair. A value of 1 gives
     * bottom_up/bottom_down and 2 gives the reverse; any other value leaves options null, so the
     * start is plain even when isEffect is true.
     */
    fun callActivityFrom(activity: Activity?, activityTo: Class<*>, isEffect: Boolean, from: Int) {

        if (activity != null) {
            val activityTemp: Context = activity
            val intent = Intent(activityTemp, activityTo)
            if (Build.VERSION.SDK_INT >= 16) {

                var options: ActivityOptions? = null
                // 1: slide in from the bottom, 2: slide back down
                if (from == 1) {
                    options = ActivityOptions.makeCustomAnimation(activityTemp, R.anim.bottom_up, R.anim.bottom_down)
                } else if (from == 2) {
                    options = ActivityOptions.makeCustomAnimation(activityTemp, R.anim.bottom_down, R.anim.bottom_up)
                }

                if (isEffect) {
                    if (options != null) {
                        activity.startActivity(intent, options.toBundle())
                    } else {
                        activity.startActivity(intent)
                    }
                } else {
                    activity.startActivity(intent)
                }
            } else {
                activity.startActivity(intent)
            }

            activity.finish()
        }
    }

    fun hasCallPhone(activity: Activity?): Boolean {
        val pm: PackageManager? = activity?.packageManager
        // True only when an activity is given and the device reports the telephony feature.
        return pm != null && pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }


    /**
     * phone goes to Uri.parse unchanged, so it must already be a full URI such as "tel:5551234".
     * Without CALL_PHONE, the permission is requested only when the context is an Activity, and no
     * call is placed in that run. Any exception, e.g. SecurityException or
     * ActivityNotFoundException, is logged and swallowed.
     */
    fun callPhone(context: Context?, phone: String) {
        if (context != null) {
            try {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse(phone)

                // Check whether the permission is already granted or not.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    if(context is Activity){
                        ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.CALL_PHONE), PERMISSIONS_REQUEST_PHONE_CALL)
                    }
                } else {
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                DebugLog.d("", e.toString())
            }
        }
    }

    fun sendMail(context: Context?, email: String) {

        if (context != null) {
            // we have to send only to a receiver email address
            val send = Intent(Intent.ACTION_SENDTO)
            val uriText = "mailto:$email"
            val uri = Uri.parse(uriText)
            send.data = uri
            send.putExtra(Intent.EXTRA_SUBJECT, "")
            send.putExtra(Intent.EXTRA_TEXT, "")
            try {
                context.startActivity(Intent.createChooser(send, "Select a Email Client"))
            } catch (ex: ActivityNotFoundException) { // handle error
                // The chooser itself throws when no app matches, so the user gets a toast instead
                // of a crash.
                Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    fun callWebBrowser(activity: Activity?, url: String) {

        if (activity != null) {
            // The URL passes through WordUtils.decodeBOM before parsing; a missing browser is only
            // logged.
            val urlTemp = WordUtils.decodeBOM(url)
            val browser = Intent(Intent.ACTION_VIEW, Uri.parse(urlTemp))
            try {
                activity.startActivity(browser)
            } catch (e: ActivityNotFoundException) {
                DebugLog.d("ERROR", e.message?:"")
            }

        }
    }

    fun callWebBrowser(context: Context?, url: String?) {
        // A null URL returns before anything is launched.
        if(url==null)
            return
        val urlTemp = WordUtils.decodeBOM(url)
        if (context != null) {

            val browser = Intent(Intent.ACTION_VIEW, Uri.parse(urlTemp))
            // NEW_TASK is needed here because the context may be a non-Activity, such as the
            // application, and starting an activity from one without this flag throws.
            browser.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(browser)
            } catch (e: ActivityNotFoundException) {
                DebugLog.d("ERROR", e.message?:"")
            }

        }
    }

    //fill color for image view
    fun fillColorImageView(context: Context?, imageView: ImageView?, colorInt: Int) {

        if (context != null && imageView != null) {
            val sell = imageView.drawable
            // mutate() gives this view its own drawable state, so the tint below does not spread
            // to other views that loaded the same resource.
            sell?.mutate()

            if (imageView.drawable != null) {
                // colorInt is resolved through ContextCompat.getColor, so it must be a color
                // resource id and not a packed ARGB value.
                DrawableCompat.setTint(imageView.drawable, ContextCompat.getColor(context, colorInt))
            }
        }
    }

    fun resIdInterview(context: Context?, day: String): Int {
        try {

            if (context != null) {
                // Builds the name from day, e.g. "3" looks up interview_ic_3. getIdentifier
                // returns 0 for an unknown name, and that 0 is returned as is.
                return context.resources.getIdentifier("interview_ic_" + day, "drawable", context.packageName)
            }
        } catch (ignored: Exception) {

        }

        // Reached only for a null context or a thrown exception.
        return R.drawable.interview_ic_1
    }

    fun setAppStatusColor(activity: Activity?, colorKey: Int, isWhite: Boolean) {
        if (activity != null) {
            val window = activity.window
            // The window must draw system bar backgrounds for the statusBarColor set below to take
            // effect.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        if (activity != null) {
            val window = activity.window
            if (window != null) {
                window.statusBarColor = ContextCompat.getColor(activity, colorKey)
            }

            // isWhite true clears the light-status-bar appearance, giving light icons; false sets
            // it, giving dark icons on a pale bar.
            if (isWhite) {
                clearLightStatusBar(activity)
            } else {
                setLightStatusBar(activity)
            }
        }
    }


    fun setAppStatusColorAlpha(activity: Activity?, colorKey: Float) {
        if (activity != null) {
            val window = activity.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }


        if (activity != null) {
            try {
                val window = activity.window
                // Applies the fixed colorStatusBarBottomSheet resource; failures are ignored,
                // leaving the bar unchanged.
                window?.statusBarColor = ContextCompat.getColor(activity, R.color.colorStatusBarBottomSheet)
            } catch (ignored: Exception) {

            }

        }
    }


    private fun setLightStatusBar(activity: Activity?) {

        if (activity != null && activity.window != null && activity.window.decorView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The mask argument limits the change to the light-status-bar bit; below M neither
                // branch runs, so nothing changes.
                activity.window.decorView.windowInsetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
            // Android M +
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                val decorView = activity.window.decorView
                // OR-ing keeps any other UI visibility flags already set.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            }
        }
    }

    private fun clearLightStatusBar(activity: Activity?) {

        if (activity != null && activity.window != null && activity.window.decorView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A value of 0 under this mask clears only the light-status-bar bit.
                activity.window.decorView.windowInsetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
            // Android M +
            else

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val decorView = activity.window.decorView
                    // AND with the inverted flag clears just that bit and preserves the others.
                    decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
        }

    }


    fun isHireOn(isOn: String?): Boolean {
        // Null counts as off; any other string is decided by Util.isTrue.
        return isOn != null && Util.isTrue(isOn)
    }

    fun fromHtml(html: String): Spanned {
        val result: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later, div blocks are separated by a single line break instead of the
            // default spacing.
            result = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        return result
    }

    fun showLikePhone(isTablet: Boolean, isMyCalendar: Boolean?): Boolean {
        // True on phones; on tablets only when isMyCalendar is exactly false, so a tablet with
        // null returns false.
        return !isTablet || (isTablet && isMyCalendar == false)
    }

    fun showHiddenView(isShow: Boolean, view: View?) {
        if (isShow) {
            view?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's layout space, so the surrounding views do not shift; a
            // null view is ignored.
            view?.visibility = View.INVISIBLE
        }
    }

    fun getStatusBarHeight(context: Context?): Int {
        var result = 0

        if (context != null) {
            val res = context.resources

            if (res != null) {
                // Looks up the platform dimen by name; the result stays 0 when the context is null
                // or the id is not found.
                val id = res.getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) {
                    result = res.getDimensionPixelSize(id)
                }
            }
        }
        return result
    }

}
