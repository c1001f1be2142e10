/*
 * Shows a modal agreement statement that cannot be cancelled and can only be closed with its Yes
 * button, which then notifies a listener. onCreateView inflates the layout and styles the window.
 * It sets the width to 90% of the screen, or 45% on tablets, and then schedules a one-shot 10 ms
 * timer. When the timer fires, on the UI thread, the dialog takes the full screen height if the
 * content overflows. Otherwise it rearranges the scroll view and the read row so the window wraps
 * them. onViewCreated fills the body from the statement text in preferences, rendering it as HTML
 * with clickable links. The listener must be set through setOnListenerActionDialog before Yes is
 * tapped.
 */
package ai.paradox.olivia.fragment.dialog

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.util.Timer

import kotlin.concurrent.schedule

class AgreementModalFragment : BaseDialogFragment() {

    /**
     * A plain instance field, so a fragment the system recreates starts with null here, and the
     * Yes tap then notifies nobody until the listener is set again.
     */
    private var mOnListenerActionDialog: OnListenerActionDialog? = null

    companion object {
        /**
         * Takes no arguments, because all content is read from preferences in onViewCreated.
         */
        fun newInstance(): AgreementModalFragment {
            return AgreementModalFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_agreement_modal, container, false)
        ButterKnife.bind(this, view)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window.requestFeature is only accepted before the window's content is set, which is why
        // it runs here during view creation.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.CENTER_HORIZONTAL)
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp

        // For example, a 1080 px wide screen gives 972 px on a phone and 486 px on a tablet.
        var width = ViewUtil.getScreenWidth(activity) * 0.90
        if (isTablet()) {
            width = ViewUtil.getScreenWidth(activity) * 0.45
        }

        // Wait until the content is laid out before sizing the dialog to it
        val timer = Timer()
        // Timer runs its task on a background thread, so the task cancels the timer to end that
        // thread and posts the layout work to the UI thread. If the activity is already gone,
        // nothing is resized.
        timer.schedule(10) {
            timer.cancel()
            activity?.runOnUiThread {
                if (canScroll()) {
                    // Overflowing content gets the full screen height and scrolls inside it.
                    window?.setLayout(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                } else {
                    // With the ABOVE rule cleared (a verb of 0 removes a rule), the scroll view
                    // sits below the logo with 10 dp vertical margins and wraps its text instead
                    // of stretching.
                    val params: RelativeLayout.LayoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    params.addRule(RelativeLayout.ABOVE, 0)
                    params.addRule(RelativeLayout.BELOW, R.id.imgAgreementModalLogo)
                    params.setMargins(0, NumberUtil.dp(context, 10f), 0, NumberUtil.dp(context, 10f))
                    requireView().findViewById<NestedScrollView>(R.id.sCVAgreementModalContent)?.layoutParams =
                        params

                    val readRowParams: RelativeLayout.LayoutParams =
                        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    // Clearing ALIGN_PARENT_BOTTOM makes the read row follow the content instead
                    // of sitting at the bottom.
                    readRowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                    // The read row is then placed directly under the content, centred
                    // horizontally.
                    readRowParams.addRule(RelativeLayout.BELOW, R.id.sCVAgreementModalContent)
                    readRowParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    requireView().findViewById<LinearLayout>(R.id.llAgreementModalRead)?.layoutParams =
                        readRowParams
                    // The window height wraps the rearranged content, so short statements get a
                    // compact dialog.
                    window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks dismissal by back press or outside touch, so the only way to close the dialog is
        // yesAction.
        isCancelable = false
        val textContent =
            requireView().findViewById<TextViewCustomView>(R.id.tvAgreementModalContent)
        // If any link in the preferences chain is null, the body is left empty.
        textContent?.text =
            WordUtils.fromHtml(
                preferences()?.companySuper?.companySettings?.mobileAppStatement?.appStatementText ?: ""
            )

        WordUtils.showLinkWebOnText(context, requireView().findViewById(R.id.tvAgreementModalContent))
        // LinkMovementMethod is needed for the link spans in the text to receive taps.
        requireView().findViewById<TextViewCustomView>(R.id.tvAgreementModalContent)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    @Optional
    @OnClick(R.id.btnAgreementModalYes)
    fun yesAction() {
        // The dialog is dismissed before the listener runs.
        FragmentUtil.dismiss(this)
        mOnListenerActionDialog?.actionYes()
    }

    internal fun canScroll(): Boolean {
        // canScrollVertically(1) is true when content extends below the visible area. A missing
        // view counts as not scrollable.
        return requireView().findViewById<NestedScrollView>(R.id.sCVAgreementModalContent)
            ?.canScrollVertically(1) == true
    }

    /**
     * Only actionYes is called by this class.
     */
    interface OnListenerActionDialog {
        fun actionYes()
        fun actionNo()
    }

    fun setOnListenerActionDialog(onListenerActionDialog: OnListenerActionDialog) {
        mOnListenerActionDialog = onListenerActionDialog
    }
}
