/*
 * Gson model for a jobs response: the my_jobs list plus two flags, declared Serializable and
 * Parcelable.
 */
package ai.paradox.olivia.model.assist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MyJobs() : Serializable, Parcelable {
    /**
     * Typed Any?, so Gson keeps whatever JSON type arrives, such as Boolean, Double or String;
     * callers must check the type before use.
     */
    @Expose
    @SerializedName("is_ats_feed_job")
    var isAtsFeedJob: Any? = null

    @Expose
    @SerializedName("is_valid_employer_job_loc")
    var isValidEmployerJobLoc: Any? = null

    @Expose
    @SerializedName("my_jobs")
    var myJobs: List<Job>? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyJobs> {
        override fun createFromParcel(parcel: Parcel): MyJobs {
            return MyJobs(parcel)
        }

        override fun newArray(size: Int): Array<MyJobs?> {
            return arrayOfNulls(size)
        }
    }
}
