/*
 * Wraps the PrepInterview object found under the interview_prep JSON key and adds a local isEdited
 * flag. Only interviewPrep crosses a Parcel; isEdited is not written there, so it reads false
 * after unparcelling.
 */
package ai.paradox.olivia.model.interviewnew.prepinterview

import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.utils.Util

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrepInfo() : Parcelable, Serializable {
    @SerializedName("interview_prep")
    @Expose
    var interviewPrep: PrepInterview? = null


    var isEdited: Boolean = false
    constructor(parcel: Parcel) : this() {
        interviewPrep = parcel.readParcelable(PrepInterview::class.java.classLoader)
    }

    /**
     * Passes interviewPrep's isCustomized, or null when interviewPrep is null, to Util.isTrue for
     * the answer.
     */
    fun isCustomize(): Boolean {
        return Util.isTrue(interviewPrep?.isCustomized)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class name ahead of the contents, which readParcelable uses
        // with PrepInterview's class loader to rebuild the object.
        parcel.writeParcelable(interviewPrep, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrepInfo> {
        override fun createFromParcel(parcel: Parcel): PrepInfo {
            return PrepInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrepInfo?> {
            return arrayOfNulls(size)
        }
    }

}
