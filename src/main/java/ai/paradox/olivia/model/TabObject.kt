/*
 * Models one tab entry (icon, name, type and a selected flag) that can be passed through an
 * Android Parcel or Java serialization, copied with clone and diffed in a RecyclerView list.
 * Parcel writing and reading use the same field order, and equality and hashing both ignore the
 * case of the name, so the two stay consistent.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.utils.WordUtils
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

class TabObject: Serializable, Parcelable, Cloneable {

    var icon: Int = 0
    var name: String? = ""
    var type: Int = 0
    var selected: Boolean = false

    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them; the selected flag comes back
     * from a byte, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this() {
        icon = parcel.readInt()
        name = parcel.readString()
        type = parcel.readInt()
        selected = parcel.readByte() != 0.toByte()
    }

    /**
     * Fills the same four fields as the Parcel constructor, but from explicit values, with a
     * non-null name.
     */
    constructor(icon: Int, name: String, type: Int, selected: Boolean): this(){
        this.icon = icon
        this.name = name
        this.type = type
        this.selected = selected
    }

    /**
     * Delegates to Object.clone, which copies the fields one by one into a new TabObject.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(name)
        parcel.writeInt(type)
        // The boolean is stored as a byte, 1 or 0, because the Parcel constructor reads it back
        // with readByte.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TabObject

        if (icon != other.icon) return false
        // Names are compared ignoring case, so "Home" equals "home", and two null names also count
        // as equal.
        if (!name.equals(other.name,true)) return false
        if (type != other.type) return false
        if (selected != other.selected) return false

        return true
    }


    override fun hashCode(): Int {
        var result = icon
        // The name goes through WordUtils.ignoreCaseHash so that names equal under the
        // case-insensitive check above can hash alike.
        result = 31 * result + WordUtils.ignoreCaseHash(name)
        result = 31 * result + type
        result = 31 * result + selected.hashCode()
        return result
    }



    companion object CREATOR : Parcelable.Creator<TabObject> {

        override fun createFromParcel(parcel: Parcel): TabObject {
            return TabObject(parcel)
        }

        override fun newArray(size: Int): Array<TabObject?> {
            return arrayOfNulls(size)
        }

        /**
         * Both the identity and the content check use the full equals, so a tab whose selected
         * flag flips counts as a different item, not a changed one.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TabObject> = object: DiffUtil.ItemCallback<TabObject>() {
            override fun areItemsTheSame(oldUser: TabObject, newUser: TabObject): Boolean {
                return oldUser.equals(newUser)
            }

            override fun areContentsTheSame(oldUser: TabObject, newUser: TabObject): Boolean {
                return oldUser.equals(newUser)
            }
        }
    }


}
