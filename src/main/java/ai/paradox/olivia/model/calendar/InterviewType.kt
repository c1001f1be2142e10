/*
 * Holds an interview type that Gson fills with its text and numeric id, plus a local isChecked
 * flag. It can be passed on as Serializable or Parcelable, and CREATOR rebuilds it through the
 * parcel constructor.
 */
package ai.paradox.olivia.model.calendar

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InterviewType():Serializable,Parcelable {

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: Long? = null

    var isChecked: Boolean=false;

    /**
     * Reads text, interviewType and isChecked in exactly the order writeToParcel writes them. Any
     * mismatch would shift every later read.
     */
    constructor(parcel: Parcel):this(){
        text=parcel.readString()
        // writeValue tags the value, so a null interviewType survives the round trip. The safe
        // cast gives null for anything that is not a Long.
        interviewType=parcel.readValue(Long::class.java.classLoader) as? Long
        isChecked=parcel.readByte()!=0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeValue(interviewType)
        // Stores the flag as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        parcel.writeByte(if(isChecked)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterviewType> {
        override fun createFromParcel(parcel: Parcel): InterviewType {
            return InterviewType(parcel)
        }

        override fun newArray(size: Int): Array<InterviewType?> {
            return arrayOfNulls(size)
        }
    }
}
