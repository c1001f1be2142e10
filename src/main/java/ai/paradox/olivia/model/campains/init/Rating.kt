/*
 * Models a rating setup as Gson parses it, with its messages, sampling, status, audience and audit
 * fields for creation, update, deletion and publishing. Its parcel form writes sixteen values in a
 * fixed order that the parcel constructor reads back; deletedAt and introductionMessage are not in
 * it and come back null on a copy rebuilt from a parcel.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Rating() : Serializable, Parcelable {
    /**
     * Typed Any, so Gson picks the runtime type from the JSON value, for example a String for text
     * or a Double for a number.
     */
    @SerializedName("deleted_at")
    @Expose
    var deletedAt: Any? = null

    @SerializedName("introduction_message")
    @Expose
    var introductionMessage: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("sampling")
    @Expose
    var sampling: Long? = null

    @SerializedName("closing_message")
    @Expose
    var closingMessage: String? = null

    @SerializedName("is_ask_overall_feedback")
    @Expose
    var isAskOverallFeedback: Boolean? = null

    @SerializedName("overall_feedback_message")
    @Expose
    var overallFeedbackMessage: String? = null

    @SerializedName("status")
    @Expose
    var status: Long? = null

    @SerializedName("status_text")
    @Expose
    var statusText: String? = null

    @SerializedName("audience")
    @Expose
    var audience: Int? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Long? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("deleted_by")
    @Expose
    var deletedBy: Long? = null

    @SerializedName("publish_id")
    @Expose
    var publishId: Long? = null

    @SerializedName("published_at")
    @Expose
    var publishedAt: String? = null


    /**
     * Each read must match the write at the same position; swapping two lines in either method
     * shifts every later value onto the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        sampling = parcel.readValue(Long::class.java.classLoader) as? Long
        closingMessage = parcel.readString()
        isAskOverallFeedback = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        overallFeedbackMessage = parcel.readString()
        status = parcel.readValue(Long::class.java.classLoader) as? Long
        statusText = parcel.readString()
        // The class loader passed to readValue does not matter for boxed numbers, since the type
        // tag written by writeValue decides, so an Int audience reads back as an Int and as? Int
        // keeps it.
        audience = parcel.readValue(Long::class.java.classLoader) as? Int
        createdBy = parcel.readValue(Long::class.java.classLoader) as? Long
        updatedAt = parcel.readString()
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        deletedBy = parcel.readValue(Long::class.java.classLoader) as? Long
        publishId = parcel.readValue(Long::class.java.classLoader) as? Long
        publishedAt = parcel.readString()
    }

    /**
     * Example: with id 7 and name null, writeValue stores an integer tag and 7, and writeString
     * stores a null marker, which read back as 7 and null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(companyId)
        parcel.writeString(name)
        parcel.writeValue(sampling)
        parcel.writeString(closingMessage)
        parcel.writeValue(isAskOverallFeedback)
        parcel.writeString(overallFeedbackMessage)
        parcel.writeValue(status)
        parcel.writeString(statusText)
        parcel.writeValue(audience)
        parcel.writeValue(createdBy)
        parcel.writeString(updatedAt)
        parcel.writeValue(isDeleted)
        parcel.writeValue(deletedBy)
        parcel.writeValue(publishId)
        parcel.writeString(publishedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(parcel)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
