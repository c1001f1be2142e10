/*
 * Renders a list of form Questions as RecyclerView rows and fills each row with the stored
 * CandidateAnswer for its question. Each question's typeSection() is used as the view type.
 * onCreateViewHolder maps it to one of six ButterKnife-bound holders, and onBindViewHolder fills
 * that holder as a text field, a masked field, a radio group, a checkbox list, a spinner, a table
 * or plain text. New data arrives through the constructor or notifyDataChanged, and both paths go
 * through the overridden submitList, so ListAdapter's differ runs with Question.DIFF_CALLBACK.
 * User edits become new Answer objects passed to FormSymmetryListener.itemSelected: typed text is
 * sent with isOnlySet true, and radio, checkbox and spinner choices with false. selectPosition is
 * shared by both text-field types so that, after a rebind, focus goes back to the field touched
 * last.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.SymmetryInfo.Section
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.vicmikhailau.maskededittext.MaskedEditText
import org.apache.commons.lang.StringUtils

/**
 * isFlowQuestion changes how stored answers are read in onBindViewHolder. When it is set, a
 * non-empty list answer replaces the parsed answer object, and radio options with no parsed answer
 * are matched against valueFlow instead of label.
 */
class FormSymmetryAdapter(
    var context: Context?,
    list: List<Question>,
    private var answers: List<CandidateAnswer>,
    internal val isFlowQuestion: Boolean
) :
    ListAdapter<Question, RecyclerView.ViewHolder>(Question.DIFF_CALLBACK) {

    /**
     * Holds the layout position of the input or masked input touched last, recorded on ACTION_UP.
     * -1 means no field. On bind, the row at this position takes focus and moves its cursor to the
     * end, and any other focused input row clears its focus.
     */
    private var selectPosition = -1
    /**
     * Receives every answer built by the row widgets. While it is null, the answers are still
     * built but go nowhere. Set it through setFormSymmetryListener or directly from inside the
     * module.
     */
    internal var mFormSymmetryListener: FormSymmetryListener? = null

    init {
        // The first list goes through the overridden submitList, so it is wrapped in a new
        // ArrayList like every later list.
        submitList(list)
    }

    /**
     * The answers are swapped before the list is submitted, so the rows the differ rebinds read
     * the new answers. Unlike the constructor, this path submits clones of the questions.
     */
    fun notifyDataChanged(list: List<Question>, answers: List<CandidateAnswer>) {
        this.answers = answers

        submitList(list.cloneList())
    }

    /**
     * Calls clone() on each question and keeps the result only when it is a Question. Any other
     * result is dropped without notice, so the returned list can be shorter than the input.
     */
    private fun List<Question>.cloneList(): List<Question> {
        val list: ArrayList<Question> = arrayListOf()
        forEach { questions ->
            questions.clone().let {
                if (it is Question) list.add(it)
            }
        }
        return list
    }

    /**
     * Wraps the list in a new ArrayList so ListAdapter always receives a new list instance,
     * because its differ ignores a list identical to the current one. A null list is passed
     * through unchanged and clears the adapter.
     */
    override fun submitList(list: List<Question>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * viewType is the Section ordinal returned by getItemViewType. IMAGE and every unmatched type
     * use the same item_form_llx_text layout with PharagraphViewHolder. onBindViewHolder then
     * fills the two cases differently.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == Section.TABLE_VIEW.ordinal) {
            val view: View
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_form_symmetry_table_view, parent, false)
            holder = TableViewHolder(view)
        } else if (viewType == Section.INPUT.ordinal) {
            val view: View
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_form_symmetry_input, parent, false)
            holder = InputViewHolder(view)
        } else if (viewType == Section.INPUT_MASK.ordinal) {
            val view: View
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_form_symmetry_input_mask, parent, false)
            holder = InputMaskViewHolder(view)
        } else if (viewType == Section.RADIO.ordinal) {
            val view: View
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_form_symmetry_radio, parent, false)
            holder = RadioViewHolder(view)
        } else if (viewType == Section.MULTI_SELECT_CHECKBOX.ordinal) {
            val view: View
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_form_symmetry_multi_select, parent, false)
            holder = MultiSelectCheckBoxViewHolder(view)
        } else if (viewType == Section.SELECT.ordinal) {
            val view: View
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_form_symmetry_select, parent, false)
            holder = SelectViewHolder(view)
        } else if (viewType == Section.IMAGE.ordinal) {
            val view: View
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_text, parent, false)
            holder = PharagraphViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_form_llx_text, parent, false)
            holder = PharagraphViewHolder(view)
        }

        return holder
    }

    /**
     * Returns the first answer whose questionId equals idQuestion, so if several answers share an
     * id, the earliest one in the list wins. A null or empty id, or no match, gives null. Each
     * call scans the whole answers list, and onBindViewHolder calls this twice per row.
     */
    private fun getAnswerByQuestionID(idQuestion: String?): CandidateAnswer? {
        return if (StringUtils.isNotEmpty(idQuestion)) {
            val resultList = answers.filter {
                it.questionId != null && it.questionId == idQuestion
            }

            if (resultList.isNotEmpty()) {
                resultList[0]
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The row index comes from holderRV.layoutPosition, not from positionNew. If that index is
     * outside currentList, only the padding is applied. Each branch below compares
     * getItemViewType(layoutPosition) with a Section ordinal and casts the holder, so a holder of
     * the wrong class is left untouched.
     */
    override fun onBindViewHolder(holderRV: RecyclerView.ViewHolder, positionNew: Int) {
        val layoutPosition = holderRV.layoutPosition
        // Padding is applied before the range check, so every bound row gets 10dp on the left, top
        // and right and none at the bottom.
        setPaddingViewHolder(holderRV.itemView)

        if (Util.checkPositionInList(layoutPosition, currentList)) {
            val item = currentList[layoutPosition]
            // answer is the raw stored value, and answerObject is the parsed form used by most
            // branches. For example, with isFlowQuestion set and a stored answer of ["a","b"],
            // answerObject becomes a fresh Answer whose value is that list.
            val answer = getAnswerByQuestionID(item.id)?.answer
            var answerObject = getAnswerByQuestionID(item.id)?.getAnswerObject()

            // For flow questions, a non-empty list in answer replaces answerObject with an Answer
            // whose value is that list. An empty list, or an answer that is not a list, leaves
            // answerObject as stored.
            if (isFlowQuestion) {
                (answer as? MutableList<*>).let { answersObj ->
                    if ((answersObj?.size ?: 0) > 0) {
                        answerObject = Answer().apply {
                            this.value = answersObj
                        }
                    }
                }
            }

            // INPUT row: the title, a dollar marker shown when item.isDollar(), the editable
            // value, an error line, notes, and a watcher that reports every change.
            if (getItemViewType(layoutPosition) == Section.INPUT.ordinal) {
                (holderRV as? InputViewHolder)?.apply {
                    tvInputTitle?.text = item.questionText ?: ""
                    tvFormInputDollar?.visibility = if (item.isDollar()) View.VISIBLE else View.GONE
                    llInputInfo?.visibility = if ((item.notes?.size ?: 0) > 0) View.VISIBLE else View.GONE

                    // The previous row's watcher is read from the tag and removed before setText,
                    // so filling in the stored value does not report a change through a watcher
                    // bound to another question.
                    edtFormInput?.background = null
                    (edtFormInput?.tag as? TextWatcher)?.let { edtFormInput?.removeTextChangedListener(it) }
                    edtFormInput?.setText(answerObject?.normalizedValue ?: "")

                    // The hint is only overwritten when it is non-empty, so a blank hint leaves
                    // whatever hint the EditText already shows.
                    if (StringUtils.isNotEmpty(item.hint)) edtFormInput?.hint = item.hint

                    // When a value is present, the error line shows validationErrorMessage, or
                    // nothing if that is null. When the value is empty, it shows the
                    // required-field string. Whether the line is visible depends only on
                    // item.isError.
                    tvFormInputError?.text = if (StringUtils.isNotEmpty(answerObject?.normalizedValue)) {
                        item.validationErrorMessage ?: ""
                    } else {
                        ActivityUtil.getString(context, R.string.this_field_is_required)
                    }
                    tvFormInputError?.visibility = if (item.isError) View.VISIBLE else View.GONE

                    (edtFormInput?.tag as? TextWatcher).apply {
                        if (this != null) edtFormInput?.removeTextChangedListener(this)
                    }

                    val itemNotes = item.notes ?: arrayListOf()
                    // Notes are rebuilt on every bind. Clearing the container first keeps a
                    // recycled holder from piling up views from earlier questions.
                    llInputInfo?.removeAllViews()

                    if (itemNotes.isNotEmpty()) {
                        llInputInfo?.visibility = View.VISIBLE

                        context?.apply {
                            itemNotes.forEach { notes ->
                                if (notes.typeSection() == Section.UNORDERED_LIST.ordinal) {
                                    val textViewHint = TextViewCustomView(this)
                                    textViewHint.text = notes.optionalLabel ?: ""
                                    textViewHint.textSize = 15f
                                    textViewHint.gravity = Gravity.CENTER_VERTICAL

                                    ViewUtil.setMargins(textViewHint, 0, NumberUtil.dp(context, 10f), 0, 0)

                                    textViewHint.setTextColor(ImageUtil.getColor(context, R.color.colorText))

                                    val linearLayoutUnOrder = LinearLayout(this)
                                    linearLayoutUnOrder.orientation = LinearLayout.VERTICAL
                                    linearLayoutUnOrder.addView(textViewHint)

                                    notes.listItems?.forEach { listItem ->
                                        val textViewHintList = TextViewCustomView(this)
                                        textViewHintList.textSize = 15f
                                        textViewHintList.gravity = Gravity.CENTER_VERTICAL

                                        ViewUtil.setMargins(textViewHintList, 0, NumberUtil.dp(context, 10f), 0, 0)

                                        textViewHintList.setTextColor(ImageUtil.getColor(context, R.color.colorText))

                                        val builder = SpannableStringBuilder()

                                        builder.append(Util.getFilterWithIcon(context, "  $listItem", R.drawable.bg_circle_dot_order))

                                        textViewHintList.text = builder
                                        linearLayoutUnOrder.addView(textViewHintList)
                                    }

                                    llInputInfo?.addView(linearLayoutUnOrder)
                                } else {
                                    val textViewHint = TextViewCustomView(this)
                                    textViewHint.text = notes.text ?: ""
                                    textViewHint.textSize = 15f

                                    ViewUtil.setMargins(textViewHint, 0, NumberUtil.dp(context, 10f), 0, 0)

                                    textViewHint.setTextColor(ImageUtil.getColor(context, R.color.colorText))

                                    llInputInfo?.addView(textViewHint)
                                }
                            }
                        }
                    } else {
                        llInputInfo?.visibility = View.GONE
                    }

                    // Restores focus to the last touched field and puts the cursor after the text.
                    // For example, "1234" gives selection 4 and empty text gives 0.
                    if (selectPosition == layoutPosition) {
                        if (edtFormInput != null && edtFormInput?.isFocused == false)
                            edtFormInput?.requestFocus()

                        edtFormInput?.setSelection(
                            if (StringUtils.isEmpty(edtFormInput?.text.toString())) 0
                            else edtFormInput?.text.toString().length
                        )
                    } else if (edtFormInput != null && edtFormInput?.isFocused == true) {
                        edtFormInput?.clearFocus()
                    }

                    // Records the position captured at bind time when the touch lifts. Returning
                    // false lets the EditText still handle the touch for focus and cursor
                    // placement.
                    edtFormInput?.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) selectPosition = layoutPosition
                        return@setOnTouchListener false
                    }

                    // These locals are created on each bind and captured only by this bind's
                    // watcher. Each edit cancels the pending inputFinishChecker in
                    // beforeTextChanged and posts it again 1000 ms later in afterTextChanged, so
                    // it only runs after a full delay with no edits.
                    var lastTextEdit = 0L
                    var alreadyQueried = false
                    val handler = Handler(Looper.getMainLooper())
                    val delay = 1000L
                    // Marks the input as settled once the user stopped typing for the delay
                    val inputFinishChecker = {
                        if (System.currentTimeMillis() > lastTextEdit + delay) {
                            alreadyQueried = true
                        }
                    }

                    val watch: TextWatcher = object : TextWatcher {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                            handler.removeCallbacks(inputFinishChecker)
                            alreadyQueried = true
                        }

                        override fun afterTextChanged(s: Editable) {
                            alreadyQueried = false
                            lastTextEdit = System.currentTimeMillis()
                            handler.postDelayed(inputFinishChecker, delay)

                            // Every change is reported at once, with no delay: the text becomes
                            // both label and value, options is empty, and isOnlySet is true.
                            // isReload is true only when a stored answerObject exists and does not
                            // equal the new Answer by equals().
                            val answers = Answer()
                            answers.label = s.toString()
                            answers.value = s.toString()
                            answers.type = item.displayType
                            answers.options = mutableMapOf<String, String>()

                            mFormSymmetryListener?.itemSelected(
                                answers,
                                item, answerObject != null && answerObject != answers,
                                isOnlySet = true
                            )
                        }
                    }

                    // The watcher is stored in the tag so the next bind of this holder can find it
                    // and remove it before calling setText.
                    edtFormInput?.addTextChangedListener(watch)
                    edtFormInput?.tag = watch
                }
            } else if (getItemViewType(layoutPosition) == Section.INPUT_MASK.ordinal) {
                (holderRV as? InputMaskViewHolder)?.apply {
                    tvInputMaskTitle?.text = item.questionText ?: ""
                    tvFormInputMaskDollar?.visibility = if (item.isDollar()) View.VISIBLE else View.GONE
                    edtFormInputMask?.background = null
                    (edtFormInputMask?.tag as? TextWatcher)?.let { edtFormInputMask?.removeTextChangedListener(it) }
                    // The stored value is set after the old watcher is removed, so it is not
                    // reported back to the listener.
                    edtFormInputMask?.setText(answerObject?.normalizedValue ?: "")

                    if (StringUtils.isNotEmpty(item.hint)) edtFormInputMask?.hint = item.hint

                    edtFormInputMask?.setMask("###-##-####")
                    tvFormInputMaskError?.text = if (StringUtils.isNotEmpty(answerObject?.normalizedValue)) {
                        item.validationErrorMessage ?: ""
                    } else {
                        ActivityUtil.getString(context, R.string.this_field_is_required)
                    }
                    tvFormInputMaskError?.visibility = if (item.isError) View.VISIBLE else View.GONE

                    (edtFormInputMask?.tag as? TextWatcher).apply {
                        if (this != null) edtFormInputMask?.removeTextChangedListener(this)
                    }

                    if (selectPosition == layoutPosition) {
                        if (edtFormInputMask != null && edtFormInputMask?.isFocused == false)
                            edtFormInputMask?.requestFocus()

                        edtFormInputMask?.setSelection(
                            if (StringUtils.isEmpty(edtFormInputMask?.text.toString())) 0
                            else edtFormInputMask?.text.toString().length
                        )
                    } else if (edtFormInputMask != null && edtFormInputMask?.isFocused == true) {
                        edtFormInputMask?.clearFocus()
                    }

                    edtFormInputMask?.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) selectPosition = layoutPosition
                        return@setOnTouchListener false
                    }

                    var lastTextEdit = 0L
                    var alreadyQueried = false
                    val handler = Handler(Looper.getMainLooper())
                    val delay = 1000L
                    // Marks the input as settled once the user stopped typing for the delay
                    val inputFinishChecker = {
                        if (System.currentTimeMillis() > lastTextEdit + delay) {
                            alreadyQueried = true
                        }
                    }

                    val watch: TextWatcher = object : TextWatcher {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                            handler.removeCallbacks(inputFinishChecker)
                            alreadyQueried = true
                        }

                        override fun afterTextChanged(s: Editable) {
                            alreadyQueried = false
                            lastTextEdit = System.currentTimeMillis()
                            handler.postDelayed(inputFinishChecker, delay)

                            val answers = Answer()
                            answers.label = s.toString()
                            answers.value = s.toString()
                            answers.type = item.displayType
                            answers.options = mutableMapOf<String, String>()

                            mFormSymmetryListener?.itemSelected(
                                answers,
                                item, answerObject != null && answerObject != answers,
                                isOnlySet = true
                            )
                        }
                    }

                    edtFormInputMask?.addTextChangedListener(watch)
                    edtFormInputMask?.tag = watch
                }
            } else if (getItemViewType(layoutPosition) == Section.RADIO.ordinal) {
                (holderRV as? RadioViewHolder)?.apply {
                    tvFormRadioTitle?.text = item.questionText ?: ""
                    // Unlike the input rows, the radio error text does not depend on whether a
                    // value is present. It is validationErrorMessage, or the required-field string
                    // when that is null.
                    tvFormRadioError?.text =
                        item.validationErrorMessage
                            ?: ActivityUtil.getString(context, R.string.this_field_is_required)
                    tvFormRadioError?.visibility = if (item.isError) View.VISIBLE else View.GONE

                    context?.apply {
                        // Radio buttons are rebuilt on every bind, in questionOptions order. Each
                        // button's click handler captures its own option and this bind's
                        // answerObject.
                        rBFormRadio?.removeAllViews()
                        item.questionOptions?.forEachIndexed { i: Int, kv ->
                            val radioButton = RadioButtonCustomView(this)
                            // Clicking reports the option's label and normalizedValue with isOnlySet
                            // false.
                            radioButton.setOnClickListener {
                                val answers = Answer().apply {
                                    label = kv.label ?: ""
                                    value = kv.normalizedValue
                                    type = item.displayType
                                    options = mutableMapOf<String, String>()
                                }

                                mFormSymmetryListener?.itemSelected(
                                    answers,
                                    item, answerObject != null && answerObject != answers,
                                    isOnlySet = false
                                )
                            }

                            // A flow question without answerObject compares the raw answer's string
                            // form with valueFlow, ignoring case. An empty answer checks the
                            // option whose valueFlow is "[]". In every other case the option is
                            // checked by a case-insensitive match on label.
                            if (isFlowQuestion) {
                                if (answerObject == null) {
                                    radioButton.isChecked = if (StringUtils.isNotEmpty(answer?.toString()))
                                        answer?.toString()
                                            .equals(kv.valueFlow, true)
                                    else "[]".equals(kv.valueFlow, true)
                                } else {
                                    radioButton.isChecked = answerObject?.label.equals(kv.label, true)

                                }
                            } else radioButton.isChecked = answerObject?.label?.equals(kv.label, true) == true

                            // The button text is the option label, or empty text when the label is
                            // null. This is the same label value that the non-flow check state is
                            // matched against.
                            radioButton.text = kv.label ?: ""
                            radioButton.textSize = 14f
                            radioButton.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            rBFormRadio?.addView(radioButton)
                        }

                        // Radio notes are built the same way as input notes: UNORDERED_LIST notes
                        // get a label with dotted items, and other notes show only their text.
                        val radioNotes = item.notes ?: arrayListOf()
                        llFormRadioNotes?.removeAllViews()

                        if (radioNotes.isNotEmpty()) {
                            llFormRadioNotes?.visibility = View.VISIBLE
                            radioNotes.forEach { notes ->
                                if (notes.typeSection() == Section.UNORDERED_LIST.ordinal) {
                                    val textViewHint = TextViewCustomView(this)
                                    textViewHint.text = notes.optionalLabel ?: ""
                                    textViewHint.textSize = 15f
                                    textViewHint.gravity = Gravity.CENTER_VERTICAL

                                    ViewUtil.setMargins(textViewHint, 0, NumberUtil.dp(context, 10f), 0, 0)

                                    textViewHint.setTextColor(ImageUtil.getColor(context, R.color.colorText))

                                    val linearLayoutUnOrder = LinearLayout(context)
                                    linearLayoutUnOrder.orientation = LinearLayout.VERTICAL
                                    linearLayoutUnOrder.addView(textViewHint)

                                    notes.listItems?.forEach { listItem ->
                                        val textViewHintList = TextViewCustomView(this)
                                        val builder = SpannableStringBuilder()
                                        builder.append(Util.getFilterWithIcon(context, "  $listItem", R.drawable.bg_circle_dot_order))
                                        textViewHintList.text = builder
                                        textViewHintList.textSize = 15f
                                        textViewHintList.gravity = Gravity.CENTER_VERTICAL

                                        ViewUtil.setMargins(textViewHintList, 0, NumberUtil.dp(context, 10f), 0, 0)

                                        textViewHintList.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                                        linearLayoutUnOrder.addView(textViewHintList)
                                    }

                                    llFormRadioNotes?.addView(linearLayoutUnOrder)
                                } else {
                                    val textViewHint = TextViewCustomView(this)
                                    textViewHint.text = notes.text ?: ""
                                    textViewHint.textSize = 15f

                                    ViewUtil.setMargins(textViewHint, 0, NumberUtil.dp(context, 10f), 0, 0)

                                    textViewHint.setTextColor(ImageUtil.getColor(context, R.color.colorText))

                                    llFormRadioNotes?.addView(textViewHint)
                                }
                            }
                        } else llFormRadioNotes?.visibility = View.GONE
                    }
                }
            } else if (getItemViewType(layoutPosition) == Section.MULTI_SELECT_CHECKBOX.ordinal) {
                (holderRV as? MultiSelectCheckBoxViewHolder)?.apply {
                    tvFormMultiSelect?.text = item.questionText ?: ""
                    tvFormMultiSelectError?.text =
                        item.validationErrorMessage
                            ?: ActivityUtil.getString(context, R.string.this_field_is_required)

                    tvFormMultiSelectError?.visibility = if (item.isError) View.VISIBLE else View.GONE

                    context?.apply {
                        // multiSelect starts empty on each bind. The loop below fills it with the
                        // ids of preselected options, and all checkbox click handlers share it.
                        // For example, with options a, b, c and a stored ["c","a"], it holds [a,
                        // c]; checking b then reports [a, c, b].
                        val multiSelect = arrayListOf<String?>()
                        llFormMultiSelect?.removeAllViews()

                        item.multiSelectQuestionOptions?.forEachIndexed { i: Int, kv ->
                            val checkBox = CheckBoxCustomView(this)
                            // The click adds or removes this option's normalized id according to
                            // the new check state. remove drops only the first equal entry. The
                            // Answer's value is the shared multiSelect list itself, not a copy.
                            checkBox.setOnClickListener {
                                if (checkBox.isChecked) multiSelect.add(kv.getNormalizedId()) else multiSelect.remove(kv.getNormalizedId())

                                val answers = Answer().apply {
                                    value = multiSelect
                                    type = item.displayType
                                    options = mutableMapOf<String, String>()
                                }

                                mFormSymmetryListener?.itemSelected(
                                    answers,
                                    item, answerObject != null && answerObject != answers,
                                    isOnlySet = false
                                )
                            }

                            var isSelect = false
                            // The stored answerObject value is read as a JSON array of ids. An id
                            // matches ignoring case. An element whose asString throws is skipped,
                            // and a null array selects nothing.
                            JsonUtil.convertStringToJsonArray(answerObject?.normalizedValue)?.forEach { value ->
                                try {
                                    if (value.asString.equals(
                                            kv.getNormalizedId(),
                                            true
                                        )
                                    ) isSelect = true
                                } catch (e: Exception) {
                                    // ignore parsing errors
                                }
                            }

                            // Preselected ids are added to multiSelect so that the first click
                            // reports them together with the change instead of losing them.
                            if (isSelect) {
                                checkBox.isChecked = true
                                multiSelect.add(kv.getNormalizedId())
                            } else {
                                checkBox.isChecked = false
                            }

                            checkBox.text = kv.label ?: ""
                            checkBox.textSize = 14f
                            // The checkbox gets a 20dp left padding, and its text is the option
                            // label or empty text.
                            checkBox.setPadding(NumberUtil.dp(context, 20f), 0, 0, 0)
                            checkBox.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            llFormMultiSelect?.addView(checkBox)
                        }
                    }
                }
            } else if (getItemViewType(layoutPosition) == Section.SELECT.ordinal) {
                (holderRV as? SelectViewHolder)?.apply {
                    tvFormSelect?.text = item.questionText ?: ""

                    // Spinner entries keyed by normalizedValue. The "-1" key with a blank label comes
                    // first, as the empty choice. LinkedHashMap keeps option order. If two options
                    // share a normalizedValue, the later label replaces the earlier one but keeps the
                    // earlier position.
                    val kv = LinkedHashMap<String, String>()
                    kv["-1"] = ""

                    item.questionOptions?.forEach { options ->
                        if (StringUtils.isNotEmpty(options.normalizedValue)) {
                            options.normalizedValue?.let {
                                kv[it] = options.label ?: ""
                            }
                        }
                    }

                    // The initial spinner index comes from Util.indexByKeyHashMap, using the
                    // stored normalizedValue or an empty string. The selection callback builds an
                    // Answer with keyValueObject.tag as both label and value, and isOnlySet false.
                    Util.setDataFoSpinner(
                        context,
                        spinnerFormSelect,
                        kv,
                        Util.indexByKeyHashMap(answerObject?.normalizedValue ?: "", kv),
                        0,
                        object : SpinnerListener {
                            override fun selectedSpinner(keyValueObject: KeyValueObject) {
                                // The position was captured at bind time, so it is checked again
                                // against the current list before anything is reported.
                                if (Util.checkPositionInList(layoutPosition, currentList)) {
                                    val answers = Answer().apply {
                                        label = keyValueObject.tag.toString()
                                        value = keyValueObject.tag.toString()
                                        type = item.displayType
                                        options = mutableMapOf<String, String>()
                                    }

                                    mFormSymmetryListener?.itemSelected(
                                        answers,
                                        item, answerObject != null && answerObject != answers,
                                        isOnlySet = false
                                    )
                                }
                            }
                        }, false
                    )

                    // The select error text uses validationErrorMessage, or the required-field
                    // string when that is null. It is visible only when item.isError.
                    tvFormSelectError?.text =
                        item.validationErrorMessage
                            ?: ActivityUtil.getString(context, R.string.this_field_is_required)
                    tvFormSelectError?.visibility = if (item.isError) View.VISIBLE else View.GONE
                }
            } else if (getItemViewType(layoutPosition) == Section.IMAGE.ordinal) {
                (holderRV as? PharagraphViewHolder)?.apply {
                    // IMAGE rows reuse the paragraph layout. The title is the click_here_to_view
                    // string followed by a space and the question text, drawn in the menu-inbox
                    // color.
                    tvFormTextTitle?.text = "${ActivityUtil.getString(
                        context, R.string.click_here_to_view
                    )} ${item.questionText}"
                    tvFormTextTitle?.setTextColor(ImageUtil.getColor(context, R.color.colorMenuInbox))
                }
            } else if (getItemViewType(layoutPosition) == Section.TABLE_VIEW.ordinal) {
                (holderRV as? TableViewHolder)?.apply {
                    // The table is rebuilt on every bind: a header row, a 3 px divider, and then
                    // one row per data row, each followed by a 1 px divider. Both divider heights
                    // are raw pixels, not dp.
                    llTableViews?.removeAllViews()

                    val padding = NumberUtil.dp(context, 10f)

                    // Title
                    context?.apply {
                        val linearLayoutTitle = LinearLayout(this)
                        linearLayoutTitle.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        linearLayoutTitle.orientation = LinearLayout.HORIZONTAL

                        // Each header has width 0 and weight 1, so the headers share the row width
                        // equally. For example, four headers take a quarter each.
                        item.note?.headers?.forEach { header ->
                            val titleTv = TextViewBoldCustomView(this)
                            titleTv.setTextColor(ImageUtil.getColor(context, R.color.colorBlack))
                            titleTv.text = header
                            titleTv.layoutParams =
                                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                            titleTv.setPadding(0, padding, 0, padding)
                            linearLayoutTitle.addView(titleTv)
                        }

                        llTableViews?.addView(linearLayoutTitle)

                        // Draw Divider
                        val dividerView = View(this)
                        dividerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3)
                        dividerView.setBackgroundColor(ImageUtil.getColor(context, R.color.colorStatusBar))
                        llTableViews?.addView(dividerView)
                    }

                    // List data
                    context?.apply {
                        item.note?.rows?.forEach { row ->
                            val linearLayoutRows = LinearLayout(this)
                            linearLayoutRows.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                            linearLayoutRows.orientation = LinearLayout.HORIZONTAL

                            // Cells use the same equal weights as the headers. A row with fewer
                            // cells than headers therefore stretches its cells: two cells under
                            // three headers take half the width each.
                            row.cells?.forEach { cells ->
                                val textView = TextViewCustomView(this)
                                textView.setTextColor(ImageUtil.getColor(context, R.color.colorBlack))
                                textView.text = cells
                                textView.layoutParams =
                                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                                textView.setPadding(0, padding, 0, padding)
                                linearLayoutRows.addView(textView)
                            }

                            llTableViews?.addView(linearLayoutRows)

                            // Draw Divider
                            val dividerView = View(this)
                            dividerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                            dividerView.setBackgroundColor(ImageUtil.getColor(context, R.color.colorStatusBar))
                            llTableViews?.addView(dividerView)
                        }
                    }
                }
            } else {
                (holderRV as? PharagraphViewHolder)?.apply {
                    // Any type not handled above shows only the question text, and only when the
                    // holder is a PharagraphViewHolder.
                    tvFormTextTitle?.text = item.questionText ?: ""
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The item id is the position itself, so it follows the row's place in the list and not the
     * question.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the question's typeSection() for positions inside currentList and 0 otherwise.
     * onCreateViewHolder treats 0 like any other value, matching it to whichever Section has
     * ordinal 0 or falling back to the paragraph layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (Util.checkPositionInList(position, currentList)) {
            return currentList[position].typeSection()
        }
        return 0
    }

    /**
     * Padding is 10dp on the left, top and right and 0 at the bottom. If context is null, it is
     * still passed to NumberUtil.dp.
     */
    private fun setPaddingViewHolder(itemView: View?) {
        val padding = NumberUtil.dp(context, 10f)
        itemView?.setPadding(padding, padding, padding, 0)
    }

    /**
     * Replaces the listener that receives row answers. Passing null stops the reports but not the
     * building of Answer objects.
     */
    fun setFormSymmetryListener(formSymmetryListener: FormSymmetryListener?) {
        this.mFormSymmetryListener = formSymmetryListener
    }

    /**
     * Used for IMAGE rows and for every unmatched type. In this adapter only tvFormTextTitle is
     * filled, and the other two fields are left as the layout sets them.
     */
    class PharagraphViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvFormTextTitle)
        var tvFormTextTitle: TextView? = null

        @JvmField
        @BindView(R.id.tvFormTextDes)
        var tvFormTextDes: TextView? = null

        @JvmField
        @BindView(R.id.tvFormTextRemove)
        var tvFormTextRemove: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holds the multi-select title, its error line, and the container that onBindViewHolder
     * refills with one checkbox per option.
     */
    class MultiSelectCheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvFormMultiSelect)
        var tvFormMultiSelect: TextView? = null

        @JvmField
        @BindView(R.id.tvFormMultiSelectError)
        var tvFormMultiSelectError: TextView? = null

        @JvmField
        @BindView(R.id.llFormMultiSelect)
        var llFormMultiSelect: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holds the spinner that Util.setDataFoSpinner fills with option entries, the question title
     * and the error line.
     */
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.spinnerFormSelect)
        var spinnerFormSelect: Spinner? = null

        @JvmField
        @BindView(R.id.tvFormSelect)
        var tvFormSelect: TextView? = null

        @JvmField
        @BindView(R.id.tvFormSelectError)
        var tvFormSelectError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holds the radio question's title and error line, the RadioGroup that is refilled on every
     * bind, and a notes container.
     */
    class RadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvFormRadioTitle)
        var tvFormRadioTitle: TextView? = null

        @JvmField
        @BindView(R.id.tvFormRadioError)
        var tvFormRadioError: TextView? = null

        @JvmField
        @BindView(R.id.rBFormRadio)
        var rBFormRadio: RadioGroup? = null

        @JvmField
        @BindView(R.id.llFormRadioNotes)
        var llFormRadioNotes: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holds the plain text field and its title, dollar marker, error line and notes container. The
     * EditText's tag carries the TextWatcher added during the last bind.
     */
    class InputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvInputTitle)
        var tvInputTitle: TextView? = null

        @JvmField
        @BindView(R.id.tvFormInputDollar)
        var tvFormInputDollar: TextView? = null

        @JvmField
        @BindView(R.id.edtFormInput)
        var edtFormInput: EditText? = null

        @JvmField
        @BindView(R.id.tvFormInputError)
        var tvFormInputError: TextView? = null

        @JvmField
        @BindView(R.id.llInputInfo)
        var llInputInfo: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holds the masked text field, whose mask is set on every bind, along with its title, dollar
     * marker and error line. Its tag carries the last bind's TextWatcher.
     */
    class InputMaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvInputMaskTitle)
        var tvInputMaskTitle: TextView? = null

        @JvmField
        @BindView(R.id.tvFormInputMaskDollar)
        var tvFormInputMaskDollar: TextView? = null

        @JvmField
        @BindView(R.id.edtFormInputMask)
        var edtFormInputMask: MaskedEditText? = null

        @JvmField
        @BindView(R.id.tvFormInputMaskError)
        var tvFormInputMaskError: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Holds the single container into which the table's header, rows and dividers are added as
     * views.
     */
    class TableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.llTableViews)
        var llTableViews: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * itemSelected gets each new Answer with its Question. isReload is true when a stored answer
     * existed and does not equal the new one, and isOnlySet is true only for typed text from the
     * two input row types.
     */
    interface FormSymmetryListener {
        fun itemSelected(answer: Answer, question: Question, isReload: Boolean, isOnlySet: Boolean)
        fun reload()
    }
}
