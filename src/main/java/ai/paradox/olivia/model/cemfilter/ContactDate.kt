/*
 * Holds one contact-date filter condition: an operator string and one or two date strings. Gson
 * reads it through the JSON keys, and it passes between Android components as a Parcelable. Fields
 * start as empty strings, and FilterData counts the condition as active only when operater is
 * non-empty.
 */
package ai.paradox.olivia.model.cemfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContactDate : Serializable, Parcelable {
    @SerializedName("operater")
    @Expose
    var operater: String? = ""

    @SerializedName("compare_date")
    @Expose
    var compareDate: String? = ""

    @SerializedName("compare_date_additional")
    @Expose
    var compareDateAdditional: String? = ""

    constructor()
    /**
     * Fields are read in the same order writeToParcel writes them. Reordering one side alone would
     * put each string into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        operater = parcel.readString()
        compareDate = parcel.readString()
        compareDateAdditional = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operater)
        parcel.writeString(compareDate)
        parcel.writeString(compareDateAdditional)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactDate> {
        override fun createFromParcel(parcel: Parcel): ContactDate {
            return ContactDate(parcel)
        }

        override fun newArray(size: Int): Array<ContactDate?> {
            return arrayOfNulls(size)
        }
    }
}
