/*
 * Holds one time slot from Gson, plus a client-side flag, isBusyNoAvailable, that no JSON key
 * names. isAbleAddView combines the makeable and isUserChosen flags through Util.isTrue. The
 * Parcel carries end, data, start, slotDuration, userId and isBusyNoAvailable in that order, and
 * the Parcel constructor that CREATOR calls reads them in the same order.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.utils.Util
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Slot() : Serializable, Parcelable {
    @SerializedName("is_user_chosen")
    @Expose
    var isUserChosen: Any? = null

    @SerializedName("is_user_made")
    @Expose
    var isUserMade: Any? = false

    @SerializedName("makeable")
    @Expose
    var makeable: Any? = false

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("data")
    @Expose
    var data: String? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("slot_duration")
    @Expose
    var slotDuration: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    //Đánh dấu các managers đã bận vào giờ đó và ko chọn dc giờ
    var isBusyNoAvailable:Boolean = false

    constructor(parcel: Parcel) : this() {
        end = parcel.readString()
        data = parcel.readString()
        start = parcel.readString()
        slotDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        // The Boolean travels as one byte, 1 for true and 0 for false, matching writeByte in
        // writeToParcel; any nonzero byte reads back as true.
        isBusyNoAvailable = parcel.readByte() != 0.toByte()
    }

    //Check xem có add thêm một khung giờ mới ko
    fun isAbleAddView() : Boolean{
        // Returns true unless makeable passes Util.isTrue and isUserChosen does not; a slot where
        // only makeable passes gives false, and one where both pass gives true.
        return !Util.isTrue(makeable) || Util.isTrue(isUserChosen)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(end)
        parcel.writeString(data)
        parcel.writeString(start)
        parcel.writeValue(slotDuration)
        parcel.writeValue(userId)
        parcel.writeByte(if (isBusyNoAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slot> {
        override fun createFromParcel(parcel: Parcel): Slot {
            return Slot(parcel)
        }

        override fun newArray(size: Int): Array<Slot?> {
            return arrayOfNulls(size)
        }
    }
}
