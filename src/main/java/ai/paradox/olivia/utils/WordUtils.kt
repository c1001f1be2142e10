/*
 * Gathers stateless helpers that turn raw strings, dates and resource names into display text for
 * Android views, from initials and relative-time phrases to highlighted or linkified spans.
 * Several helpers feed others: fromHtml strips byte order marks with decodeBOM before parsing and
 * backs linkHrefTextView, splitWordFromString ends in join and capitalize, linkGenerator relies on
 * FileExtension and encodeUrl, and showTime draws on month and year differences built from
 * calendars. The linkify helpers first add URL spans and then hand the text to removeUnderlines,
 * which swaps each span for URLSpanNoUnderline. urlMedia reads the environment held by
 * MyApplication, and each watcher from setCapitalizeTextWatcher keeps its own cursor offset;
 * nothing else is kept between calls.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.model.EnvironmentObject
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.common.base.CaseFormat
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.min
import org.apache.commons.lang.StringUtils

/**
 * A singleton, so helpers are called on WordUtils directly; the object declares no fields of its
 * own.
 */
@Suppress("FunctionName", "unused")
object WordUtils {

    /**
     * String hash with each char folded as equals(ignoreCase = true) compares it, so texts equal
     * ignoring case hash alike. Null hashes to 0.
     */
    fun ignoreCaseHash(text: String?): Int =
        text?.fold(0) { h, c -> 31 * h + Character.toLowerCase(Character.toUpperCase(c)).code } ?: 0

    /**
     * True when either string contains the other. A null or empty side is turned into "", which
     * any non-null string contains, so such a call is true unless both sides are null.
     */
    fun stringExistString(string: String?, strCompare: String?): Boolean {
        return string?.contains(strCompare ?: "") == true || strCompare?.contains(string ?: "") == true
    }

    /**
     * Removes every line feed; carriage returns stay, so "a\r\nb" becomes "a\rb".
     */
    fun replaceBreakChar(str: String): String {
        return str.replace("\n", "")
    }

    /**
     * Keeps the text after the last underscore and strips square brackets from it, e.g.
     * "team_[Lead]" gives "Lead"; text without an underscore is kept whole but still loses its
     * brackets.
     */
    fun removePrefixUser(prefixString: String): String {
        val list = prefixString.split("_")
        return if (list.isNotEmpty()) {
            list.last().replace("[", "").replace("]", "")
        } else {
            prefixString.replace("[", "").replace("]", "")
        }
    }

    /**
     * Goes through JsonUtil.convertStringToJsonArray: when that yields an array, each element's
     * asString value is appended with a trailing line feed, so ["a","b"] gives "a\nb\n", and
     * elements whose asString throws are left out. Without an array the value's toString is used,
     * and null gives "".
     */
    fun getStringFromAny(any: Any?): String {
        val array = JsonUtil.convertStringToJsonArray(any)
        var value = ""

        if (array != null) {
            for (json in array) {
                try {
                    value += json.asString + "\n"
                } catch (e: Exception) {
                    // Elements that are not primitives are skipped
                }
            }
        } else {
            value = any?.toString() ?: ""
        }
        return value
    }

    /**
     * Builds a link that opens fileUrl in an online document viewer. The extension is the text
     * after the last dot of the file name, and each check is a case-sensitive substring test
     * against the lowercase FileExtension values, so "PDF" in capitals does not match the pdf
     * rule.
     */
    fun linkGenerator(fileUrl: String?): String {
        val fileName = FileUtil.getFileNameFromPath(fileUrl)
        val fileExtension = fileName.split(".").last()
        // HTML files are returned unchanged, with no viewer prefix; a null fileUrl then gives "".
        if (fileExtension.contains(FileExtension.HTML.value)) {
            return fileUrl ?: ""
        }

        val linkViewUrl: String = "https://view.officeapps.live.com/op/embed.aspx?src="

        val linkDocsUrl:String = "https://docs.google.com/viewer?embedded=true&url="
        
        // pdf, txt, csv and pages files get the second prefix and every other extension the first;
        // the file URL is form-encoded after the prefix so its own slashes and query characters
        // stay inside the viewer's parameter, and a space becomes +.
        return (if (fileExtension.contains(FileExtension.PDF.value) ||  fileExtension.contains(FileExtension.TXT.value) || fileExtension.contains(FileExtension.CSV.value) || fileExtension.contains(FileExtension.PAGES.value)) linkDocsUrl else linkViewUrl) + encodeUrl(fileUrl)
    }


