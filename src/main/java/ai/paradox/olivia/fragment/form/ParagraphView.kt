/*
 * A form field that shows one text answer of an Item: a title, an optional sensitivity line, an
 * edit box and an error line. setComponentValue binds the Item, loads its answer and attaches a
 * TextWatcher. On each edit the watcher validates the text, writes it back into the Item and
 * reports to the FormSectionListener. checkError runs the Item's own validation and switches the
 * error text and the box background. Call setFirstLoad before binding, because that flag decides
 * whether validation runs at bind time.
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
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.apache.commons.lang.StringUtils

class ParagraphView : BaseFormFiled {
    private var form: Item? = null


    private var tvParagraphViewTitle: TextView? = null
    private var tvParagraphViewError: TextView? = null
    private var edtParagraphView: EditText? = null
    private var tvParagraphViewBy: TextView? = null
    private var formSectionListener: FormSectionListener? = null
    private var originValue: Any? = null
    /**
     * While true, binding skips validation, so a freshly loaded field shows no error until the
     * user edits it.
     */
    private var isFirstLoad: Boolean = true
    private var textWatcher: TextWatcher? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    override fun init(context: Context) {
        View.inflate(context, R.layout.item_paragraph_view, this)
        edtParagraphView = findViewById(R.id.edtParagraphView)
        tvParagraphViewError = findViewById(R.id.tvParagraphViewError)
        tvParagraphViewTitle = findViewById(R.id.tvParagraphViewTitle)
        tvParagraphViewBy = findViewById(R.id.tvParagraphViewBy)
        super.init(context)
    }

    override fun setComponentValue(section: Item?) {
        form = section
        originValue = section?.answerText

        if (section?.isSensitiveFlag() == true) {
            Util.checkNullSetText(tvParagraphViewBy, section.textSeenSensitive(context))
        } else {
            tvParagraphViewBy?.visibility = View.GONE
        }
        tvParagraphViewTitle?.text = section?.name ?: ""
        // The old watcher is removed before setText, so loading a new value is not saved as an
        // edit and watchers don't pile up when the view is rebound.
        textWatcher?.let { edtParagraphView?.removeTextChangedListener(it) }
        edtParagraphView?.setText(section?.answerText?.toString() ?: "")

        // The new watcher is only attached after setText, so the initial load never triggers
        // onSave.
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""

                // An invalid input falls back to the original answer
                val isError = checkError(value)
                // An invalid value is never stored: with originAnswer "abc" and an invalid typed
                // "x", answerText becomes "abc" while the box still shows "x".
                form?.answerText = when (isError) {
                    true -> form?.originAnswer
                    else -> value
                }
                // Compares against originAnswer; with no bound form this falls back to false.
                form?.isChange = (form?.isChange(form?.originAnswer) ?: false)
                formSectionListener?.onSave(form, getChangeIndex(isError))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        edtParagraphView?.addTextChangedListener(textWatcher)

        // Keep the parent from intercepting touches so the field can scroll its own text
        edtParagraphView?.setOnTouchListener(
                object : View.OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent): Boolean {
                        view?.parent?.requestDisallowInterceptTouchEvent(true)
                        // Scroll actions hand interception back to the parent and consume the
                        // event; all other events return false so the EditText still handles them.
                        if (event.action == MotionEvent.ACTION_SCROLL) {
                            view?.parent?.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                        return false
                    }
                })

        if (!isFirstLoad) checkError()
    }

    fun setFirstLoad(firstLoad: Boolean) {
        this.isFirstLoad = firstLoad
    }

    /**
     * With no argument, the stored answer is validated (or "" if it is null); the watcher passes
     * the raw typed text instead, which may differ from the stored, reverted value.
     */
    fun checkError(answerText: String? = null): Boolean {
        val errorMessage = form?.validationField(
                context,
                answerText ?: form?.answerText?.toString() ?: ""
        )

        // A null or empty message from validationField counts as no error.
        val hasError = StringUtils.isNotEmpty(errorMessage)

        if (hasError) {
            form?.isError = true
            tvParagraphViewError?.visibility = View.VISIBLE
            tvParagraphViewError?.text = errorMessage
            edtParagraphView?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
        } else {
            form?.isError = false
            tvParagraphViewError?.visibility = View.GONE
            edtParagraphView?.background =
                    ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        }

        return hasError
    }

    /**
     * Returns the same bound Item that the watcher mutates, so it reflects the latest valid edit.
     */
    override fun getComponentValue(): Item? = form

    override fun setFormSectionListener(formSectionListener: FormSectionListener?) {
        this.formSectionListener = formSectionListener
    }
}
