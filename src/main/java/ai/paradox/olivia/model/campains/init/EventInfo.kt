/*
 * Holds the list of events that Gson reads from the "events" key, and declares Serializable and
 * Parcelable so an instance can be put into an Intent or Bundle.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EventInfo() : Serializable, Parcelable{
    /**
     * Stays null when the JSON has no "events" key.
     */
    @Expose
    @SerializedName("events")
    var events: MutableList<Event>? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventInfo> {
        override fun createFromParcel(parcel: Parcel): EventInfo {
            return EventInfo(parcel)
        }

        override fun newArray(size: Int): Array<EventInfo?> {
            return arrayOfNulls(size)
        }
    }
}
