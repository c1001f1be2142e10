/*
 * Shows a task's assessment link in a WebView inside a dialog fragment and passes data the page
 * posts back to a listener. Each time a page starts, and again 1.5 s after it finishes, a script
 * is injected that forwards window message events to the "Android" bridge. The bridge's
 * getWOTCData passes non-empty payloads to getWOTCDate, which schedules closing the screen and
 * hands the data to the listener. A progress bar, guarded by isLoading, is hidden when the page
 * finishes or by a 15-second fallback timer. The close button only offers an opt-out confirmation
 * for Synergi tasks without a response, and confirming calls the listener's confirm() and then
 * closes.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.dialog.FullCenterDialogFragment
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.Timer

import kotlin.concurrent.schedule

import kotlinx.android.synthetic.main.fragment_form_wotc.*

import org.apache.commons.lang.StringUtils
import org.json.JSONException

class FormWOTCFragment : FullCenterDialogFragment() {

    /**
     * Read from the arguments in onCreate and stays null when the fragment comes from the
     * no-argument newInstance, in which case the title is empty and no URL is loaded.
     */
    private var task: Task? = null
    private var formWOTCListener: FormWOTCListener? = null
    private var isLoading = false
    private var timer: Timer? = null
    private var isSynergiResp = false

    interface FormWOTCListener {
        @Throws(JSONException::class)
        fun dataWOTC(data: String?)

        fun confirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey(TASK) == true) {
            arguments?.let {
                task = it.getSerializable(TASK) as? Task
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_form_wotc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    private fun init() {
        tvFormWOTCTitle?.text = task?.name ?: ""

        wvFormWOTC?.settings?.javaScriptEnabled = true
        wvFormWOTC?.settings?.domStorageEnabled = true

        wvFormWOTC?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                evaluateJavascript(view)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The delay runs on a background Timer thread, so the work is moved back to the UI
                // thread, where the WebView and the progress bar must be touched.
                Timer().schedule(1500L) {
                    activity?.runOnUiThread {
                        super.onPageFinished(view, url)
                        evaluateJavascript(view)
                        hideLoading()
                    }
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                DebugLog.d(TAG, error?.toString() ?: "")
            }
        }
        // Exposes JsObject to the page as window.Android, so the injected script's
        // Android.getWOTCData call reaches JsObject.getWOTCData.
        wvFormWOTC?.addJavascriptInterface(JsObject(context, this), "Android")

        task?.assessmentLink?.toString()?.let {
            wvFormWOTC?.loadUrl(it)
        }

        imgFormWOTCClose?.setOnClickListener {
            // For any other task, or once isSynergiResp is true, tapping close does nothing.
            if (!isSynergiResp && Util.isTrue(task?.isSynergiTask)) confirmSkipWOTC()
        }
    }

    @Throws(JSONException::class)
    fun getWOTCDate(data: String?) {
        // back() only schedules the close 800 ms later, so the listener receives the data while
        // this fragment is still attached.
        back()
        formWOTCListener?.dataWOTC(data)
    }

    // Forwards messages posted to the page window to the "Android" JavaScript bridge.
    internal fun evaluateJavascript(webView: WebView?) {
        webView?.evaluateJavascript("window.addEventListener ('message', function(event) { " +
                "Android.getWOTCData(JSON.stringify(event.data));" +
                "});", null)
    }

    private class JsObject(context: Context?, val formWOTCFragment: FormWOTCFragment) {
        var context: Context? = null
        init {
            this.context = context
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getWOTCData(data: String?) {
            // Drops null and empty payloads and the two-character string "" that JSON.stringify
            // produces when the page posts an empty string.
            if (StringUtils.isNotEmpty(data) && !data.equals("\"\"")) {
                DebugLog.d(TAG, "Data: $data")
                formWOTCFragment.getWOTCDate(data)
            }
        }
    }

    private fun confirmSkipWOTC() {
        val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(context, R.string.warning),
                ActivityUtil.getString(context, R.string.are_you_sure_you_want_to_opt_out_of_wotc),
                ActivityUtil.getString(activity, R.string.cancel),
                ActivityUtil.getString(activity, R.string.confirm)
        )
        // Not cancelable, so the user must choose Cancel, which does nothing, or Confirm.
        confirmDialogNotSaveFragment.isCancelable = false
        confirmDialogNotSaveFragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                formWOTCListener?.let {
                    it.confirm()
                }
                back()
            }

            override fun actionNo() {}
        })
        activity?.supportFragmentManager?.let {
            confirmDialogNotSaveFragment.show(it, "")
        }
    }

    fun showLoading() {
        // onPageStarted can fire several times per load, and this guard keeps a second progress
        // display and a second fallback timer from being started while one is active.
        if (!isLoading) {
            Util.hideKeyboard(activity)
            pBFormWOTC?.visibility = View.VISIBLE
            isLoading = true
            timer = Timer()
            // Fallback that hides the progress bar after 15 s when the page never reports
            // finishing.
            timer?.schedule(15000) {
                activity?.runOnUiThread {
                    hideLoading()
                }
            }
        }
    }

    fun hideLoading() {
        pBFormWOTC?.visibility = View.GONE
        isLoading = false
        // Stops the pending fallback so it cannot fire after a later showLoading has started a new
        // one.
        timer?.cancel()
    }

    private fun back() {
        Timer().schedule(800) {
            activity?.runOnUiThread {
                // When isTablet() is true the fragment is dismissed through FragmentUtil;
                // otherwise the host activity handles a back press.
                if (isTablet()) {
                    FragmentUtil.dismiss(this@FormWOTCFragment)
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }

    fun setFormWOTCListener(formWOTCListener: FormWOTCListener?) {
        this.formWOTCListener = formWOTCListener
    }

    companion object {
        val TAG: String = FormWOTCFragment::class.java.simpleName
        var data: String = ""

        private const val TASK = "TASK"

        fun newInstance(): FormWOTCFragment {
            return FormWOTCFragment()
        }

        /**
         * The task is stored under the TASK key and read back in onCreate, which ignores it unless
         * it deserializes as a Task.
         */
        fun newInstance(task: Task?): FormWOTCFragment {
            val formWOTCFragment = FormWOTCFragment()
            val args = Bundle()
            args.putSerializable(TASK, task)
            formWOTCFragment.arguments = args
            return formWOTCFragment
        }
    }
}
