/*
 * Shows one candidate form inside a dialog fragment, in one of two modes chosen by the type of the
 * FormPay read from the arguments. Job-application forms are fetched through CandidateViewModel
 * and drawn as task cards with item rows by addFormView. addFormView rebuilds the whole list from
 * the shared form object after every change: the fetch, a reveal or mask toggle, a last-viewed
 * update, or the auto-mask timer. Other forms load documentUrl as a bitmap through Glide, and fall
 * back to a WebView when the image fails. Revealing a sensitive item starts a 30-second timer,
 * kept in handler and runnableAutoLoadTimeout, that masks every item again. Deleting asks for
 * confirmation first, then sends the request and notifies FormListener on success.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.SsnLastViewedInfo
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils
import org.json.JSONObject
import java.util.HashMap

/**
 * Holds the fetched form as mutable state that several callbacks write to. Any change to form or
 * to an item's isHidden or ssnLastViewedInfo becomes visible only after addFormView runs again.
 */
class FormFragment : BaseDialogFragment() {

    /**
     * Stays an empty Form until the getFormDetail observer replaces it. The timer and viewSSN
     * callbacks then change its items in place.
     */
    var form: Form = Form()
    /**
     * Handler and runnable are non-null only while an auto-mask is pending; stopHideSSN sets both
     * back to null.
     */
    private var handler: Handler? = null
    private var runnableAutoLoadTimeout: Runnable? = null
    /**
     * Null when the fragment is built with the no-argument newInstance. Then its id reads as 0L,
     * so getFormDetail and deleteFormView return before sending anything.
     */
    var formPay: FormPay? = null

    /**
     * Stays "" when no candidate id argument was given. deleteFormView converts it with
     * NumberUtil.convertLongSafe and does nothing when the result is 0.
     */
    private var candidateId = ""
    /**
     * Created lazily and scoped to this fragment by getFormDetail, viewSSN and deleteFormView,
     * whichever runs first.
     */
    private var candidateViewModel: CandidateViewModel? = null

    private var formListener: FormListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val bundle = arguments
            // The type check guards the cast, so a value of another type leaves formPay null
            // instead of throwing.
            if (bundle!!.containsKey(FORM_PAY) && bundle.getSerializable(FORM_PAY) is FormPay) {
                formPay = bundle.getSerializable(FORM_PAY) as FormPay
            }
            if (bundle.containsKey(CANDIDATE_ID)) {
                candidateId = bundle.getString(CANDIDATE_ID, "")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_form, container, false)
        // Binding is what connects the @OnClick handlers below to their views. @Optional keeps
        // binding from failing when one of those views is absent from the layout.
        ButterKnife.bind(this, view!!)
        ViewUtil.slideFromRightDialog(activity, this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Action-bar defaults before the mode is known: lead name shown, action text hidden, close
        // button hidden. The close button is shown later at 199 or, for job applications, once the
        // form arrives.
        val leadNameView = requireView().findViewById<TextViewCustomView>(R.id.tvActionBarLeadName)
        leadNameView?.setVisibility(View.VISIBLE)

        val tvActionBarAction = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)
        tvActionBarAction?.setVisibility(View.GONE)

        val imageView = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
        imageView?.setVisibility(View.GONE)

        // Same view as at 98; this only swaps its icon.
        val imgClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
        imgClose?.setImageResource(R.drawable.remove)

