/*
 * Renders a form's Items in a RecyclerView, one row per Item, and picks each row's layout from the
 * Item's section type; in preview mode most rows collapse into a read-only name/value row. Binding
 * reads each Item's answerText, body and options into the row's widgets. Text fields write edits
 * back into answerText and, after a one-second quiet period, call the host's FormLLXListener to
 * refresh and autosave. Preview editing is coordinated through the shared isEditPreview flag, the
 * saved original answer and the cancel/save icons from addActionPreview. Every list change goes
 * through submitList, which copies the list and resets the cached start and end calendars used to
 * check experience date pairs.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.fragment.form.FormLLXFragment
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.stickyheader.StickyHeaders
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vicmikhailau.maskededittext.MaskedEditText

import java.util.Calendar
import java.util.Date

import org.apache.commons.lang.StringUtils

/**
 * Adapter over the form's Items, diffed with Item.DIFF_CALLBACK, that also supplies sticky
 * headers. context may be null and is handed as given to the resource helpers. firstLoad set to
 * true keeps validation backgrounds and error labels off. isPreview switches rows to preview
 * layouts and enables the cancel/save actions. tasks are matched to Items through
 * FormLLXFragment.getTaskFromItem and checked by errorRequiredField on save.
 */
class FormLLXAdapter(
    var context: Context?,
    items: List<Item>,
    private var firstLoad: Boolean,
    private val isPreview: Boolean,
    private var tasks: List<Task>
) : ListAdapter<Item, RecyclerView.ViewHolder>(Item.DIFF_CALLBACK), StickyHeaders,
    StickyHeaders.ViewSetup {

    /**
     * Start and end of an experience date pair, kept between binds so the end-date row can be
     * checked against the start-date row bound before it; submitList clears both.
     */
    private var calStart: Calendar? = null
    private var calEnd: Calendar? = null
    /**
     * Host callback target; every call goes through ?., so a null listener silently skips refresh,
     * autosave, progress and document clicks.
     */
    private var mFormLLXListener: FormLLXListener? = null

    /**
     * Row position whose background receives the light-blue focus drawable; at any other position
     * the backgroundView calls get null for that drawable.
     */
    private var positionFocus = -1
    /**
     * Answer of the row being edited in preview, captured by addActionPreview when editing starts
     * and written back by the cancel icon. There is one value for the whole adapter, so only one
     * row's original is held at a time.
     */
    private var mAnswerOrigin: String = ""
    /**
     * True once a preview edit has changed text. It shows the save icon and stops later keystrokes
     * from forcing another full rebind. Cancel, a successful save and setPreviewEdit clear it.
     */
    private var isEditPreview = false

    /**
     * Position last touched in a masked or unmasked edit field. On rebind, the field at that
     * position takes focus back and its cursor moves to the end; -1 means no field has been
     * touched yet.
     */
    private var selectMaskPosition = -1
    private var selectNoMaskPosition = -1

    /**
     * Same focus memory for the first, last and middle name fields of full-name rows, set on touch
     * and read in addTextChangeEditText.
     */
    private var selectFirstPosition = -1
    private var selectLastPosition = -1
    private var selectMiddlePosition = -1

    /**
     * The fields above are initialized first, in declaration order, so the overridden submitList
     * can reset the calendars here. The caller's Items are cloned, so edits made through the rows
     * land on the adapter's own copies.
     */
    init {
        setHasStableIds(false)
        submitList(cloneList(items))
    }

    /**
     * Clears the cached calendars so date checks start over for the new list. The list is copied
     * into a new ArrayList because ListAdapter ignores a submission that is the same instance as
     * its current list; with the copy, even passing currentList back triggers a diff.
     */
    override fun submitList(list: List<Item>?) {
        calStart = null
        calEnd = null
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * Maps a view type from getItemViewType to a holder and its layout. Any type not listed,
     * HEADER included, gets a HeaderViewHolder, and CHECKBOX uses the multi-select layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AppParams.SectionForm.TEXT.ordinal -> TextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_text, parent, false))
            AppParams.SectionForm.DATE.ordinal -> DateViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_date, parent, false)
            )

            AppParams.SectionForm.DOC.ordinal -> DocViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_doc, parent, false)
            )

            AppParams.SectionForm.ADD_MORE.ordinal -> AddMoreViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_add_more, parent, false)
            )

            AppParams.SectionForm.SPINNER.ordinal -> SpinnerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_spinner, parent, false)
            )

            AppParams.SectionForm.FULL_NAME.ordinal -> FullNameViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_full_name, parent, false)
            )
            AppParams.SectionForm.CHECKBOX.ordinal -> CheckBoxViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_symmetry_multi_select, parent, false)
            )
            AppParams.SectionForm.PREVIEW.ordinal -> PreViewViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_preview, parent, false)
            )
            AppParams.SectionForm.RADIO.ordinal -> RadioViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_radio, parent, false)
            )
            AppParams.SectionForm.EDIT.ordinal -> EditViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_edit, parent, false)
            )
            AppParams.SectionForm.CHECK_AGREE.ordinal -> CheckAgreeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_check_agree, parent, false)
            )
            else -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_header, parent, false))
        }
    }

    /**
     * Uses the Item's section ordinal as the view type. In preview, every row except DOC, TEXT,
     * headers and the row being edited becomes PREVIEW. For example, a SPINNER item shows as
     * PREVIEW until its isEditing is set, and then binds as SPINNER again. An out-of-range
     * position returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (Util.checkPositionInList(position, currentList)) {
            val item = currentList[position]
            val type = item.typeSection()
            if (isPreview && type != AppParams.SectionForm.DOC.ordinal && type != AppParams.SectionForm.TEXT.ordinal
                && !item.isHeader && !item.isEditing
            ) {
                return AppParams.SectionForm.PREVIEW.ordinal
            }
            return type
        }
        return 0
    }

    /**
     * Headers stick to the top while scrolling, except in preview mode.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == AppParams.SectionForm.HEADER.ordinal && !isPreview
    }

    /**
     * Raises the stuck header above the rows scrolling under it; teardownStickyHeaderView sets the
     * elevation back to 0. Both do nothing in preview, where no header sticks.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        if (!isPreview) {
            stickyHeader?.let { view ->
                ViewCompat.setElevation(view, 10f)
            }
        }
    }

    override fun teardownStickyHeaderView(stickyHeader: View?) {
        if (!isPreview) {
            stickyHeader?.let { view ->
                ViewCompat.setElevation(view, 0f)
            }
        }
    }

    /**
     * Binds by the holder's layoutPosition rather than the position argument and skips positions
     * outside currentList. pos is captured by the click, touch and text listeners set here, so
     * they act on this bind's position until the row is bound again.
     */
    override fun onBindViewHolder(
        holderRV: RecyclerView.ViewHolder,
        position: Int
    ) {
        val pos = holderRV.layoutPosition
        if (Util.checkPositionInList(pos, currentList)) {
            val selectItem = currentList[pos]
            // Size and padding are applied first, so a hidden Item collapses to zero height
            // whatever its type's branch does next.
            setHeightViewHolder(selectItem, holderRV.itemView, getItemViewType(pos))
            val drawable = ImageUtil.getDrawable(context, R.drawable.bg_edit_text_underline)
            // Required asterisks are shown only outside preview.
            val isRequired = Util.isTrue(selectItem.required) && !isPreview
            val task: Task? = FormLLXFragment.getTaskFromItem(selectItem, tasks)
            // Every child of the row goes through ViewUtil.disableAllView before the per-type code
            // runs; branches such as DOC and the retrieve-tax label then re-enable what they need.
            ViewUtil.disableAllView(holderRV.itemView)
            when (holderRV) {
                is SpinnerViewHolder -> {
                    holderRV.apply {
                        tvFormSpinnerName?.text = WordUtils.asteriskString(selectItem.name ?: "", isRequired)
                        val spnValues = JsonUtil.convertStringToJsonArray(selectItem.body)
                        // Options are keyed by their JSON array index as a string, after a leading
                        // "" key for the Select prompt, and LinkedHashMap keeps that order. For
                        // example, body ["A","B"] gives "" to Select, "0" to A and "1" to B, and
                        // the stored answer text is then looked up among these values.
                        val spnValuesStr: HashMap<String, String> = LinkedHashMap()

                        spnValuesStr[""] = ActivityUtil.getString(context, R.string.select)

                        spnValues?.forEachIndexed { index, jsonElement ->
                            spnValuesStr[index.toString()] = jsonElement.asString
                        }
                        // find position - set default data
                        val idSelected = Util.indexByNameHashMap(
                            selectItem.answerText?.toString(),
                            spnValuesStr
                        )
                        // set adapter
                        Util.setDataFoSpinner(
                            context,
                            spinnerFormSpinner,
                            spnValuesStr,
                            idSelected,
                            0,
                            object : SpinnerListener {
                                // Selection callbacks are empty, so picking an option here does
                                // not change answerText; the spinner only reflects the stored
                                // answer.
                                override fun onItemSelected(view: Spinner, position: Int, data: Any, value: String) {}

                                override fun onNothingSelected() {}
                            },
                            false)
                        // In preview the spinner gets the underline background and the cancel/save
                        // actions; otherwise the action bar is hidden.
                        if (isPreview) {
                            spinnerFormSpinner?.background = drawable

                            addActionPreview(layoutFormLLXPreviewAction, imgFormPreviewCancel, imgFormPreviewSave, selectItem, pos)
                        } else {
                            layoutFormLLXPreviewAction?.visibility = View.GONE
                        }
                        // Validation styling is applied only once firstLoad is false, so rows show
                        // no errors before that.
                        if (!firstLoad) {
                            selectItem.backgroundView(
                                context, itemView, spinnerFormSpinner, tvFormSpinnerError,
                                ImageUtil.getDrawable(context, R.drawable.bg_light_blue_radius)
                                    .takeIf { positionFocus == pos }, isPreview, task
                            )
                        }
                    }
                }
                is TextViewHolder -> {
                    holderRV.apply {
                        tvFormTextTitle?.text = selectItem.name ?: ""
                        Util.checkNullSetText(tvFormTextDes, selectItem.body)
                        // Tax-withholding items flagged to retrieve forms get the retrieve label
                        // in the menu colour; all others get the remove label in the normal text
                        // colour.
                        if (selectItem.isTaxWithHolding() && selectItem.isShowRetrieveFormTax) {
                            tvFormTextRemove?.text = ActivityUtil.getString(context, R.string.retrieve_tax_forms)
                            tvFormTextRemove?.setTextColor(ImageUtil.getColor(context, R.color.colorMenuInbox))
                        } else {
                            tvFormTextRemove?.text = ActivityUtil.getString(context, R.string.remove)
                            tvFormTextRemove?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        }
                        // Visible for EXPERIENCE items whose numberHistory is not 1, or in the
                        // retrieve-tax case. For example, numberHistory 2 shows it and 1 hides it.
                        tvFormTextRemove?.visibility =
                            if (selectItem.taskType == AppParams.TaskType.EXPERIENCE.value && selectItem.numberHistory != 1
                                || selectItem.isTaxWithHolding() && selectItem.isShowRetrieveFormTax
                            ) View.VISIBLE else View.GONE
                        // Retrieve tax forms opens the tax form screen in retrieve mode; the row starts disabled like the others.
                        tvFormTextRemove?.isEnabled = selectItem.isTaxWithHolding() && selectItem.isShowRetrieveFormTax
                        // The click passes an empty URL to viewDoc and does nothing unless the
                        // label is enabled.
                        tvFormTextRemove?.setOnClickListener { if (it.isEnabled) mFormLLXListener?.viewDoc(pos, "", false, task) }
                        if (!firstLoad) {
                            // A pending retrieve-tax flag marks the row with the error background
                            // and label until the flag is cleared.
                            if (selectItem.isShowRetrieveFormTax) {
                                itemView.background =
                                    ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                                tvFormTextError?.visibility = View.VISIBLE
                            } else {
                                itemView.background = null
                                tvFormTextError?.visibility = View.GONE
                            }
                        }
                    }
                }
                is CheckAgreeViewHolder -> {
                    holderRV.apply {
                        // Empty click listener: the box only mirrors answerText, checked when it
                        // is non-empty, with the error label shown for an empty answer once
                        // firstLoad is false.
                        cbFormAgree?.setOnClickListener { }
                        cbFormAgree?.isChecked = StringUtils.isNotEmpty(selectItem.answerText?.toString())
                        tvFormCheckAgreeError?.visibility =
                            if (StringUtils.isNotEmpty(selectItem.answerText?.toString()) || firstLoad) View.GONE else View.VISIBLE
                        cbFormAgree?.text = WordUtils.asteriskString(
                            ActivityUtil.getString(context, R.string.by_checking_this_box_i_confirm_that_i_have_read_agree_and_consent_to_the_information_terms_conditions_contained_in_the_test),
                            isRequired
                        )
                    }
                }
                is EditViewHolder -> {
                    holderRV.apply {
                        // Items that use a mask bind the masked field and all others bind the
                        // plain one; each field keeps its current watcher in its tag.
                        if (selectItem.useMaskEditText()) {
                            // Removes the watcher from this recycled view's previous bind. Without
                            // this, text changes would also update the Item the view showed
                            // before, and watchers would pile up with each bind.
                            val oldMaskWatcher = edtFormEditMask?.tag as? TextWatcher
                            oldMaskWatcher?.let {
                                edtFormEditMask?.removeTextChangedListener(oldMaskWatcher)
                            }
                            // placeHolder receives both fields and runs after the old watcher is
                            // gone, so anything written into them here reaches no watcher.
                            selectItem.placeHolder(
                                context,
                                edtFormEditMask,
                                edtFormEditNoMask
                            )
                            // Gives focus back to the field the user last touched. For example,
                            // text "123" puts the cursor at 3. A field at any other position loses
                            // focus, so only that one row holds it.
                            if (selectMaskPosition == pos) {
                                if (edtFormEditMask?.isFocused != true) edtFormEditMask?.requestFocus()
                                val currentText = edtFormEditMask?.text?.toString() ?: ""
                                edtFormEditMask?.setSelection(if (currentText.isEmpty()) 0 else currentText.length)
                            } else {
                                if (edtFormEditMask?.isFocused == true) edtFormEditMask?.clearFocus()
                            }
                            // Records the touched position on finger-up and returns false, so the
                            // normal touch handling still focuses the field.
                            edtFormEditMask?.setOnTouchListener { _, event ->
                                if (event.action == MotionEvent.ACTION_UP) {
                                    selectMaskPosition = pos
                                }
                                false
                            }
                            // Debounce state, created fresh for each bind and shared only by this
                            // watcher and its runnable.
                            var lastTextEdit = 0L
                            var alreadyQueried = false
                            val idleMin = 1000.toLong() // Min idle time (1 second)
                            val handler = Handler(Looper.getMainLooper())
                            // Add a textChangedListener to give enough idle time between input changes.
                            val refreshRunnable = Runnable {
                                // Runs after the delay posted by afterTextChanged, and acts only
                                // if 500 ms have passed since the last edit and no newer keystroke
                                // came in. For example, an edit at t=0 posts it for t=1000, and
                                // 1000 > 0+1000-500 passes. Outside preview it refreshes and
                                // autosaves the Item. In preview, the first edit rebinds the list
                                // once so the save icon appears.
                                if (System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadyQueried) {
                                    if (!isPreview) {
                                        mFormLLXListener?.refresh()
                                        mFormLLXListener?.autoSave(selectItem)
                                    } else if (!isEditPreview) {
                                        notifyDataChanged(currentList)
                                        isEditPreview = true
                                    }
                                    // Marks this burst of typing as handled so the runnable cannot
                                    // act twice for it.
                                    alreadyQueried = true
                                }
                            }
                            val watcher = object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Each keystroke cancels the pending runnable and blocks it
                                    // until afterTextChanged re-arms it, so only the last edit of
                                    // a burst schedules work.
                                    handler.removeCallbacks(refreshRunnable)
                                    alreadyQueried = true
                                }

                                override fun afterTextChanged(s: Editable) {
                                    // The mask check is repeated because the watcher stays
                                    // attached until the next bind, and the Item may no longer use
                                    // the mask by then.
                                    if (selectItem.useMaskEditText()) {
                                        //update text
                                        selectItem.answerText = s.toString()
                                        // Progress is reported with selectMaskPosition, the masked
                                        // position last touched, which is -1 until a touch.
                                        mFormLLXListener?.updateProgress(selectMaskPosition, selectItem)
                                        alreadyQueried = false
                                        lastTextEdit = System.currentTimeMillis()
                                        // Same one-second delay as idleMin.
                                        handler.postDelayed(refreshRunnable, 1000)
                                    }
                                }
                            }
                            edtFormEditMask?.addTextChangedListener(watcher)
                            // Stored so the next bind of this view can remove exactly this
                            // watcher.
                            edtFormEditMask?.tag = watcher

                            if (isPreview) {
                                edtFormEditMask?.background = drawable

                                addActionPreview(layoutFormLLXPreviewAction, imgFormPreviewCancel, imgFormPreviewSave, selectItem, pos)

                            } else {
                                layoutFormLLXPreviewAction?.visibility = View.GONE
                            }
                            if (!firstLoad) {
                                selectItem.backgroundView(
                                    context, itemView, edtFormEditMask, tvFormEditError,
                                    ImageUtil.getDrawable(context, R.drawable.bg_light_blue_radius)
                                        .takeIf { positionFocus == pos }, isPreview, task
                                )
                            }
                        } else {
                            // Same watcher cycle as the masked branch, for the plain field, using
                            // selectNoMaskPosition.
                            val oldNoMaskWatcher = edtFormEditNoMask?.tag as? TextWatcher
                            oldNoMaskWatcher?.let {
                                edtFormEditNoMask?.removeTextChangedListener(oldNoMaskWatcher)
                            }
                            selectItem.placeHolder(
                                context,
                                edtFormEditMask,
                                edtFormEditNoMask
                            )
                            if (selectNoMaskPosition == pos) {
                                if (edtFormEditNoMask?.isFocused != true) edtFormEditNoMask?.requestFocus()
                                val currentText = edtFormEditNoMask?.text?.toString() ?: ""
                                edtFormEditNoMask?.setSelection(if (currentText.isEmpty()) 0 else currentText.length)
                            } else {
                                if (edtFormEditNoMask?.isFocused == true) edtFormEditNoMask?.clearFocus()
                            }
                            edtFormEditNoMask?.setOnTouchListener { _, event ->
                                if (event.action == MotionEvent.ACTION_UP) {
                                    selectNoMaskPosition = pos
                                }
                                false
                            }
                            var lastTextEdit = 0L
                            var alreadyQueried = false
                            val idleMin = 1000.toLong() // Min idle time (1 second)
                            val handler = Handler(Looper.getMainLooper())
                            // Add a textChangedListener to give enough idle time between input changes.
                            val refreshRunnable = Runnable {
                                if (System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadyQueried) {
                                    if (!isPreview) {
                                        mFormLLXListener?.refresh()
                                        mFormLLXListener?.autoSave(selectItem)
                                    } else if (!isEditPreview) {
                                        notifyDataChanged(currentList)
                                        isEditPreview = true
                                    }
                                    alreadyQueried = true
                                }
                            }
                            val watcher = object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    handler.removeCallbacks(refreshRunnable)
                                    alreadyQueried = true
                                }

                                override fun afterTextChanged(s: Editable) {
                                    // Here the runnable is re-armed before answerText changes.
                                    // Both happen in the same main-thread call, so the runnable
                                    // always sees the new text.
                                    if (!selectItem.useMaskEditText()) {
                                        alreadyQueried = false
                                        lastTextEdit = System.currentTimeMillis()
                                        handler.postDelayed(refreshRunnable, idleMin)
                                        //update text
                                        selectItem.answerText = s.toString()
                                        mFormLLXListener?.updateProgress(selectNoMaskPosition, selectItem)
                                    }
                                }
                            }
                            edtFormEditNoMask?.addTextChangedListener(watcher)
                            edtFormEditNoMask?.tag = watcher

                            if (isPreview) {
                                edtFormEditNoMask?.background = drawable
                                layoutFormLLXPreviewAction?.visibility = View.VISIBLE
                                addActionPreview(layoutFormLLXPreviewAction, imgFormPreviewCancel, imgFormPreviewSave, selectItem, pos)
                            }
                            if (!firstLoad) {
                                selectItem.backgroundView(
                                    context, itemView, edtFormEditNoMask, tvFormEditError,
                                    ImageUtil.getDrawable(context, R.drawable.bg_light_blue_radius)
                                        .takeIf { positionFocus == pos }, isPreview, task
                                )
                            }
                        }
                        // The title is set after either branch, with an asterisk when the field is
                        // required.
                        tvFormEditName?.text = WordUtils.asteriskString(selectItem.name ?: "", isRequired)
                    }
                }
                is PreViewViewHolder -> {
                    holderRV.apply {
                        // The preview row shows the question and Item.getFullName() with an edit
                        // icon on the right; its click listener is empty.
                        tvFormLLXPreviewName?.text = selectItem.name ?: ""
                        tvFormLLXPreviewValue?.text = selectItem.getFullName()
                        Util.setVectorForPreLollipopTextView(
                            tvFormLLXPreviewValue,
                            R.drawable.ic_edit_campaign,
                            context,
                            AppParams.Direction.RIGHT.ordinal,
                            10,
                            true,
                            R.color.colorNoChat
                        )
                        tvFormLLXPreviewValue?.setOnClickListener { }
                    }
                }
                is AddMoreViewHolder -> {
                    // Collapsed to zero height once the responses reach the allowed maximum. For
                    // example, maxResponseAllow 3 with numberHistory 3 hides it, and numberHistory
                    // 2 shows it. setHeightViewHolder leaves ADD_MORE heights to this branch.
                    if (selectItem.numberHistory >= selectItem.maxResponseAllow) {
                        holderRV.itemView.layoutParams?.height = 0
                    } else {
                        holderRV.itemView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        holderRV.apply {
                            Util.setVectorForPreLollipopTextView(
                                tvFormAddMore,
                                R.drawable.ic_plus_round,
                                context,
                                AppParams.Direction.LEFT.ordinal,
                                10,
                                true
                            )
                            // Empty click listener on the add-more row.
                            itemView.setOnClickListener { }
                        }
                    }
                }
                is DocViewHolder -> {
                    // body is parsed as a JSON object, and file_uri, form_answer and file_name are
                    // read in that order.
                    val jsonObjectBody = JsonUtil.convertStringToJson(selectItem.body)
                    var fileName = ""
                    var fileUri = ""
                    var signHistories: JsonArray? = null
                    // A key holding the wrong type stops the reading at that key and keeps the
                    // values already read. For example, a form_answer that is not an array leaves
                    // fileUri set and fileName empty.
                    try {
                        jsonObjectBody?.let { jsonResult ->
                            if (jsonResult.has("file_uri")) {
                                fileUri = jsonResult["file_uri"].asString
                            }
                            if (jsonResult.has("form_answer")) {
                                signHistories = jsonResult["form_answer"]?.asJsonArray
                            }
                            if (jsonResult.has("file_name")) {
                                fileName = jsonResult["file_name"].asString
                            }
                        }
                    } catch (e: Exception) {
                        // malformed body, keep what was read so far
                    }
                    holderRV.apply {
                        // With a file name, the Item's name value becomes the title, the file name
                        // becomes the heading, and the active marker shows when isActiveDoc(task)
                        // holds outside preview. Without a file name, the Item's own name is the
                        // heading.
                        if (fileName.isNotEmpty()) {
                            tvFormDocTitle?.visibility = View.VISIBLE
                            Util.checkNullSetText(tvFormDocTitle, selectItem.getNameValue() ?: "")
                            tvFormDocName?.text = WordUtils.asteriskString(fileName, isRequired)
                            imgFormDocActive?.visibility =
                                if (selectItem.isActiveDoc(task) && !isPreview) View.VISIBLE else View.GONE
                        } else {
                            tvFormDocTitle?.visibility = View.GONE
                            tvFormDocName?.text = WordUtils.asteriskString(selectItem.name, isRequired)
                            imgFormDocActive?.visibility = View.GONE
                        }
                        tvFormDocView?.text = selectItem.textViewDoc(context, fileUri, signHistories)
                        // Opens fileUri in a browser only for documents that are neither I9 nor
                        // WOTC and that have a URI.
                        tvFormDocView?.setOnClickListener {
                            if (!selectItem.isI9() && !selectItem.isWOTC() && StringUtils.isNotEmpty(fileUri)) {
                                ActivityUtil.callWebBrowser(context, fileUri)
                            }
                        }
                        // A tap on the row hands the position, the URI and the matched task to the
                        // host.
                        itemView.setOnClickListener { mFormLLXListener?.viewDoc(pos, fileUri, false, task) }

                        // Preview and normal modes use different borders for the content box and
                        // the document icon.
                        if (isPreview) {
                            rlFormDocContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_white)
                            imgFormDoc?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_cardview)
                        } else {
                            imgFormDoc?.background = null
                            rlFormDocContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_attachment)
                        }
                        if (!firstLoad) {
                            selectItem.backgroundView(
                                context, itemView, null, tvFormDocError,
                                ImageUtil.getDrawable(context, R.drawable.bg_light_blue_radius)
                                    .takeIf { positionFocus == pos }, isPreview, task
                            )

                        }
                        // Re-enables the row and link after disableAllView; the I9 and WOTC case
                        // below then narrows this.
                        tvFormDocView?.visibility = View.VISIBLE
                        ViewUtil.enDisable(itemView, true)
                        tvFormDocView?.isEnabled = true
                        // I9 and WOTC documents stay enabled while loading or while their task is not complete
                        if (selectItem.isI9() || selectItem.isWOTC()) {
                            // Enabled while the matched task exists and is incomplete, or while
                            // loading. For example, a completed task with isI9Loading false
                            // disables the row, and so does a null task that is not loading. While
                            // loading, the progress bar replaces the link.
                            val isEn = (task != null && !task.isComplete) || selectItem.isI9Loading
                            pgFormDocLoading?.visibility = if (selectItem.isI9Loading) View.VISIBLE else View.GONE
                            tvFormDocView?.visibility = if (selectItem.isI9Loading) View.GONE else View.VISIBLE
                            ViewUtil.enDisable(itemView, isEn)
                            tvFormDocView?.isEnabled = isEn
                        }
                    }
                }
                is RadioViewHolder -> {
                    // options is expected to be a list of Strings: anything that is not a list
                    // gives no buttons, and a non-String element throws ClassCastException at the
                    // cast.
                    val listRadio = selectItem.options as? List<*>
                    holderRV.apply {
                        context?.let {
                            // Old buttons are removed first because the RadioGroup belongs to a
                            // recycled view.
                            rBFormRadio?.removeAllViews()
                            listRadio?.withIndex()?.forEach { (_, item) ->
                                val value = item as String
                                val radioButton = RadioButtonCustomView(it)
                                // Buttons are display-only: disabled, and checked when answerText
                                // equals their text.
                                radioButton.isEnabled = false
                                radioButton.isChecked = selectItem.answerText == value
                                radioButton.text = value
                                radioButton.textSize = 14f
                                radioButton.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                rBFormRadio?.addView(radioButton)
                            }
                        }
                        tvFormRadioTitle?.text = WordUtils.asteriskString(selectItem.name ?: "", isRequired)
                        if (isPreview) {
                            addActionPreview(layoutFormLLXPreviewAction, imgFormPreviewCancel, imgFormPreviewSave, selectItem, pos)
                        } else {
                            layoutFormLLXPreviewAction?.visibility = View.GONE
                        }
                        if (!firstLoad) {
                            selectItem.backgroundView(
                                context, itemView, null, tvFormRadioError,
                                ImageUtil.getDrawable(context, R.drawable.bg_light_blue_radius)
                                    .takeIf { positionFocus == pos }, isPreview, task
                            )
                        }
                    }
                }
                is CheckBoxViewHolder -> {
                    holderRV.apply {
                        tvFormMultiSelect?.text = selectItem.name ?: ""
                        context?.let { context ->
                            llFormMultiSelect?.removeAllViews()
                            val listCheckbox = selectItem.options as? List<*>
                            listCheckbox?.withIndex()?.forEach { (_, item) ->
                                val value = item as String
                                // Boxes are rebuilt on each bind, disabled, and given an empty
                                // click listener.
                                val checkBoxView = CheckBoxCustomView(context)
                                checkBoxView.isEnabled = false
                                checkBoxView.setOnClickListener { }
                                // A box is checked when answerText contains its text, ignoring
                                // case. For example, the answer "yes, maybe" checks "Yes" and
                                // "Maybe". Any substring counts, so a value "Yes" is also checked
                                // by the answer "Yesterday".
                                checkBoxView.isChecked =
                                    selectItem.answerText?.toString()?.contains(
                                        value,
                                        true
                                    ) == true
                                checkBoxView.text = value
                                checkBoxView.textSize = 14f
                                checkBoxView.setPadding(NumberUtil.dp(context, 20f), 0, 0, 0)
                                checkBoxView.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                llFormMultiSelect?.addView(checkBoxView)
                            }
                        }
                    }
                }
                is FullNameViewHolder -> {
                    holderRV.apply {
                        // Each name field is bound with its own watcher, and all three write the
                        // same Item's answerText as a {first, middle, last} JSON object.
                        addTextChangeEditText(pos, selectItem, edtFormFulNameFirstName)
                        addTextChangeEditText(pos, selectItem, edtFormFulNameMI)
                        addTextChangeEditText(pos, selectItem, edtFormFulNameLastName)
                        tvFormFulNameName?.text = WordUtils.asteriskString(selectItem.name ?: "", isRequired)
                        if (isPreview) {
                            edtFormFulNameFirstName?.background = drawable
                            edtFormFulNameMI?.background = drawable
                            edtFormFulNameLastName?.background = drawable
                            layoutFormLLXPreviewAction?.visibility = View.VISIBLE
                            addActionPreview(layoutFormLLXPreviewAction, imgFormPreviewCancel, imgFormPreviewSave, selectItem, pos)
                        } else {
                            layoutFormLLXPreviewAction?.visibility = View.GONE
                        }
                        // Full-name rows use setBackGroundEditText for their error styling instead
                        // of backgroundView.
                        if (!firstLoad) {
                            setBackGroundEditText(
                                pos,
                                selectItem, itemView, edtFormFulNameFirstName,
                                edtFormFulNameMI,
                                edtFormFulNameLastName,
                                tvFormFulNameError,
                                isPreview
                            )
                        }
                    }
                }
                is DateViewHolder -> {
                    holderRV.apply {
                        tvFormDateName?.text = WordUtils.asteriskString(selectItem.name ?: "", isRequired)
                        // One helper fills all three spinners, choosing the list and the selection
                        // from each spinner's id.
                        setDataForSpinnerMonth(spinnerFormDateDay, pos)
                        setDataForSpinnerMonth(spinnerFormDateMonth, pos)
                        setDataForSpinnerMonth(spinnerFormDateYear, pos)
                        // case Validate has start date and end date
                        var strError = ""

                        // For experience items, a hidden one collapses. With isCurrentWork set,
                        // the start row shows the current-work switch and the end row collapses.
                        if (selectItem.isExperience()) {
                            itemView.layoutParams?.height =
                                if (selectItem.isHide) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                            if (selectItem.isCurrentWork) {
                                if (selectItem.isStartDate()) {
                                    itemView.visibility = View.VISIBLE
                                    rlFormDateCurrentWork?.visibility = View.VISIBLE
                                } else {
                                    itemView.layoutParams?.height = 0
                                }
                            } else {
                                itemView.visibility = View.VISIBLE
                                // Start row: caches its date in calStart. In preview it also looks
                                // up the first experience end-date Item in the list and checks the
                                // pair itself, without relying on a previously bound end row.
                                if (selectItem.isStartDate()) {
                                    rlFormDateCurrentWork?.visibility = View.GONE
                                    calStart = calendarAt(calStart, selectItem.getDate())
                                    if (isPreview) {
                                        val listEndDate = currentList.filter { itemRV ->
                                            itemRV.isDate() && itemRV.isExperience() && itemRV.isEndDate()
                                        }
                                        if (listEndDate.isNotEmpty()) {
                                            calEnd = calendarAt(calEnd, listEndDate[0].getDate())
                                        }
                                        // Either a missing end date or a negative
                                        // compareTwoDate(calEnd, calStart) sets the error text.
                                        // For example, an end Item whose getDate() is null makes
                                        // calEnd null, so the row asks for an end date.
                                        if (calStart != null && calEnd == null) {
                                            strError = ActivityUtil.getString(context, R.string.please_select_an_end_date)
                                        } else if (calStart != null && calEnd != null && DateParser.compareTwoDate(
                                                calEnd!!,
                                                calStart!!
                                            ) < 0
                                        ) {
                                            strError = ActivityUtil.getString(context, R.string.date_ended_must_be_greater_than_date_started)
                                        }
                                    }
                                } else if (selectItem.isEndDate()) {
                                    // End row: outside preview it compares against whatever
                                    // calStart the last bound start row cached. If no start row
                                    // has been bound since the last submitList, calStart is null
                                    // and no error is set. In preview it looks up the first
                                    // start-date Item itself.
                                    if (isPreview) {
                                        val listStartDate = currentList.filter { itemRV ->
                                            itemRV.isDate() && itemRV.isExperience() && itemRV.isStartDate()
                                        }
                                        if (listStartDate.isNotEmpty()) {
                                            calStart = calendarAt(calStart, listStartDate[0].getDate())
                                        }
                                    }
                                    rlFormDateCurrentWork?.visibility = View.VISIBLE
                                    // calendarAt reuses the cached Calendar, or returns null when
                                    // this row has no date; a null result gives the end-date
                                    // message whenever calStart is set.
                                    calEnd = calendarAt(calEnd, selectItem.getDate())
                                    if (calStart != null && calEnd == null) {
                                        strError = ActivityUtil.getString(context, R.string.please_select_an_end_date)
                                    } else if (calStart != null && calEnd != null && DateParser.compareTwoDate(
                                            calEnd!!,
                                            calStart!!
                                        ) < 0
                                    ) {
                                        strError = ActivityUtil.getString(context, R.string.date_ended_must_be_greater_than_date_started)
                                    }
                                }
                            }
                            // The switch only mirrors isCurrentWork: it is not clickable and the
                            // row's click listener is empty.
                            switchFormDateCurrentWork?.isClickable = false
                            switchFormDateCurrentWork?.isChecked = selectItem.isCurrentWork
                            rlFormDateCurrentWork?.setOnClickListener { }
                        } else {
                            // Non-experience dates never show the current-work row.
                            rlFormDateCurrentWork?.visibility = View.GONE
                        }


                        // Preview hides the current-work row even for experience items.
                        if (isPreview) {
                            spinnerFormDateDay?.background = drawable
                            spinnerFormDateMonth?.background = drawable
                            spinnerFormDateYear?.background = drawable
                            addActionPreview(layoutFormLLXPreviewAction, imgFormPreviewCancel, imgFormPreviewSave, selectItem, pos)
                            rlFormDateCurrentWork?.visibility = View.GONE
                        } else {
                            layoutFormLLXPreviewAction?.visibility = View.GONE
                        }
                        if (!firstLoad) {
                            // The error text from the pair check is passed to the Item's date
                            // styling.
                            selectItem.backgroundDateView(
                                context, itemView, spinnerFormDateMonth, spinnerFormDateDay, spinnerFormDateYear, tvFormDateError,
                                strError,
                                ImageUtil.getDrawable(context, R.drawable.bg_light_blue_radius).takeIf { positionFocus == pos },
                                isPreview
                            )
                        }
                    }
                }
                is HeaderViewHolder -> {
                    holderRV.apply {
                        // A header shows its count and section name.
                        tvFormLLXNumber?.text = selectItem.count.toString()
                        tvFormLLXName?.text = selectItem.name ?: ""
                    }
                }
            }
        }
    }

    /**
     * Hidden Items get zero padding, zero margins and zero height. Visible Items get wrap-content
     * height, and all visible rows except headers also get equal padding plus side and bottom
     * margins of NumberUtil.dp(context, 15f). ADD_MORE rows are left alone in both cases, since
     * their own branch sets their height.
     */
    private fun setHeightViewHolder(
        item: Item,
        itemView: View?,
        type: Int
    ) {
        val padding = if (item.isHide) 0 else NumberUtil.dp(context, 15f)
        when {
            item.isHide -> {
                if (type != AppParams.SectionForm.ADD_MORE.ordinal) {
                    itemView?.setPadding(padding, padding, padding, padding)
                    // New params replace whatever the recycled view carried, so margins from
                    // another row are not kept.
                    val params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(
                        padding, 0, padding,
                        padding
                    )
                    itemView?.layoutParams = params
                    itemView?.layoutParams?.height = 0
                }
            }
            type != AppParams.SectionForm.ADD_MORE.ordinal -> {
            itemView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (type != AppParams.SectionForm.HEADER.ordinal
            ) {
                itemView?.setPadding(padding, padding, padding, padding)
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    padding, 0, padding,
                    padding
                )
                itemView?.layoutParams = params
            }
        }
        }
    }

    /**
     * Same count as currentList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    fun notifyDataChanged(position: Int) {
    }

    /**
     * Clones the given Items and submits them, which also resets the cached calendars; rows and
     * the preview actions call this to rebind the whole list.
     */
    fun notifyDataChanged(list: List<Item>) {
        submitList(cloneList(list))
    }

    fun updateTasks(tasks: List<Task>) {
    }

    /**
     * Sets the receiver of progress, refresh, autosave and document callbacks; null turns them all
     * off.
     */
    fun setFormLLXListener(formLLXListener: FormLLXListener?) {
        this.mFormLLXListener = formLLXListener
    }

    /**
     * Lets the host set or clear the preview edit flag, which controls the save icon and the
     * one-time rebind on the first preview edit.
     */
    fun setPreviewEdit(isEditPreview: Boolean) {
        this.isEditPreview = isEditPreview
    }

    /**
     * Ids are simply positions; stable ids are switched off in init.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Callbacks the host implements. This adapter calls updateProgress after each text edit,
     * refresh and autoSave from the debounce runnables and the save icon, and viewDoc from
     * document and retrieve-tax clicks.
     */
    interface FormLLXListener {
        /**
         * Update progress form
         * **/
        fun updateProgress(position: Int, item: Item)

        /**
         * Refresh
         * **/
        fun refresh()

        /**
         * Auto save
         * **/
        fun autoSave(item: Item)

        /**
         * Update items
         *
         * **/
        fun updateList(list: MutableList<Item>)

        /**
         * View doc
         * **/
        fun viewDoc(position: Int, url: String, editPdf: Boolean, task: Task?)

        /**
         * Update form view
         * **/
        fun updateFormView(item: Item)

        /**
         * Set Error Values
         * **/
        fun setErrorValues(error: Boolean)
    }

    class TextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvFormTextDes)
        @JvmField
        var tvFormTextDes: TextView? = null

        @BindView(R.id.tvFormTextTitle)
        @JvmField
        var tvFormTextTitle: TextView? = null

        @BindView(R.id.tvFormTextRemove)
        @JvmField
        var tvFormTextRemove: TextView? = null

        @BindView(R.id.tvFormTextError)
        @JvmField
        var tvFormTextError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for section headers, whose number and name the bind sets.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvFormLLXNumber)
        @JvmField
        var tvFormLLXNumber: TextView? = null

        @BindView(R.id.tvFormLLXName)
        @JvmField
        var tvFormLLXName: TextView? = null

        @BindView(R.id.viewFormLLX)
        @JvmField
        var viewFormLLX: View? = null

        @BindView(R.id.rlFormLLXHeader)
        @JvmField
        var rlFormLLXHeader: RelativeLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for the three name fields plus the preview cancel, save and container views. Several
     * holders repeat those three views under the same ids so addActionPreview can work on any of
     * them.
     */
    class FullNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.imgFormPreviewCancel)
        @JvmField
        var imgFormPreviewCancel: ImageView? = null

        @BindView(R.id.imgFormPreviewSave)
        @JvmField
        var imgFormPreviewSave: ImageView? = null

        @BindView(R.id.layoutFormLLXPreviewAction)
        @JvmField
        var layoutFormLLXPreviewAction: View? = null

        @BindView(R.id.edtFormFulNameFirstName)
        @JvmField
        var edtFormFulNameFirstName: EditText? = null

        @BindView(R.id.edtFormFulNameLastName)
        @JvmField
        var edtFormFulNameLastName: EditText? = null

        @BindView(R.id.edtFormFulNameMI)
        @JvmField
        var edtFormFulNameMI: EditText? = null

        @BindView(R.id.tvFormFulNameName)
        @JvmField
        var tvFormFulNameName: TextView? = null

        @BindView(R.id.llFormFullNameContent)
        @JvmField
        var llFormFullNameContent: LinearLayout? = null

        @BindView(R.id.tvFormFulNameError)
        @JvmField
        var tvFormFulNameError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for day, month and year spinners, the current-work row with its switch, and the error
     * label.
     */
    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.imgFormPreviewCancel)
        @JvmField
        var imgFormPreviewCancel: ImageView? = null

        @BindView(R.id.imgFormPreviewSave)
        @JvmField
        var imgFormPreviewSave: ImageView? = null

        @BindView(R.id.layoutFormLLXPreviewAction)
        @JvmField
        var layoutFormLLXPreviewAction: View? = null

        @BindView(R.id.tvFormDateName)
        @JvmField
        var tvFormDateName: TextView? = null

        @BindView(R.id.spinnerFormDateDay)
        @JvmField
        var spinnerFormDateDay: Spinner? = null

        @BindView(R.id.spinnerFormDateMonth)
        @JvmField
        var spinnerFormDateMonth: Spinner? = null

        @BindView(R.id.spinnerFormDateYear)
        @JvmField
        var spinnerFormDateYear: Spinner? = null

        @BindView(R.id.llFormDate)
        @JvmField
        var llFormDate: LinearLayout? = null

        @BindView(R.id.rlFormDateCurrentWork)
        @JvmField
        var rlFormDateCurrentWork: RelativeLayout? = null

        @BindView(R.id.switchFormDateCurrentWork)
        @JvmField
        var switchFormDateCurrentWork: SwitchCompat? = null

        @BindView(R.id.tvFormDateError)
        @JvmField
        var tvFormDateError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for the read-only preview row: question name and answer value.
     */
    class PreViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvFormLLXPreviewName)
        @JvmField
        var tvFormLLXPreviewName: TextView? = null

        @BindView(R.id.tvFormLLXPreviewValue)
        @JvmField
        var tvFormLLXPreviewValue: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for a single-choice spinner question with its title, error label and preview actions.
     */
    class SpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.imgFormPreviewCancel)
        @JvmField
        var imgFormPreviewCancel: ImageView? = null

        @BindView(R.id.imgFormPreviewSave)
        @JvmField
        var imgFormPreviewSave: ImageView? = null

        @BindView(R.id.layoutFormLLXPreviewAction)
        @JvmField
        var layoutFormLLXPreviewAction: View? = null

        @BindView(R.id.tvFormSpinnerName)
        @JvmField
        var tvFormSpinnerName: TextView? = null

        @BindView(R.id.spinnerFormSpinner)
        @JvmField
        var spinnerFormSpinner: Spinner? = null

        @BindView(R.id.tvFormSpinnerError)
        @JvmField
        var tvFormSpinnerError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for document rows; pgFormDocLoading replaces the link while an I9 or WOTC document is
     * loading.
     */
    class DocViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvFormDocName)
        @JvmField
        var tvFormDocName: TextView? = null

        @BindView(R.id.tvFormDocTitle)
        @JvmField
        var tvFormDocTitle: TextView? = null

        @BindView(R.id.tvFormDocView)
        @JvmField
        var tvFormDocView: TextView? = null

        @BindView(R.id.rlFormDocContent)
        @JvmField
        var rlFormDocContent: RelativeLayout? = null

        @BindView(R.id.imgFormDocActive)
        @JvmField
        var imgFormDocActive: ImageView? = null

        @BindView(R.id.imgFormDoc)
        @JvmField
        var imgFormDoc: ImageView? = null

        @BindView(R.id.tvFormDocError)
        @JvmField
        var tvFormDocError: TextView? = null

        @BindView(R.id.pgFormDocLoading)
        @JvmField
        var pgFormDocLoading: ProgressBar? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for the add-more row, which is only a labelled icon.
     */
    class AddMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvFormAddMore)
        @JvmField
        var tvFormAddMore: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder whose RadioGroup is refilled with one disabled button per option on each bind.
     */
    class RadioViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.imgFormPreviewCancel)
        @JvmField
        var imgFormPreviewCancel: ImageView? = null

        @BindView(R.id.imgFormPreviewSave)
        @JvmField
        var imgFormPreviewSave: ImageView? = null

        @BindView(R.id.layoutFormLLXPreviewAction)
        @JvmField
        var layoutFormLLXPreviewAction: View? = null

        @BindView(R.id.rBFormRadio)
        @JvmField
        var rBFormRadio: RadioGroup? = null

        @BindView(R.id.tvFormRadioTitle)
        @JvmField
        var tvFormRadioTitle: TextView? = null

        @BindView(R.id.tvFormRadioError)
        @JvmField
        var tvFormRadioError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }
    /**
     * Holder whose LinearLayout is refilled with one disabled checkbox per option on each bind.
     */
    class CheckBoxViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.llFormMultiSelect)
        @JvmField
        var llFormMultiSelect: LinearLayout? = null

        @BindView(R.id.tvFormMultiSelect)
        @JvmField
        var tvFormMultiSelect: TextView? = null

        @BindView(R.id.tvFormMultiSelectError)
        @JvmField
        var tvFormMultiSelectError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder with both a masked and an unmasked field; the bind wires only the one that matches
     * useMaskEditText.
     */
    class EditViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.imgFormPreviewCancel)
        @JvmField
        var imgFormPreviewCancel: ImageView? = null

        @BindView(R.id.imgFormPreviewSave)
        @JvmField
        var imgFormPreviewSave: ImageView? = null

        @BindView(R.id.layoutFormLLXPreviewAction)
        @JvmField
        var layoutFormLLXPreviewAction: View? = null

        @BindView(R.id.tvFormEditName)
        @JvmField
        var tvFormEditName: TextView? = null

        @BindView(R.id.edtFormEditMask)
        @JvmField
        var edtFormEditMask: MaskedEditText? = null

        @BindView(R.id.edtFormEditNoMask)
        @JvmField
        var edtFormEditNoMask: EditText? = null

        @BindView(R.id.tvFormEditError)
        @JvmField
        var tvFormEditError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holder for the agree checkbox and its error label.
     */
    class CheckAgreeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.cbFormAgree)
        @JvmField
        var cbFormAgree: CheckBox? = null

        @BindView(R.id.tvFormCheckAgreeError)
        @JvmField
        var tvFormCheckAgreeError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Shows the preview action bar with both icons hidden at first. It then reveals cancel while
     * the Item is editing, and save once an edit has happened (isEditPreview).
     */
    private fun addActionPreview(
        view: View?,
        cancelImg: ImageView?,
        saveImg: ImageView?,
        item: Item,
        position: Int
    ) {
        view?.visibility = View.VISIBLE
        cancelImg?.visibility = View.GONE
        saveImg?.visibility = View.GONE
        ActivityUtil.fillColorImageView(context, cancelImg, R.color.colorNoChat)
        ActivityUtil.fillColorImageView(context, saveImg, R.color.colorMenuLike)
        if (item.isEditing) {
            cancelImg?.visibility = View.VISIBLE
            // The original answer is captured only before the first change; once isEditPreview is
            // true, rebinds keep it. For example, editing "Anna" stores "Anna", typing sets the
            // flag, and later rebinds do not overwrite the stored original with the typed text.
            if (!isEditPreview) mAnswerOrigin = item.answerText?.toString() ?: ""
        }
        if (isEditPreview) {
            saveImg?.visibility = View.VISIBLE
        }
        // Cancel ends editing on every Item, clears the flag, writes the captured original back
        // into the row's answerText as a String, and rebinds.
        cancelImg?.setOnClickListener {
            currentList.forEach { item ->
                item.isEditing = false
            }
            isEditPreview = false
            if (Util.checkPositionInList(position, currentList)) {
                getItem(position).answerText = mAnswerOrigin
                mAnswerOrigin = ""
            }
            notifyDataChanged(currentList)
        }
        // Save runs the required-field check over the whole list. Only a count of 0 or less ends
        // editing and autosaves the row's Item; the list is rebound either way.
        saveImg?.setOnClickListener {
            if (Util.checkPositionInList(position, currentList)) {
                if (FormLLXFragment.errorRequiredField(context, currentList, null, tasks) <= 0) {
                    currentList.forEach { item ->
                        item.isEditing = false
                    }
                    isEditPreview = false
                    mFormLLXListener?.autoSave(getItem(position))
                }
            }
            notifyDataChanged(currentList)
        }
    }

    /**
     * Builds a new list of each Item's clone(); an element whose clone is not an Item is left out,
     * so the result can be shorter than the input.
     */
    private fun cloneList(items: List<Item>): List<Item> {
        val list = ArrayList<Item>()
        for (item in items) {
            (item.clone() as? Item)?.let {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Binds one full-name field. It drops the field's old watcher, fills the field from the JSON
     * answer, restores focus for the last touched position, and attaches a debounced watcher that
     * writes the three names back.
     */
    private fun addTextChangeEditText(position: Int, item: Item, edt: EditText?) {
        (edt?.tag as? TextWatcher)?.let { textWatcher ->
            edt?.removeTextChangedListener(textWatcher)
        }

        //get data for edit text
        val body = item.answerText?.toString()

        // These parts stay empty when the answer is null or is not a JSON object.
        var firstName = ""
        var midName = ""
        var lastName = ""

        val jsonObjectFullName = JsonUtil.convertStringToJson(body)

        if (jsonObjectFullName != null) {
            // Keys are read first, middle, then last; a value without a string form stops the
            // reading there and keeps the parts already read.
            try {
                if (jsonObjectFullName.has("first")) {
                    firstName = jsonObjectFullName.get("first").asString
                }
                if (jsonObjectFullName.has("middle")) {
                    midName = jsonObjectFullName.get("middle").asString
                }
                if (jsonObjectFullName.has("last")) {
                    lastName = jsonObjectFullName.get("last").asString
                }
            } catch (e: Exception) {
                // malformed answer, keep what was read so far
            }
        }

        // Picks the part that matches this field's id; an unknown id gets an empty string.
        val strSetText = when (edt?.id) {
            R.id.edtFormFulNameFirstName -> firstName
            R.id.edtFormFulNameLastName -> lastName
            R.id.edtFormFulNameMI -> midName
            else -> ""
        }
        // setText runs while no watcher is attached, so filling the field does not write back to
        // the Item.
        edt?.setText(strSetText)
        // A null field stops here, after the attempted setText.
        if (edt == null) return

        // The three branches differ only in which focus position they use and which name parts
        // their watcher rereads from answerText.
        when (edt.id) {
            R.id.edtFormFulNameFirstName -> {
                if (selectFirstPosition == position) {
                    if (!edt.isFocused) edt.requestFocus()
                    val currentText = edt.text?.toString() ?: ""
                    edt.setSelection(if (currentText.isEmpty()) 0 else currentText.length)
                } else {
                    if (edt.isFocused) edt.clearFocus()
                }
                // Records the touched position on finger-up and returns false so normal focusing
                // still happens.
                edt.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        selectFirstPosition = position
                    }
                    false
                }
                var lastTextEdit = 0L
                var alreadyQueried = false
                val idleMin = 1000.toLong() // Min idle time (1 second)
                val handler = Handler(Looper.getMainLooper())
                // Add a textChangedListener to give enough idle time between input changes.
                val refreshRunnable = Runnable {
                    // This runnable only refreshes, and only outside preview; unlike the edit
                    // rows, it does not call autoSave.
                    if (System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadyQueried) {
                        if (!isPreview) {
                            mFormLLXListener?.refresh()
                        }
                        alreadyQueried = true
                    }
                }
                val watcher = object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        handler.removeCallbacks(refreshRunnable)
                        alreadyQueried = true
                    }

                    // Re-arms the one-second debounce, then rebuilds answerText.
                    override fun afterTextChanged(s: Editable) {
                        alreadyQueried = false
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(refreshRunnable, idleMin)

                        // All three watchers carry the same id switch, but only the case that
                        // matches this field's id can run.
                        when (edt.id) {
                            R.id.edtFormFulNameFirstName -> firstName =
                                edt.text?.toString() ?: ""
                            R.id.edtFormFulNameMI -> midName =
                                edt.text?.toString() ?: ""
                            R.id.edtFormFulNameLastName -> lastName =
                                edt.text?.toString() ?: ""
                        }
                        // Each watcher rebuilds the whole {first, middle, last} object from the
                        // names currently stored in answerText plus the current text of its own field.
                        // answerText becomes a JsonObject here, not a String.
                        midName = readFullNamePart(item, "middle", midName)
                        lastName = readFullNamePart(item, "last", lastName)
                        // For example, with a stored answer of {first:"Ann", middle:"B",
                        // last:"Lee"}, typing "Anne" gives {first:"Anne", middle:"B", last:"Lee"}.
                        item.answerText = JsonObject().apply {
                            addProperty("first", firstName)
                            addProperty("middle", midName)
                            addProperty("last", lastName)
                        }
                        if (!isPreview) {
                            // Progress uses selectFirstPosition, the position last touched in a
                            // first-name field.
                            mFormLLXListener?.updateProgress(selectFirstPosition, item)
                        } else if (!isEditPreview) {
                            notifyDataChanged(currentList)
                            isEditPreview = true
                        }
                    }
                }
                edt.addTextChangedListener(watcher)
                edt.tag = watcher
            }
            // Last-name field: same cycle, using selectLastPosition; its watcher rereads first and
            // middle from answerText.
            R.id.edtFormFulNameLastName -> {
                if (selectLastPosition == position) {
                    if (!edt.isFocused) edt.requestFocus()
                    val currentText = edt.text?.toString() ?: ""
                    edt.setSelection(if (currentText.isEmpty()) 0 else currentText.length)
                } else {
                    if (edt.isFocused) edt.clearFocus()
                }
                edt.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        selectLastPosition = position
                    }
                    false
                }
                var lastTextEdit = 0L
                var alreadyQueried = false
                val idleMin = 1000.toLong() // Min idle time (1 second)
                val handler = Handler(Looper.getMainLooper())
                // Add a textChangedListener to give enough idle time between input changes.
                val refreshRunnable = Runnable {
                    if (System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadyQueried) {
                        if (!isPreview) {
                            mFormLLXListener?.refresh()
                        }
                        alreadyQueried = true
                    }
                }
                val watcher = object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        handler.removeCallbacks(refreshRunnable)
                        alreadyQueried = true
                    }

                    override fun afterTextChanged(s: Editable) {
                        alreadyQueried = false
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(refreshRunnable, idleMin)

                        when (edt.id) {
                            R.id.edtFormFulNameFirstName -> firstName =
                                edt.text?.toString() ?: ""
                            R.id.edtFormFulNameMI -> midName =
                                edt.text?.toString() ?: ""
                            R.id.edtFormFulNameLastName -> lastName =
                                edt.text?.toString() ?: ""
                        }
                        // For example, with a stored answer of {first:"Ann", middle:"",
                        // last:"Lee"} and "Li" typed, the result is {first:"Ann", middle:"",
                        // last:"Li"}. A key missing from the answer keeps the local value from
                        // bind time.
                        firstName = readFullNamePart(item, "first", firstName)
                        midName = readFullNamePart(item, "middle", midName)
                        item.answerText = JsonObject().apply {
                            addProperty("first", firstName)
                            addProperty("middle", midName)
                            addProperty("last", lastName)
                        }
                        if (!isPreview) {
                            mFormLLXListener?.updateProgress(selectLastPosition, item)
                        } else if (!isEditPreview) {
                            notifyDataChanged(currentList)
                            isEditPreview = true
                        }
                    }
                }
                edt.addTextChangedListener(watcher)
                edt.tag = watcher
            }
            // Middle-name field: same cycle, using selectMiddlePosition; its watcher rereads first
            // and last from answerText.
            R.id.edtFormFulNameMI -> {
                if (selectMiddlePosition == position) {
                    if (!edt.isFocused) edt.requestFocus()
                    val currentText = edt.text?.toString() ?: ""
                    edt.setSelection(if (currentText.isEmpty()) 0 else currentText.length)
                } else {
                    if (edt.isFocused) edt.clearFocus()
                }
                edt.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        selectMiddlePosition = position
                    }
                    false
                }
                var lastTextEdit = 0L
                var alreadyQueried = false
                val idleMin = 1000.toLong() // Min idle time (1 second)
                val handler = Handler(Looper.getMainLooper())
                // Add a textChangedListener to give enough idle time between input changes.
                val refreshRunnable = Runnable {
                    if (System.currentTimeMillis() > lastTextEdit + idleMin - 500 && !alreadyQueried) {
                        if (!isPreview) {
                            mFormLLXListener?.refresh()
                        }
                        alreadyQueried = true
                    }
                }
                val watcher = object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        handler.removeCallbacks(refreshRunnable)
                        alreadyQueried = true
                    }

                    override fun afterTextChanged(s: Editable) {
                        alreadyQueried = false
                        lastTextEdit = System.currentTimeMillis()
                        handler.postDelayed(refreshRunnable, idleMin)

                        when (edt.id) {
                            R.id.edtFormFulNameFirstName -> firstName =
                                edt.text?.toString() ?: ""
                            R.id.edtFormFulNameMI -> midName =
                                edt.text?.toString() ?: ""
                            R.id.edtFormFulNameLastName -> lastName =
                                edt.text?.toString() ?: ""
                        }
                        // For example, with a stored answer of {first:"Ann", last:"Lee"} and "B"
                        // typed, the result is {first:"Ann", middle:"B", last:"Lee"}.
                        firstName = readFullNamePart(item, "first", firstName)
                        lastName = readFullNamePart(item, "last", lastName)
                        item.answerText = JsonObject().apply {
                            addProperty("first", firstName)
                            addProperty("middle", midName)
                            addProperty("last", lastName)
                        }
                        if (!isPreview) {
                            mFormLLXListener?.updateProgress(selectMiddlePosition, item)
                        } else if (!isEditPreview) {
                            notifyDataChanged(currentList)
                            isEditPreview = true
                        }
                    }
                }
                edt.addTextChangedListener(watcher)
                edt.tag = watcher
            }
        }
    }

    /**
     * Styles a full-name row from Item.checkFullNameError. A non-empty message is shown and the
     * row and fields get error backgrounds. An empty message hides the label and uses blue or
     * normal borders, depending on positionFocus. In preview, backgrounds are left untouched.
     * Returns whether there was an error.
     */
    private fun setBackGroundEditText(
        position: Int,
        item: Item,
        currentView: View?,
        edtFirst: EditText?,
        edtMI: EditText?,
        edtLast: EditText?,
        tvError: TextView?,
        isPreview: Boolean
    ): Boolean {
        val error = item.checkFullNameError(context)
        if (StringUtils.isNotEmpty(error)) {
            tvError?.text = error
            tvError?.visibility = View.VISIBLE
            if (!isPreview) {
                currentView?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                edtFirst?.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                edtLast?.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                edtMI?.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
            }
        } else {
            tvError?.visibility = View.GONE
            if (!isPreview) {
                currentView?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_light_blue_radius).takeIf {
                        positionFocus == position
                    }
                val drawable = if (positionFocus == position)
                    R.drawable.bg_border_blue else R.drawable.bg_border_normal
                // Focus is cleared, then requested again only at the focus position.
                edtFirst?.clearFocus()
                if (positionFocus == position) edtFirst?.requestFocus()
                edtFirst?.background =
                    ImageUtil.getDrawable(context, drawable)
                edtLast?.background =
                    ImageUtil.getDrawable(context, drawable)
                edtMI?.background = ImageUtil.getDrawable(context, drawable)
            }
        }
        return StringUtils.isNotEmpty(error)
    }

    /** [calendar], or a new one when it is null, set to [date]; null when there is no date. */
    private fun calendarAt(calendar: Calendar?, date: Date?): Calendar? =
        date?.let { (calendar ?: Calendar.getInstance()).apply { time = it } }

    /**
     * Reads one name part from the JSON in answerText. It falls back when the answer is not JSON,
     * lacks the key, or holds a value with no string form, such as a JSON null or object, whose
     * asString throws.
     */
    private fun readFullNamePart(item: Item, key: String, fallback: String): String {
        return try {
            JsonUtil.convertStringToJson(item.answerText?.toString())?.get(key)?.asString ?: fallback
        } catch (e: Exception) {
            fallback
        }
    }

    /**
     * Fills one date spinner from the answer split on "-", taking year, month and day from parts
     * 0, 1 and 2; a selection comes from the answer only when there are exactly three parts. For
     * example, "2021-02-15" selects month key "2", day key "15" and year key "2021".
     */
    private fun setDataForSpinnerMonth(spn: Spinner?, pos: Int) {
        var listValue: HashMap<String, String> =
            LinkedHashMap()
        // pos is indexed without a check; the only caller passes a position already checked in
        // onBindViewHolder.
        val date = currentList[pos].answerText
        val strDate: List<String> = date?.toString()?.split("-") ?: ArrayList()
        var currentVal = ""
        when (spn?.id) {
            R.id.spinnerFormDateMonth -> {
                listValue = DefaultList.listMonth(context)
                if (strDate.size == 3) {
                    currentVal = strDate[1]
                }
            }
            R.id.spinnerFormDateDay -> {
                // The day list length follows the answer's month. For example, "2021-02-15" sets
                // the calendar to 15 February 2021 (month 2 becomes index 1), so getActualMaximum
                // gives 28. Without three parts, the current month is used.
                val cal = Calendar.getInstance()
                try {
                    if (strDate.size == 3) {
                        // cal[year, month] = day is Calendar.set(year, month, day); a month part
                        // of 0 or less is passed as it is.
                        cal[NumberUtil.convertIntSafe(strDate[0]),
                                if (NumberUtil.convertIntSafe(strDate[1]) > 0) NumberUtil.convertIntSafe(strDate[1]) - 1 else NumberUtil.convertIntSafe(strDate[1])] = NumberUtil.convertIntSafe(strDate[2])
                        currentVal = strDate[2]
                    }
                    val dayInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    listValue = DefaultList.listDay(dayInMonth, context)
                } catch (e: Exception) {
                    // keep the empty day list
                }
            }
            R.id.spinnerFormDateYear -> {
                // Years are listed starting from next year, the current year plus 1.
                val currentYear = Calendar.getInstance()[Calendar.YEAR] + 1
                listValue = DefaultList.listYearFromNow(currentYear, context)
                if (strDate.size == 3) {
                    currentVal = strDate[0]
                }
            }
        }
        // The chosen value goes through convertIntSafe before the key lookup, so "02" looks up
        // "2".
        val idSelected = Util.indexByKeyHashMap(NumberUtil.convertIntSafe(currentVal).toString(), listValue)
        Util.setDataFoSpinner(
            context,
            spn,
            listValue,
            idSelected,
            0,
            object : SpinnerListener {
                // Empty callbacks: the date spinners only show the stored date.
                override fun onItemSelected(view: Spinner, position: Int, data: Any, value: String) {}

                override fun onNothingSelected() {}
            },
            false
        )
    }

}
