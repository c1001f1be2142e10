/*
 * Wraps a response that lists campaigns with a count, filled by Gson and passable as a Parcelable.
 * The count is written first as a plain long, then the list.
 */
package ai.paradox.olivia.model.campains

import ai.paradox.olivia.model.campains.init.Campaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Campaigns : Serializable, Parcelable {
    @SerializedName("count")
    @Expose
    var count: Long = 0

    @SerializedName("campaigns")
    @Expose
    var campaigns: List<Campaign>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        count = parcel.readLong()
        // readArrayList returns null when a null list was written and rebuilds each element with
        // the Campaign class loader; the cast to List<Campaign> is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        campaigns = parcel.readArrayList(Campaign::class.java.classLoader) as List<Campaign>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
        parcel.writeList(campaigns)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Campaigns> {
        override fun createFromParcel(parcel: Parcel): Campaigns {
            return Campaigns(parcel)
        }

        override fun newArray(size: Int): Array<Campaigns?> {
            return arrayOfNulls(size)
        }
    }
}
