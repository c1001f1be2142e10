/*
 * Shows one short text answer from a form Item with a title, an optional sensitivity note, an
 * editable field and an error label. setComponentValue binds an Item, loads its answer and
 * attaches a watcher. Each edit then runs checkError, which validates through the Item and
 * switches the error label and field background. The watcher writes the answer back into the Item
 * and reports it through the FormSectionListener. getComponentValue returns the same Item object
 * the watcher changes, and calling setFirstLoad(false) before binding makes the bind show
 * validation errors at once.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.apache.commons.lang.StringUtils

class ShortView : BaseFormFiled {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private var formSectionListener: FormSectionListener? = null
    private var edtShortView: EditText? = null
    private var form: Item? = null
    private var tvShortViewError: TextView? = null
    private var tvShortViewTitle: TextView? = null
    private var tvShortViewBy: TextView? = null
    /**
     * While true, binding an Item loads its answer without showing any validation error, though
     * later edits are still validated.
     */
    private var isFirstLoad = true
    private var textWatcher: TextWatcher? = null
    override fun init(context: Context) {
        View.inflate(context, R.layout.item_short_view, this)
        edtShortView = findViewById(R.id.edtShortView)
        tvShortViewError = findViewById(R.id.tvShortViewError)
        tvShortViewTitle = findViewById(R.id.tvShortViewTitle)
        tvShortViewBy = findViewById(R.id.tvShortViewBy)
        super.init(context)

    }

    override fun setComponentValue(section: Item?) {
        form = section
        tvShortViewTitle?.text = section?.name ?: ""
        if (section != null && section.isSensitiveFlag()) {
            Util.checkNullSetText(tvShortViewBy, section.textSeenSensitive(context))
        } else {
            tvShortViewBy?.visibility = View.GONE
        }
        // The previous watcher is removed before the text is replaced, so rebinding another Item
        // neither writes the new text into the old Item nor stacks watchers; setText also runs
        // before the new watcher is attached, so loading the answer triggers no save.
        textWatcher?.let { edtShortView?.removeTextChangedListener(it) }
        edtShortView?.setText(section?.answerText?.toString() ?: "")
        edtShortView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Validates the typed text and, on every edit, also updates the error label, the
                // background and form.isError.
                val checkError = checkError(text)
                // An invalid entry keeps the original answer stored
                form?.answerText = if (checkError) form?.originAnswer else text
                // Recomputed only after answerText is assigned, so it reflects the value just
                // stored, which for an invalid entry is originAnswer.
                form?.isChange = form?.isChange(form?.originAnswer) ?: false
                formSectionListener?.onSave(form, getChangeIndex(checkError))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }.also { textWatcher = it })
        // No text is passed here, so checkError validates the answer just loaded into the Item.
        if (!isFirstLoad) {
            checkError()
        }

    }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    // Without a given text the stored answer is validated
    fun checkError(answerText: String? = null): Boolean {
        val error = form?.validationField(
            context,
            answerText ?: form?.answerText?.toString() ?: ""
        )
        // A null form gives a null error, which isNotEmpty treats as no error.
        val isError = StringUtils.isNotEmpty(error)
        if (isError) {
            form?.isError = true
            tvShortViewError?.visibility = View.VISIBLE
            tvShortViewError?.text = error
            edtShortView?.background =
                ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
        } else {
            form?.isError = false
            tvShortViewError?.visibility = View.GONE
            edtShortView?.background =
                ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        }
        return isError
    }

    override fun getComponentValue(): Item? {
        return form
    }

    override fun setFormSectionListener(formSectionListener: FormSectionListener?) {
        this.formSectionListener = formSectionListener
    }
}
