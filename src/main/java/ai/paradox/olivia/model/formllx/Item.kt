/*
 * Holds one form item that Gson reads from JSON, together with client-only flags that control how
 * the item is drawn and checked. The kind checks (isTax, isI9, isDate and the rest) read itemType,
 * taskType and validation. typeSection turns those into a section ordinal for the list, and
 * placeHolder, backgroundView and backgroundDateView then fill or style the views for that
 * section. The validation helpers read answerText as plain text, a dash-separated date, or a
 * first/middle/last JSON object, and return messages from string resources. Parcelling copies only
 * the JSON-mapped fields, and equals plus DIFF_CALLBACK let a list diff match items by id when
 * both have one.
 */
package ai.paradox.olivia.model.formllx

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vicmikhailau.maskededittext.MaskedEditText

import java.io.Serializable
import java.util.Date
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

/**
 * Implements both Serializable and Parcelable. The parcel path writes only the fields listed in
 * writeToParcel, so the client flags come back at their defaults after a parcel round trip.
 */
class Item(): Serializable, Parcelable, Cloneable {
    /**
     * Client-side state with no JSON mapping. Every flag from here to isHide except count takes
     * part in equalsWithoutID. isHeader, requiredAfterChange, isCurrentWork, isAddMore,
     * numberHistory and isHide also feed hashCode.
     */
    var isCurrentWork: Boolean = false
    var isEditing: Boolean = false
    var count: Int = 1
    var requiredAfterChange: Boolean = true
    var isHeader: Boolean = false
    var numberHistory: Int = 0
    /**
     * Defaults to true, so typeSection falls back to ADD_MORE instead of -1 unless this is
     * cleared.
     */
    var isAddMore: Boolean = true
    /**
     * When true, typeSection returns CHECK_AGREE before any other rule is tried.
     */
    var isCheckBox: Boolean = false
    var isHide: Boolean = false
    /**
     * A non-empty value marks the item active in isActiveDoc. For tax items it also counts as
     * answered in isEmptyAnswer.
     */
    @SerializedName("viewed_document_time")
    @Expose
    var viewedDocumentTime: String? = null

    /**
     * Has no SerializedName or Expose and is not parcelled. isI9, isWOTC, isBackGround,
     * isExperience, isDiversityQuestion and isTaxWithHolding all compare against it.
     */
    var taskType: Int = 0
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Long? = null

    /**
     * Nullable. The kind checks compare it with ==, so a null itemType matches no kind and
     * typeSection skips every itemType rule.
     */
    @SerializedName("item_type")
    @Expose
    var itemType: Int? = null
    @SerializedName("response_type")
    @Expose
    var responseType: Int? = null
    /**
     * Typed Any and read through Util.isTrue in backgroundView. After a parcel round trip it holds
     * a Boolean, or null if the written value was not one.
     */
    @SerializedName("required")
    @Expose
    var required: Any? = null
    /**
     * Selects the regex and message in validationField, the mask in placeHolder, and the email and
     * phone checks in backgroundView.
     */
    @SerializedName("validation")
    @Expose
    var validation: Int? = null
    @SerializedName("ats_source")
    @Expose
    var atsSource: Long? = null
    @SerializedName("ats_field")
    @Expose
    var atsField: String? = null
    /**
     * Read by uriI9 as JSON text for file_uri. Written to the parcel as a string, converting
     * non-strings through JsonUtil.toJson.
     */
    @SerializedName("body")
    @Expose
    var body: Any? = null

    @SerializedName("options")
    @Expose
    var options: Any? = null

    /**
     * Read through toString in three shapes: plain text, a dash-separated date such as 05-12-2020,
     * or a JSON object with first, middle and last keys.
     */
    @SerializedName("answer_text")
    @Expose
    var answerText: Any? = null

    @SerializedName("is_default")
    @Expose
    var isDefault: Any? = null

    @SerializedName("is_sensitive")
    @Expose
    var isSensitive: Any? = null

    @SerializedName("is_hidden")
    @Expose
    var isHidden: Any? = null

    @SerializedName("answer_updated")
    @Expose
    var answerUpdated: Any? = null

    @SerializedName("dc_required")
    @Expose
    var dcRequired: Any? = null

    var isShowRetrieveFormTax: Boolean = false
    var maxResponseAllow: Int = 0
    @SerializedName("attribute_keys")
    @Expose
    var attributeKeys: Any? = null

