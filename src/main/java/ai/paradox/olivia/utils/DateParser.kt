/*
 * Converts date and time values between server timestamp strings, java.util.Date, Calendar,
 * java.time.LocalDate and display text built from Android string resources. Nearly every
 * conversion goes through parse and format, which build a fresh SimpleDateFormat through
 * formatDateWithPattern, swallow errors and give back null or an empty string. Zones are handled
 * in two ways: by setting the formatter's zone (GMT for strings ending in a literal Z), or by
 * moving the instant with convertTimeZone so that a Date read in the device zone shows another
 * zone's wall clock. It also turns a list of applicants into a flat list of date headers followed
 * by their items. The object keeps no mutable state, because each call creates its own formatters
 * and calendars.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.chat.ChatModelObject
import ai.paradox.olivia.model.chat.DateObject
import ai.paradox.olivia.model.chat.ListObject

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

@SuppressLint("SimpleDateFormat")
object DateParser {

    /**
     * Matches day first, then month, then a four- or two-digit year, with slash or hyphen
     * separators; for example 5/1/2023 and 31-12-23 both match in full.
     */
    private val DATE_PATTERN = Pattern.compile("^([0]?[1-9]|[1|2][0-9]|[3][0|1])[//-]([0]?[1-9]|[1][0-2])[//-]([0-9]{4}|[0-9]{2})$")

    /**
     * Only the text before " at " is parsed, so "Monday, Mar 05 at 10:00 AM" is read as "Monday,
     * Mar 05". The pattern has no year, so the day of month comes from whatever date the parse
     * resolves to. A null, empty or unparseable input gives 0.
     */
    fun getDayFromDatetimeEEEMMdd(dateString: String?): Int {
        val listStr: List<String> = dateString?.split(" at ") ?: emptyList()
        if (listStr.isNotEmpty()) {
            val date: Date? = parse(listStr[0], "EEEE, MMM dd", false, null)
            date?.let { it ->
                val calendar = Calendar.getInstance()
                calendar.time = it
                return calendar.get(Calendar.DAY_OF_MONTH)
            } ?: return 0
        }
        return 0
    }

    fun convertLongToDate(timeLong: Long): Date {
        return Date(timeLong)
    }

    /**
     * The slash split rejects strings with fewer than three parts and strings whose third part is
     * not exactly four characters, such as "12/31/23", before any parsing. Strict parsing then
     * turns down values like "13/01/2024" or "02/30/2024", which the lenient default would roll
     * over into a later date.
     */
    fun isValid(value: String?): Boolean {
        if (value == null) return false

        val parts = value.split("/")

        if (parts.size < 3) {
            return false
        }

        if (parts[2].length != 4) {
            return false
        }

        return try {
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            sdf.isLenient = false

            val date = sdf.parse(value)

            date != null
        } catch (e: ParseException) {
            false
        }
    }

    private val TAG = DateParser::class.java.simpleName

    /**
     * Both bounds are exclusive, so a date equal to date1 or date2 gives false, and so does any
     * null argument.
     */
    fun timeBetWeenTwoTime(date: Date?, date1: Date?, date2: Date?): Boolean {
        return if (date != null && date1 != null && date2 != null) {
            date.after(date1) && date.before(date2)
        } else {
            false
        }
    }

    /**
     * "02:30 PM" becomes "14:30". The AM/PM marker is read in the default format locale. Input
     * that does not parse is returned unchanged, and null becomes "".
     */
    fun convert12hTo24h(time: String?): String {
        val timeValue = time ?: ""
        try {
            val date = parse(timeValue, "hh:mm aa", false, null)
            if (date != null) {
                return format(date, "HH:mm", false, null).lowercase(Locale.ROOT)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time ?: ""
    }

    /**
     * The Z string is read as GMT but formatted with no zone, so the clock time appears in the
     * device zone. The timezone argument only supplies the short zone name appended after a space.
     */
    fun convertDateToStringCampaignTimeZone(
        context: Context?,
        dateString: String,
        timezone: String
    ): String {
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, TimeZone.getTimeZone("GMT"))

        return format(date,
                "M-d-yyyy '${context?.getString(R.string.at)}' ${context?.getString(R.string.time_12h_format) ?: ""}",
                false, null) + " " + getTimeZoneName(timezone)

    }

    fun convertDateToStringCampaignMMMdyyyyScheduledTimeZone(
        context: Context?,
        dateString: String,
        timezone: String
    ): String {
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, TimeZone.getTimeZone("GMT"))
        // datetime_format is used as a format string, and the localized "at" word is its argument.
        val str = String.format(context?.getString(R.string.datetime_format) ?: "",
                context?.getString(R.string.at))
        return format(date,
                str, false, null) + " " + getTimeZoneName(timezone)
    }

    fun convertDateToStringCampaignMMMdyyyyTimeZone(
        context: Context?,
        dateString: String,
        timezone: String
    ): String {
        // Same as the scheduled variant, except that the input must carry milliseconds (".SSS")
        // before the Z.
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false, TimeZone.getTimeZone("GMT"))
        val str = String.format(context?.getString(R.string.datetime_format) ?: "",
                context?.getString(R.string.at))
        return format(date,
                str, false, null) + " " + getTimeZoneName(timezone)
    }

    fun convertDateYYYYMMToString(context: Context?, date: Date?): String {
        return format(date, context?.getString(R.string.year_month_format) ?: "", false, null)
    }

    /**
     * Never returns null: when parsing fails, the current time is returned instead.
     */
    fun convertStringToDateWeekDayNoTimeZone(context: Context?, dateString: String?): Date {
        val date = parse(dateString ?: "", context?.getString(R.string.date_format) ?: "", false,
                TimeZone.getTimeZone("GMT"))
        return date ?: Date()
    }

    /**
     * Formats the instant in the device zone with a literal Z and then reads it back in the device
     * zone. The net effect drops the milliseconds and keeps the instant otherwise unchanged.
     */
    fun convertDateToDateDefaultTimeZone(date: Date?): Date? {
        val str = format(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, TimeZone.getDefault())
        return convertStringToDateMyCalendarNoTimeZone(str)
    }

    /**
     * The instant is written as the wall clock of the named zone and read back as device-zone wall
     * clock. With a UTC device, 12:00 UTC and America/New_York in winter gives 07:00. Seconds are
     * kept and milliseconds are dropped.
     */
    fun convertDateToDateTimeZone(date: Date?, timezone: String): Date? {
        val str = format(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, TimeZone.getTimeZone(timezone))
        return convertStringToDateMyCalendarNoTimeZone(str)
    }

    fun convertDateToStringFormHireViewBy(context: Context?, dateString: String): String {
        // Reads the timestamp as GMT and formats it in the device zone with the explicit default
        // locale.
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true, TimeZone.getTimeZone("GMT"))
        return format(date,
                context?.getString(R.string.datetime_format_not_symbol) ?: "", false, null)
    }

    fun convertDateToStringFormHire(context: Context?, dateString: String): String {
        // Reads the text as device-zone wall clock, then shifts it by the GMT-to-device offset,
        // which is the same as reading it as GMT. On a UTC+2 device, "2024-01-10T08:00:00.000Z" is
        // shown as 10:00. Both offsets are taken at the first parsed instant.
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false, null)
        val dateConvert = convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getDefault())
        return "${format(dateConvert, context?.getString(R.string.month_day_format) ?: "", false, 
            null)}, ${format(dateConvert, context?.getString(R.string.time_12h_format) ?: "", false, null)}"
    }

    fun convertDateToStringFormHireForm(
        context: Context?,
        dateString: String,
        symbol: String
    ): String {
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true, TimeZone.getTimeZone("GMT"))
        return format(date,
                String.format(context?.getString(R.string.datetime_format) ?: "", symbol), false,
                null)
    }

    /**
     * Formats in the device zone. The default pattern gives a plain calendar date such as
     * 2024-03-05.
     */
    fun convertDateToStringTabHire(date: Date?, pattern: String = "yyyy-MM-dd"): String {
        return format(date, pattern, false, null)
    }

    fun convertStringToDateTabHire(dateString: String?): Date? {
        return parse(dateString ?: "", "yyyy-MM-dd", false, null)
    }

    /**
     * Parsing and formatting both use the device zone, so the calendar day never moves; only its
     * textual form changes to date_format.
     */
    fun convertDateToStringTabHire(context: Context?, dateString: String): String {
        val date = parse(dateString, "yyyy-MM-dd", false, null)
        return format(date, context?.getString(R.string.date_format) ?: "", false, null)
    }

    fun convertDateToStringTabOffer(context: Context?, dateString: String): String {
        // Because GMT input is shown in the device zone, the day can move.
        // "2024-03-01T02:00:00.000Z" on a UTC-5 device is shown as February 29.
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true, TimeZone.getTimeZone("GMT"))
        return format(date, context?.getString(R.string.date_format) ?: "", false, null)
    }

    fun convertDateToStringNotify(context: Context?, dateString: String): String {
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true, TimeZone.getTimeZone("GMT"))
        return format(date, context?.getString(R.string.date_format) ?: "", false, null)
    }

    /**
     * formatDateWithPattern
     * @param pattern String
     * @param hasDefault Boolean
     * @param timeZone TimeZone?
     * @return SimpleDateFormat
     */
    fun formatDateWithPattern(
        pattern: String,
        hasDefault: Boolean,
        timeZone: TimeZone?
    ): SimpleDateFormat {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe, so no
        // instance is shared between callers. Without hasDefault the one-argument constructor
        // picks the default format locale; with it, Locale.getDefault() is passed explicitly. A
        // null timeZone leaves the formatter on the device zone.
        var simpleDateFormat = SimpleDateFormat(pattern)
        if (hasDefault) {
            simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        }
        timeZone?.let {
            simpleDateFormat.timeZone = it
        }
        return simpleDateFormat
    }

    /**
     * format
     * @param date Date?
     * @param pattern String
     * @param hasDefault Boolean
     * @param timeZone TimeZone?
     * @return String
     */
    fun format(date: Date?, pattern: String, hasDefault: Boolean, timeZone: TimeZone?): String {
        // A null date, or any exception such as an illegal pattern letter, yields "" rather than
        // an error.
        if (date == null) {
            return ""
        }
        var result = ""
        try {
            result = formatDateWithPattern(pattern, hasDefault, timeZone).format(date)
        } catch (ignored: Exception) {

        }

        return result
    }

    /**
     * parse
     * @param dateStr String
     * @param pattern String
     * @param hasDefault Boolean
     * @param timeZone TimeZone?
     * @return Date?
     */
    fun parse(dateStr: String?, pattern: String, hasDefault: Boolean, timeZone: TimeZone?): Date? {
        // Null and "" give null at once. Whitespace-only text passes this check but becomes ""
        // after trimming, which fails to parse and also gives null.
        if (StringUtils.isEmpty(dateStr)) {
            return null
        }
        var result: Date? = null
        try {
            // The formatter is lenient, so "2024-13-05" with yyyy-MM-dd rolls over to 2025-01-05.
            // Text left after the pattern has been matched is ignored instead of causing a
            // failure.
            result = formatDateWithPattern(pattern, hasDefault, timeZone).parse(dateStr?.trim()
                    ?: "")
        } catch (ignored: Exception) {

        }
        return result
    }

    fun convertStringToDateFilterNoTimeZone(dateString: String?): Date? {
        return parse(dateString ?: "", "yyyy-MM-dd HH:mm:ss", false, null)
    }

    fun convertStringToDateFilterNoTimeZoneCampaign(dateString: String?): Date? {
        return parse(dateString ?: "", "yyyy/MM/dd", false, null)
    }

    fun convertDateToStringYYYYMMddTHHmmssSSSZ(date: Date?): String {
        return format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false, null)
    }

    fun convertDateToStringFilterNoTimeZone(date: Date?): String {
        // Hours and minutes are not zero-padded: 09:05:07 becomes "9:5:07".
        return format(date, "yyyy-MM-dd H:m:ss", false, null)
    }

    fun convertDateToStringMyCalendarNoTimeZone(date: Date?): String {
        return format(date, "yyyy-MM-dd HH:mm:ss", false, null)
    }

    /**
     * The literal Z is not treated as a zone here: the text is read as device-zone wall clock,
     * which is what the two Date-to-Date converters above rely on.
     */
    private fun convertStringToDateMyCalendarNoTimeZone(rawDate: String?): Date? {
        return parse(rawDate ?: "", "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
    }

    fun convertStringToDateUpcomingTimeZone(dateString: String?): Date? {
        // Reads a server timestamp that has no milliseconds as a GMT instant.
        return parse(dateString ?: "", "yyyy-MM-dd'T'HH:mm:ss'Z'", false, TimeZone.getTimeZone("GMT"))
    }

    fun convertDateToStringMyCalendar(date: Date?): String {
        return format(date, "yyyy-MM-dd", false, null)
    }

    fun convertFormat24hTimeAssist(context: Context?, date: Date?): String {
        return format(date, context?.getString(R.string.time_24h_format) ?: "", false, null)
    }

    fun convertDateToStringAssist(): String {
        return format(Date(), "yyyy-MM-dd", false, null)
    }

    fun convertStringToDateAssist(dateString: String?): Date? {
        return parse(dateString ?: "", "yyyy-MM-dd HH:mm", true, null)
    }

    fun convertStringToDateAssistNoTimeZone(dateString: String?): Date? {
        // Uses the same pattern, locale and device zone as convertStringToDateAssist, so both
        // return the same result for the same input.
        return parse(dateString ?: "", "yyyy-MM-dd HH:mm", true, null)
    }

    fun convertStringToDateCampaignWithTimeZone(timezone: String, dateString: String?): Date? {
        // The wall clock in the text is read as belonging to the named zone. TimeZone.getTimeZone
        // falls back to GMT for an unknown ID.
        return parse(dateString ?: "", "yyyy-MM-dd HH:mm", false, TimeZone.getTimeZone(timezone))
    }

    /**
     * Builds the minute-precision group key for the timeline: "2024-05-01T10:15:42.123Z" on a UTC
     * device gives "2024-05-01T10:15".
     */
    private fun convertDateToStringTimeline(date: String?): String {
        val rawDate = parse(date ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true,
                TimeZone.getTimeZone("GMT"))
        return format(rawDate, "yyyy-MM-dd'T'HH:mm", true, null)
    }

    fun convertStringDateToDate(dateString: String?): Date? {
        return parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true, TimeZone.getTimeZone("GMT"))
    }

    fun convertDateToStringInterViewTimeZone(dateString: String, timezone: String): String {
        // The text is read as device wall clock and shifted to the target zone's wall clock, then
        // written with milliseconds and a literal Z. For example, "2024-01-10T15:00:00Z" with
        // America/New_York becomes "2024-01-10T10:00:00.000Z".
        val rawDate = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
        return format(convertTimeZone(rawDate, TimeZone.getTimeZone("GMT"),
                TimeZone.getTimeZone(timezone)), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false, null)
    }

    fun convertDateToStringChooseTimeTimeZone(dateNoTimeZone: Date, timezone: String): String {
        // Seconds are written as a fixed 00, so 10:30:45 is sent as 10:30:00.
        return format(convertTimeZone(dateNoTimeZone, TimeZone.getTimeZone("GMT"),
                TimeZone.getTimeZone(timezone)), "yyyy-MM-dd'T'HH:mm:00'Z'", false, null)
    }

    fun convertDateToStringNoTimezone(dateString: String?, timezone: String): Date? {
        // Returns a Date whose device-zone wall clock equals the named zone's wall clock for the
        // GMT timestamp. A null or unparseable string gives null.
        val rawDate = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
        return convertTimeZone(rawDate, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(timezone))
    }

    /**
     * This is the inverse of convertDateToStringNoTimezone: a wall-clock Date in the named zone is
     * moved to GMT. For example, 10:00 in New York in winter gives "...T15:00:00Z".
     */
    fun convertDateToStringNoTimezoneReserver(date: Date?, timezone: String): String {
        return format(convertTimeZone(date, TimeZone.getTimeZone(timezone),
                TimeZone.getTimeZone("GMT")), "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
    }

    fun convertDateToStringUpcomingNoTimezone(
        context: Context?,
        dateString: String,
        timezone: String
    ): String {
        // The instant is read as GMT, and both the weekday and the date are then formatted in the
        // named zone, so they agree on the same local day.
        val date = convertStringToDateUpcomingTimeZone(dateString)
        return "${format(date, context?.getString(R.string.day_of_week) ?: "",
                false, TimeZone.getTimeZone(timezone))}, ${format(date, context?.getString(R.string.date_format) ?: "", false, TimeZone.getTimeZone(timezone))}"
    }

    fun convertDateToStringMessageScheduleNoTimezone(context: Context?, date: Date): String {
        return "${format(date, context?.getString(R.string.day_of_week) ?: "",
                false, null)}, ${format(date, context?.getString(R.string.date_format) ?: "", false, null)}"
    }

    fun convertDateToStringEventFilterNoTimezone(
        context: Context?,
        dateString: String,
        timezone: String
    ): String {
        val date = convertStringToDateUpcomingTimeZone(dateString)
        // Gives only the date, taken in the named zone, so a late-evening GMT time can fall on the
        // previous day.
        return format(date, context?.getString(R.string.date_format) ?: "", false, TimeZone.getTimeZone(timezone))
    }

    fun convertStringToDateInterView(dateString: String?): Date? {
        // Equivalent to parsing as GMT and showing the device zone's wall clock, with offsets
        // taken at the first parsed instant.
        val dateFormat: Date? = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
        return convertTimeZone(dateFormat, TimeZone.getTimeZone("GMT"), TimeZone.getDefault())
    }

    fun convertStringToDateInterViewConverted(dateString: String?): Date? {
        // The pattern has no year, so the result falls in the formatter's default year.
        return parse(dateString, "EEEE, MMM dd", true, null)
    }

    /**
     * Groups applicants by creation time; an applicant created within 30 minutes
     * of the previous one joins the most recently added group.
     */
    fun groupDataIntoHashMap(chatModelList: List<Applicant>): List<ListObject> {
        val groupedHashMap = LinkedHashMap<String, MutableSet<Applicant>>()

        val listDate: MutableList<String> = java.util.ArrayList()
        var dateTimeTmp = ""
        var keyGroup = ""
        for (message in chatModelList) {
            var isGroup = false
            // The gap is measured from the previous applicant's createdAt, not from the first
            // member of the group, so entries 10:00, 10:25 and 10:50 chain into one group. A
            // negative gap, or a gap of 0 because a date is missing or unparseable, also counts as
            // within the threshold. 1,800,000 ms is 30 minutes.
            if (printDifference(convertStringDateToDate(dateTimeTmp),
                            convertStringDateToDate(message.createdAt)) <= 1800000
            ) {
                isGroup = true
                // LinkedHashMap iterates in insertion order, so this loop leaves keyGroup set to
                // the most recently inserted key. While the map is empty, keyGroup stays as it
                // was, and the containsKey check below fails.
                for (entry in groupedHashMap.entries) {
                    keyGroup = entry.key
                }
            }
            val hashMapKey = convertDateToStringTimeline(message.createdAt)
            // With entries at 10:00, 10:20 and 11:00, the first starts a group (the map is still
            // empty), the second joins it after a 20-minute gap, and the third opens a new
            // "T11:00" group because its 40-minute gap exceeds the threshold.
            if (groupedHashMap.containsKey(keyGroup) && isGroup) {
                groupedHashMap[keyGroup]!!.add(message)
            } else if (groupedHashMap.containsKey(hashMapKey)) {
                groupedHashMap[hashMapKey]!!.add(message)
            } else {

                // A set keeps insertion order and skips an applicant equal, by Applicant's equals,
                // to one already in the group.
                val list = LinkedHashSet<Applicant>()
                list.add(message)
                groupedHashMap[hashMapKey] = list
                // listDate gains an entry exactly when a new key is added, so its indices stay
                // aligned with the map's key order. generateListFromMap depends on that alignment.
                listDate.add(message.createdAt ?: "")
            }
            dateTimeTmp = message.createdAt ?: ""
        }
        return generateListFromMap(groupedHashMap, listDate)
    }

    /**
     * Returns endDate minus startDate in milliseconds, so the result is negative when endDate is
     * earlier; toMillis leaves the value unchanged. Either date being null gives 0.
     */
    private fun printDifference(startDate: Date?, endDate: Date?): Long {

        return if (startDate != null && endDate != null) {
            val different = endDate.time - startDate.time
            TimeUnit.MILLISECONDS.toMillis(different)

        } else {
            return 0
        }

    }

    /**
     * toDays truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1.
     */
    fun getDaysFromTwoCalendar(startDate: Date?, endDate: Date?): Long {
        return if (startDate != null && endDate != null) {
            val different = endDate.time - startDate.time
            TimeUnit.MILLISECONDS.toDays(different)

        } else {
            return 0
        }

    }

    /**
     * Uses the same truncating division as getDaysFromTwoCalendar, with the millisecond count of
     * one day written out.
     */
    fun getDaysDifference(startDate: Date?, endDate: Date?): Long {
        return if (startDate != null && endDate != null) {
            (endDate.time - startDate.time) / (1000L * 60 * 60 * 24)
        } else {
            return 0
        }
    }

    /**
     * Each group produces a header whose date is the raw createdAt of its first applicant,
     * followed by one item per applicant in insertion order. The header comes from listDate by
     * position, which assumes one entry per key in the same order.
     */
    private fun generateListFromMap(
        groupedHashMap: MutableMap<String, MutableSet<Applicant>>,
        listDate: MutableList<String>
    ): List<ListObject> {

        val generatedList = java.util.ArrayList<ListObject>()

        var countMapValues = 0

        for (groupedKey in groupedHashMap.keys) {

            // Create your first header item here and add it to list
            val dateObj = DateObject()
            dateObj.date = listDate[countMapValues]
            generatedList.add(dateObj)

            val list = groupedHashMap[groupedKey]!!
            for (i in list) {
                // Create a item object with chat message and add it to the list too
                val chatModelObject = ChatModelObject()
                chatModelObject.chatModel = i
                generatedList.add(chatModelObject)
            }
            countMapValues++
        }

        return generatedList

    }

    fun convertFormatYYYYMMddHHmmssZWithTimeZone(
        context: Context?,
        dateString: String,
        is12h: Boolean,
        timeZone: String
    ): String {
        // The Z text is read as device wall clock and shifted to the named zone's wall clock
        // before it is formatted in 12-hour or 24-hour form.
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
        val date1 =
            convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(timeZone))
        return if (is12h) {
            format(date1,
                    context?.getString(R.string.time_12h_format) ?: "", false, null)
        } else {
            format(date1,
                    context?.getString(R.string.time_24h_format) ?: "", false, null)
        }
    }

    fun convertFormatTimeWithTimeZone(
        context: Context?,
        dateString: String,
        is12h: Boolean
    ): String {
        // Same as the four-argument overload above, except that the target is the device zone and
        // there is no zone argument.
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
        val date1 =
            convertTimeZone(date, TimeZone.getTimeZone("GMT"), TimeZone.getDefault())
        return if (is12h) {
            format(date1,
                    context?.getString(R.string.time_12h_format) ?: "", false, null)
        } else {
            format(date1,
                    context?.getString(R.string.time_24h_format) ?: "", false, null)
        }
    }

    fun convertFormatTime(context: Context?, dateString: String, is12h: Boolean): String {
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true,
                TimeZone.getTimeZone("GMT"))
        return if (is12h) {
            format(date,
                    context?.getString(R.string.time_12h_format) ?: "", false, null)
        } else {
            format(date,
                    context?.getString(R.string.time_24h_format) ?: "", false, null)
        }
    }

    fun convertFormatTimeWithTimeZone(
        context: Context?,
        dateString: String,
        is12h: Boolean,
        timeZone: String
    ): String {
        // Unlike the three-argument overload, the text, which includes milliseconds, is read as
        // wall clock in the named zone, and the time is shown in the device zone.
        val date = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true, TimeZone.getTimeZone(timeZone))
        return if (is12h) {
            format(date,
                context?.getString(R.string.time_12h_format) ?: "", false, null)
        } else {
            format(date,
                context?.getString(R.string.time_24h_format) ?: "", false, null)
        }
    }


    fun convertFormatDateInterview(
        context: Context?,
        textView: TextView?,
        dateString: String,
        language: String,
        timeAt: String
    ): String {
        // The date is read as device-zone wall clock. A null context or unparseable text skips the
        // call below.
        val date: Date? = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false, null)
        if (date != null) {
            context?.let {
                // Display work is handed to Moment.getFormatDate, together with the text view and
                // a Moment-style pattern. This method itself returns "" in every case.
                Moment.getFormatDate(
                    it,
                    textView,
                    date,
                    language,
                    "dddd, MMMM DD",
                    timeAt
                )
            }
        }
        return ""
    }

    private fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        return if (cal1 != null && cal2 != null) {
            // Both calendars come from Calendar.getInstance, so days are compared in the device
            // zone and locale calendar. Matching era, year and day of year means the same calendar
            // day.
            cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
        } else {
            false
        }
    }

    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        return if (date1 != null && date2 != null) {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            isSameDay(cal1, cal2)
        } else {
            false
        }
    }

    /**
     * A null date gives false.
     */
    fun isToday(date: Date?): Boolean {
        val cal = Calendar.getInstance()
        return isSameDay(date, cal.time)
    }

    fun getFirstDateOfMonth(): Date {
        val calendar = calendarForNow
        // Sets the first day of the current month in the device zone, then moves to 00:00:00.000
        // of that day.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        setTimeToBeginningOfDay(calendar)
        return calendar.time
    }

    fun getLastDateOfMonth(): Date {
        val calendar = calendarForNow
        // getActualMaximum follows the month length, for example 29 in a leap February. The time
        // becomes 23:59:59.999.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        setTimeToEndofDay(calendar)
        return calendar.time
    }

    /**
     * A new calendar is built on every read, so callers that modify it do not affect each other.
     */
    private val calendarForNow: Calendar
        get() {
            val calendar = GregorianCalendar.getInstance()
            calendar.time = Date()
            return calendar
        }

    private fun setTimeToBeginningOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    private fun setTimeToEndofDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
    }

    /**
     * Check date valid or invalid
     *
     * @param currentDate Date
     * @param dateCompare Date
     * @return Boolean
     */
    fun isPastDateCompareNoTimeZone(currentDate: Date?, dateCompare: Date?): Boolean {
        // A null dateCompare counts as the epoch, while a null currentDate always gives false.
        val date1Milliseconds = currentDate?.time ?: 0L
        val date2Milliseconds = dateCompare?.time ?: 0L
        // Whole minutes truncate toward zero: dateCompare 30 seconds after currentDate gives 0,
        // which counts as past, while 90 seconds after gives 1, which does not.
        val diffMinutes = (date2Milliseconds - date1Milliseconds) / 1000 / 60
        return currentDate != null && diffMinutes <= 0L
    }

    /**
     * Check date valid or invalid
     *
     * @param date Date
     * @param timezone String
     * @return Boolean
     */
    fun isPastDateCompare(date: Date, timezone: String): Boolean {
        // Now is expressed as the named zone's wall clock, so date is expected in that same
        // wall-clock form.
        val currentDate = convertDateToDateTimeZone(Calendar.getInstance().time, timezone)
        return currentDate != null && (date.time - currentDate.time) / 1000 / 60 <= 0L
    }

    /**
     * Difference between two dates in seconds
     * @param date1 Date
     * @param date2 Date
     * @return Long seconds, or -1 if either date is null
     */
    fun compareTwoDate(date1: Date?, date2: Date?): Long {
        var dateLongFirst = 0L
        var dateLongSecond = 0L
        if (date1 != null && date2 != null) {
            dateLongFirst = date1.time
            dateLongSecond = date2.time
            // The Calendar round trip leaves the millisecond values unchanged. The difference is
            // first minus second, truncated to whole seconds.
            val calendarFirst = Calendar.getInstance()
            calendarFirst.timeInMillis = dateLongFirst
            val calendarSecond = Calendar.getInstance()
            calendarSecond.timeInMillis = dateLongSecond
            dateLongFirst = calendarFirst.timeInMillis
            dateLongSecond = calendarSecond.timeInMillis

        } else {
            return -1
        }
        return ((dateLongFirst - dateLongSecond) / 1000)
    }

    /*
     * Difference in seconds between the two dates with their time of day reset to 00:00:00
     */
    fun compareTwoDateOnly(date1: Date?, date2: Date?): Long {
        var dateLongFirst = 0L
        var dateLongSecond = 0L
        if (date1 != null && date2 != null) {
            dateLongFirst = date1.time
            dateLongSecond = date2.time
            val calendarFirst = Calendar.getInstance()
            calendarFirst.timeInMillis = dateLongFirst
            val calendarSecond = Calendar.getInstance()
            calendarSecond.timeInMillis = dateLongSecond
            // Both times are set to midnight in the device zone. March 3 18:00 against March 1
            // 09:00 gives 172,800. Across a daylight-saving change a day counts 23 or 25 hours.
            calendarFirst.set(Calendar.HOUR_OF_DAY, 0)
            calendarFirst.set(Calendar.MINUTE, 0)
            calendarFirst.set(Calendar.SECOND, 0)
            calendarFirst.set(Calendar.MILLISECOND, 0)

            calendarSecond.set(Calendar.HOUR_OF_DAY, 0)
            calendarSecond.set(Calendar.MINUTE, 0)
            calendarSecond.set(Calendar.SECOND, 0)
            calendarSecond.set(Calendar.MILLISECOND, 0)
            dateLongFirst = calendarFirst.timeInMillis
            dateLongSecond = calendarSecond.timeInMillis

        } else {
            return -1
        }
        return ((dateLongFirst - dateLongSecond) / 1000)
    }

    /*
     * Resets the time of day of both calendars to 00:00:00 and returns their difference in seconds
     */
    fun compareTwoDate(cal1: Calendar, cal2: Calendar): Long {
        // Changes the caller's calendars in place: after the call, both arguments hold midnight of
        // their day.
        cal1.set(Calendar.HOUR_OF_DAY, 0)
        cal1.set(Calendar.MINUTE, 0)
        cal1.set(Calendar.SECOND, 0)
        cal1.set(Calendar.MILLISECOND, 0)

        cal2.set(Calendar.HOUR_OF_DAY, 0)
        cal2.set(Calendar.MINUTE, 0)
        cal2.set(Calendar.SECOND, 0)
        cal2.set(Calendar.MILLISECOND, 0)
        return (cal1.timeInMillis - cal2.timeInMillis) / 1000
    }

    fun convert24hTo12h(time: String?): String {
        val timeValue = time ?: ""
        try {
            val date = parse(timeValue, "HH:mm", false, null)
            if (date != null) {
                // "14:05" becomes "02:05pm". The AM/PM text comes from the default locale and is
                // lowercased. Unparseable input is returned as it is.
                return format(date, "hh:mma", false, null).lowercase(Locale.ROOT)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time ?: ""
    }

    fun convertTo24h(dateObj: Date?): String {
        dateObj?.let {
            try {
                return format(it, "HH:mm", false, null).uppercase(Locale.ROOT)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /*
     * Difference in minutes from startDate to endDate, or 0 if either is null
     */
    fun getMinuteTwoDate(startDate: Date?, endDate: Date?): Long {
        if (startDate != null && endDate != null) {
            // Truncates toward zero: 90 seconds gives 1, and minus 90 seconds gives -1.
            return ((endDate.time - startDate.time) / 1000 / 60)
        }
        return 0
    }

    /**
     * Calendar set to the given date, or to the current time if the date is null
     * @param date Date?
     * @return calendar
     */
    fun dateToCalendar(date: Date?): Calendar {
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = it
        }
        return calendar
    }

    /**
     * Convert a yyyy-MM-dd string to the short date format, using today if it can't be parsed
     * @param dateString String
     * @return String
     */
    fun convertStringToStringForm(context: Context?, dateString: String?): String {
        var date = parse(dateString ?: "", "yyyy-MM-dd", false, null)
        if (date == null) {
            date = Date()
        }
        return format(date, context?.getString(R.string.short_date_format) ?: "", false, null)
    }

    fun convertStringToStringMMddyyyy(context: Context?, dateString: String?): String {
        // Unparseable or null text falls back to today, so a formatted date is always produced
        // when the format resource can be read.
        var date = parse(dateString ?: "", "yyyy-MM-dd", false, null)
        if (date == null) {
            date = Date()
        }
        return format(date, context?.getString(R.string.date_format) ?: "", false, null)
    }

    fun convertTimeZone(
        date: Date?,
        fromTimeZone: TimeZone,
        toTimeZone: TimeZone
    ): Date? {
        if (date != null) {
            // Both offsets are computed at the input instant, not at the shifted one. A Date
            // carries no zone, so this only moves the instant by their difference. For example,
            // going from GMT to Asia/Tokyo adds 9 hours.
            val fromTimeZoneOffset = getTimeZoneUTCAndDSTOffset(date, fromTimeZone)
            val toTimeZoneOffset = getTimeZoneUTCAndDSTOffset(date, toTimeZone)
            return Date(date.time + (toTimeZoneOffset - fromTimeZoneOffset))
        }
        return null
    }

    /**
     * @param date     the point in time date
     * @param timeZone the time zone
     * @return raw offset plus DST savings of timeZone at the given date, in milliseconds
     */
    private fun getTimeZoneUTCAndDSTOffset(date: Date?, timeZone: TimeZone): Long {
        if (date == null) return 0
        var timeZoneDSTOffset: Long = 0
        // For New York in July, the result is -18,000,000 + 3,600,000 = -14,400,000 ms, which is
        // UTC-4.
        if (timeZone.inDaylightTime(date)) {
            timeZoneDSTOffset = timeZone.dstSavings.toLong()
        }
        return timeZoneDSTOffset + timeZone.rawOffset
    }

    fun convertStringToDateChooseTimeNoTimeZone(dateString: String?, timezone: String): Date? {
        return convertDateToStringNoTimezone(dateString, timezone)

    }

    fun convertDateToStringChooseTime(dateString: String, timezone: String): String {
        // Gives the calendar day in the named zone: "2024-01-10T03:00:00Z" with America/New_York
        // gives "2024-01-09".
        val rawDate = parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, null)
        return format(convertTimeZone(rawDate, TimeZone.getTimeZone("GMT"),
                TimeZone.getTimeZone(timezone)), "yyyy-MM-dd", false, null)
    }

    fun getTimeZoneName(timezoneStr: String): String {
        val tz = TimeZone.getTimeZone(timezoneStr)
        // The daylight short name is picked only while the zone is in daylight time now, so
        // America/New_York gives EST in winter and EDT in summer.
        val tzStr: String = tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT, Locale.getDefault())
        // Offset-style short names such as "GMT+05:30", and the US/East-Indiana ID, are looked up
        // through TimeZoneUtils instead. An unknown ID resolves to GMT, whose name is returned as
        // it is.
        return if (tzStr.contains("+") || tzStr.contains("-") || timezoneStr.equals("US/East-Indiana", true)) {
            TimeZoneUtils.getTimeZoneName(timezoneStr)
        } else {
            tzStr
        }
    }

    fun convertDateToEEEEMMd(context: Context?, date: Date?): String {
        return "${format(date, context?.getString(R.string.day_of_week) ?: "", false, null)}, ${format(date, String.format(context?.getString(R.string.datetime_format) ?: "", context?.getString(R.string.at)), false, null)}"
    }

    fun convertDateToYYYYMMDDHHMMSS(date: Date?): String {
        return format(date, "yyyy-MM-dd HH:mm:ss", false, null)
    }

    fun validDateMinuteAheadTimeZone(date: Date?, timezone: String): Boolean {
        val currentDate = Calendar.getInstance().time
        // Now is moved from the device zone to the named zone's wall clock. The date must be at
        // least one whole minute ahead, so 59 seconds ahead gives false.
        val currentDateSystem = convertTimeZone(currentDate, TimeZone.getDefault(), TimeZone.getTimeZone(timezone))
        return getMinuteTwoDate(currentDateSystem, date) > 0
    }

    fun validDateCampaignTimeZone(
        context: Context?,
        dateStr: String?,
        timezone: String,
        holdTime: Boolean
    ): Boolean {
        // With holdTime the text is a 12-hour wall clock such as "2024-05-01 03:30 PM". Otherwise
        // it is a GMT timestamp shifted to the named zone's wall clock.
        val dateTmp = if (holdTime) {
            parse(dateStr
                    ?: "", "yyyy-MM-dd hh:mm aa", false, null)
        } else {
            convertDateToStringNoTimezone(dateStr ?: "", timezone)
        }
        // The check passes only when the date is more than 15 whole minutes after now in that
        // zone: 16 minutes passes, exactly 15 fails, and unparseable input (a difference of 0)
        // fails.
        return getMinuteTwoDate(getDateWithServerTimeStamp(timezone), dateTmp) > 15
    }

    fun getDateWithServerTimeStamp(timezone: String): Date? {
        val currentDate = Date()
        // Writes now as the named zone's wall clock and reads it back in the device zone, giving a
        // Date whose device-zone fields show that zone's time, without milliseconds.
        val dateString: String = format(currentDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", false, TimeZone.getTimeZone(timezone))
        return parse(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", true, null)
    }

    fun convertStringDateToDateStringFormat(dateString: String, timezone: String): String {
        // Gives the GMT timestamp's calendar day in the named zone.
        val dateTmp = convertStringToDateChooseTimeNoTimeZone(dateString, timezone)
        return format(dateTmp, "yyyy-MM-dd", false, null)
    }

    /**
     * Convert date to string
     * @param date LocalDate
     * @param pattern pattern string
     * @return String ?
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertLocalDateToString(date: LocalDate, pattern: String = "yyyy-MM-dd"): String? {
        @Suppress("TooGenericExceptionCaught")
        return try {
            // A pattern that is invalid or asks for fields a LocalDate lacks, such as HH, throws;
            // the exception is caught and null is returned.
            date.format(DateTimeFormatter.ofPattern(pattern))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Convert string to date
     * @param value string
     * @param pattern pattern string
     * @return LocalDate ?
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun convertStringToLocalDate(value: String, pattern: String = "yyyy-MM-dd"): LocalDate? {
        // The length must match the pattern exactly, so "2024-1-5" is rejected against
        // "yyyy-MM-dd" before parsing.
        if (value.length != pattern.length) return null

        @Suppress("TooGenericExceptionCaught")
        return try {
            val formatLocalDate = DateTimeFormatter
                .ofPattern(pattern)
            // The default smart resolver rejects month 13 but clamps an over-long day, so
            // "2023-02-30" becomes February 28. Years outside 1900 to 4000 give null.
            LocalDate
                .parse(value, formatLocalDate)
                .takeIf {
                    it.year in 1900..4000
                }?.run {
                    this
                }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Convert date to string
     * @param date Date
     * @param pattern pattern string
     * @return String ?
     */
    fun convertDateToString(date: Date, pattern: String = "yyyy-MM-dd"): String? {
        @Suppress("TooGenericExceptionCaught")
        return try {
            // Formats in the device zone with the default format locale. An illegal pattern gives
            // null.
            val dateFormat = SimpleDateFormat(pattern)
            dateFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Convert string to date
     * @param value string
     * @param pattern pattern string
     * @return Date ?
     */
    fun convertStringToDate(value: String, pattern: String = "yyyy-MM-dd"): Date? {
        if (value.length != pattern.length) return null

        @Suppress("TooGenericExceptionCaught")
        return try {
            // Unlike the LocalDate path, this parse is lenient, so "2024-13-01" passes the length
            // check and becomes January 1, 2025. The year check then uses the device calendar.
            SimpleDateFormat(pattern)
                .parse(value)
                .takeIf {
                    val calendar = Calendar.getInstance()
                    calendar.time = it
                    calendar.get(Calendar.YEAR) in 1900..4000
                }?.run {
                    this
                }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Convert date string to date string with other pattern
     * @param dateString string
     * @param oldPattern old pattern string
     * @param newPattern new pattern string
     * @return String ?
     */
    fun convertDateStringToDateStringWithOtherPattern(
        dateString: String,
        oldPattern: String = "yyyy-MM-dd",
        newPattern: String = "MM/dd/yyyy"
    ): String? {
        // On API 26 and later the java.time path is used, and earlier versions fall back to
        // SimpleDateFormat. With the defaults, "2024-03-05" becomes "03/05/2024". Invalid input
        // gives null in both paths, though they handle out-of-range fields differently.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            convertStringToLocalDate(dateString, oldPattern)?.let {
                convertLocalDateToString(it, newPattern)
            }
        } else {
            convertStringToDate(dateString, oldPattern)?.let {
                convertDateToString(it, newPattern)
            }
        }
    }

}
