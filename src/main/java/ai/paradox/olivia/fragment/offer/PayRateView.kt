/*
 * A LinearLayout for editing an offer's pay rate, built from an amount field with a currency
 * symbol, a pay-period spinner and an error line. setComponentValue parses the component's JSON
 * value into hasMapValue under the keys payRate, payPeriod and currency, then fills the views and
 * attaches a text watcher and a spinner listener. After each amount edit or period selection,
 * hasMapValue is assigned back as the component's value, isChange is recomputed against the value
 * captured at load, setError runs and the listener's onSave is called. Set the listener before the
 * user edits, or onSave reaches no one. Call setFirstLoad(false) before setComponentValue to get
 * validation shown at once.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import java.util.LinkedHashMap

import org.apache.commons.lang.StringUtils

class PayRateView : LinearLayout {

    private var tvPayRateTitle: TextView? = null
    private var rlPayRateNumber: RelativeLayout? = null
    private var tvPayRateCurrencySymbol: TextView? = null
    private var edtPayRateNumber: EditText? = null
    private var spinnerPayRateType: AppCompatSpinner? = null
    private var tvPayRateError: TextView? = null
    private var offerComponent: OfferComponent? = null
    /**
     * Raw value captured in setComponentValue; it is the baseline that isChange compares against
     * after every edit.
     */
    private var originValue: Any? = null
    private var pay: Pay? = null
    private var offerComponentListener: OfferComponentListener? = null
    /**
     * Last period tag picked in the spinner, read as an Int. It starts at 1, the same as the
     * default payPeriod.
     */
    private var selectedPayPeriod: Int = 1
    private var isFirstLoadHireTab: Boolean = true
    /**
     * Spinner entries taken from pay.payPeriod, keyed by period key with the label as value.
     * Insertion order is kept, and the map is never cleared, so keys from earlier
     * setComponentValue calls remain.
     */
    private val listPer: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Working copy of the edited value. It is filled on load and changed by the watcher and the
     * spinner before being assigned as the component's value.
     */
    private val hasMapValue = LinkedHashMap<String, Any>()
    /**
     * While true, setComponentValue skips the initial setError call, so no error appears until the
     * first edit or selection.
     */
    private var isFirstLoad = true
    /**
     * Cursor offset and the text on either side of it, recomputed at the start of every
     * afterTextChanged.
     */
    private var positionCursorEdit = 0
    private var tempValueBefore = ""
    private var tempValueAfter = ""
    /**
     * Kept so a later setComponentValue can detach the previous watcher first; otherwise the old
     * watcher would fire on setText and watchers would stack.
     */
    private var textWatcher: TextWatcher? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Every constructor calls this, so the child views are looked up right after inflation, before
     * any setter runs.
     */
    internal fun init(context: Context) {
        View.inflate(context, R.layout.item_offer_pay_rate, this)
        tvPayRateTitle = findViewById(R.id.tvPayRateTitle)
        rlPayRateNumber = findViewById(R.id.rlPayRateNumber)
        tvPayRateCurrencySymbol = findViewById(R.id.tvPayRateCurrencySymbol)
        edtPayRateNumber = findViewById(R.id.edtPayRateNumber)
        spinnerPayRateType = findViewById(R.id.spinnerPayRateType)
        tvPayRateError = findViewById(R.id.tvPayRateError)
    }

    fun setComponentValue(
        offerComponent: OfferComponent?,
        pay: Pay?
    ) {
        val jsonObject = JsonUtil.convertStringToJson(offerComponent?.value)
        // Defaults are set first. If a JSON key holds something asString cannot read, the
        // exception is swallowed and the keys already copied are kept.
        try {
            hasMapValue["payRate"] = ""
            hasMapValue["payPeriod"] = "1"
            hasMapValue["currency"] = offerComponent?.currency ?: "USD"
            jsonObject?.let {
                if (jsonObject.has("payRate")) {
                    hasMapValue["payRate"] = jsonObject.get("payRate").asString
                }
                if (jsonObject.has("payPeriod")) {
                    hasMapValue["payPeriod"] = jsonObject.get("payPeriod").asString
                }
                if (jsonObject.has("currency")) {
                    hasMapValue["currency"] = jsonObject.get("currency").asString
                }
            }
        } catch (ignored: Exception) {

        }
        this.offerComponent = offerComponent
        this.originValue = offerComponent?.value
        this.pay = pay
        tvPayRateTitle?.text = offerComponent?.label ?: ""
        // The symbol comes from the component's currency field, not from the currency key read out
        // of the JSON.
        val currency = offerComponent?.currency ?: "USD"
        tvPayRateCurrencySymbol?.text = WordUtils.getSymbolCurrency(context, currency)
        // setText below would otherwise trigger the watcher left over from a previous call.
        textWatcher?.let { edtPayRateNumber?.removeTextChangedListener(it) }
        edtPayRateNumber?.setText(if (hasMapValue.containsKey("payRate")) hasMapValue["payRate"]?.toString() else "")
        // The "0.00" hint is set only when the field gains focus while empty.
        edtPayRateNumber?.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    if (StringUtils.isEmpty(edtPayRateNumber?.text.toString())) {
                        edtPayRateNumber?.hint = "0.00"
                    }
                }
            }
        }

        // Reformats every edit to one decimal point with two decimals and a thousands-grouped
        // integer part, then saves. It detaches itself around its own setText to avoid recursion.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var value = s?.toString() ?: ""
                positionCursorEdit = edtPayRateNumber?.selectionStart ?: 0
                tempValueBefore = value.substring(0, positionCursorEdit)
                tempValueAfter = value.substring(positionCursorEdit, value.length)
                val arrayTempAfter = tempValueAfter.split(".")
                // A single digit typed in front of a leading "0": drop the zero and keep the new digit
                if (tempValueBefore.length == 1 && tempValueAfter.length > 1 && arrayTempAfter[0].equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    // The zero is cut here; the text is then formatted and saved as below.
                    tempValueAfter = tempValueAfter.substring(1)
                    value = tempValueBefore + tempValueAfter
                }
                // Keep exactly two decimals: drop the extra digit or pad a single one
                var valueConfirm: String
                var hasError = false
                val valueArray = value.split(".")
                if (valueArray.size == 2) {
                    // Example: in "12.50", typing "7" after the "5" gives "12.570" with the cursor
                    // at 5, and the character after the cursor is dropped, giving "12.57". With
                    // the cursor at the very end, substring(positionCursorEdit + 1) throws and the
                    // catch path runs.
                    if (valueArray[1].length > 2) {
                        try {
                            val valueBeforeCursor = value.substring(0, positionCursorEdit)
                            val valueAfterNextChar = value.substring(positionCursorEdit + 1)
                            valueConfirm = valueBeforeCursor + valueAfterNextChar
                            hasError = false
                        } catch (ex: Exception) {
                            hasError = true
                            try {
                                // Example: "12.051" becomes "12.51". A first decimal other than
                                // "0", as in "12.501", sets an error, and the stored payRate is
                                // restored below.
                                if (valueArray[1].substring(0, 1).equals("0", ignoreCase = true)) {
                                    hasError = false
                                    valueConfirm = valueArray[0] + "." + valueArray[1].substring(1, valueArray[1].length)
                                } else {
                                    valueConfirm = ""
                                    hasError = true
                                }
                            } catch (e: Exception) {
                                valueConfirm = ""
                            }
                            DebugLog.d("ERROR", ex.message ?: "")
                        }
                    } else if (valueArray[1].length == 1) {
                        // Example: deleting the last digit of "12.50" leaves "12.5", which becomes
                        // "12.05".
                        valueConfirm = valueArray[0] + ".0" + valueArray[1]
                        hasError = false
                    } else {
                        valueConfirm = ""
                        hasError = true
                    }
                } else {
                    valueConfirm = ""
                    hasError = true
                }
                // Recovery order: keep the typed text if the dot lies after the cursor, otherwise
                // fall back to the last saved payRate, otherwise use empty.
                if (hasError) {
                    if (tempValueBefore.contains(".") == false && tempValueAfter.contains(".")) {
                        valueConfirm = (tempValueBefore + tempValueAfter)
                    } else if (hasMapValue.containsKey("payRate")) {
                        valueConfirm = (hasMapValue["payRate"].toString())
                    } else {
                        valueConfirm = ""
                    }
                }
                var decimalCurrency =
                    if (valueConfirm.split(".").size > 1) valueConfirm.split(".")[0] else "00"
                edtPayRateNumber?.removeTextChangedListener(this)
                val valueCurrency: String
                var valueNew: String
                if (valueConfirm.split(".").size > 1) {
                    valueCurrency = NumberUtil.convertStringToCurrency(
                        valueConfirm.split(".")[0].replace(",", ""),
                        "#,###"
                    )
                    valueNew = valueCurrency + "." + valueConfirm.split(".")[1]
                } else {
                    valueCurrency = NumberUtil.convertStringToCurrency(
                        value,
                        "#,###"
                    )
                    valueNew = valueCurrency + "." + decimalCurrency
                }
                edtPayRateNumber?.setText(valueNew)
                // A two-character prefix starting with "0" (such as "05" from "0.00") moves the
                // cursor one step left.
                if (tempValueBefore.length == 2 && tempValueBefore.subSequence(
                        0,
                        1
                    ).toString().equals("0", ignoreCase = true)
                ) {
                    positionCursorEdit -= 1
                }
                if (hasError) {
                    // On the error path the cursor stays where the user typed if that still fits
                    // the new text; otherwise it goes to the end of the integer part.
                    if (positionCursorEdit <= (edtPayRateNumber?.length() ?: 0)) {
                        edtPayRateNumber?.setSelection(positionCursorEdit)
                    } else if (valueCurrency.length <= (edtPayRateNumber?.length() ?: 0)) {
                        edtPayRateNumber?.setSelection(valueCurrency.length)
                    }
                } else {
                    edtPayRateNumber?.setSelection(valueNew.length)
                }
                // Grouping commas are removed before saving, so "1,234.50" is stored as "1234.50".
                hasMapValue["payRate"] = valueNew.replace(",", "")
                offerComponent?.value = hasMapValue
                offerComponent?.isChange = offerComponent?.isChange(context, originValue) ?: false
                setError(offerComponent)
                offerComponentListener?.onSave(offerComponent)
                edtPayRateNumber?.addTextChangedListener(this)
            }

        }
        textWatcher = watcher
        edtPayRateNumber?.addTextChangedListener(watcher)
        // Entries with an empty key are skipped; null keys or values become "".
        pay?.payPeriod?.let {
            for ((key, value) in it) {
                val perKey = key?.toString() ?: ""
                val perValue = value?.toString() ?: ""
                if (StringUtils.isNotEmpty(perKey)) {
                    listPer[perKey] = perValue
                }
            }
        }
        // The stored period passes through convertIntSafe so that its key matches the form used in
        // listPer.
        val payPeriod =
            NumberUtil.convertIntSafe(hasMapValue.get("payPeriod")?.toString()).toString()
        // Position of the stored period in listPer, used as the spinner's initial selection.
        val index = Util.indexByKeyHashMap(payPeriod, listPer)
        Util.setDataFoSpinner(
            context,
            spinnerPayRateType,
            listPer,
            index,
            AppParams.SpinnerType.SPINNER_RATE_HOUR.ordinal,
            object : SpinnerListener {
                override fun selectedSpinner(keyValueObject: KeyValueObject) {
                    try {
                        // If reading the tag throws, selectedPayPeriod keeps its previous value, which
                        // starts at 1.
                        selectedPayPeriod = if (keyValueObject.tag is Int) {
                            keyValueObject.tag as Int
                        } else {
                            NumberUtil.convertIntSafe(keyValueObject.tag.toString())
                        }
                    } catch (ex: Exception) {
                        DebugLog.d("ERROR", ex.message ?: "")
                    }
                    // Stored here as an Int, while the load path stores the JSON text as a String.
                    hasMapValue["payPeriod"] =
                        NumberUtil.convertIntSafe(selectedPayPeriod.toString())
                    offerComponent?.value = hasMapValue
                    offerComponent?.isChange = offerComponent?.isChange(context, originValue) ?: false
                    setError(offerComponent)
                    offerComponentListener?.onSave(offerComponent)
                }

            }, false
        )
        // With isFirstLoad still true, no validation appears until the first edit or selection.
        if (isFirstLoad == false) {
            setError(offerComponent)
        }
    }

    fun setFirstLoad(isFirst: Boolean) {
        this.isFirstLoad = isFirst
    }

    fun setOfferComponentListener(offerComponentListener: OfferComponentListener?) {
        this.offerComponentListener = offerComponentListener
    }

    /**
     * Validates the component passed in but sets isError on the component held by this view. A
     * non-empty message shows the error line and swaps both backgrounds to their error drawables;
     * an empty one restores the normal drawables.
     */
    fun setError(component: OfferComponent?) {
        val errorStringValidation = component?.errorStringValidation(context)
        if (StringUtils.isNotEmpty(errorStringValidation)) {
            offerComponent?.isError = true
            tvPayRateError?.visibility = View.VISIBLE
            tvPayRateError?.text = errorStringValidation
            rlPayRateNumber?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_editext_error)
            spinnerPayRateType?.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_spinner_error
            )
        } else {
            offerComponent?.isError = false
            tvPayRateError?.visibility = View.GONE
            rlPayRateNumber?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_border_normal)
            spinnerPayRateType?.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_spinner
            )
        }

    }

    /**
     * After any edit, this component's value has been reassigned to hasMapValue and its isChange
     * and isError flags updated.
     */
    fun getComponentValue(): OfferComponent? {
        return offerComponent
    }
}
