/*
 * Base for plain fragments, extended directly, with the same context cache, preferences and tablet
 * flags as the dialog base but no dialog handling. onAttach stores the context, and onCreate reads
 * it back through getContext to resolve is_tablet, is_tablet_land and AppPreferences. onDetach
 * clears the cached context, so getContext falls back to the application context. onDestroyView
 * walks the view tree with hideKeyboard so that input fields drop the soft keyboard.
 * isTabletPortrait and isTabletLand split the tablet flag by the is_tablet_land resource.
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

 open class BaseFragment : Fragment() {
    private var mContext: Context? = null
    private var mPreferences: AppPreferences? = null
    private var mIsTablet = false
    private var mIsTabletLand = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the overridden getContext(), so the stored context is not null from here until
        // onDetach.
        mContext = context
        mIsTablet = this.context?.resources?.getBoolean(R.bool.is_tablet) ?: false
        // Read once at creation; isTabletPortrait and isTabletLand report this stored value from
        // then on.
        mIsTabletLand = this.context?.resources?.getBoolean(R.bool.is_tablet_land) ?: true
        mPreferences = AppPreferences.getInstance(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate in the fragment lifecycle, so onCreate finds the attached context
        // rather than the application fallback.
        mContext = context
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Runs before super while view still returns the hierarchy, so the walk covers the whole
        // tree.
        hideKeyboard(view)
        super.onDestroyView()
    }

    /**
     * Never returns null. Before onAttach and after onDetach it logs and falls back to the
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
        // EditTexts get no touch listener; the keyboard is hidden for them right away.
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
        // Null when the fragment is not attached or its host is a different activity type.
        return  activity as? MainActivity
    }

    @get:JvmName("isTabletValue")
    val isTablet: Boolean
        get() = mIsTablet

    fun isTablet() = mIsTablet

    val isTabletPortrait: Boolean
        get() = (mIsTablet && !mIsTabletLand)

    val isTabletLand: Boolean
        get() = (mIsTablet && mIsTabletLand)

    fun preferences(): AppPreferences? {
        // Null until onCreate has run.
        return mPreferences
    }

    companion object {
        private val TAG = BaseFragment::class.java.simpleName
    }
}
