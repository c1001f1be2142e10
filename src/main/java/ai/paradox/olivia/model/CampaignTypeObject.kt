/*
 * A campaign type with a count, name and isShow flag that can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the
 * same order: type, count, name, isShow.
 */
package ai.paradox.olivia.model

import android.os.Parcel
import android.os.Parcelable

class CampaignTypeObject(var type: Int, var count: Long, var name: String, var isShow: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(count)
        parcel.writeString(name)
        parcel.writeInt(isShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignTypeObject> {
        override fun createFromParcel(parcel: Parcel): CampaignTypeObject {
            return CampaignTypeObject(parcel)
        }

        override fun newArray(size: Int): Array<CampaignTypeObject?> {
            return arrayOfNulls(size)
        }
    }


}
