/*
 * Shows the content at a URL in a centered dialog, trying it first as a bitmap and falling back to
 * a WebView. onCreate reads the URL from the arguments, and onViewCreated puts it in the title,
 * starts a Glide bitmap load and sets up the WebView client. A successful decode shows the
 * ImageView. A failed one reveals the WebView and loads the address from WordUtils.linkGenerator.
 * showLoading and hideLoading use the layout's own loading views on tablets and the main
 * activity's otherwise.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.dialog.FullCenterDialogFragment
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.apache.commons.lang.StringUtils

class ViewDocFragment : FullCenterDialogFragment() {

    companion object {
        private val TAG = ViewDocFragment::class.java.simpleName

        private const val URL = "URL"

        fun newInstance() = ViewDocFragment()

        fun newInstance(url: String): ViewDocFragment {
            return ViewDocFragment().also {
                val bundle = Bundle()
                bundle.putSerializable(URL, url)

                it.arguments = bundle
            }
        }
    }

    /**
     * Stays as initialised when built with the no-argument newInstance or when the arguments lack
     * the key.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            if (bundle.containsKey(URL)) {
                url = bundle.getString(URL, "")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_view_doc, container, false)
            .also {
                ButterKnife.bind(this, it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stretches the dialog to full width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Loading and WebView setup run on every view creation, including after a state restore.
        run {
            // Set URL
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvViewDocTitle)?.text = url

            // Load image
            Glide.with(
                MyApplication.getContext()!!
            )
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Hidden before the view check, so the indicator is cleared even if the
                        // view is already gone.
                        mainActivity()?.hideLoading()

                        // Glide delivers results asynchronously, so the view may already be
                        // destroyed. Returning here keeps requireView from throwing
                        // IllegalStateException.
                        if (this@ViewDocFragment.view == null) return

                        // Show Image
                        requireView().findViewById<ImageView>(R.id.imgViewDoc)?.visibility = View.VISIBLE
                        requireView().findViewById<WebView>(R.id.wvViewDoc)?.visibility = View.GONE

                        // Set Image Bitmap
                        requireView().findViewById<ImageView>(R.id.imgViewDoc)?.setImageBitmap(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)

                        mainActivity()?.hideLoading()

                        if (this@ViewDocFragment.view == null) return

                        // Show web view
                        requireView().findViewById<ImageView>(R.id.imgViewDoc)?.visibility = View.GONE
                        // Anything Glide cannot decode as a bitmap ends up here and is loaded in
                        // the WebView instead.
                        requireView().findViewById<WebView>(R.id.wvViewDoc)?.visibility = View.VISIBLE

                        // Load document in web view
                        requireView().findViewById<WebView>(R.id.wvViewDoc)?.loadUrl(WordUtils.linkGenerator(url))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

            // Set up web
            try {
                // Cache and history are cleared on each view creation. A failure is only logged,
                // and setup continues.
                requireView().findViewById<WebView>(R.id.wvViewDoc)?.clearCache(true)
                requireView().findViewById<WebView>(R.id.wvViewDoc)?.clearHistory()
            } catch (ex: Exception) {
                DebugLog.d(TAG, ex.message?: "")
            }

            requireView().findViewById<WebView>(R.id.wvViewDoc)?.webViewClient = object : WebViewClient() {
                // There is one flag per client instance. Because a new client is set on each view
                // creation, the single retry is allowed again after recreation.
                private var reloaded = false

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Every page start, including the retry, shows the loading indicator again.
                    showLoading()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // Reload once when the page has no title
                    if (StringUtils.isEmpty(view?.title) && !reloaded) {
                        reloaded = true
                        requireView().findViewById<WebView>(R.id.wvViewDoc)?.loadUrl(WordUtils.linkGenerator(this@ViewDocFragment.url))
                    }

                    // Runs even after the retry is queued. The retry's onPageStarted shows loading
                    // again, so the indicator toggles once per attempt.
                    hideLoading()
                }
            }

            requireView().findViewById<WebView>(R.id.wvViewDoc)?.settings?.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.wvViewDoc)?.settings?.useWideViewPort = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Reports this class's simple name as the current screen on every resume.
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
    }

    @Optional
    @OnClick(R.id.imgDetailsBack)
    fun close() {
        activity?.onBackPressed()
    }

    private fun showLoading() {
        // On non-tablets the main activity's indicator is used, and nothing happens when
        // mainActivity() returns null.
        if (isTablet()) {
            Util.showLoading(
                requireView().findViewById(R.id.llLoadingView),
                requireView().findViewById(R.id.loadingView)
            )
        } else {
            mainActivity()?.showLoading()
        }
    }

    private fun hideLoading() {
        // Mirrors showLoading, so the same indicator that was shown is the one hidden.
        if (isTablet()) {
            Util.hideLoading(
                requireView().findViewById(R.id.llLoadingView),
                requireView().findViewById(R.id.loadingView)
            )
        } else {
            mainActivity()?.hideLoading()
        }
    }
}