    /**
     * Looks up key in the currency.json asset and returns its symbol_native field. An empty or
     * null key, a missing entry or field, or any exception while reading falls back to the dollar
     * sign, with exceptions logged.
     */
    fun getSymbolCurrency(context: Context?,key: String?) : String {
        if(StringUtils.isNotEmpty(key)) {
            try {
                val json = JsonUtil.getJsonFromAssert(context, "currency.json")
                if (json != null && json.has(key)) {
                    val currency = json[key]
                    val currencyInfoObject = currency.asJsonObject
                    if (currencyInfoObject != null && currencyInfoObject.has("symbol_native")) {
                       return currencyInfoObject["symbol_native"].asString
                    }
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return  "\$"
    }


    /**
     * Form-encodes the URL as UTF-8, so "/" becomes %2F and a space becomes +; null encodes as "",
     * and if encoding throws the raw text is returned.
     */
    private fun encodeUrl(url: String?): String {
        return try {
            URLEncoder.encode(url ?: "", StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            url ?: ""
        }
    }

    /**
     * Converts lower_underscore input to lowerCamel with Guava and then lowercases it all, so
     * underscores simply disappear ("first_name" gives "firstname"); spaces, which Guava leaves in
     * place, become hyphens, so "job title" gives "job-title". Null gives "".
     */
    fun camelToKebabCase(string: String?): String {
        return if (string != null) {
            CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, string).lowercase(Locale.ROOT)
                .replace(" ", "-")
        } else ""
    }

    /**
     * Counts up to one take the singular word and larger counts the plural, e.g. (3, "file",
     * "files") gives "3 files".
     */
    fun showStringOrStrings(size: Int?, text: String?, texts: String?): String {
        return if ((size ?: 0) <= 1) {
            "$size $text"
        } else {
            "$size $texts"
        }
    }

    /**
     * Drops every U+FEFF character anywhere in the text, not only a leading one.
     */
    fun decodeBOM(url: String): String {
        return url.replace("\uFEFF", "")
    }

    /**
     * The lookahead splits before each uppercase letter without consuming it, then the parts are
     * joined with spaces and the first letter capitalized, so "firstName" gives "First Name".
     */
    fun splitWordFromString(string: String): String {
        return capitalize(join(string.split("(?=\\p{Lu})".toRegex()), " "))
    }

    /**
     * Does nothing without a context; otherwise colors the view red and replaces its text with the
     * span built by Util.getFilterWithIcon from the message and icon.
     */
    fun setErrorTextView(context: Context?, textView: TextView?, stringError: String, icon: Int) {
        val builder = SpannableStringBuilder()
        if (context != null) {
            textView?.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            builder.append(Util.getFilterWithIcon(context, stringError, icon))
            textView?.text = builder
        }
    }

    /**
     * When isSet is true a red asterisk is appended, e.g. "Email" becomes "Email*" with only the
     * star colored; null or empty text gives an empty builder even when isSet is true.
     */
    fun asteriskString(stringText: String?, isSet: Boolean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (StringUtils.isNotEmpty(stringText)) {
            builder.append(stringText)
            if (isSet) {
                val posSave: Int = builder.length
                builder.append("*")
                val posEnd: Int = builder.length
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    posSave,
                    posEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }

    /**
     * Counts month boundaries by calendar field only, ignoring days, so the last day of one month
     * and the first of the next are one month apart; each year of difference adds 12.
     */
    private fun getDiffMonths(first: Date, last: Date): Int {
        val gcalFirst = GregorianCalendar()
        gcalFirst.time = first
        val gcalLast = GregorianCalendar()
        gcalLast.time = last
        return (gcalLast.get(Calendar.YEAR) - gcalFirst.get(Calendar.YEAR)) * 12 +
                gcalLast.get(Calendar.MONTH) - gcalFirst.get(Calendar.MONTH)
    }

    /**
     * Whole years between the dates: the year difference drops by one when the first date's day of
     * year is later than the last's, e.g. day 200 of one year to day 150 of the next gives 0.
     */
    private fun getDiffYears(first: Date, last: Date): Int {
        val a = getCalendar(first)
        val b = getCalendar(last)
        var diff: Int = b.get(Calendar.YEAR) - a.get(Calendar.YEAR)
        if (a.get(Calendar.DAY_OF_YEAR) > b.get(Calendar.DAY_OF_YEAR)) {
            diff--
        }
        return diff
    }

    /**
     * Calendar in the US locale holding date; the default time zone applies.
     */
    private fun getCalendar(date: Date): Calendar {
        val cal: Calendar = Calendar.getInstance(Locale.US)
        cal.time = date
        return cal
    }

    /**
     * Turns the span from d1 to d2 into a relative phrase from string resources. Minutes, hours
     * and days come from the millisecond difference and truncate, while months and years come from
     * calendar fields, so the day branch reads elapsed time and the later branches read calendar
     * boundaries.
     */
    fun showTime(context: Context?, d1: Date, d2: Date): String {
        val defaultTimeUnit: TimeUnit = TimeUnit.MILLISECONDS
        val diffInMs: Long = d2.time - d1.time
        val minutes: Long = defaultTimeUnit.toMinutes(diffInMs)
        val hours: Long = TimeUnit.MILLISECONDS.toHours(diffInMs)
        val days: Long = TimeUnit.MILLISECONDS.toDays(diffInMs)
        val months: Int = getDiffMonths(d1, d2)
        val years: Int = getDiffYears(d1, d2)
        var result = ""
        when {
            // Under a day: up to 59 minutes picks a minute phrase, 60 to 119 minutes gives the
            // one-hour phrase because toHours truncates 90 minutes to 1, and from 2 hours on the
            // formatted hour count is used. A d2 earlier than d1 gives negative values and lands
            // in the seconds phrase.
            days <= 0 -> {
                result = when {
                    hours <= 1 -> {
                        when {
                            minutes < 60 -> {
                                when {
                                    minutes > 1 -> {
                                        String.format(
                                            context?.getString(R.string.s_minutes_ago).toString(),
                                            minutes
                                        )
                                    }

                                    minutes == 1L -> {
                                        context?.getString(R.string.a_minute_ago) ?: ""
                                    }

                                    else -> {
                                        context?.getString(R.string.a_few_seconds_ago) ?: ""
                                    }
                                }
                            }

                            else -> {
                                context?.getString(R.string.a_hour_ago) ?: ""
                            }
                        }
                    }

                    else -> {
                        String.format(
                            context?.getString(R.string.s_hours_ago).toString(),
                            hours
                        )
                    }
                }
            }

            // Days 1 through 28 count as days, with exactly one day using the singular phrase.
            days < 29 -> {
                result = if (days <= 1) {
                    context?.getString(R.string.a_day_ago) ?: ""
                } else {
                    String.format(context?.getString(R.string.s_days_ago).toString(), days)
                }
            }

            // From 29 days on, calendar months decide; a span that stays inside one month or
            // crosses one boundary reads as a single month, because months up to 1 take the
            // singular phrase.
            months <= 11 -> {
                result = if (months <= 1) {
                    context?.getString(R.string.a_month_ago) ?: ""
                } else {
                    String.format(context?.getString(R.string.s_months_ago).toString(), months)
                }
            }

            else -> {
                // From 12 calendar months on, whole years decide, and a count of 0 or 1 gives the
                // singular phrase.
                result = if (years <= 1) {
                    context?.getString(R.string.a_year_ago) ?: ""
                } else {
                    String.format(context?.getString(R.string.s_years_ago).toString(), years)
                }
            }
        }
        return result
    }

    /**
     * Same minute and hour phrasing as showTime for the first 10 hours, after which the result is
     * d1 formatted by DateParser.convertDateToEEEEMMd instead of a relative phrase.
     */
    fun showTimeLastSaved(context: Context?, d1: Date, d2: Date): String {
        val defaultTimeUnit: TimeUnit = TimeUnit.MILLISECONDS
        val diffInMs: Long = d2.time - d1.time
        val minutes: Long = defaultTimeUnit.toMinutes(diffInMs)
        val hours: Long = TimeUnit.MILLISECONDS.toHours(diffInMs)
        val days: Long = TimeUnit.MILLISECONDS.toDays(diffInMs)
        var result = ""

        when {
            days <= 0 -> {
                result = when {
                    hours <= 1 -> {
                        when {
                            minutes < 60 -> {
                                when {
                                    minutes > 1 -> {
                                        String.format(
                                            context?.getString(R.string.s_minutes_ago).toString(),
                                            minutes
                                        )
                                    }

                                    minutes == 1L -> {
                                        context?.getString(R.string.a_minute_ago) ?: ""
                                    }

                                    else -> {
                                        context?.getString(R.string.a_few_seconds_ago) ?: ""
                                    }
                                }
                            }

                            else -> {
                                context?.getString(R.string.a_hour_ago) ?: ""
                            }
                        }
                    }

                    // Hours 2 to 10 are spelled out; 11 or more hours within the same day, and any
                    // span of a day or more, switch to the date of d1.
                    hours <= 10 ->
                        String.format(
                            context?.getString(R.string.s_hours_ago).toString(),
                            hours
                        )

                    else -> {
                        DateParser.convertDateToEEEEMMd(context, d1)
                    }
                }
            }

            else -> {
                result = DateParser.convertDateToEEEEMMd(context, d1)
            }
        }

        return result
    }

    /**
     * Wraps each regex match in bold and a fixed font color for HTML display. Matches are found in
     * the original text and each is applied by plain string replacement on the accumulating
     * result, so every occurrence of the matched text is wrapped; matches already containing the
     * color code are left as they are.
     */
    fun replaceWithPattern(patternStr: String, textReplace: String): String {
        val pattern = Pattern.compile(patternStr)
        var result =textReplace
        val matcher = pattern.matcher(textReplace)
        while (matcher.find()) {
            val group = matcher.group()
            if (!group.contains("#25C9D0", true)) {
                result = result.replace(
                    group,
                    "<b><font color=\"#25C9D0\">$group</font></b>"
                )
            }

        }
        return result
    }

    /**
     * Reads duration as minutes: 125 gives 2 hours and 5 minutes, built from the plural hour and
     * minute strings joined by the and string. Whole hours drop the minute part (60 gives 1 hour),
     * under an hour drops the hour part, and 0 or null gives 0 with the singular minute word,
     * since only counts above one are plural.
     */
    fun durationString(context: Context?, duration: Long?): String {
        val hours: Long = (duration?.div(60)) ?: 0
        val minutes: Long = (duration?.rem(60)) ?: 0
        val hoursStr: String? = if (hours > 1) {
            context?.getString(R.string.hours)
        } else {
            context?.getString(R.string.hour)
        }

        val minutesStr: String? = if (minutes > 1) {
            context?.getString(R.string.minutes)
        } else {
            context?.getString(R.string.minute)
        }
        return when {
            hours <= 0 -> {
                "$minutes $minutesStr"
            }

            minutes <= 0 -> {
                "$hours $hoursStr"
            }

            else -> {
                "$hours $hoursStr ${context?.getString(R.string.and)} $minutes $minutesStr"
            }
        }
    }

    /**
     * Returns the environment's own SSO URL when it is set; otherwise maps the environment id,
     * compared with AppParams.Environment ordinals, to a fixed base URL. The production entry
     * depends on which EnvironmentUtil check passes and stays empty when neither does, local falls
     * back to amazonUrl or "/", and an unknown or null id leaves the result empty.
     */
    fun ssoURL(environmentObject: EnvironmentObject?): String {
        var result = environmentObject?.urlSSO ?: ""
        if (StringUtils.isEmpty(result)) {
            val id = environmentObject?.id
            when (id) {
                AppParams.Environment.PROD.ordinal -> {
                    if(EnvironmentUtil.isParadox()) {
                        result = "https://app.company.example/"
                    } else if(EnvironmentUtil.isRegis()) {
                        result = "https://tenant.company.example/"
                    }
                }
                AppParams.Environment.STG.ordinal -> {
                    result = "https://stg.company.example/"
                }
                AppParams.Environment.DEV.ordinal -> {
                    result = "https://dev.company.example/"
                }
                AppParams.Environment.MCHIRE.ordinal -> {
                    result = "https://www.client.example/"
                }
                AppParams.Environment.MCHIRE_STG.ordinal -> {
                    result = "https://stg.client.example/"
                }
                AppParams.Environment.TEST.ordinal -> {
                    result = "https://test.company.example/"
                }
                AppParams.Environment.LOCAL.ordinal -> {
                    result = environmentObject?.amazonUrl ?: "/"
                }
            }
        }
        return result
    }

    /**
     * Get String Resource By a name converted to a resource key
     * "Job Information" -> "job_information"
     * "Contact Information" -> "contact_information"
     * "Additional Info" -> "additional_info"
     * "how_did_you_hear_about_us" -> "how_did_you_hear_about_us"
     */

    fun getStringResourceByNameKey(context: Context?, aString: String): String {
        // The name is built by turning spaces into underscores, dropping every character other
        // than ASCII letters and underscores, and lowercasing, so "Step 2: Details" becomes
        // step__details with two underscores.
        val reg = "[^A-Za-z_]+".toRegex()
        var packageName: String? = context?.packageName
        val name = reg.replace(aString.replace(" ", "_"), "").lowercase()
        val resId = context?.resources?.getIdentifier(name, "string", packageName)
        var result = aString
        // getIdentifier returns 0 for an unknown name rather than null, so with a context this
        // branch still runs; getString(0) then throws, the exception is logged, and aString is
        // returned unchanged.
        if (resId != null && context != null) {
            try {
                result = context.getString(resId)
            } catch (e: Exception) {
                DebugLog.d("Exception", e.message ?: "")
            }
        }
        return result
    }

    /**
     * Same name building as getStringResourceByNameKey, with one retry: when the full name has no
     * string resource it is looked up once more without its last character, so "Questions" can
     * resolve to the name question.
     */
    fun getStringResourceByNameInterview(context: Context?, aString: String): String {
        val packageName: String? = context?.packageName
        val reg = "[^A-Za-z_]+".toRegex()
        var name = reg.replace(aString.replace(" ", "_"), "").lowercase()
        val resId = context?.resources?.getIdentifier(name, "string", packageName)
        // Fall back to the key without its last character (e.g. a plural "s")
        if ((resId == null || resId == 0) && name.isNotEmpty()) {
            name = name.substring(0, name.length - 1);
        }
        val resIdNew = context?.resources?.getIdentifier(name, "string", packageName)
        var result = aString
        // resIdNew is 0 when neither name exists, so getString throws and aString is kept; without
        // a context resIdNew is null and aString is returned as well.
        if (resIdNew != null) {
            try {
                result = context?.getString(resIdNew).orEmpty()
            } catch (e: Exception) {
                DebugLog.d("Exception", e.message ?: "")
            }
        }
        return result
    }

    /**
     * Get sort folder
     */
    fun getSortFolder(
        context: Context,
        preferences: AppPreferences?
    ): String {
        // Starts from the name of the stored default menu item, or "" when preferences or the item
        // is missing.
        var result = preferences?.defaultMenuItem?.name ?: ""
        // Checks run in order and ignore case against localized strings, so a name containing both
        // the stage and job words maps to the stage view. Any other name keeps the text before its
        // first hyphen, trimmed, e.g. "Open roles - 5" gives "Open roles"; a name without a hyphen
        // is only trimmed.
        when {
            result.contains(context.getString(R.string.stage), true) -> {
                result = context.getString(R.string.view_by_stage)
            }

            result.contains(context.getString(R.string.job), true) -> {
                result = context.getString(R.string.view_by_job)
            }

            result.contains(context.getString(R.string.locations), true) -> {
                result = context.getString(R.string.view_by_location)
            }

            else -> {
                val list = result.split("-")
                if (list.isNotEmpty()) {
                    result = list[0].trim()
                }
            }
        }
        return result
    }

    /**
     * Looks up a string resource by its exact resource name; an unknown name resolves to id 0,
     * whose lookup throws, so the result stays "", as it does without a context.
     */
    fun getStringByIdName(context: Context?, idName: String): String {
        var address = ""
        if (context?.resources != null) {
            try {
                val idResource =
                    context.resources.getIdentifier(idName, "string", context.packageName)
                address = context.resources.getString(idResource)
            } catch (e: Exception) {
                DebugLog.d("Exception", e.message ?: "")
            }
        }
        return address
    }

    /**
     * Trims spaces and control characters, splits on single spaces, drops the empty pieces left by
     * repeated spaces and uppercases the first letter of each word, leaving the rest as is: "
     * hello   wORLD " gives "Hello WORLD". Null gives "".
     */
    fun wordFirstCap(str: String?): String {
        return str?.trim { it <= ' ' }?.split(" ")?.map { it.trim { c -> c <= ' ' } }
            ?.filter { it.isNotEmpty() }?.joinToString(" ") { arrayStr ->
                "${arrayStr[0].uppercaseChar()}${arrayStr.substring(1)}"
            } ?: ""
    }

    /**
     * Only the first character changes, and only when lowercase, using its titlecase form; null
     * gives "".
     */
    fun capitalize(str: String?): String {
        return str?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            ?: ""

    }

    /**
     * Installs a watcher that, after every edit, rebuilds the text with capitalize and puts the
     * cursor back after the edited range.
     */
    fun setCapitalizeTextWatcher(editText: EditText?) {
        val textWatcher = object : TextWatcher {
            // End of the latest inserted range, start + count, used as the cursor position once
            // the text is replaced.
            private var mStart = 0
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mStart = start + count
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                val oldString = editText?.text?.toString()
                val newString: String = capitalize(oldString)
                // The text is only replaced when the capitalized string differs from the current
                // one even with case ignored.
                if (!newString.equals(editText?.text.toString(), true)) {
                    // Restores the cursor position once the capitalized text is set
                    editText?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        // Runs once: the setText below triggers it, it moves the cursor to mStart
                        // and then removes itself, so later edits are not affected.
                        override fun afterTextChanged(s: Editable) {
                            editText?.setSelection(mStart)
                            editText?.removeTextChangedListener(this)
                        }
                    })

                    // The one-shot watcher is added before setText so that it sees this change;
                    // setText also re-enters the outer watcher, which then finds nothing to
                    // change.
                    editText?.setText(newString)
                }
            }
        }
        editText?.addTextChangedListener(textWatcher)
    }


    /**
     * Marks every occurrence of search with the bundled bold font, a bold style and
     * colorBorderInterview. Matching runs on a copy with accents removed through NFD decomposition
     * and lowercased, but search is used as given, so it must already be lowercase and unaccented:
     * "jose" finds "José", while "José" finds nothing.
     */
    fun highlightText(context: Context?, search: String?, originalText: String): CharSequence {
        if (search == null || search.equals("", ignoreCase = true)) {
            return originalText
        }
        val normalizedText: String = Normalizer.normalize(originalText, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()
        var start: Int = normalizedText.indexOf(search, 0)
        if (start < 0) {
            return originalText
        } else {
            val spannable: Spannable = SpannableString(originalText)
            while (start >= 0) {
                // Offsets from the normalized copy are clamped to the original's length, since the
                // normalized copy may differ in length and a span must stay inside its text.
                val spanStart: Int = min(start, originalText.length)
                val spanEnd: Int = min(start + search.length, originalText.length)
                context?.let {
                    val typeface: Typeface =
                        Typeface.createFromAsset(it.assets, "fonts/OpenSans-Bold.ttf")
                    spannable.setSpan(
                        CustomTypefaceSpan("", typeface), spanStart, spanEnd,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD), spanStart, spanEnd,
                        0
                    )
                    val color: Int = ContextCompat.getColor(it, R.color.colorBorderInterview)
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        spanStart,
                        spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The next search starts at the end of this match, so overlapping hits are
                // skipped: "aa" in "aaaa" is marked at 0 and 2. Without a context the loop still
                // runs but sets no spans, and the unstyled spannable is returned.
                start = normalizedText.indexOf(search, spanEnd)
            }
            return spannable
        }
    }


    /**
     * Same search and marking as the overload above, with a caller-chosen color resource and a
     * nullable text.
     */
    fun highlightText(
        context: Context?,
        search: String?,
        originalText: String?,
        @ColorRes color: Int
    ): CharSequence {
        if (search == null || search.equals("", ignoreCase = true)) {
            return originalText ?: ""
        }
        val normalizedText: String =
            Normalizer.normalize(originalText ?: "", Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                .lowercase()
        // A null originalText becomes an empty normalized copy in which a non-empty search is
        // never found, so the early return hands back "" and SpannableString is never built from
        // null.
        var start: Int = normalizedText.indexOf(search, 0)
        if (start < 0) {
            return originalText ?: ""
        } else {
            val spannable: Spannable = SpannableString(originalText)
            while (start >= 0) {
                val spanStart: Int = min(start, originalText?.length ?: 0)
                val spanEnd: Int = min(start + search.length, originalText?.length ?: 0)
                context?.let {
                    val typeface: Typeface =
                        Typeface.createFromAsset(it.assets, "fonts/OpenSans-Bold.ttf")
                    spannable.setSpan(
                        CustomTypefaceSpan("", typeface), spanStart, spanEnd,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD), spanStart, spanEnd,
                        0
                    )
                    val colors: Int = ContextCompat.getColor(it, color)
                    spannable.setSpan(
                        ForegroundColorSpan(colors),
                        spanStart,
                        spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                start = normalizedText.indexOf(search, spanEnd)
            }
            return spannable
        }
    }


    /**
     * Marks every occurrence of each search term on one shared spannable with the bundled bold
     * font and colorTurquoise; unlike the single-term versions no StyleSpan is added.
     */
    fun highlightText(context: Context?, searchs: MutableList<String?>, originalText: String): CharSequence {
        val spannable: Spannable = SpannableString(originalText)
        searchs.forEach { search ->
            if (search == null || search.equals("", ignoreCase = true)) {
                // Only skips this term; the loop goes on with the next one.
                return@forEach
            }
            val normalizedText: String = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()
            var start: Int = normalizedText.indexOf(search, 0)
            if (start < 0) {
                return originalText
            } else {
                while (start >= 0) {
                    val spanStart: Int = min(start, originalText.length)
                    val spanEnd: Int = min(start + search.length, originalText.length)
                    context?.let {
                        val typeface: Typeface =
                            Typeface.createFromAsset(it.assets, "fonts/OpenSans-Bold.ttf")
                        spannable.setSpan(
                            CustomTypefaceSpan("", typeface), spanStart, spanEnd,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )

                        val color: Int = ContextCompat.getColor(it, R.color.colorTurquoise)
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    start = normalizedText.indexOf(search, spanEnd)
                }
            }
        }
        return spannable
    }



    /**
     * Builds up to two uppercase initials from a name; null, empty and the two unknown-person
     * placeholders give "".
     */
    fun getFirstCharString(string: String?): String {
        if (string.isNullOrEmpty() ||
            string.equals("Unknown Candidate", true) ||
            string.equals("Unknown Employee", true)
        ) {
            return ""
        }
        // Whitespace runs collapse to one space before splitting and trailing empty pieces are
        // dropped, but a leading space still yields an empty first piece.
        val names = string.replace("\\s+".toRegex(), " ").split(" ").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val builder: StringBuilder = StringBuilder()
        // One or two words give one initial each, e.g. "alpha beta" gives "AB"; an empty piece, as
        // from leading whitespace, makes the whole result "".
        if (names.size <= 2) {
            for (i in names.indices) {
                if (names[i].isEmpty()) {
                    return ""
                }
                builder.append(names[i].substring(0, 1))
                if (builder.length == 2) break
            }
        } else {
            // Three or more words keep only the first and last initials: "alpha beta gamma" gives
            // "AG".
            if (names[0].isNotEmpty()) {
                builder.append(names[0].substring(0, 1))
            }
            if (names[names.size - 1].isNotEmpty()) {
                builder.append(names[names.size - 1].substring(0, 1))
            }
        }
        return builder.toString().uppercase(Locale.getDefault())
    }

    /**
     * Takes the first letter of every word, not just two, uppercased with the root locale: "red
     * green blue" gives "RGB"; as in getFirstCharString, an empty piece from leading whitespace
     * makes the result "".
     */
    fun getFirstCharOfString(string: String?): String {
        if (string.isNullOrEmpty()) {
            return ""
        }
        val names = string.replace("\\s+".toRegex(), " ").split(" ").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val builder: StringBuilder = StringBuilder()
        for (i in names.indices) {
            if (names[i].isEmpty()) {
                return ""
            }
            builder.append(names[i].substring(0, 1))
        }
        return builder.toString().uppercase(Locale.ROOT)
    }

    /**
     * Links email addresses in the view's text, colors links with colorBorderInterview when a
     * context is given, and strips link underlines.
     */
    fun showLinkWebOnText(context: Context?, view: TextView) {
        // The empty scheme means each link URL is the matched address itself, with no prefix
        // added.
        Linkify.addLinks(view, Patterns.EMAIL_ADDRESS,"")
        if (Util.isNotNull(context)) {
            view.setLinkTextColor(
                ContextCompat.getColor(context!!, R.color.colorBorderInterview)
            )
        }
        var spans: Spannable? = null
        try {
            // The safe cast yields null when the text is not spannable, in which case underlines
            // are left as they are.
            spans = view.text as? Spannable
        } catch (exception: Exception) {
            DebugLog.d("Exception", exception.message ?: "")
        }
        if (spans != null) {
            removeUnderlines(spans)
        }
    }

    /**
     * Shows text as an anchor with an empty href, wrapped by addStrongColorText in bold and the
     * given color, after parsing through fromHtml.
     */
    fun linkHrefTextView(text: String?, textView: TextView?, color: String) {
        val newText =
            fromHtml(addStrongColorText("<a href=\"\" style=\"color: $color}\">$text</a>", color))
        textView?.text = newText
    }

    /**
     * Links web URLs, phone numbers and email addresses in the view's text, then colors the links
     * and strips their underlines as showLinkWebOnText does.
     */
    fun showLinkEmailPhoneOnText(context: Context?, view: TextView) {

        Linkify.addLinks(view, Linkify.WEB_URLS)
        Linkify.addLinks(view, Linkify.PHONE_NUMBERS)
        // Pattern-based phone linking uses the platform phone match and transform filters and the
        // tel: scheme, first with the general phone pattern and then with the case-insensitive US
        // pattern from AppParams.
        Linkify.addLinks(
            view, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )
        val USPattern = Pattern.compile(AppParams.CommonRegexp.US_PHONE.value, Pattern.CASE_INSENSITIVE)
        Linkify.addLinks(
            view, USPattern, "tel:", Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )
        Linkify.addLinks(view, Patterns.EMAIL_ADDRESS,"")
        if (Util.isNotNull(context)) {
            view.setLinkTextColor(
                    ContextCompat.getColor(context!!, R.color.colorBorderInterview)
            )
        }
        var spans: Spannable? = null
        try {
            spans = view.text as? Spannable
        } catch (exception: Exception) {
            DebugLog.d("Exception", exception.message ?: "")
        }
        if (spans != null) {
            removeUnderlines(spans)
        }
    }

    /**
     * Swaps every URLSpan for URLSpanNoUnderline over the same range and URL, so links keep their
     * click target but draw without underline; the new spans use flags 0.
     */
    private fun removeUnderlines(text: Spannable) {
        val urlSpans = text.getSpans(0, text.length, URLSpan::class.java)
        for (span in urlSpans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
        }
    }

    /**
     * Anything starting with http, which covers https, is returned as is; a relative path is
     * appended to the current environment's amazonUrl after one leading slash is removed, e.g.
     * "/img/a.png" becomes amazonUrl + "img/a.png"; null gives "".
     */
    fun urlMedia(url: String?): String {
        url?.let {
            return if (!it.startsWith("http")) {
                MyApplication.environmentObject?.amazonUrl + (if (it.startsWith("/", true)) {
                    it.substring(1, it.length)
                } else {
                    it
                })
            } else {
                it
            }
        }
        return ""
    }

    /**
     * Scans str once, counting how many characters of substr have matched in a row and resetting
     * the count to zero on a mismatch; when the count reaches substr's length at index j it
     * returns j minus that length. An empty substr, or no complete run, returns -1.
     */
    fun subStringIndex(str: String, substr: String): Int {
        substr.apply {
            if (this.isNotEmpty()) {
                var i = 0
                for (j in str.indices) {
                    if (this[i] == str[j]) i++ else i = 0
                    if (i == this.length) return j - length
                }
            }
        }
        return -1
    }

    /**
     * Removes byte order marks first, then parses with FROM_HTML_MODE_LEGACY on API 24 and later
     * and with the older single-argument call below that.
     */
    fun fromHtml(html: String): Spanned {
        val newHtml = decodeBOM(html)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(newHtml, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(newHtml)
        }
    }

    /**
     * Rewrites highlight strong tags into font and bold tags with a fixed color so the platform
     * HTML parser shows the highlight; every closing strong tag, highlighted or not, becomes a
     * closing bold and font pair.
     */
    fun getTextFromStrongTag(html: String, isFirstLoad: Boolean): String {
        return html.replace("<strong class=\"highlight\">", "<font color=\"#25C9D0\"><b>")
            .replace("</strong>", "</b></font>")
    }

    /**
     * Sets the text, with null as empty, and moves the cursor to its end.
     */
    fun setSelected(editText: EditText?, string: String?) {
        editText?.setText(string ?: "")
        editText?.setSelection(editText.length())
    }

    /**
     * Returns the part before the first space when the name has more than one space-separated
     * piece, otherwise the whole name: "alpha beta" gives "alpha".
     */
    fun getFirstName(name: String): String {
        val list = name.split(" ")
        return if (list.size > 1) {
            list[0]
        } else {
            name
        }
    }

    // Return a bold and strong color text
    fun addStrongColorText(text: String?, color: String): String {
        return "<b><strong><font color=\"${color}\">${text ?: ""}</font></strong></b>"
    }

    fun addStrongText(text: String?): String {
        return "<b><strong>${text ?: ""}</strong></b>"
    }

    fun addHighLightText(text: String?): String {
        return "<font color=\"#25C9D0\">${text ?: ""}</font>"
    }

    // Join a list of strings with a separator
    fun join(list: List<String>?, separator: String): String {
        // A null list gives ""; otherwise the commons-lang helper puts the separator between the
        // elements.
        list?.let {
            return StringUtils.join(it, separator)
        }
        return ""
    }

    /**
     * Same as join for Long values, e.g. [1, 2] with "," gives "1,2".
     */
    fun joinLong(list: List<Long>?, separator: String): String {
        list?.let {
            return StringUtils.join(it, separator)
        }
        return ""
    }

    // Remove Tag
    fun removeTags(textReplace: String, tags: ArrayList<String>, tagPlace: String): String {
        // Each tag is replaced literally, not as a regex, and in list order, so a later tag is
        // matched against text already changed by earlier ones.
        var result = textReplace
        tags.forEach {
            result = result.replace(it, tagPlace)
        }
        return result
    }

    // Returns the URL unchanged
    fun encodeUrlString(url: String): String {
        return url
    }

    /**
     * Lowercase extension texts; linkGenerator matches them as substrings of a file's extension.
     */
    enum class FileExtension(val value: kotlin.String) {
        PNG("png"),
        JPEG("jpeg"),
        JPG("jpg"),
        DOC("doc"),
        TXT("txt"),
        PDF("pdf"),
        DOCX("docx"),
        HTML("html"),
        PAGES("pages"),
        CSV("csv"),
        XLS("xls"),
        XLSX("xlsx"),
        PPT("ppt"),
        PPTX("pptx");


    }

    /**
     * Lets the parent apply its link color and underline, then clears only the underline.
     */
    class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
