/*
 * Shows interview-prep sections as an editable form in a dialog fragment and hands the edited
 * PrepInfo back through SchedulePrepDetailListener when saved. The data comes from the fragment
 * arguments or from the server. setDataPrepsInfo gives sectionPres exactly one trailing notes
 * placeholder, and updatePrepDetail then removes and rebuilds every row from that list,
 * recomputing isError as it goes. Text watchers write edits straight into the Section and Content
 * objects and then either rebuild after a typing pause or only re-check the save button. Document
 * sections get their files through an upload bottom sheet and uploadImage, which writes the
 * returned URL into the contents chosen by currentContentDoc.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.lead.PreviewPhotoFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Base64Util
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.system.ErrnoException
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.File
import java.io.FileNotFoundException
import java.util.Timer

import kotlin.concurrent.schedule

import org.apache.commons.lang.StringUtils

/**
 * All state lives in the fields below, and each edit mutates the same Section and Content objects
 * that prepInfos points to, so prepInfos is ready to hand to onSave without copying.
 */
class SchedulePrepDetailFragment : BaseDialogFragment() {

    private var candidateViewModel: CandidateViewModel? = null

    /**
     * Set by the most recent updatePrepDetail pass: true when any section other than the
     * placeholder lacks a name, any document content lacks a file, or any note content lacks text.
     * applyFilter reads it to decide whether saving may go ahead.
     */
    internal var isError = false

    private var interviewViewModel: InterviewViewModel? = null

    /**
     * Zero means no id was passed, and getInterviewPrepDetail then skips the server fetch.
     */
    private var prepID: Long = 0

    internal var prepInfos: PrepInfo? = null

    /**
     * Working list that each row is rendered from; setDataPrepsInfo takes it from prepInfos, and
     * enableDisableSaveButton writes it back there.
     */
    internal var sectionPres: MutableList<Section> = ArrayList()

    /**
     * Content that the next finished upload is attached to; null when the upload was started from
     * a document section's add row instead of an existing item.
     */
    internal var currentContentDoc: Content? = null

    /**
     * JSON snapshot of the data as first received; the save button is enabled only while the
     * current prepInfos serialises to something different.
     */
    private var prepInfoOrigin = ""

    /**
     * When true and the passed sections are non-empty, init renders the passed data instead of
     * fetching it again.
     */
    private var isEdited = false

    internal var schedulePrepDetailListener: SchedulePrepDetailListener? = null

    /**
     * Callback the host implements to receive the edited PrepInfo; applyFilter calls it only when
     * the form has no errors.
     */
    interface SchedulePrepDetailListener {

        fun onSave(prepInfo: PrepInfo?)
    }

    /**
     * Reads the newInstance arguments, and each key is optional. The origin JSON is taken here
     * from the passed PrepInfo, so changes already present in that object do not count as edits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey(PREP_ID)) {
                prepID = requireArguments().getLong(PREP_ID, 0L)
            }
            if (requireArguments().containsKey(PREP_INFO)) {
                prepInfos = requireArguments().getSerializable(PREP_INFO) as? PrepInfo
                prepInfoOrigin = JsonUtil.toJson(prepInfos)
            }
            if (requireArguments().containsKey(IS_EDITED)) {
                isEdited = requireArguments().getBoolean(IS_EDITED, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_schedule_prep_detail, container, false)
        ButterKnife.bind(this, rootView)
        // Sets the slide-in animation for this dialog before the view is returned.
        ViewUtil.slideFromRightDialog(activity, this)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init runs here rather than in onCreateView because it looks up views through view!!,
        // which is only set once onCreateView has returned.
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    /**
     * On tablets the dialog window is given no dim behind it and is sized to the full screen width
     * and parent height; phones keep the default window settings.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            val layoutParams = dialog?.window?.attributes
            layoutParams?.dimAmount = 0F
            if (dialog != null && dialog!!.window != null) {
                dialog!!.window!!.attributes = layoutParams
            }
            if (dialog != null && dialog!!.window != null) {
                dialog!!.window!!.setLayout(ViewUtil.getScreenWidth(activity), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Save handler. updatePrepDetail(true) rebuilds with error markers visible and recomputes
     * isError synchronously. About 100 ms later, on the UI thread, the listener gets prepInfos and
     * the screen closes, but only if no field is missing.
     */
    @Optional
    @OnClick(R.id.tvFooterCEMFilterApply)
    fun applyFilter() {
        updatePrepDetail(true)

        val timer = Timer()
        // The Timer task runs on a background thread, so the listener call and back() are moved to
        // the UI thread with runOnUiThread, and nothing runs if the activity is gone.
        timer.schedule(100) {
            timer.cancel()
            activity?.runOnUiThread {
                if (!isError) {
                    schedulePrepDetailListener?.onSave(prepInfos)
                    back()
                }
            }
        }
    }

    @Optional
    @OnClick(R.id.ivToolBarIncludeBack, R.id.tvToolBarIncludeBack)
    fun backClick() {
        back()
    }

