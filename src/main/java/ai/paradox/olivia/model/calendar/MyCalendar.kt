/*
 * Holds the top-level calendar response from Gson: a success flag, the timezone, the start and end
 * dates, and one ByDateCalDatum per day.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyCalendar {

    /**
     * Stays false when the JSON has no success key.
     */
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean=false;

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("by_date_cal_data")
    @Expose
    var byDateCalData: List<ByDateCalDatum>? = null
}
