/*
 * Holds the SMS and email intro texts, the email title and a language code, parsed by Gson and
 * parceled as four strings in their declared order.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IntroMessages() : Serializable, Parcelable {
    /**
     * Defaults are empty strings; because Gson uses the no-argument constructor when one exists, a
     * key missing from the JSON leaves "", while an explicit JSON null sets null.
     */
    @SerializedName("intro_message_sms")
    @Expose
    var introMessageSms: String? = ""

    @SerializedName("intro_message_email")
    @Expose
    var introMessageEmail: String? = ""

    @SerializedName("intro_message_email_title")
    @Expose
    var introMessageEmailTitle: String? = ""

    @SerializedName("language_code")
    @Expose
    var languageCode: String? = ""

    /**
     * readString returns null where null was written, so these can be null even though the
     * defaults are "".
     */
    constructor(parcel: Parcel) : this() {
        introMessageSms = parcel.readString()
        introMessageEmail = parcel.readString()
        introMessageEmailTitle = parcel.readString()
        languageCode = parcel.readString()
    }

    /**
     * The write order here must stay in step with the reads in the parcel constructor, since
     * strings carry no names inside a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(introMessageSms)
        parcel.writeString(introMessageEmail)
        parcel.writeString(introMessageEmailTitle)
        parcel.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroMessages> {
        override fun createFromParcel(parcel: Parcel): IntroMessages {
            return IntroMessages(parcel)
        }

        override fun newArray(size: Int): Array<IntroMessages?> {
            return arrayOfNulls(size)
        }
    }
}
