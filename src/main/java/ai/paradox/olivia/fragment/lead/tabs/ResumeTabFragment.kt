/*
 * Shows, uploads, downloads and deletes a candidate's document inside a dialog fragment, with its
 * behavior chosen by a Type ordinal passed in the arguments. onCreate reads an optional URL, a
 * serialized CandidateDetail and the type, and onViewCreated then runs init. For the FORM type,
 * init builds a file-upload form. For the other types it previews the given URL or the newest
 * attachment, first as a Glide bitmap and then in a WebView if decoding fails. Uploaded file URLs
 * arrive through the LeadDetailFragment adapter registered in onResume and init. They are sent by
 * Retrofit or through CandidateViewModel LiveData, and results go back to the host through
 * ResumeListener, mostly reloadDetail.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.activity.RouteActivity
import ai.paradox.olivia.custom.CustomWebView
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewErrorCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.dialog.FullCenterDialogFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.ResumeActionFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Constant
import ai.paradox.olivia.utils.Constant.Extra
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.system.ErrnoException
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonObject

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.lang.StringUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The state lives in the fields below. url is the preview source passed in, and urlOrigin is the
 * resolved document address that download and the WebView fallback reuse. urlFile holds the last
 * form file picked in FORM mode until Add is pressed.
 */
class ResumeTabFragment : FullCenterDialogFragment() {
    private var candidateViewModel: CandidateViewModel? = null
    private var url: String? = null
    private var urlOrigin = ""
    private var urlFile = ""
    /**
     * Holds a Type ordinal, not the enum, and defaults to MESSAGE (0) when no UPLOAD_FORM argument
     * is given. Every branch in this class compares it against Type.X.ordinal, so reordering the
     * enum changes the meaning of values already passed in.
     */
    var resumeType = Type.MESSAGE.ordinal
    /**
     * Host callbacks. Every use is null-safe, so with no listener set the reload, loading and
     * error notices to the host are skipped.
     */
    internal var resumeListener: ResumeListener? = null
    /**
     * Re-read from the activity on each download and kept only so the enqueue call can use it.
     */
    private var manager: DownloadManager? = null
    private var candidateDetail: CandidateDetail? = null