    var isI9Loading: Boolean = false
    /**
     * Object.clone gives a shallow copy, so the Any fields such as body, options and answerText
     * point to the same objects in the copy.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Tax items show no title, so this returns an empty string for them rather than null.
     */
    fun getNameValue(): String? {
        if (isTax()) {
            return ""
        }
        return name
    }

    /**
     * Picks the button label in priority order. A non-empty uri gives view. Otherwise a formAnswer
     * with at least one element gives Continue. A null formAnswer counts as size 0 and falls
     * through to get started.
     */
    fun textViewDoc(context: Context?
                    ,uri: String?, formAnswer: JsonArray?): String {
        if (StringUtils.isNotEmpty(uri)) {
            return ActivityUtil.getString(context, R.string.view)
        } else if (formAnswer?.size() ?: 0 > 0) {
            return ActivityUtil.getString(context, R.string.Continue)
        }
        return ActivityUtil.getString(context, R.string.get_started)
    }

    /**
     * True when any of three holds: the document has a viewed time, a non-tax item has a non-empty
     * answer, or an I9 or WOTC item belongs to a task that is complete. A null task only disables
     * the last case.
     */
    fun isActiveDoc(task: Task?): Boolean {
        return StringUtils.isNotEmpty(viewedDocumentTime) || (
                !isTax() && StringUtils.isNotEmpty(answerText?.toString())) ||
                ((isI9() || isWOTC()) && task != null && task.isComplete
                        )
    }

    /**
     * Case-insensitive substring test on name, so "start" anywhere in the name qualifies. A null
     * name gives false. isEndDate works the same way with "end".
     */
    fun isStartDate(): Boolean {
        return (name != null && name!!.contains("start", true))
    }

    fun isEndDate(): Boolean {
        return (name != null && name!!.contains("end", true))
    }

    fun getDate(): Date? {
        // A null answer gives an empty list. The indexing below only runs because invalidDate
        // returns true first for anything that does not split into three parts.
        val strSplit = if (answerText != null)
            answerText!!.toString().split("-") else ArrayList()
        val isInvalidDate = invalidDate()
        if (isInvalidDate) {
            return null
        }
        // The parts are joined back unchanged: 05-12-2020 splits into 05, 12 and 2020, rebuilds as
        // 05-12-2020, and goes to DateParser as that string.
        val strDate = strSplit[0] + "-" + strSplit[1] + "-" + strSplit[2]

        return DateParser.convertStringToDateTabHire(strDate)
    }

    /**
     * Returns all problems as one newline-joined message, or an empty string when the name is
     * fine. It starts from validationField's message, adds a line for each name part that fails
     * its regex, then adds required lines for a missing first or last name.
     */
    fun checkFullNameError(context: Context?): String {
        var errorFields = validationField(context)
        val json = JsonUtil.convertStringToJson(answerText?.toString())
        var valueFirst = ""
        var valueMiddle = ""
        var valueLast = ""
        if (json != null) {
            // A key whose value is not a primitive makes asString throw. The catch drops the error
            // and keeps whatever parts were already read, so later parts stay empty and may be
            // reported as required.
            try {
                if (json.has("first")) {
                    valueFirst = json["first"].asString
                }
                if (json.has("middle")) {
                    valueMiddle = json["middle"].asString
                }
                if (json.has("last")) {
                    valueLast = json["last"].asString
                }
            } catch (e: Exception) {
            }
        }
        // The middle name is optional, so only an empty first or last name, or an existing field
        // message, starts the item in error.
        var isError = StringUtils.isEmpty(valueFirst) ||
                StringUtils.isEmpty(valueLast) || StringUtils.isNotEmpty(errorFields)

        if (StringUtils.isNotEmpty(valueFirst)) {
            val isFirstName = Pattern.compile(AppParams.CommonRegexp.FIRST_NAME.value, Pattern.CASE_INSENSITIVE).matcher(valueFirst)
                    .matches()
            if (!isFirstName) {
                isError = true
                // Each part message is prefixed with a newline even when errorFields was empty, so
                // such a result begins with a line break.
                errorFields += "\n" + ActivityUtil.getString(context, R.string.first_name_is_invalid)
            }
        }

        if (StringUtils.isNotEmpty(valueMiddle)) {
            val isMiddleName = Pattern.compile(AppParams.CommonRegexp.SINGLE_LETTER.value, Pattern.CASE_INSENSITIVE).matcher(valueMiddle)
                    .matches()
            if (!isMiddleName) {
                isError = true
                errorFields += "\n" + ActivityUtil.getString(context, R.string.middle_initial_is_invalid)
            }
        }
        if (StringUtils.isNotEmpty(valueLast)) {
            val isLastName = Pattern.compile(AppParams.CommonRegexp.TEXT.value, Pattern.CASE_INSENSITIVE).matcher(valueLast)
                    .matches()
            if (!isLastName) {
                isError = true
                errorFields += "\n" + ActivityUtil.getString(context, R.string.last_name_is_invalid)
            }
        }
        if (isError) {
            // strPre separates the required lines from any messages already collected. It stays
            // empty when nothing was collected, so the text does not start with a blank line.
            var strPre = ""
            if (StringUtils.isNotEmpty(errorFields)) {
                strPre += "\n"
            }
            // With first and last both empty and no earlier message, the result is the first-name
            // required line, a newline, then the last-name required line. With only last empty,
            // just the last-name line is added.
            if (StringUtils.isEmpty(valueFirst) && StringUtils.isEmpty(valueLast)) {

                errorFields = errorFields + strPre + ActivityUtil.getString(context, R.string.first_name) + ActivityUtil.getString(context, R.string._is_required) + "\n" + ActivityUtil.getString(context,
                    R.string.last_name) + ActivityUtil.getString(context, R.string._is_required)
            } else if (StringUtils.isEmpty(valueFirst)) {
                errorFields = errorFields + strPre + ActivityUtil.getString(context, R.string.first_name) + ActivityUtil.getString(context, R.string._is_required)
            } else if (StringUtils.isEmpty(valueLast)) {
                errorFields = errorFields + strPre + ActivityUtil.getString(context, R.string.last_name) + ActivityUtil.getString(context, R.string._is_required)
            }
        }
        return errorFields
    }

