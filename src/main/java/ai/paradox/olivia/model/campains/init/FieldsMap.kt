/*
 * Records how one CSV column is imported: the column title, the field it becomes, and whether it
 * is blank. Gson fills these values, and they are carried through a Parcel. The Parcel constructor
 * reads the three fields in the order writeToParcel writes them, so any change must be made on
 * both sides.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FieldsMap() : Serializable, Parcelable {

    /**
     * csv_col : Hire Date
     * import_as : hire_date
     * is_blank : false
     */
    @Expose
    @SerializedName("csv_col")
    var csvCol: String? = null

    @Expose
    @SerializedName("import_as")
    var importAs: String? = null

    @Expose
    @SerializedName("is_blank")
    var isBlank: Boolean? = null

    constructor(parcel: Parcel) : this() {
        csvCol = parcel.readString()
        importAs = parcel.readString()
        // readValue and writeValue keep a null isBlank apart from false, which a plain boolean
        // read could not do.
        isBlank = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(csvCol)
        parcel.writeString(importAs)
        parcel.writeValue(isBlank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldsMap> {
        override fun createFromParcel(parcel: Parcel): FieldsMap {
            return FieldsMap(parcel)
        }

        override fun newArray(size: Int): Array<FieldsMap?> {
            return arrayOfNulls(size)
        }
    }
}
