/*
 * An event parsed by Gson with start and end timestamps and a tz_str zone. titleSchedule formats
 * the two dates through DateParser without a zone label. timeSchedule formats the two times and
 * then appends the offset from TimeZoneUtils for tzStr. A missing timestamp or zone is passed on
 * as an empty string.
 */
package ai.paradox.olivia.model.interviewevent

import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TimeZoneUtils
import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Event {

    @SerializedName("end_dt")
    @Expose
    var endDt: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("start_dt")
    @Expose
    var startDt: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("datetime")
    @Expose
    var dateTime: String? = null



    fun titleSchedule(context: Context): String = "${dateFormat(context, startDt ?: "")} - ${dateFormat(context, endDt ?: "")}"

    fun timeSchedule(context: Context): String? {
        TimeZoneUtils.getTimeZoneName(tzStr ?: "")
        // The result reads "start - end offset", and tzStr is passed here as it is, even when
        // null.
        return "${timeFormat(context, startDt ?: "")} - ${timeFormat(context, endDt ?: "")} ${TimeZoneUtils.getTimezoneOffset(tzStr)}"
    }

    private fun dateFormat(context: Context, time: String): String? {
        val result = DateParser.convertDateToStringEventFilterNoTimezone(context, time, tzStr ?: "")

        return result
    }

    private fun timeFormat(context: Context, time: String): String? {
        val result = DateParser.convertFormatYYYYMMddHHmmssZWithTimeZone(context, time, true, tzStr ?: "")

        return result
    }
}
