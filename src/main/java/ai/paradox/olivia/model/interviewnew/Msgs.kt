/*
 * Holds message strings that arrive from JSON under constant-style keys, so one object can be
 * passed between Android components as a Parcelable or as a Serializable. writeToParcel and the
 * Parcel constructor move all nine strings in one fixed order. The CREATOR companion is how the
 * framework rebuilds instances from that stream. Gson fills the fields through the @SerializedName
 * keys, which match the property names exactly.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Msgs() : Serializable, Parcelable {

    @Expose
    @SerializedName("EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING")
    var EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE")
    var INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_EVENT")
    var INTERVIEW_KIND_SELECTION_EVENT: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE")
    var INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_STANDARD")
    var INTERVIEW_KIND_SELECTION_STANDARD: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_RECORDED_ITV")
    var INTERVIEW_KIND_SELECTION_RECORDED_ITV: String? = null

    @Expose
    @SerializedName("EVENT_ITV_CONFIRM_CANCEL_REQUEST")
    var EVENT_ITV_CONFIRM_CANCEL_REQUEST: String? = null

    @Expose
    @SerializedName("REGISTRATION_EVENT_ORIETATION")
    var REGISTRATION_EVENT_ORIETATION: String? = null

    @Expose
    @SerializedName("REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST")
    var REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST: String? = null

    /**
     * A Parcel stores no field names, so values are matched by position alone. This order must
     * mirror writeToParcel line for line. Swapping two reads would silently put each text into the
     * other field. A null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING = parcel.readString()
        INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE = parcel.readString()
        INTERVIEW_KIND_SELECTION_EVENT = parcel.readString()
        INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE = parcel.readString()
        INTERVIEW_KIND_SELECTION_STANDARD = parcel.readString()
        INTERVIEW_KIND_SELECTION_RECORDED_ITV = parcel.readString()
        EVENT_ITV_CONFIRM_CANCEL_REQUEST = parcel.readString()
        REGISTRATION_EVENT_ORIETATION = parcel.readString()
        REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST = parcel.readString()
    }

    /**
     * Any new field must be added at the same position here and in the Parcel constructor, or
     * every value read after it shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING)
        parcel.writeString(INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE)
        parcel.writeString(INTERVIEW_KIND_SELECTION_EVENT)
        parcel.writeString(INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE)
        parcel.writeString(INTERVIEW_KIND_SELECTION_STANDARD)
        parcel.writeString(INTERVIEW_KIND_SELECTION_RECORDED_ITV)
        parcel.writeString(EVENT_ITV_CONFIRM_CANCEL_REQUEST)
        parcel.writeString(REGISTRATION_EVENT_ORIETATION)
        parcel.writeString(REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST)
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which is where Android
     * looks to rebuild Msgs from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Msgs> {
        override fun createFromParcel(parcel: Parcel): Msgs {
            return Msgs(parcel)
        }

        /**
         * The framework fills the returned all-null array itself.
         */
        override fun newArray(size: Int): Array<Msgs?> {
            return arrayOfNulls(size)
        }
    }
}
