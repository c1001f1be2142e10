/*
 * Holds a named group that Gson fills from JSON and that can be passed on as Serializable or
 * Parcelable. The companion CREATOR rebuilds a Group through the parcel constructor.
 */
package ai.paradox.olivia.model.calendar

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Group() : Serializable,Parcelable{

    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Reads fields in the same order writeToParcel writes them. Only name is carried, so a Group
     * rebuilt from a parcel has a null id.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
