/*
 * Shows a Yes/No confirmation dialog pinned to the top of the screen on a transparent window, and
 * swaps in another logo when EnvironmentUtil.isMcHire() is true. Both Yes and No dismiss the
 * dialog first and then report to the shared listener in the companion. The close icon only
 * dismisses. onDestroy clears the listener unless the activity is changing configuration, so
 * callers must set it before each showing.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class ConfirmDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The listener lives in the companion, so every instance shares it; it is cleared when the
         * dialog is destroyed outside a configuration change. The last setter wins.
         */
        var mOnListenerActionDialog: OnListenerActionDialog? = null

        fun newInstance(): ConfirmDialogFragment {
            return ConfirmDialogFragment()
        }

        fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
            mOnListenerActionDialog = onListenerActionDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_confirm_dialog, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The Gravity.TOP assignment below replaces this value, because both write the same window
        // attribute.
        dialog?.window?.setGravity(0)
        val window = dialog?.window
        val lp = window?.attributes
        lp?.gravity = Gravity.TOP
        window?.attributes = lp
        if (EnvironmentUtil.isMcHire()) {
            requireView().findViewById<ImageView>(R.id.imgDialogLogo)
                ?.setImageResource(R.mipmap.logo)
        }
    }

    @Optional
    @OnClick(R.id.btnDialogYes)
    fun yesAction() {
        // The listener is copied into a local first, so the callback still fires even if dismissal
        // reaches onDestroy and clears the shared field.
        val listener = mOnListenerActionDialog
        FragmentUtil.dismiss(this)
        listener?.actionYes()
    }

    @Optional
    @OnClick(R.id.btnDialogNo)
    fun noAction() {
        val listener = mOnListenerActionDialog
        FragmentUtil.dismiss(this)
        listener?.actionNo()
    }

    @Optional
    @OnClick(R.id.imgDialogCancel)
    fun close() {
        // Reports nothing to the listener, and the shared listener is still cleared on destroy.
        FragmentUtil.dismiss(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a rotation the listener is kept so the recreated dialog can still report. A null
        // activity also counts as not changing configuration, so the listener is cleared.
        if (activity?.isChangingConfigurations != true) {
            mOnListenerActionDialog = null
        }
    }

    interface OnListenerActionDialog {
        fun actionYes()
        fun actionNo()
    }
}
