/*
 * NumberUtil is a stateless-looking singleton of number and phone helpers, with one catch: the
 * phone `filter` keeps typed text across calls. It covers formatting a phone number while it is
 * typed, checksum checks for routing numbers and SINs, lenient string-to-number parsing that
 * yields zero instead of throwing, dp-to-pixel conversion, and regex validators. The
 * `convert*Safe` parsers are the base that `convertNumberStringToList`, `addZeroTONumberString`,
 * `getFormatedNumber` and `convertListObjectToListLong` build on. `phoneRegexFormat` strips input
 * to digits with `keepNumbersOnly`, then regroups it with `formatNumbersAsCode`. It does this
 * while its `TextWatcher` is detached, so the rewrite does not fire the watcher again.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.common.constants.AppConstants
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.widget.EditText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object NumberUtil {

    // Formats phone digits while typing; numbers starting with 1 get the longer layout with a leading country digit
    var filter: InputFilter = object : InputFilter {
        // Collects every inserted chunk since the last deletion, and is cleared only when `filter`
        // receives an empty source. It lives in a singleton, so every EditText using this filter
        // shares it.
        var text: String = ""

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            if (source.isNotEmpty()) {
                // A chunk whose first character is not a digit is rejected whole, because
                // returning "" replaces the insertion with nothing.
                if (!Character.isDigit(source[0])) {
                    return ""
                }
                val firstDest = if (dest.toString().isNotEmpty()) dest.toString().substring(0, 1) else ""
                text = text + source
                val firstText = text.substring(0, 1)
                // `&&` binds tighter than `||`, so the long layout applies when the field starts
                // with 1, or when the field is empty and the collected text starts with 1.
                if (firstDest == "" && firstText == "1" || firstDest == "1") {
                    when {
                        // The target layout is "1 (555) 555-5555", 16 characters. With "1" in the
                        // field, typing 5 at index 1 returns " (5", giving "1 (5". Typing the
                        // third area digit at index 5 appends ") ", giving "1 (555) ".
                        dstart == 5 -> return "$source) "
                        dstart == 6 -> return ") $source"
                        dstart == 1 -> return " ($source"
                        dstart == 2 -> return "($source"
                        dstart == 7 -> return " $source"
                        dstart == 11 -> return "-$source"
                        // Insertions at index 16 or later are dropped, capping the field at 16
                        // characters.
                        dstart >= 16 -> return ""
                    }
                } else {
                    // The target layout is "(555) 555-5555", 14 characters. Typing into an empty
                    // field gives "(5". The third digit at index 3 gives "(555) ", and a digit at
                    // index 9 gets a leading hyphen.
                    when {
                        dstart == 3 -> return "$source) "
                        dstart == 4 -> return ") $source"
                        dstart == 0 -> return "($source"
                        dstart == 9 -> return "-$source"
                        dstart == 5 -> return " $source"
                        dstart >= 14 -> return ""
                    }
                }
            } else {
                text = ""
            }
            // Returning null accepts the source unchanged.
            return null
        }
    }

    /// Validate ABA routing number
    /// Validation rules:
    /// 1. Must be numeric
    /// 2. Must be 9 digits length
    /// 3. The weighted sum (7, 3, 9) of the first eight digits modulo 10 must equal the check digit, and the sum must not be zero
    fun validateRoutingNumber(s: String): Boolean {
        return try {
            // Step 1: Ensure the routing number is exactly 9 digits long
            if (s.length != 9) return false

            // Step 2: Extract the last digit (to be used for the final checksum comparison)
            val checkDigit = s.substring(s.length - 1).toInt()

            // Step 3: Checksum calculation based on predefined weights (7, 3, 9)
            val checksum =
                ("${s[0]}".toInt()
                        + "${s[3]}".toInt()
                        + "${s[6]}".toInt()) * 7 +
                        ("${s[1]}".toInt()
                                + "${s[4]}".toInt()
                                + "${s[7]}".toInt()) * 3 +
                        ("${s[2]}".toInt()
                                + "${s[5]}".toInt()) * 9

            // Step 4: Determine the final validation result
            // The checksum modulo 10 must match the check digit and the checksum must not be zero
            checksum % 10 == checkDigit && checksum != 0
        } catch (e: Exception) {
            // If any exception occurs (e.g., non-numeric characters), return false
            false
        }
    }


    fun validSIN(value: String): Boolean {
        // The regex comes from AppParams and is compiled on every call; input that fails it is
        // rejected before any arithmetic.
        if (!Pattern.compile(AppParams.CommonRegexp.SIN.value, Pattern.CASE_INSENSITIVE).matcher(value).matches()) return false

        val listNumericInput = convertNumberStringToList(value)

        var listNumericInputWithSeeds = 0
        // If the digit count differs from the seed count, no sum is taken, so the total stays 0
        // and the zero check at the return rejects the value.
        if (listNumericInput.count() == AppConstants.SEED_OF_SIN.count()) {
            // Each digit times its seed is reduced to the sum of its two decimal digits, for
            // example a product of 16 adds 7. The total must then be a non-zero multiple of 10.
            listNumericInput.withIndex().forEach { indexItem ->
                listNumericInputWithSeeds += (indexItem.value * AppConstants.SEED_OF_SIN[indexItem.index]).run {
                    (this / 10) + (this % 10)
                }
            }
        }

        return listNumericInputWithSeeds % 10 == 0 && listNumericInputWithSeeds != 0
    }

    /**
     * Splitting on "" yields each character plus empty strings at both ends; `isNumber` drops the
     * empties and non-digits, so "123 456" becomes [1, 2, 3, 4, 5, 6].
     */
    fun convertNumberStringToList(numberString: String): List<Int> =
        numberString.split("").filter { isNumber(it) }.map { convertIntSafe(it) }

    fun convertStringToCurrency(string: String, format: String): String {
        // Unparsable text becomes 0.0 and is still formatted with the pattern.
        return DecimalFormat(format).format(convertDoubleSafe(string))
    }

    fun addZeroTONumberString(numberStr: Any?): String {
        val numberTime = convertIntSafe(numberStr?.toString())
        // "7" becomes "07" and "12" stays "12"; null or unparsable input parses to 0 and gives
        // "00".
        return if (numberTime < 10) "0${numberTime}" else numberTime.toString()
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system density rather than a context's, and the cast truncates the fractional
        // pixel.
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).toInt()
    }

    fun intValueNull(intValue: Int?): Int {
        return intValue ?: 0
    }

    fun getFormatedNumber(numberStr: String): String
    {
        var formattedNumber = numberStr
        // Empty input is returned as is. Other input is parsed, with unparsable text becoming 0,
        // then grouped US-style, so "1234567.891" gives "1,234,567.891".
        if(numberStr.length > 0){
            val doubleNumberStr = NumberUtil.convertDoubleSafe(numberStr)
            formattedNumber = NumberFormat.getNumberInstance(Locale.US).format(doubleNumberStr)
        }

        return formattedNumber
    }


    /// Format a phone number's text in below formats:
    /// 7 digit - 000-0000
    /// 10 digit - (000) 000-0000
    /// 11 digit - 0 (000) 000-0000
    /// 12 digit - +00 (000) 000-0000
    fun formatNumberPhone(input: String): String {
        // The input is not stripped first, so it should already be bare digits; "5551234567" gives
        // "(555) 123-4567". Any other length is returned unchanged.
        return when (input.length) {
            7 -> "%s-%s".format(input.substring(0, 3), input.substring(3, 7))
            10 ->
                "(%s) %s-%s".format(
                    input.substring(0, 3),
                    input.substring(3, 6),
                    input.substring(6, 10)
                )
            11 ->
                "%s (%s) %s-%s".format(
                    input.substring(0, 1),
                    input.substring(1, 4),
                    input.substring(4, 7),
                    input.substring(7, 11)
                )
            12 ->
                "+%s (%s) %s-%s".format(
                    input.substring(0, 2),
                    input.substring(2, 5),
                    input.substring(5, 8),
                    input.substring(8, 12)
                )
            else -> input
        }
    }


    fun phoneRegexFormat(textWatcher: TextWatcher, editText: EditText, s: Editable): String {
        val cursor: Int = editText.selectionStart
        var originalString = ""
        // If the text already matches the finished pattern, nothing is rewritten and "" is
        // returned. A leading 1 switches to the second pattern and the 16-character limit, which
        // matches the InputFilter caps.
        var isFormatDone = AppParams.CODE_PATTERN_PHONE_ONE.matcher(s).matches()

        var isUS = ""
        var limit = 14
        if (s.length > 0) {
            isUS = s.subSequence(0, 1).toString()
            if(isUS == "1") {
                limit = 16
                isFormatDone = AppParams.CODE_PATTERN_PHONE_TWO.matcher(s).matches()
            }
        }

        if(s.length in 1..limit && !isFormatDone) {
            // Rebuilds the formatted text from the digits alone, so any misplaced separators are
            // discarded.
            originalString = NumberUtil.formatNumbersAsCode(NumberUtil.keepNumbersOnly(s.toString()))
            // Detached so that `setText` below does not call back into the same watcher; it is
            // re-added only after the cursor is placed.
            editText.removeTextChangedListener(textWatcher)

            when (cursor) {
                // Only when the cursor is at the end is the last character inspected. If it is a
                // separator, every occurrence of that separator (or pair) is removed from the
                // rebuilt string.
                s.length -> {
                    val text = editText.text.toString()
                    when (text.substring(cursor - 1)) {
                        " " -> {
                            if (isUS == "1"){
                                var text2 = ""
                                if (editText.text.toString().length > 2) {
                                    val text = editText.text.toString()
                                    // The last two characters tell apart " (" after the country
                                    // digit, ") " after the area code, and a lone space.
                                    text2 = text.substring(cursor - 2)
                                }
                                originalString = if(text2 == " ("){
                                    originalString.replace(" (", "")
                                }else if(text2 == ") "){
                                    originalString.replace(") ", "")
                                }else{
                                    originalString.replace(" ", "")
                                }
                            }else{
                                originalString = originalString.replace(") ", "")
                            }
                        }
                        "-" -> {
                            originalString = originalString.replace("-", "")
                        }
                        "(" -> {
                            originalString = if (isUS == "1"){
                                originalString.replace(" (", "")
                            }else{
                                originalString.replace("(", "")
                            }
                        }
                        ")" -> {
                            originalString = originalString.replace(")", "")
                        }
                    }
                }
            }
            editText.setText(originalString)
            // The cursor always lands at the end of the rewritten text.
            editText.setSelection(originalString.length)
            editText.addTextChangedListener(textWatcher)
        }

        return originalString
    }

    private fun keepNumbersOnly(s: CharSequence): String {
        return s.toString().replace("[^0-9]".toRegex(), "")
    }

    /**
     * Digits are grouped as 3-3-rest. A leading 1 is first given " (", so "15551234567" becomes "1
     * (555) 123-4567" and "5551234567" becomes "(555) 123-4567". An empty input yields "(".
     */
    private fun formatNumbersAsCode(s: CharSequence): String {
        var count = 0
        var groupCount = 0
        var format = ""
        if (s.length > 0 && s.subSequence(0, 1) == "1"){
            for (i in 0 until s.length) {
                format += s[i]
                count++
                if (count == 1 && groupCount == 0) {
                    format += " ("
                    groupCount++
                    count = 0
                }
                if (count == 3) {
                    when (groupCount) {
                        1 -> {
                            format += ") "
                        }
                        2 -> {
                            format += "-"
                        }
                        3 -> {
                            // The fourth group gets no separator, so the remaining digits simply
                            // run on.
                            format = "" + format
                        }
                    }
                    groupCount++
                    count = 0
                }
            }
        }else {
            format = "("
            for (i in 0 until s.length) {
                format += s[i]
                count++
                if (count == 3) {
                    when (groupCount) {
                        0 -> {
                            format += ") "
                        }
                        1 -> {
                            format += "-"
                        }
                        2 -> {
                            format = "" + format
                        }
                    }
                    groupCount++
                    count = 0
                }
            }
        }
        return format
    }



    fun isValidMail(email: String): Boolean {
        // Uses Android's built-in email address pattern, which must match the whole string.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isNumber(string: String): Boolean {
        // Accepts an unsigned integer or a decimal with digits on both sides: "3.5" passes, while
        // "3.", "-1" and "" fail.
        val pattern =
            Pattern.compile("\\d+(?:\\.\\d+)?")
        return pattern.matcher(string).matches()
    }

    fun isValidPhoneLogin(phone: String): Boolean {
        // Accepts an optional plus and parentheses around a 3-digit group, then 3 digits and 4 to
        // 6 digits, each optionally split by a hyphen, space or dot; "(555) 123-4567" matches.
        val pattern = Pattern.compile("^[\\+]?[(]?[0-9]{3}[)]?[-\\s\\.]?[0-9]{3}[-\\s\\.]?[0-9]{4,6}$")
        return pattern.matcher(phone).matches()
    }

    fun isValidPhone(phone: String): Boolean {
        val pattern = Pattern.compile("^((\\+[1-9]{1,4}[ \\-]*)|(\\([0-9]{2,3}\\)[ \\-]*)|([0-9]{2,4})[ \\-]*)*?[0-9]{3,4}?[ \\-]*[0-9]{3,4}?\$")
        return pattern.matcher(phone).matches()
    }

    fun getOnlyDigits(s: String?): String {
        // Null yields an empty string rather than an exception.
        if (s == null) return ""
        val pattern: Pattern = Pattern.compile("[^0-9]")
        val matcher: Matcher = pattern.matcher(s)
        return matcher.replaceAll("")
    }

    fun dp(context: Context?, value: Float): Int {
        // Uses the given context's metrics, unlike `dpToPx`, and truncates the result.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, context?.resources?.displayMetrics
        ).toInt()
    }

    fun convertIntSafe(string: String?): Int {
        if (string == null) return 0

        try {
            // Removing ".0" lets "5.0" parse as 5. Anything else that fails, such as "5.5", is
            // logged and gives 0.
            return string.replace(".0", "").toInt()
        } catch (e: Exception) {
            DebugLog.d("Error", e.message ?: "")
            return 0
        }
    }

    fun convertLongSafe(string: String?): Long {
        if (string == null) return 0

        try {
            // Trims before parsing, unlike `convertIntSafe`.
            return string.trim().replace(".0", "").toLong()
        } catch (e: Exception) {
            DebugLog.d("Error", e.message ?: "")
            return 0
        }
    }

    fun convertFloatSafe(string: String?): Float {
        if (string == null) return 0F

        try {
            // Failures are logged and give 0F.
            return string.trim().toFloat()
        } catch (e: Exception) {
            DebugLog.d("Error", e.message ?: "")
            return 0F
        }
    }

    fun convertDoubleSafe(string: String?): Double {
        if (string == null) return 0.0

        try {
            // Failures are logged and give 0.0.
            return string.toDouble()
        } catch (e: Exception) {
            DebugLog.d("Error", e.message ?: "")
            return 0.0
        }
    }

    fun isArray(obj: Any?):Boolean
    {
        if (obj == null)
        {
            return false
        }

        // JVM array class names begin with '[', for example "[I" for an IntArray, so collections
        // are not counted as arrays.
        return obj::class.java.name[0] == '['
    }
    fun convertListObjectToListLong(listAny: List<Any>?):List<Long>{

        val listLong = ArrayList<Long>()
        if (listAny != null ){
            listAny.forEach {
                // An element printing as "[1, 2]" is stripped of brackets and split on commas.
                // `convertLongSafe` trims each piece, so it adds 1 and 2; pieces that do not parse
                // add 0.
                val pieces = it.toString().replace("[","").replace("]","").split(",")

                if (pieces.isNotEmpty()) {
                    pieces.forEach { listLong.add(convertLongSafe(it)) }
                }else
                {
                    listLong.add(convertLongSafe(getOnlyDigits(it.toString())))
                }
            }
        }

        return listLong
    }

    fun convertListObjectToListString(objectListAny: List<Any>?): List<String> {

        val listString = ArrayList<String>()

        if (objectListAny != null) {
            // A null list yields an empty list; each element is added as its `toString` value.
            objectListAny.forEach { listString.add(it.toString()) }
        }

        return listString
    }
}
