/*
 * A date form field: the icon opens a DatePickerFragment, the text box accepts typed input, and
 * the chosen date is stored on the bound Item's answerText as yyyy-MM-dd. setComponentValue binds
 * the Item and attaches a TextWatcher. Picker choices and typed text both run validation, which
 * shows or hides the error text, switches the border drawable and sets form.isError. Only typed
 * changes reach the FormSectionListener, together with the error delta from getChangeIndex.
 * setFirstLoad has to be called before setComponentValue for it to affect the initial validation.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.fragment.offer.DatePickerFragment
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.Util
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import org.apache.commons.lang.StringUtils

class DateView : BaseFormFiled {

    private var dateValueOrigin = ""
    private var form: Item? = null
    private var formSectionListener: FormSectionListener? = null
    private var preferences: AppPreferences? = null
    private var tvDateTitle: TextView? = null
    private var edtDateValue: EditText? = null
    private var llDateContent: LinearLayout? = null
    private var tvDateError: TextView? = null
    private var imgDateIcon: ImageView? = null
    private var fragmentManager: FragmentManager? = null
    private var isFirstLoad = true
    private var stageId: Long = 0
    private var tvDateViewBy: TextView? = null
    private var firstLoadPicker: Boolean = true
    /**
     * Holds the watcher added by the last setComponentValue so the next bind can remove it;
     * otherwise every rebind would stack another watcher, and each one would call onSave.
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
     * Inflates the layout and wires the views; super.init runs last and applies the
     * match-parent/wrap-content layout params.
     */
    override fun init(context: Context) {
        inflate(context, R.layout.item_date_view, this)

        imgDateIcon = findViewById(R.id.imgDateIcon)
        ActivityUtil.fillColorImageView(context, imgDateIcon, R.color.colorMenuLike)

        tvDateTitle = findViewById(R.id.tvDateTitle)
        llDateContent = findViewById(R.id.llDateContent)
        edtDateValue = findViewById(R.id.edtDateValue)
        tvDateError = findViewById(R.id.tvDateError)

        tvDateViewBy = findViewById(R.id.tvDateViewBy)

        // The cast throws a ClassCastException if the view is created with a context that is not a
        // FragmentActivity.
        fragmentManager = (context as FragmentActivity).supportFragmentManager

        imgDateIcon?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The picker opens on the saved answer's date, or on the current date if the
                // answer is missing or does not parse.
                val calendar = Calendar.getInstance()
                val savedDay = DateParser.convertStringToDateTabHire(form?.answerText?.toString())
                if (savedDay != null) {
                    calendar.time = savedDay
                }

                // Falls back to -1 when there is no form or no validation, so the picker and the
                // callback below receive a plain integer.
                val validation = form?.validation ?: -1
                val year = calendar.get(Calendar.YEAR)
                val monthOfYear = calendar.get(Calendar.MONTH)
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                val datePickerFragment: DatePickerFragment =
                    DatePickerFragment.newInstance(
                        validation, year, monthOfYear,
                        dayOfMonth, DateParser.isToday(calendar.time)
                    )
                datePickerFragment.setDatePickerListener(object : DatePickerFragment.DatePickerListener {
                    override fun onDateChange(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        // Calendar months are zero-based, so monthOfYear 0 is written as month 1;
                        // the parts are joined in year-month-day order, which is the stored
                        // format.
                        val dateStringFull =
                            year.toString() + "-" + NumberUtil.addZeroTONumberString(monthOfYear + 1) + "-" + NumberUtil.addZeroTONumberString(
                                dayOfMonth
                            )
                        // Under future or past validation, picking the current date is ignored:
                        // the answer stays as it was and no validation runs.
                        if ((validation == AppParams.ValidationType.FUTURE_DATE.value || validation == AppParams.ValidationType.PAST_DATE.value) &&
                            DateParser.isToday(DateParser.convertStringToDateTabHire(dateStringFull))
                        ) {
                            firstLoadPicker = false
                            return
                        }
                        form?.answerText = dateStringFull
                        val dateString: String? = DateParser.convertDateStringToDateStringWithOtherPattern(
                            form?.answerText.toString()
                        )
                        // The text box shows a converted form of the stored value; if a watcher is
                        // attached, this setText fires it, and the watcher parses the text again
                        // and reports onSave.
                        edtDateValue?.setText(dateString)
                        if (edtDateValue != null) {
                            edtDateValue?.setSelection(edtDateValue?.length() ?: 0)
                        }

                        errorDateTime()
                        edtDateValue?.clearFocus()
                    }
                })
                // The picker is shown only when a fragment manager was obtained in init.
                fragmentManager?.let {
                    datePickerFragment.show(
                        it,
                        datePickerFragment.tag
                    )
                }
            }
        })
        super.init(context)
    }

    /**
     * Validates the stored answer and updates the error UI. A required field whose answer does not
     * parse gets the required message. FUTURE_DATE flags dates before the current moment, and
     * PAST_DATE flags dates after it as well as today's date. An empty or unparsable answer on an
     * optional field is never flagged.
     */
    fun errorDateTime() {
        val dateCurrent = form?.answerText?.toString() ?: ""
        val calendar = Calendar.getInstance()
        val dateTime = DateParser.convertStringToDateTabHire(dateCurrent)
        val validation = form?.validation ?: -1

        var isError = false
        var errorMessage = R.string.this_field_is_required
        // Because of the else-if chain, the required check wins over future/past validation, and
        // those checks only run when it does not fire.
        if (dateTime == null && form != null && form!!.isRequired()) {
            isError = true
        } else if (validation == AppParams.ValidationType.FUTURE_DATE.value) {
            // An empty optional date has nothing to compare against
            if (dateTime != null && calendar.time.after(dateTime)) {
                isError = true
                errorMessage = R.string.please_enter_a_valid_date_in_the_future_mm_dd_yy
            }
        } else if (validation == AppParams.ValidationType.PAST_DATE.value) {
            if (dateTime != null && (calendar.time.before(dateTime) || DateParser.isToday(dateTime))) {
                isError = true
                errorMessage = R.string.please_enter_a_valid_date_in_the_past_mm_dd_yy
            }
        }
        if (isError) {
            tvDateError?.visibility = View.VISIBLE
            tvDateError?.text = ActivityUtil.getString(context, errorMessage)
            llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_line_error)
        } else {
            tvDateError?.visibility = View.GONE
            llDateContent?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_normal)
        }
        // The watcher reads this flag afterwards to combine the date-range error with its own
        // format error.
        form?.isError = isError
    }

    /**
     * isFirstLoad is only read in setComponentValue, so changing it later has no effect until the
     * next bind.
     */
    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    override fun getComponentValue(): Item? {
        return form
    }

    /**
     * Binds the Item, fills the title, text and "seen by" label, and applies view-only access. The
     * new watcher is attached only after the initial setText, so loading a value does not trigger
     * a save.
     */
    override fun setComponentValue(formItem: Item?) {
        val appPreferences = AppPreferences.getInstance(context)

        form = formItem
        if (formItem != null && formItem.isSensitiveFlag()) {
            Util.checkNullSetText(tvDateViewBy, formItem.textSeenSensitive(context))
        } else {
            tvDateViewBy?.visibility = View.GONE
        }

        val dateCurrent = formItem?.answerText?.toString() ?: ""
        dateValueOrigin = dateCurrent
        tvDateTitle?.text = formItem?.name ?: ""
        edtDateValue?.hint = ""
        // The old watcher is removed before the text is set; otherwise the previous binding would
        // react to the new item's text.
        textWatcher?.let { edtDateValue?.removeTextChangedListener(it) }
        if (StringUtils.isNotEmpty(formItem?.answerText?.toString() ?: "")) {
            edtDateValue?.setText(DateParser.convertDateStringToDateStringWithOtherPattern(formItem?.answerText.toString()))
        }
        edtDateValue?.setHintTextColor(
            ImageUtil.getColor(
                context, R.color.colorNoChat
            )
        )
        preferences = appPreferences
        // When the access level for stageId equals the VIEW value, every control inside
        // llDateContent is disabled.
        if (PermissionUtil.getJourneyStageAccessLevel(appPreferences, stageId) == AppParams.AccessLevel.VIEW.value) {
            ViewUtil.disableAllView(llDateContent)
        }
        // Validation is held back while isFirstLoad is true, so a freshly loaded form does not open
        // already marked in error.
        if (!isFirstLoad) {
            errorDateTime()
        }
        edtDateValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val dateInput = s?.toString() ?: ""

                val isValid: Boolean = DateParser.isValid(dateInput)
                // Valid typed input is parsed as MM/dd/yyyy and stored as yyyy-MM-dd, which is the
                // same format the picker writes.
                if (isValid) {
                    val date =
                        DateParser.parse(dateInput, "MM/dd/yyyy", false, null)
                    form?.answerText =
                        DateParser.format(
                            date,
                            "yyyy-MM-dd", false, null
                        )
                } else if (!dateInput.isEmpty() || formItem == null || formItem.isRequired()) {
                    form?.let { it.answerText = it.originAnswer }
                } else {
                    form?.answerText = ""
                }
                //Check change
                formItem?.let { formItem.isChange = it.isChange(it.originAnswer?.toString()) }

                // Empty required input and invalid non-empty input are errors; any other input is
                // not an error here and is passed on to errorDateTime for the range checks. For
                // example, empty optional input gives false, and malformed text gives true.
                val isError: Boolean = if (isValid || dateInput.isEmpty()) {
                    dateInput.isEmpty() && (formItem?.isRequired() ?: false)
                } else {
                    true
                }

                if (isError) {
                    tvDateError?.visibility = View.VISIBLE
                    llDateContent?.background =
                        ImageUtil.getDrawable(context, R.drawable.bg_border_line_error)
                    // The message tells apart malformed text from a missing required value.
                    tvDateError?.text =
                        if (!isValid && dateInput.isNotEmpty()) ActivityUtil.getString(
                            context,
                            R.string.enter_a_valid_date_mm_dd_yy
                        ) else ActivityUtil.getString(
                            context,
                            R.string.this_field_is_required
                        )
                } else {
                    errorDateTime()
                }
                // Format and range errors are combined before getChangeIndex, so the listener
                // receives 1 or -1 only when the overall error state flips, and 0 otherwise.
                formSectionListener?.onSave(form, getChangeIndex(isError || (form?.isError ?: false)))
            }
        }.also { textWatcher = it })
    }

    override fun setFormSectionListener(formSectionListener: FormSectionListener?) {
        this.formSectionListener = formSectionListener
    }
}
