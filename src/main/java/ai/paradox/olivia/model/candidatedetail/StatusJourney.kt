/*
 * Models one status step of a candidate journey. Gson fills it from the JSON keys on its fields,
 * and Android passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor use the same fixed field order. isHeader, index and isShow are local display state
 * with no JSON key. equals and hashCode back DIFF_CALLBACK, which matches list rows by statusId
 * and then compares their contents with equals to decide whether a row must be redrawn.
 */
package ai.paradox.olivia.model.candidatedetail

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StatusJourney : Serializable, Parcelable, Cloneable {
    @SerializedName("status_type")
    @Expose
    var statusType: Int? = null

    @SerializedName("allow_manual")
    @Expose
    var allowManual: Any? = null

    @SerializedName("status_id")
    @Expose
    var statusId: Long? = null

    @SerializedName("text_format")
    @Expose
    var textFormat: String? = null

    @SerializedName("status_name")
    @Expose
    var statusName: String? = null
    var isHeader = false
    var index: Int = 1
    var isShow: Boolean = true

    var candidateJourneyStatus: CandidateJourneyStatus? = null

    constructor()
    /**
     * Reads values in exactly the order writeToParcel writes them. allowManual and
     * candidateJourneyStatus are not in the Parcel, so they stay null on the rebuilt object.
     */
    constructor(parcel: Parcel) : this() {
        statusType = parcel.readValue(Int::class.java.classLoader) as? Int
        statusId = parcel.readValue(Long::class.java.classLoader) as? Long
        textFormat = parcel.readString()
        statusName = parcel.readString()
        isHeader = parcel.readByte() != 0.toByte()
        index = parcel.readInt()
        isShow = parcel.readByte() != 0.toByte()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(statusType)
        parcel.writeValue(statusId)
        parcel.writeString(textFormat)
        parcel.writeString(statusName)
        parcel.writeByte(if (isHeader) 1 else 0)
        parcel.writeInt(index)
        parcel.writeByte(if (isShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Override equals
     */
    override fun equals(other: Any?): Boolean {
        // candidateJourneyStatus is compared only when this side is non-null, so a null here
        // matches any value in other.
        if (other == null) {
            return false
        }
        // The exact class check means a subclass instance never equals a StatusJourney, so the
        // cast below cannot fail.
        if (javaClass != other.javaClass) {
            return false
        }
        val journey = other as? StatusJourney
        if (this.statusType != journey?.statusType) {
            return false
        }
        if (this.allowManual != journey?.allowManual) {
            return false
        }
        if (this.statusId != journey?.statusId) {
            return false
        }
        if (this.textFormat != journey?.textFormat) {
            return false
        }
        if (this.statusName != journey?.statusName) {
            return false
        }
        if (this.candidateJourneyStatus != null && this.candidateJourneyStatus != journey?.candidateJourneyStatus) {
            return false
        }
        if (this.isHeader != journey?.isHeader) {
            return false
        }
        if (this.index != journey?.index) {
            return false
        }
        return if (this.isShow != journey?.isShow) {
            false
        } else true
    }

    /**
     * index and candidateJourneyStatus are left out, so equal objects still get equal hashes even
     * though equals lets a null candidateJourneyStatus match anything. Example: with all nullable
     * fields null, isHeader false and isShow true, the result goes 0, then 31*0+1237 = 1237, then
     * 31*1237+1231 = 39578.
     */
    override fun hashCode(): Int {
        var result = statusType
        result = 31 * (result ?: 0) // Nếu statusType là null thì dùng 0

        result = 31 * result + (allowManual?.hashCode() ?: 0)
        result = 31 * result + (statusId?.hashCode() ?: 0)
        result = 31 * result + (textFormat?.hashCode() ?: 0)
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (isHeader.hashCode())

        result = 31 * result + (isShow.hashCode())
        return result
    }


    companion object CREATOR : Parcelable.Creator<StatusJourney> {
        override fun createFromParcel(parcel: Parcel): StatusJourney {
            return StatusJourney(parcel)
        }

        override fun newArray(size: Int): Array<StatusJourney?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<StatusJourney> = object : DiffUtil.ItemCallback<StatusJourney>() {
            override fun areItemsTheSame(oldUser: StatusJourney, newUser: StatusJourney): Boolean {
                // A null statusId is read as 0. Two rows with no id, or one with null and one with
                // 0, therefore count as the same item.
                return (oldUser.statusId ?: 0L) == (newUser.statusId ?: 0L)
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldUser: StatusJourney, newUser: StatusJourney): Boolean {
                // This delegates to equals, so a changed index or isShow also makes DiffUtil
                // rebind the row.
                return oldUser == newUser
            }
        }
    }
}
