/*
 * Models a prep-interview template read from JSON, with its sections, audience and creator and
 * editor details. It can also be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor move the fields in one fixed order. Nullable numbers and the Any?
 * flags use writeValue and readValue. isManualAdded travels as a single byte. isPrepInterviewer
 * reads the stored audience number as a PrepType ordinal.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.model.interviewnew.prepinterview.Section

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrepInterview() : Serializable, Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly. Each as? cast yields null, not an
     * exception, when the stored value is null or of another type.
     */
    constructor(parcel: Parcel) : this() {
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        editorName = parcel.readString()
        createdAt = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        updatedAt = parcel.readString()
        creatorName = parcel.readString()
        audience = parcel.readValue(Int::class.java.classLoader) as? Int
        createdBy = parcel.readValue(Long::class.java.classLoader) as? Long
        baseId = parcel.readValue(Long::class.java.classLoader) as? Long
        // Any nonzero byte reads as true. writeToParcel writes only 1 or 0.
        isManualAdded = parcel.readByte() != 0.toByte()
        @Suppress("UNCHECKED_CAST")
        sections = parcel.readValue(Section::class.java.classLoader) as? MutableList<Section>
        // These Any? values can be written only if their runtime type is one Parcel.writeValue
        // accepts, such as the String, Boolean, Double or map that Gson produces. Otherwise
        // writeValue throws.
        inUse = parcel.readValue(PrepInterview::class.java.classLoader)
        isCustomized = parcel.readValue(PrepInterview::class.java.classLoader)
        isLocked = parcel.readValue(PrepInterview::class.java.classLoader)
    }

    /**
     * externalId is not written to the parcel, so a copy rebuilt from a Parcel has it null.
     */
    @Expose
    @SerializedName("external_id")
    var externalId: Any? = null

    @Expose
    @SerializedName("sections")
    var sections: MutableList<Section>? = null

    @Expose
    @SerializedName("editor_name")
    var editorName: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("in_use")
    var inUse: Any? = null

    @Expose
    @SerializedName("audience")
    var audience: Int? = null

    @Expose
    @SerializedName("created_by")
    var createdBy: Long? = null

    @Expose
    @SerializedName("base_id")
    var baseId: Long? = null

    @Expose
    @SerializedName("is_customized")
    var isCustomized: Any? = null

    @Expose
    @SerializedName("company_id")
    var companyId: Long? = null

    @Expose
    @SerializedName("is_locked")
    var isLocked: Any? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("creator_name")
    var creatorName: String? = null
    /**
     * Has no JSON mapping and reaches another component only through the parcel byte.
     */
    var isManualAdded: Boolean = false

    /**
     * Example: audience 0 equals USER.ordinal 0 and gives true. Audience 1 gives false, and a null
     * audience also gives false.
     */
    fun isPrepInterviewer(): Boolean {
        return audience == PrepType.USER.ordinal
    }

    /**
     * The audience number is read by position, so reordering these constants changes which number
     * means which audience.
     */
    enum class PrepType {
        USER, CANDIDATE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(companyId)
        parcel.writeString(editorName)
        parcel.writeString(createdAt)
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(updatedAt)
        parcel.writeString(creatorName)
        parcel.writeValue(audience)
        parcel.writeValue(createdBy)
        parcel.writeValue(baseId)
        // Written as 1 or 0 because this boolean is stored as a byte rather than through
        // writeValue.
        parcel.writeByte(if (isManualAdded) 1 else 0)
        parcel.writeValue(sections)
        parcel.writeValue(inUse)
        parcel.writeValue(isCustomized)
        parcel.writeValue(isLocked)
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static field Android uses to rebuild PrepInterview
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PrepInterview> {
        override fun createFromParcel(parcel: Parcel): PrepInterview {
            return PrepInterview(parcel)
        }

        override fun newArray(size: Int): Array<PrepInterview?> {
            return arrayOfNulls(size)
        }
    }
}
