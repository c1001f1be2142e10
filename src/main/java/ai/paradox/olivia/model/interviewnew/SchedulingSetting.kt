/*
 * Holds scheduling options read by Gson and reports through countSetting how many option groups
 * are switched on. The on/off flags are typed Any? and are judged by Util.isTrue, whatever JSON
 * type they arrive as. Parceling writes schedTimelineMin, schedTimelineMax and
 * candidateReschedulingLimit in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.utils.Util
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SchedulingSetting():Serializable,Parcelable {
    @SerializedName("sched_timeline_on")
    @Expose
    var schedTimelineOn: Any? = false

    @SerializedName("sched_timeline_min")
    @Expose
    var schedTimelineMin: Long? = 0L

    @SerializedName("sched_timeline_max")
    @Expose
    var schedTimelineMax: Long? = 0L

    @SerializedName("limit_itv_on")
    @Expose
    var limitItvOn: Any? = false

    @SerializedName("candidate_rescheduling_limit")
    @Expose
    var candidateReschedulingLimit: Long? = 0L

    @SerializedName("force_sequent_multi_days")
    @Expose
    var forceSequentMultiDays: Any? = false

    @SerializedName("have_attendee_schedule")
    @Expose
    var haveAttendeeSchedule: Any?=false

    @SerializedName("attendee_schedule_ids")
    @Expose
    var attendeeScheduleIds : MutableList<String> = mutableListOf()

    constructor(parcel: Parcel) : this() {
        schedTimelineMin = parcel.readValue(Long::class.java.classLoader) as? Long
        schedTimelineMax = parcel.readValue(Long::class.java.classLoader) as? Long
        candidateReschedulingLimit = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * Lấy tổng số loại setting còn valid
     *
     */

    fun countSetting() : Int{
        // The result is at most 3 because haveAttendeeSchedule and forceSequentMultiDays share one
        // count. For example, if limitItvOn and both of that pair pass Util.isTrue and
        // schedTimelineOn does not, the result is 2.
        var count = 0
        if (Util.isTrue(limitItvOn))
            count++
        if (Util.isTrue(schedTimelineOn))
            count++
        if (Util.isTrue(haveAttendeeSchedule) || Util.isTrue(forceSequentMultiDays))
            count++
        return count
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(schedTimelineMin)
        parcel.writeValue(schedTimelineMax)
        parcel.writeValue(candidateReschedulingLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulingSetting> {
        override fun createFromParcel(parcel: Parcel): SchedulingSetting {
            return SchedulingSetting(parcel)
        }

        override fun newArray(size: Int): Array<SchedulingSetting?> {
            return arrayOfNulls(size)
        }
    }
}