    /**
     * For date items, every "00-00-00" substring is removed, so an answer of exactly 00-00-00
     * becomes an empty string. Other items return the raw text, and a null answer gives an empty
     * string.
     */
    fun clearAnswerDate(): String {
        return if (isDate()) {
            answerText?.toString()?.replace("00-00-00", "") ?: ""
        } else {
            answerText?.toString() ?: ""
        }
    }
    /**
     * An empty answer always counts as empty. A tax item also counts as empty when it has no
     * viewed time, or when its answer is the empty JSON array text "[]".
     */
    fun isEmptyAnswer(): Boolean {

        return StringUtils.isEmpty(answerText?.toString()) ||
            ((StringUtils.isEmpty(viewedDocumentTime) ||
                        "[]".equals(answerText?.toString(), true)) && isTax())
    }

    /**
     * Builds the display form of the answer from the same first, middle and last keys that
     * checkFullNameError reads, dropping parse errors the same way.
     */
    fun getFullName(): String {
        val json = JsonUtil.convertStringToJson(answerText?.toString())
        var valueFirst = ""
        var valueMiddle = ""
        var valueLast = ""
        if (json != null) {
            try {
                if (json.has("first")) {
                    valueFirst = json["first"].asString
                }
                if (json.has("middle")) {
                    valueMiddle = json["middle"].asString
                }
                if (json.has("last")) {
                    valueLast = json["last"].asString
                }
            } catch (e: Exception) {
            }
        }
        // Order is last, middle, first, joined by single spaces. {"first":"A","last":"C"} gives "C
        // A", with two spaces because the middle part is empty.
        if (StringUtils.isNotEmpty(valueFirst)) {
            return "$valueLast $valueMiddle $valueFirst"
        } else if (isDate() && invalidDate()) {
            return ""
        }

        return answerText?.toString() ?: ""

    }

    /**
     * Federal and state tax items share all tax handling: hidden title, document section, and the
     * separate empty-answer and required rules.
     */
    fun isTax(): Boolean {
        return itemType == AppParams.ItemType.FEDERAL_TAX.value || itemType == AppParams.ItemType.STATE_TAX.value
    }

    fun isTaxWithHolding(): Boolean {
        return taskType == AppParams.TaskType.TAX_WITHHOLDING.value
    }

