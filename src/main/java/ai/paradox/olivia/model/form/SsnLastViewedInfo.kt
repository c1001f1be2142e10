/*
 * Holds a timestamp and text pair read from JSON and passed between Android components as a
 * Parcelable, rebuilt from a parcel through the CREATOR companion.
 */
package ai.paradox.olivia.model.form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SsnLastViewedInfo() : Serializable, Parcelable {
    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null
    @SerializedName("text")
    @Expose
    var text: String? = null

    /**
     * Reads timestamp then text, the order writeToParcel writes them; changing one side alone
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this() {
        timestamp = parcel.readString()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SsnLastViewedInfo> {
        override fun createFromParcel(parcel: Parcel): SsnLastViewedInfo {
            return SsnLastViewedInfo(parcel)
        }

        override fun newArray(size: Int): Array<SsnLastViewedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
