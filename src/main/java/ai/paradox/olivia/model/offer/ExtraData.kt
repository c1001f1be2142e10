/*
 * Describes an item with a key, name, type and url parsed from JSON, plus an isSelected flag.
 * equals ignores case on the four strings and also compares isSelected. equalValues compares only
 * the strings. DIFF_CALLBACK passes these checks to RecyclerView's DiffUtil.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.utils.WordUtils
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExtraData() : Serializable, Parcelable, Cloneable {

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    /**
     * This flag is not written to the Parcel, so it comes back null after a round trip.
     */
    var isSelected:Boolean? = null

    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        name = parcel.readString()
        type = parcel.readString()
        url = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    /**
     * Object.clone makes a shallow copy. All the fields are immutable Strings and a Boolean, so
     * the copy and the original share nothing mutable.
     */
    public override fun clone(): Any = super.clone()


    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) {
            return true
        }
        val that = other as ExtraData
        // equals with ignoreCase set treats two nulls as equal and null versus text as unequal.
        // For example, "PDF" matches "pdf".
        if (!key.equals(that.key,true)) return false
        if (!name.equals(that.name,true)) return false
        if (!type.equals(that.type,true)) return false
        if (!url.equals(that.url,true)) return false
        if (isSelected != that.isSelected) return false
        return true
    }

    fun equalValues(other: ExtraData?): Boolean {
        if (other == null) return false
        if (this === other) {
            return true
        }
        if (!key.equals(other.key,true)) return false
        if (!name.equals(other.name,true)) return false
        if (!type.equals(other.type,true)) return false
        if (!url.equals(other.url,true)) return false
        return true
    }

    /**
     * Folds WordUtils.ignoreCaseHash of each string, then the Boolean's hash, using result = 31 *
     * result + next.
     */
    override fun hashCode(): Int {
        var result = WordUtils.ignoreCaseHash(key)
        result = 31 * result + WordUtils.ignoreCaseHash(name)
        result = 31 * result + WordUtils.ignoreCaseHash(type)
        result = 31 * result + WordUtils.ignoreCaseHash(url)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

   companion object CREATOR : Parcelable.Creator<ExtraData> {
        override fun createFromParcel(parcel: Parcel): ExtraData {
            return ExtraData(parcel)
        }

        override fun newArray(size: Int): Array<ExtraData?> {
            return arrayOfNulls(size)
        }

       val DIFF_CALLBACK: DiffUtil.ItemCallback<ExtraData> = object : DiffUtil.ItemCallback<ExtraData>() {

           override fun areItemsTheSame(
               oldUser: ExtraData,
               newUser: ExtraData
           ): Boolean {
               // Two items count as the same item when their type matches case-sensitively. Case
               // is ignored only in equals.
               return oldUser.type == newUser.type
           }

           @SuppressLint("DiffUtilEquals")
           override fun areContentsTheSame(
               oldUser: ExtraData,
               newUser: ExtraData
           ): Boolean {
               // Calls the overridden equals, so a change in isSelected, or a change in any string
               // beyond its case, marks the contents as changed.
               return oldUser == newUser
           }
       }
    }
}
