/*
 * Holds lists of location ids for filtering. ids and fetchedAreas are bound to JSON keys and start
 * as empty lists, while folderLocations is a non-null list with no JSON annotation.
 */
package ai.paradox.olivia.model.cemfilter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Locations() : Serializable, Parcelable {
    @SerializedName("ids")
    @Expose
    var ids: MutableList<Long>? = ArrayList()

    @SerializedName("fetchedAreas")
    @Expose
    var fetchedAreas: MutableList<Long>? = ArrayList()

    var folderLocations: ArrayList<Long> = arrayListOf()

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static CREATOR field, so the companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Locations> {
        override fun createFromParcel(parcel: Parcel): Locations {
            return Locations(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the caller fills.
         */
        override fun newArray(size: Int): Array<Locations?> {
            return arrayOfNulls(size)
        }
    }
}