    /**
     * Reads the arguments written by newInstance, where each key is optional. A fragment built by
     * the no-argument newInstance keeps url and candidateDetail null and resumeType MESSAGE. A
     * CANDIDATE_DETAIL value of any other class becomes null instead of failing a cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            if (args.containsKey(URL)) {
                url = args.getString(URL)
            }
            if (args.containsKey(CANDIDATE_DETAIL)) {
                val obj = args.getSerializable(CANDIDATE_DETAIL)
                candidateDetail = if (obj is CandidateDetail) {
                    obj
                } else {
                    null
                }
            }
            if (args.containsKey(UPLOAD_FORM)) resumeType = args.getInt(UPLOAD_FORM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_resume_tab, container, false)
        // ButterKnife wires the @OnClick handlers below to this inflated view. @Optional on each
        // handler lets the binding skip ids that are absent from the layout, since the same layout
        // serves every type.
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreate because every step in it goes through
        // requireView().
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        // Registers an adapter with LeadDetailFragment on every resume. Its callbacks forward to
        // uploadResume, showError, showLoading or hideLoading, and the host listener, so uploads
        // finished in the lead detail screen are handled by this instance.
        LeadDetailFragment.setResumeListener(object : LeadDetailFragment.ResumeListener {
            override fun uploadResumeFromLeadDetail(url: String) {
                uploadResume(url)
            }

            override fun showErrorFromLeadDetail(error: Boolean) {
                showError(error)
            }

            override fun showHideLoading(isShow: Boolean) {
                if (isShow) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            override fun showErrorFromLeadDetailInvalid(
                error: Boolean,
                invalid: Boolean,
                errorString: String
            ) {
                // Forwarded only when a host listener is set; otherwise the invalid-file message
                // is dropped.
                if (null != resumeListener) {
                    resumeListener!!.showErrorFromLeadDetailInvalid(error, invalid, errorString)
                }
            }

        })
    }

    /**
     * Asks for confirmation with a two-button dialog. Only the positive action leads to
     * deleteResume, and the negative action does nothing. The dialog is shown only while the
     * fragment is attached to an activity that has a fragment manager.
     */
    private fun showConfirmDelete() {
        val dialog = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.delete_this_document),
            ActivityUtil.getString(
                activity,
                R.string.are_you_sure_you_want_to_delete_this_document_this_action_cannot_be_undone
            ),
            ActivityUtil.getString(activity, R.string.do_nothing),
            ActivityUtil.getString(activity, R.string.delete)
        )
        dialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                deleteResume()
            }

            override fun actionNo() {

            }
        })
        activity?.supportFragmentManager?.let { dialog.show(it, "") }
    }

    /**
     * Deletes the newest attachment, which is the last element of candidateDetail.attachments. The
     * server call happens only when both the candidate id and the attachment id are non-zero; a
     * null list, an empty list or a null attachment id gives fileId 0. Example: with attachment
     * ids [12, 34], attachment 34 is deleted.
     */
    private fun deleteResume() {
        val map = HashMap<String, Any>()
        val candidateId = NumberUtil.convertLongSafe(candidateDetail?.id ?: "")
        val mes: List<Attachment>? = candidateDetail?.attachments
        val fileId =
            if (mes != null && mes.isNotEmpty()) mes[mes.size - 1].id ?: 0L else 0L
        if (candidateId != 0L && fileId != 0L) {
            showLoading()
            // Request body. company_id falls back to an empty string when no company is selected.
            map["company_id"] = preferences()?.currentCompany?.id ?: ""
            map["attachment_id"] = fileId

            val mapUserHeader = preferences()?.headers
            // The view model is created lazily and kept in the field, so the delete, resume upload
            // and form upload paths share one instance scoped to this fragment.
            if (candidateViewModel == null) candidateViewModel =
                ViewModelProvider(this).get(CandidateViewModel::class.java)
            // The observer is attached with observeForever, so it fires whatever the lifecycle
            // state. The isAdded guard keeps it from calling requireView after the fragment has
            // been detached.
            val msgObserver = Observer<JsonObject?> { jsonObject ->
                if (!isAdded) return@Observer
                hideLoading()
                // Update UI.
                if (jsonObject != null) {
                    // A null result only hides loading. On success the local list is cleared,
                    // which works only when attachments is a MutableList; the host reloads, and
                    // the preview is swapped for the empty state that matches the type. RESUME
                    // uses layoutResumeNoData and rlResume, the others use sVResumeNoData.
                    try {
                        (candidateDetail?.attachments as? MutableList)?.clear()
                        resumeListener?.reloadDetail(url, candidateDetail)
                        requireView().findViewById<RelativeLayout>(R.id.llViewDoc)?.visibility =
                            View.GONE
                        if (resumeType == Type.RESUME.ordinal) {
                            requireView().findViewById<View?>(R.id.layoutResumeNoData)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<RelativeLayout?>(R.id.rlResume)?.visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<NestedScrollView?>(R.id.sVResumeNoData)?.visibility =
                                View.VISIBLE

                        }
                    } catch (e: Exception) {
                        // Any failure while updating the views is only logged; the server delete
                        // has already happened.
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }
            // The request is sent only when auth headers are stored in preferences.
            if (mapUserHeader != null) {
                candidateViewModel!!.deleteResume(mapUserHeader, candidateId, map)
                    .observeForever(msgObserver)
            }
        }

    }

    @Optional
    @OnClick(R.id.tvResumeDelete)
    fun deleteActionResume() {
        // The toolbar delete goes through the same confirmation dialog as the overflow menu, never
        // straight to deleteResume.
        showConfirmDelete()
    }

    @Optional
    @OnClick(R.id.tvResumeDownLoad)
    fun downloadResume() {
        // Downloads the document currently previewed. urlOrigin is set by init when a preview
        // starts and is empty before that.
        downloadManagerFile(urlOrigin)
    }

    @Optional
    @OnClick(R.id.tvResumeMore)
    fun actionResume() {
        // Opens ResumeActionFragment as a bottom sheet with urlOrigin. Its delete and download
        // choices reuse showConfirmDelete and downloadManagerFile, the same paths as the toolbar
        // buttons.
        val fragment = ResumeActionFragment.newInstance(urlOrigin)
        fragment.setResumeActionListener(object : ResumeActionFragment.ResumeActionListener {
            override fun deleteResume() {
                showConfirmDelete()

            }

            override fun downloadFile(url: String?) {
                downloadManagerFile(url)
            }

        })
        mainActivity()?.showBottomSheet(fragment)
    }

    @Optional
    @OnClick(R.id.imgResumeFormRemove)
    fun removeSelectForm() {
        // Undoes a picked form file: it shows the upload area again, hides the file row and clears
        // the name. The clear triggers afterTextChanged while llUploadAction is already visible,
        // so Add ends up disabled. urlFile keeps its value, but addForm gates on the upload area's
        // visibility, not on urlFile.
        requireView().findViewById<LinearLayout>(R.id.llUploadAction)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layoutResumeFormFile)?.visibility = View.GONE
        requireView().findViewById<EditTextNormalView>(R.id.edtResumeFormName)?.text?.clear()
    }

    @Optional
    @OnClick(R.id.tvResumeFormAdd)
    fun addForm() {
        // Add is honored only while the upload area is hidden, which uploadResume arranges after a
        // form file is picked. uploadForm then checks the name, the candidate id and urlFile.
        if (requireView().findViewById<LinearLayout>(R.id.llUploadAction)?.visibility != View.VISIBLE)
            uploadForm(urlFile)
    }

    @Optional
    @OnClick(R.id.imgResumeFormClose, R.id.tvFooterCEMFilterCancel)
    fun closeUpload() {
        // Closes only in FORM mode: tablets dismiss the dialog and phones go back through the
        // activity. In the other types these buttons do nothing here.
        if (resumeType == Type.FORM.ordinal) {
            if (isTablet) {
                FragmentUtil.dismiss(this)
            } else {
                activity?.onBackPressed()
            }
        }

    }

    @Optional
    @OnClick(R.id.imgResume)
    fun viewResume() {
        // Tells the host startGetMessage(false), then opens MediaActivity as an image viewer on
        // the newest attachment's file URL. A fragment built from a URL with no attachments opens
        // nothing, because only candidateDetail.attachments is consulted.
        resumeListener?.startGetMessage(false)
        if (null != candidateDetail) {
            val mes: List<Attachment>? = candidateDetail?.attachments
            if (null != mes && mes.size > 0) {
                val intent = Intent(activity, MediaActivity::class.java)
                intent.putExtra(
                    "URL_EXTRA",
                    mes[mes.size - 1].fileUrl ?: ""
                )
                intent.putExtra("TYPE_EXTRA", "image")
                startActivity(intent)
            }
        }

    }

    @Optional
    @OnClick(R.id.llUploadAction, R.id.tvResumeUpload)
    fun uploadAction() {
        // Continues to the source picker only when PermissionUtil reports that neither storage
        // permission is still required.
        val isRequirePermission = PermissionUtil.isRequirePermission(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            0
        )
        if (!isRequirePermission) {
            showActionUpload()
        }
    }

    @Optional
    @OnClick(R.id.imgResumeActionRemove)
    fun actionPickFile() {
        // Closes the inline tablet picker opened by showActionUpload. Hiding rlResumeAction is
        // what lets the next showActionUpload open it again, because that method checks its
        // visibility first.
        EffectUtil.slideFromTop(requireView().findViewById(R.id.containerResumeAction), context)
        requireView().findViewById<RelativeLayout>(R.id.rlResumeAction)?.visibility = View.GONE
    }

    /**
     * Queues a system download into the app's external Downloads folder and shows a notification
     * when it completes. The source address is always urlOrigin; the parameter supplies only the
     * title and the saved file name. An empty urlOrigin parses to a URI with no scheme, which the
     * Request constructor rejects with an exception; the catch logs it and nothing is queued.
     */
    private fun downloadManagerFile(url: String?) {
        try {
            manager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            val uri = Uri.parse(urlOrigin)
            val request = DownloadManager.Request(uri)
                .setTitle(FileUtil.getFileNameFromPath(url))
                .setDescription("File is downloading...")
                .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    FileUtil.getFileNameFromPath(url)
                )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Without a DownloadManager from the activity the request is built but not enqueued.
            if (manager != null) {
                manager!!.enqueue(request)

            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    private fun showActionUpload() {
        // UploadActionFragment gets a flag set only for FORM, and its listener delegates
        // UploadActionListener to ResumeUploadActionListener, which receives this fragment.
        val fragment = UploadActionFragment.newInstance(resumeType == Type.FORM.ordinal)
        fragment.setUploadActionListener(object : UploadActionListener by ResumeUploadActionListener(this@ResumeTabFragment) {
            fun actionUpload(type: Int) {
                startActivityForResult(getPickImageChooserIntent(), type)
                val pickImageIntent =
                    Intent(Intent.ACTION_PICK)
                pickImageIntent.type = "image/*"
                startActivityForResult(pickImageIntent, type + 1000)

            }

            fun actionDrive(type: Int) {
                val intent = Intent(activity, RouteActivity::class.java)
                intent.putExtra(Constant.Extra.TYPE_EXTRA, Constant.Extra.DRIVE)
                intent.putExtra(Extra.TYPE_EXTRA, type)
                startActivityForResult(intent, Constant.Request.LEAD_DETAIL_DRIVE)

            }

            fun actionDropBox(type: Int) {
                val intent = Intent(activity, RouteActivity::class.java)
                intent.putExtra(Constant.Extra.TYPE_EXTRA, Constant.Extra.DROP_BOX)
                intent.putExtra(Extra.TYPE_EXTRA, type)
                startActivityForResult(intent, Constant.Request.LEAD_DETAIL_DROP_BOX)
            }
        })
        // FORM and OFFER on a tablet show the picker inline in containerResumeAction with a slide
        // animation, and only when that panel is not already open. Every other combination uses
        // the activity's bottom sheet.
        if ((resumeType == Type.FORM.ordinal || resumeType == Type.OFFER.ordinal) && isTablet) {
            if (requireView().findViewById<RelativeLayout>(R.id.rlResumeAction)?.visibility != View.VISIBLE) {
                EffectUtil.slideFromBottom(
                    requireView().findViewById(R.id.containerResumeAction),
                    context
                )
                requireView().findViewById<RelativeLayout>(R.id.rlResumeAction)?.visibility =
                    View.VISIBLE
                FragmentUtil.callSlideUpFragmentInsideDialog(
                    this,
                    fragment,
                    R.id.containerResumeAction
                )
            }
        } else {
            mainActivity()?.showBottomSheet(fragment)
        }
    }

    /**
     * Has an effect only in OFFER mode. It toggles the required-file message and swaps the upload
     * area's dashed border between red and the neutral colour that init sets for OFFER.
     */
    fun requireError(isError: Boolean) {
        if (resumeType == Type.OFFER.ordinal) {
            if (isError) {
                requireView().findViewById<TextViewErrorCustomView>(R.id.tvResumeRequired)?.visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llUploadAction)?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_dot_border_color_red)
            } else {
                requireView().findViewById<TextViewErrorCustomView>(R.id.tvResumeRequired)?.visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.llUploadAction)?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_dot_border_color_e0e0e0)
            }
        }

    }

    @SuppressLint("ObsoleteSdkInt")
    private fun init() {
        // The download, delete and more buttons get left-side icons with the same arguments and
        // tint.
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById(R.id.tvResumeDownLoad),
            R.drawable.ic_download,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorMenuInbox
        )
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById(R.id.tvResumeDelete),
            R.drawable.ic_delete,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorMenuInbox
        )
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById(R.id.tvResumeMore),
            R.drawable.ic_more_horizontal,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorMenuInbox
        )
        // Sets the empty-state texts. layoutResumeNoData starts visible only for RESUME, and every
        // other type starts with the upload area visible instead.
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataContent)?.text =
            ActivityUtil.getString(context, R.string.resume)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)?.text =
            ActivityUtil.getString(context, R.string.add_resume)
        requireView().findViewById<TextViewCustomView>(R.id.tvNoData)?.text =
            ActivityUtil.getString(context, R.string.no_resume_has_been_added_yet)
        requireView().findViewById<View>(R.id.layoutResumeNoData)?.visibility =
            if (resumeType == Type.RESUME.ordinal) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.llUploadAction)?.visibility =
            if (resumeType != Type.RESUME.ordinal) View.VISIBLE else View.GONE
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById(R.id.tvErrorUpload),
            R.drawable.ic_warning,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MyApplication.changeIntoEsLocale(activity, preferences())
        }
        // Everything up to the FORM else branch builds the document viewer used by MESSAGE, RESUME
        // and OFFER.
        if (resumeType != Type.FORM.ordinal) {
            if (resumeType == Type.OFFER.ordinal) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvResumeTitle)?.text =
                    ActivityUtil.getString(context, R.string.upload_a_file_here)
                // OFFER margins are wider on tablets: 80, 60 and 80 dp left, top and right,
                // against 40, 10 and 40 dp on phones, with no bottom margin.
                ViewUtil.setMargins(
                    requireView().findViewById<View>(R.id.frLayoutContent),
                    NumberUtil.dp(context, if (isTablet) 80f else 40f),
                    NumberUtil.dp(context, if (isTablet) 60f else 10f),
                    NumberUtil.dp(context, if (isTablet) 80f else 40f),
                    0
                )
                requireView().findViewById<TextViewCustomView>(R.id.tvResumeSupportDes)?.text =
                    ActivityUtil.getString(activity, R.string.type_support)
                requireView().findViewById<TextViewErrorCustomView>(R.id.tvResumeRequired)?.text =
                    ActivityUtil.getString(context, R.string.must_upload_an_offer)
                requireView().findViewById<LinearLayout>(R.id.llUploadAction)?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_dot_border_color_e0e0e0)
            } else {
                // MESSAGE and RESUME join the supported-types label and list through the
                // value_space_value pattern. OFFER uses the bare list.
                requireView().findViewById<TextViewCustomView>(R.id.tvResumeSupportDes)?.text = String.format(
                    ActivityUtil.getString(activity, R.string.value_space_value),
                    ActivityUtil.getString(activity, R.string.supported_file_types),
                    ActivityUtil.getString(activity, R.string.type_support)
                )
            }
            // Clearing cache and history lets a later run of init after an upload start the
            // WebView fresh. Any exception here is logged and the setup continues.
            try {
                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.clearCache(true)
                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.clearHistory()
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }

            // Shows loading when each page starts and hides it when the page finishes. A finished
            // page with an empty title triggers a reload: either embedded-viewer prefix is removed
            // from urlOrigin, the bare address is passed through WordUtils.linkGenerator, and the
            // result is loaded. Example: a prefix followed by a file address becomes just the file
            // address before linkGenerator wraps it; an address with no prefix is used unchanged.
            requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.webViewClient =
                object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        showLoading()

                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        hideLoading()
                        if (StringUtils.isEmpty(view?.title)) {
                            val urlNew: String =
                                if (urlOrigin.contains("https://docs.google.com/viewer?embedded=true&url=")
                                ) urlOrigin.replace("https://docs.google.com/viewer?embedded=true&url=", "")
                                else if (urlOrigin.contains("https://view.officeapps.live.com/op/embed.aspx?src=")
                                ) urlOrigin.replace("https://view.officeapps.live.com/op/embed.aspx?src=", "")
                                else urlOrigin

                            requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.loadUrl(
                                WordUtils.linkGenerator(
                                    urlNew
                                )
                            )
                        }

                    }

                    // Both overloads load every navigation inside this WebView and return true, so
                    // links stay in the dialog. The platform calls the String overload on versions
                    // before the request-based one existed.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        view?.loadUrl(request?.url?.toString() ?: "")
                        return true
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        view.loadUrl(url)
                        return true
                    }
                }
            requireView().findViewById<RelativeLayout>(R.id.llViewDoc)?.visibility = View.VISIBLE
            // JavaScript is enabled for the viewer pages, and the user agent is replaced with the
            // language string from LanguageUtil.
            requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.settings?.javaScriptEnabled =
                true
            requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.settings?.userAgentString =
                LanguageUtil.getLanguage(preferences())
            requireView().findViewById<NestedScrollView>(R.id.sVResumeNoData)?.visibility = View.GONE
            // On tablets in RESUME mode the preview gets a white background, and the WebView and
            // the image are both set to 300 dp tall. post queues each height change on the view's
            // message queue instead of applying it during this setup pass.
            if (resumeType == Type.RESUME.ordinal && isTablet) {
                requireView().findViewById<RelativeLayout>(R.id.rlResumeRoot)?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_white_no_border)
                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.post {
                    requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.layoutParams?.height =
                        NumberUtil.dp(context, 300f)
                }
                requireView().findViewById<ImageView>(R.id.imgResume)?.post {
                    requireView().findViewById<ImageView>(R.id.imgResume)?.layoutParams?.height =
                        NumberUtil.dp(context, 300f)
                }
            }
            // With no URL argument the newest attachment, the last list element, is previewed;
            // with no attachments the empty state is shown.
            if (url == null) {
                val mes = if (candidateDetail != null)
                    candidateDetail!!.attachments
                else
                    null
                if (mes != null && mes.isNotEmpty()) {
                    requireView().findViewById<RelativeLayout>(R.id.llViewDoc)?.visibility =
                        View.VISIBLE
                    if (resumeType == Type.RESUME.ordinal) {
                        requireView().findViewById<View?>(R.id.layoutResumeNoData)?.visibility =
                            View.GONE
                        requireView().findViewById<RelativeLayout?>(R.id.rlResume)?.visibility =
                            View.VISIBLE

                    } else {
                        requireView().findViewById<NestedScrollView?>(R.id.sVResumeNoData)?.visibility =
                            View.GONE

                    }
                    showLoading()
                    // urlOrigin keeps the raw file address for download and for the empty-title
                    // fallback. urlNew, the linkGenerator form, is used only if Glide cannot
                    // decode the file as a bitmap.
                    val fileUrl: String = mes[mes.size - 1].fileUrl ?: ""
                    val urlNew = WordUtils.linkGenerator(fileUrl)
                    urlOrigin = fileUrl
                    // Glide first tries the address as a bitmap. On success the ImageView is shown
                    // and the WebView hidden; on failure the WebView loads the encoded viewer link
                    // instead. Glide.with receives the application context, so the load follows
                    // the application lifecycle rather than this fragment's.
                    Glide.with(MyApplication.context!!)
                        .asBitmap()
                        .load(fileUrl)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                  resource: Bitmap,
                                  transition: Transition<in Bitmap?>?
                            ) {
                                // view is the fragment's view property. Null means the view was
                                // destroyed while Glide was loading, and requireView below would
                                // then throw.
                                if (view == null) return
                                hideLoading()
                                requireView().findViewById<ImageView>(R.id.imgResume)?.visibility =
                                    View.VISIBLE
                                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.visibility =
                                    View.GONE
                                requireView().findViewById<ImageView>(R.id.imgResume)
                                    ?.setImageBitmap(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                if (view == null) return
                                hideLoading()
                                requireView().findViewById<ImageView>(R.id.imgResume)?.visibility =
                                    View.GONE
                                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.visibility =
                                    View.VISIBLE
                                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.loadUrl(
                                    WordUtils.encodeUrlString(urlNew)
                                )

                            }

                            // The target keeps no reference to the bitmap, so there is nothing to
                            // release here.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })

                } else {
                    // No attachments: the viewer is hidden and the empty state for the type is
                    // shown.
                    requireView().findViewById<RelativeLayout>(R.id.llViewDoc)?.visibility =
                        View.GONE
                    if (resumeType == Type.RESUME.ordinal) {
                        requireView().findViewById<View?>(R.id.layoutResumeNoData)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<RelativeLayout?>(R.id.rlResume)?.visibility =
                            View.GONE

                    } else {
                        requireView().findViewById<NestedScrollView?>(R.id.sVResumeNoData)?.visibility =
                            View.VISIBLE

                    }
                }
            } else {
                // A URL was passed in. Either embedded-viewer prefix is stripped so Glide receives
                // the bare document address, which is also stored in urlOrigin. Example: a prefix
                // followed by a file address yields the file address alone, and a plain address
                // passes through unchanged; a null url leaves urlOrigin empty.
                requireView().findViewById<RelativeLayout>(R.id.llViewDoc)?.visibility = View.VISIBLE

                if (resumeType == Type.RESUME.ordinal) {
                    requireView().findViewById<View?>(R.id.layoutResumeNoData)?.visibility =
                        View.GONE
                    requireView().findViewById<RelativeLayout?>(R.id.rlResume)?.visibility =
                        View.VISIBLE

                } else {
                    requireView().findViewById<NestedScrollView?>(R.id.sVResumeNoData)?.visibility =
                        View.GONE

                }
                showLoading()
                val urlGoogle: String? =
                    if (url != null && url!!.contains("https://docs.google.com/viewer?embedded=true&url=")) url!!.replace("https://docs.google.com/viewer?embedded=true&url=", "")
                    else if (url != null && url!!.contains("https://view.officeapps.live.com/op/embed.aspx?src=")) url!!.replace("https://view.officeapps.live.com/op/embed.aspx?src=", "")
                    else url
                urlOrigin = urlGoogle ?: ""
                Glide.with(MyApplication.context!!)
                    .asBitmap()
                    .load(urlGoogle)
                    .into(object : CustomTarget<Bitmap?>() {
                        // The success path matches the attachment branch: the bitmap is shown and
                        // the WebView hidden.
                        override fun onResourceReady(
                              resource: Bitmap,
                              transition: Transition<in Bitmap?>?
                        ) {
                            if (view == null) return
                            hideLoading()
                            requireView().findViewById<ImageView>(R.id.imgResume)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.visibility =
                                View.GONE
                            requireView().findViewById<ImageView>(R.id.imgResume)
                                ?.setImageBitmap(resource)
                        }

                        // On failure the WebView link is built from the original url. A plain
                        // address goes through linkGenerator, while an address that already
                        // carries a viewer prefix is only encoded and loaded as it is.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (view == null) return
                            hideLoading()
                            super.onLoadFailed(errorDrawable)
                            requireView().findViewById<ImageView>(R.id.imgResume)?.visibility = View.GONE
                            requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.visibility =
                                View.VISIBLE
                            if (url != null && !url!!.contains("https://docs.google.com/viewer?embedded=true&url=")
                                && !url!!.contains("https://view.officeapps.live.com/op/embed.aspx?src=")
                            ) {
                                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.loadUrl(
                                    WordUtils.linkGenerator(url)
                                )
                            } else {
                                requireView().findViewById<CustomWebView>(R.id.wvViewDoc)?.loadUrl(
                                    WordUtils.encodeUrlString(url ?: "")
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        } else {
            // FORM mode: Add starts disabled. afterTextChanged enables it only when the name is
            // non-empty and a file has been picked, which uploadResume signals by hiding
            // llUploadAction. Example: typing a name before picking a file keeps Add disabled; the
            // later pick enables it directly in uploadResume.
            ViewUtil.enDisable(
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply),
                false
            )
            requireView().findViewById<EditTextNormalView>(R.id.edtResumeFormName)?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        ViewUtil.enDisable(
                            requireView().findViewById(R.id.tvFooterCEMFilterApply),
                            StringUtils.isNotEmpty(s?.toString()) && requireView().findViewById<LinearLayout>(
                                R.id.llUploadAction
                            )?.visibility != View.VISIBLE
                        )
                    }
                })
            requireView().findViewById<TextViewCustomView>(R.id.tvResumeSupportDes)?.text = String.format(
                ActivityUtil.getString(activity, R.string.value_space_value),
                ActivityUtil.getString(activity, R.string.supported_file_types),
                ActivityUtil.getString(activity, R.string.type_support_form)
            )
            // The footer button becomes Add, and the form header, upload icon and form section are
            // shown only in this mode.
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.text =
                ActivityUtil.getString(context, R.string.add)
            requireView().findViewById<View>(R.id.layoutResumeFormAction)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgResumeForm)?.setImageResource(R.drawable.ic_upload)
            ActivityUtil.fillColorImageView(
                context,
                requireView().findViewById(R.id.imgResumeForm),
                R.color.colorText
            )
            requireView().findViewById<TextViewCustomView>(R.id.tvResumeFormTitle)?.text =
                ActivityUtil.getString(context, R.string.upload_a_form)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvResumeTitle)?.text =
                ActivityUtil.getString(context, R.string.upload_a_file_here)
            requireView().findViewById<RelativeLayout>(R.id.layoutResumeHeader)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llResumeForm)?.visibility = View.VISIBLE
            // FORM uses fixed 40, 20 and 40 dp margins on every device.
            ViewUtil.setMargins(
                requireView().findViewById<View>(R.id.frLayoutContent),
                NumberUtil.dp(context, 40f), NumberUtil.dp(context, 20f), NumberUtil.dp(context, 40f), 0
            )
            // The same candidate name fills both %s slots, and an absent detail gives empty
            // strings in both.
            requireView().findViewById<TextViewCustomView>(R.id.tvResumeFormDes)?.text = String.format(
                ActivityUtil.getString(
                    context,
                    R.string.this_is_visible_to_anyone_with_access_to_view_name_s_but_can_t_be_seen_by_name_s
                ), candidateDetail?.name ?: "", candidateDetail?.name ?: ""
            )
            // Registers the same LeadDetailFragment adapter as onResume, so it is in place as soon
            // as the form view is built.
            LeadDetailFragment.setResumeListener(object : LeadDetailFragment.ResumeListener {
                override fun uploadResumeFromLeadDetail(url: String) {
                    uploadResume(url)
                }

                override fun showErrorFromLeadDetail(error: Boolean) {
                    showError(error)
                }

                override fun showHideLoading(isShow: Boolean) {
                    if (isShow) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }

                override fun showErrorFromLeadDetailInvalid(
                    error: Boolean,
                    invalid: Boolean,
                    errorString: String
                ) {
                    if (null != resumeListener) {
                        resumeListener!!.showErrorFromLeadDetailInvalid(error, invalid, errorString)
                    }
                }

            })
        }
    }

    /**
     * Picks a file icon by substring match on the type string, checked top to bottom so the first
     * match wins. Null or unmatched types fall back to the Word icon. Example: "pdf" gives the PDF
     * icon, "jpg" the image icon, and "docx" matches the first rule.
     */
    private fun getIconFileType(mimeType: String?): Int {
        return when {
            (mimeType ?: "").contains("doc") -> R.drawable.ic_file_word
            (mimeType ?: "").contains("xls") || (mimeType ?: "").contains("csv") -> R.drawable.ic_file_excel
            (mimeType ?: "").contains("pdf") -> R.drawable.ic_file_pdf
            (mimeType ?: "").contains("ppt") -> R.drawable.ic_file_powerpoint
            (mimeType ?: "").contains("png") || (mimeType ?: "").contains("jpeg") || (mimeType ?: "").contains(
                "jpg"
            ) -> R.drawable.ic_file_image
            else -> R.drawable.ic_file_word
        }
    }

    /**
     * Handles a file that already has a remote URL, called through the LeadDetailFragment adapter.
     * OFFER only passes the URL to the host through reloadDetail. FORM stores it in urlFile and
     * shows it as the picked file for addForm. MESSAGE and RESUME post it straight to the
     * candidate's attachments.
     */
    fun uploadResume(
        url: String?
    ) {
        val fileName = FileUtil.getFileNameFromPath(url)
        ImageUtil.getMimeType(url)
        // The content type derived from the file name chooses the form icon and is sent as
        // mime_type with a leading dot.
        val fileExtension = ImageUtil.getContentType(fileName)

        if (resumeType == Type.OFFER.ordinal) {
            resumeListener?.reloadDetail(url, candidateDetail)
        } else if (resumeType == Type.FORM.ordinal) {
            Util.showToast(
                null, this, ActivityUtil.getString(
                    activity,
                    R.string.your_file_was_successfully_uploaded
                ), R.color.colorIconCalendar,
                R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0
            )
            // urlFile is what addForm later passes to uploadForm; a null url is stored as an empty
            // string, which uploadForm rejects.
            urlFile = url?:""
            requireView().findViewById<LinearLayout>(R.id.llUploadAction)?.visibility =
                View.GONE
            requireView().findViewById<View>(R.id.layoutResumeFormFile)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgHireTabIcon)
                ?.setImageResource(getIconFileType(fileExtension))
            ActivityUtil.fillColorImageView(
                context,
                requireView().findViewById(R.id.imgHireTabIcon),
                R.color.color2372ba
            )
            // The form name is prefilled from the file name only when the user has not typed one.
            if (StringUtils.isEmpty(
                    requireView().findViewById<EditTextNormalView>(R.id.edtResumeFormName)?.text?.toString()
                )
            ) {
                requireView().findViewById<EditTextNormalView>(R.id.edtResumeFormName)?.setText(
                    fileName
                )
            }
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvItemHireTabName)
                ?.text = fileName
            requireView().findViewById<TextViewCustomView>(R.id.tvItemHireTabDes)?.visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.imgItemHireNext)
                ?.setImageResource(R.drawable.remove)
            // Add is enabled explicitly because setText runs only for an empty field, so a name
            // typed earlier fires no text change here.
            showError(false)
            ViewUtil.enDisable(
                requireView().findViewById(R.id.tvFooterCEMFilterApply),
                true
            )
        } else {
            // The offline check comes before loading is shown, so an offline attempt shows only a
            // toast.
            if (!Util.isConnected(context)) {
                Util.showToast(
                    activity, null, ActivityUtil.getString(
                        activity,
                        R.string.you_dont_have_internet_connection
                    ), R.color.colorErrortext,
                    R.color.colorWhite, 0, 0
                )
                return
            }
            showLoading()
            resumeListener?.startGetMessage(false)
            // Request body: the file name, the remote file URL, mime_type as the content type with
            // a dot prepended (for example pdf becomes ".pdf"), and company_id, which is empty
            // when no company is selected.
            val map: HashMap<String, Any> = HashMap()
            map["file_name"] = fileName
            map["file_url"] = url ?: ""
            map["mime_type"] = ".$fileExtension"
            map["company_id"] = preferences()?.currentCompany?.id ?: ""
            val mapUserHeader = preferences()?.headers
            if (candidateViewModel == null) candidateViewModel =
                ViewModelProvider(this).get(CandidateViewModel::class.java)
            if (mapUserHeader != null) {
                // This path calls the Retrofit service directly. On Android, Retrofit delivers the
                // callbacks on the main thread, which the view updates below rely on.
                val call = RequestProvider.candidateService.uploadResume(
                    mapUserHeader,
                    candidateDetail?.id ?: "", map
                )
                call.enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        // Stops the callbacks from touching views once the fragment is detached.
                        if (!isAdded) return
                        hideLoading()
                        // A non-2xx response shows the inline upload error. A successful response
                        // with a null body only hides loading and the error row.
                        if (response.isSuccessful) {
                            // Update UI.
                            requireView().findViewById<LinearLayout>(R.id.llErrorUpload)?.visibility =
                                View.GONE
                            val jsonObject: JsonObject? = response.body()
                            if (jsonObject != null) {
                                Util.showToast(
                                    activity,
                                    null,
                                    ActivityUtil.getString(
                                        activity,
                                        R.string.your_file_was_successfully_uploaded
                                    ),
                                    R.color.colorIconCalendar,
                                    R.color.colorWhite,
                                    AppParams.Direction.BOTTOM.ordinal,
                                    0
                                )
                                // The new attachment is appended locally so init can preview it
                                // without a refetch. A detail with no list gets a new one.
                                val mes = (if (null != candidateDetail)
                                    candidateDetail!!.attachments
                                else
                                    null)
                                    ?: ArrayList()
                                val attachment = Attachment()
                                var id = 0L
                                // The id is read from attachment.id in the response. Any parse
                                // problem, such as attachment not being an object, is swallowed
                                // and leaves the id at 0.
                                try {
                                    if (jsonObject.has("attachment")) {
                                        val element = jsonObject["attachment"]
                                        val obj: JsonObject? = element.asJsonObject
                                        if (obj != null && obj.has("id")) {
                                            id =
                                                NumberUtil.convertLongSafe(obj["id"].asString)
                                        }
                                    }
                                } catch (e: Exception) {
                                    //Mute
                                }

                                attachment.id = id
                                attachment.fileUrl = url
                                attachment.fileName = fileName
                                (mes as MutableList).add(attachment)
                                candidateDetail?.attachments = mes
                                // The host reloads first, then init rebuilds this view, which now
                                // picks the appended attachment as the last element.
                                resumeListener?.reloadDetail(url, candidateDetail)
                                init()
                            }
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.llErrorUpload)?.visibility =
                                View.VISIBLE
                        }
                    }

                    override fun onFailure(
                        call: Call<JsonObject?>,
                        t: Throwable
                    ) {
                        // A transport failure shows the same inline error row as a non-2xx
                        // response.
                        if (!isAdded) return
                        hideLoading()
                        requireView().findViewById<LinearLayout>(R.id.llErrorUpload)?.visibility =
                            View.VISIBLE
                    }
                })
            }
        }

    }

    /**
     * Registers the picked file as a recruiter-uploaded form for the candidate. It needs a
     * connection, a non-zero candidate id, a non-empty form name and a non-empty url. If any of
     * these is missing it returns silently without showing loading. When a result arrives it shows
     * a toast, asks the host to reload and closes through back().
     */
    private fun uploadForm(
        url: String?
    ) {
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity, null, ActivityUtil.getString(
                    activity,
                    R.string.you_dont_have_internet_connection
                ), R.color.colorErrortext,
                R.color.colorWhite, 0, 0
            )
            return
        }

        val formName = requireView().findViewById<EditTextNormalView>(R.id.edtResumeFormName)?.text?.toString()
            ?: ""
        val candidateId = NumberUtil.convertLongSafe(
            if (candidateDetail != null) candidateDetail!!.id else null
        )
        if (candidateId != 0L && !StringUtils.isEmpty(formName) && !StringUtils.isEmpty(url)) {
            // The file name is everything after the last '/'. With no slash, lastIndexOf gives -1
            // and the whole url is kept. Example: a/b/cv.pdf gives cv.pdf.
            val fileName = if (!StringUtils.isEmpty(url)) url!!.substring(url.lastIndexOf('/') + 1)
            else ""

            // mime_type carries the name-derived content type with a dot, while content_type
            // carries the type read from the URL, empty when none is found.
            val mimeType = ImageUtil.getMimeType(url)?:""
            val contentType = ImageUtil.getContentType(fileName)
            val map: HashMap<String, Any> = HashMap()
            map["file_name"] = fileName
            map["file_url"] = url ?: ""
            map["mime_type"] = ".$contentType"
            map["content_type"] = mimeType
            map["form_name"] = formName ?: ""
            map["form_type"] = FormPay.FormType.RECRUITER_UPLOAD.value
            map["company_id"] = preferences()?.currentCompany?.id ?: ""

            showLoading()
            resumeListener?.startGetMessage(false)
            val mapUserHeader = preferences()?.headers
            if (candidateViewModel == null) candidateViewModel =
                ViewModelProvider(this).get(CandidateViewModel::class.java)
            // Unlike deleteResume, this observer treats any delivered value, null included, as
            // success.
            val msgObserver = Observer<JsonObject?> { jsonObject ->
                if (!isAdded) return@Observer
                hideLoading()
                // Update UI.

                Util.showToast(
                    activity, null, ActivityUtil.getString(
                        activity,
                        R.string.your_form_was_added
                    ), R.color.colorIconCalendar,
                    R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0
                )

                resumeListener?.reloadDetail(url, candidateDetail)
                back()
            }
            if (mapUserHeader != null) {
                candidateViewModel!!.uploadForm(mapUserHeader, candidateId, map)
                    .observeForever(msgObserver)
            }
        }
    }

    private fun back() {
        // Closes the dialog the same way closeUpload does, but for any type.
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    fun showError(isError: Boolean) {
        // OFFER has no inline error row, so it reports to the host as error=true, invalid=false
        // with the generic retry message. The other types toggle llErrorUpload.
        if (resumeType != Type.OFFER.ordinal) {
            if (isError) {
                requireView().findViewById<LinearLayout>(R.id.llErrorUpload)?.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llErrorUpload)?.visibility = View.GONE
            }
        } else {
            resumeListener?.showErrorFromLeadDetailInvalid(
                true, false, ActivityUtil.getString(
                    context,
                    R.string.there_was_an_error_during_the_upload_please_try_again
                )
            )
        }
    }

    fun showLoading() {
        // Routes the loading indicator by type and device size. OFFER asks the host. RESUME uses
        // the activity overlay on phones and the in-view spinner on tablets. MESSAGE and FORM use
        // the in-view spinner on phones and show nothing on tablets.
        if (resumeType == Type.OFFER.ordinal) {
            resumeListener?.showUploadLoading(true)
        } else if (resumeType == Type.RESUME.ordinal) {
            if (!isTablet) {
                mainActivity()?.showLoading()
            } else {
                Util.showLoading(
                    requireView().findViewById(R.id.llLoadingView),
                    requireView().findViewById(R.id.loadingView)
                )
            }
        } else {
            if (!isTablet) {
                Util.showLoading(
                    requireView().findViewById(R.id.llLoadingView),
                    requireView().findViewById(R.id.loadingView)
                )
            }
        }

    }

    fun hideLoading() {
        // Mirrors showLoading case by case, so the indicator that was shown is the one hidden.
        if (resumeType == Type.OFFER.ordinal) {
            resumeListener?.showUploadLoading(false)
        } else if (resumeType == Type.RESUME.ordinal) {
            if (!isTablet) {
                mainActivity()?.hideLoading()
            } else {
                Util.hideLoading(
                    requireView().findViewById(R.id.llLoadingView),
                    requireView().findViewById(R.id.loadingView)
                )
            }
        } else {
            if (!isTablet) {
                Util.hideLoading(
                    requireView().findViewById(R.id.llLoadingView),
                    requireView().findViewById(R.id.loadingView)
                )
            } else {
                if (!isTablet)  {
                    mainActivity()?.hideLoading()
                }
            }
        }

    }

    /**
     * Create a chooser intent to select the source to get a file from.<br></br>
     * Gallery (ACTION_GET_CONTENT) sources are added to the chooser, except those whose
     * class name contains "external" or "mainactivity".
     * @return Intent for chooser, or null if no source is available
     */
    internal fun getPickImageChooserIntent(): Intent? {
        var types = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "text/plain",
            "application/pdf",
            "application/pages",
            "image/*",
            "text/html"
        )
        if (resumeType == Type.FORM.ordinal) {
            types = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "text/*",
                "application/pdf",
                "application/pages",
                "image/*",
                "text/csv"
            )
        }

        var outputFileUri: Uri? = getCaptureImageOutputUri()
        val allIntents = ArrayList<Intent>()
        val packageManager = activity?.packageManager

        // build camera intents (they are not added to the chooser)
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam = packageManager?.queryIntentActivities(captureIntent, 0)
        listCam?.forEach {
            val intent = Intent(captureIntent)
            intent.component =
                ComponentName(it.activityInfo.packageName, it.activityInfo.name)
            intent.setPackage(it.activityInfo.packageName)
            // Each camera handler gets an explicit copy of the capture intent, pointed at the
            // shared capture file when one is available.
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
        }// collect all gallery intents
        val galleryIntent =
            Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            galleryIntent.type = if (types.size == 1) types[0] else "*/*"
        } else {
            var stringExtra = ""
            for (i in types.indices) {
                stringExtra += "${types[i]}|"
            }
        }
        // Each app that handles ACTION_GET_CONTENT gets its own explicit copy of the intent,
        // targeted by package and component name.
        val listGallery = packageManager?.queryIntentActivities(galleryIntent, 0)
        listGallery?.forEach {
            val intent = Intent(galleryIntent)
            intent.component =
                ComponentName(it.activityInfo.packageName, it.activityInfo.name)
            intent.setPackage(it.activityInfo.packageName)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            } else {
                var stringExtra = ""
                for (i in types.indices) {
                    stringExtra += "${types[i]}|"
                }
            }
            allIntents.add(intent)
        }
        // drop intents whose class name contains "external" or "mainactivity"
        val listTemps = allIntents.filter { t ->
            (t.component?.className?.contains("external") == false) &&
                    (t.component?.className?.contains("mainactivity") == false)
        }
        allIntents.clear()
        allIntents.addAll(listTemps)

        // position is the index of the last remaining source, -1 when the filter left none. The
        // method returns null whenever checkPositionInList rejects it.
        val position = allIntents.size - 1
        if (!Util.checkPositionInList(position, allIntents)) {
            return null
        }
        // the last intent is the main one, unless a DocumentsActivity source is present
        var mainIntent = allIntents[position]
        // A documentsui DocumentsActivity source, matched ignoring case, takes over as the
        // chooser's main intent.
        val listNew = allIntents.filter { t ->
            (t.component?.className ?: "")
                .equals("com.android.documentsui.DocumentsActivity", true)
        }
        listNew.firstOrNull()?.let {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            } else {
                var stringExtra = ""
                for (i in types.indices) {
                    stringExtra += "${types[i]}|"
                }
            }
            mainIntent = it
        }

        // The main intent is removed so it is not listed twice. The remaining ones become the
        // chooser's extra initial intents.
        allIntents.remove(mainIntent)

        // Create a chooser from the main intent
        val chooserIntent = Intent.createChooser(
            mainIntent, ActivityUtil.getString(
                activity,
                R.string.select
            ) + " " + ActivityUtil.getString(activity, R.string.source)
        )

        // Add all other intents
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            allIntents.toTypedArray<Parcelable>()
        )

        return chooserIntent
    }

    /**
     * Get URI to image received from capture by camera.
     *
     * @param data the returned data of the activity result
     */
    internal fun getPickImageResultUri(data: Intent?): Uri? {
        // A result without data counts as a camera capture and returns the fixed capture file URI.
        // With data, only an ACTION_IMAGE_CAPTURE action counts as camera; otherwise the returned
        // content URI is used.
        var isCamera = true
        if (data != null && data.data != null) {
            val action = data.action
            isCamera = action != null && action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        return if (isCamera) getCaptureImageOutputUri() else data!!.data
    }

    /**
     * Test if we can open the given Android URI to test if permission required error is thrown.
     */
    fun isUriRequiresPermissions(uri: Uri?): Boolean {
        // Probes the URI by opening and closing a stream. It returns true only when opening throws
        // FileNotFoundException caused by ErrnoException. A null URI, a missing resolver, success
        // and any other exception all give false.
        if (uri == null) {
            return false
        }
        try {
            val resolver = activity?.contentResolver
            if (resolver != null) {
                val stream = resolver.openInputStream(uri)
                stream?.close()
            }
            return false
        } catch (e: FileNotFoundException) {
            if (e.cause is ErrnoException) {
                return true
            }
        } catch (e: Exception) {
            return false
        }

        return false
    }

    /**
     * Get the URI of the camera capture output file in the external cache directory,
     * or null if it is not available.
     */
    private fun getCaptureImageOutputUri(): Uri? {
        // Points at a single fixed file, pickImageResult.jpeg, in the external cache directory,
        // exposed through the app's FileProvider authority, so each capture reuses the same name.
        // Returns null when there is no external cache directory or no context.
        var outputFileUri: Uri? = null
        val getImage = activity?.externalCacheDir
        if (getImage != null && context != null) {
            outputFileUri = FileProvider.getUriForFile(
                requireContext(),
                "ai.paradox.olivia.fileprovider",
                File(getImage.path, "pickImageResult.jpeg")
            )
        }
        return outputFileUri
    }

    fun setResumeListener(resumeListener: ResumeListener?) {
        // newInstance sets no listener, so hosts call this after creating the fragment.
        this.resumeListener = resumeListener
    }

    /**
     * Callbacks to the hosting screen. reloadDetail receives the url and the locally updated
     * detail after an upload, a delete or a form add. showUploadLoading carries the OFFER loading
     * state. showErrorFromLeadDetailInvalid reports OFFER errors and forwards those coming from
     * LeadDetailFragment.
     */
    interface ResumeListener {
        fun startGetMessage(isStart: Boolean)
        fun previewPhoto(uri: Uri?, file: File?, type: Int)
        fun uploadFile(bitmap: Bitmap?, file: File?, type: Int)
        fun reload(url: String?)
        fun reloadDetail(
            url: String?,
            candidateDetail: CandidateDetail?
        )

        fun showErrorFromLeadDetailInvalid(
            error: Boolean,
            invalid: Boolean,
            errorString: String
        )

        fun showUploadLoading(
            isShort: Boolean
        )
    }

    /**
     * Order matters because resumeType stores ordinals: MESSAGE=0, RESUME=1, FORM=2, OFFER=3 are
     * the values that newInstance passes and every comparison uses.
     */
    enum class Type {
        MESSAGE,
        RESUME,
        FORM,
        OFFER
    }

    companion object {
        @JvmField
        val TAG: String = ResumeTabFragment::class.java.simpleName
        /**
         * Argument keys, written by newInstance and read in onCreate.
         */
        private const val URL = "URL"
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val UPLOAD_FORM = "UPLOAD_FORM"
        private const val CAMERA_REQUEST = 100
        /**
         * Creates a fragment with no arguments, which runs as MESSAGE with no URL or detail and so
         * shows the empty state.
         */
        fun newInstance(): ResumeTabFragment {
            return ResumeTabFragment()
        }

        fun newInstance(
            url: String?,
            candidateDetail: CandidateDetail?,
            type: Int
        ): ResumeTabFragment {
            // Packs the three values under the keys read in onCreate. type is a Type ordinal, and
            // putSerializable requires CandidateDetail to be Serializable.
            val fragment = ResumeTabFragment()
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putInt(UPLOAD_FORM, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
