/*
 * Holds one candidate's profile as parsed by Gson from JSON, and lets it move between Android
 * components as a Parcel and through a RecyclerView list diff. The constructor that takes a Parcel
 * reads fields in exactly the order writeToParcel writes them, so both must change together.
 * getStatusName, getJobName and iconMultiApp turn the loosely typed flags and event into display
 * text and a drawable or mipmap resource. DIFF_CALLBACK matches list items by id and then compares
 * content through equals, which pairs with an id-only hashCode.
 */
package ai.paradox.olivia.model.multiapplication

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class CandidateProfile : Serializable, Parcelable, Cloneable {
    @Expose
    @SerializedName("id")
    var id: Long? = null
    @Expose
    @SerializedName("long_id")
    var longId: Long? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("email")
    var email: String? = null
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null
    @Expose
    @SerializedName("job_name")
    var jobName: String? = null
    @Expose
    @SerializedName("job_loc_name")
    var jobLocName: String? = null
    @Expose
    @SerializedName("age")
    var age: String? = null
    @Expose
    @SerializedName("group_name")
    var groupName: String? = null

    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: String? = null
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("source")
    var source: Int? = null
    @Expose
    @SerializedName("candidate_profile_id")
    var candidateProfileId: Long? = null
    @Expose
    @SerializedName("journey_status_name")
    var journeyStatusName: String? = null
    @Expose
    @SerializedName("job_shift")
    var jobShift: String? = null
    @Expose
    @SerializedName("location")
    var location: String? = null
    var isSelected = false
    var phoneFormat: String = ""

    @Expose
    @SerializedName("external_job_title")
    var externalJobTitle: String? = null

    @Expose
    @SerializedName("external_job_req_id")
    var externalJobReqId: String? = null

    /**
     * Typed Any and read here only through Util.isTrue, so whatever JSON type Gson produces is
     * accepted.
     */
    @Expose
    @SerializedName("has_external_job")
    var hasExternalJob: Any? = null

    /**
     * With Gson a JSON object lands here as a LinkedTreeMap, which iconMultiApp checks for
     * entries.
     */
    @Expose
    @SerializedName("event")
    var event: Any? = null

    @Expose
    @SerializedName("should_show_job_req_id")
    var shouldShowJobReqId: Any? = null

    constructor() {}
    /**
     * Reads fields in the same order writeToParcel writes them; changing one side without the
     * other shifts every later value. Nullable numbers go through readValue so a written null
     * comes back as null.
     */
    constructor(parcel: Parcel) {
        this.id = parcel.readValue(Long::class.java.classLoader) as? Long
        this.longId = parcel.readValue(Long::class.java.classLoader) as? Long
        this.name = parcel.readString()
        this.email = parcel.readString()
        this.phoneNumber = parcel.readString()
        this.jobName = parcel.readString()
        this.jobLocName = parcel.readString()
        this.age = parcel.readString()
        this.groupName = parcel.readString()
        this.scheduledAt = parcel.readString()
        this.createdAt = parcel.readString()
        this.source = parcel.readValue(Int::class.java.classLoader) as? Int
        this.candidateProfileId = parcel.readValue(Long::class.java.classLoader) as? Long
        this.journeyStatusName = parcel.readString()
        this.jobShift = parcel.readString()
        this.location = parcel.readString()
        // The flag is stored as one byte, 1 for true and 0 for false.
        this.isSelected = parcel.readByte().toInt() != 0
        // Keeps phoneFormat non-null: a null string read from the parcel becomes the empty string.
        this.phoneFormat = parcel.readString() ?: ""
    }

    /**
     * Object.clone gives a shallow copy, so the copy shares the same strings and the same event
     * and hasExternalJob objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Returns externalJobReqId when Util.isTrue accepts shouldShowJobReqId, otherwise the journey
     * status name; either result may be null.
     */
    fun getStatusName(): String? {
        return if (Util.isTrue(shouldShowJobReqId)) externalJobReqId else
            journeyStatusName
    }

    /**
     * Picks the label in three branches: the external job title when Util.isTrue accepts
     * hasExternalJob, else the job name when jobOn is true, else the group name. An empty or null
     * choice falls back to a string resource. For example, hasExternalJob true with
     * externalJobTitle "" gives no_job_assigned, and jobOn false with groupName null gives
     * no_group_assigned.
     */
    fun getJobName(context: Context, jobOn: Boolean): String {

        if (Util.isTrue(hasExternalJob))
            // The elvis only meets the non-null return type, since isNotEmpty has already ruled
            // out null.
            return if (StringUtils.isNotEmpty(externalJobTitle)) externalJobTitle
                ?: "" else ActivityUtil.getString(
                context,
                R.string.no_job_assigned
            )
        else {
            return if (jobOn) {
                if (StringUtils.isNotEmpty(jobName)) jobName ?: "" else ActivityUtil.getString(
                    context,
                    R.string.no_job_assigned
                )
            } else {
                if (StringUtils.isNotEmpty(groupName)) groupName ?: "" else ActivityUtil.getString(
                    context,
                    R.string.no_group_assigned
                )
            }
        }
    }

    /**
     * Chooses the row icon: a non-empty event map wins, then source 15, then the default inbox
     * mipmap. An event of {} or any non-map value gives size 0 and falls through to the source
     * check.
     */
    fun iconMultiApp(): Int {

        if (event != null) {
            val size = (event as? LinkedTreeMap<*, *>)?.size ?: 0

            if (size > 0) {
                return R.drawable.ic_event
            }
        }
        return if (source != null && source == 15) R.drawable.ic_no_campaign_2 else R.mipmap.inbox_blue
    }

    /**
     * Uses only id, which stays consistent with equals because equal profiles must have equal ids;
     * every profile without an id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Requires the exact same class, then compares the fields in turn and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this.javaClass != other?.javaClass) {
            return false
        }

        val that = other as CandidateProfile
        if (this.id != that.id) {
            return false
        } else if (this.longId != that.longId) {
            return false
        } else if (this.name != that.name) {
            return false
        } else if (this.email != that.email) {
            return false
        } else if (this.phoneNumber != that.phoneNumber) {
            return false
        } else if (this.jobName != that.jobName) {
            return false
        } else if (this.jobLocName != that.jobLocName) {
            return false
        } else if (this.age != that.age) {
            return false
        } else if (this.groupName != that.groupName) {
            return false
        } else if (this.scheduledAt != that.scheduledAt) {
            return false
        } else if (this.createdAt != that.createdAt) {
            return false
        } else if (this.source != that.source) {
            return false
        } else if (this.candidateProfileId != that.candidateProfileId) {
            return false
        } else if (this.journeyStatusName != that.journeyStatusName) {
            return false
        } else return if (this.jobShift != that.jobShift) {
            false
        } else if (this.location != that.location) {
            false
        } else this.isSelected == that.isSelected

    }

    /**
     * The write order here is the read order in the Parcel constructor; writeValue lets a null
     * number survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(this.id)
        parcel.writeValue(this.longId)
        parcel.writeString(this.name)
        parcel.writeString(this.email)
        parcel.writeString(this.phoneNumber)
        parcel.writeString(this.jobName)
        parcel.writeString(this.jobLocName)
        parcel.writeString(this.age)
        parcel.writeString(this.groupName)
        parcel.writeString(this.scheduledAt)
        parcel.writeString(this.createdAt)
        parcel.writeValue(this.source)
        parcel.writeValue(this.candidateProfileId)
        parcel.writeString(this.journeyStatusName)
        parcel.writeString(this.jobShift)
        parcel.writeString(this.location)
        parcel.writeByte((if (this.isSelected) 1 else 0).toByte())
        parcel.writeString(this.phoneFormat)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static Parcelable.Creator field; it also holds the list
     * diff callback.
     */
    companion object CREATOR : Parcelable.Creator<CandidateProfile> {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CandidateProfile> =
            object : DiffUtil.ItemCallback<CandidateProfile>() {
                // Two profiles that both lack an id count as the same item, since each maps to 0.
                override fun areItemsTheSame(
                    oldUser: CandidateProfile,
                    newUser: CandidateProfile
                ): Boolean {
                    // Items are matched by ID, a missing ID counting as 0
                    return oldUser.id ?: 0L == newUser.id ?: 0L
                }

                override fun areContentsTheSame(
                    oldUser: CandidateProfile,
                    newUser: CandidateProfile
                ): Boolean {
                    // NOTE: if you use equals, your object must properly override Object#equals()
                    // Incorrectly returning false here will result in too many animations.
                    return oldUser == newUser
                }
            }

        override fun createFromParcel(parcel: Parcel): CandidateProfile {
            return CandidateProfile(parcel)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<CandidateProfile?> {
            return arrayOfNulls(size)
        }
    }
}
