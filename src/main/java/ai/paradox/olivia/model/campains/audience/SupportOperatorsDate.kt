/*
 * Holds the operators that a date audience field supports, as eight nullable slots that Gson maps
 * from JSON keys. Each key maps to its own class, so the JSON may carry any subset of operators
 * and the absent ones stay null. Parcelable and Serializable let the object be attached to intents
 * and bundles.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SupportOperatorsDate() : Serializable,Parcelable {

    @SerializedName("more_than")
    @Expose
    var moreThan: MoreThan? = null

    @SerializedName("exactly")
    @Expose
    var exactly: Exactly? = null

    @SerializedName("less_than")
    @Expose
    var lessThan: LessThan? = null

    @SerializedName("after")
    @Expose
    var after: After? = null

    @SerializedName("on")
    @Expose
    var on: On? = null

    @SerializedName("before")
    @Expose
    var before: Before? = null

    @SerializedName("is_unknown")
    @Expose
    var isUnknown: IsUnknownDate? = null

    @SerializedName("has_any_value")
    @Expose
    var hasAnyValue: HasAnyValueDate? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Kotlin exposes a companion object named CREATOR as the static CREATOR field that the
     * Parcelable contract looks up by reflection.
     */
    companion object CREATOR : Parcelable.Creator<SupportOperatorsDate> {
        override fun createFromParcel(parcel: Parcel): SupportOperatorsDate {
            return SupportOperatorsDate(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, and the platform then fills it from the
         * parcel.
         */
        override fun newArray(size: Int): Array<SupportOperatorsDate?> {
            return arrayOfNulls(size)
        }
    }
}
