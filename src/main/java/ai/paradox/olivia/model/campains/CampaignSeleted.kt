/*
 * Describes a campaign being set up: its name, intro message, conversation, rating, type and event
 * ids, a nested schedule, plus massImport and toCandidates. Gson fills it from JSON. The Parcel
 * constructor and writeToParcel must keep the same field order, writing nullable ids as tagged
 * values and the schedule as a nested Parcelable.
 */
package ai.paradox.olivia.model.campains

import ai.paradox.olivia.model.campains.init.MassImport
import ai.paradox.olivia.model.campains.init.ToCandidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CampaignSeleted : Serializable, Parcelable {
    @SerializedName("mass_import")
    @Expose
    var massImport: MassImport? = null

    @SerializedName("to_candidates")
    @Expose
    var toCandidates: List<ToCandidate>? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("conversation_id")
    @Expose
    var conversationId: Long? = null

    @SerializedName("rating_id")
    @Expose
    var ratingId: Long? = null

    @SerializedName("campaign_type")
    @Expose
    var campaignType: Long? = null

    @SerializedName("intro_message")
    @Expose
    var introMessage: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null

    @SerializedName("campaign_schedule")
    @Expose
    var campaignSchedule: CampaignSchedule? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        // Each nullable id is read with readValue to match writeValue, so null stays null. These
        // three Long reads must keep the write order: conversation, rating, then type.
        conversationId = parcel.readValue(Long::class.java.classLoader) as? Long
        ratingId = parcel.readValue(Long::class.java.classLoader) as? Long
        campaignType = parcel.readValue(Long::class.java.classLoader) as? Long
        introMessage = parcel.readString()
        eventId = parcel.readValue(Long::class.java.classLoader) as? Long
        // readParcelable finds CampaignSchedule's CREATOR through this class loader and returns
        // null when null was written.
        campaignSchedule = parcel.readParcelable(CampaignSchedule::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(conversationId)
        parcel.writeValue(ratingId)
        parcel.writeValue(campaignType)
        parcel.writeString(introMessage)
        parcel.writeValue(eventId)
        parcel.writeParcelable(campaignSchedule, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignSeleted> {
        override fun createFromParcel(parcel: Parcel): CampaignSeleted {
            return CampaignSeleted(parcel)
        }

        override fun newArray(size: Int): Array<CampaignSeleted?> {
            return arrayOfNulls(size)
        }
    }
}
