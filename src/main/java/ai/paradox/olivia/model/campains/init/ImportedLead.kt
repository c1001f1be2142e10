/*
 * Holds one imported lead: name, phone, email, contact text, short name, job location and company
 * group ids, and its row index. Gson fills these values, and the object is passed between Android
 * components through a Parcel.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ImportedLead() : Serializable, Parcelable {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    /**
     * The Long fields stay null when absent from the JSON. They are parceled with writeValue so
     * that null survives the round trip.
     */
    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Long? = null

    @Expose
    @SerializedName("company_group_id")
    var companyGroupId: Long? = null

    @Expose
    @SerializedName("row_index")
    var rowIndex: Long? = null

    @Expose
    @SerializedName("contact_info")
    var contactInfo: String? = null

    @Expose
    @SerializedName("short_name")
    var shortName: String? = null

    /**
     * Reads the eight fields in exactly the order writeToParcel writes them. Moving or adding a
     * field on one side only would shift every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        phoneNumber = parcel.readString()
        email = parcel.readString()
        jobLocId = parcel.readValue(Long::class.java.classLoader) as? Long
        companyGroupId = parcel.readValue(Long::class.java.classLoader) as? Long
        rowIndex = parcel.readValue(Long::class.java.classLoader) as? Long
        contactInfo = parcel.readString()
        shortName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeValue(jobLocId)
        parcel.writeValue(companyGroupId)
        parcel.writeValue(rowIndex)
        parcel.writeString(contactInfo)
        parcel.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances through the Parcel constructor; newArray returns an array of
     * nulls for the system to fill.
     */
    companion object CREATOR : Parcelable.Creator<ImportedLead> {
        override fun createFromParcel(parcel: Parcel): ImportedLead {
            return ImportedLead(parcel)
        }

        override fun newArray(size: Int): Array<ImportedLead?> {
            return arrayOfNulls(size)
        }
    }
}