    /**
     * Hides the per-row action panel when its cancel icon is tapped.
     */
    @Optional
    @OnClick(R.id.imgPrepDetailActionCancel)
    fun closePrepDetailAction() {
        val rlInterviewPrepDetailAction = view!!.findViewById<RelativeLayout>(R.id.rlInterviewPrepDetailAction)
        rlInterviewPrepDetailAction?.visibility = View.GONE
    }

    /**
     * Starts with save disabled and labelled as save-and-continue. It then either renders the
     * passed data or fetches it from the server. When isEdited is true but no sections were
     * passed, it still fetches.
     */
    private fun init() {
        ViewUtil.enDisable(view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply), false)
        val tvFooterCEMFilterApply = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
        tvFooterCEMFilterApply?.text = ActivityUtil.getString(context, R.string.save_and_continue)

        val isSectionsEmpty = prepInfos?.interviewPrep?.sections.isNullOrEmpty()
        if (isEdited && !isSectionsEmpty) {
            setDataPrepsInfo(prepInfos)
            // false here means missing fields are counted in isError but no red markers are shown
            // on first display.
            updatePrepDetail(false)
        } else {
            getInterviewPrepDetail()
        }
    }

    /**
     * Tablets show this fragment as a dismissable dialog, and other devices leave through the
     * activity's back handling; nothing happens when the fragment has no activity.
     */
    internal fun back() {
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            if (activity != null) {
                activity!!.onBackPressed()
            }
        }
    }

    /**
     * Loads the prep detail for prepID with the current company id as a query value, or an empty
     * string when no company is set. Nothing is requested without stored headers. The loading
     * indicator is shown here and hidden in the observer.
     */
    private fun getInterviewPrepDetail() {
        if (prepID != 0L) {
            val mainActivity = mainActivity()
            mainActivity?.showLoading()
            val companyId: Any = preferences()?.currentCompany?.id ?: ""
            val param = HashMap<String, Any>()
            param["company_id"] = companyId

            val headers = preferences()?.headers

            if (interviewViewModel == null) {
                interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
            }
            if (headers != null) {
                // The observer is registered with observeForever and so is not tied to this
                // fragment's lifecycle; the isAdded check below drops responses that arrive after
                // the fragment has been removed.
                interviewViewModel!!.getInterviewPrepDetail(headers, prepID, param)
                        .observeForever(object : Observer<JsonObject> {
                            override fun onChanged(jsonObject: JsonObject?) {
                                if (!isAdded) {
                                    return
                                }

                                val activity = this@SchedulePrepDetailFragment.mainActivity()
                                activity?.hideLoading()

                                if (jsonObject != null) {
                                    // A response Gson cannot map becomes a null prepInfos, and
                                    // setDataPrepsInfo then leaves only the placeholder notes
                                    // section.
                                    prepInfos = try {
                                        Gson().fromJson(jsonObject, PrepInfo::class.java)
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR", e.message ?: "")
                                        null
                                    }

                                    setDataPrepsInfo(prepInfos)
                                    // The baseline is captured after setDataPrepsInfo has adjusted
                                    // the section list, so that adjustment alone does not enable
                                    // save when the server sent sections.
                                    prepInfoOrigin = JsonUtil.toJson(prepInfos)
                                    updatePrepDetail(false)
                                }
                            }
                        })
            }
        }
    }

    /**
     * Makes the working list end in exactly one empty notes section with order ORDER_SECTION_ADD,
     * which serves as the add-a-note row. A null PrepInfo or null sections gives a fresh list
     * holding only that placeholder.
     */
    internal fun setDataPrepsInfo(prepInfo: PrepInfo?) {
        // When sections is non-null, sectionPres is the same list object as prepInfo's sections,
        // so the removal and append below also change prepInfo.
        sectionPres = prepInfo?.interviewPrep?.sections ?: ArrayList()

        // Only notes sections with the placeholder order are matched. i_out keeps the last
        // matching index, so a single existing placeholder is removed before a new one is appended
        // at the end.
        var i_out = -1
        for (i in 0 until sectionPres.size) {
            val section = sectionPres[i]
            if (!section.isNotes()) {
                continue
            }
            if (section.order != null && section.order!!.toInt() == ORDER_SECTION_ADD) {
                i_out = i
            }
        }
        if (i_out >= 0) {
            sectionPres.removeAt(i_out)
        }
        var sectionNotesAdd: Section = Section()
        sectionNotesAdd.type = Section.SectionType.NOTES.value
        sectionNotesAdd.order = ORDER_SECTION_ADD
        sectionPres.add(sectionNotesAdd)
    }

    /**
     * Rebuilds the whole section list from sectionPres. The isError parameter only controls
     * whether red error markers and messages are shown. The isError field is reset here and set
     * again by every missing name, file or note found during the pass.
     */
    internal fun updatePrepDetail(isError: Boolean) {
        // Runs first so prepInfos and the save button reflect sectionPres before the rows are
        // drawn from it.
        enableDisableSaveButton()
        this.isError = false
        val prepLin = view!!.findViewById<LinearLayout>(R.id.llPrepDetail)
        // Every call starts from an empty container, so rows and listeners from the previous pass
        // are dropped rather than reused.
        prepLin?.removeAllViews()

        for (i in 0 until sectionPres.size) {
            val section = sectionPres[i]
            // Sections with at least one content, other than the placeholder, are renumbered by
            // position, so the section at index 2 gets order 3. Sections with no contents keep
            // their existing order.
            if (section.contents != null && !section.contents!!.isEmpty()
                    && (section.order == null || section.order!!.toInt() != ORDER_SECTION_ADD)) {
                section.order = i + 1
            }

            val lineView = layoutInflater.inflate(R.layout.item_prep_detail, null)
            val tvPrepDetailNumber = lineView!!.findViewById<View>(R.id.tvPrepDetailNumber) as? TextView
            val edtPrepDetailName = lineView.findViewById<View>(R.id.edtPrepDetailName) as? EditText
            val imgPrepDetailAction = lineView.findViewById<View>(R.id.imgPrepDetailAction) as? ImageView
            val tvPrepDetailResume = lineView.findViewById<View>(R.id.tvPrepDetailResume) as? TextView
            val layoutPrepDetail = lineView.findViewById<View>(R.id.llPrepDetailContent) as? DragLinearLayout
            val imgPrepDetailAdd = lineView.findViewById<View>(R.id.imgPrepDetailAdd) as? ImageView
            val tvPrepDetailAddTitle = lineView.findViewById<View>(R.id.tvPrepDetailAddTitle) as? TextView
            val tvPrepDetailAddDescription = lineView.findViewById<View>(R.id.tvPrepDetailAddDescription) as? TextView
            val imgActionUpload = lineView.findViewById<View>(R.id.imgActionUpload) as? ImageView
            val layoutPrepDetailAdd = lineView.findViewById<View>(R.id.layoutPrepDetailAdd)
            val llPrepDetailValue = lineView.findViewById<View>(R.id.llPrepDetailValue) as? LinearLayout
            val tvPrepDetailNameError = lineView.findViewById<View>(R.id.tvPrepDetailNameError) as? TextView
            val viewPrepDetail = lineView.findViewById<View>(R.id.viewPrepDetail)

            // Hides the divider under the final row only.
            viewPrepDetail?.setVisibility(if (i == sectionPres.size - 1) View.GONE else View.VISIBLE)

            if (layoutPrepDetail != null) {
                // Dragging to reorder items only enables the save button. The listener gets no
                // other handling here.
                layoutPrepDetail.setOnViewSwapListener(object : DragLinearLayout.OnViewSwapListener {
                    override fun onSwap(firstView: View, firstPosition: Int,
                                        secondView: View, secondPosition: Int) {
                        DebugLog.d(TAG, "firstPosition: " + firstPosition + " secondPosition: " + secondPosition)

                        val tvFooterCEMFilterApply = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
                        ViewUtil.enDisable(tvFooterCEMFilterApply, true)
                    }
                })
            }

            // The missing-name message is shown only in error mode and only for a blank name.
            if (isError && tvPrepDetailNameError != null) {
                tvPrepDetailNameError.visibility = if (StringUtils.isNotEmpty(section.name)) View.GONE else View.VISIBLE
            }

            // The section's menu (move up, move down, delete) opens SchedulePrepDetailActionFragment.
            imgPrepDetailAction?.setOnClickListener(SectionActionClickListener(section, this, isError))

            if (imgPrepDetailAdd != null) {
                imgPrepDetailAdd.setImageResource(R.drawable.ic_add_transparent)
            }
            if (imgActionUpload != null) {
                imgActionUpload.visibility = View.GONE
            }
            if (tvPrepDetailAddDescription != null) {
                tvPrepDetailAddDescription.visibility = View.GONE
            }
            if (tvPrepDetailAddTitle != null) {
                tvPrepDetailAddTitle.text = section.getAddText(context)
            }

            // In a notes section the add row appends an empty Content and rebuilds so a new note
            // field appears. In a document section it clears currentContentDoc and opens the
            // upload sheet.
            if (layoutPrepDetailAdd != null) {
                layoutPrepDetailAdd.setOnClickListener {
                    currentContentDoc = null
                    if (section.isNotes()) {
                        val contents = section.contents ?: ArrayList()
                        contents.add(Content())
                        section.contents = contents
                        updatePrepDetail(isError)
                    } else if (section.isDocumentReview()) {
                        showActionUpload()
                    }
                }
            }

            // Resume sections show only their resume text, with no add row and no items.
            if (section.isResume()) {
                layoutPrepDetailAdd?.setVisibility(View.GONE)
                tvPrepDetailResume?.setVisibility(View.VISIBLE)
                layoutPrepDetail?.setVisibility(View.GONE)
            } else {
                tvPrepDetailResume?.setVisibility(View.GONE)
                layoutPrepDetail?.setVisibility(View.VISIBLE)

                val sizeData = if (section.contents != null) section.contents!!.size else 0
                if (section.isDocumentReview()) {
                    // Document sections stop offering the add row once they hold 10 or more items;
                    // with 9 it is still shown.
                    layoutPrepDetailAdd?.setVisibility(if (sizeData >= 10) View.GONE else View.VISIBLE)
                } else if (section.isNotes()) {
                    llPrepDetailValue?.setVisibility(if (sizeData > 0) View.VISIBLE else View.GONE)
                    // For notes the add row is shown only on the last row, which setDataPrepsInfo
                    // makes the placeholder section. The item area is shown only when the section
                    // has contents.
                    layoutPrepDetailAdd?.setVisibility(if (i == sectionPres.size - 1) View.VISIBLE else View.GONE)
                }
            }

            tvPrepDetailNumber?.text = section.order.toString()

            // Refreshes the list once typing in the section name has paused
            val delay = 1000L //milliseconds
            var lastTextEdit = 0L
            var isTextChanged = false
            // Each row gets its own handler, timestamp and flag, captured by the closures below,
            // so typing pauses are tracked per section name.
            val handler = Handler(Looper.getMainLooper())

            // Example: keystrokes at t=0 and t=300 ms post checks for t=1000 and t=1300. At
            // t=1000, 1000 > 300 + 500, so the list rebuilds and the flag is cleared; the t=1300
            // check then finds the flag false and does nothing. The view check skips rebuilding
            // after the fragment's view is gone.
            val inputFinishChecker: () -> Unit = {
                if (view != null && System.currentTimeMillis() > lastTextEdit + delay - 500 && isTextChanged) {
                    isTextChanged = false
                    updatePrepDetail(isError)
                }
            }

            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Looks the section up by index at call time and writes nothing if the list no
                    // longer has that index.
                    sectionPres.getOrNull(i)?.name = s.toString()
                    isTextChanged = true
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishChecker, delay)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            }
            // The stored name is filled in before the watcher is attached, so filling the field
            // does not count as an edit or schedule a rebuild.
            if (edtPrepDetailName != null) {
                edtPrepDetailName.setText(section.name ?: "")
            }
            if (edtPrepDetailName != null) {
                edtPrepDetailName.hint = section.hintText(context)
            }

            if (edtPrepDetailName != null) {
                edtPrepDetailName.addTextChangedListener(textWatcher)
            }
            // A blank name marks the form invalid for every section except the placeholder, whose
            // name may stay empty.
            if (StringUtils.isEmpty(section.name ?: "") && (section.order == null || section.order!!.toInt() != ORDER_SECTION_ADD)) {
                this.isError = true
            }

            Util.setVectorForPreLollipopEditText(edtPrepDetailName, R.drawable.ic_edit_campaign, context,
                    AppParams.Direction.RIGHT.ordinal, 10, true)

            if (layoutPrepDetail != null) {
                // Item views are recreated from section.contents on every pass, so they always
                // follow the list order.
                layoutPrepDetail.removeAllViews()

                if (section.contents != null) {
                    for (j in 0 until section.contents!!.size) {
                        val content = section.contents!![j]

                        val childView = layoutInflater.inflate(R.layout.item_prep_detail_doc, null)

                        val edtPrepDetailTitle = childView!!.findViewById<View>(R.id.edtPrepDetailTitle) as? EditText
                        val imgPrepDetailDocMore = childView.findViewById<View>(R.id.imgPrepDetailDocMore) as? ImageView
                        val imgPrepDetailDocAdd = childView.findViewById<View>(R.id.imgPrepDetailAdd) as? ImageView
                        val tvPrepDetailDocName = childView.findViewById<View>(R.id.tvPrepDetailAddTitle) as? TextView
                        val tvPrepDetailDocTitle = childView.findViewById<View>(R.id.tvPrepDetailAddDescription) as? TextView
                        val imgPrepDetailDocClose = childView.findViewById<View>(R.id.imgActionUpload) as? ImageView
                        val edtPrepDetailNote = childView.findViewById<View>(R.id.edtPrepDetailNote) as? EditText
                        val llPrepDetailDocContent = childView.findViewById<View>(R.id.layoutPrepDetailDocContent) as? LinearLayout
                        val llPrepDetailNote = childView.findViewById<View>(R.id.llPrepDetailNote) as? LinearLayout
                        val rlPrepDetailDocContent = childView.findViewById<View>(R.id.rlPrepDetailDocContent) as? RelativeLayout
                        val tvPrepDetailTitleError = childView.findViewById<View>(R.id.tvPrepDetailTitleError) as? TextView
                        val tvPrepDetailDocError = childView.findViewById<View>(R.id.tvPrepDetailDocError) as? TextView
                        val tvPrepDetailNoteError = childView.findViewById<View>(R.id.tvPrepDetailNoteError) as? TextView
                        val llHireTabRoot = childView.findViewById<View>(R.id.llHireTabRoot) as? LinearLayout
                        val edtPrepDetailDes = childView.findViewById<View>(R.id.edtPrepDetailDes) as? EditText
                        val tvPrepDetailDesCount = childView.findViewById<View>(R.id.tvPrepDetailDesCount) as? TextView

                        // While a finger is on the note field, the scrolling parent is told not to
                        // take the gesture; the block is lifted on ACTION_UP. Returning false lets
                        // the EditText handle the touch as usual.
                        if (edtPrepDetailNote != null) {
                            // Lets the note scroll inside the scrolling parent
                            edtPrepDetailNote.setOnTouchListener { v, event ->
                                v.parent.requestDisallowInterceptTouchEvent(true)
                                if (event.action == MotionEvent.ACTION_UP) {
                                    v.parent.requestDisallowInterceptTouchEvent(false)
                                }
                                false
                            }
                        }

                        // Set before the description watcher is attached, so the initial text is
                        // not written back as an edit.
                        if (edtPrepDetailDes != null) {
                            edtPrepDetailDes.setText(content.description ?: "")
                        }

                        // Shows the characters left out of 180; for example, "Hello" leaves 175.
                        if (tvPrepDetailDesCount != null) {
                            var size = 0
                            if (edtPrepDetailDes != null && edtPrepDetailDes.text != null && edtPrepDetailDes.text.toString() != null) {
                                size = edtPrepDetailDes.text.toString().length
                            }
                            tvPrepDetailDesCount.text = "" + (180 - size)
                        }

                        // Removing the attached file clears its URL, name and MIME type, and the
                        // rebuild then shows the item as empty again.
                        if (imgPrepDetailDocClose != null) {
                            imgPrepDetailDocClose.setOnClickListener {
                                content.fileUrl = null
                                content.fileName = null
                                content.mimeType = null
                                updatePrepDetail(isError)
                            }
                        }

                        // Tapping a document item makes it the upload target, so the next finished
                        // upload replaces its file.
                        if (llPrepDetailDocContent != null) {
                            llPrepDetailDocContent.setOnClickListener {
                                currentContentDoc = content
                                showActionUpload()
                            }
                        }

                        // The content's menu (delete) opens SchedulePrepDetailActionFragment.
                        imgPrepDetailDocMore?.setOnClickListener(ContentActionClickListener(content, layoutPrepDetail, section, j, this, isError))

                        if (section.isDocumentReview()) {
                            // An item with a file shows its name and a remove icon and has no
                            // error state. An item without one shows the browse prompt and
                            // supported types.
                            if (StringUtils.isNotEmpty(content.fileUrl)) {
                                imgPrepDetailDocAdd?.setImageResource(R.drawable.ic_document_upload)
                                ActivityUtil.fillColorImageView(context, imgPrepDetailDocAdd, R.color.colorMenuInbox)

                                tvPrepDetailDocTitle?.visibility = View.GONE
                                tvPrepDetailDocName?.text = content.fileName ?: ""
                                imgPrepDetailDocClose?.setImageResource(R.drawable.remove)

                                tvPrepDetailDocError?.visibility = View.GONE
                                if (llHireTabRoot != null) {
                                    llHireTabRoot.background = ImageUtil.getDrawable(context, R.drawable.bg_border_white_radius_8)
                                }
                            } else {
                                imgPrepDetailDocAdd?.setImageResource(R.drawable.ic_upload)
                                tvPrepDetailDocTitle?.visibility = View.VISIBLE
                                if (tvPrepDetailDocTitle != null) {
                                    tvPrepDetailDocTitle.textSize = 12F
                                }

                                imgPrepDetailDocClose?.visibility = View.GONE

                                tvPrepDetailDocName?.text = ActivityUtil.getString(context, R.string.tap_to_browse)

                                val stringDoc = ActivityUtil.getString(this.activity, R.string.supported_types)
                                tvPrepDetailDocTitle?.text = "$stringDoc ${ActivityUtil.getString(this.activity, R.string.type_support_prep)}"
                                if (tvPrepDetailDocTitle != null) {
                                    tvPrepDetailDocTitle.maxLines = Integer.MAX_VALUE
                                }
                                if (tvPrepDetailDocTitle != null) {
                                    tvPrepDetailDocTitle.setSingleLine(false)
                                }

                                // Red markers appear only in error mode, but a missing file always
                                // sets isError below, so saving stays blocked either way.
                                if (isError) {
                                    ActivityUtil.fillColorImageView(context, imgPrepDetailDocAdd, R.color.colorRed)
                                    tvPrepDetailDocError?.visibility = View.VISIBLE
                                    if (llHireTabRoot != null) {
                                        llHireTabRoot.background = ImageUtil.getDrawable(context, R.drawable.bg_border_red_radius_8)
                                    }
                                }

                                this.isError = true
                            }

                            llPrepDetailDocContent?.visibility = View.VISIBLE
                            llPrepDetailNote?.visibility = View.GONE
                            rlPrepDetailDocContent?.visibility = View.VISIBLE
                        } else if (section.isNotes()) {
                            if (edtPrepDetailNote != null) {
                                edtPrepDetailNote.setText(content.description ?: "")
                            }

                            llPrepDetailDocContent?.visibility = View.GONE
                            llPrepDetailNote?.visibility = View.VISIBLE
                            rlPrepDetailDocContent?.visibility = View.GONE

                            // A non-empty note clears any error look. An empty one is marked red
                            // only in error mode but always sets isError.
                            if (StringUtils.isNotEmpty(content.description)) {
                                tvPrepDetailNoteError?.visibility = View.GONE
                                if (edtPrepDetailNote != null) {
                                    edtPrepDetailNote.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
                                }
                            } else {
                                if (isError) {
                                    tvPrepDetailNoteError?.visibility = View.VISIBLE
                                    if (edtPrepDetailNote != null) {
                                        edtPrepDetailNote.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal_error)
                                    }
                                }
                                this.isError = true
                            }

                            // Refreshes the list once typing in the note has paused
                            val noteDelay = 1000L //milliseconds
                            // Same pause rule as the section name: a rebuild runs once a check
                            // fires at least 500 ms after the latest note keystroke.
                            var lastNoteEdit = 0L
                            var isNoteChanged = false
                            val handlerDes = Handler(Looper.getMainLooper())

                            val noteFinishChecker: () -> Unit = {
                                if (view != null && System.currentTimeMillis() > lastNoteEdit + noteDelay - 500 && isNoteChanged) {
                                    isNoteChanged = false
                                    updatePrepDetail(isError)
                                }
                            }
                            if (edtPrepDetailNote != null) {
                                edtPrepDetailNote.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(s: CharSequence, start: Int,
                                                                   count: Int, after: Int) {
                                    }

                                    override fun onTextChanged(s: CharSequence, start: Int,
                                                               before: Int, count: Int) {
                                    }

                                    override fun afterTextChanged(s: Editable) {
                                        // Writes through the content index at call time, and does
                                        // nothing if the list has since shrunk.
                                        section.contents?.getOrNull(j)?.description = s.toString()
                                        isNoteChanged = true
                                        lastNoteEdit = System.currentTimeMillis()
                                        handlerDes.postDelayed(noteFinishChecker, noteDelay)
                                    }
                                })
                            }
                        }

                        // Without a key listener the title field cannot be typed into, though it
                        // can still take focus and be filled in code.
                        if (edtPrepDetailTitle != null) {
                            edtPrepDetailTitle.keyListener = null
                        }
                        if (edtPrepDetailTitle != null) {
                            edtPrepDetailTitle.ellipsize = TextUtils.TruncateAt.END
                        }

                        // The title is ellipsized at the end only while the field is unfocused.
                        if (edtPrepDetailTitle != null) {
                            edtPrepDetailTitle.setOnFocusChangeListener { _, hasFocus ->
                                edtPrepDetailTitle.ellipsize = if (hasFocus) null else TextUtils.TruncateAt.END
                            }
                        }

                        if (edtPrepDetailTitle != null) {
                            edtPrepDetailTitle.setText(content.name ?: "")
                        }

                        if (edtPrepDetailTitle != null) {
                            edtPrepDetailTitle.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence, start: Int,
                                                               count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence, start: Int,
                                                           before: Int, count: Int) {
                                }

                                // Title and description edits update the model and re-check the
                                // save button but do not rebuild the list. The child check skips
                                // the update when the item view at j is not in the drag layout.
                                override fun afterTextChanged(s: Editable) {
                                    if (layoutPrepDetail.getChildAt(j) == null) {
                                        return
                                    }

                                    section.contents?.getOrNull(j)?.name = s.toString()
                                    enableDisableSaveButton()
                                }
                            })
                        }
                        if (edtPrepDetailDes != null) {
                            edtPrepDetailDes.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence, start: Int,
                                                               count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence, start: Int,
                                                           before: Int, count: Int) {
                                }

                                // The counter updates before the child check, so it follows the
                                // field even when the model write is skipped.
                                override fun afterTextChanged(editable: Editable) {
                                    if (tvPrepDetailDesCount != null) {
                                        var size = 0
                                        if (editable != null && editable.toString() != null) {
                                            size = editable.toString().length
                                        }
                                        tvPrepDetailDesCount.text = "" + (180 - size)
                                    }

                                    if (layoutPrepDetail.getChildAt(j) == null) {
                                        return
                                    }

                                    section.contents?.getOrNull(j)?.description = editable.toString()
                                    enableDisableSaveButton()
                                }
                            })
                        }

                        // Each item is added full width below a 10 dp top margin.
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        params.setMargins(0, NumberUtil.dp(context, 10f), 0, 0)
                        childView.layoutParams = params
                        layoutPrepDetail.addView(childView)
                    }
                }

                // Items in a document section become draggable, each by its own whole view, only
                // when the section has more than one item.
                if (section.isDocumentReview()) {
                    val numContent = layoutPrepDetail.childCount
                    for (k in 0 until numContent) {
                        val child = layoutPrepDetail.getChildAt(k)
                        if (section.contents != null && section.contents!!.size > 1) {
                            layoutPrepDetail.setViewDraggable(child, child)
                        }
                    }
                }
            }

            // The row is attached to the fragment's container, which updatePrepDetail cleared at
            // the start of the pass.
            view!!.findViewById<LinearLayout>(R.id.llPrepDetail)?.addView(lineView)
        }
    }

    /**
     * Syncs the working list into prepInfos and enables save only when its JSON differs, ignoring
     * case, from prepInfoOrigin; identical JSON leaves save disabled.
     */
    internal fun enableDisableSaveButton() {
        // Drops every section whose id equals 0 and replaces sectionPres with the filtered copy,
        // so later reads see the filtered list.
        sectionPres = sectionPres.filter { it.id != 0L }.toMutableList()
        prepInfos?.interviewPrep?.sections = sectionPres
        ViewUtil.enDisable(view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply), !prepInfoOrigin.equals(JsonUtil.toJson(prepInfos), ignoreCase = true))
    }

    /**
     * Opens the upload options as a bottom sheet. The listener wrapper routes its results back to
     * this fragment, for example to the chooser, preview and upload methods below.
     */
    internal fun showActionUpload() {
        val fragment = UploadActionFragment.newInstance(true)
        fragment.setUploadActionListener(SchedulePrepDetailUploadActionListener(this))
        mainActivity()?.showBottomSheet(fragment)
    }

    /**
     * Builds a chooser for picking a document or image. It queries every activity that can open
     * the listed types, and prefers the system documents activity, or else the last match, as the
     * main target. The other matches are offered as extra choices. Returns null when the position
     * check on the match list fails.
     */
    internal fun getPickImageChooserIntent(): Intent? {
        var outputFileUri = getCaptureImageOutputUri()
        // All ten supported types. Android 4.4 and later receive them as EXTRA_MIME_TYPES, and
        // older versions receive them joined with "|".
        val mimeTypes: Array<String> = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/*",
                "application/pdf",
                "image/*",
                "text/csv")
        val allIntents = ArrayList<Intent>()
        val packageManager = activity?.packageManager
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam = packageManager?.queryIntentActivities(captureIntent, 0)

        listCam?.let {
            for (res in listCam) {
                val intent = Intent(captureIntent)
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                intent.setPackage(res.activityInfo.packageName)
                outputFileUri?.let {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                }
            }
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // On older versions all ten entries are joined and the trailing "|" is cut off, giving
        // "application/msword|...|text/csv".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        } else {
            var multiType = ""
            for (i in 0..9) {
                multiType += mimeTypes[i] + "|"
            }
            multiType = multiType.substring(0, multiType.length - 1)
            intent.type = multiType
        }

        // Each matching activity gets its own copy of the open intent pinned to that component,
        // with the same type settings.
        val listGallery = packageManager?.queryIntentActivities(intent, 0)
        var i: Intent
        listGallery?.let {
            for (res in listGallery) {
                i = Intent(intent)
                i.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                i.setPackage(res.activityInfo.packageName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    i.type = "*/*"
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var multiType = ""
                    for (n in 0..9) {
                        multiType += mimeTypes[n] + "|"
                    }
                    multiType = multiType.substring(0, multiType.length - 1)
                    i.type = multiType
                }
                allIntents.add(i)
            }
        }

        // The index is -1 when no activity matched, and Util.checkPositionInList then decides
        // whether to stop here with null.
        val index = allIntents.size - 1
        if (!Util.checkPositionInList(index, allIntents)) {
            return null
        }

        var mainIntent = allIntents[index]
        val choose = "com.android.documentsui.DocumentsActivity"
        // The class name is compared ignoring case. The first match becomes the main intent, and
        // the loop stops there.
        for (i in allIntents) {
            if (i.component?.className.equals(choose, ignoreCase = true)) {
                i.addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    i.type = "*/*"
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var multiType = ""
                    for (n in 0..9) {
                        multiType += mimeTypes[n] + "|"
                    }
                    multiType = multiType.substring(0, multiType.length - 1)
                    i.type = multiType
                }
                mainIntent = i
                break
            }
        }

        // The main intent is removed from the extra choices so the chooser does not list it twice.
        allIntents.remove(mainIntent)
        i = Intent.createChooser(mainIntent, ActivityUtil.getString(activity, R.string.select) + " " + ActivityUtil.getString(activity, R.string.source))
        i.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray())

        return i
    }

    /**
     * Returns the camera output URI when there is no result data or no data URI, or when the
     * result action is image capture. Otherwise it returns the picked URI.
     */
    internal fun getPickImageResultUri(data: Intent?): Uri? {
        var isCamera = true
        if (data != null && data.data != null) {
            isCamera = data.action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        return if (isCamera) getCaptureImageOutputUri() else data!!.data
    }

    /**
     * Opens and closes a stream on the URI. It returns true only when opening fails with
     * FileNotFoundException caused by an ErrnoException, and false for null, success or any other
     * failure.
     */
    fun isUriRequiresPermissions(uri: Uri?): Boolean {
        if (uri != null) {
            try {
                val resolver = activity?.contentResolver
                resolver?.openInputStream(uri)?.close()
            } catch (e: FileNotFoundException) {
                return e.cause is ErrnoException
            } catch (e: Exception) {
                return false
            }
            return false
        }
        return false
    }

    /**
     * Always points at the same file name in the external cache, shared through the app's
     * FileProvider authority. It returns null when there is no external cache directory or no
     * context.
     */
    private fun getCaptureImageOutputUri(): Uri? {
        var getImage: Uri? = null
        val camDir = activity?.externalCacheDir
        if (camDir != null && context != null) {
            getImage = FileProvider.getUriForFile(requireContext(), "ai.paradox.olivia.fileprovider", File(camDir.path, "pickImageResult.jpeg"))
        }
        return getImage
    }

    /**
     * Shows the picked image for confirmation. A null URI is passed as an empty string, and the
     * preview's upload callback goes to uploadImage.
     */
    internal fun previewPhotoFragment(uri: Uri?) {
        val previewPhotoFragment = PreviewPhotoFragment.newInstance(uri?.toString() ?: "")
        previewPhotoFragment.setPreviewListener(object : PreviewPhotoFragment.PreviewListener {
            override fun uploadImageFile(imageBitmap: Bitmap, file: File) {
                uploadImage(imageBitmap, file)
            }
        })

        activity?.supportFragmentManager?.let {
            previewPhotoFragment.show(it, "")
        }
    }

    /**
     * Encodes a bitmap as PNG at quality 90, or otherwise reads the file, then uploads the result
     * with a generated name. The uploaded URL is written into the target content and the list is
     * rebuilt. A bitmap takes priority over a file when both are given.
     */
    internal fun uploadImage(bitmap: Bitmap?, file: File?) {
        var fileStr = ""
        var fileName = ""
        if (bitmap != null) {
            fileStr = ImageUtil.encodeToBase64(bitmap, Bitmap.CompressFormat.PNG, 90)
            fileName = ImageUtil.fileName() + ".png"
        } else if (file != null) {
            fileStr = Base64Util.convertFileToByteArray(context, file)
            // An empty result, or one containing BIG_SIZE, ends the upload before the loading
            // indicator appears.
            if (StringUtils.isEmpty(fileStr) || fileStr.contains("BIG_SIZE")) {
                return
            }

            // The generated prefix is joined to the original name with "_", keeping the original
            // extension for the content-type lookup.
            fileName = ImageUtil.fileName() + "_" + (file.name ?: "")
        }

        val mainActivity = mainActivity()
        mainActivity?.showLoading()

        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["file_name"] = fileName
        params["file_content"] = fileStr
        // The MIME type sent is a leading dot plus the value ImageUtil.getContentType gives for
        // the file name.
        params["mime_type"] = "." + ImageUtil.getContentType(fileName)

        // The file is deleted before the request is sent; the encoded content is already held in
        // params.
        FileUtil.deleteFilesSave(file)

        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }
        if (headers != null) {
            candidateViewModel!!.uploadImages(headers, params)
                    .observeForever(object : Observer<JsonObject> {
                        override fun onChanged(jsonObject: JsonObject?) {
                            if (!isAdded) {
                                return
                            }

                            val activity = this@SchedulePrepDetailFragment.mainActivity()
                            activity?.hideLoading()

                            // Nothing changes unless the response has uploaded_url. A failure
                            // while reading it is only logged, and the list is left as it was.
                            if (jsonObject != null) {
                                try {
                                    DebugLog.d(TAG, "Json:  $jsonObject")
                                    if (jsonObject.has("uploaded_url")) {
                                        val uploadedUrl = jsonObject.get("uploaded_url")?.asString

                                        for (section in sectionPres) {
                                            if (section.contents != null) {
                                                for (content in section.contents!!) {
                                                    // Every content whose id equals the target's id gets
                                                    // the file. If currentContentDoc is null, the
                                                    // comparison matches contents whose id is null.
                                                    if (content.id == currentContentDoc?.id) {
                                                        content.fileUrl = uploadedUrl
                                                        content.fileName = fileName
                                                        content.mimeType = "." + ImageUtil.getContentType(fileName)
                                                    }
                                                }
                                            }
                                        }

                                        // Rebuilds without error markers so the new file name
                                        // appears.
                                        updatePrepDetail(false)
                                    }

                                } catch (e: Exception) {
                                    DebugLog.d(TAG, e.message ?: "")
                                }

                            }
                        }
                    })
        }
    }

    /**
     * The host must set this before saving for onSave to reach anyone; otherwise save only closes
     * the screen.
     */
    fun setSchedulePrepDetailListener(schedulePrepDetailListener: SchedulePrepDetailListener?) {
        this.schedulePrepDetailListener = schedulePrepDetailListener
    }

    companion object {

        val TAG = SchedulePrepDetailFragment::class.java.simpleName

        private val PREP_ID = "PREP_ID"

        private val PREP_INFO = "PREP_INFO"

        private val IS_EDITED = "IS_EDITED"

        /**
         * Order value that marks the trailing placeholder notes section. Renumbering and the
         * missing-name check both skip a section with this order.
         */
        private val ORDER_SECTION_ADD = 10000

        private val CAMERA_REQUEST = 100

        fun newInstance(): SchedulePrepDetailFragment {
            return SchedulePrepDetailFragment()
        }

        /**
         * Packs the prep id, the data as a Serializable and the edited flag into the arguments
         * that onCreate reads back.
         */
        fun newInstance(prepID: Long, prepInfo: PrepInfo?, isEdited: Boolean): SchedulePrepDetailFragment {
            val bundle = Bundle()
            val fragment = SchedulePrepDetailFragment()
            bundle.putLong(PREP_ID, prepID)
            bundle.putSerializable(PREP_INFO, prepInfo)
            bundle.putBoolean(IS_EDITED, isEdited)
            fragment.arguments = bundle
            return fragment
        }
    }
}
