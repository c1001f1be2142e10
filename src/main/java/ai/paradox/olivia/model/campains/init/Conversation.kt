/*
 * Mirrors a conversation record from JSON through Gson and also moves it between Android
 * components as a Parcelable. Numeric and boolean fields go through writeValue and readValue, so
 * nulls survive the trip, while strings use writeString and readString. The Parcel constructor
 * reads the same fields in the same order that writeToParcel writes them. The three Any-typed
 * fields are not written, so they stay null on a parceled copy.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Conversation: Serializable, Parcelable {
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("label")
    @Expose
    var label: String? = null
    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null
    @SerializedName("template_type")
    @Expose
    var templateType: Long? = null
    @SerializedName("conditional_type")
    @Expose
    var conditionalType: Long? = null
    /**
     * This flag and the other is_ fields here are held as Long rather than Boolean, so they keep
     * the numeric values the JSON carries; only isJobsearch is a Boolean.
     */
    @SerializedName("is_remote")
    @Expose
    var isRemote: Long? = null
    @SerializedName("is_phone")
    @Expose
    var isPhone: Long? = null
    @SerializedName("is_email")
    @Expose
    var isEmail: Long? = null
    @SerializedName("is_location_name")
    @Expose
    var isLocationName: Long? = null
    @SerializedName("slug")
    @Expose
    var slug: String? = null
    @SerializedName("deactivate")
    @Expose
    var deactivate: Long? = null
    @SerializedName("language_code")
    @Expose
    var languageCode: String? = null
    @SerializedName("is_group_location")
    @Expose
    var isGroupLocation: Long? = null
    @SerializedName("supported_countries")
    @Expose
    var supportedCountries: String? = null
    @SerializedName("is_supported_whatsapp")
    @Expose
    var isSupportedWhatsapp: Long? = null
    @SerializedName("status")
    @Expose
    var status: Long? = null
    @SerializedName("base_id")
    @Expose
    var baseId: Long? = null
    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a map, list, string,
     * number or boolean. It is not parceled.
     */
    @SerializedName("candidate_journey")
    @Expose
    var candidateJourney: Any? = null
    @SerializedName("publish_at")
    @Expose
    var publishAt: String? = null
    @SerializedName("default_payload")
    @Expose
    var defaultPayload: Any? = null
    @SerializedName("tracking_pixel")
    @Expose
    var trackingPixel: Any? = null
    @SerializedName("template_name")
    @Expose
    var templateName: String? = null
    @SerializedName("is_jobsearch")
    @Expose
    var isJobsearch: Boolean? = null
    @SerializedName("message")
    @Expose
    var message: String? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed value that writeValue stored, or null for a written null.
        // The as? cast yields null instead of throwing if the stored type differs, for example a
        // Long where an Int is expected.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        label = parcel.readString()
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        templateType = parcel.readValue(Long::class.java.classLoader) as? Long
        conditionalType = parcel.readValue(Long::class.java.classLoader) as? Long
        isRemote = parcel.readValue(Long::class.java.classLoader) as? Long
        isPhone = parcel.readValue(Long::class.java.classLoader) as? Long
        isEmail = parcel.readValue(Long::class.java.classLoader) as? Long
        isLocationName = parcel.readValue(Long::class.java.classLoader) as? Long
        slug = parcel.readString()
        deactivate = parcel.readValue(Long::class.java.classLoader) as? Long
        languageCode = parcel.readString()
        isGroupLocation = parcel.readValue(Long::class.java.classLoader) as? Long
        supportedCountries = parcel.readString()
        isSupportedWhatsapp = parcel.readValue(Long::class.java.classLoader) as? Long
        status = parcel.readValue(Long::class.java.classLoader) as? Long
        baseId = parcel.readValue(Long::class.java.classLoader) as? Long
        // publishAt follows baseId here because the Any field declared between them is skipped on
        // both the write and the read side.
        publishAt = parcel.readString()
        templateName = parcel.readString()
        isJobsearch = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        message = parcel.readString()
    }

    /**
     * Each call pairs with the read at the same position in the Parcel constructor. Inserting,
     * removing or reordering a call on one side only shifts every later field, for example a
     * string would be read where a tagged value was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(label)
        parcel.writeValue(companyId)
        parcel.writeValue(templateType)
        parcel.writeValue(conditionalType)
        parcel.writeValue(isRemote)
        parcel.writeValue(isPhone)
        parcel.writeValue(isEmail)
        parcel.writeValue(isLocationName)
        parcel.writeString(slug)
        parcel.writeValue(deactivate)
        parcel.writeString(languageCode)
        parcel.writeValue(isGroupLocation)
        parcel.writeString(supportedCountries)
        parcel.writeValue(isSupportedWhatsapp)
        parcel.writeValue(status)
        parcel.writeValue(baseId)
        parcel.writeString(publishAt)
        parcel.writeString(templateName)
        parcel.writeValue(isJobsearch)
        parcel.writeString(message)
    }

    /**
     * 0 means the parceled contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }
}
