/*
 * Wraps the rooms JSON list that Gson fills, and implements Parcelable with a CREATOR so that
 * instances can be placed in a Parcel.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RoomInfo() : Serializable, Parcelable {
    /**
     * Null until Gson finds a rooms key; Gson builds each element as a Room.
     */
    @SerializedName("rooms")
    @Expose
    var rooms: List<Room>? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        override fun createFromParcel(parcel: Parcel): RoomInfo {
            return RoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
