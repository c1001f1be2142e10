/*
 * Holds the comparison and presence operators for a numeric-text field, mapped by Gson from JSON
 * keys into six nullable slots. TextNumeric embeds it under "support_operators". Parcelable and
 * Serializable are implemented so the object can be passed in bundles and intents alongside its
 * parent.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SupportOperatorsTextNumberic() : Serializable,Parcelable {


    @SerializedName("greater_than")
    @Expose
    var greaterThan: GreaterThan? = null

    /**
     * The type is LessThanTextNumberic, not the LessThan used for dates, so each field kind
     * deserializes its own shape of JSON.
     */
    @SerializedName("less_than")
    @Expose
    var lessThan: LessThanTextNumberic? = null

    @SerializedName("is")
    @Expose
    var `is`: IsTextNumberic? = null

    @SerializedName("is_not")
    @Expose
    var isNot: IsNotTextNumberic? = null

    @SerializedName("is_unknown")
    @Expose
    var isUnknown: IsUnknownTextNumberic? = null

    @SerializedName("has_any_value")
    @Expose
    var hasAnyValue: HasAnyValueTextNumberic? = null

    constructor(parcel: Parcel) : this() {
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * CREATOR is what the platform uses to rebuild instances, and createFromParcel hands the
     * parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<SupportOperatorsTextNumberic> {
        override fun createFromParcel(parcel: Parcel): SupportOperatorsTextNumberic {
            return SupportOperatorsTextNumberic(parcel)
        }

        override fun newArray(size: Int): Array<SupportOperatorsTextNumberic?> {
            return arrayOfNulls(size)
        }
    }

}
