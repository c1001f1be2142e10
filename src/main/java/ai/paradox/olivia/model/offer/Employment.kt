/*
 * Holds employment terms parsed from JSON by Gson: pay rate and period, start and orientation
 * dates, currency, and the lead and user ids. They can travel in Android bundles as a Parcelable
 * or a Serializable. The dates and the pay rate stay plain strings, so nothing here parses or
 * formats them.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Employment() : Serializable, Parcelable {

    /**
     * currency is parcelled last, after orientationDate.
     */
    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("pay_rate")
    @Expose
    var payRate: String? = null

    @SerializedName("pay_period")
    @Expose
    var payPeriod: Long? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("user")
    @Expose
    var user: String? = null

    @SerializedName("orientation_date")
    @Expose
    var orientationDate: String? = null

    /**
     * Reads each field in exactly the order writeToParcel writes it. The three Long fields use
     * readValue, so a null written by writeValue comes back as null rather than 0. Swapping any
     * two reads would assign values to the wrong fields or misread the stream.
     */
    constructor(parcel: Parcel) : this() {
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
        payRate = parcel.readString()
        payPeriod = parcel.readValue(Long::class.java.classLoader) as? Long
        startDate = parcel.readString()
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        updatedAt = parcel.readString()
        user = parcel.readString()
        orientationDate = parcel.readString()
        currency = parcel.readString()
    }


    /**
     * writeValue tags each Long with its type so that nulls survive, and writeString handles null
     * strings itself. A new field has to be added at the same position here and in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(leadId)
        parcel.writeString(payRate)
        parcel.writeValue(payPeriod)
        parcel.writeString(startDate)
        parcel.writeValue(userId)
        parcel.writeString(updatedAt)
        parcel.writeString(user)
        parcel.writeString(orientationDate)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Employment> {
        override fun createFromParcel(parcel: Parcel): Employment {
            return Employment(parcel)
        }

        override fun newArray(size: Int): Array<Employment?> {
            return arrayOfNulls(size)
        }
    }

}
