/*
 * Holds the operators that a boolean audience field supports, filled by Gson from the snake_case
 * JSON keys named in each @SerializedName. Every slot is nullable and keeps its null default when
 * its key is missing from the JSON. The class also implements Parcelable and Serializable, so it
 * can travel inside Android intents and bundles.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SupportOperatorsBoolean() : Serializable, Parcelable {

    @SerializedName("is_true")
    @Expose
    var isTrue: IsTrue? = null

    @SerializedName("is_false")
    @Expose
    var isFalse: IsFalse? = null

    @SerializedName("is_unknown")
    @Expose
    var isUnknown: IsUnknownBoolean? = null

    @SerializedName("has_any_value")
    @Expose
    var hasAnyValue: HasAnyValueBoolean? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<SupportOperatorsBoolean> {
        override fun createFromParcel(parcel: Parcel): SupportOperatorsBoolean {
            return SupportOperatorsBoolean(parcel)
        }

        /**
         * The platform calls this to get a typed array, and createFromParcel fills its null slots
         * one at a time.
         */
        override fun newArray(size: Int): Array<SupportOperatorsBoolean?> {
            return arrayOfNulls(size)
        }
    }

}
