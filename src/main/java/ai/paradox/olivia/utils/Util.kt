package ai.paradox.olivia.utils

import ai.paradox.olivia.BuildConfig
import ai.paradox.olivia.adapter.SpinnerAdapter
import ai.paradox.olivia.custom.AVLoadingIndicatorView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.notify.Meta
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.io.File

/**
 * Helpers shared by every screen: value checks, keyboard, loading views, toasts, spinners,
 * compound drawables and small map/list operations.
 */
object Util {
    private const val TOAST_DURATION = 3000L

    //<editor-fold desc="Values">

    /**
     * true for Boolean true, the number 1 and the strings "true" (any case) or of the number 1 ("1", "1.0", as Gson reads it).
     */
    fun isTrue(value: Any?): Boolean {
        return when (value) {
            null -> false
            is Boolean -> value
            is Number -> value.toDouble() == 1.0
            else -> value.toString().trim().let { it.equals("true", true) || it.toDoubleOrNull() == 1.0 }
        }
    }

    /** "1" when value is true (see isTrue), else "0". */
    fun isTrueNumber(value: String?): String = if (isTrue(value)) "1" else "0"

    /** 1 when value is true (see isTrue), else 0. */
    fun isTrueNumberInt(value: String?): Int = if (isTrue(value)) 1 else 0

