package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.custom.bottomsheet.BottomSheetLayout
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Does the work of a fragment shown as a sheet of a BottomSheetLayout: the fragment is added
 * without a container, and once started its view is handed to the layout found by the id given
 * to show(). When the sheet is dismissed, from the layout or through dismiss(), the fragment is
 * removed.
 */
class BottomSheetFragmentDelegate private constructor(private val sheet: BottomSheetFragmentInterface) {
    private val fragment = sheet as Fragment
    private var bottomSheetLayoutId = View.NO_ID
    private var bottomSheetLayout: BottomSheetLayout? = null
    private var dismissed = false
    private var shownByMe = false
    private var viewDestroyed = false

    fun show(manager: FragmentManager, bottomSheetLayoutId: Int) {
        dismissed = false
        shownByMe = true
        this.bottomSheetLayoutId = bottomSheetLayoutId
        manager.beginTransaction().add(fragment, bottomSheetLayoutId.toString()).commit()
    }

    fun show(transaction: FragmentTransaction, bottomSheetLayoutId: Int): Int {
        dismissed = false
        shownByMe = true
        this.bottomSheetLayoutId = bottomSheetLayoutId
        viewDestroyed = false
        return transaction.add(fragment, bottomSheetLayoutId.toString()).commit()
    }

    fun dismiss() {
        dismissInternal(false)
    }

    fun dismissAllowingStateLoss() {
        dismissInternal(true)
    }

    private fun dismissInternal(allowStateLoss: Boolean) {
        if (dismissed) return
        dismissed = true
        shownByMe = false
        bottomSheetLayout?.let {
            bottomSheetLayout = null
            it.dismissSheet()
        }
        val manager = if (fragment.isAdded) fragment.parentFragmentManager else return
        val transaction = manager.beginTransaction().remove(fragment)
        if (allowStateLoss || manager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    fun onAttach(context: Context) {
        if (!shownByMe) dismissed = false
    }

    fun onDetach() {
        if (!shownByMe && !dismissed) dismissed = true
    }

    fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            bottomSheetLayoutId = it.getInt(SAVED_BOTTOM_SHEET_LAYOUT_ID, View.NO_ID)
        }
    }

    fun getLayoutInflater(savedInstanceState: Bundle?, superInflater: LayoutInflater): LayoutInflater {
        // A sheet fragment added into a container of a screen (not shown with show()) stays in that container.
        bottomSheetLayout = if (bottomSheetLayoutId == View.NO_ID) null else findBottomSheetLayout()
        return bottomSheetLayout?.let { LayoutInflater.from(it.context) } ?: superInflater
    }

    fun onStart() {
        val layout = bottomSheetLayout ?: return
        val view = fragment.view ?: return
        viewDestroyed = false
        if (!layout.isSheetShowing || view.parent != layout) {
            layout.showWithSheetView(view, sheet.viewTransformer) {
                if (!viewDestroyed) dismissInternal(true)
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        if (bottomSheetLayoutId != View.NO_ID) outState.putInt(SAVED_BOTTOM_SHEET_LAYOUT_ID, bottomSheetLayoutId)
    }

    fun onDestroyView() {
        bottomSheetLayout?.let {
            viewDestroyed = true
            it.dismissSheet()
            bottomSheetLayout = null
        }
    }

    /**
     * The layout with the given id in the parent fragment or the activity; when the id names no
     * BottomSheetLayout, the first BottomSheetLayout of the activity's views.
     */
    private fun findBottomSheetLayout(): BottomSheetLayout? {
        fragment.parentFragment?.view?.findViewById<View>(bottomSheetLayoutId)?.let {
            if (it is BottomSheetLayout) return it
        }
        val activity: Activity = fragment.activity ?: return null
        activity.findViewById<View>(bottomSheetLayoutId)?.let {
            if (it is BottomSheetLayout) return it
        }
        return firstBottomSheetLayout(activity.window.decorView)
    }

    private fun firstBottomSheetLayout(view: View): BottomSheetLayout? {
        if (view is BottomSheetLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstBottomSheetLayout(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        private const val SAVED_BOTTOM_SHEET_LAYOUT_ID = "bottomsheet:savedBottomSheetLayoutId"

        /**
         * sheet must be a Fragment.
         */
        fun create(sheet: BottomSheetFragmentInterface): BottomSheetFragmentDelegate = BottomSheetFragmentDelegate(sheet)
    }
}