    /**
     * Returns an empty string when the answer passes or has no rule. Otherwise it returns the
     * message for this item's validation type. An empty answer is never checked here, because
     * required-ness is handled by backgroundView.
     */
    fun validationField(context: Context?): String {
        var message = ""
        var validationType = ""
        if (StringUtils.isNotEmpty(answerText?.toString())) {
            if (validation == AppParams.ValidationType.SINGLE_LETTER.value) {
                validationType = AppParams.CommonRegexp.SINGLE_LETTER.value
                message = ActivityUtil.getString(context, R.string.enter_only_one_letter)
            } else if (validation == AppParams.ValidationType.NUMBER.value) {
                validationType = AppParams.CommonRegexp.NUMBER.value
                message = ActivityUtil.getString(context, R.string.enter_a_valid_number)
            } else if (validation == AppParams.ValidationType.PHONE_NUMBER.value) {
                validationType = AppParams.CommonRegexp.PHONE_NUMBER.value
                message = ActivityUtil.getString(context, R.string.enter_valid_phone_number)
            } else if (validation == AppParams.ValidationType.EMAIL.value) {
                // Email is checked with Util.isEmailValid instead of a regex. A failure returns at
                // once, and a pass leaves validationType empty, so the method ends with an empty
                // string.
                if (!Util.isEmailValid(answerText?.toString() ?: "")) {
                    return ActivityUtil.getString(context, R.string.enter_a_valid_email_address)
                }
            } else if (validation == AppParams.ValidationType.ZIP_CODE.value) {
                validationType = AppParams.CommonRegexp.ZIP_CODE.value
                message = ActivityUtil.getString(context, R.string.enter_a_valid_zip_code)
            } else if (validation == AppParams.ValidationType.STATE.value) {
                validationType = AppParams.CommonRegexp.STATE.value
                message = ActivityUtil.getString(context, R.string.please_provide_a_valid_state_name_or_abbreviation)

            } else if (validation == AppParams.ValidationType.CITY.value) {
                // CITY and TEXT share the TEXT regex and the same message.
                validationType = AppParams.CommonRegexp.TEXT.value
                message = ActivityUtil.getString(context, R.string.please_only_use_letters_spaces_dashes_and_apostrophes)
            } else if (validation == AppParams.ValidationType.STREET.value) {
                validationType = AppParams.CommonRegexp.FORM_STREET_ADDRESS.value
                message = ActivityUtil.getString(context, R.string.enter_a_valid_street_address)
            } else if (validation == AppParams.ValidationType.SSN.value) {
                validationType = AppParams.CommonRegexp.SSN.value
                message = ActivityUtil.getString(context, R.string.enter_a_valid_ssn)
            } else if (validation == AppParams.ValidationType.TEXT.value) {
                validationType = AppParams.CommonRegexp.TEXT.value
                message = ActivityUtil.getString(context, R.string.please_only_use_letters_spaces_dashes_and_apostrophes)
            }

            // An unlisted validation value, or a null one, leaves validationType empty and the
            // answer is accepted.
            if (StringUtils.isNotEmpty(validationType)) {
                val pattern = Pattern.compile(validationType,
                    Pattern.CASE_INSENSITIVE)
                // matches requires the whole answer to fit the pattern, not just a part of it, and
                // case is ignored.
                if (pattern.matcher(answerText?.toString() ?: "").matches()) {
                    if (validation == AppParams.ValidationType.EMAIL.value) {
                        return message
                    }
                    return ""
                }
            } else {
                return ""
            }
            // Reached only when a pattern was chosen and the answer did not match it.
            return message
        }
        return ""
    }

    // A date is valid only when it has three dash-separated parts and none of them is zero.
    fun invalidDate(): Boolean {
        var isInvalidDate = true
        val strSplit = if (answerText != null)
            answerText!!.toString().split("-") else ArrayList()

        // For example, 05-12-2020 has three non-zero parts and is valid. 05-12 has two parts and
        // stays invalid. 00-12-2020 is invalid because its first part converts to 0.
        if (strSplit.size == 3) {
            isInvalidDate = false
            for (str in strSplit) {
                if (NumberUtil.convertLongSafe(str) == 0L) {
                    isInvalidDate = true
                    break
                }
            }
        }
        return isInvalidDate
    }

