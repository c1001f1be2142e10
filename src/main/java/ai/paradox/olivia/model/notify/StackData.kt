/*
 * Splits stacked alerts into five time buckets, each its own class, read from JSON keys "1" to
 * "5"; a missing bucket stays null.
 */
package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StackData {
    @SerializedName("4")
    @Expose
    var lastWeek: LastWeekAlerts? = null

    @SerializedName("5")
    @Expose
    var older: OlderAlerts? = null

    @SerializedName("3")
    @Expose
    var thisWeek: ThisWeekAlerts? = null

    @SerializedName("1")
    @Expose
    var today: TodayAlerts? = null

    @SerializedName("2")
    @Expose
    var yesterday: YesterdayAlerts? = null
}
