/*
 * Models one form question that Gson builds from JSON through the @Expose and @SerializedName
 * keys, together with client-side state that has no JSON key. The answer helpers read answerText,
 * which may hold any JSON type, and turn it into a display string, a list of choices, a file URL
 * or a change flag. validationField uses the validation code to pick a regex and a localized
 * message, runs any date or checksum check, and returns an empty string when the value passes. The
 * Parcelable path carries only eight fields, and its constructor and writeToParcel must read and
 * write them in the same order.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.R
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Calendar
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

/**
 * Any field not written to the Parcel, such as answerText, validation or body, comes back null or
 * at its default after a Parcel round trip.
 */
class Item() : Serializable, Parcelable {
    @Expose
    @SerializedName("id")
    var id: Any? = null

    @Expose
    @SerializedName("body")
    var body: Any? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("validation_customization")
    private var validationCustomization: String? = null

    /**
     * Validation code checked against AppParams.ValidationType in validationField, isEditable,
     * textMask and validationMask; null matches no branch.
     */
    @Expose
    @SerializedName("validation")
    var validation: Int? = null

    @Expose
    @SerializedName("response_type")
    var responseType: Int? = null

    /**
     * A non-empty value here takes precedence over timestampDescription and answerText in
     * getAnswer.
     */
    @Expose
    @SerializedName("update_detail")
    var updateDetail: String? = null

    @Expose
    @SerializedName("task_id")
    var taskId: Long? = null

    @Expose
    @SerializedName("item_index")
    var itemIndex: Int? = null

    @Expose
    @SerializedName("field_editable")
    var fieldEditable: Any? = null

    @Expose
    @SerializedName("required")
    var required: Any? = null

    @Expose
    @SerializedName("answer_text")
    var answerText: Any? = null

    @Expose
    @SerializedName("item_type")
    var itemType: Int? = null

    @Expose
    @SerializedName("is_sensitive")
    var isSensitive: String? = null

    @Expose
    @SerializedName("file_url")
    var fileUrl: String? = null

    @Expose
    @SerializedName("last_viewed_info")
    var ssnLastViewedInfo: SsnLastViewedInfo? = null

    @Expose
    @SerializedName("timestamp_description")
    var timestampDescription: String? = null

    @Expose
    @SerializedName("signed_time")
    var signedTime: String? = null
        /**
         * No code in this class assigns it, and the private setter keeps it read-only to outside
         * code, so only deserialization fills it.
         */
        private set

    @Expose
    @SerializedName("dc_description")
    var dcDescription: String? = null
        private set

    var originAnswer: Any? = null
    var isChange = false
    var isError = false
    var timeStampBlockClass = ""
    var isEditing = false
    /**
     * Defaults to true, so an item is hidden until a caller sets this to false.
     */
    var isHidden = true

