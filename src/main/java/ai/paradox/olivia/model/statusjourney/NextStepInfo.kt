/*
 * Groups the text and list of next steps for a status journey, filled by Gson from JSON, and
 * passed between components as Parcelable or Serializable. Only nextStepsDescription goes through
 * the parcel. An instance rebuilt by CREATOR therefore has its description, while nextSteps and
 * journeyNextStepsOn stay at their null defaults.
 */
package ai.paradox.olivia.model.statusjourney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NextStepInfo() : Serializable, Parcelable {

    @SerializedName("next_steps_description")
    @Expose
    var nextStepsDescription: String? = null

    @SerializedName("next_steps")
    @Expose
    var nextSteps: List<NextStep>? = null

    /**
     * Typed Any, so Gson sets it to whatever shape the JSON value has, such as a Boolean, Double,
     * String or map.
     */
    @SerializedName("journey_next_steps_on")
    @Expose
    var journeyNextStepsOn: Any? = null

    constructor(parcel: Parcel) : this() {
        nextStepsDescription = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextStepsDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextStepInfo> {
        override fun createFromParcel(parcel: Parcel): NextStepInfo {
            return NextStepInfo(parcel)
        }

        override fun newArray(size: Int): Array<NextStepInfo?> {
            return arrayOfNulls(size)
        }
    }

}
