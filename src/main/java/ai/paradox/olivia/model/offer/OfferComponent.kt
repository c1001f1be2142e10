/*
 * Holds one field of an offer form: Gson fills the exposed fields, the user's input goes into
 * value, and the class checks and compares that input. componentType picks the check: pay rates
 * are read as JSON and capped, document fields must have at least one selected item, and every
 * other type goes to validationField, which checks by the validation code. errorStringValidation
 * stores whether its check failed in isError. The parcel carries only the scalar fields and
 * isError; extraData, histories, value, order, isChange and jobAttributeKeyId are not written, so
 * they come back at their defaults after parceling.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils
import org.json.JSONObject

/**
 * Serializable and Parcelable are both implemented; the Parcelable path uses the hand-written
 * writeToParcel and CREATOR below.
 */
class OfferComponent : Serializable, Parcelable {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("component_type")
    var componentType: Int? = null

    @Expose
    @SerializedName("validation")
    var validation: Int? = null

    @Expose
    @SerializedName("ats_field")
    var atsField: String? = null

    /**
     * Holds the list of choices: dropdown options with a "value" key, or document entries with
     * key, name, type and url. getDropDown and getDocs() read it only when it is a MutableList.
     */
    @Expose
    @SerializedName("extra_data")
    var extraData: Any? = null

    @Expose
    @SerializedName("histories")
    var histories: List<History>? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("currency")
    var currency: String? = null

    @Expose
    @SerializedName("job_attribute_key_name")
    var jobAttributeKeyName: String? = null

    @Expose
    @SerializedName("candidate_attribute_key_id")
    var candidateAttributeKeyId: Long? = null

    @Expose
    @SerializedName("candidate_attribute_key_name")
    var candidateAttributeKeyName: String? = null

    @Expose
    @SerializedName("job_attribute_key_id")
    var jobAttributeKeyId: Any? = null

    /**
     * Has no Gson annotations, so it is never filled from JSON; it is separate from the
     * isChange(context, oldValue) method below.
     */
    var isChange: Boolean = false

    /**
     * Current input: a JSON-convertible object for pay rates, a list of document maps for
     * documents, and otherwise anything whose toString is validated.
     */
    var value: Any? = null
    /**
     * -1 means no position has been assigned.
     */
    var order: Int = -1

    /**
     * Set by errorStringValidation on each call, so it reflects only the most recent check.
     */
    var isError: Boolean

    fun getTextMask(): String {
        // SSN uses a 3-2-4 mask; every other validation, SIN included, gets a 3-3-3 mask.
        return if (validation != null && validation == ValidationType.SSN.value) "###-##-####" else "###-###-###"
    }

    fun getHintTextMask(): String {
        return if (validation != null && validation == ValidationType.SSN.value) "___-__-____" else "___-___-___"
    }

    fun validationMask(): Boolean {
        // Only SSN and SIN fields use the masks above; callers can use this to decide whether to
        // apply getTextMask.
        return (validation != null && validation == ValidationType.SSN.value || validation != null && validation == ValidationType.SIN.value)
    }

    /**
     * Matches on the candidate attribute key name rather than componentType, so it can differ from
     * isPayRate.
     */
    fun isPayRateHard() = candidateAttributeKeyName != null && candidateAttributeKeyName == "pay_rate"

    fun isStartDateHard() = candidateAttributeKeyName != null && candidateAttributeKeyName == "start_date"

    /**
     * Matched by value, never by ordinal, so declaration order is irrelevant; 19 has no entry, and
     * SIN (21) is listed after PROVINCE (22).
     */
    enum class ValidationType(val value: Int) {

        NO_VALIDATION(0),
        SINGLE_LETTER(1),
        NUMBER(2),
        PHONE_NUMBER(3),
        EMAIL(4),
        ZIP_CODE(5),
        STATE(6),
        CITY(7),
        STREET(8),
        COUNTRY(9),
        SSN(10),
        DATE(11),
        PAST_DATE(12),
        FUTURE_DATE(13),
        TEXT(14),
        ABA_ROUTING_NUMBER(15),
        STATE_NAME(16),
        STATE_ABBR(17),
        US_PHONE_NUMBER(18),
        HYPER_LINK(20),
        PROVINCE(22),
        SIN(21),
        MUNICIPALITY(23),
        POSTAL_NUMBER(24)
    }

