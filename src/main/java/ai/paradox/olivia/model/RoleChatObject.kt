/*
 * A chat participant record that can be passed as Serializable or as Parcelable. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them (name, userID,
 * avatarUrl, isClick, isIntro, phone), so the two must change together or the fields will be read
 * back shifted.
 */
package ai.paradox.olivia.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class RoleChatObject(var name:String,var userID:Int,
                     var avatarUrl:String?,
                     var isClick:Boolean,
                     var isIntro:Boolean,
                     var phone:String?): Serializable, Parcelable {
    /**
     * A null name read from the parcel becomes an empty string, since name is non-null. The
     * booleans travel as bytes, and any non-zero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(name)
        parcel?.writeInt(userID)
        parcel?.writeString(avatarUrl)
        parcel?.writeByte(if (isClick) 1 else 0)
        parcel?.writeByte(if (isIntro) 1 else 0)
        parcel?.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoleChatObject> {
        override fun createFromParcel(parcel: Parcel): RoleChatObject {
            return RoleChatObject(parcel)
        }

        override fun newArray(size: Int): Array<RoleChatObject?> {
            return arrayOfNulls(size)
        }
    }
}
