/*
 * Groups the pay periods map, employment, offers, forms and manager tasks that Gson reads from
 * JSON, together with three plain status fields.
 */
package ai.paradox.olivia.model.pay

import ai.paradox.olivia.model.offer.Employment
import ai.paradox.olivia.model.offer.OfferDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Pay() : Serializable, Parcelable {
    @SerializedName("pay_period")
    @Expose
    var payPeriod: MutableMap<String?, String?>? = null

    @SerializedName("employment")
    @Expose
    var employment: Employment? = null

    @SerializedName("offers")
    @Expose
    var offers: MutableList<OfferDetail>? = null

    @SerializedName("forms")
    @Expose
    var forms: MutableList<FormPay?>? = null

    @SerializedName("manager_tasks")
    @Expose
    var managerTasks: MutableList<ManagerTask?>? = null

    /**
     * statusName starts empty and the two ids start at 0 rather than null, so readers see 0 when
     * nothing has been assigned.
     */
    var statusName = ""
    var statusID: Long = 0
    var stageID: Long = 0

    /**
     * Only statusID and stageID travel through a parcel, in the same order writeToParcel uses.
     * After unparceling, statusName is back to its empty default and every Gson-read field is
     * null.
     */
    constructor(parcel: Parcel) : this() {
        statusID = parcel.readLong()
        stageID = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(statusID)
        parcel.writeLong(stageID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pay> {
        override fun createFromParcel(parcel: Parcel): Pay {
            return Pay(parcel)
        }

        override fun newArray(size: Int): Array<Pay?> {
            return arrayOfNulls(size)
        }
    }
}
