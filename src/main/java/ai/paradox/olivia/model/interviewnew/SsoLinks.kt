/*
 * Carries two string values that Gson reads from the event_create and session_create keys, and
 * lets the object travel between Android components as Serializable or Parcelable.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SsoLinks() : Serializable, Parcelable {
    @SerializedName("event_create")
    @Expose
    var eventCreate: String? = null

    @SerializedName("session_create")
    @Expose
    var sessionCreate: String? = null

    /**
     * Reads eventCreate then sessionCreate, the same order writeToParcel writes them; a null
     * string round-trips as null.
     */
    constructor(parcel: Parcel) : this() {
        eventCreate = parcel.readString()
        sessionCreate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventCreate)
        parcel.writeString(sessionCreate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SsoLinks> {
        override fun createFromParcel(parcel: Parcel): SsoLinks {
            return SsoLinks(parcel)
        }

        override fun newArray(size: Int): Array<SsoLinks?> {
            return arrayOfNulls(size)
        }
    }


}
