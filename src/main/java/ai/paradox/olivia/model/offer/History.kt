/*
 * One entry in an offer's history: when it was sent, who sent it, and its status code, plus an
 * isTitle flag. The getters map offerStatus to a label, a background drawable, an icon and a text
 * color. A null or unknown code falls back to the look used for a sent offer.
 */
package ai.paradox.olivia.model.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.AppParams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class History() : Serializable, Parcelable {

    @SerializedName("send_at")
    @Expose
    var sendAt: String? = null

    @SerializedName("offer_status")
    @Expose
    var offerStatus: Int? = null

    @SerializedName("send_by_user_name")
    @Expose
    var sendByUserName:String? = null

    /**
     * Not read from JSON. It is parcelled as one byte, 1 for true and 0 for false.
     */
    var isTitle:Boolean = false

    constructor(parcel: Parcel) : this() {
        sendAt = parcel.readString()
        offerStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        sendByUserName = parcel.readString()
        // Any nonzero byte reads back as true. This read must stay last to match writeToParcel.
        isTitle = parcel.readByte() != 0.toByte()
    }

    /**
     * offerStatus.let runs even when offerStatus is null, and null matches no branch, so it yields
     * "Sent". OFFER_IN_PROGRESS has no branch here and also shows as "Sent".
     */
    fun getNameStatus(): String {
        offerStatus.let {
            return when (it) {
                AppParams.OfferStageStatus.SEND_OFFER.value -> "Sent"
                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> "Accepted"
                AppParams.OfferStageStatus.UPDATED.value -> "Updated"
                AppParams.OfferStageStatus.OFFER_DECLINED.value -> "Declined"
                else -> "Sent"
            }
        }
    }

    /**
     * UPDATED and OFFER_IN_PROGRESS share the neutral circle with SEND_OFFER and the default. Only
     * accepted and declined get colored circles.
     */
    fun getBackgroundStatus(): Int {
        offerStatus.let {
            return when (it) {
                AppParams.OfferStageStatus.SEND_OFFER.value -> R.drawable.bg_circle_color555
                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> R.drawable.bg_circle_green
                AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> R.drawable.bg_circle_color555
                AppParams.OfferStageStatus.OFFER_DECLINED.value -> R.drawable.bg_circle_red
                AppParams.OfferStageStatus.UPDATED.value -> R.drawable.bg_circle_color555
                else -> R.drawable.bg_circle_color555
            }
        }
    }

    /**
     * UPDATED has no branch here and falls to the ic_send default.
     */
    fun getIconStatus(): Int {
        offerStatus.let {
            return when (it) {
                AppParams.OfferStageStatus.SEND_OFFER.value -> R.drawable.ic_send
                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> R.drawable.ic_check_location
                AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> R.drawable.ic_send
                AppParams.OfferStageStatus.OFFER_DECLINED.value -> R.drawable.remove
                else -> R.drawable.ic_send
            }
        }
    }

    /**
     * Returns a color resource id, not a color value, so it must be resolved through Resources or
     * ContextCompat before use.
     */
    fun getColorStatus(): Int {
        offerStatus.let {
            return when (it) {
                AppParams.OfferStageStatus.SEND_OFFER.value -> R.color.colorText
                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> R.color.colorMenuLike
                AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> R.color.colorText
                AppParams.OfferStageStatus.OFFER_DECLINED.value -> R.color.colorRed
                else -> R.color.colorText
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sendAt)
        parcel.writeValue(offerStatus)
        parcel.writeString(sendByUserName)
        parcel.writeByte(if (isTitle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }

}
