/*
 * Describes one interview type choice with a key, a display value and a selection flag, and maps
 * the type to a drawable icon. A custom interview keeps its numeric type in interviewType; for any
 * other interview the number is parsed from key. Only key, value and selected travel through a
 * Parcel, so interviewType and isCustomInterview return to their defaults, 0 and false, after
 * unparceling.
 */
package ai.paradox.olivia.model.interviewer

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class InterviewType: Serializable, Parcelable {

    var key: String? = null

    var value: String? = null
    var selected: Boolean = false

    /**
     * interview type value used when this is a custom interview
     */


    var interviewType: Int? = 0

    /**
     * true: if this is a custom interview, whose type is held in interviewType
     * false: otherwise
     */
    var isCustomInterview: Boolean = false

    constructor()

    /**
     * Reads in the order writeToParcel writes; any nonzero byte becomes selected = true.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        value = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * check whether current interview type is sequential interview or not?
     */
    fun isSeqCustomInterview(): Boolean {
        // A non-custom interview never counts as sequential here, even if key holds a sequential
        // type value.
        return if (isCustomInterview) {
            when (interviewType) {
                AppParams.InterviewType.SEQ_MEETING.value,
                AppParams.InterviewType.SEQ_INTERVIEW.value,
                AppParams.InterviewType.SEQUENTIAL_SESSION.value
                -> true
                else -> false
            }
        } else false
    }
    /**
     * Get interview type icon
     *
     * @return drawable interview icon drawable
     */
    fun iconInterviewType(): Int {
        // The type number comes from interviewType only for custom interviews; for others key is
        // converted with NumberUtil.convertIntSafe.
        val interviewType = if (isCustomInterview) {
            this.interviewType
        } else {
            NumberUtil.convertIntSafe(key)
        }
        // Four groups of AppParams values map to the in-person, phone, virtual and sequential
        // icons; any value not listed, including null, falls to the group icon.
        return when (interviewType) {
            AppParams.InterviewType.IN_PERSON_INTERVIEW.value,
            AppParams.InterviewType.IN_PERSON_MEETING.value,
            AppParams.InterviewType.IN_PERSON_CONVERSATION.value,
            AppParams.InterviewType.IN_PERSON_SESSION.value
            -> R.drawable.ic_in_person_type
            AppParams.InterviewType.PHONE_INTERVIEW.value,
            AppParams.InterviewType.PHONE_MEETING.value,
            AppParams.InterviewType.PHONE_CONVERSATION.value,
            AppParams.InterviewType.PHONE_SESSION.value
            -> R.drawable.ic_phone_type
            AppParams.InterviewType.VIRTUAL_INTERVIEW.value,
            AppParams.InterviewType.VIRTUAL_MEETING.value,
            AppParams.InterviewType.VIRTUAL_CONVERSATION.value,
            AppParams.InterviewType.VIRTUAL_SESSION.value
            -> R.drawable.ic_virtual
            AppParams.InterviewType.SEQ_INTERVIEW.value,
            AppParams.InterviewType.SEQ_MEETING.value,
            AppParams.InterviewType.SEQUENTIAL_SESSION.value
            -> R.drawable.ic_sequential_type
            else -> R.drawable.ic_group_type
        }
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
