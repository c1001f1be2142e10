/*
 * Shows one date field of an offer form, an editable text box plus an icon that opens a date
 * picker, and keeps the bound OfferComponent's value in yyyy-MM-dd form. setComponentValue binds
 * the component, fills the box with its formatted value, applies view-only access and attaches a
 * fresh text watcher. It must run before the icon can show the picker, because the FragmentManager
 * arrives there. Typed text and picked dates both write back to the component, then errorDateTime
 * checks the value against the component's validation type, sets isError and swaps the error text
 * and border. Typed edits also report the component through the listener's onSave.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import java.util.Calendar

import org.apache.commons.lang.StringUtils

class DateView : LinearLayout {

    private var imgDateIcon: ImageView? = null
    private var tvDateTitle: TextView? = null
    private var llDateContent: LinearLayout? = null
    private var tvDateError: TextView? = null
    private var edtDateValue: EditText? = null
    private var dateValueOrigin = ""
    /**
     * Value captured at binding; a picked date is compared against it to set isChange.
     */
    private var originValue: Any? = null
    private var offerComponent: OfferComponent? = null
    /**
     * While true, binding does not validate, so a freshly loaded form shows no errors;
     * setFirstLoad changes it.
     */
    private var isFirstLoad = true
    private var stageId: Long = 0
    private var preferences: AppPreferences? = null
    private var offerComponentListener: OfferComponentListener? = null
    private var fragmentManager: FragmentManager? = null
    private var firstLoadPicker = true
    /**
     * The watcher currently attached to edtDateValue, kept so the next binding can detach it.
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

    /**
     * Called by every constructor; inflates the layout into this view and wires the icon's click
     * handler.
     */
    internal fun init(context: Context) {
        inflate(context, R.layout.item_offer_date, this)
        imgDateIcon = findViewById(R.id.imgDateIcon)
        tvDateTitle = findViewById(R.id.tvDateTitle)
        llDateContent = findViewById(R.id.llDateContent)
        edtDateValue = findViewById(R.id.edtDateValue)
        tvDateError = findViewById(R.id.tvDateError)

        imgDateIcon?.setOnClickListener {
            //open date picker
            val calendar = Calendar.getInstance()
            // The picker opens on the stored date when it parses, else on the current date from
            // Calendar.getInstance.
            val date = DateParser.convertStringToDateTabHire(offerComponent?.value?.toString())
            if (date != null) {
                calendar.time = date
            }
            // Falls back to -1 when there is no component or no validation set.
            val validation: Int = offerComponent?.validation ?: -1
            val datePicker = DatePickerFragment.newInstance(
                    validation,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), DateParser.isToday(calendar.time)
            )
            datePicker.setDatePickerListener(object : DatePickerFragment.DatePickerListener {
                override fun onDateChange(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // The picker's month is zero-based as in Calendar, so monthOfYear 0 is written
                    // as month 1 of the yyyy-MM-dd string.
                    val strYear = "$year-${NumberUtil.addZeroTONumberString(monthOfYear + 1)}-${NumberUtil.addZeroTONumberString(dayOfMonth)}"
                    if (validation == AppParams.ValidationType.FUTURE_DATE.value && validation == AppParams.ValidationType.PAST_DATE.value &&
                            DateParser.isToday(DateParser.convertStringToDateTabHire(strYear)))
                    {
                        firstLoadPicker = false
                        return
                    }
                    offerComponent?.value = strYear
                    // isChange compares the new value with originValue captured in
                    // setComponentValue.
                    offerComponent?.isChange = offerComponent?.isChange(context, originValue)  == true
                    // Setting the text below also runs the text watcher, if one is attached.
                    val date: String = DateParser.convertStringToStringForm(context, offerComponent?.value?.toString().orEmpty())
                    edtDateValue?.setText(date)
                    // Places the cursor after the last character.
                    edtDateValue?.setSelection(edtDateValue?.length() ?: 0)
                    errorDateTime()
                }
            })
            // Without a FragmentManager from setComponentValue the click shows nothing.
            fragmentManager?.let {
                datePicker.show(it, datePicker.tag)
            }
        }
    }

    /**
     * Validates the stored value, not the box text: an unparseable value gives the required-field
     * error; with FUTURE_DATE a date before now fails unless it is today, so today passes; with
     * PAST_DATE a date after now fails, and so does today. Any other type clears the error.
     * isError ends true exactly when an error is shown.
     */
    private fun errorDateTime() {
        val strDate: String = offerComponent?.value?.toString().orEmpty()
        val calendar = Calendar.getInstance()
        var validation = false
        val date = DateParser.convertStringToDateTabHire(strDate)
        val typeValid: Int = offerComponent?.validation ?: -1
        if (date == null) {
            validation = true
            tvDateError?.visibility = View.VISIBLE
            tvDateError?.text = ActivityUtil.getString(context, R.string.this_field_is_required)
            llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_line_error)
        } else if (typeValid == AppParams.ValidationType.FUTURE_DATE.value) {
            if (calendar.time.after(date) && !DateParser.isToday(date)) {
                validation = true
                tvDateError?.visibility = View.VISIBLE
                tvDateError?.text = ActivityUtil.getString(context, R.string.please_enter_a_valid_date_in_the_future_mm_dd_yy)
                llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_line_error)
            }
        } else if (typeValid == AppParams.ValidationType.PAST_DATE.value) {
            if (calendar.time.before(date) || DateParser.isToday(date)) {
                validation = true
                tvDateError?.visibility = View.VISIBLE
                tvDateError?.text = ActivityUtil.getString(context, R.string.please_enter_a_valid_date_in_the_past_mm_dd_yy)
                llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_line_error)
            }
        } else {
            tvDateError?.visibility = View.GONE
            llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        }

        // Also clears the error when a FUTURE_DATE or PAST_DATE check passes, since those branches
        // only ever set the error.
        if (!validation) {
            tvDateError?.visibility = View.GONE
            llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        }
        // Callers reading getComponentValue see the error state through this flag.
        offerComponent?.isError = validation
    }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    /**
     * Binds a component and must run before the icon click works; it can run again on the same
     * view, replacing the earlier binding and watcher.
     */
    fun setComponentValue(componentType: OfferComponent?, offer: Any?, journeyStageId: Long, preferences: AppPreferences?, fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
        offerComponent = componentType
        // Kept as the baseline for isChange.
        originValue = offerComponent?.value
        dateValueOrigin = offerComponent?.value?.toString().orEmpty()

        tvDateTitle?.text = offerComponent?.label.orEmpty()
        edtDateValue?.hint = offerComponent?.hintText(context)
        // This text is set while no TextWatcher is attached, so filling in the initial value
        // neither saves nor validates.
        textWatcher?.let { edtDateValue?.removeTextChangedListener(it) }
        if (StringUtils.isNotEmpty(offerComponent?.value?.toString().orEmpty())) {
            edtDateValue?.let {
                val formatValue: String = DateParser.convertStringToStringForm(context, offerComponent?.value?.toString().orEmpty())
                edtDateValue?.setText(formatValue)
            }
        }

        edtDateValue?.setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
        stageId = journeyStageId
        this.preferences = preferences
        // With view-only access for this journey stage, the content area is passed to
        // ViewUtil.disableAllView.
        if (PermissionUtil.getJourneyStageAccessLevel(this.preferences, stageId) == AppParams.AccessLevel.VIEW.value) {
            ViewUtil.disableAllView(llDateContent)
        }

        // On later bindings the bound value is validated at once, so errors reappear after a
        // reload.
        if (!isFirstLoad) {
            errorDateTime()
        }
        // The watcher of an earlier call was removed above, so every edit runs only this one.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // store the typed date in API format, or clear it when the input is not a valid date
                if (DateParser.isValid(editable?.toString())) {
                    val date = DateParser.parse(editable?.toString().orEmpty(), "MM/dd/yyyy", false, null)
                    val strDate = DateParser.format(date, "yyyy-MM-dd", false, null)
                    offerComponent?.value = strDate
                } else {
                    offerComponent?.value = ""
                }

                // Empty text and valid text go through errorDateTime; invalid non-empty text gets
                // the format error here directly, since errorDateTime would only see the cleared
                // value.
                if (StringUtils.isEmpty(editable?.toString())) {
                    errorDateTime()
                } else {
                    if (!DateParser.isValid(editable?.toString())) {
                        offerComponent?.isError = true
                        tvDateError?.visibility = View.VISIBLE
                        tvDateError?.text = ActivityUtil.getString(context, R.string.enter_a_valid_date_mm_dd_yy)
                        llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_line_error)
                    } else {
                        errorDateTime()
                    }
                }
                // Runs after every text change, valid or not, with the component passed to this
                // binding.
                offerComponentListener?.onSave(componentType)
            }
        }
        textWatcher = watcher
        edtDateValue?.addTextChangedListener(watcher)
    }

    /**
     * Returns the bound component, whose value and isError reflect the latest edit or pick.
     */
    fun getComponentValue(): OfferComponent? {
        return offerComponent
    }

    fun setOfferComponentListener(offerComponentListener: OfferComponentListener?) {
        this.offerComponentListener = offerComponentListener
    }
}
