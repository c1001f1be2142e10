/*
 * Provides static helpers for Android views, dialogs, windows and screen metrics, grouped in one
 * singleton object with a single piece of shared state, the last accepted click time. Dialog
 * helpers size and place a DialogFragment's or Dialog's window from pixel sizes measured by
 * getScreenWidth, getScreenHeight or getDisplayDimensions, so they need the window to exist before
 * they run. Delayed work goes through scheduleOnce: each call starts its own Timer, so tasks such
 * as FlashBorderTask, RunOnUiThreadTask and SlideDownTask run on a background thread, not the UI
 * thread. The other helpers change layout params, margins, enabled state, text spans and system
 * bar visibility on views supplied by the caller.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.custom.AVLoadingIndicatorView
import ai.paradox.olivia.custom.BottomSheetCustomView
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

object ViewUtil {

    /**
     * Shared by every caller of avoidDoubleClicks, so an accepted click on one control blocks
     * clicks on any other control for the next second.
     */
    private var lastClickTime: Long = 0
    fun centerDialog(activity: Activity?, dialogFragment: DialogFragment, percent: Double) {
        // Width comes from the usable screen width, truncated by toInt; for example, 1000 px * 0.8
        // gives 800 px. If the dialog or its window is not created yet, every call below does
        // nothing.
        val width = getScreenWidth(activity) * percent
        dialogFragment.dialog?.window?.setLayout(
            width.toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogFragment.dialog?.window?.setGravity(Gravity.CENTER)
        dialogFragment.dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    fun slideFromRightDialog(activity: Activity?, dialogFragment: DialogFragment) {
        // The window spans the full usable screen width, and its height wraps its content.
        dialogFragment.dialog?.window?.setLayout(
            getScreenWidth(activity),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialogFragment.dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
        dialogFragment.dialog?.window?.setGravity(
            Gravity.BOTTOM xor Gravity.END
        )
        dialogFragment.dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    fun addBottomSheet(
        activity: Activity?,
        parent: Fragment,
        bottomSheetDetail: BottomSheetCustomView?,
        fragment: Fragment?
    ) {
        // init bottom sheet detail
        bottomSheetDetail?.let {
            // The sheet is made visible and given its listener before showBottomSheet runs, so the
            // listener is in place when the sheet opens.
            it.visibility = View.VISIBLE
            it.setBottomSheetListener(BottomSheetDetailListener(activity, it, parent, fragment))
            it.showBottomSheet(parent, fragment)
        }
    }

     fun flashBorderView(activity: Activity?, view: View?, bgNormal: Int, bgFlash: Int) {
        // FlashBorderTask receives bgNormal and runs 1000 ms later on the timer thread.
        view?.background = ImageUtil.getDrawable(activity, bgFlash)
        scheduleOnce(FlashBorderTask(activity, view, bgNormal), 1000)
    }

     fun runOnUiThread(activity: Activity?, view: View?, timeDelay: Long) {
        scheduleOnce(RunOnUiThreadTask(activity, view), timeDelay)
    }

    /** Runs the task once on its own timer, whose thread ends after it. */
    fun scheduleOnce(task: TimerTask, delay: Long): Timer {
        // A new Timer, with its own thread, is made for each call. The returned timer lets the
        // caller cancel the task before it runs.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // This is in a finally block, so the timer thread is released even when the
                    // task throws.
                    timer.cancel()
                }
            }
        }, delay)
        return timer
    }

    /**
     * disable oritentation
     */
    fun disableOrientationView(activity: Activity?) {
        // lock orientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    /**
     * enable orientation
     */
    fun setOrientationView(activity: Activity?) {
        // landscape on tablets, portrait otherwise
        activity?.requestedOrientation =
            if (activity?.resources?.getBoolean(R.bool.is_tablet) == true) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * loading view
     */

    fun showLoading(
        mainActivity: MainActivity?,
        isTablet: Boolean,
        llLoadingView: View?,
        loadingView: AVLoadingIndicatorView?
    ) {
        // Tablets use the loading views passed in, while phones use the activity's own loading UI.
        // hideLoading makes the same split, so both calls should get the same isTablet value.
        if (isTablet) {
            Util.showLoading(
                llLoadingView,
                loadingView
            )
        } else {
            mainActivity?.showLoading()
        }
    }

    fun hideLoading(
        mainActivity: MainActivity?,
        isTablet: Boolean,
        llLoadingView: View?,
        loadingView: AVLoadingIndicatorView?
    ) {
        if (isTablet) {
            Util.hideLoading(
                llLoadingView,
                loadingView
            )
        } else {
            mainActivity?.hideLoading()
        }
    }

    fun slideUp(activity: Activity?, parent: View?, view: View?){
        EffectUtil.slideFromBottom(view, activity)
        parent?.visibility = View.VISIBLE
    }

    fun slideDown(activity: Activity?, parent: View?, view: View?){
        EffectUtil.slideFromTop(view, activity)
        // delay, wait slide finish
        // Unlike slideUp, which shows the parent at once, the parent's visibility change here is
        // left to SlideDownTask, scheduled 100 ms later.
        scheduleOnce(SlideDownTask(activity, parent), 100)
    }

    fun hexColor(color: Int): String {
        // The mask drops the alpha byte; for example, 0xFF336699 becomes "#336699". Negative ARGB
        // ints are handled because only the low 24 bits remain.
        return String.format("#%06X", 0xFFFFFF and color)
    }

    fun isDarkMode(activity: Context?): Boolean {
        // A null context or an undefined night mode falls to else and returns false.
        return when (activity?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
                true
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                false
            }

            else -> false
        }
    }

    fun avoidDoubleClicks(): Boolean {
        // A rejected click does not update lastClickTime. With calls at 5000 ms, 5600 ms and 6000
        // ms, the second returns false and the third returns true.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    fun setNightMode(activity: Activity?, state: Boolean) {
        if (state) {
            // setDefaultNightMode applies to the whole app. recreate then restarts the given
            // activity so its resources load for the new mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        activity?.recreate()
    }

    fun disableCopyPaste(editText: EditText?) {
        // Disable long-press context menu for copy/paste
        editText?.isLongClickable = false
        // Disable text selection (which disables copy/paste)
        editText?.setTextIsSelectable(false)
        // Optionally, you can also disable character selection
        editText?.customSelectionActionModeCallback = CopyPasteBlocker()
    }

    fun isKeyBoardShow(view: View?): Boolean {
        val screenDimensions = Rect()
        view?.getWindowVisibleDisplayFrame(screenDimensions)
        // The visible frame shrinks when the soft keyboard covers part of the window. For example,
        // a root height of 1800 with a frame 1000 tall gives 800, which is more than 600, so the
        // result is true. A null view gives 0 > 0, which is false.
        val heightDiff: Int = (view?.rootView?.height ?: 0) - (screenDimensions.bottom - screenDimensions.top)
        // Value changes according to device size and density
        return (heightDiff > (view?.rootView?.height ?: 0) / 3)
    }

    fun addView(viewParent: ViewGroup?, viewChild: View?) {
        if (viewChild != null && viewParent != null) {
            viewParent.addView(viewChild)
        }
    }

    fun getLayoutInflaterFragment(fragment: Fragment?): LayoutInflater? {
        // A fragment that is not added returns null instead of reaching its inflater, so callers
        // must handle null.
        return if (fragment != null && fragment.isAdded) {
            fragment.layoutInflater
        } else {
            null
        }
    }

    fun setFullScreen(activity: Activity?, dialog: Dialog?, isSet: Boolean) {
        // On API 30 and above, only the activity's status bars are hidden or shown, and the dialog
        // argument is ignored. Below API 30, the dialog's decor view is used when a dialog is
        // given, and otherwise the activity's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = activity?.window?.insetsController
            if (isSet) {
                controller?.hide(WindowInsets.Type.statusBars())
            } else {
                controller?.show(WindowInsets.Type.statusBars())
            }
        } else {
            if (dialog != null) {
                @Suppress("DEPRECATION")
                dialog.window?.apply {
                    if (isSet) {
                        this.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    } else {
                        this.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                activity?.window?.apply {
                    if (isSet) {
                        this.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        activity.window?.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                    } else {
                        this.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                }
            }
        }
    }

    /**
     * set margin for dialog
     */
    fun setMargins(
        dialog: Dialog?,
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int
    ): Dialog {

        // Dialog not yet open
        val window = dialog?.window ?: return dialog!!

        // The dialog must be non-null. A dialog with no window yet is returned unchanged.
        val context = dialog.context
        val contentView = RelativeLayout(context) // Dummy layout
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A window feature has to be requested before content is set, so this order is required.
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        dialog.setContentView(contentView)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With top-left gravity, x and y act as offsets from the left and top edges, and the size
        // is the display minus both margins. For example, a 1080x1920 display with margins 20, 40,
        // 20, 40 gives a 1040x1840 window.
        window.setGravity(Gravity.LEFT or Gravity.TOP)
        val layoutParams = window.attributes
        layoutParams.x = marginLeft // Margin Left
        layoutParams.y = marginTop // Margin Top
        window.attributes = layoutParams
        val dimension = getDisplayDimensions(context)
        window.setLayout(
            dimension.x -
                    marginLeft -
                    marginRight,
            dimension.y -
                    marginTop - marginBottom
        )
        return dialog
    }

    private fun getDisplayDimensions(context: Context): Point {
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = wm?.defaultDisplay
        val metrics = DisplayMetrics()
        display?.getMetrics(metrics)
        // The width and height are read before getRealMetrics, because that call overwrites the
        // same metrics object.
        val widthWithoutNavigationOnBottom = metrics.widthPixels

        /* Not sensitive to the "soft" navigation bar on the bottom*/
        val heightWithoutNavigationOnBottom = metrics.heightPixels
        display?.getRealMetrics(metrics)
        val realHeightPixels = metrics.heightPixels
        val statusBarHeight = getStatusBarHeight(context)
        val navigationBarHeight = getNavigationBarHeight(context)
        // When the real height equals the app height, or exceeds it by exactly the navigation bar
        // height, the status bar height is taken off. For example, real 2340, app 2214 and nav bar
        // 126 give 2214 minus the status bar height; any other difference keeps 2214.
        return Point(
            widthWithoutNavigationOnBottom,
            if (realHeightPixels - heightWithoutNavigationOnBottom == 0 || realHeightPixels - heightWithoutNavigationOnBottom == navigationBarHeight) heightWithoutNavigationOnBottom - statusBarHeight else heightWithoutNavigationOnBottom
        )
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // The platform dimension is looked up by name. If it is not found, 0 is returned.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun setMessageWithClickableLink(
        context: Context?,
        textView: TextView,
        tagJson: String,
        color: Int,
        text: String
    ) {
        // Parse errors are only logged and do not stop the link handling below.
        try {
            val jsonTag = JSONObject(tagJson)
            if (jsonTag.has("calendar_link")) {
                jsonTag.getString("calendar_link")
            }
        } catch (e: Throwable) {
            DebugLog.d("Error", e.message ?: "")
        }

        // Make the calendar link text clickable
        if (text.contains("calendar-link")) {
            val clickableSpan = CalendarLinkSpan()
            val textFull = WordUtils.fromHtml(text)
            // The search runs on the rendered text, so a token that appears only inside markup is
            // not found. In that case the method returns without changing textView, and it also
            // leaves textView untouched when text lacks the token.
            val linkStart = textFull.indexOf("calendar-link")
            if (linkStart < 0) return
            val linkEnd = linkStart + "calendar-link".length

            val spannableString = SpannableString(textFull)
            spannableString.setSpan(
                clickableSpan,
                linkStart,
                linkEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Apply color to the link
            context?.let {
                // color is a color resource id, and it is applied only when a context is
                // available. The clickable span is set either way.
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(it, color)),
                    linkStart,
                    linkEnd,
                    0
                )
            }

            textView.text = spannableString
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    fun copyToClipBoard(
        activity: Activity?,
        fragment: Fragment?,
        text: String,
        message: String
    ) {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip gets an empty label. The toast call below is made even when no clipboard was
        // obtained.
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)

        Util.showToast(
            activity,
            fragment,
            message, R.color.colorIconCalendar, R.color.colorffffff,
            AppParams.Direction.BOTTOM.ordinal, R.drawable.ic_check_location
        )
    }

    fun getScreenHeight(activity: Activity?): Int {
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above, the window bounds minus the system bar insets are used. The
            // insets ignore visibility, so bars that are currently hidden are still subtracted.
            // With a null activity this path returns 0.
            val windowMetrics = activity?.windowManager?.currentWindowMetrics
            val insets: Insets? =
                windowMetrics?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            return (windowMetrics?.bounds?.height() ?: 0) -
                    (insets?.top ?: 0) -
                    (insets?.bottom ?: 0)
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }

    fun getScreenWidth(activity: Activity?): Int {
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = activity?.windowManager?.currentWindowMetrics
            val insets: Insets? =
                windowMetrics?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            return (windowMetrics?.bounds?.width() ?: 0) -
                    (insets?.left ?: 0) -
                    (insets?.right ?: 0)
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }

    fun is7Inch(activity: Activity?): Boolean {
        // Returns true only when the tablet_type integer resource equals 7. A null activity gives
        // false.
        val tabletType =
            activity?.resources?.getInteger(R.integer.tablet_type)
        return (tabletType == 7)
    }

    fun setPositionDialogTablet(
        activity: Activity?,
        dialog: Dialog?,
        gravity: Int
    ) {
        dialog?.window?.setGravity(gravity)
        val wlp: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Worked example: a screen width of 2000 px at a density where dpToPx(400) is 800 and
        // dpToPx(200) is 400 gives 1000 - 800 - 400 - 10 = -210 as the x offset.
        val width =
            getScreenWidth(activity) / 2 - NumberUtil.dpToPx(400) - NumberUtil.dpToPx(200) - 10
        // width is already in pixels. Non-7-inch tablets are shifted a further 30 px.
        if (is7Inch(activity)) {
            wlp?.x = width
        } else {
            wlp?.x = width - 30
        }
        wlp?.dimAmount = 0.0f
        // The flag set is assigned, not or-ed, so this replaces every existing window flag with
        // this single flag.
        wlp?.flags = WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        dialog?.window?.attributes = wlp
        // The width is converted from 400 dp by NumberUtil.dp, and the height wraps the content.
        dialog?.window?.setLayout(
            NumberUtil.dp(activity, 400f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_ZoomIn)
    }

    fun setLayoutGravity(
        view: View?,
        inputType: Int
    ) {
        // The new params replace any earlier margins and size on the view. inputType is used as
        // the gravity value.
        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.weight = 1.0f
        params.gravity = inputType
        view?.layoutParams = params
    }

    /**
     * This extension is declared inside ViewUtil, so it resolves only within ViewUtil's scope. The
     * default inputType of 0 is also applied when value is false.
     */
    fun EditText.setReadOnly(value: Boolean, inputType: Int = 0) {

        isFocusable = !value

        isFocusableInTouchMode = !value
        this.inputType = inputType
    }


    // show tooltip
    private fun showTooltip(
        context: Context?,
        anchor: View,
        content: View,
        position: Int,
        autoAdjust: Boolean,
        type: Int,
        hideWhenAnimating: Boolean,
        tipColor: Int,
        view: ViewGroup
    ){
        // The anchor tip uses tip_dimen_small for both of its dimensions, and the animation runs
        // for 400 ms.
        if (context == null) return
        Tooltip
            .Builder(context)
            .anchor(anchor, position)
            .animate(TooltipAnimation(type, 400, hideWhenAnimating))
            .autoAdjust(autoAdjust)
            .content(content)
            .cancelable(true)
            .withTip(Tooltip.Tip(
                context.resources.getDimensionPixelSize(R.dimen.tip_dimen_small),
                context.resources.getDimensionPixelSize(R.dimen.tip_dimen_small),
                tipColor)
            )
            .into(view)
            .debug(true)
            .show()
    }



    fun setWidthHeight(view: View?, width: Int?, height: Int?){
        // A null width or height leaves that dimension as it was, and a view without layout params
        // is left unchanged.
        width?.let { view?.layoutParams?.width = it }
        height?.let { view?.layoutParams?.height = it }
    }

    fun setLayoutMargins(v: View?, l: Int, t: Int, r: Int, b: Int, isCenter: Boolean) {
        // Each branch builds new MATCH_PARENT by WRAP_CONTENT params, so earlier sizes and rules
        // are discarded. Parents of any other params type are left untouched.
        when (v?.layoutParams) {
            is LinearLayout.LayoutParams ->  {
                val p = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                p.setMargins(l, t, r, b) //Set layout margin values
                v?.layoutParams = p
            }

            is RelativeLayout.LayoutParams ->  {
                val p = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                p.setMargins(l, t, r, b) //Set layout margin values
                if(isCenter)  {
                    // CENTER_IN_PARENT is added only for RelativeLayout parents.
                    p.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                }
                v?.layoutParams = p
            }
        }
    }

    fun setMargins(v: View?, l: Int, t: Int, r: Int, b: Int) {
        when (v?.layoutParams) {
            is ViewGroup.MarginLayoutParams ->  {
                // The existing params are changed in place and assigned back, then requestLayout
                // makes the new margins take effect.
                val marginParams = v?.layoutParams as? ViewGroup.MarginLayoutParams

                marginParams?.setMargins(l, t, r, b)
                marginParams?.let {
                    v?.layoutParams = marginParams
                }
                v?.requestLayout()
            }

            is LinearLayout -> {
                val marginParams = v?.layoutParams as? LinearLayout.LayoutParams

                marginParams?.setMargins(l, t, r, b)
                marginParams?.let {
                    v?.layoutParams = marginParams
                }
                v?.requestLayout()
            }

            is RelativeLayout -> {
                val marginParams = v?.layoutParams as? RelativeLayout.LayoutParams

                marginParams?.setMargins(l, t, r, b)
                marginParams?.let {
                    v?.layoutParams = marginParams
                }
                v?.requestLayout()
            }
        }

    }

    fun enDisable(view: View?, isEnable: Boolean) {
        // Disabled views are drawn at half opacity, and enabling restores full opacity. Callers
        // that set alpha themselves will have it overwritten.
        if (isEnable) {
            view?.isEnabled = true
            view?.alpha = 1f // Make sure the view is fully visible
        } else {
            view?.isEnabled = false
            view?.alpha = 0.5f // Decrease opacity of the view
        }
    }

    fun disableAllView(v: View?) {
        // Recurses through the whole subtree, parent first. Only isEnabled changes, and alpha is
        // left as it is.
        v?.isEnabled = false

        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                disableAllView(v.getChildAt(i))
            }
        }
    }

    fun enableAllView(v: View?) {
        v?.isEnabled = true
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                enableAllView(v.getChildAt(i))
            }
        }
    }

    fun setWeightForView(view: View?, marginStart: Int) {
        // A zero width with weight 1 makes the view share the remaining width with other weighted
        // siblings, which only has an effect inside a LinearLayout.
        val params = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.MATCH_PARENT
        )
        params.weight = 1.0f
        params.setMargins(marginStart, 0, 0, 0)
        view?.layoutParams = params
    }

    fun setTextColor(context: Context?, tv: TextView?, color: Int){
        if(context != null && tv != null ){
            // color is a color resource id, resolved through ContextCompat. Nothing happens when
            // the context or the TextView is null.
            tv.setTextColor(ContextCompat.getColor(context, color))
        }
    }

}
