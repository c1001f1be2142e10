package ai.paradox.olivia.model.offer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CandidateOfferData() : Serializable, Parcelable {

    /**
     * candidateOffer is parcelled with writeValue, so it survives a Parcel round trip.
     */
    @Expose
    @SerializedName("data")
    var candidateOffer: CandidateOffer? = null

    @SerializedName("offer_component_id")
    @Expose
    var offerComponentId: Long? = null

    @SerializedName("offer_component_token")
    @Expose
    var offerComponentToken: String? = null

    /**
     * Reads must follow writeToParcel's order: id first, then token, then offer. writeValue lets a null id
     * come back as null.
     */
    constructor(parcel: Parcel) : this() {
        offerComponentId = parcel.readValue(Long::class.java.classLoader) as? Long
        offerComponentToken = parcel.readString()
        candidateOffer = parcel.readValue(CandidateOffer::class.java.classLoader) as? CandidateOffer
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(offerComponentId)
        parcel.writeString(offerComponentToken)
        parcel.writeValue(candidateOffer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateOfferData> {
        override fun createFromParcel(parcel: Parcel): CandidateOfferData {
            return CandidateOfferData(parcel)
        }

        override fun newArray(size: Int): Array<CandidateOfferData?> {
            return arrayOfNulls(size)
        }
    }

}