    /**
     * Compared by value, so START_DATE (1) and PAY_RATE (2) being declared last does not matter.
     */
    enum class ComponentType(val value: Int) {
        ADDITIONAL_DATE(3),
        DOCUMENT(4),
        DROPDOWN(5),
        OPEN_TEXT(6),
        ADDITIONAL_PAY_RATE(7),
        START_DATE(1),
        PAY_RATE(2)
    }

    constructor() {
        this.isError = false
    }

    /**
     * Reads must follow the exact order and types of writeToParcel; readValue gives back null for
     * a null that was written, and the as? casts keep it null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        label = parcel.readString()
        componentType = parcel.readValue(Int::class.java.classLoader) as? Int
        validation = parcel.readValue(Int::class.java.classLoader) as? Int
        atsField = parcel.readString()
        token = parcel.readString()
        currency = parcel.readString()
        jobAttributeKeyName = parcel.readString()
        candidateAttributeKeyId = parcel.readValue(Long::class.java.classLoader) as? Long
        candidateAttributeKeyName = parcel.readString()
        isError = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(label)
        parcel.writeValue(componentType)
        parcel.writeValue(validation)
        parcel.writeString(atsField)
        parcel.writeString(token)
        parcel.writeString(currency)
        parcel.writeString(jobAttributeKeyName)
        parcel.writeValue(candidateAttributeKeyId)
        parcel.writeString(candidateAttributeKeyName)
        // Stored as a byte because the parcel is written as 1 or 0 here and turned back into a
        // Boolean by the != 0 test in the parcel constructor.
        parcel.writeByte((if (isError) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    fun errorStringValidation(context: Context?): String {
        var error = ""

        // Both pay-rate types share one check: value is parsed as a JSON object, and its payRate
        // string is turned into a double.
        if (isAdditionalPayRate() || isPayRate()) {
            val payRate = JsonUtil.convertStringToJson(value)?.getPayRate()
            val decimal = NumberUtil.convertDoubleSafe(payRate?.payRate)
            // Branch order matters: an amount of 0.0 is reported as required first. A non-USD
            // currency is checked before payPeriod, so a non-USD amount gets the 100,000,000 cap
            // even when payPeriod is 1. For example, USD with payPeriod "1" and 1500 fails with
            // the 1,000 cap, while EUR with the same numbers passes.
            error = when {
                decimal == 0.0 -> ActivityUtil.getString(context, R.string.this_field_is_required)
                // Tests this component's own currency field, not the currency inside the pay-rate
                // JSON.
                !StringUtils.isEmpty(currency) && !currency.equals("USD") -> {
                    when {
                        decimal > 100000000 -> String.format(ActivityUtil.getString(context, R.string.this_field_must_be_less_than_or_equal_to_max), "100,000,000")
                        else -> ""
                    }
                }
                NumberUtil.convertIntSafe(payRate?.payPeriod) == 1 -> {
                    when {
                        decimal > 1000 -> String.format(ActivityUtil.getString(context, R.string.this_field_must_be_less_than_or_equal_to_max), "1,000")
                        else -> ""
                    }
                }
                else -> {
                    when {
                        decimal > 1000000 -> String.format(ActivityUtil.getString(context, R.string.this_field_must_be_less_than_or_equal_to_max), "1,000,000")
                        else -> ""
                    }
                }
            }
        } else if (isDocs()) {
            // A document field counts as filled once value parses to at least one entry.
            error = if (getDocsSelected().size <= 0) ActivityUtil.getString(context, R.string.this_field_is_required) else ""

        } else {
            error = this.validationField(context, this.value)
        }

        // Each call overwrites isError with the outcome of this check.
        isError = error.isNotEmpty()
        return error
    }

    fun isChange(context: Context?, oldValue: Any?): Boolean {
        return when {
            // Reports a change only when the new value parses to a PayRate that differs from the
            // old one; if the new value cannot be parsed, the result is false.
            this.isPayRate() || this.isAdditionalPayRate() -> {
                val oldPayRate = JsonUtil.convertStringToJson(oldValue)?.getPayRate()
                val newPayRate = JsonUtil.convertStringToJson(value)?.getPayRate()
                newPayRate != null && newPayRate != oldPayRate
            }
            this.isStartDate() || this.isAdditionalDate() -> {
                // Both dates go through the same formatter and are compared ignoring case, so two
                // differently formatted strings for the same date count as unchanged.
                !DateParser.convertDateToStringTabHire(context, value?.toString() ?: "").equals(DateParser.convertDateToStringTabHire(context, oldValue?.toString() ?: ""), true)
            }
            isDocs() -> {
                // Both sides are rebuilt as ExtraData lists before serializing, so only key, name,
                // type and url take part in the comparison.
                val oldDocs = JsonUtil.toJson(getDocs(oldValue))
                val newDocs = JsonUtil.toJson(getDocs(value))
                !oldDocs.equals(newDocs, true)
            }
            else -> !JsonUtil.toJson(oldValue).equals(JsonUtil.toJson(value), true)
        }
    }

    /**
     * A member extension, so it is only callable inside this class. It reads payRate, payPeriod
     * and currency as strings, and a missing key leaves that PayRate field at its default.
     */
    fun JsonObject?.getPayRate(): PayRate? {
        if (this == null) return null
        return try {
            val payRate = PayRate()
            if (has("payRate")) {
                payRate.payRate = get("payRate").asString
            }
            if (has("payPeriod")) {
                payRate.payPeriod = get("payPeriod").asString
            }
            if (has("currency")) {
                payRate.currency = get("currency").asString
            }
            return payRate
        } catch (ex: Exception) {
            null
        }
    }