    /**
     * Styles the date row and its three spinners and sets the warning text. isPreview skips every
     * background change but still shows or hides the warning. A non-null resID is used as the row
     * background and switches the spinners to the blue style.
     */
    fun backgroundDateView(context: Context?, view: View?, spinnerMonth: View?, spinnerDay: View?,
                           spinnerYear: View?, tvRequire: TextView?, errorText: String?,
                           resID: Drawable?, isPreview: Boolean) {
        val bgSpinner = if (resID != null) R.drawable.bg_spinner_blue else R.drawable.bg_spinner
        // The warning icon is applied on every call, before the text and visibility are decided.
        Util.setVectorForPreLollipopTextView(tvRequire, R.drawable.ic_warning_red, context, AppParams.Direction.LEFT.ordinal, 10, true)
        // Experience items show an error only when errorText is given. Other items also show one
        // when the answer fails invalidDate, using the generic required message if errorText is
        // empty.
        if (isExperience()) {
            if (StringUtils.isNotEmpty(errorText)) {
                tvRequire?.text = if (StringUtils.isNotEmpty(errorText)) errorText
                else ActivityUtil.getString(context, R.string.this_field_is_required)
                tvRequire?.visibility = View.VISIBLE
                if (!isPreview) {
                    view?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                    spinnerMonth?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    spinnerDay?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    spinnerYear?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                }

            } else {
                tvRequire?.visibility = View.GONE
                if (!isPreview) {
                    view?.background = resID
                    spinnerMonth?.background = ImageUtil.getDrawable(context, bgSpinner)
                    spinnerDay?.background = ImageUtil.getDrawable(context, bgSpinner)
                    spinnerYear?.background = ImageUtil.getDrawable(context, bgSpinner)
                }
            }

        } else {
            if (invalidDate() || StringUtils.isNotEmpty(errorText)) {
                tvRequire?.text = if (StringUtils.isNotEmpty(errorText)) errorText
                else ActivityUtil.getString(context, R.string.this_field_is_required)
                tvRequire?.visibility = View.VISIBLE
                if (!isPreview) {
                    view?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                    spinnerMonth?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    spinnerDay?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    spinnerYear?.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                }
            } else {
                tvRequire?.visibility = View.GONE
                if (!isPreview) {
                    view?.background = resID
                    spinnerMonth?.background = ImageUtil.getDrawable(context, bgSpinner)
                    spinnerDay?.background = ImageUtil.getDrawable(context, bgSpinner)
                    spinnerYear?.background = ImageUtil.getDrawable(context, bgSpinner)
                }
            }
        }

    }

