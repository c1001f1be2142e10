/*
 * Shows a confirmation dialog whose title is HTML text given to newInstance. onCreate reads that
 * text, and onViewCreated renders it with Html.fromHtml into the title view. onViewCreated also
 * gives the window a transparent background and centres it, and onResume sets the width. Only the
 * yes button notifies the listener, through actionYes. Close and cancel only dismiss, and nothing
 * here calls actionNo. The listener can be assigned through the public field or through
 * setOnListenerActionDialog.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class ConfirmStatusUpdateFragment : BaseDialogFragment() {

    var mOnListenerActionDialog: OnListenerActionDialog? = null
    private var mTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            if (args.containsKey(TITLE)) {
                mTitle = args.getString(TITLE) ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_confirm_status_update, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the default window backdrop, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)
        // Changing the gravity on the attributes object has no effect until the object is assigned
        // back to the window on the next lines.
        val wmlp = dialog?.window?.attributes
        wmlp?.gravity = Gravity.CENTER
        dialog?.window?.attributes = wmlp

        // On API 24+ the flags overload is used. FROM_HTML_MODE_LEGACY is 0, so the combined flags
        // equal FROM_HTML_MODE_COMPACT. Older versions fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) requireView().findViewById<TextViewCustomView?>(R.id.tvConfirmTitle)?.text = Html.fromHtml(mTitle, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
        else requireView().findViewById<TextViewCustomView?>(R.id.tvConfirmTitle)?.text = Html.fromHtml(mTitle)
    }

    override fun onResume() {
        super.onResume()

        val window = dialog?.window

        // For example, a 1000 px wide screen gives 900 px on a phone and 450 px on a tablet, with
        // the height fitted to the content.
        var size = (ViewUtil.getScreenWidth(activity) * 0.9).toInt()
        if (isTablet) {
            size = (ViewUtil.getScreenWidth(activity) * 0.45).toInt()
        }

        window?.setLayout(size, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    @Optional
    @OnClick(R.id.ivClose)
    fun close() {
        FragmentUtil.dismiss(this)
    }

    @Optional
    @OnClick(R.id.bt_dialog_confirm_cancel)
    fun cancel() {
        FragmentUtil.dismiss(this)
    }

    @Optional
    @OnClick(R.id.bt_dialog_confirm_yes)
    fun yesAction() {
        // The dialog is dismissed before the callback, so the listener runs after the dismiss
        // request.
        FragmentUtil.dismiss(this)
        mOnListenerActionDialog?.actionYes()
    }

    interface OnListenerActionDialog {
        fun actionYes()
        fun actionNo()
    }

    fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
        mOnListenerActionDialog = onListenerActionDialog
    }

    companion object {
        private const val TITLE = "TITLE_EXTRA"

        fun newInstance(title: String): ConfirmStatusUpdateFragment {
            val f = ConfirmStatusUpdateFragment()
            val args = Bundle()

            args.putString(TITLE, title)
            f.arguments = args
            return f
        }
    }
}