    fun tokenName(): String {
        // A null label is treated as an empty string before conversion, so the result always
        // starts with "#".
        return "#${WordUtils.camelToKebabCase(label ?: "")}"
    }

    fun isOpenText(): Boolean {
        return componentType != null && componentType == ComponentType.OPEN_TEXT.value
    }

    fun isAdditionalDate(): Boolean {
        return componentType != null && componentType == ComponentType.ADDITIONAL_DATE.value
    }

    fun isStartDate(): Boolean {
        return componentType != null && componentType == ComponentType.START_DATE.value
    }

    fun isPayRate(): Boolean {
        return componentType != null && componentType == ComponentType.PAY_RATE.value
    }

    fun isAdditionalPayRate(): Boolean {
        return componentType != null && componentType == ComponentType.ADDITIONAL_PAY_RATE.value
    }

    fun isDropDown(): Boolean {
        return componentType != null && componentType == ComponentType.DROPDOWN.value
    }

    fun isDocs(): Boolean {
        return componentType != null && componentType == ComponentType.DOCUMENT.value
    }

    fun hintText(context: Context?): String {
        return ActivityUtil.getString(context, when {
            isOpenText() -> R.string.enter_text
            isStartDate() || isAdditionalDate() -> R.string.select_a_date
            else -> 0
        })
    }

    /**
     * Accepts only a MutableList; any other type gives the converter null. An element that is not
     * a JSON object throws at getJSONObject and is skipped, while an object lacking every key
     * still adds an empty ExtraData.
     */
    private fun getDocs(value: Any?): ArrayList<ExtraData> {
        val extraDataArray = ArrayList<ExtraData>()
        val array = JsonUtil.convertListToJSONArray(value as? MutableList<*>)
        array?.let {
            for (i in 0 until it.length()) {
                try {
                    val extraJson = it.getJSONObject(i) as? JSONObject
                    val extraData = ExtraData()
                    extraJson?.let { json ->

                        if (json.has("key")) {
                            extraData.key = json.getString("key")
                        }
                        if (json.has("name")) {
                            extraData.name = json.getString("name")
                        }

                        if (json.has("type")) {
                            extraData.type = json.getString("type")
                        }

                        if (json.has("url")) {
                            extraData.url = json.getString("url")
                        }
                    }
                    extraDataArray.add(extraData)
                } catch (ex: Exception) {

                }
            }
        }
        return extraDataArray
    }

    fun getDocsSelected(): ArrayList<ExtraData> {
        return getDocs(value)
    }

