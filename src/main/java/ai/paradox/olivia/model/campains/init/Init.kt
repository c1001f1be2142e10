/*
 * Carries campaign setup data that Gson fills from JSON, with each property bound to the
 * snake_case key named in its @SerializedName. As a Parcelable it sends only campaign,
 * conversations, languages and ratings through a parcel, so every other property, including the
 * maps and the event, recruiter and round-robin lists, comes back null on a copy rebuilt from a
 * parcel. The parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.model.companysuper.CandidateLanguage
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Init() : Serializable, Parcelable {

    @SerializedName("user_roles")
    @Expose
    var userRoles: LinkedHashMap<Int, String>? = null

    @SerializedName("campaign")
    @Expose
    var campaign: Campaign? = null

    @SerializedName("conversations")
    @Expose
    var conversations: List<Conversation>? = null

    @SerializedName("languages")
    @Expose
    var languages: ArrayList<CandidateLanguage>? = null

    @SerializedName("ratings")
    @Expose
    var ratings: List<Rating>? = null


    @SerializedName("ques_vars")
    @Expose
    var qVars: List<String>? = null


    @SerializedName("events")
    @Expose
    var events: ArrayList<Event>? = null

    @SerializedName("interview_types")
    @Expose
    var interviewTypes: LinkedHashMap<String, String>? = null

    @SerializedName("recruiters")
    @Expose
    var recruiters: ArrayList<Recruiter>? = null

    @SerializedName("rr_groups")
    @Expose
    var rrGroups: ArrayList<RoundRobin>? = null

    var languagesConversation: ArrayList<CandidateLanguage>? = null

    /**
     * A null list written by writeTypedList reads back as null here, not as an empty list.
     */
    constructor(parcel: Parcel) : this() {
        campaign = parcel.readParcelable(Campaign::class.java.classLoader)
        conversations = parcel.createTypedArrayList(Conversation)
        languages = parcel.createTypedArrayList(CandidateLanguage)
        ratings = parcel.createTypedArrayList(Rating)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(campaign, flags)
        parcel.writeTypedList(conversations)
        parcel.writeTypedList(languages)
        parcel.writeTypedList(ratings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Init> {
        override fun createFromParcel(parcel: Parcel): Init {
            return Init(parcel)
        }

        override fun newArray(size: Int): Array<Init?> {
            return arrayOfNulls(size)
        }
    }
}
