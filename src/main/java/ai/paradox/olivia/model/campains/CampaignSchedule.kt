/*
 * Carries a campaign's scheduled send time as separate date, time, meridiem and time-zone strings
 * from JSON, and can pass between Android components as a Parcelable. The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them.
 */
package ai.paradox.olivia.model.campains

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CampaignSchedule : Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("date_str")
    @Expose
    var dateStr: String? = null
    @SerializedName("time_str")
    @Expose
    var timeStr: String? = null
    @SerializedName("meridiem")
    @Expose
    var meridiem: String? = null
    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue so that a null id survives the round trip, which
        // writeLong could not express; the as? cast leaves null for any other type read back.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        dateStr = parcel.readString()
        timeStr = parcel.readString()
        meridiem = parcel.readString()
        tzStr = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(dateStr)
        parcel.writeString(timeStr)
        parcel.writeString(meridiem)
        parcel.writeString(tzStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignSchedule> {
        override fun createFromParcel(parcel: Parcel): CampaignSchedule {
            return CampaignSchedule(parcel)
        }

        override fun newArray(size: Int): Array<CampaignSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
