/*
 * Holds one pay form record as Gson reads it from JSON, and lets it travel between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must read and write the
 * same fields in the same order. Android uses the CREATOR companion to rebuild instances and
 * arrays from a parcel.
 */
package ai.paradox.olivia.model.pay

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormPay() : Serializable, Parcelable {
    @SerializedName("is_paradox_staff")
    @Expose
    var isParadoxStaff: Any? = null

    @SerializedName("unsubmited")
    @Expose
    var unsubmited: Any? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("completed_date")
    @Expose
    var completedDate: String? = null

    @SerializedName("pay_period")
    @Expose
    var payPeriod: String? = null

    @SerializedName("per_hour")
    @Expose
    var perHour: String? = null

    @SerializedName("per_year")
    @Expose
    var perYear: String? = null

    @SerializedName("stage_id")
    @Expose
    var stageId: Long? = null

    @SerializedName("admin_access_token")
    @Expose
    var adminAccessToken: String? = null

    @SerializedName("job_application_id")
    @Expose
    var jobApplicationId: Long? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("document_url")
    @Expose
    var documentUrl: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because any shift would put
     * each later value into the wrong field. isParadoxStaff and unsubmited are not in the parcel,
     * so they come back null.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns the tagged value that writeValue stored, so a null id comes back as
        // null rather than zero, and the safe cast yields null if nothing matches.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        completedDate = parcel.readString()
        payPeriod = parcel.readString()
        perHour = parcel.readString()
        perYear = parcel.readString()
        stageId = parcel.readValue(Long::class.java.classLoader) as? Long
        adminAccessToken = parcel.readString()
        jobApplicationId = parcel.readValue(Long::class.java.classLoader) as? Long
        createdAt = parcel.readString()
        createdBy = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        documentUrl = parcel.readString()
    }

    /**
     * Nullable numbers go through writeValue, which records a type tag, and strings go through
     * writeString. A field added here needs a matching read at the same position in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(completedDate)
        parcel.writeString(payPeriod)
        parcel.writeString(perHour)
        parcel.writeString(perYear)
        parcel.writeValue(stageId)
        parcel.writeString(adminAccessToken)
        parcel.writeValue(jobApplicationId)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeValue(type)
        parcel.writeString(documentUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormPay> {
        override fun createFromParcel(parcel: Parcel): FormPay {
            return FormPay(parcel)
        }

        override fun newArray(size: Int): Array<FormPay?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each constant carries its integer code in value.
     */
    enum class FormType(val value: Int) {
        JOB_APPLICATION(1),
        RECRUITER_UPLOAD(2);
    }
}
