/*
 * Hands showing, dismissing and the lifecycle calls of a sheet fragment to a
 * BottomSheetFragmentDelegate. The delegate inflates the view with the sheet layout's context,
 * moves the view into that layout on start, and removes the fragment when the sheet closes. The
 * view hides the keyboard on creation and takes focus so that Back closes the sheet.
 */
package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.custom.bottomsheet.ViewTransformer
import ai.paradox.olivia.fragment.base.BaseFragment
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

/**
 * Base of the fragments shown as a sheet over MainActivity's BottomSheetLayout, with BaseFragment's
 * helpers (mainActivity(), preferences(), isTablet). The back key closes the sheet.
 */
abstract class BottomSheetFragment : BaseFragment(), BottomSheetFragmentInterface {
    override val viewTransformer: ViewTransformer?
        get() = null

    /**
     * Lazy, so the delegate is made on first use; create needs a Fragment, which this class is.
     */
    private val delegate: BottomSheetFragmentDelegate by lazy { BottomSheetFragmentDelegate.create(this) }

    override fun show(manager: FragmentManager?, bottomSheetLayoutId: Int) {
        // With no manager, nothing is shown.
        manager ?: return
        delegate.show(manager, bottomSheetLayoutId)
    }

    override fun show(transaction: FragmentTransaction?, bottomSheetLayoutId: Int): Int {
        // Returns the commit's id, or 0 when there is no transaction.
        return transaction?.let { delegate.show(it, bottomSheetLayoutId) } ?: 0
    }

    override fun dismiss() {
        delegate.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        delegate.dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        delegate.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        delegate.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only direct EditText children are passed; nested fields are left to the general
        // hideKeyboard call.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                Util.hideSoftKeyboard(activity, view.getChildAt(i) as? EditText)
            }
        }
        Util.hideKeyboard(activity)
        // The view holds focus so that it receives the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Reacting only to ACTION_UP dismisses once per press; returning true consumes the key.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else false
        }
    }

    override fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // When a sheet layout is found, the inflater comes from that layout's context; otherwise
        // the default inflater is used.
        return delegate.getLayoutInflater(savedInstanceState, super.getLayoutInflater(savedInstanceState))
    }

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The delegate runs first: it marks the view destroyed before dismissing the sheet, so the
        // sheet's dismiss callback doesn't remove the fragment again.
        delegate.onDestroyView()
        super.onDestroyView()
    }
}