    fun isNotNull(value: Any?): Boolean = value != null

    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    fun isEmptyCollection(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    fun checkPositionInList(position: Int, list: List<*>?): Boolean = list != null && position >= 0 && position < list.size

    fun <T> copyOfList(list: List<T>): MutableList<T> = ArrayList(list)

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** The text without its HTML tags: "<b>Ann</b> Lee" gives "Ann Lee". */
    fun removeTagHtml(text: String?): String = text?.replace(Regex("<[^>]*>"), "") ?: ""

    /**
     * Fills the {key} tokens of text from variables: "Hi {first_name}" with first_name=Ann gives
     * "Hi Ann". Keys already written as tokens ("{first_name}" or "#first_name#") are replaced as
     * they are.
     */
    fun valueSuggestion(variables: Map<String, String>?, text: String?): String {
        var result = text ?: ""
        variables?.forEach { (key, value) ->
            val token = if (key.startsWith("{") || key.startsWith("#")) key else "{$key}"
            result = result.replace(token, value, true)
        }
        return result
    }

    /** The notification meta (a JSON string or a parsed JSON object) as Meta; null if it is neither. */
    fun getMetaObjectByGson(meta: Any?): Meta? {
        meta ?: return null
        return try {
            val gson = Gson()
            gson.fromJson(if (meta is String) meta else gson.toJson(meta), Meta::class.java)
        } catch (e: Exception) {
            DebugLog.d("Util", e.message ?: "")
            null
        }
    }

    fun getVersionName(context: Context?, preferences: AppPreferences?): String {
        val version = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
        // Builds pointed at another server than production say which one.
        val environment = preferences?.getEnvironmentObject()
        return if (environment == null || environment.id == AppParams.Environment.PROD.ordinal ||
            environment.id == AppParams.Environment.MCHIRE.ordinal) version
        else "$version ${environment.name ?: ""}".trim()
    }

    //</editor-fold>

    //<editor-fold desc="Maps">

    /** Position of key among the map's keys, in iteration order; -1 when absent. */
    fun indexByKeyHashMap(key: String?, map: Map<*, *>?): Int = map?.keys?.indexOfFirst { it?.toString() == key } ?: -1

    /** Position of the first entry whose value is name; -1 when absent. */
    fun indexByNameHashMap(name: String?, map: Map<*, *>?): Int = map?.values?.indexOfFirst { it?.toString() == name } ?: -1

    fun getValueByKeyHashMap(key: String?, map: Map<String, String>?): String? = map?.get(key)

    /** The entries ordered by value, ignoring case. */
    fun sortByValues(map: Map<*, *>?): LinkedHashMap<Any?, Any?> {
        val sorted = LinkedHashMap<Any?, Any?>()
        map?.entries?.sortedBy { it.value?.toString()?.lowercase() ?: "" }?.forEach { sorted[it.key] = it.value }
        return sorted
    }

    /**
     * The entries as text, ordered by key, numerically when the keys are numbers: {10=b, 2=a}
     * gives {"2"="a", "10"="b"}.
     */
    fun sortByKey(map: Map<*, *>): LinkedHashMap<String, String> {
        val sorted = LinkedHashMap<String, String>()
        map.entries.map { Pair(it.key?.toString() ?: "", it.value?.toString() ?: "") }
            .sortedWith(compareBy<Pair<String, String>> { it.first.toLongOrNull() ?: Long.MAX_VALUE }.thenBy { it.first })
            .forEach { sorted[it.first] = it.second }
        return sorted
    }

    /**
     * The role names by id shown for campaign audiences: the given map, or when it is null and
     * withDefaults is set, the app's user roles.
     */
    fun oliviaHireFormModify(
        context: Context?,
        userRoles: LinkedHashMap<Int, String>?,
        preferences: AppPreferences?,
        withDefaults: Boolean
    ): LinkedHashMap<Int, String>? {
        if (userRoles != null || !withDefaults) return userRoles
        return DefaultList.listCampaignFilterUserRoles(context).associateTo(LinkedHashMap()) { it.type to it.name }
    }

    //</editor-fold>

    //<editor-fold desc="Device">

    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @SuppressLint("HardwareIds")
    fun deviceID(context: Context?): String {
        context ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun clearCookies(context: Context?) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /** Deletes the videos cached for playback (the cache folder of HttpProxyCacheServer). */
    fun cleanVideoCacheDir(context: Context) {
        File(context.cacheDir, "video-cache").deleteRecursively()
    }

    /** Downloads url into the public Downloads folder, with a notification when done. */
    fun downloadManagerFile(context: Context?, downloadManager: DownloadManager?, url: String) {
        if (context == null || downloadManager == null || url.isEmpty()) return
        try {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "download")
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            DebugLog.e("Util", e.message ?: "")
        }
    }

    //</editor-fold>

    //<editor-fold desc="Keyboard">

    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftKeyboard(activity: Activity?, editText: EditText?) {
        editText ?: return
        inputMethodManager(activity ?: editText.context)?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** Opens the keyboard for the focused view of activity. */
    fun showKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        inputMethodManager(activity)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftKeyboard(activity: Activity?, editText: EditText?) {
        editText ?: return
        editText.requestFocus()
        inputMethodManager(activity ?: editText.context)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isKeyboardVisible(activity: Activity?): Boolean = ViewUtil.isKeyBoardShow(activity?.window?.decorView)

    private fun inputMethodManager(context: Context?) =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    //</editor-fold>

    //<editor-fold desc="Views">

    fun showLoading(llLoadingView: View?, loadingView: AVLoadingIndicatorView?) {
        llLoadingView?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading(llLoadingView: View?, loadingView: AVLoadingIndicatorView?) {
        llLoadingView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
    }

    /** Hides the loading views on the UI thread, for callers on other threads (timers). */
    fun hideLoading(activity: Activity?, llLoadingView: View?, loadingView: AVLoadingIndicatorView?) {
        activity?.runOnUiThread { hideLoading(llLoadingView, loadingView) } ?: hideLoading(llLoadingView, loadingView)
    }

    /** Shows text in textView, or hides textView when text is null or empty. */
    fun checkNullSetText(textView: TextView?, text: Any?) {
        textView ?: return
        if (text == null || text.toString().isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text as? CharSequence ?: text.toString()
            textView.visibility = View.VISIBLE
        }
    }

    /** Shows view only when text is not empty. */
    fun checkNullView(view: View?, text: String?) {
        view?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows text in textView and shows parent, or hides parent when text is empty. */
    fun checkHiddenParentView(parent: View?, textView: TextView?, text: String?) {
        if (text.isNullOrEmpty()) {
            parent?.visibility = View.GONE
        } else {
            textView?.text = text
            parent?.visibility = View.VISIBLE
        }
    }

    fun setTextBackButton(textView: TextView?, text: String?) {
        textView ?: return
        textView.text = text
        textView.visibility = View.VISIBLE
    }

    /** A view takes taps while it is enabled and clickable. */
    fun isClickAble(view: View?): Boolean = view != null && view.isEnabled && view.isClickable

    /**
     * Shows message over the activity's content, at the top for Direction.TOP and at the bottom
     * otherwise, in the given background and text colours with icon on its left (0 for none), for
     * three seconds. activity may be null when fragment is given.
     */
    fun showToast(
        activity: Activity?,
        fragment: Fragment?,
        message: String?,
        backgroundColor: Int,
        textColor: Int,
        direction: Int,
        icon: Int
    ) {
        val host = activity ?: fragment?.activity ?: return
        val content = host.findViewById<ViewGroup>(android.R.id.content) ?: return
        val toast = TextViewCustomView(host)
        val padding = NumberUtil.dp(host, 12f)
        toast.setPadding(padding, padding, padding, padding)
        toast.text = message ?: ""
        toast.setTextColor(ContextCompat.getColor(host, textColor))
        toast.setBackgroundColor(ContextCompat.getColor(host, backgroundColor))
        if (icon != 0) {
            toast.compoundDrawablePadding = padding
            toast.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        val gravity = if (direction == AppParams.Direction.TOP.ordinal) Gravity.TOP else Gravity.BOTTOM
        content.addView(toast, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        toast.postDelayed({ content.removeView(toast) }, TOAST_DURATION)
    }

    /**
     * Fills spinner with data (key to label, in the map's order) and selects position. Picking a row
     * other than the one selected calls listener with KeyValueObject(label, key, type). With
     * isFromArrayMap the last entry of data is a placeholder ("Select ..."): it is not offered in
     * the list, and is what the spinner shows when position is below 0.
     */
    fun setDataFoSpinner(
        context: Context?,
        spinner: Spinner?,
        data: Map<*, *>?,
        position: Int,
        type: Int,
        listener: SpinnerListener?,
        isFromArrayMap: Boolean = false
    ) {
        if (context == null || spinner == null) return
        val items = data?.entries?.map { KeyValueObject(it.value?.toString() ?: "", it.key ?: "", type) } ?: emptyList()
        val adapter = SpinnerAdapter(context, android.R.layout.simple_spinner_item, items, isFromArrayMap)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        var selected = when {
            position in items.indices -> position
            isFromArrayMap && items.isNotEmpty() -> items.size - 1
            else -> 0
        }
        if (items.isNotEmpty()) spinner.setSelection(selected)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if (pos == selected || pos !in items.indices) return
                selected = pos
                val item = items[pos]
                listener?.selectedSpinner(item)
                listener?.onItemSelected(spinner, pos, item.tag, item.string)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener?.onNothingSelected()
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="Drawables">

    fun setVectorForPreLollipop(context: Context?, resId: Int): Drawable? {
        context ?: return null
        return AppCompatResources.getDrawable(context, resId)
    }

    /** A tinted copy of drawable (an empty drawable when it is null). */
    fun setTint(drawable: Drawable?, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap((drawable ?: ColorDrawable()).mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /**
     * Puts icon on the side of textView given by direction (an AppParams.Direction ordinal), padding
     * dp from the text and tinted with the colour resource tint when it is not 0; isShow false
     * removes the compound drawables instead.
     */
    fun setVectorForPreLollipopTextView(
        textView: TextView?,
        icon: Int,
        context: Context?,
        direction: Int,
        padding: Int,
        isShow: Boolean,
        tint: Int = 0
    ) {
        textView ?: return
        if (!isShow || context == null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        val drawable = tinted(context, icon, tint)
        textView.compoundDrawablePadding = NumberUtil.dp(context, padding.toFloat())
        when (direction) {
            AppParams.Direction.TOP.ordinal -> textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            AppParams.Direction.RIGHT.ordinal -> textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            AppParams.Direction.BOTTOM.ordinal -> textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
            else -> textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    fun setVectorForPreLollipopEditText(editText: EditText?, icon: Int, context: Context?, direction: Int, padding: Int, isShow: Boolean) {
        setVectorForPreLollipopTextView(editText, icon, context, direction, padding, isShow)
    }

    /** Puts left on the left of textView and right on its right (see setVectorForPreLollipopTextView). */
    fun setLRVectorForPreLollipopTextView(
        textView: TextView?,
        left: Int,
        right: Int,
        context: Context?,
        padding: Int,
        isShow: Boolean,
        tint: Int = 0
    ) {
        textView ?: return
        if (!isShow || context == null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        textView.compoundDrawablePadding = NumberUtil.dp(context, padding.toFloat())
        textView.setCompoundDrawablesWithIntrinsicBounds(tinted(context, left, tint), null, tinted(context, right, tint), null)
    }

    private fun tinted(context: Context, icon: Int, tint: Int): Drawable? {
        val drawable = setVectorForPreLollipop(context, icon) ?: return null
        return if (tint != 0) setTint(drawable, ContextCompat.getColor(context, tint)) else drawable
    }

    /** text preceded by icon (0 for none) drawn inline, for error lines and list bullets. */
    fun getFilterWithIcon(context: Context?, text: String?, icon: Int): SpannableString {
        val drawable = if (icon != 0) setVectorForPreLollipop(context, icon) else null
        if (drawable == null) return SpannableString(text ?: "")
        val result = SpannableString("  " + (text ?: ""))
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        result.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    //</editor-fold>
}
