/*
 * Gson model of one upcoming scheduled item with a duration and a lead id, made Parcelable so it
 * can pass between Android components together with a selection flag.
 */
package ai.paradox.olivia.model.assist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Upcoming() : Serializable, Parcelable {

    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: String? = null

    @Expose
    @SerializedName("content")
    var content: String? = null

    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Int? = null

    @Expose
    @SerializedName("lead_id")
    var leadId: Long? = null

    var isSelected: Boolean = false

    /**
     * Reads in the exact order writeToParcel writes; reordering either side shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this() {
        scheduledAt = parcel.readString()
        content = parcel.readString()
        // readValue keeps a written null as null, and the safe cast also yields null on a type
        // mismatch.
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
        interviewDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        // Any nonzero byte reads as true; writeToParcel emits 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduledAt)
        parcel.writeString(content)
        parcel.writeValue(leadId)
        parcel.writeValue(interviewDuration)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Upcoming> {
        override fun createFromParcel(parcel: Parcel): Upcoming {
            return Upcoming(parcel)
        }

        override fun newArray(size: Int): Array<Upcoming?> {
            return arrayOfNulls(size)
        }
    }
}