        // A null formPay gives type 0 here. Only the job-application type builds the native form
        // view; every other type is shown as a document.
        if ((formPay?.type ?: 0) == FormPay.FormType.JOB_APPLICATION.value) {
            val webView = requireView().findViewById<WebView>(R.id.wvFormViewDoc)
            webView?.setVisibility(View.GONE)

            val scrollView = requireView().findViewById<NestedScrollView>(R.id.sVForm)
            scrollView?.setVisibility(View.VISIBLE)

            getFormDetail()

        } else {
            // The loading overlay stays up until Glide reports either ready or failed.
            mainActivity()?.showLoadingOnly()

            // Glide tries documentUrl as a plain image first. On success the ImageView is shown
            // and the WebView hidden.
            Glide.with(this)
                    .asBitmap()
                    .load(formPay?.documentUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                            mainActivity()?.hideLoading()

                            val imgFormViewImage = requireView().findViewById<ImageView>(R.id.imgFormViewImage)
                            imgFormViewImage?.setVisibility(View.VISIBLE)

                            val wV = requireView().findViewById<WebView>(R.id.wvFormViewDoc)
                            wV?.setVisibility(View.GONE)

                            val picture = requireView().findViewById<ImageView>(R.id.imgFormViewImage)
                            picture?.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}

                        // When the URL does not decode as an image, the document opens in the
                        // WebView instead.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            mainActivity()?.hideLoading()
                            val imgFormViewImage = requireView().findViewById<ImageView>(R.id.imgFormViewImage)
                            imgFormViewImage?.setVisibility(View.GONE)

                            val wV = requireView().findViewById<WebView>(R.id.wvFormViewDoc)
                            wV?.setVisibility(View.VISIBLE)

                            // Clearing cache and history is wrapped so that an error is only
                            // logged and the page still loads.
                            try {
                                val wVClear = requireView().findViewById<WebView>(R.id.wvFormViewDoc)
                                wVClear?.clearCache(true)
                                val wVHistory = requireView().findViewById<WebView>(R.id.wvFormViewDoc)
                                wVHistory?.clearHistory()
                            } catch (e: Exception) {
                                DebugLog.d(TAG, e.message ?: "")
                            }

                            val wVForm = requireView().findViewById<WebView>(R.id.wvFormViewDoc)
                            // Every navigation stays inside this WebView: the client loads each
                            // requested URL itself and returns true. Both overloads are
                            // overridden, because newer platforms call the request form and older
                            // ones call the string form.
                            wVForm?.webViewClient = object : WebViewClient() {
                                // Belongs to this client instance, which is created again on each
                                // failed image load, so the one-time reload counts per client.
                                private var reloadedOnce = false

                                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                    if (view != null) {
                                        // A request without a URL loads an empty string.
                                        view.loadUrl(request?.url?.toString() ?: "")
                                    }
                                    return true
                                }

                                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                                    view.loadUrl(url)
                                    return true
                                }

                                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                    super.onPageStarted(view, url, favicon)
                                    // Each page start shows the overlay and each finish hides it,
                                    // so the reload below shows and hides it once more.
                                    mainActivity()?.showLoadingOnly()
                                }

                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    mainActivity()?.hideLoading()
                                    // A page that finishes with no title is loaded again, but
                                    // only once.
                                    if (StringUtils.isEmpty(view?.getTitle()) && !reloadedOnce) {
                                        reloadedOnce = true
                                        val wVReload = requireView().findViewById<WebView>(R.id.wvFormViewDoc)
                                        wVReload?.reload()
                                    }
                                }
                            }

                            requireView().findViewById<WebView>(R.id.wvFormViewDoc)?.let {
                                // JavaScript is switched on before loadUrl, so the first page
                                // already runs with it.
                                it.settings?.javaScriptEnabled = true
                            }
                            requireView().findViewById<WebView>(R.id.wvFormViewDoc)?.let {
                                // The user agent string is replaced with the value
                                // LanguageUtil.getLanguage returns for the stored preferences.
                                it.settings?.userAgentString = LanguageUtil.getLanguage(preferences())
                            }
                            // The document URL goes through WordUtils.linkGenerator before
                            // loading.
                            requireView().findViewById<WebView>(R.id.wvFormViewDoc)?.loadUrl(WordUtils.linkGenerator(formPay?.documentUrl))
                        }
                    })

            // In document mode the close button and the hire action bar show at once. The download
            // and delete icons are tinted with colorText, and the native form scroll view is
            // hidden.
            val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
            imgActionBarClose?.setVisibility(View.VISIBLE)

            ActivityUtil.fillColorImageView(getContext(), requireView().findViewById<ImageView>(R.id.imgActionBarDownload), R.color.colorText)
            ActivityUtil.fillColorImageView(getContext(), requireView().findViewById<ImageView>(R.id.imgActionBarDelete), R.color.colorText)

            val llActionBarActionHire = requireView().findViewById<LinearLayout>(R.id.llActionBarActionHire)
            llActionBarActionHire?.setVisibility(View.VISIBLE)

            val sVForm = requireView().findViewById<NestedScrollView>(R.id.sVForm)
            sVForm?.setVisibility(View.GONE)

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTabHireTitle)?.let { it.text = formPay?.name ?: "" }
            val tvActionBarLeadName = requireView().findViewById<TextViewCustomView>(R.id.tvActionBarLeadName)
            tvActionBarLeadName?.setVisibility(View.GONE)
        }

        // On tablets the close icon is set to the same remove drawable already set at 102.
        if (isTablet()) {
            val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
            imgActionBarClose?.setImageResource(R.drawable.remove)
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, FormFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // Width wraps the content and height fills the screen. This is done in onStart because the
        // dialog window exists by then.
        if (isTablet()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @Optional
    @OnClick(R.id.imgActionBarDownload)
    fun downloadForm() {
        // The safe cast yields null when the activity is missing or the service is not a
        // DownloadManager. A null documentUrl is passed on as "".
        val downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        Util.downloadManagerFile(getContext(), downloadManager, formPay?.documentUrl ?: "")
    }

    @Optional
    @OnClick(R.id.imgActionBarDelete)
    fun deleteForm() {
        // Only opens the confirmation; the delete request is sent from its actionYes callback.
        showDialogConfirmDelete()
    }

    @Optional
    @OnClick(R.id.imgActionBarClose)
    fun close() {
        back()
    }

    private fun getFormDetail() {
        // A form id of 0 or a null formPay means there is nothing to fetch.
        if ((formPay?.id ?: 0L) == 0L) {
            return
        }

        mainActivity()?.showLoading()

        // Request map: current lead and company from preferences, plus the form id. application_id
        // is added only when jobApplicationId is non-zero, and the elvis check above means the
        // double-bang there sees a non-null value.
        val map = HashMap<String, Any>()
        map["candidate_id"] = preferences()?.currentLeadID ?: ""
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        map["form_id"] = formPay?.id ?: ""
        if ((formPay?.jobApplicationId ?: 0L) != 0L) {
            map["application_id"] = formPay!!.jobApplicationId!!
        }
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        // Hides the loading overlay, stores the fetched form, and copies jobApplicationId from
        // formPay onto it. It then shows the close button and renders rows with addFormView. A
        // null result only hides the overlay.
        val candidateLeadsObserver: Observer<Form> = object : Observer<Form> {
            override fun onChanged(data: Form?) {
                // The isAdded check keeps a late result from touching views after the fragment has
                // left its activity.
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    if (data != null) {
                        form = data
                        form.jobApplicationId = formPay?.jobApplicationId
                        val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
                        imgActionBarClose?.setVisibility(View.VISIBLE)
                        addFormView()
                    }
                }
            }
        }

        if (headers != null) {
            // observeForever ties the observer to no lifecycle, which is why the observer above
            // checks isAdded itself. No request is sent when preferences have no headers.
            candidateViewModel!!.getFormDetail(headers, map).observeForever(candidateLeadsObserver)
        }
    }

    /**
     * Rebuilds every task card and item row from form. It clears llFormList first, so repeated
     * calls replace rows rather than add copies.
     */
    internal fun addFormView() {
        var layoutParams = requireView().findViewById<RelativeLayout>(R.id.rlAppBarHire)
                ?.layoutParams
        // Sets the app bar to 65dp and applies it with setLayoutParams.
        layoutParams?.height = NumberUtil.dp(getContext(), 65f)
        if (layoutParams != null) {
            requireView().findViewById<RelativeLayout>(R.id.rlAppBarHire)
                ?.setLayoutParams(layoutParams)
        }

        requireView().findViewById<RelativeLayout>(R.id.rlFormAccepted)?.let {
            // The accepted banner shows only when the digital consent has a non-empty accepted
            // time.
            it.visibility = if (StringUtils.isNotEmpty(form.digitalConsent?.dcAcceptedTime)) View.VISIBLE else View.GONE
        }

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormAccepted)?.let {
            it.text = form.candidateName + " " + ActivityUtil.getString(activity,R.string.accepted) +
                        " " + form.digitalConsent?.dcTitle

        }

        requireView().findViewById<TextViewCustomView>(R.id.tvFormAcceptedDate)?.let {
            it.text = form.digitalConsent?.dcAcceptedTime
        }

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTabHireTitle)?.let {
            it.text = form.name ?: ""
        }

        val appbarStatus = requireView().findViewById<TextViewCustomView>(R.id.tvActionBarLeadName)
        // Lets the name line wrap over any number of lines, so both values from the two-part
        // format fit.
        appbarStatus?.setSingleLine(false)
        appbarStatus?.maxLines = Integer.MAX_VALUE

        requireView().findViewById<TextViewCustomView>(R.id.tvActionBarLeadName)?.let {
            // The value_break_value format is filled with the candidate name, then the job
            // location name.
            it.text = String.format(ActivityUtil.getString(activity, R.string.value_break_value),
                    form.candidateName,
                    form.jobLocName)
        }

        layoutParams = requireView().findViewById<RelativeLayout>(R.id.rlAppBarHire)
                ?.layoutParams

        // Reads the params again and sets the height to 70dp on that object in place, without
        // another setLayoutParams call.
        layoutParams?.height = NumberUtil.dp(getContext(), 70f)

        val llFormList = requireView().findViewById<LinearLayout>(R.id.llFormList)
        llFormList?.removeAllViews()

        // A null task list gives zero cards.
        val countTask = if (form.tasks != null) form.tasks!!.size else 0
        for (i in 0 until countTask) {
            val task = form.tasks!![i]
            val taskType = task.type ?: 0L
            val taskTitle = task.taskTitle ?: ""
            // Each task gets its own inflated card; its rows go into llItemFormContent.
            val v = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_form, null)
            val tvItemFormTitle = v?.findViewById<TextView>(R.id.tvItemFormTitle)

            val llItemFormContent = v?.findViewById<LinearLayout>(R.id.llItemFormContent)
            llItemFormContent?.removeAllViews()

            val items = task.items
            val countItems = items?.size ?: 0
            for (idx in 0 until countItems) {
                val item = items!![idx]
                // True only for tasks of type 1.
                val isResumeUpload = taskType == 1L

                // && binds tighter than ||. So an item is skipped when its itemType is 1, or when
                // it is a resume upload inside a type-1 task. A resume upload in a task of type 2
                // is still shown.
                if (item.itemType != null && item.itemType!! == 1 || item.isResumeUpload() && isResumeUpload) {
                    continue
                }
                // The link opened for document items. It may be replaced below by file_url from a
                // JSON answer.
                var url = item.urlFromAnswer
                val itemName = item.name ?: ""
                var itemAnswer = item.getAnswer()

                var sectionView = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_form_section, null)
                val tvFormSectionName = sectionView?.findViewById<TextView>(R.id.tvFormSectionName)
                val tvFormSectionValue = sectionView?.findViewById<TextView>(R.id.tvFormSectionValue)
                val tvFormSectionView = sectionView?.findViewById<TextView>(R.id.tvFormSectionView)
                val tvFormSectionViewBy = sectionView?.findViewById<TextView>(R.id.tvFormSectionViewBy)

                // Row defaults: only the value is visible; the toggle and the viewed-by line are
                // hidden.
                tvFormSectionViewBy?.setVisibility(View.GONE)
                tvFormSectionView?.setVisibility(View.GONE)
                tvFormSectionValue?.setVisibility(View.VISIBLE)

                if (Util.isTrue(item.isSensitive)) {
                    // Sensitive values are masked by a password input type; the others use the
                    // visible-password variation.
                    tvFormSectionValue?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    tvFormSectionValue?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

                val isDocView = item.isDocView

                if (Util.isTrue(item.isSensitive) || isDocView) {
                    tvFormSectionView?.setVisibility(View.VISIBLE)
                    if (isDocView) {
                        // With no link, the toggle reads "incomplete"; otherwise it keeps the
                        // layout's own text.
                        if (StringUtils.isEmpty(url)) {
                            tvFormSectionView?.text = ActivityUtil.getString(getContext(), R.string.incomplete)
                        }
                        // The answer may be JSON. For example, an answer of {"description":"ID
                        // card","file_url":"x"} gives the description "ID card" and the link "x".
                        // If parsing fails, the raw answer becomes the description and the link is
                        // unchanged.
                        var description = itemAnswer
                        try {
                            val obj = JSONObject(itemAnswer)
                            if (obj.has("description")) {
                                description = obj.getString("description")
                            }
                            try {
                                if (obj.has("file_url")) {
                                    url = obj.getString("file_url")
                                }
                            } catch (e: Exception) {
                            }

                        } catch (e: Exception) {

                        }

                        // Document rows hide the value and show the description in the viewed-by
                        // line instead.
                        tvFormSectionValue?.visibility = View.GONE

                        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        param.setMargins(0, 0, 0, 0)
                        tvFormSectionView?.layoutParams = param

                        Util.checkNullSetText(tvFormSectionViewBy, description)
                        tvFormSectionViewBy?.text = description
                        tvFormSectionViewBy?.visibility = View.VISIBLE
                    } else {
                        // The toggle names the action that is not the current state: a hidden
                        // value offers "view", a shown one offers "hide".
                        if (item.isHidden) {
                            tvFormSectionValue?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            tvFormSectionView?.text = ActivityUtil.getString(activity, R.string.view)
                        } else {
                            tvFormSectionValue?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            tvFormSectionView?.text = ActivityUtil.getString(activity, R.string.hide)
                        }

                        // A last-viewed line appears only when the server has given a non-empty
                        // timestamp.
                        if (!StringUtils.isEmpty(item.ssnLastViewedInfo?.timestamp)) {
                            tvFormSectionViewBy?.setVisibility(View.VISIBLE)
                            tvFormSectionViewBy?.text = (item.ssnLastViewedInfo?.text ?: "") + " " +
                                        DateParser.convertDateToStringFormHireViewBy(getContext(),
                                                item.ssnLastViewedInfo?.timestamp ?: "")
                        }
                    }

                    // Tapping a document row opens its link in a browser. For sensitive rows,
                    // revealing reports the view through viewSSN and starts the 30-second mask,
                    // while masking cancels that timer. The view changes made here are replaced at
                    // once by the rebuild from the flipped isHidden flag.
                    tvFormSectionView?.setOnClickListener {
                        if (isDocView) {
                            ActivityUtil.callWebBrowser(getContext(), url)
                        } else {
                            if (item.isHidden) {
                                tvFormSectionValue?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                tvFormSectionView?.text = ActivityUtil.getString(activity, R.string.hide)
                                viewSSN(item.taskId, item.id)
                                startHideSSN()
                            } else {
                                tvFormSectionValue?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                                tvFormSectionView?.text = ActivityUtil.getString(activity, R.string.view)
                                stopHideSSN()
                            }
                            // Writes through the indices captured when this row was built, so it
                            // changes the same item the row shows.
                            form.tasks!![i].items!![idx].isHidden = !item.isHidden
                            addFormView()
                        }
                    }

                } else {
                    // Tapping a non-sensitive value copies its text to the clipboard and shows the
                    // copied message.
                    tvFormSectionValue?.setOnClickListener {
                        ViewUtil.copyToClipBoard(null, this,
                                (tvFormSectionValue?.text?.toString() ?: ""),
                                ActivityUtil.getString(activity, R.string.copied))
                    }
                }

                // Answers whose item name has no "date" in it (any case) lose trailing commas and
                // spaces, so "a, b, " becomes "a, b". Date-named answers, when non-empty, are
                // reformatted by DateParser.
                if (!itemName.contains("date", true)) {
                    while (itemAnswer.endsWith(",") || itemAnswer.endsWith(" ")) {
                        itemAnswer = itemAnswer.substring(0, itemAnswer.length - 1)
                    }
                } else if (StringUtils.isNotEmpty(itemAnswer)) {
                    itemAnswer = DateParser.convertStringToStringForm(getContext(), itemAnswer)
                }

                tvFormSectionName?.text = itemName
                tvFormSectionValue?.text = itemAnswer

                // An employer answer of response type 6 that equals "none" in any case is shown as
                // current employer: yes.
                if (item.responseType != null && item.responseType!! == 6 && item.answerText != null && item.answerText!!.toString().equals("none", true)) {
                    tvFormSectionName?.text = ActivityUtil.getString(activity, R.string.current_employer)
                    tvFormSectionValue?.text = ActivityUtil.getString(activity, R.string.yes)
                }

                ViewUtil.addView(llItemFormContent, sectionView)
            }

            Util.checkNullSetText(tvItemFormTitle, taskTitle)
            // A task card is added whenever it has items, even when every one of them was skipped
            // above, which leaves a card with a title and no rows.
            if (items != null && items.size > 0) {
                ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llFormList), v)
            }
        }
    }

    // Masks every item again after 30 seconds
    internal fun startHideSSN() {
        // Cancels any pending mask first, so at most one timer exists and each reveal restarts the
        // 30-second count.
        stopHideSSN()
        handler = Handler(Looper.getMainLooper())

        runnableAutoLoadTimeout = Runnable {
            // Does nothing if the fragment has already left its activity by the time the timer
            // fires.
            if (isAdded) {
                DebugLog.d(TAG, "Run hidden ssn")
                val countTask = if (form.tasks != null) form.tasks!!.size else 0
                for (i in 0 until countTask) {
                    val countItem = if (form.tasks!![i].items != null) form.tasks!![i].items!!.size else 0
                    for (idx in 0 until countItem) {
                        // Sets every item hidden, not only the sensitive ones. The flag only
                        // affects how sensitive rows are drawn.
                        form.tasks!![i].items!![idx].isHidden = true
                    }
                }
                addFormView()
            }
        }
        // 30 * 1000 = 30000 milliseconds.
        handler?.postDelayed(runnableAutoLoadTimeout!!, (30 * 1000).toLong())
    }

    internal fun stopHideSSN() {
        // Nothing to cancel when no timer was started.
        if (handler != null) {
            if (runnableAutoLoadTimeout != null) {
                handler!!.removeCallbacks(runnableAutoLoadTimeout!!)
            }
            runnableAutoLoadTimeout = null
            handler = null
        }
    }

    /**
     * Sends taskID under the "task_item_id" key. The server's last-viewed text and timestamp are
     * then stored on the local item whose taskId and id both match.
     */
    internal fun viewSSN(taskID: Long?, itemId: Any?) {
        val map = HashMap<String, Any>()
        map["candidate_id"] = preferences()?.currentLeadID ?: ""
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        map["task_item_id"] = taskID ?: ""
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        val candidateLeadsObserver: Observer<JsonObject> = object : Observer<JsonObject> {
            override fun onChanged(data: JsonObject?) {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    if (data != null) {
                        var ssnLastViewedText = ""
                        var ssnLastViewedTimestamp = ""
                        // A missing or non-string field leaves that value as "".
                        try {
                            if (data.has("last_viewed_text")) {
                                ssnLastViewedText = data.get("last_viewed_text").asString
                            }
                            try {
                                if (data.has("last_viewed_timestamp")) {
                                    ssnLastViewedTimestamp = data.get("last_viewed_timestamp").asString
                                }
                            } catch (e: Exception) {

                            }
                        } catch (e: Exception) {

                        }

                        // One SsnLastViewedInfo object is built here and put on every matching
                        // item.
                        val item = SsnLastViewedInfo()
                        item.text = ssnLastViewedText
                        item.timestamp = ssnLastViewedTimestamp
                        val countTask = if (form.tasks != null) form.tasks!!.size else 0

                        for (i in 0 until countTask) {
                            val task = form.tasks!![i]
                            if (task.items != null) {
                                val countItem = task.items!!.size
                                for (idx in 0 until countItem) {
                                    val itemTask = task.items!![idx]
                                    if (itemTask.taskId == taskID) {
                                        // itemId has type Any?, so this comparison uses equals on
                                        // the two ids.
                                        if (itemTask.id != null && itemTask.id == itemId) {
                                            form.tasks!![i].items!![idx].ssnLastViewedInfo = item
                                        }
                                    }
                                }
                            }
                        }

                        // Rebuilds the rows so the new last-viewed line appears.
                        addFormView()
                    }
                }
            }
        }

        if (headers != null) {
            candidateViewModel!!.viewSSN(headers, map).observeForever(candidateLeadsObserver)
        }
    }

    private fun showDialogConfirmDelete() {
        // The confirmation offers "do nothing" and "delete"; only "delete" triggers
        // deleteFormView.
        val fragment = ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(activity, R.string.delete_this_form),
                ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_delete_this_form_this_can_t_be_undone),
                ActivityUtil.getString(activity, R.string.do_nothing),
                ActivityUtil.getString(activity, R.string.delete)
        )

        fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                deleteFormView()
            }

            override fun actionNo() {

            }
        })

        // Shown only while an activity is attached, and the cast expects a FragmentActivity.
        if (activity != null) {
            fragment.show((activity as FragmentActivity).supportFragmentManager, "")
        }
    }

    private fun deleteFormView() {
        // Both the form id and the candidate id must be non-zero, so the double-bang on the form
        // id below sees a checked value.
        if ((formPay?.id ?: 0L) == 0L || NumberUtil.convertLongSafe(candidateId) == 0L) {
            return
        }

        mainActivity()?.showLoading()

        val map = HashMap<String, Any>()
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        map["form_id"] = formPay!!.id!!
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        val candidateLeadsObserver: Observer<JsonObject> = object : Observer<JsonObject> {
            override fun onChanged(data: JsonObject?) {
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    try {
                        // Closes the screen and then notifies the listener only when the response
                        // has a boolean success of true. A missing or non-boolean field is caught
                        // and logged, and the overlay is hidden either way.
                        if (data != null && data.has("success")
                            && data.get("success").asBoolean
                        ) {
                            back()
                            formListener?.deleteForm()
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }

                }
            }
        }

        if (headers != null) {
            candidateViewModel!!.deleteFormUpload(headers, NumberUtil.convertLongSafe(candidateId), map).observeForever(candidateLeadsObserver)
        }

    }

    private fun back() {
        // On phones the screen closes through the activity's back press; on tablets the dialog is
        // dismissed.
        if (!isTablet()) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * A null listener means a successful delete only closes the screen.
     */
    fun setFormListener(formListener: FormListener?) {
        this.formListener = formListener
    }

    interface FormListener {
        fun deleteForm()
    }

    companion object {
        private val TAG = FormFragment::class.java.simpleName

        private val FORM_PAY = "FORM_PAY"
        private val CANDIDATE_ID = "CANDIDATE_ID"

        /**
         * Leaves the arguments empty, so formPay is null and candidateId is "". Fetch and delete
         * then return without sending any request.
         */
        fun newInstance(): FormFragment {
            return FormFragment()
        }

        fun newInstance(formPay: FormPay, candidateId: String): FormFragment {
            val fragment = FormFragment()
            val args = Bundle()
            // FormPay is stored as a Serializable and read back in onCreate under the same key.
            args.putSerializable(FORM_PAY, formPay)
            args.putString(CANDIDATE_ID, candidateId)
            fragment.arguments = args

            return fragment
        }
    }
}
