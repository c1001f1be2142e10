/*
 * Dialog base that applies the RoundedCornersDialog theme, caches the context between onAttach and
 * onDetach, and reads the is_tablet resource and AppPreferences in onCreate. onViewCreated first
 * installs the keyboard-hiding touch listeners across the view tree. It then calls the subclass
 * hooks init and onclickListener. show adds the dialog through a transaction committed with state
 * loss allowed. On tablets, onStart clears the window background to transparent.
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

abstract class BaseDialogBackupFragment : DialogFragment() {
    private var mContext: Context? = null
    private var mPreferences: AppPreferences? = null
    private var mIsTablet = false

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context here is the overridden getContext, so it already yields either the attached
        // context or the application context.
        mContext = context
        if (mContext == null) {
            mContext = MyApplication.context
        }
        mIsTablet = mContext?.resources?.getBoolean(R.bool.is_tablet) ?: false
        mPreferences = AppPreferences.getInstance(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the hooks, so a touch listener that a subclass sets on the same view in init
        // or onclickListener replaces the keyboard-hiding one, since a view holds a single
        // OnTouchListener.
        hideKeyboard(view)
        init()
        onclickListener()
    }

    abstract fun init()

    abstract fun onclickListener()

    override fun onStart() {
        super.onStart()
        // Only tablets get a transparent window background; on other devices the dialog window
        // keeps the theme's background.
        if (isTablet && dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        hideKeyboard(view)
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // A null tag is stored as the empty string.
            ft.add(this, tag ?: "")
            // Allowing state loss lets the dialog be added even after the host has saved its
            // state; the transaction is then missing if that state is restored.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the transaction is logged and swallowed, so the caller
            // sees no error and the dialog is not shown.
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
     * Never returns null. Before onAttach and after onDetach it logs and returns the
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
        // Example: for a LinearLayout holding a TextView and an EditText, the layout and the
        // TextView each get this listener, while the EditText gets an immediate hideSoftKeyboard
        // call and no listener.
        if (view !is EditText) {
            view?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (view is ViewGroup) {
                        for (i in 0 until view.childCount) {
                            val innerView = view.getChildAt(i)
                            // Only direct children are examined here; a child that is not an
                            // EditText is passed as null.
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
        return activity as? MainActivity
    }

    @get:JvmName("isTabletValue")
    val isTablet: Boolean
        get() = mIsTablet

    fun isTablet() = mIsTablet

    fun preferences(): AppPreferences? {
        return mPreferences
    }

    companion object {
        /**
         * Uses the simple name of the base class, so log lines from every subclass carry this same
         * tag.
         */
        private val TAG = BaseDialogBackupFragment::class.java.simpleName
    }
}
