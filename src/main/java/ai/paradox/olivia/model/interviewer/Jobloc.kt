/*
 * A job location as parsed by Gson from the JSON keys id, distance, name and count_jobs, plus a
 * local isSelected flag. It can be passed through a Parcel, serialized, or copied with clone. A
 * Parcel carries only name, countJobs and isSelected, so id and distance come back null after a
 * round trip. equals and hashCode compare name and id without regard to case. DIFF_CALLBACK
 * matches list items by id and compares their contents with equals.
 */
package ai.paradox.olivia.model.interviewer

import ai.paradox.olivia.utils.WordUtils
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Jobloc()  : Serializable, Parcelable, Cloneable {

    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("distance")
    @Expose
    var distance: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("count_jobs")
    @Expose
    var countJobs: Int? = null

    // extra
    var isSelected = false

    /**
     * Fields must be read in the same order that writeToParcel writes them: name, countJobs,
     * isSelected.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        // readValue returns null when countJobs was written as null, and the safe cast keeps that
        // null.
        countJobs = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelected = parcel.readByte() != 0.toByte()
    }

    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so id is shared between the copy and the original.
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false

        val jobloc = other as Jobloc

        // When this object's name or id is null, that field is not compared at all.
        if (name != null && !name.equals(jobloc.name, ignoreCase = true)) return false
        if (id != null && !id.toString().equals(jobloc.id?.toString(), ignoreCase = true)) return false
        if (countJobs != jobloc.countJobs) return false

        return isSelected == jobloc.isSelected
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals checks, using a multiplier of 31 at each step.
        var result = WordUtils.ignoreCaseHash(name)
        result = 31 * result + WordUtils.ignoreCaseHash(id?.toString())
        result = 31 * result + (countJobs ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(countJobs)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Jobloc> {
        override fun createFromParcel(parcel: Parcel): Jobloc {
            return Jobloc(parcel)
        }

        override fun newArray(size: Int): Array<Jobloc?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Jobloc> = object : DiffUtil.ItemCallback<Jobloc>() {
            override fun areItemsTheSame(oldUser: Jobloc, newUser: Jobloc): Boolean {
                // An old item with a null id returns false, so it is never matched to any new
                // item.
                val oldId: String = oldUser.id?.toString() ?: return false
                return oldId.equals(newUser.id?.toString(), ignoreCase = true)
            }

            override fun areContentsTheSame(oldUser: Jobloc, newUser: Jobloc): Boolean {
                return oldUser == newUser
            }
        }
    }
}
