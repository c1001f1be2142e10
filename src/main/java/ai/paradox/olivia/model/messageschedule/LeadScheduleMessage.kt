/*
 * Carries one scheduled lead message, which Gson fills from JSON and Android passes between
 * components as a Parcelable. The parcel is read back by position, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package ai.paradox.olivia.model.messageschedule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LeadScheduleMessage : Serializable, Parcelable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("lead")
    @Expose
    var lead: Long? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("message_note")
    @Expose
    var messageNote: String? = null

    @SerializedName("message_created_by")
    @Expose
    var messageCreatedBy: String? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null


    constructor()

    /**
     * Reads id, lead, message, messageNote and leadId in write order. A null written by writeValue
     * reads back as null, and as? Long keeps it null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        lead = parcel.readValue(Long::class.java.classLoader) as? Long
        message = parcel.readString()
        messageNote = parcel.readString()
        leadId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * Has no JSON annotation and is not written to the parcel, so a recreated instance starts with
     * null here.
     */
    var messageOrigin: String? = null

    //True when an original message is set and the current message differs from it
    fun isChangeValue(): Boolean {
        // Example: origin "Hi" with message "Hello" gives true, while a null origin gives false
        // whatever the message holds.
        return messageOrigin != null && messageOrigin != message
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(lead)
        parcel.writeString(message)
        parcel.writeString(messageNote)
        parcel.writeValue(leadId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadScheduleMessage> {
        override fun createFromParcel(parcel: Parcel): LeadScheduleMessage {
            return LeadScheduleMessage(parcel)
        }

        override fun newArray(size: Int): Array<LeadScheduleMessage?> {
            return arrayOfNulls(size)
        }
    }


}
