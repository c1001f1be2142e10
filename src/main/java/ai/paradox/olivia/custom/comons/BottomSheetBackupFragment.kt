/*
 * Lets a backup fragment act as a bottom sheet by forwarding its show and dismiss calls and its
 * lifecycle callbacks to a BottomSheetFragmentDelegate that is created on first use and then
 * reused. Each callback runs the superclass first and then the delegate, except onDestroyView,
 * which runs the delegate first. onViewCreated also hides the keyboard and gives the root view
 * focus so that the back key closes the sheet.
 */
package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.custom.bottomsheet.ViewTransformer
import ai.paradox.olivia.fragment.base.BaseBackupFragment
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class BottomSheetBackupFragment : BaseBackupFragment(), BottomSheetFragmentInterface {
    /**
     * Returns null, so no transformer is supplied unless a subclass overrides this property.
     */
    override val viewTransformer: ViewTransformer?
        get() = null

    private var delegate: BottomSheetFragmentDelegate? = null

    /**
     * Builds the delegate on first read and caches it in delegate, so every later call reaches the
     * same instance.
     */
    private val getDelegate: BottomSheetFragmentDelegate?
        get() {
            if (delegate == null) {
                delegate = BottomSheetFragmentDelegate.create(this)
            }
            return delegate
        }

    override fun show(manager: FragmentManager?, bottomSheetLayoutId: Int) {
        // A null manager makes this call do nothing.
        manager ?: return
        getDelegate?.show(manager, bottomSheetLayoutId)
    }

    override fun show(transaction: FragmentTransaction?, bottomSheetLayoutId: Int): Int {
        // Yields 0 when the transaction is null or when the delegate call produces null.
        return transaction?.let {
            getDelegate?.show(transaction, bottomSheetLayoutId)
        } ?: 0
    }

    override fun dismiss() {
        getDelegate?.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        getDelegate?.dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getDelegate?.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        getDelegate?.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDelegate?.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only direct children are checked, and nested EditTexts are not visited; any child that
        // is not an EditText is passed as null.
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                Util.hideSoftKeyboard(
                    activity,
                    view.getChildAt(i) as? EditText
                )
            }

        }

        Util.hideKeyboard(activity)

        // Close the sheet when the back key is pressed
        view.apply {
            // The view must be focusable and hold focus, or the key listener below never receives
            // the back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The back key is consumed on both down and up, but dismiss runs only on up,
                    // so one press dismisses once.
                    if (event.action == KeyEvent.ACTION_UP) {
                        dismiss()
                    }
                    true
                } else {
                    // Returning false leaves other key events unconsumed, so other handlers still see them.
                    false
                }
            }
        }
    }

    override fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The `!!` throws if no delegate was created; the delegate receives the superclass
        // inflater and returns the inflater the fragment uses.
        val delegate = getDelegate!!
        val wrappedInflater = super.getLayoutInflater(savedInstanceState)
        return delegate.getLayoutInflater(savedInstanceState, wrappedInflater)
    }


    override fun onStart() {
        super.onStart()
        getDelegate?.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getDelegate?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The delegate is torn down before the superclass, the reverse of the order used by the
        // other callbacks.
        getDelegate?.onDestroyView()
        super.onDestroyView()
    }
}
