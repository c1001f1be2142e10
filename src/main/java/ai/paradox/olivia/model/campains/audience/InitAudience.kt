/*
 * Holds the audience setup mapped by Gson, a list of fields plus the criteria, and maps a field
 * key to that field's display value.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InitAudience() : Serializable, Parcelable {
    @Expose
    @SerializedName("fields")
    var fields: MutableList<Field>? = null

    @Expose
    @SerializedName("criteria")
    var criteria: Criteria? = null

    /**
     * Scans fields in order and returns the first whose key matches ignoring case. A match with a
     * null value gives "". A null list, or no match, returns the key itself; for example, "status"
     * with no such field returns "status".
     */
    fun getNameFilterByKey(key: String): String {
        val iterator = fields?.iterator()
        while (iterator?.hasNext() == true) {
            val field = iterator.next()
            if (field.key != null
                    && field.key!!.equals(key, true)) {
                return field.value ?: ""
            }
        }
        return key
    }

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitAudience> {
        override fun createFromParcel(parcel: Parcel): InitAudience {
            return InitAudience(parcel)
        }

        override fun newArray(size: Int): Array<InitAudience?> {
            return arrayOfNulls(size)
        }
    }
}
