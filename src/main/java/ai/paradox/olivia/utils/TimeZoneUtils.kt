/*
 * Turns time zone IDs into display strings (offsets, short names, names looked up in bundled JSON)
 * and builds a zone list from a second JSON asset. getTimeZoneName and getTimeZoneMoment read
 * their asset through a private loader that returns null when no application context is set or
 * opening fails. Each of them parses inside a catch-all that logs the error and falls back to the
 * raw ID or to whatever list was built so far. The other methods rely only on java.util and ICU
 * zone data.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.CommonObject

import android.os.Build
import android.text.TextUtils

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray

import android.icu.util.TimeZone as ICUTimeZone

object TimeZoneUtils {
    /**
     * A null ID becomes "", and TimeZone.getTimeZone returns GMT for an ID it does not recognise,
     * so null or unknown input yields the GMT offset. The offset is taken for the current instant,
     * so it changes with daylight saving.
     */
    fun getTimezoneOffset(tzStr: String?): String {
        val timezone = TimeZone.getTimeZone(if (tzStr!=null) tzStr else "")
        val calendar: Calendar = Calendar.getInstance(timezone, Locale.getDefault())
        try {
            val localDateFormat: SimpleDateFormat = SimpleDateFormat("ZZZZZ")
            // The zone must be set on the formatter, because calendar.time is a plain instant that
            // carries no zone.
            localDateFormat.timeZone = timezone
            return localDateFormat.format(calendar.time)
        } catch (e: Throwable) {
            DebugLog.d("Error", e.message ?: "")
        }
        return ""
    }

    fun getDefaultTimezone(): String {
        return TimeZone.getDefault().id
    }

    /**
     * An unknown ID becomes "GMT" here before the lookup. The asset is read as an array of
     * single-key objects mapping an ID to a name. Only the first key of each object is compared,
     * case-insensitively, and the first match wins. With no match or no readable asset, the ID
     * itself is kept.
     */
    fun getTimeZoneName(timezone: String): String {
        val tz: TimeZone = TimeZone.getTimeZone(timezone)
        var nameCity:String = tz.id
        try {
            val json= JSONArray(loadJSONTimeZoneFromAsset())
            for (i in 0 until json.length()) {
                val object1 = json.getJSONObject(i)
                val nameUtc = object1.keys().next()
                val nameCity1 = object1.getString(nameUtc)
                if (nameCity.equals(nameUtc, true)) {
                    nameCity = nameCity1
                    break
                }
            }
        } catch (e: Throwable) {
            DebugLog.d("Error", e.message ?: "")
        }
        // Multi-word names are shortened to their initials
        if (nameCity.split(" ").size > 1) {
            // For example, "Pacific Standard Time" becomes "PST", while a one-word result such as
            // "Asia/Tokyo" is returned unchanged. Splitting is on single spaces only.
            nameCity = nameCity.split(" ").map { it.get(0) }.joinToString("")
        }

        return nameCity
    }

    /**
     * The daylight flag comes from the current date, so the same zone can give different short
     * names in summer and winter. On API levels below 24, ICU is skipped and the java.util name is
     * always used.
     */
    fun getTimeZoneAbbreviation(timeZone: TimeZone): String {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            val timeZoneName = ICUTimeZone.getTimeZone(timeZone.id).
            getDisplayName(timeZone.inDaylightTime(Date()), ICUTimeZone.SHORT)
            // Fall back to the java.util name when ICU only gives a GMT offset
            if (!TextUtils.isEmpty(timeZoneName) && !timeZoneName.contains("GMT")) {
                return timeZoneName
            }
        }
        return TimeZone.getTimeZone(timeZone.id).getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
    }

    /**
     * Reads all of timezones.json into one UTF-8 string, using a buffer sized by available() and
     * filled by a single read. It returns null when there is no context or an IOException occurs.
     */
    private fun loadJSONTimeZoneFromAsset(): String? {
        var json: String? = null
        try {
            if(MyApplication.context!=null) {
                val `is`: InputStream = MyApplication.context!!.assets.open("timezones.json")
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, StandardCharsets.UTF_8)
            }
        } catch (ex: IOException) {
            DebugLog.d("Error", ex.message ?: "")
            return null
        }
        return json
    }
    /**
     * Each array entry becomes CommonObject(tz_str, timezone, short_format), with any missing key
     * read as "". Entries without a timezone are skipped, so {"timezone":"Europe/Paris"} gives
     * CommonObject("", "Europe/Paris", "") and {"tz_str":"x"} adds nothing. A parse error ends the
     * loop, but entries added before it are kept.
     */
    fun getTimeZoneMoment(): List<CommonObject> {
        val listTz = arrayListOf<CommonObject>()
        var nameCity = ""
        var shortFormat = ""
        var originTimezone = ""
        val jsonString = loadJSONTimeZoneMomentFromAsset()
        try {
            val json= JSONArray(jsonString)
            for (i in 0 until json.length()) {
                val object1 = json.getJSONObject(i)
                nameCity = if(object1.has("tz_str"))
                    object1.getString("tz_str")
                else ""
                originTimezone = if(object1.has("timezone"))
                    object1.getString("timezone")
                else ""
                shortFormat = if(object1.has("short_format"))
                    object1.getString("short_format")
                else ""
                if (originTimezone.isNotEmpty()){
                    listTz.add(CommonObject(nameCity, originTimezone, shortFormat))}

            }
        }catch (e:Throwable){
            DebugLog.d("Error", e.message ?: "")
        }
        return listTz
    }
    /**
     * Same loading steps as loadJSONTimeZoneFromAsset, but for timezones_moment.json.
     */
    private fun loadJSONTimeZoneMomentFromAsset(): String? {
        var json: String? = null
        try {
            if(MyApplication.context!=null) {
                val `is`: InputStream = MyApplication.context!!.assets.open("timezones_moment.json")
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, StandardCharsets.UTF_8)
            }
        } catch (ex: IOException) {
            DebugLog.d("Error", ex.message ?: "")
            return null
        }
        return json
    }
}
