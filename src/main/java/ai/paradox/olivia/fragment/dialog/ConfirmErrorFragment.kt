/*
 * Shows a dialog that cannot be cancelled and displays an error message passed to newInstance.
 * onCreate reads the message from the arguments and onViewCreated writes it into the title view.
 * Each button dismisses the dialog and then calls ConfirmActionListener.retry: false from the
 * retry button and true from the ok button. If setConfirmAction was never called, a click only
 * dismisses. On tablets, onResume sets the window to 35% of the screen width.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class ConfirmErrorFragment : BaseDialogFragment() {
    private var mConfirmActionListener: ConfirmActionListener? = null
    /**
     * Stays empty when the arguments lack the key, so the title then shows no text.
     */
    private var mStringError: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_confirm_error, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate has already run, so mStringError holds the argument value here.
        requireView().findViewById<TextViewCustomView>(R.id.tvConfirmTitle)?.text = mStringError

        // The back key and outside touches do not dismiss it, so the buttons are the only way out.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            if (args.containsKey(STRING_ERROR)) {
                mStringError = args.getString(STRING_ERROR) ?: ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isTablet) {
            val window = dialog?.window
            // For example, a 1200 px wide screen gives 1200 * 0.35 = 420 px wide, with the height
            // fitted to the content.
            window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.35).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
        }
    }

    @Optional
    @OnClick(R.id.bt_dialog_confirm_retry)
    fun retry() {
        FragmentUtil.dismiss(this)
        mConfirmActionListener?.retry(false)
    }

    @Optional
    @OnClick(R.id.bt_dialog_confirm_ok)
    fun logout() {
        FragmentUtil.dismiss(this)
        mConfirmActionListener?.retry(true)
    }


    interface ConfirmActionListener {
        fun retry(isLogout: Boolean)
    }

    fun setConfirmAction(confirmActionListener: ConfirmActionListener) {
        mConfirmActionListener = confirmActionListener
    }

    companion object {
        private const val STRING_ERROR = "STRING_ERROR_EXTRA"

        fun newInstance(str: String): ConfirmErrorFragment {
            val f = ConfirmErrorFragment()
            val args = Bundle()

            args.putString(STRING_ERROR, str)
            f.arguments = args
            return f
        }
    }
}