    /**
     * Parses the stored string with a new Gson on every call; a malformed string is logged and
     * yields null, and the safe cast also turns any non-ValidationCustomization result into null,
     * so callers must handle null.
     */
    private fun getValidationCustomization(): ValidationCustomization? {
        val raw: Any? = validationCustomization
        val obj: Any? = try {
            if (raw != null) {
                if (raw is JsonElement) {
                    Gson().fromJson(raw, ValidationCustomization::class.java)
                } else {
                    Gson().fromJson(validationCustomization, ValidationCustomization::class.java)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        return obj as? ValidationCustomization
    }

    /**
     * True only when fieldEditable passes Util.isTrue and validation is neither PHONE_NUMBER nor
     * EMAIL; a null validation is not in the array, so it does not block editing.
     */
    fun isEditable(): Boolean {
        return (Util.isTrue(fieldEditable) && !arrayOf(
            AppParams.ValidationType.PHONE_NUMBER.value,
            AppParams.ValidationType.EMAIL.value
        ).contains(validation))
    }

    /**
     * Covers resume upload, document upload, document review and fillable PDF; isDocView below
     * also includes federal and state tax forms.
     */
    val isLink: Boolean
        get() = (isResumeUpload() || isDocUpload() || (itemType == AppParams.JobAppItemType.DOCUMENT_REVIEW.value || itemType == AppParams.JobAppItemType.FILLABLE_PDF.value))

    fun isRequired(): Boolean {
        return Util.isTrue(required)
    }

    /**
     * Compares string forms case-insensitively, so an answer of "Yes" against an old value of
     * "yes" gives false; a null answerText always gives false, and a non-null answer against a
     * null old value gives true.
     */
    fun isChange(oldValue: Any?): Boolean {
        if (answerText != null) {
            val newValue = answerText.toString()
            if (!newValue.equals(oldValue?.toString(), ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Joins the last-viewed text, a space and the formatted timestamp; when ssnLastViewedInfo is
     * null both parts fall back to "", so the formatter receives an empty timestamp and the result
     * starts with a space.
     */
    fun textSeenSensitive(context: Context?): String {
        val sb = StringBuilder()
        val ssnLastViewedInfo = ssnLastViewedInfo
        val text = ssnLastViewedInfo?.text ?: ""
        sb.append(text).append(" ")
        sb.append(
            DateParser.convertDateToStringFormHireViewBy(
                context, this.ssnLastViewedInfo?.timestamp ?: ""
            )
        )
        return sb.toString()
    }

    fun isSensitiveFlag(): Boolean {
        return Util.isTrue(isSensitive)
    }

    /**
     * The empty check runs before trimming, so "a, ,b" gives "a", "", "b", while "a,,b" gives "a",
     * "b"; every entry is created with the selected flag set to true.
     */
    fun getListSelect(): ArrayList<CommonObject> {
        val commonObjects = ArrayList<CommonObject>()
        if (answerText != null) {
            val answerTemp = answerText.toString()
            for (item in answerTemp.split(",").toTypedArray()) {
                if (StringUtils.isNotEmpty(item)) {
                    commonObjects.add(CommonObject(0, item.trim(), "", 0, true))
                }
            }
        }
        return commonObjects
    }

    /**
     * Re-serializes body and parses it as a JSON array; an element whose asString throws (an
     * object, for example) is logged and skipped, an unparseable body gives an empty list, and
     * entries are created unselected.
     */
    fun getListBody(): ArrayList<CommonObject> {
        val commonObjects = ArrayList<CommonObject>()
        val jsonBody =
            JsonUtil.convertStringToJsonArray(JsonUtil.toJson(body))
        if (jsonBody != null) {
            for (obj in jsonBody) {
                try {
                    if (StringUtils.isNotEmpty(obj.asString)) {
                        commonObjects.add(CommonObject(0, obj.asString.trim(), "", 0, false))
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
            }
        }
        return commonObjects
    }

    val isDate: Boolean
        get() = itemType == AppParams.ItemType.DATE.value
    /**
     * Any validation other than SSN gets the 3-3-3 mask, and that includes SIN, which
     * validationMask treats as masked.
     */
    val textMask: String?
        get() = if (validation == AppParams.ValidationType.SSN.value) "###-##-####" else "###-###-###"
    val hintTextMask: String?
        get() = if (validation == AppParams.ValidationType.SSN.value) "___-__-____" else "___-___-___"

    /**
     * Only SSN and SIN return true; the mask shape itself comes from textMask and hintTextMask.
     */
    fun validationMask(): Boolean {
        return (validation == AppParams.ValidationType.SSN.value || validation == AppParams.ValidationType.SIN.value)
    }

    fun isShort(): Boolean {
        return responseType == AppParams.ResponseType.SHORT.value
    }

    val isRadio: Boolean
        get() = responseType == AppParams.ResponseType.RADIO.value
    val isCheckbox: Boolean
        get() = responseType == AppParams.ResponseType.CHECKBOX.value
    val isDropDown: Boolean
        get() = responseType == AppParams.ResponseType.DROPDOWN.value
    val isParagraph: Boolean
        get() = responseType == AppParams.ResponseType.PARAGRAPH.value
    val isEditingForm: Boolean
        get() = isEditing
    val isDocView: Boolean
        get() = (isResumeUpload() || isDocUpload() || (itemType == AppParams.JobAppItemType.DOCUMENT_REVIEW.value || itemType == AppParams.JobAppItemType.FILLABLE_PDF.value || itemType == AppParams.JobAppItemType.FEDERAL_TAX_FORM.value || itemType == AppParams.JobAppItemType.STATE_TAX_FORM.value))

    fun isResumeUpload(): Boolean {
        return itemType == AppParams.JobAppItemType.RESUME_UPLOAD.value
    }

    fun isDisplayTest(): Boolean {
        return itemType == AppParams.JobAppItemType.DISPLAY_TEXT.value
    }

    fun isDocUpload(): Boolean {
        return itemType == AppParams.JobAppItemType.DOCUMENT_UPLOAD.value
    }

    /**
     * Precedence is updateDetail, then timestampDescription, then answerText; for example, an
     * empty updateDetail with a timestampDescription of "Signed" returns "Signed", and an item
     * with nothing set returns "".
     */
    fun getAnswer(): String {
        return when {
            StringUtils.isNotEmpty(updateDetail) -> updateDetail ?: ""
            StringUtils.isNotEmpty(timestampDescription) -> timestampDescription ?: ""
            else -> if (answerText != null) answerText.toString() else ""
        }
    }

    /**
     * Starts from fileUrl, and a "uri" key in the answer JSON replaces it even when fileUrl is
     * set; the JSON "file_url" is used only when the URL is still empty. If a read throws, for
     * example on a JSON null, it is logged and the URL assigned so far is kept.
     */
    val urlFromAnswer: String
        get() {
            var url = fileUrl ?: ""
            val jsonObject: JsonObject? = JsonUtil.convertStringToJson(answerText)
            if (jsonObject != null) {
                try {
                    if (jsonObject.has("uri")) {
                        url = jsonObject["uri"].asString
                    }
                    if (StringUtils.isEmpty(url) && jsonObject.has("file_url")) {
                        url = jsonObject["file_url"].asString
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
            }
            return url
        }

    /**
     * Returns "" when the value passes and a localized message when it fails. An empty value fails
     * only for a required item; otherwise the chain below sets regex and strTemp for the checks at
     * the end, or returns at once for the email, ABA and SIN checks.
     */
    fun validationField(context: Context?, value: Any?): String {
        var regex = ""
        var strTemp = ""
        if (StringUtils.isNotEmpty(value?.toString())) {
            if (validation == AppParams.ValidationType.SINGLE_LETTER.value) {
                regex = AppParams.CommonRegexp.SINGLE_LETTER.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_single_letter
                )
            } else if (validation == AppParams.ValidationType.NUMBER.value) {
                regex = AppParams.CommonRegexp.NUMBER.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_number
                )
            } else if (validation == AppParams.ValidationType.PHONE_NUMBER.value) {
                regex = AppParams.CommonRegexp.PHONE_NUMBER.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_phone_number
                )
            } else if (validation == AppParams.ValidationType.EMAIL.value) {
                // A valid email leaves regex empty, so control skips the regex step and reaches
                // the final "".
                if (!Util.isEmailValid(value?.toString() ?: "")) {
                    return ActivityUtil.getString(
                        context,
                        R.string.field_must_be_a_email_address
                    )
                }
            } else if (validation == AppParams.ValidationType.ZIP_CODE.value) {
                regex = AppParams.CommonRegexp.ZIP_CODE.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_zip_code
                )
            } else if (validation == AppParams.ValidationType.STATE.value) {
                regex = AppParams.CommonRegexp.STATE.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_state
                )
            } else if (validation == AppParams.ValidationType.CITY.value) {
                regex = AppParams.CommonRegexp.CITY.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.please_only_use_letters_spaces_dashes_and_apostrophes
                )
            } else if (validation == AppParams.ValidationType.STREET.value) {
                regex = AppParams.CommonRegexp.FORM_STREET_ADDRESS.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_street_address
                )
            } else if (validation == AppParams.ValidationType.COUNTRY.value) {
            } else if (validation == AppParams.ValidationType.SSN.value) {
                regex = AppParams.CommonRegexp.SSN.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_ssn
                )
            } else if (validation == AppParams.ValidationType.DATE.value) {
                // The date branches set only a message; the date comparison after the chain
                // decides whether that message is returned.
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.enter_a_valid_date_mm_dd_yy
                )
            } else if (validation == AppParams.ValidationType.PAST_DATE.value) {
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.please_enter_a_valid_date_in_the_past_mm_dd_yy
                )
            } else if (validation == AppParams.ValidationType.FUTURE_DATE.value) {
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.please_enter_a_valid_date_in_the_future_mm_dd_yy
                )
            } else if (validation == AppParams.ValidationType.TEXT.value) {
                regex = AppParams.CommonRegexp.TEXT.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_text
                )
            } else if (validation == AppParams.ValidationType.ABA_ROUTING_NUMBER.value) {
                if (!NumberUtil.validateRoutingNumber(value?.toString() ?: "")) {
                    return ActivityUtil.getString(
                        context,
                        R.string.field_must_be_a_valid_aba_routing_number
                    )
                }
            } else if (validation == AppParams.ValidationType.STATE_NAME.value) {
                regex = AppParams.CommonRegexp.STATE_NAME.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_state_name
                )
            } else if (validation == AppParams.ValidationType.STATE_ABBR.value) {
                regex = AppParams.CommonRegexp.STATE_ABBR.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_state_abbreviation
                )
            } else if (validation == AppParams.ValidationType.US_PHONE_NUMBER.value) {
                regex = AppParams.CommonRegexp.US_PHONE.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_us_phone_number
                )
            } else if (validation == AppParams.ValidationType.SIN.value) {
                // value is known to be non-null here because the empty check above passed.
                if (!NumberUtil.validSIN(value.toString())) {
                    return ActivityUtil.getString(
                        context,
                        R.string.field_must_be_a_valid_sin
                    )
                }
            } else if (validation == AppParams.ValidationType.PROVINCE.value) {
                regex = AppParams.CommonRegexp.CANADA_PROVINCE.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_province
                )
            } else if (validation == AppParams.ValidationType.MUNICIPALITY.value) {
                regex = AppParams.CommonRegexp.MUNICIPALITY.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_municipality
                )
            } else if (validation == AppParams.ValidationType.POSTAL_NUMBER.value) {
                regex = AppParams.CommonRegexp.POSTAL_NUMBER.value
                strTemp = ActivityUtil.getString(
                    context,
                    R.string.field_must_be_a_valid_postal_number
                )
            } else if (validation == AppParams.ValidationType.CUSTOM_NUMERIC.value) {
                // Inserts the customization value into the length pattern; if the customization is
                // missing, String.format writes "null" into both the regex and the message.
                regex = String.format(
                    AppParams.CommonRegexp.NUMBER_WITH_LENGTH.value,
                    getValidationCustomization()?.value
                )
                strTemp = String.format(
                    ActivityUtil.getString(
                        context,
                        R.string.response_must_be_s_digits
                    ),
                    getValidationCustomization()?.value
                )
            } else if (validation == AppParams.ValidationType.CUSTOM_ALPHA_NUMERIC.value) {
                regex = String.format(
                    AppParams.CommonRegexp.CHARACTER_WITH_LENGTH.value,
                    getValidationCustomization()?.value
                )
                strTemp = String.format(
                    ActivityUtil.getString(
                        context,
                        R.string.response_must_be_s_characters
                    ), getValidationCustomization()?.value
                )
            } else if (validation == AppParams.ValidationType.CUSTOM_REGEX.value) {
                // If the customization is missing the regex stays empty, so the regex step is
                // skipped and the value passes.
                regex = getValidationCustomization()?.value ?: ""
                strTemp = String.format(
                    ActivityUtil.getString(
                        context,
                        R.string.please_enter_a_valid_s
                    ), getValidationCustomization()?.description
                )
            }
            // Parses the value as MM/dd/yyyy and compares it with the current time: an unparseable
            // date fails every date type, a negative comparison fails only PAST_DATE and a
            // positive one fails only FUTURE_DATE, so DATE needs only a successful parse.
            if (arrayOf(
                    AppParams.ValidationType.PAST_DATE.value,
                    AppParams.ValidationType.DATE.value,
                    AppParams.ValidationType.FUTURE_DATE.value
                ).contains(validation)
            ) {
                val calendar = Calendar.getInstance()
                val compareDay = DateParser.convertStringToDate(
                    value.toString(),
                    "MM/dd/yyyy"
                )
                val timeInMillisCurrent = DateParser.compareTwoDate(calendar.time, compareDay)
                if (compareDay == null) {
                    return strTemp
                } else if (timeInMillisCurrent < 0) {
                    if (validation == AppParams.ValidationType.PAST_DATE.value) {
                        return strTemp
                    }
                }
                if (timeInMillisCurrent > 0) {
                    if (validation == AppParams.ValidationType.FUTURE_DATE.value) {
                        return strTemp
                    }
                }
            }
            // Compiles the regex case-insensitively on each call and requires a full match; a
            // mismatch returns the message chosen above.
            if (StringUtils.isNotEmpty(regex)) {
                val r = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                val emailMatcher = r.matcher(value?.toString() ?: "")
                if (emailMatcher.matches()) {
                    if (validation != AppParams.ValidationType.EMAIL.value) {
                        return ""
                    }
                }
                return strTemp
            }
        } else {
            // A blank value is accepted when the item is optional and gets the required-field
            // message otherwise.
            if (isRequired()) {
                return ActivityUtil.getString(
                    context,
                    R.string.this_field_is_required
                )
            }
        }
        return ""
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any field added to one side
     * must be added at the same position on the other, or every later read gets the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        taskId = parcel.readValue(Long::class.java.classLoader) as? Long
        responseType = parcel.readValue(Int::class.java.classLoader) as? Int
        ssnLastViewedInfo = parcel.readParcelable(SsnLastViewedInfo::class.java.classLoader)
        isSensitive = parcel.readString()
        itemType = parcel.readValue(Int::class.java.classLoader) as? Int
        fileUrl = parcel.readString()
        // Decodes the boolean from the single byte written as 1 or 0.
        isHidden = parcel.readByte() != 0.toByte()
    }


    /**
     * writeValue keeps null for the nullable Long and Int fields, and the matching readValue with
     * a safe cast restores them as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(taskId)
        parcel.writeValue(responseType)
        parcel.writeParcelable(ssnLastViewedInfo, flags)
        parcel.writeString(isSensitive)
        parcel.writeValue(itemType)
        parcel.writeString(fileUrl)
        parcel.writeByte(if (isHidden) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared as a companion object named CREATOR because the Android Parcelable contract looks
     * up a static field with that name to rebuild Item instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }

}
