/*
 * Shows one short text answer from a form Item in a MaskedEditText whose mask and hint come from
 * that Item, together with a title, an optional sensitivity note and an error label.
 * setComponentValue binds the Item, applies the mask, loads the answer and attaches a watcher. On
 * each edit the watcher validates through checkError, stores either the typed text or the original
 * answer, and reports the Item through the FormSectionListener. Error display on the initial bind
 * only happens when setFirstLoad(false) was called before setComponentValue.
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
import android.widget.TextView
import com.vicmikhailau.maskededittext.MaskedEditText
import org.apache.commons.lang.StringUtils

class ShortViewMask : BaseFormFiled {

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
    private var edtShortView: MaskedEditText? = null
    private var form: Item? = null
    private var tvShortViewError: TextView? = null
    private var tvShortViewTitle: TextView? = null
    private var tvShortViewBy: TextView? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Only affects the next setComponentValue call; false makes that bind validate the stored
     * answer and show any error straight away.
     */
    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    private var isFirstLoad = true
    override fun init(context: Context) {
        View.inflate(context, R.layout.item_short_view_with_mask, this)
        edtShortView = findViewById(R.id.edtShortView)
        tvShortViewError = findViewById(R.id.tvShortViewError)
        tvShortViewTitle = findViewById(R.id.tvShortViewTitle)
        tvShortViewBy = findViewById(R.id.tvShortViewBy)
        super.init(context)


    }

    override fun setComponentValue(section: Item?) {
        form = section
        if (section != null && section.isSensitiveFlag()) {
            Util.checkNullSetText(tvShortViewBy, section.textSeenSensitive(context))
        } else {
            tvShortViewBy?.visibility = View.GONE
        }
        tvShortViewTitle?.text = section?.name ?: ""
        // Hint and mask are set before the answer is loaded and before the save watcher is
        // attached; a null hint or mask becomes an empty string.
        edtShortView?.hint = section?.hintTextMask ?: ""
        edtShortView?.setMask(section?.textMask ?: "")

        // Detaching the old watcher before setText keeps a rebind from saving the loaded text into
        // the previous Item or firing a save for the load itself.
        textWatcher?.let { edtShortView?.removeTextChangedListener(it) }
        edtShortView?.setText(section?.answerText?.toString() ?: "")
        edtShortView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // The whole displayed text is validated, and the result decides both the error
                // shown and which value is stored below.
                val checkError = checkError(text)
                // An invalid entry keeps the original answer stored
                form?.answerText = if (checkError) form?.originAnswer else text
                // Evaluated after answerText is written, so an invalid edit, which restores
                // originAnswer, is judged against that restored value.
                form?.isChange = form?.isChange(form?.originAnswer) ?: false
                formSectionListener?.onSave(form, getChangeIndex(checkError))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }.also { textWatcher = it })

        // Runs only when setFirstLoad(false) was called, and checks the stored answer because no
        // text is passed.
        if (!isFirstLoad) {
            checkError()
        }
    }

    // Without a given text the stored answer is validated
    fun checkError(answerText: String? = null): Boolean {
        val error = form?.validationField(
            context,
            answerText ?: form?.answerText?.toString() ?: ""
        )
        // When form is null, error is null, which isNotEmpty treats as no error, so the normal
        // background is set.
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