    /**
     * Styles a single-input row. The view is enabled first, then one of three paths runs: I9 and
     * WOTC items, required or validated items, and everything else. childView gets an error or
     * normal background only when it is an EditText or a Spinner.
     */
    fun backgroundView(context: Context?, view: View?, childView: View?,
                       tvRequire: TextView?, resID: Drawable?, isPreview: Boolean, task: Task?) {

        val bgSpinner = if (resID != null) R.drawable.bg_spinner_blue else R.drawable.bg_spinner
        val borderNormal = if (resID != null) R.drawable.bg_border_blue else R.drawable.bg_border_normal
        // Computed up front, so a field-level message also sends an item that is not required into
        // the second path.
        var validation = validationField(context)
        ViewUtil.enDisable(view, true)
        if (isI9() || isWOTC()
        ) {
            // For an I9 item whose task is not yet complete, the task's own error replaces the
            // field message. WOTC items keep the field message.
            if (task != null && !task.isComplete && isI9()) {
                validation = task.showError(context)
            }
            if (StringUtils.isNotEmpty(validation)) {
                // Disables the row when the task reports an error. A null task leaves it enabled.
                ViewUtil.enDisable(view, !Util.isTrue(task?.error))
                tvRequire?.text = validation
                tvRequire?.visibility = View.VISIBLE
                if (!isPreview) {
                    view?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                    if (childView is EditText) {
                        childView.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                    } else if (childView is Spinner) {
                        childView.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    }
                }
            } else {
                tvRequire?.visibility = View.GONE
                if (!isPreview) {
                    view?.background = resID
                    if (childView is EditText) {
                        // Focus is cleared and then requested again only when a highlight drawable
                        // is given, so that row is the only one that gets focus.
                        childView.clearFocus()
                        if (resID != null) {
                            childView.requestFocus()
                        }
                        childView.background = ImageUtil.getDrawable(context, borderNormal)
                    } else if (childView is Spinner) {
                        childView.background = ImageUtil.getDrawable(context, bgSpinner)
                    }
                }
            }
        } else if (Util.isTrue(required) || StringUtils.isNotEmpty(validation)) {
            // The missing-answer message wins over a validation message. Tax items get the
            // required-task wording.
            if (isEmptyAnswer()) {
                tvRequire?.text = ActivityUtil.getString(context,
                    if (isTax()) R.string.this_is_a_required_task else R.string.this_field_is_required)
                tvRequire?.visibility = View.VISIBLE
                if (!isPreview) {
                    view?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                    if (childView is EditText) {
                        childView.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                    } else if (childView is Spinner) {
                        childView.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    }
                }
            } else if (StringUtils.isNotEmpty(validation)) {
                tvRequire?.text = validation
                tvRequire?.visibility = View.VISIBLE
                if (!isPreview) {
                    view?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                    if (childView is EditText) {
                        childView.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                    } else if (childView is Spinner) {
                        childView.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                    }
                }
            } else {
                // The message text is set before validity is known, but it is only made visible
                // when the check fails. The flag covers both email and phone failures.
                val isInvalidEmail = if (isEmail()) {
                    val invalid = !NumberUtil.isValidMail(answerText?.toString() ?: "")
                    tvRequire?.text = ActivityUtil.getString(context, R.string.enter_a_valid_email_address)
                    invalid
                } else if (isPhoneNumber()) {
                    val invalid = !NumberUtil.isValidPhone(answerText?.toString() ?: "")
                    tvRequire?.text = ActivityUtil.getString(context, R.string.phone_number_is_invalid)
                    invalid
                } else {
                    false
                }

                if (
                    isInvalidEmail
                ) {
                    tvRequire?.visibility = View.VISIBLE
                    if (!isPreview) {
                        view?.background = ImageUtil.getDrawable(context, R.drawable.bg_error_radius)
                        if (childView is EditText) {
                            childView.background = ImageUtil.getDrawable(context, R.drawable.bg_editext_error)
                        } else if (childView is Spinner) {
                            childView.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)
                        }
                    }
                } else {
                    tvRequire?.visibility = View.GONE
                    if (!isPreview) {
                        view?.background = resID
                        if (childView is EditText) {
                            childView.background = ImageUtil.getDrawable(context, borderNormal)
                        } else if (childView is Spinner) {
                            childView.background = ImageUtil.getDrawable(context, bgSpinner)
                        }
                    }
                }
            }

        } else {
            // Neither required nor failing validation, so the row is always shown in its normal
            // state.
            tvRequire?.visibility = View.GONE
            if (!isPreview) {
                view?.background = resID
                if (childView is EditText) {
                    childView.clearFocus()
                    if (resID != null) {
                        childView.requestFocus()
                    }
                    childView.background = ImageUtil.getDrawable(context, borderNormal)
                } else if (childView is Spinner) {
                    childView.background = ImageUtil.getDrawable(context, bgSpinner)
                }
            }
        }

