/*
 * Dialog base that subclasses extend directly. It adds an orientation flag to the tablet check:
 * onCreate reads both is_tablet and is_tablet_land, and isTabletPortrait and isTabletLand combine
 * them. Like the other bases, it caches the context between onAttach and onDetach, serves it
 * through getContext with an application-context fallback, and applies the RoundedCornersDialog
 * theme. It has no init or onclickListener hooks and calls hideKeyboard only from onDestroyView.
 * show commits with state loss allowed and logs failures instead of throwing.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment : DialogFragment() {
    private var mContext: Context? = null
    private var mPreferences: AppPreferences? = null
    private var mIsTablet = false
    /**
     * Starts as true and is replaced in onCreate by the is_tablet_land resource.
     */
    private var mIsTabletLand = true

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = context
        if (mContext == null) {
            mContext = MyApplication.context
        }
        mIsTablet = mContext?.resources?.getBoolean(R.bool.is_tablet) ?: false
        // Read once at creation, so the orientation flags keep that value and do not follow later
        // resource changes.
        mIsTabletLand = this.context?.resources?.getBoolean(R.bool.is_tablet_land) ?: true
        mPreferences = AppPreferences.getInstance(activity)
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background is applied only on tablets.
        if (isTablet && dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        // The only call to hideKeyboard in this class; it runs before super while view still
        // returns the hierarchy, so each EditText in it gets hideSoftKeyboard.
        hideKeyboard(view)
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag ?: "")
            // Allowing state loss means adding the dialog does not fail for having been called
            // after the host saved its state.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            DebugLog.d("", "Exception", e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    /**
     * Never returns null. The application context stands in until onAttach and after onDetach.
     */
    override fun getContext(): Context {
        if (mContext == null) {
            DebugLog.d(TAG, "Context is null")
            return MyApplication.context
        }
        return mContext!!
    }

    // Hides the soft keyboard whenever a non-input view in the hierarchy is touched.
    open fun hideKeyboard(view: View?) {
        if (view !is EditText) {
            view?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // Tests the view the listener was registered on, which is also the touched v.
                    if (view is ViewGroup) {
                        for (i in 0 until view.childCount) {
                            val innerView = view.getChildAt(i)
                            Util.hideSoftKeyboard(activity, innerView as? EditText)
                        }
                    }
                    // Called on every touch, whether or not any child was an EditText.
                    Util.hideKeyboard(activity)
                    return false
                }
            })
        } else {
            Util.hideSoftKeyboard(activity, view)
        }

        // Recursion reaches every descendant, so the depth of nesting sets the depth of calls.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                hideKeyboard(innerView)
            }
        }
    }

    fun mainActivity(): MainActivity? {
        return activity as? MainActivity
    }

    @get:JvmName("isTabletValue")
    val isTablet: Boolean
        get() = mIsTablet

    fun isTablet() = mIsTablet

    /**
     * Example: is_tablet true and is_tablet_land false give isTabletPortrait true and isTabletLand
     * false; on a phone both are false whatever mIsTabletLand holds.
     */
    val isTabletPortrait: Boolean
        get() = (mIsTablet && !mIsTabletLand)

    val isTabletLand: Boolean
        get() = (mIsTablet && mIsTabletLand)

    fun preferences(): AppPreferences? {
        return mPreferences
    }

    companion object {
        /**
         * Log tag shared by every subclass.
         */
        private val TAG = BaseDialogFragment::class.java.simpleName
    }
}
