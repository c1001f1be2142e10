/*
 * Holds a candidate language read from JSON, where lock and active are untyped and may hold any
 * JSON value. Parceling writes code then name, and the Parcel constructor reads them back in that
 * order, so lock and active are null after a round trip.
 */
package ai.paradox.olivia.model.companysuper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CandidateLanguage() : Serializable, Parcelable {
    @SerializedName("lock")
    @Expose
    var lock: Any? = null

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("active")
    @Expose
    var active: Any? = null

    /**
     * Reads must follow writeToParcel's order exactly; a field added to one side must be added at
     * the same position in the other.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateLanguage> {
        override fun createFromParcel(parcel: Parcel): CandidateLanguage {
            return CandidateLanguage(parcel)
        }

        override fun newArray(size: Int): Array<CandidateLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
