/*
 * Defines the bottom-sheet contract: show through a FragmentManager or a FragmentTransaction with
 * a layout id, two ways to dismiss, and an optional ViewTransformer.
 */
package ai.paradox.olivia.custom.comons

import ai.paradox.olivia.custom.bottomsheet.ViewTransformer

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

interface BottomSheetFragmentInterface {
    fun show(manager: FragmentManager?, bottomSheetLayoutId: Int)
    fun show(transaction: FragmentTransaction?, bottomSheetLayoutId: Int): Int
    fun dismiss()
    fun dismissAllowingStateLoss()
    val viewTransformer: ViewTransformer?
}
