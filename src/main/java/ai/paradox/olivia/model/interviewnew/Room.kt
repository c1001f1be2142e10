/*
 * Holds one room as Gson reads it from JSON and carries it across a Parcel. The parcel holds id,
 * name, jobLocId and seats in that order. writeToParcel writes them and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Room() : Serializable, Parcelable {
    /**
     * Typed Any? so that Gson accepts whatever JSON value arrives, giving a Boolean, Double,
     * String, list or map depending on the JSON.
     */
    @SerializedName("deleted")
    @Expose
    var deleted: Any? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("job_loc_id")
    @Expose
    var jobLocId: Int? = null

    @SerializedName("seats")
    @Expose
    var seats: Int? = null

    constructor(parcel: Parcel) : this() {
        // The Int fields go through readValue so that a null id, jobLocId or seats survives the
        // round trip.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        jobLocId = parcel.readValue(Int::class.java.classLoader) as? Int
        seats = parcel.readValue(Int::class.java.classLoader) as? Int
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(jobLocId)
        parcel.writeValue(seats)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
