/*
 * Carries a campaign's intro texts, channel list and language code, mapped to JSON by Gson and
 * passed between Android components as a Parcelable. The three validation methods check a text
 * only when channels contains the matching CampaignNewFragment.ChanelType value. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.fragment.campaign.CampaignNewFragment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class Content : Serializable, Parcelable {
    @SerializedName("intro_messages")
    @Expose
    var introMessages: MutableList<IntroMessages>? = null
    @SerializedName("channels")
    @Expose
    var channels: MutableList<Int>? = ArrayList()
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
    var languageCode : String? = "en"

    /**
     * Passes when channels is null or lacks the SMS value. Otherwise it needs a non-null,
     * non-empty SMS text, so a single space still passes.
     */
    fun validationIntroSMS() : Boolean{
        return if (channels != null && channels!!.contains(CampaignNewFragment.ChanelType.SMS.value)){
            StringUtils.isNotEmpty(introMessageSms)
        }else true
    }
    fun validationIntroEmail() : Boolean{
        return if (channels != null && channels!!.contains(CampaignNewFragment.ChanelType.EMAIL.value)){
            StringUtils.isNotEmpty(introMessageEmail)
        }else true
    }
    /**
     * Keyed on the EMAIL channel like validationIntroEmail, so selecting email requires both the
     * body and the title to be non-empty.
     */
    fun validationIntroEmailTitle() : Boolean{
        return if (channels != null && channels!!.contains(CampaignNewFragment.ChanelType.EMAIL.value)){
            StringUtils.isNotEmpty(introMessageEmailTitle)
        }else true
    }

    constructor()

    /**
     * The intro strings, intro messages, channels and language code travel through a Parcel,
     * read in written order.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    constructor(parcel: Parcel) : this() {
        introMessageSms = parcel.readString()
        introMessageEmail = parcel.readString()
        introMessageEmailTitle = parcel.readString()
        // readArrayList returns a new ArrayList, or null when writeList wrote a null list, and the
        // nullable cast keeps that null.
        introMessages = parcel.readArrayList(IntroMessages::class.java.classLoader) as MutableList<IntroMessages>?
        channels = parcel.readArrayList(Int::class.java.classLoader) as MutableList<Int>?
        languageCode = parcel.readString()
    }

    /**
     * The write order must match the Parcel constructor read for read. A new field has to be added
     * at the same position on both sides, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(introMessageSms)
        parcel.writeString(introMessageEmail)
        parcel.writeString(introMessageEmailTitle)
        parcel.writeList(introMessages as List<*>?)
        parcel.writeList(channels as List<*>?)
        parcel.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
