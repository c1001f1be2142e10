/*
 * Describes one content item of a prep section, filled by Gson from JSON and passable between
 * Android components as Parcelable or Serializable. Every field is nullable, and the Parcel form
 * keeps that, so an absent id or order comes back as null rather than 0.
 */
package ai.paradox.olivia.model.interviewnew.prepinterview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Content() : Serializable, Parcelable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("section_id")
    @Expose
    var sectionId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("order")
    @Expose
    var order: Long? = null

    @SerializedName("file_name")
    @Expose
    var fileName: String? = null

    @SerializedName("file_url")
    @Expose
    var fileUrl: String? = null

    @SerializedName("mime_type")
    @Expose
    var mimeType: String? = null

    /**
     * Numbers use readValue because writeValue stores a type tag before each value, which lets a
     * null Long be written and read back; the as? cast then yields null. The eight reads must
     * follow writeToParcel's order.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        sectionId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        description = parcel.readString()
        order = parcel.readValue(Long::class.java.classLoader) as? Long
        fileName = parcel.readString()
        fileUrl = parcel.readString()
        mimeType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(sectionId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeValue(order)
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeString(mimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field, supplied by this named companion object, to
     * rebuild Content items from a Parcel, including the items inside Section's contents list.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

}
