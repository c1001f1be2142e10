/*
 * An interview event parsed by Gson. Several of its flags and timestamps are typed Any because
 * their JSON type is not fixed. The isOrientation flag, resolved through Util.isTrue, chooses
 * whether the title, schedule line and icons come from the event (location and time range) or from
 * the session (session name and type). Dates are formatted by DateParser in the tzStr zone. Only
 * eight fields go through a Parcel: the awaiting flags, isOrientation, scheduledAt and
 * taCancelMessage are not written, so after unparceling the raw isOrientation value is null.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EventItv() : Serializable, Parcelable{

    @SerializedName("awaiting_interview")
    @Expose
    var awaitingInterview: Any? = null
    @SerializedName("awaiting_pick_time")
    @Expose
    var awaitingPickTime: Any? = null
    @SerializedName("event_end_dt")
    @Expose
    var eventEndDt: String? = null
    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null
    @SerializedName("event_name")
    @Expose
    var eventName: String? = null
    @SerializedName("is_orientation")
    @Expose
    var isOrientation: Any? = null
    @SerializedName("location")
    @Expose
    var location: String? = null
    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: Any? = null
    @SerializedName("session_id")
    @Expose
    var sessionId: Long? = null
    @SerializedName("session_name")
    @Expose
    var sessionName: String? = null
    @SerializedName("session_type")
    @Expose
    var sessionType: String? = null
    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null
    @SerializedName("ta_cancel_message")
    @Expose
    var taCancelMessage: Any? = null

    /**
     * The read order must mirror writeToParcel exactly. The two Long fields use readValue with a
     * safe cast, so a null that was written reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        eventId = parcel.readValue(Long::class.java.classLoader) as? Long
        sessionName = parcel.readString()
        sessionType = parcel.readString()
        tzStr = parcel.readString()
        eventName = parcel.readString()
        sessionId = parcel.readValue(Long::class.java.classLoader) as? Long
        location = parcel.readString()
        eventEndDt = parcel.readString()
    }

    /**
     * The raw JSON value may be any type, so Util.isTrue turns it into a Boolean.
     */
    fun isOrientation(): Boolean = Util.isTrue(isOrientation)

    /**
     * An orientation event with no location yields an empty string, while a session title may
     * still be null.
     */
    fun titleLoc(): String?  = if (isOrientation()) location ?: "" else sessionName

    /**
     * For an orientation event, scheduledAt is turned to text with toString and formatted next to
     * eventEndDt, giving "date - date", and a missing value is formatted from an empty string.
     * Otherwise the raw sessionType is returned.
     */
    fun titleSchedule(context: Context): String?  = if (isOrientation()) "${dateFormat(context, scheduledAt?.toString() ?: "")} - ${dateFormat(context, eventEndDt ?: "")}" else sessionType

    fun iconLoc(): Int =  if (isOrientation()) R.drawable.ic_location else R.mipmap.ic_session_name

    fun iconSchedule(): Int = if (isOrientation()) R.drawable.interview_ic_neutral_small else R.drawable.ic_in_person_type

    /**
     * Formats a date in the tzStr zone, with no zone label.
     */
    private fun dateFormat(context: Context, time: String): String? = DateParser.convertDateToStringEventFilterNoTimezone(context, time, tzStr ?: "")

    private fun timeFormat(context: Context, time: String): String? = DateParser.convertFormatTimeWithTimeZone(context, time, true, tzStr ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order defines the Parcel layout that the Parcel constructor reads back.
        parcel.writeValue(eventId)
        parcel.writeString(sessionName)
        parcel.writeString(sessionType)
        parcel.writeString(tzStr)
        parcel.writeString(eventName)
        parcel.writeValue(sessionId)
        parcel.writeString(location)
        parcel.writeString(eventEndDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventItv> {
        override fun createFromParcel(parcel: Parcel): EventItv {
            return EventItv(parcel)
        }

        override fun newArray(size: Int): Array<EventItv?> {
            return arrayOfNulls(size)
        }
    }
}
