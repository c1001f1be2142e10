/*
 * Gson model for a segment list response, holding a total count and the segment entries. It is
 * Parcelable, but only totalSegments is written, so data is null after unparcelling.
 */
package ai.paradox.olivia.model.segment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Segments : Serializable, Parcelable{
    @Expose
    @SerializedName("total_segments")
    var totalSegments: Long? = null
    @Expose
    @SerializedName("data")
    var data: List<SegmentDetail>? = null


    constructor()

    /**
     * Must read values in the same order writeToParcel writes them. It currently reads the single
     * totalSegments value.
     */
    constructor(parcel: Parcel) : this() {
        totalSegments = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(totalSegments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Segments> {
        override fun createFromParcel(parcel: Parcel): Segments {
            return Segments(parcel)
        }

        override fun newArray(size: Int): Array<Segments?> {
            return arrayOfNulls(size)
        }
    }
}
