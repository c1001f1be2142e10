/*
 * Holds the Gson-mapped settings of a boolean audience criterion (a key, a name and its supported
 * operators) and passes it between Android components as Serializable or Parcelable.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BooleanType() : Serializable, Parcelable {
    @Expose
    @SerializedName("support_operators")
    var supportOperators: SupportOperatorsBoolean? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Reads the strings in the same order writeToParcel writes them, key then name; changing one
     * order without the other swaps the two values.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BooleanType> {
        override fun createFromParcel(parcel: Parcel): BooleanType {
            return BooleanType(parcel)
        }

        override fun newArray(size: Int): Array<BooleanType?> {
            return arrayOfNulls(size)
        }
    }

}
