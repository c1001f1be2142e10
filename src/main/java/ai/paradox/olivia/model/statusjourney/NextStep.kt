/*
 * Holds one next step of a status journey, filled by Gson from the JSON keys stages, statuses,
 * button_label and id, and passed between Android components as Parcelable or Serializable. The
 * parcel carries only buttonLabel and then id. The constructor reads them in the same order
 * writeToParcel writes them, so a field added on one side must go into the other at the same
 * place.
 */
package ai.paradox.olivia.model.statusjourney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NextStep() : Serializable, Parcelable {

    @SerializedName("stages")
    @Expose
    var stages: List<Long>? = null

    @SerializedName("statuses")
    @Expose
    var statuses: List<Long>? = null

    @SerializedName("button_label")
    @Expose
    var buttonLabel: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    constructor(parcel: Parcel) : this() {
        buttonLabel = parcel.readString()
        // readValue returns null for a written null id, and the safe cast gives null rather than
        // throwing if the value is not a Long.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonLabel)
        parcel.writeValue(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextStep> {
        override fun createFromParcel(parcel: Parcel): NextStep {
            return NextStep(parcel)
        }

        override fun newArray(size: Int): Array<NextStep?> {
            return arrayOfNulls(size)
        }
    }

}
