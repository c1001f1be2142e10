/*
 * Carries one offer item: an Int type code and a value that Gson may parse into any object. It can
 * be passed between Android components as a Parcelable or through Java serialization.
 */
package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CandidateOffer() : Serializable, Parcelable {

    @SerializedName("value")
    @Expose
    var value: Any? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

    /**
     * The reads must follow the order writeToParcel uses, which is type first and then value.
     * readValue returns null when a null was written.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        value = parcel.readValue(CandidateOffer::class.java.classLoader)
    }

    /**
     * Parcel.writeValue throws for value types it cannot marshal, so value must stay a kind Parcel
     * supports, such as a String, number, Map or List.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateOffer> {
        override fun createFromParcel(parcel: Parcel): CandidateOffer {
            return CandidateOffer(parcel)
        }

        override fun newArray(size: Int): Array<CandidateOffer?> {
            return arrayOfNulls(size)
        }
    }

}
