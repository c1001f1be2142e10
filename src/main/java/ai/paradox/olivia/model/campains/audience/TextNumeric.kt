/*
 * Describes one numeric-text audience field, made of a key, a display name and its supported
 * operators, all filled by Gson from JSON. For parceling, key and name are written as strings and
 * read back by the parcel constructor through CREATOR. The two sides must handle the same fields
 * in the same order.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextNumeric() : Serializable,Parcelable {
    @SerializedName("support_operators")
    @Expose
    var supportOperators: SupportOperatorsTextNumberic? = null

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Reads key and then name. This order must match the writeString calls below, or the two
     * values would come back swapped.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        name = parcel.readString()
    }

    /**
     * Parcel.writeString accepts null, so a missing key or name round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
    }

    /**
     * Returning 0 means that no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextNumeric> {
        override fun createFromParcel(parcel: Parcel): TextNumeric {
            return TextNumeric(parcel)
        }

        override fun newArray(size: Int): Array<TextNumeric?> {
            return arrayOfNulls(size)
        }
    }
}
