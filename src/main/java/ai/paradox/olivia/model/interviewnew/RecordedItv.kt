/*
 * Holds one recorded interview entry as Gson fills it from the JSON keys given by @SerializedName,
 * and carries it between Android components through a Parcel. writeToParcel and the Parcel
 * constructor handle the nine fields in the same fixed order. CREATOR is the entry point Android
 * calls to rebuild an instance from that order.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecordedItv() : Serializable, Parcelable {
    @SerializedName("editor_name")
    @Expose
    var editorName: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("closing_message")
    @Expose
    var closingMessage: String? = null

    @SerializedName("total_questions")
    @Expose
    var totalQuestions: Long? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("in_use")
    @Expose
    var inUse: Boolean? = null

    /**
     * Reads must follow writeToParcel's order exactly, because swapping two lines would put one
     * field's data into another and misalign every read after it. readValue gives back a written
     * null as null, and as? turns a value of an unexpected type into null rather than throwing.
     */
    constructor(parcel: Parcel) : this() {
        editorName = parcel.readString()
        name = parcel.readString()
        closingMessage = parcel.readString()
        totalQuestions = parcel.readValue(Long::class.java.classLoader) as? Long
        createdAt = parcel.readString()
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        updatedAt = parcel.readString()
        inUse = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(editorName)
        parcel.writeString(name)
        parcel.writeString(closingMessage)
        parcel.writeValue(totalQuestions)
        parcel.writeString(createdAt)
        parcel.writeValue(companyId)
        parcel.writeValue(id)
        parcel.writeString(updatedAt)
        parcel.writeValue(inUse)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RecordedItv> {
        override fun createFromParcel(parcel: Parcel): RecordedItv {
            return RecordedItv(parcel)
        }

        override fun newArray(size: Int): Array<RecordedItv?> {
            return arrayOfNulls(size)
        }
    }
}
