/*
 * Represents a sent offer as Gson reads it from JSON, and turns its offerStatus code into display
 * pieces: a label, a background drawable, an icon and a text color. Each getter compares
 * offerStatus with AppParams.OfferStageStatus values and falls back to a default when the status
 * is null or matches none of them. The parcel constructor and writeToParcel carry only some of the
 * fields, and both must keep the same order.
 */
package ai.paradox.olivia.model.pay

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Offer() : Serializable, Parcelable {
    @SerializedName("offer_type")
    @Expose
    var offerType: Int? = null

    @SerializedName("selected_upload_offer")
    @Expose
    var selectedUploadOffer: Any? = null

    @SerializedName("send_by_user_name")
    @Expose
    var sendByUserName: String? = null

    @SerializedName("send_at")
    @Expose
    var sendAt: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("offer_id")
    @Expose
    var offerId: Long? = null

    @SerializedName("offer_status")
    @Expose
    var offerStatus: Int? = null

    @SerializedName("offer_updated")
    @Expose
    var offerUpdated: String? = null

    @SerializedName("stage_id")
    @Expose
    var stageId: Long? = null

    @SerializedName("upload_offer_url")
    @Expose
    var uploadOfferUrl: String? = null

    /**
     * True only when offerType equals OfferDetail.OfferType.UPLOAD_OFFER.value. offerType is not
     * parcelled, so an Offer rebuilt from a parcel always returns false.
     */
    fun isUploadOffer() : Boolean {
        return this.offerType != null && this.offerType == OfferDetail.OfferType.UPLOAD_OFFER.value
    }

    /**
     * On a tablet the result is just the capitalized status word. Otherwise the same word is put
     * in parentheses, made bold and wrapped in a colored font tag, so the caller must render it as
     * HTML. A null or unmatched status yields an empty string in both cases.
     */
    fun getNameStatus(context: Context, isTablet: Boolean) : String {
        val result: String

        if (isTablet) {
            result = if (this.offerStatus != null) {
                when(this.offerStatus) {
                    AppParams.OfferStageStatus.SEND_OFFER.value -> {
                        WordUtils.capitalize(ActivityUtil.getString(context, R.string.sent))
                    }

                    AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> {
                        WordUtils.capitalize(ActivityUtil.getString(context, R.string.viewed))
                    }

                    AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> {
                        WordUtils.capitalize(ActivityUtil.getString(context, R.string.accepted))
                    }

                    AppParams.OfferStageStatus.OFFER_DECLINED.value -> {
                        WordUtils.capitalize(ActivityUtil.getString(context, R.string.declined))
                    }

                    AppParams.OfferStageStatus.UPDATED.value -> {
                        WordUtils.capitalize(ActivityUtil.getString(context, R.string.updated))
                    }

                    else -> ""
                }
            } else ""
        }
        else {
            // Accepted uses #53D376 and declined uses #DA5656, while sent, viewed and updated
            // share #555555. An accepted offer therefore becomes the #53D376 font tag wrapped
            // around a bold "(" + capitalized accepted string + ")".
            result = if (this.offerStatus != null) {
                when(this.offerStatus) {
                    AppParams.OfferStageStatus.SEND_OFFER.value -> {
                        "<font color=\"#555555\"><b>(" + WordUtils.capitalize(ActivityUtil.getString(context, R.string.sent)) + ")</b></font>"
                    }

                    AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> {
                        "<font color=\"#555555\"><b>(" + WordUtils.capitalize(ActivityUtil.getString(context, R.string.viewed)) + ")</b></font>"
                    }

                    AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> {
                        "<font color=\"#53D376\"><b>(" + WordUtils.capitalize(ActivityUtil.getString(context, R.string.accepted)) + ")</b></font>"
                    }

                    AppParams.OfferStageStatus.OFFER_DECLINED.value -> {
                        "<font color=\"#DA5656\"><b>(" + WordUtils.capitalize(ActivityUtil.getString(context, R.string.declined)) + ")</b></font>"
                    }

                    AppParams.OfferStageStatus.UPDATED.value -> {
                        "<font color=\"#555555\"><b>(" + WordUtils.capitalize(ActivityUtil.getString(context, R.string.updated)) + ")</b></font>"
                    }

                    else -> ""
                }
            } else ""
        }

        return result
    }

    /**
     * Starts from the transparent circle, so a null or unmatched status shows no colored dot.
     * Sent, in-progress and updated share bg_circle_color555, accepted maps to bg_circle_green and
     * declined to bg_circle_red.
     */
    fun getBackgroundStatus() : Int {
        var result = R.drawable.bg_circle_transparent

        if (this.offerStatus != null) {
            when(this.offerStatus) {
                AppParams.OfferStageStatus.SEND_OFFER.value -> {
                    result = R.drawable.bg_circle_color555
                }

                AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> {
                    result = R.drawable.bg_circle_color555
                }

                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> {
                    result = R.drawable.bg_circle_green
                }

                AppParams.OfferStageStatus.OFFER_DECLINED.value -> {
                    result = R.drawable.bg_circle_red
                }

                AppParams.OfferStageStatus.UPDATED.value -> {
                    result = R.drawable.bg_circle_color555
                }

                else -> {}
            }
        }

        return result
    }

    /**
     * Defaults to ic_send, which therefore also covers SEND_OFFER, UPDATED, null and unmatched
     * statuses. Only OFFER_IN_PROGRESS, OFFER_ACCEPTED and OFFER_DECLINED change the icon.
     */
    fun getIconStatus() : Int {
        var result = R.drawable.ic_send

        if (this.offerStatus != null) {
            when(this.offerStatus) {
                AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> {
                    result = R.drawable.ic_view_offer
                }

                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> {
                    result = R.drawable.ic_check_location
                }

                AppParams.OfferStageStatus.OFFER_DECLINED.value -> {
                    result = R.drawable.remove
                }

                else -> {}
            }
        }

        return result
    }

    /**
     * Returns a color resource id, not a resolved color: colorMenuLike for accepted, colorRed for
     * declined, and colorText for every other case, including null.
     */
    fun getColorStatus() : Int {
        var result = R.color.colorText

        if (this.offerStatus != null) {
            when(this.offerStatus) {
                AppParams.OfferStageStatus.OFFER_ACCEPTED.value -> {
                    result = R.color.colorMenuLike
                }

                AppParams.OfferStageStatus.OFFER_DECLINED.value -> {
                    result = R.color.colorRed
                }

                else -> {}
            }
        }

        return result
    }

    /**
     * Mirrors writeToParcel field for field. offerType and selectedUploadOffer are not in the
     * parcel, so they come back null.
     */
    constructor(parcel: Parcel) : this() {
        sendByUserName = parcel.readString()
        sendAt = parcel.readString()
        name = parcel.readString()
        offerId = parcel.readValue(Long::class.java.classLoader) as? Long
        offerStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        offerUpdated = parcel.readString()
        stageId = parcel.readValue(Long::class.java.classLoader) as? Long
        uploadOfferUrl = parcel.readString()
    }

    /**
     * Nullable numbers use writeValue so that null survives the round trip. The order here must
     * match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sendByUserName)
        parcel.writeString(sendAt)
        parcel.writeString(name)
        parcel.writeValue(offerId)
        parcel.writeValue(offerStatus)
        parcel.writeString(offerUpdated)
        parcel.writeValue(stageId)
        parcel.writeString(uploadOfferUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Offer instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
