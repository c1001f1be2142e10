/*
 * Binds one OfferComponent to a titled free-text input with an error label, and writes every edit
 * straight back into that component. setComponentValue records the current value as a baseline,
 * fills the title and input, then attaches a watcher. On each edit the watcher stores the text,
 * recomputes isChange against the baseline, refreshes error styling through setError and calls
 * onSave on offerComponentListener. setFirstLoad only affects later setComponentValue calls: while
 * it is true, the default, errors appear only after the first edit. getComponentValue returns the
 * same component object that the edits change.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.ImageUtil
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.apache.commons.lang.StringUtils

class OpenTextView : LinearLayout {

    private var offerComponent: OfferComponent? = null
    /**
     * Baseline passed to isChange on every edit; edits never update it, only the next
     * setComponentValue does.
     */
    private var originValue: Any? = null

    private var tvOpenTextTitle: TextView? = null
    private var edtOpenText: EditText? = null
    private var tvOpenTextError: TextView? = null

    var offerComponentListener: OfferComponentListener? = null

    private var isFirstLoad = true

    /**
     * Kept so a rebind can detach the previous watcher; otherwise old watchers would keep writing
     * into the previously bound component.
     */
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

    internal fun init(context: Context) {
        View.inflate(context, R.layout.item_offer_open_text, this)
        tvOpenTextTitle = findViewById(R.id.tvOpenTextTitle)
        edtOpenText = findViewById(R.id.edtOpenText)
        tvOpenTextError = findViewById(R.id.tvOpenTextError)
    }

    fun setComponentValue(offerComponent: OfferComponent?) {
        this.offerComponent = offerComponent
        this.originValue = offerComponent?.value
        tvOpenTextTitle?.setText(offerComponent?.label ?: "")
        // The old watcher is removed here and the new one is added only after setText, so loading
        // the value does not count as an edit or fire onSave.
        textWatcher?.let { edtOpenText?.removeTextChangedListener(it) }
        edtOpenText?.setText(offerComponent?.value?.toString() ?: "")
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val value = editable?.toString() ?: ""
                offerComponent?.value = value
                // The == true check turns a null component or a null result into false.
                offerComponent?.isChange = (offerComponent?.isChange(context, originValue) == true)
                setError(offerComponent)
                offerComponentListener?.onSave(offerComponent)
            }
        }
        textWatcher = watcher
        edtOpenText?.addTextChangedListener(watcher)
        // On first load a blank or invalid value is shown without error styling.
        if (!isFirstLoad) {
            setError(offerComponent)
        }
    }

    fun setFirstLoad(firstLoad: Boolean) {
        this.isFirstLoad = firstLoad
    }

    fun setError(offerComponent: OfferComponent?) {
        val error = offerComponent?.errorStringValidation(context)
        if (StringUtils.isNotEmpty(error)) {
            // The flag is set on the bound component, not on the argument.
            this.offerComponent?.isError = true
            tvOpenTextError?.visibility = View.VISIBLE
            tvOpenTextError?.text = error
            edtOpenText?.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
        } else {
            this.offerComponent?.isError = false
            tvOpenTextError?.visibility = View.GONE
            edtOpenText?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        }
    }

    fun getComponentValue(): OfferComponent? {
        return offerComponent
    }

}
