/*
 * Binds one OfferComponent to a titled numeric input whose display is shaped by a mask taken from
 * the component, and writes each edit back into that component with dashes removed.
 * setComponentValue records the baseline value, applies the label, hint and mask, loads the value,
 * then attaches a watcher. On each edit the watcher stores the cleaned text, recomputes isChange,
 * refreshes error styling via setError and calls onSave on offerComponentListener. Until
 * setFirstLoad(false) is called before a bind, errors show only after the user types.
 * getComponentValue returns the same component object that the edits change.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.ImageUtil
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vicmikhailau.maskededittext.MaskedEditText
import org.apache.commons.lang.StringUtils

class OpenTextWithMaskView : LinearLayout {

    private var offerComponent: OfferComponent? = null
    private var originValue: Any? = null

    private var tvOpenTextTitle: TextView? = null
    private var edtOpenText: MaskedEditText? = null
    private var tvOpenTextError: TextView? = null

    var offerComponentListener: OfferComponentListener? = null

    private var isFirstLoad = true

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
        View.inflate(context, R.layout.item_offer_open_text_with_mask, this)
        tvOpenTextTitle = findViewById(R.id.tvOpenTextTitle)
        edtOpenText = findViewById(R.id.edtOpenText)
        tvOpenTextError = findViewById(R.id.tvOpenTextError)
        // Set once at inflation, so every bound component gets a digits-only keyboard whatever its
        // mask.
        edtOpenText?.inputType = InputType.TYPE_CLASS_NUMBER

    }

    fun setComponentValue(offerComponent: OfferComponent?) {
        this.offerComponent = offerComponent
        this.originValue = offerComponent?.value
        tvOpenTextTitle?.setText(offerComponent?.label ?: "")
        // Hint and mask are set before the value is loaded; a null component or a null mask gives
        // an empty string.
        edtOpenText?.hint = offerComponent?.getHintTextMask() ?: ""
        edtOpenText?.setMask(offerComponent?.getTextMask() ?: "")
        // Detaching the old watcher before setText, and attaching the new one after it, keeps the
        // programmatic load from writing back or calling onSave.
        textWatcher?.let { edtOpenText?.removeTextChangedListener(it) }
        edtOpenText?.setText(offerComponent?.value?.toString() ?: "")
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Store the raw value without the mask's dashes
                val value = (editable?.toString() ?: "").replace("-","")
                // Only '-' is stripped: shown text 555-123-4567 is stored as 5551234567, while any
                // other mask characters stay in the value.
                offerComponent?.value = value
                offerComponent?.isChange = (offerComponent?.isChange(context, originValue) == true)
                setError(offerComponent)
                offerComponentListener?.onSave(offerComponent)
            }
        }
        textWatcher = watcher
        edtOpenText?.addTextChangedListener(watcher)
        // When not on first load, the loaded value is validated at once.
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
