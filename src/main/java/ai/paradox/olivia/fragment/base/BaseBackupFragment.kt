/*
 * Base for fragments whose subclasses fill in init and onclickListener. onViewCreated calls these
 * two in that order once the view exists. The attached context is cached in onAttach and cleared
 * in onDetach, and getContext reads that cache. onCreate derives the tablet flag from the
 * is_tablet boolean resource and fetches the AppPreferences instance, which isTablet and
 * preferences() later expose. When the view is torn down, hideKeyboard walks the hierarchy to
 * dismiss the soft keyboard.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment

abstract class BaseBackupFragment : Fragment() {
    /**
     * Set in onAttach and null again after onDetach; getContext reads it in between.
     */
    private var mContext: Context? = null
    private var mPreferences: AppPreferences? = null
    private var mIsTablet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = context
        // Read once here, so isTablet keeps the value from creation time and does not re-read the
        // resource later.
        mIsTablet = this.context?.resources?.getBoolean(R.bool.is_tablet) ?: false
        mPreferences = AppPreferences.getInstance(activity)
        hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before onclickListener, so listeners can be wired to views that init has
        // already prepared.
        init()
        onclickListener()
    }

    abstract fun init()

    abstract fun onclickListener()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        // Cleared before super so the fragment stops holding the detached context; getContext then
        // falls back to the application context.
        mContext = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while view still returns the hierarchy, so each EditText
        // in it gets a hideSoftKeyboard call.
        hideKeyboard(view)
        super.onDestroyView()
    }

    /**
     * Never returns null. Before onAttach and after onDetach it logs and hands back the
     * application context.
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
                    if (view is ViewGroup) {
                        for (i in 0 until view.childCount) {
                            val innerView = view.getChildAt(i)
                            Util.hideSoftKeyboard(activity, innerView as? EditText)
                        }
                    }
                    Util.hideKeyboard(activity)
                    // Returning false leaves the touch unconsumed, so clicks and scrolling on the
                    // view still work as usual.
                    return false
                }
            })
        } else {
            Util.hideSoftKeyboard(activity, view)
        }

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

    /**
     * Renames the property's JVM getter so it does not clash with isTablet() below, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("isTabletValue")
    val isTablet: Boolean
        get() = mIsTablet

    fun isTablet() = mIsTablet

    fun preferences(): AppPreferences? {
        return mPreferences
    }

    companion object {
        private val TAG = BaseBackupFragment::class.java.simpleName
    }
}
