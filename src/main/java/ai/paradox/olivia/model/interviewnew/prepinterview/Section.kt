/*
 * Models one section of interview prep material: its fields come from JSON through Gson, and its
 * integer type selects which UI strings apply. The is* checks compare type with the SectionType
 * values 1, 2 and 3, and hintText and getAddText turn that result into string resources, so a null
 * or unknown type matches none of the checks.
 */
package ai.paradox.olivia.model.interviewnew.prepinterview

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Section() : Serializable, Parcelable {
    @SerializedName("itv_prep_id")
    @Expose
    var itvPrepId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("contents")
    @Expose
    var contents: MutableList<Content>? = null

    constructor(parcel: Parcel) : this() {
        itvPrepId = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        // writeValue writes the list with a list tag and each Content as a tagged Parcelable, so
        // readValue with Content's class loader rebuilds a list of Content; the cast is unchecked
        // because the element type cannot be verified at runtime.
        @Suppress("UNCHECKED_CAST")
        contents = parcel.readValue(Content::class.java.classLoader) as? MutableList<Content>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itvPrepId)
        parcel.writeString(name)
        parcel.writeValue(type)
        parcel.writeValue(id)
        parcel.writeValue(order)
        parcel.writeValue(contents)
    }

    /**
     * Example: type 3 gives the add_note_title string; types 1, 2, any other number or null give
     * add_title.
     */
    fun hintText(context: Context): String {
        return if (isNotes()) ActivityUtil.getString(context, R.string.add_note_title) else ActivityUtil.getString(context, R.string.add_title)
    }

    /**
     * Example: type 2 returns the add_document string, type 3 the add_additional_notes string, and
     * type 1, another number or null returns an empty string.
     */
    fun getAddText(context:Context):String{
        return if (isDocumentReview()) ActivityUtil.getString(context, R.string.add_document) else if (isNotes()) ActivityUtil.getString(context, R.string.add_additional_notes) else ""
    }

    fun isResume(): Boolean {
        return type != null && type == SectionType.RESUME.value
    }
    fun isDocumentReview(): Boolean {
        return type != null && type == SectionType.DOCUMENT_REVIEW.value
    }

    fun isNotes(): Boolean {
        return type != null && type == SectionType.NOTES.value
    }

    /**
     * Each value is compared with the type field read from JSON; adding a constant here does not
     * by itself change hintText or getAddText.
     */
    enum class SectionType(val value: Int) {
        RESUME(1),
        DOCUMENT_REVIEW(2),
        NOTES(3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

}
