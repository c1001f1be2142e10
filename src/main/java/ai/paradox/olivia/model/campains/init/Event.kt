/*
 * Represents a selectable event with an id, a name and a loosely typed virtual flag. It can be
 * filled from JSON, a Parcel or a clone, and is compared in RecyclerView lists through
 * DIFF_CALLBACK. Identity is the id, with null treated as 0. Content equality also needs a
 * matching name, ignoring case, and equal isVirtual values.
 */
package ai.paradox.olivia.model.campains.init

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Event : Serializable, Parcelable, Cloneable {
    @Expose
    @SerializedName("id")
    var id: Long? = null
    @Expose
    @SerializedName("is_virtual")
    var isVirtual: Any? = null
    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Object.clone makes a shallow field-by-field copy, so an object held in isVirtual is shared
     * with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        val event = if (other is Event) other else null
        // Null ids count as 0L, so an event with id null equals one with id 0 when the rest
        // matches. Names compare case-insensitively, so "Expo" matches "EXPO". This event's name
        // and isVirtual must both be non-null for a true result.
        return (if (id != null) id!! else 0L) == (if (event != null && event.id != null) event.id!! else 0L) && name != null && name!!.equals(
            event?.name,
            ignoreCase = true
        ) && isVirtual != null && isVirtual!!.equals(
            event?.isVirtual
        )
    }

    /**
     * Uses only the id, with null as 0L. This agrees with equals, since equal events always share
     * that id.
     */
    override fun hashCode(): Int {
        return (id ?: 0L).hashCode()
    }

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id and name are written. isVirtual is left out, so a parceled copy has it null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Event>() {
            override fun areItemsTheSame(oldUser: Event, newUser: Event): Boolean {
                // Rows count as the same item when their ids match after mapping null to 0L, so
                // ids null and 0 are the same row.
                return (if (oldUser.id != null) oldUser.id!! else 0L) == if (newUser.id != null) newUser.id!! else 0L
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldUser: Event, newUser: Event): Boolean {
                // Content comparison delegates to equals, so a renamed event or a changed
                // isVirtual value triggers a rebind of the row.
                return oldUser.equals(newUser)
            }
        }
    }
}
