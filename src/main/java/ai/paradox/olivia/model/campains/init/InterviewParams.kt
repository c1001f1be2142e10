/*
 * Holds interview settings parsed by Gson and passes type, duration and instructions through a
 * parcel in one fixed order; attendingIds is not written, so it is null on any copy rebuilt from a
 * parcel.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InterviewParams() : Serializable, Parcelable {
    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null

    @SerializedName("interview_duration")
    @Expose
    var interviewDuration: Long? = null

    @SerializedName("interview_instructions")
    @Expose
    var interviewInstructions: String? = null

    @SerializedName("attending_ids")
    @Expose
    var attendingIds: MutableList<String>? = null

    /**
     * writeValue stores a type tag before each value, so a null type or duration round-trips as
     * null, and as? turns a value of any other type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewDuration = parcel.readValue(Long::class.java.classLoader) as? Long
        interviewInstructions = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(interviewType)
        parcel.writeValue(interviewDuration)
        parcel.writeString(interviewInstructions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterviewParams> {
        override fun createFromParcel(parcel: Parcel): InterviewParams {
            return InterviewParams(parcel)
        }

        override fun newArray(size: Int): Array<InterviewParams?> {
            return arrayOfNulls(size)
        }
    }
}
