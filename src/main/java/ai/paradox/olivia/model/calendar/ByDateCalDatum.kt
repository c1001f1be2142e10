/*
 * Holds one day of calendar data as read by Gson: the day string plus that day's scheduled times,
 * oits and busy times. Each list stays null when its key is missing from the JSON.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ByDateCalDatum {
    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("scheduled_times")
    @Expose
    var scheduledTimes: List<ScheduledTime>? = null

    @SerializedName("oits")
    @Expose
    var oits: List<Oit>? = null

    @SerializedName("busy_times")
    @Expose
    var busyTimes: List<BusyTime>? = null
}
