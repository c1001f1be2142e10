/*
 * Shows a generic confirmation dialog whose title, message, cancel label and OK label are passed
 * as fragment arguments, with an optional colour. onCreate copies the arguments into fields, and
 * onViewCreated renders them. The title and message are rendered as HTML, and the OK button gets a
 * red background when its label is delete, remove or the cancel-offering text, unless blue was
 * requested. When both labels are empty, the action row is hidden. Every click dismisses the
 * dialog, then calls the listener: actionYes for OK, actionNo for the cancel label and the close
 * icon. The arguments survive recreation, but the listener, being a plain field, does not.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class ConfirmDialogNotSaveFragment : BaseDialogFragment() {
    private var onListenerActionDialog: OnListenerActionDialog? = null
    private var title: String = ""
    private var message: String = ""
    private var cancel: String = ""
    private var ok: String = ""
    /**
     * Holds a ColorButton ordinal. The default 0 equals RED.ordinal, so the four-argument
     * newInstance behaves as RED.
     */
    private var colorButton = 0

    /**
     * Compared only by ordinal: RED is 0 and BLUE is 1.
     */
    enum class ColorButton {
        RED, BLUE
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val CANCEL = "CANCEL"
        private const val OK = "OK"
        private const val COLOR = "COLOR"

        fun newInstance(
            title: String,
            message: String,
            cancelString: String,
            okString: String
        ): ConfirmDialogNotSaveFragment {
            val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(CANCEL, cancelString)
            bundle.putString(OK, okString)
            confirmDialogNotSaveFragment.arguments = bundle
            return confirmDialogNotSaveFragment
        }

        /**
         * The color argument is read as a ColorButton ordinal. Only 1 (BLUE) changes the outcome,
         * by forcing the non-red OK background.
         */
        fun newInstance(
            title: String,
            message: String,
            cancelString: String,
            okString: String,
            color: Int
        ): ConfirmDialogNotSaveFragment {
            val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(CANCEL, cancelString)
            bundle.putString(OK, okString)
            bundle.putInt(COLOR, color)
            confirmDialogNotSaveFragment.arguments = bundle
            return confirmDialogNotSaveFragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key keeps the field's default, and a stored null string becomes empty. With no
        // arguments at all, every label is empty.
        arguments?.let {
            if (it.containsKey(TITLE)) {
                title = it.getString(TITLE) ?: ""
            }
            if (it.containsKey(MESSAGE)) {
                message = it.getString(MESSAGE) ?: ""
            }
            if (it.containsKey(CANCEL)) {
                cancel = it.getString(CANCEL) ?: ""
            }
            if (it.containsKey(OK)) {
                ok = it.getString(OK) ?: ""
            }
            if (it.containsKey(COLOR)) {
                colorButton = it.getInt(COLOR)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_confirm_dialog_add_candidate, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)
        val window = dialog?.window
        val lp = window?.attributes

        // Phones keep the window's default size. A 1600 px wide tablet gets 720 px.
        if (isTablet) {
            val width = ViewUtil.getScreenWidth(activity) * 0.45
            window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        lp?.gravity = Gravity.CENTER
        window?.attributes = lp

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvDialogTitle)?.text =
            WordUtils.fromHtml(title)

        requireView().findViewById<TextViewCustomView>(R.id.tvDialogMessage)?.text =
            WordUtils.fromHtml(message)

        // ScrollingMovementMethod lets a long message scroll inside its TextView.
        requireView().findViewById<TextViewCustomView>(R.id.tvDialogMessage)?.movementMethod =
            ScrollingMovementMethod()

        Util.checkNullSetText(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvDontSave), cancel)

        // Destructive actions get a red button unless blue was requested
        if ((ok.equals(ActivityUtil.getString(activity, R.string.delete), true)
            || ok.equals(ActivityUtil.getString(activity, R.string.remove), true)
            || ok.equals(ActivityUtil.getString(activity, R.string.yes_cancel_offering), true))
            && colorButton != ColorButton.BLUE.ordinal) {
            // For example, an OK label equal to the R.string.delete text in any letter case, with
            // no colour passed (0), gets the red background. The same label with colour 1 falls to
            // the else branch.
            context?.let {
                requireView()
                    .findViewById<TextViewSemiBoldCustomView>(R.id.tvKeepEdit)
                    ?.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_click_red_button)
            }
        } else {
            // Every other label, or a blue request, uses the interview button background.
            context?.let {
                requireView()
                    .findViewById<TextViewSemiBoldCustomView>(R.id.tvKeepEdit)
                    ?.background =
                    ContextCompat.getDrawable(it, R.drawable.bg_click_interview_button)
            }
        }
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvKeepEdit)?.text = ok
        // The dialog icon is tinted with R.color.colorYellowText.
        ActivityUtil.fillColorImageView(
            context,
            requireView().findViewById(R.id.imgDialogIcon),
            R.color.colorYellowText
        )

        // The action row and divider show if either label is non-empty. For example, cancel ""
        // with ok "OK" stays visible, while both empty gives GONE.
        var visible = View.VISIBLE
        if (StringUtils.isEmpty(cancel) && StringUtils.isEmpty(ok))
            visible = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llDialogActions)?.visibility = visible
        requireView().findViewById<View>(R.id.viewDialogLine)?.visibility = visible
    }

    @Optional
    @OnClick(R.id.imgDialogCancel)
    fun close() {
        // Reports actionNo, just like the cancel label, so the listener cannot tell the two apart.
        FragmentUtil.dismiss(this)
        onListenerActionDialog?.actionNo()
    }

    @Optional
    @OnClick(R.id.tvKeepEdit)
    fun yesAction() {
        // The listener lives on this instance and is never cleared, so reading it after dismiss
        // still finds it.
        FragmentUtil.dismiss(this)
        onListenerActionDialog?.actionYes()
    }

    @Optional
    @OnClick(R.id.tvDontSave)
    fun noAction() {
        FragmentUtil.dismiss(this)
        onListenerActionDialog?.actionNo()
    }

    interface OnListenerActionDialog {
        fun actionYes()
        fun actionNo()
    }

    fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
        this.onListenerActionDialog = onListenerActionDialog
    }
}
