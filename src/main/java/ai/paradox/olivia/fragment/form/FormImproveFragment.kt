/*
 * Shows one candidate's form in a dialog, lets the user edit and save its answers, delete it, or
 * download it. onCreate reads the FormPay and candidate id from the arguments, and onViewCreated
 * sets up the tab pager, the footer and toolbar listeners and the loading overlay. For forms that
 * are not job applications, it also shows documentUrl as an image, or in a WebView if the image
 * load fails. The fragment hands itself to FormImprovePagerAdapter and receives SavedFormListener
 * callbacks: getFormDetailSuccess stores the form and prepares HTML for PDF export, and onSave
 * swaps edited items into that form. Saving and deleting each pass through a confirmation dialog
 * and then a CandidateViewModel request, and success closes the screen; on tablets bottom sheets
 * become a sliding panel inside the dialog.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormImprovePagerAdapter
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.base.BaseActionFragment
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FormCreationUtils
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PDFCreationUtils
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.PopupMenuUtils
import ai.paradox.olivia.utils.ToastUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.HashMap
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_form_improve.view.*
import kotlinx.android.synthetic.main.app_bar_action_tab_hire.view.*
import kotlinx.android.synthetic.main.footer_cem_filter.view.*
import kotlinx.android.synthetic.main.layout_loading.view.*

import org.apache.commons.lang.StringUtils

class FormImproveFragment() : BaseDialogFragment(), SavedFormListener, BaseActionFragment.ActionListener, Parcelable {

    /**
     * Built in initTabViewAndViewPager with this fragment passed in twice, so the pages report
     * back through the SavedFormListener and ActionListener methods below.
     */
    private var formImprovePagerAdapter: FormImprovePagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Candidate id from the arguments; it is sent as a string when saving and converted to a Long
     * when deleting, where a value that converts to 0 blocks the delete.
     */
    private var candidateId: String = ""
    /**
     * The form being shown; its id is sent with every save and delete request, and its type and
     * documentUrl decide how init renders the document.
     */
    private var formPay: FormPay? = null
    /**
     * Set by getFormDetailSuccess; until then save, CSV export and the file name all work from a
     * null form.
     */
    private var form: Form? = null
    private var formListener: FormListener? = null
    private lateinit var actionFragment: BaseActionFragment
    /**
     * Running total of the changeIndex values passed to onSave; showAction shows the save bar only
     * while this is 0.
     */
    private var sumIndex: Int = 0

    /**
     * Kept after downloadPDF so onResume can report the finished export once the user returns from
     * the system print screen.
     */
    private var printJob: PrintJob? = null
    private var viewGroup: ViewGroup? = null
    /**
     * Print job and document name for the PDF export, taken from the form and candidate names when
     * the form detail arrives.
     */
    private var fileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // The arguments are read before super.onCreate, so formPay and candidateId are already set
        // when the base class and the view setup run.
        arguments?.let {
            if (it.containsKey(FORM_PAY))
                formPay = it.getSerializable(FORM_PAY) as? FormPay

            if (it.containsKey(CANDIDATE_ID))
                candidateId = it.getString(CANDIDATE_ID).orEmpty()
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is kept here, but it is not used anywhere else in this class.
        viewGroup = container
        return inflater.inflate(R.layout.fragment_form_improve, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init(view)

        startLoading()
    }

    override fun onResume() {
        super.onResume()

        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)

        // When the print job has completed, this shows the success toast and notification once,
        // then cancels the job and clears it so later resumes stay silent.
        if (printJob != null && printJob!!.isCompleted) {
            ToastUtils.showDownloadSuccessMessage(context, this)
            context?.let { NotificationUtils(it).showDownloadFileSuccessMessage(fileName) }
            printJob?.cancel()
            printJob = null
        }
    }

    override fun onStart() {
        super.onStart()

        // On tablets the dialog slides in from the right and takes 60% of the screen width at full
        // height; for example, a 1280 px wide screen gives a 768 px dialog.
        if (isTablet()) {
            ViewUtil.slideFromRightDialog(activity, this)
            dialog?.window?.setLayout((0.6 * ViewUtil.getScreenWidth(activity)).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        // init may set onError to a lambda that calls requireView(). Resetting it here keeps a
        // later error from reaching this fragment after it is destroyed, where requireView() would
        // throw.
        mainActivity()?.onError = { }

        super.onDestroy()
    }

    //SavedFormListener
    override fun onSave(item: Item?, changeIndex: Int) {

        // Finds the item with the same id anywhere in the form's tasks and replaces it in place.
        // It adds changeIndex to sumIndex and refreshes the footer. The return leaves onSave at
        // the first match, so a duplicate id in a later task is never touched. A null item, a null
        // form or an id with no match changes nothing.
        item?.let { itemFormCallBack ->
            form?.let { formCallBack ->
                formCallBack.tasks?.forEach { task ->
                    task.items?.forEachIndexed { index, itemFormType ->
                        if (itemFormType.id == itemFormCallBack.id) {
                            task.items?.set(index = index, element = itemFormCallBack)
                            sumIndex += changeIndex
                            showAction()
                            return
                        }
                    }
                }
            }
        }
    }

    override fun getFormDetailSuccess(form: Form) {

        // Copies each item's answer into originAnswer before any edit, so the save dialog can show
        // each changed field as from its old value to its new one.
        form.tasks?.forEach {
            it.items?.forEach { item ->
                item.originAnswer = item.answerText
            }
        }

        this@FormImproveFragment.form = form

        // The close button and download row stay hidden from init until the form is known.
        requireView().imgActionBarClose?.visibility = View.VISIBLE
        requireView().llDownloadAction.visibility = View.VISIBLE

        // The HTML comes from a clone of the form, and it is loaded into the hidden webViewPdf
        // that downloadPDF prints from. If no HTML is produced, fileName keeps its previous value
        // and that WebView is left empty.
        PDFCreationUtils.getHtmlText(form.clone(), activity)?.let {
            fileName = getFileName()
            requireView().webViewPdf?.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }

        addFormView()
    }

    override fun onShowBottomSheet(fragment: BottomSheetFragment?) {
        // On a tablet whose action panel is closed, the fragment is placed in containerFormAction
        // and the panel slides up. On a phone, or when the panel is already open, the sheet goes
        // to the main activity instead. A null fragment does nothing.
        fragment?.let {
            if (isTablet()) {
                if (requireView().rlFormAction?.visibility != View.VISIBLE) {
                    requireView().containerFormAction?.removeAllViews()
                    ViewUtil.slideUp(activity, requireView().rlFormAction, requireView().containerFormAction)
                    FragmentUtil.callSlideUpFragmentInsideDialog(this, it, R.id.containerFormAction)
                    return
                }
            }

            mainActivity()?.showBottomSheet(fragment)
        }
    }

    override fun onHideBottomSheet() {
        // Closes the tablet action panel; a click on the dim area around it also calls this,
        // through onHideBottomSheetListener.
        ViewUtil.slideDown(activity, requireView().rlFormAction, requireView().containerFormAction)
    }

    override fun startLoading() {
        Util.showLoading(requireView().flLoadingView, requireView().flLoadingView.loadingView)
    }

    override fun endLoading() {
        Util.hideLoading(requireView().flLoadingView, requireView().flLoadingView.loadingView)
    }

    override fun onActionClick(commonObject: CommonObject?) {
        val fragmentActivity = activity

        // The export runs only when PermissionUtil.isRequirePermission returns false for the
        // storage read and write permissions (request code 1). The type is compared with the
        // ordinal of AppParams.DownloadType, and any other type does nothing.
        if (fragmentActivity != null && !PermissionUtil.isRequirePermission(fragmentActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)) {

            if (commonObject?.type == AppParams.DownloadType.PDF.ordinal)
                downloadPDF()

            else if (commonObject?.type == AppParams.DownloadType.CSV.ordinal)
                downloadCSV()
        }

        // The panel closes whether or not the export ran.
        onHideBottomSheet()
    }

    fun downloadPDF() {
        // Prints the contents of webViewPdf through the system print service under fileName. If
        // the print manager or the adapter is null, no job starts and printJob keeps its old
        // value.
        val printManager: PrintManager? = activity?.getSystemService(Context.PRINT_SERVICE) as? PrintManager

        val printAdapter: PrintDocumentAdapter? = requireView().webViewPdf?.createPrintDocumentAdapter(fileName)

        printAdapter?.let {
            printJob = printManager?.print(fileName, it, PrintAttributes.Builder().build())
        }
    }

    fun downloadCSV() {
        // Gathers every item of every task, in task order, into one list for the CSV; with no form
        // the list is empty.
        val items = ArrayList<Item>()
        form?.tasks?.forEach { task ->
            task.items?.let {
                for (item in it) {
                    items.add(item)
                }
            }
        }

        FormCreationUtils.createCSV(context, items, getFileName(), this)
    }

    /**
     * Counts the items whose isChange flag is set, shows that count in the footer text, and shows
     * the save bar only when the count is above 0 and sumIndex is 0. For example, two changed
     * items and a sumIndex of 0 give the text for 2 and a visible bar. If sumIndex is 1, the bar
     * is hidden whatever the count.
     */
    @SuppressLint("StringFormatMatches")
    private fun showAction() {

        var changeIndex = 0
        form?.tasks?.forEach { task ->
            task.items?.forEach {
                if (it.isChange)
                    changeIndex++
            }
        }

        requireView().tvFooterCEMFilterCandidates?.let {
            it.text = String.format(ActivityUtil.getString(context, R.string.editedcount_edited_field_s), changeIndex)
        }

        requireView().layoutFormAction?.visibility = if (changeIndex > 0 && sumIndex == 0) View.VISIBLE else View.GONE
    }

    private fun addFormView() {
        // Makes the app bar taller, to 65 dp, so the extra name line fits.
        val params = requireView().rlAppBarHire?.layoutParams
        params?.height = NumberUtil.dp(context, 65F)
        params?.let { requireView().rlAppBarHire?.layoutParams = it }

        requireView().tvActionBarTabHireTitle?.text = form?.name.orEmpty()

        // The lead-name line becomes unlimited multi-line and shows the candidate name and job
        // location through the value_break_value format.
        requireView().tvActionBarLeadName?.let {
            it.isSingleLine = false
            it.maxLines = Int.MAX_VALUE
            it.text = String.format(ActivityUtil.getString(activity, R.string.value_break_value),
                    form?.candidateName,
                    form?.jobLocName)
        }

        val heightSetting = requireView().rlAppBarHire?.layoutParams
        heightSetting?.height = NumberUtil.dp(context, 70F)
    }

    private fun showDialogConfirmDelete() {
        // Asks for confirmation before deleting. Confirm runs deleteFormView and closes the
        // dialog; the other button only closes it.
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(activity, R.string.delete_this_form),
                ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_delete_this_form_this_can_t_be_undone),
                ActivityUtil.getString(activity, R.string.do_nothing),
                ActivityUtil.getString(activity, R.string.delete))

        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                dialogConfirm.dismiss()
            }

            override fun actionYes() {
                deleteFormView()
                dialogConfirm.dismiss()
            }
        })

        activity?.supportFragmentManager?.let {
            dialogConfirm.show(it, "")
        }
    }

    private fun showDialogConfirmSave() {
        // Builds one HTML list entry per changed item, showing the field name, its old answer and
        // its new answer in bold. Date items have both values reformatted by DateParser first. An
        // answer that is not a String becomes null through the as? casts.
        val stringBuilder = StringBuilder()
        form?.let { formCallBack ->
            formCallBack.tasks?.forEach { task ->
                task.items?.forEach {

                    if (it.isChange) {
                        var originAnswer = it.originAnswer as? String
                        var answerText = it.answerText as? String

                        if (it.isDate) {
                            originAnswer = DateParser.convertDateStringToDateStringWithOtherPattern(originAnswer.toString())
                            answerText = DateParser.convertDateStringToDateStringWithOtherPattern(answerText.toString())
                        }

                        stringBuilder.append("<li>&nbsp;&nbsp;" + WordUtils.addStrongText(it.name) + " " + ActivityUtil.getString(context, R.string.from).lowercase(Locale.ROOT) + " " + WordUtils.addStrongText(originAnswer) + " " + ActivityUtil.getString(context, R.string.to).lowercase(Locale.ROOT) + " " + WordUtils.addStrongText(answerText) + "</li>")
                    }
                }
            }
        }

        val title = ActivityUtil.getString(activity, R.string.edit_candidate_forms)
        // The form name and the whole ul list are placed into the confirmation text, which uses
        // its own format string.
        val content = String.format(ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_edit_the_following_fields_for_the_name), form?.name, "<ul>$stringBuilder</ul>")

        // Cancel closes the dialog, and Confirm sends the changes through updateFormInfo.
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(title, content, ActivityUtil.getString(activity, R.string.cancel), ActivityUtil.getString(activity, R.string.confirm))

        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                dialogConfirm.dismiss()
            }

            override fun actionYes() {
                updateFormInfo()
            }
        })

        activity?.supportFragmentManager?.let {
            dialogConfirm.show(it, "")
        }
    }


    private fun updateFormInfo() {

        // Sends only the changed items, as a JSON array string under "answers", together with
        // form_id and candidate_id. Without stored headers nothing is sent and no loading is
        // shown.
        val headers = preferences()?.headers
        val data = HashMap<String, Any>()
        data["form_id"] = formPay?.id ?: ""
        data["candidate_id"] = candidateId


        val answers = JsonArray()
        form?.let { form ->
            form.tasks?.forEach { task ->
                task.items?.forEach {
                    if (it.isChange) {
                        val item = JsonObject()
                        // The id is read as a Double and then truncated, so both "12" and "12.0"
                        // become 12; an id that does not parse throws here.
                        item.addProperty("job_app_item_id", it.id.toString().toDouble().toInt())
                        item.addProperty("answer_text", it.answerText.toString())
                        item.addProperty("item_index", it.itemIndex)
                        answers.add(item)
                    }
                }
            }
        }

        data["answers"] = JsonUtil.convertJsonArrayToString(answers)

        // The result is handled only while the fragment is still added. A "success" value of true
        // closes the screen. A response that is missing or has no "success" key leaves it open,
        // and a value that cannot be read as a Boolean is logged instead.
        val observer = Observer<JsonObject> {
            if (isAdded) {
                ViewUtil.hideLoading(mainActivity(), isTablet(), requireView().llLoadingView, requireView().loadingView)

                try {
                    if (it != null && it.has("success")) {
                        val status = it.get("success")
                        if (status.asBoolean)
                            back()
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
                endLoading()
            }
        }

        headers?.let {
            // The request starts, and the observer is registered, before the loading overlay is
            // shown.
            getCandidateViewModel().updateFormInfo(it, data).observeForever(observer)
            startLoading()
        }
    }

    private fun deleteFormView() {
        // The delete is skipped when the form id is missing or 0, or when candidateId converts to
        // 0 (for example an empty id). Without this check, the !! on formPay?.id below could fail.
        if (formPay?.id ?: 0L == 0L || NumberUtil.convertLongSafe(candidateId) == 0L)
            return

        mainActivity()?.showLoading()

        val data = HashMap<String, Any>()
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["form_id"] = formPay?.id!!

        val headers = preferences()?.headers

        // The view model is created here if it is missing, so getCandidateViewModel below returns
        // this cached instance.
        if (candidateViewModel == null)
            candidateViewModel = ViewModelProvider(this)[CandidateViewModel::class.java]

        // After a confirmed delete the screen closes first, and then formListener is told through
        // deleteForm. If the fragment is no longer added, the result is ignored.
        val observer = Observer<JsonObject> {

            if (!isAdded) return@Observer

            mainActivity()?.hideLoading()

            try {
                if (it != null && it.has("success")) {
                    val status = it.get("success")
                    if (status.asBoolean) {
                        back()
                        formListener?.deleteForm()
                    }
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }

        // Without headers the request is never sent, and the loading shown above stays visible.
        headers?.let {
            getCandidateViewModel().deleteFormUpload(it, NumberUtil.convertLongSafe(candidateId), data).observeForever(observer)
        }
    }

    private fun back() {
        // On phones this goes back through the activity; on tablets, where the screen is a dialog,
        // it dismisses the dialog.
        if (!isTablet())
            activity?.onBackPressed()

        else
            FragmentUtil.dismiss(this)
    }

    /**
     * The name is built from the form name and the candidate name, each "" when absent.
     */
    private fun getFileName() = FormCreationUtils.getFileName(form?.name ?: "", form?.candidateName ?: "")

    private fun getCandidateViewModel(): CandidateViewModel {
        // When nothing is cached, the provider is asked again; ViewModelProvider returns the same
        // instance for this fragment each time.
        return candidateViewModel ?: ViewModelProvider(this).get(CandidateViewModel::class.java)
    }

    private fun initTabViewAndViewPager(view: View) {

        // The adapter receives the candidate id, the FormPay and this fragment twice, as the
        // callback target for its pages.
        formImprovePagerAdapter = FormImprovePagerAdapter(candidateId, formPay, this, this)

        viewPager = view.vpFormImprovePager
        tabLayout = view.tlFormImproveTab
        viewPager?.adapter = formImprovePagerAdapter

        // Names the tabs by comparing the position with the indexes in AppParams.FormImproveType.
        // Positions that match neither DETAILS nor HISTORY get an empty title.
        val tabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    when (position) {
                        AppParams.FormImproveType.DETAILS.index -> {
                            tab.text = view.resources.getString(R.string.details)
                        }
                        AppParams.FormImproveType.HISTORY.index -> {
                            tab.text = view.resources.getString(R.string.history)
                        }
                        else -> {
                            tab.text = ""
                        }
                    }
                }

        // Needs both views to be non-null, which holds as long as the layout has
        // vpFormImprovePager and tlFormImproveTab.
        TabLayoutMediator(tabLayout!!, viewPager!!, tabConfigurationStrategy).attach()
    }

    private val cancelSaveListener: View.OnClickListener = View.OnClickListener {
        back()
    }

    private val saveFormListener: View.OnClickListener = View.OnClickListener {
        showDialogConfirmSave()
    }

    private val downloadFormListener: View.OnClickListener = View.OnClickListener {
        // The icon covers llDownloadAction: a filled-in form, which has no document to open, is downloaded as PDF or CSV.
        if (formPay?.documentUrl.isNullOrEmpty()) onDownloadActionListener.onClick(it)
        else ActivityUtil.callWebBrowser(context, formPay?.documentUrl.orEmpty())
    }

    private val deleteFormListener: View.OnClickListener = View.OnClickListener {
        showDialogConfirmDelete()
    }

    private val closeFormListener: View.OnClickListener = View.OnClickListener {
        back()
    }

    private val onHideBottomSheetListener = View.OnClickListener {
        onHideBottomSheet()
    }

    /**
     * On tablets the download choice comes from a popup menu that exports straight away, without
     * the permission check in onActionClick. On phones a new download BaseActionFragment opens as
     * a bottom sheet, and its choice comes back through onActionClick.
     */
    private val onDownloadActionListener: View.OnClickListener = View.OnClickListener {
        if (isTablet()) {
            PopupMenuUtils.showPopupMenu(context, it, R.menu.action_download_form_menu, object : PopupMenuUtils.PopupMenuListener {
                override fun itemClick(item: MenuItem) {
                    when (item.itemId) {
                        R.id.actionPDFType -> downloadPDF()
                        R.id.actionCSVType -> downloadCSV()
                    }
                }
            })
        } else {
            initActionFragment()
            this.onShowBottomSheet(actionFragment)
        }
    }

    fun initActionFragment() {
        // A new action fragment is made on every call, and it reports back to this fragment
        // through setActionListener.
        actionFragment = BaseActionFragment.newInstance(BaseActionFragment.ActionType.DOWNLOAD)
        actionFragment.setActionListener(this)
    }

    private fun initListener() {
        // Connects each footer, toolbar and panel view to its listener; each ?. skips a view that
        // the inflated layout lacks.
        requireView().tvFooterCEMFilterCancel?.setOnClickListener(cancelSaveListener)
        requireView().tvFooterCEMFilterApply?.setOnClickListener(saveFormListener)
        requireView().imgActionBarDownload?.setOnClickListener(downloadFormListener)
        requireView().imgActionBarDelete?.setOnClickListener(deleteFormListener)
        requireView().imgActionBarClose?.setOnClickListener(closeFormListener)
        requireView().rlFormAction?.setOnClickListener(onHideBottomSheetListener)
        requireView().llDownloadAction?.setOnClickListener(onDownloadActionListener)
    }

    private fun setUpdateAction() {
        // Turns the shared filter footer into a save bar by relabelling the apply button as Save
        // and hiding the filter-only controls.
        requireView().tvFooterCEMFilterApply?.text = ActivityUtil.getString(context, R.string.save)

        ViewUtil.setMargins(requireView().tvFooterCEMFilterCandidates, 0, NumberUtil.dp(context, 6f), 0, 0)
        requireView().llFooterCEMFilterInfo?.visibility = View.VISIBLE
        requireView().flCemFilter?.visibility = View.GONE
        requireView().tvFooterCEMFilterSaveSegment?.visibility = View.GONE
        requireView().tvFooterCEMFilterClear?.visibility = View.GONE
    }

    private fun initWebViewPdf() {
        // JavaScript is turned on for the hidden WebView that holds the PDF HTML.
        requireView().webViewPdf?.settings?.javaScriptEnabled = true
    }

    private fun init(view: View) {
        // The tab pager is set up first, then the listeners, the footer and the PDF WebView, and
        // only after that the document view that depends on the form type.
        initTabViewAndViewPager(view)
        initListener()
        setUpdateAction()
        initWebViewPdf()

        requireView().tvActionBarLeadName?.visibility = View.VISIBLE

        requireView().tvActionBarAction?.visibility = View.GONE
        // The close button stays hidden until getFormDetailSuccess makes it visible.
        requireView().imgActionBarClose?.visibility = View.GONE

        requireView().imgActionBarClose?.setImageResource(R.drawable.remove)

        val type = formPay?.type ?: 0
        // Job-application forms have no separate document view. Other types try to load
        // documentUrl as a bitmap first and fall back to a WebView when that fails.
        if (type == FormPay.FormType.JOB_APPLICATION.value) {
            requireView().wvFormViewDoc?.visibility = View.GONE
        } else {
            ViewUtil.showLoading(mainActivity(), isTablet(), requireView().llLoadingView, requireView().loadingView)

            Glide.with(view)
                    .asBitmap()
                    .load(formPay?.documentUrl)
                    .into(object : CustomTarget<Bitmap?>() {

                        // The document decoded as an image, so the image view is shown and the
                        // WebView is hidden.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                            ViewUtil.hideLoading(mainActivity(), isTablet(), requireView().llLoadingView, requireView().loadingView)

                            requireView().imgFormViewImage?.visibility = View.VISIBLE
                            requireView().wvFormViewDoc?.visibility = View.GONE
                            requireView().imgFormViewImage?.setImageBitmap(resource)
                        }

                        // The document did not decode as an image, so it is opened in the WebView.
                        // The cache and history are cleared first so an earlier page is not shown,
                        // and a failure while clearing is only logged.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)

                            ViewUtil.hideLoading(mainActivity(), isTablet(), requireView().llLoadingView, requireView().loadingView)

                            requireView().imgFormViewImage?.visibility = View.GONE
                            requireView().wvFormViewDoc?.visibility = View.VISIBLE
                            try {
                                requireView().wvFormViewDoc?.clearCache(true)
                                requireView().wvFormViewDoc?.clearHistory()
                            } catch (e: Exception) {
                                DebugLog.d(TAG, e.message ?: "")
                            }

                            requireView().wvFormViewDoc?.webViewClient = object : WebViewClient() {

                                // Makes sure the empty-title reload happens once for this WebView
                                // client, so a document that never renders does not reload
                                // forever.
                                private var reloaded = false

                                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                    super.onPageStarted(view, url, favicon)
                                    ViewUtil.showLoading(mainActivity(), isTablet(), requireView().llLoadingView, requireView().loadingView)
                                }

                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    ViewUtil.hideLoading(mainActivity(), isTablet(), requireView().llLoadingView, requireView().loadingView)

                                    // An empty title means the document did not render, so try again once
                                    if (StringUtils.isEmpty(view?.title) && !reloaded) {
                                        // A reload starts onPageStarted again, which shows the
                                        // loading overlay once more until the second
                                        // onPageFinished.
                                        reloaded = true
                                        requireView().wvFormViewDoc?.reload()
                                    }
                                }

                                // Returning true after loadUrl keeps every link opened from the
                                // document inside this WebView rather than in another app.
                                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                    view?.loadUrl(request?.url?.toString().orEmpty())
                                    return true
                                }

                                // Older variant that takes the URL as a String; it does the same
                                // and keeps links in this WebView.
                                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                                    view.loadUrl(url)
                                    return true
                                }
                            }

                            requireView().wvFormViewDoc?.settings?.javaScriptEnabled = true
                            // The user agent string is replaced with the language value from
                            // LanguageUtil.
                            requireView().wvFormViewDoc?.settings?.userAgentString = LanguageUtil.getLanguage(preferences())
                            requireView().wvFormViewDoc?.loadUrl(WordUtils.linkGenerator(formPay?.documentUrl))
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

            // For these form types the close button shows at once, and the download and delete
            // icons are tinted and shown, since the toolbar names the FormPay instead of the
            // candidate.
            requireView().imgActionBarClose?.visibility = View.VISIBLE
            ActivityUtil.fillColorImageView(context, requireView().imgActionBarDownload, R.color.colorText)
            ActivityUtil.fillColorImageView(context, requireView().imgActionBarDelete, R.color.colorText)
            requireView().llActionBarActionHire?.visibility = View.VISIBLE
            requireView().tvActionBarTabHireTitle?.text = formPay?.name.orEmpty()
            requireView().tvActionBarLeadName?.visibility = View.GONE

            // A main-activity error hides the loading overlay of this screen; onDestroy resets
            // this callback to a no-op.
            mainActivity()?.onError = {
                requireView().flLoadingView.visibility = View.GONE
                endLoading()
            }
        }

        if (this.isTablet())
            requireView().imgActionBarClose?.setImageResource(R.drawable.remove)
    }

    interface FormListener {
        /**
         * Called after a successful delete, right after the screen has started to close.
         */
        fun deleteForm()
    }

    fun setFormListener(formListener: FormListener?) {
        this.formListener = formListener
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: formPay, form, candidateId,
     * sumIndex. Changing one side without the other would read the wrong values.
     */
    constructor(parcel: Parcel) : this() {
        formPay = parcel.readParcelable(FormPay::class.java.classLoader)
        form = parcel.readParcelable(Form::class.java.classLoader)
        candidateId = parcel.readString().toString()
        sumIndex = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel means nothing is written.
        parcel?.writeParcelable(formPay, flags)
        parcel?.writeParcelable(form, flags)
        parcel?.writeString(candidateId)
        parcel?.writeInt(sumIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so Kotlin emits a static CREATOR field, which
     * Parcelable requires. It also holds the argument keys and the log tag.
     */
    companion object CREATOR : Parcelable.Creator<FormImproveFragment> {

        private val TAG = FormImproveFragment::class.java.simpleName
        const val FORM_PAY = "FORM_PAY"
        const val CANDIDATE_ID = "CANDIDATE_ID"
        const val SAVED_FORM = "SAVE_FORM"

        /**
         * Puts the FormPay (as Serializable) and the candidate id into the arguments, under the
         * same keys that onCreate reads before setup.
         */
        fun newInstance(formPay: FormPay, candidateId: String) = FormImproveFragment().apply {
            arguments = Bundle().apply {
                putSerializable(FORM_PAY, formPay)
                putString(CANDIDATE_ID, candidateId)
            }
        }

        override fun createFromParcel(parcel: Parcel): FormImproveFragment {
            return FormImproveFragment(parcel)
        }

        override fun newArray(size: Int): Array<FormImproveFragment?> {
            return arrayOfNulls(size)
        }
    }
}