    // Maps each option's "value" to itself, keeping the order of extraData
    fun getDropDown(): LinkedHashMap<String, String> {
        val extraDataArray = LinkedHashMap<String, String>()
        val array = JsonUtil.convertListToJSONArray(extraData as? MutableList<*>)
        array?.let {
            for (i in 0 until it.length()) {
                try {
                    val extraJson = it.getJSONObject(i) as? JSONObject
                    extraJson?.let { json ->
                        if (json.has("value")) {
                            // The option's value serves as both key and display text; a repeated
                            // value overwrites the earlier entry but keeps that entry's first
                            // position, so duplicates collapse into one.
                            extraDataArray[json.getString("value")] = json.getString("value")
                        }
                    }
                } catch (ex: Exception) {

                }
            }
        }
        return extraDataArray
    }

    /**
     * Builds the full option list from extraData and marks each option that also appears among the
     * selected documents parsed from value. Inside this method the local extraData holds the
     * selection, so the property must be reached through this.extraData.
     */
    fun getDocs(): ArrayList<ExtraData> {
        val extraDataArray = ArrayList<ExtraData>()
        val extraData = getDocsSelected()
        val array = JsonUtil.convertListToJSONArray(this.extraData as? MutableList<*>)
        array?.let {
            for (i in 0 until it.length()) {
                try {
                    val extraJson = it.getJSONObject(i) as? JSONObject
                    val extra = ExtraData()
                    extraJson?.let { json ->

                        if (json.has("key")) {
                            extra.key = json.getString("key")
                        }
                        if (json.has("name")) {
                            extra.name = json.getString("name")
                        }

                        if (json.has("type")) {
                            extra.type = json.getString("type")
                        }

                        if (json.has("url")) {
                            extra.url = json.getString("url")
                        }
                    }
                    val docType = extra.type
                    val docKey = extra.key
                    // Selection requires both type and key to match, ignoring case. An option with
                    // a null type or key is never selected. For example, an option of type "W4"
                    // with key "abc" is selected by a chosen entry of type "w4" with key "ABC".
                    extra.isSelected = extraData.any { it.type != null && it.type.equals(docType, true) && it.key != null && it.key.equals(docKey, true) }
                    extraDataArray.add(extra)
                } catch (ex: Exception) {

                }
            }
        }
        return extraDataArray
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferComponent> = object : Parcelable.Creator<OfferComponent> {

            override fun createFromParcel(parcel: Parcel): OfferComponent {
                return OfferComponent(parcel)
            }

            override fun newArray(size: Int): Array<OfferComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun validSIN(context: Context?, value: Any?): String {
        val pattern = AppParams.CommonRegexp.SIN.value
        val errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_sin)
        // The regex check is skipped when AppParams gives an empty pattern; otherwise the whole
        // string must match.
        if (StringUtils.isNotEmpty(pattern)) {
            if (!Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(value?.toString() ?: "").matches()) {
                return errorMessage
            }
        }
        val digits = ArrayList<Int>()
        // One entry is added per character of the string, so digits.size is the string's full
        // length, separators included.
        value?.toString()?.forEach {
            digits.add(NumberUtil.convertIntSafe(it.toString()))
        }
        // Luhn checksum over the nine digits
        val multiplier = arrayListOf(1, 2, 1, 2, 1, 2, 1, 2, 1)
        // Anything other than exactly nine characters skips the checksum and returns the error
        // message.
        if (digits.size == 9) {
            var total = 0
            multiplier.forEachIndexed { i, it ->
                val product = it * digits[i]
                // A doubled digit of 10 or more adds its two digits; for example, 7×2=14 adds
                // 1+4=5. For "130000003" the sum is 1+6+0+0+0+0+0+0+3=10, and 10 % 10 is 0, so the
                // method returns the empty string.
                total += product / 10 + product % 10
            }
            if (total % 10 == 0) {
                return ""
            }
        }
        return errorMessage
    }

    fun validationField(context: Context?, value: Any?): String {
        // An empty or null value short-circuits to the required message before any type-specific
        // check runs.
        return if (StringUtils.isNotEmpty(value?.toString())) {
            val pattern: String
            val errorMessage: String
            // Each validation code picks a regex and a message. EMAIL and ABA_ROUTING_NUMBER use
            // helper checks and return early on failure, and SIN hands off to validSIN. COUNTRY,
            // the date codes, a null validation and unknown codes leave the pattern empty, so they
            // always pass.
            when (this.validation) {
                ValidationType.SINGLE_LETTER.value -> {
                    pattern = AppParams.CommonRegexp.SINGLE_LETTER.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_single_letter)
                }
                ValidationType.NUMBER.value -> {
                    pattern = AppParams.CommonRegexp.NUMBER.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_number)
                }
                ValidationType.PHONE_NUMBER.value -> {
                    pattern = AppParams.CommonRegexp.PHONE_NUMBER.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_phone_number)
                }
                ValidationType.EMAIL.value -> {
                    if (!Util.isEmailValid(value?.toString() ?: "")) {
                        return ActivityUtil.getString(context, R.string.field_must_be_a_email_address)
                    } else {
                        pattern = ""
                        errorMessage = ""
                    }
                }
                ValidationType.ZIP_CODE.value -> {
                    pattern = AppParams.CommonRegexp.ZIP_CODE.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_zip_code)
                }
                ValidationType.STATE.value -> {
                    pattern = AppParams.CommonRegexp.STATE.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_state)
                }
                ValidationType.CITY.value -> {
                    pattern = AppParams.CommonRegexp.CITY.value
                    errorMessage = ActivityUtil.getString(context, R.string.please_only_use_letters_spaces_dashes_and_apostrophes)
                }
                ValidationType.STREET.value -> {
                    pattern = AppParams.CommonRegexp.FORM_STREET_ADDRESS.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_street_address)
                }
                ValidationType.COUNTRY.value -> {
                    pattern = ""
                    errorMessage = ""
                }
                ValidationType.SSN.value -> {
                    pattern = AppParams.CommonRegexp.SSN.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_ssn)
                }
                ValidationType.DATE.value -> {
                    pattern = ""
                    errorMessage = ""
                }
                ValidationType.PAST_DATE.value -> {
                    pattern = ""
                    errorMessage = ""
                }
                AppParams.ValidationType.FUTURE_DATE.value -> {
                    pattern = ""
                    errorMessage = ""
                }
                ValidationType.TEXT.value -> {
                    pattern = AppParams.CommonRegexp.TEXT.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_text)
                }
                ValidationType.ABA_ROUTING_NUMBER.value -> {
                    if (!NumberUtil.validateRoutingNumber(value?.toString() ?: "")) {

                        return ActivityUtil.getString(context, R.string.field_must_be_a_valid_aba_routing_number)
                    } else {
                        pattern = ""
                        errorMessage = ""
                    }
                }
                ValidationType.STATE_NAME.value -> {
                    pattern = AppParams.CommonRegexp.STATE_NAME.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_state_name)
                }
                ValidationType.STATE_ABBR.value -> {
                    pattern = AppParams.CommonRegexp.STATE_ABBR.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_state_abbreviation)

                }
                ValidationType.US_PHONE_NUMBER.value -> {
                    pattern = AppParams.CommonRegexp.US_PHONE.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_us_phone_number)
                }
                ValidationType.HYPER_LINK.value -> {
                    pattern = AppParams.CommonRegexp.URL.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_hyperlink)
                }
                ValidationType.SIN.value -> {
                    return validSIN(context, value)
                }
                ValidationType.PROVINCE.value -> {
                    pattern = AppParams.CommonRegexp.CANADA_PROVINCE.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_province)
                }
                ValidationType.MUNICIPALITY.value -> {
                    pattern = AppParams.CommonRegexp.MUNICIPALITY.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_municipality)
                }
                ValidationType.POSTAL_NUMBER.value -> {
                    pattern = AppParams.CommonRegexp.POSTAL_NUMBER.value
                    errorMessage = ActivityUtil.getString(context, R.string.field_must_be_a_valid_postal_number)
                }
                else -> {
                    pattern = ""
                    errorMessage = ""
                }
            }

            // The regex must match the entire string, ignoring case; an empty pattern means this
            // path never reports an error.
            if (StringUtils.isNotEmpty(pattern)) {
                if (Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(value?.toString() ?: "").matches() && validation != AppParams.ValidationType.EMAIL.value) {
                    ""
                } else errorMessage
            } else {
                ""
            }

        } else ActivityUtil.getString(context, R.string.this_field_is_required)
    }
}