        // The icon is applied again after the text changes, on every path.
        Util.setVectorForPreLollipopTextView(tvRequire, R.drawable.ic_warning_red, context, AppParams.Direction.LEFT.ordinal, 10, true)

    }

    /**
     * Returns file_uri from the JSON body, or an empty string if the body does not parse, the key
     * is missing, or the value is not a primitive.
     */
    fun uriI9(): String {
        var fileID = ""
        var uriI9 = ""
        val json = JsonUtil.convertStringToJson(body)
        if (json != null) {
            try {
                if (json.has("file_uri")) {
                    uriI9 = json["file_uri"].asString
                }
                if (json.has("file_name")) {
                    fileID = json["file_name"].asString
                }
            } catch (e: Exception) {
            }
        }

        return uriI9

    }

    fun isI9(): Boolean {
        return taskType == AppParams.TaskType.I9.value
    }

    fun isWOTC(): Boolean {
        return taskType == AppParams.TaskType.WOTC.value
    }

    fun isBackGround(): Boolean {
        return taskType == AppParams.TaskType.BACKGROUND.value
    }

    fun isExperience(): Boolean {
        return taskType == AppParams.TaskType.EXPERIENCE.value
    }
    /**
     * The explicit null check is redundant with ==, and behaves the same for a null itemType.
     */
    fun isDate(): Boolean {
        return (itemType != null && itemType == AppParams.ItemType.DATE.value)
    }

    fun isDocument(): Boolean {
        return (itemType != null && itemType == AppParams.ItemType.DOCUMENT.value)
    }

    private fun isEmail(): Boolean {
        return (validation != null && validation == AppParams.ValidationType.EMAIL.value)
    }

    private fun isPhoneNumber(): Boolean {
        return (validation != null && validation == AppParams.ValidationType.PHONE_NUMBER.value)
    }
    fun isDiversityQuestion(): Boolean {
        return taskType == AppParams.TaskType.DIVERSITY_QUESTION.value
    }
    /**
     * Shows either the masked or the plain EditText and fills it with the current answer.
     * useMaskEditText decides which one, and the when below has a branch for each of the five
     * validation types that make it true.
     */
    fun placeHolder(context: Context?, editText: MaskedEditText?, editTextNoMask: EditText?) {

        val isMask = useMaskEditText()
        if (isMask) {
            editTextNoMask?.visibility = View.GONE
            editText?.visibility = View.VISIBLE
            val text = answerText?.toString() ?: ""
            when (validation) {
                AppParams.ValidationType.ABA_ROUTING_NUMBER.value -> {
                    editText?.hint = "000000000"
                    // In each mask, # marks one digit slot and every other character is inserted
                    // literally. The hint shows the same layout.
                    editText?.setMask("#########")
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    editText?.setText(text)
                }
                AppParams.ValidationType.SSN.value -> {
                    editText?.hint = "___-__-____"
                    editText?.setMask("###-##-####")
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    editText?.setText(text)
                }
                AppParams.ValidationType.DATE.value, AppParams.ValidationType.FUTURE_DATE.value, AppParams.ValidationType.PAST_DATE.value -> {
                    editText?.hint = "mm/dd/yyyy"
                    editText?.setMask("##/##/####")
                    editText?.inputType = InputType.TYPE_CLASS_NUMBER
                    editText?.setText(text)
                }
            }

        } else {
            // Unmasked fields get a generic hint and the raw answer, with no input-type change.
            editTextNoMask?.visibility = View.VISIBLE
            editText?.visibility = View.GONE

            editTextNoMask?.hint = ActivityUtil.getString(context, R.string.your_answer)
            editTextNoMask?.setText(answerText?.toString() ?: "")
        }
    }

    /**
     * Must stay in step with the when in placeHolder. A type added here without a branch there
     * would show a masked field with no mask and no text.
     */
    fun useMaskEditText(): Boolean {
        return (validation == AppParams.ValidationType.DATE.value ||
                validation == AppParams.ValidationType.FUTURE_DATE.value ||
                validation == AppParams.ValidationType.PAST_DATE.value ||
                validation == AppParams.ValidationType.ABA_ROUTING_NUMBER.value || validation == AppParams.ValidationType.SSN.value)
    }

    /**
     * Returns a SectionForm ordinal, and the first matching rule wins, so order matters. A
     * DOCUMENT item with a CHECKBOX response maps to CHECKBOX, and a header whose item type is
     * TEXT with a SHORT response maps to TEXT, not HEADER.
     */
    fun typeSection(): Int {
        if (isCheckBox) {
            return AppParams.SectionForm.CHECK_AGREE.ordinal
        } else if (responseType == AppParams.ResponseType.CHECKBOX.value) {
            return AppParams.SectionForm.CHECKBOX.ordinal
        } else if (responseType == AppParams.ResponseType.SHORT.value &&
            itemType == AppParams.ItemType.QUESTION.value
        ) {
            return AppParams.SectionForm.EDIT.ordinal
        } else if (itemType == AppParams.ItemType.DOCUMENT.value || itemType == AppParams.ItemType.FEDERAL_TAX.value ||
            itemType == AppParams.ItemType.STATE_TAX.value) {
            return AppParams.SectionForm.DOC.ordinal
        } else if (responseType == AppParams.ResponseType.RADIO.value &&
            itemType == AppParams.ItemType.QUESTION.value
        ) {
            return AppParams.SectionForm.RADIO.ordinal
        } else if (responseType == AppParams.ResponseType.SHORT.value &&
            itemType == AppParams.ItemType.TEXT.value
        ) {
            return AppParams.SectionForm.TEXT.ordinal
        } else if (isHeader) {
            return AppParams.SectionForm.HEADER.ordinal
        } else if (responseType == AppParams.ResponseType.DROPDOWN.value &&
            itemType == AppParams.ItemType.QUESTION.value
        ) {
            return AppParams.SectionForm.SPINNER.ordinal
        } else if (itemType == AppParams.ItemType.FULLNAME.value) {
            return AppParams.SectionForm.FULL_NAME.ordinal
        } else if (itemType == AppParams.ItemType.DATE.value) {
            return AppParams.SectionForm.DATE.ordinal
        } else if (isAddMore) {
            return AppParams.SectionForm.ADD_MORE.ordinal
        }
        // Reached only when isAddMore has been set to false and no other rule matched.
        return -1
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so any field added to one must
     * be added to the other in the same position.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        orderNumber = parcel.readValue(Long::class.java.classLoader) as? Long
        itemType = parcel.readValue(Int::class.java.classLoader) as? Int
        responseType = parcel.readValue(Int::class.java.classLoader) as? Int
        required = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        validation = parcel.readValue(Int::class.java.classLoader) as? Int
        atsSource = parcel.readValue(Long::class.java.classLoader) as? Long
        atsField = parcel.readString()
        // body and answerText always come back as strings, even when they held parsed JSON objects
        // before parcelling.
        body = parcel.readString()
        answerText = parcel.readString()
        isDefault = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSensitive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isHidden = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        answerUpdated = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        dcRequired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        viewedDocumentTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(orderNumber)
        parcel.writeValue(itemType)
        parcel.writeValue(responseType)
        parcel.writeValue(required)
        parcel.writeValue(validation)
        parcel.writeValue(atsSource)
        parcel.writeString(atsField)
        // A String is written as it is, any other value goes through JsonUtil.toJson, and null
        // stays null.
        parcel.writeString(body?.let { it as? String ?: JsonUtil.toJson(it) })
        parcel.writeString(answerText?.let { it as? String ?: JsonUtil.toJson(it) })
        parcel.writeValue(isDefault)
        parcel.writeValue(isSensitive)
        parcel.writeValue(isHidden)
        parcel.writeValue(answerUpdated)
        parcel.writeValue(dcRequired)
        parcel.writeString(viewedDocumentTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two items are equal only if they are the same class, have equal ids (both null counts as
     * equal), and also pass equalsWithoutID.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false

        other as Item

        if (id != other.id) return false
        return equalsWithoutID(other)
    }

    /**
     * Used directly by DIFF_CALLBACK whenever either item has no id.
     */
    fun equalsWithoutID(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as Item

        if (name.equals(other.name, false)) return false
        if ((answerText != null && answerText.toString() == other.answerText) || viewedDocumentTime.equals(
                other.viewedDocumentTime, false)) return false
        // Every client flag except count must match, so changing isEditing or isI9Loading alone
        // makes two items differ.
        if (isHeader != other.isHeader) return false
        if (requiredAfterChange != other.requiredAfterChange) return false
        if (isCurrentWork != other.isCurrentWork) return false
        if (isAddMore != other.isAddMore) return false
        if (numberHistory != other.numberHistory) return false
        if (isHide != other.isHide) return false
        if (isCheckBox != other.isCheckBox) return false
        if (isShowRetrieveFormTax != other.isShowRetrieveFormTax) return false
        if (isEditing != other.isEditing) return false
        if (maxResponseAllow != other.maxResponseAllow) return false
        if (isI9Loading != other.isI9Loading) return false

        return true
    }

    /**
     * Standard 31-multiplier hash over only fields that equals requires to match, so equal items
     * share a hash. A null id contributes 0, and Int fields are added directly.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (isHeader.hashCode())
        result = 31 * result + requiredAfterChange.hashCode()
        result = 31 * result + isCurrentWork.hashCode()
        result = 31 * result + isAddMore.hashCode()
        result = 31 * result + numberHistory
        result = 31 * result + isHide.hashCode()
        return result
    }

    /**
     * The companion serves as the Parcelable CREATOR, and newArray returns an array of nulls for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }

        /**
         * A shared DiffUtil callback for lists of items. Both methods fall back to equalsWithoutID
         * when either side lacks an id.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(
                oldUser: Item,
                newUser: Item): Boolean {
                // Both ids are present here, so the elvis defaults never apply. Ids 7 and 7 give
                // the same item, and 7 and 8 do not.
                return (if (oldUser.id != null && newUser.id != null) oldUser.id ?: 0L == newUser.id ?: 0L else oldUser.equalsWithoutID(
                    newUser))
            }

            override fun areContentsTheSame(
                oldUser: Item,
                newUser: Item): Boolean {
                // When both ids are present this calls equals, which checks the id again and then
                // every field in equalsWithoutID.
                return (if (oldUser.id != null && newUser.id != null) oldUser == newUser else oldUser.equalsWithoutID(
                    newUser)) // NOTE: if you use equals, your object must properly override Object#equals()
                // Incorrectly returning false here will result in too many animations.
            }
        }
    }
}
