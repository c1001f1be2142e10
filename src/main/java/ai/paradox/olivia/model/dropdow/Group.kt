/*
 * Models a group record that Gson fills from JSON and that Android can pass as a Parcel, through
 * Java serialization or as a shallow clone. Identity rests on id, with a null id treated as 0, in
 * equals, hashCode and the DiffUtil callback. Equals and hashCode also weigh the name, ignoring
 * case, and the isClick flag. Parcel reads must follow the exact order that writeToParcel writes.
 */
package ai.paradox.olivia.model.dropdow

import ai.paradox.olivia.utils.WordUtils
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Group() : Serializable, Parcelable, Cloneable {

    @SerializedName("id")
    @Expose
    @JvmField
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null


    @SerializedName("company_id")
    @Expose
    var companyId: Int? = null

    @SerializedName("display_locations")
    @Expose
    var displayLocations:List<String>? = null

    /**
     * Has no JSON key of its own. It travels in the Parcel as plain text, so any styling spans are
     * lost.
     */
    var locationString:CharSequence = ""


    var uri: String=""

    var isChecked: Boolean = false

    var isClick:Boolean = false


    /**
     * Object.clone makes a shallow copy, so the clone shares the displayLocations list with the
     * original. Implementing Cloneable keeps this call from throwing.
     */
    public override fun clone(): Any {
        return super.clone()
    }


    fun getId() : String? {
        return  this.id
    }

    fun setId(id : String?){
        this.id = id

    }

    /**
     * Two distinct groups match only if their ids agree (two null ids count as equal), this name
     * is non-null and equal to the other's ignoring case, and isClick agrees. For example, ids "5"
     * with names "Sales" and "SALES", both unclicked, are equal, but toggling isClick on one
     * breaks the match. isChecked, companyId, uri and the location fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        return if (other !is Group) {
            false
        } else (this.id ?: 0) == (other.id ?: 0) &&
                        this.name != null &&
                        this.name.equals(other.name,true) &&
                        other.isClick == this.isClick
    }

    /**
     * Equals ignores case in name, so the name's share of the hash must not depend on case, or
     * equal groups could hash differently.
     */
    override fun hashCode(): Int {
        var result = (id ?: 0).hashCode()
        result = 31 * result + WordUtils.ignoreCaseHash(name)
        result = 31 * result + isClick.hashCode()
        return result
    }


    /**
     * Reads fields in the same order writeToParcel writes them. displayLocations is never
     * parceled, so it comes back null, and a missing locationString or uri falls back to empty.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        companyId = parcel.readValue(Int::class.java.classLoader) as? Int
        locationString = parcel.readString() ?: ""
        uri = parcel.readString() ?: ""
        isChecked = parcel.readByte() != 0.toByte()
        isClick = parcel.readByte() != 0.toByte()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // writeValue records the value's type, so a null companyId survives the round trip.
        parcel.writeValue(companyId)
        parcel.writeString(locationString.toString())
        parcel.writeString(uri)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeByte(if (isClick) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field, and naming the companion CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Group> =

            object : DiffUtil.ItemCallback<Group>() {
                // Called by the DiffUtil to decide whether two objects represent the same Item.
                override fun areItemsTheSame(oldUser: Group, newUser: Group): Boolean {
                    // Null ids on both sides count as the same item.
                    return oldUser.id ?: 0 == (newUser.id ?: 0)
                }

                // Called by the DiffUtil when it wants to check whether two items have the same
                // data.
                // DiffUtil uses this information to detect if the contents of an item has
                // changed.
                override fun areContentsTheSame(oldUser: Group,
                                                newUser: Group): Boolean {
                    // Delegates to equals, so a change only in isChecked, uri or companyId is not
                    // reported as changed content.
                    return oldUser == newUser
                }
            }
    }
}
