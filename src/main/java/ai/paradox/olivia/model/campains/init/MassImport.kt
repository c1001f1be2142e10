/*
 * Describes a bulk candidate import: candidate counts, the imported leads, the source file's name
 * and URI, how its fields map, and rows to skip. Gson fills it from JSON, and the parcel carries
 * all of these except ignoreRowIndexes, which is null on a copy rebuilt from a parcel. Reads and
 * writes must keep the same order.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MassImport() : Serializable, Parcelable {

    @SerializedName("number_of_candidates")
    @Expose
    var numberOfCandidates: Long? = null

    @SerializedName("number_of_unsubscribed_contact_candidates")
    @Expose
    var numberOfUnsubscribedContactCandidates: Long? = null

    @SerializedName("imported_leads")
    @Expose
    var importedLeads: ArrayList<ImportedLead>? = null

    @SerializedName("file_name")
    @Expose
    var fileName: String? = null

    @SerializedName("fields_map")
    @Expose
    var fieldsMap: List<FieldsMap>? = null

    @SerializedName("file_uri")
    @Expose
    var fileUri: String? = null

    @SerializedName("ignore_row_indexes")
    @Expose
    var ignoreRowIndexes: ArrayList<Long>? = null

    /**
     * createTypedArrayList uses the ImportedLead and FieldsMap companion objects as their
     * Creators, so both types must stay Parcelable with such companions.
     */
    constructor(parcel: Parcel) : this() {
        numberOfCandidates = parcel.readValue(Long::class.java.classLoader) as? Long
        numberOfUnsubscribedContactCandidates = parcel.readValue(Long::class.java.classLoader) as? Long
        importedLeads = parcel.createTypedArrayList(ImportedLead)
        fileName = parcel.readString()
        fieldsMap = parcel.createTypedArrayList(FieldsMap)
        fileUri = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each count, so a null count survives the round trip as null instead of
        // turning into 0.
        parcel.writeValue(numberOfCandidates)
        parcel.writeValue(numberOfUnsubscribedContactCandidates)
        parcel.writeTypedList(importedLeads)
        parcel.writeString(fileName)
        parcel.writeTypedList(fieldsMap)
        parcel.writeString(fileUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MassImport> {
        override fun createFromParcel(parcel: Parcel): MassImport {
            return MassImport(parcel)
        }

        override fun newArray(size: Int): Array<MassImport?> {
            return arrayOfNulls(size)
        }
    }
}
