/*
 * Holds one area record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The secondary constructor and writeToParcel copy a fixed subset of
 * fields in the same order, and CREATOR rebuilds instances through that constructor. Fields left
 * out of the parcel come back with their initializer values.
 */
package ai.paradox.olivia.model.companysuper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListArea() : Parcelable {
    @SerializedName("is_active_jobloc")
    @Expose
    var isActiveJobloc: Any? = null
    @SerializedName("is_fetched")
    @Expose
    var isFetched: Any? = null
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null
    @SerializedName("job_loc_id")
    @Expose
    var jobLocId: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("parent_id")
    @Expose
    var parentId: Long? = null
    @SerializedName("type")
    @Expose
    var type: Int? = null
    @SerializedName("order")
    @Expose
    var order: Int? = null
    /**
     * indexValue, isChecked, title and description have no JSON annotations and are never written
     * to the parcel, so a rebuilt instance holds 0, false or an empty string.
     */
    var indexValue: Int = 0
    var isChecked: Boolean = false

    var title: String =""

    var description: String ="";

    var isSelected = false

    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later value. The safe casts turn a written null, or a value of another type, into null
     * rather than throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        jobLocId = parcel.readString()
        name = parcel.readString()
        parentId = parcel.readValue(Long::class.java.classLoader) as? Long
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        isSelected = parcel.readByte() != 0.toByte()
    }

    /**
     * writeValue keeps nullable numbers nullable across the parcel, unlike writeLong or writeInt;
     * isActiveJobloc and isFetched are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeValue(companyId)
        parcel.writeString(jobLocId)
        parcel.writeString(name)
        parcel.writeValue(parentId)
        parcel.writeValue(type)
        parcel.writeValue(order)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static field named CREATOR, so this companion keeps
     * that name; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<ListArea> {
        override fun createFromParcel(parcel: Parcel): ListArea {
            return ListArea(parcel)
        }

        override fun newArray(size: Int): Array<ListArea?> {
            return arrayOfNulls(size)
        }
    }
}
