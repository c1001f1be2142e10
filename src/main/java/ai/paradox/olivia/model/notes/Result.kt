package ai.paradox.olivia.model.notes

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Result : Serializable, Parcelable, Cloneable {
    @SerializedName("mentioned_users")
    @Expose
    var mentionedUsers: MutableList<MentionedUsers>? = null

    @SerializedName("recruiter")
    @Expose
    var recruiter: Recruiter? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    constructor()

    /**
     * Shallow copy from Object.clone, so the lists and the recruiter are shared with the copy.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // Null ids compare as 0L, so a missing id matches an id of 0.
        val item = other as? Result
        val thisId = if (this.id != null) this.id!! else 0L
        val otherId = if (item?.id != null) item.id!! else 0L
        val thisLeadId = if (this.leadId != null) this.leadId!! else 0L
        val otherLeadId = if (item?.leadId != null) item.leadId!! else 0L

        val thisUserId = if (this.userId != null) this.userId!! else 0L
        val otherUserId = if (item?.userId != null) item.userId!! else 0L
        val thisNote = this.note
        val thisAvatarUri = this.recruiter?.avatarUri
        val thisRecruiterName = this.recruiter?.name
        val thisCreatedAt = this.createdAt
        val thisMentionedUsers = this.mentionedUsers
        // Text fields compare ignoring case, and a null field matches only a null field.
        return (item != null) && (thisId == otherId) && (thisLeadId == otherLeadId) && (thisUserId == otherUserId) && thisNote.equals(
            item.note,
            ignoreCase = true
        ) && thisAvatarUri.equals(
            item.recruiter?.avatarUri, ignoreCase = true
        ) && thisRecruiterName.equals(
            item.recruiter?.name, ignoreCase = true
        ) && thisCreatedAt.equals(
            item.createdAt, ignoreCase = true
        ) && thisMentionedUsers == item.mentionedUsers
    }

    public override fun hashCode(): Int {
        return ((id ?: 0L).hashCode() * 31 + (leadId ?: 0L).hashCode()) * 31 + (userId ?: 0L).hashCode()
    }

    /**
     * Reads must follow the exact order that writeToParcel writes. Recruiter and mentionedUsers
     * are not parcelled and stay null here.
     */
    constructor(`in`: Parcel) {
        // A null written by writeValue reads back as null, so missing ids survive the trip.
        id = `in`.readValue(Long::class.java.classLoader) as? Long
        leadId = `in`.readValue(Long::class.java.classLoader) as? Long
        userId = `in`.readValue(Long::class.java.classLoader) as? Long
        note = `in`.readString()
        createdAt = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(leadId)
        dest.writeValue(userId)
        dest.writeString(note)
        dest.writeString(createdAt)
    }

    /**
     * Parcelable looks up a static field named CREATOR, hence the companion's name.
     */
    companion object CREATOR :  Parcelable.Creator<Result> {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Result> = object :
            DiffUtil.ItemCallback<Result>() {
            /**
             * This method is called by the [DiffUtil] object and compares the id of the
             * two Users to see if they remained the same item (though some data could be different)
             *
             * @param oldUser The item currently present in the list
             * @param newUser The incoming item
             * @return True if they are the same item, false otherwise.
             */
            override fun areItemsTheSame(
                oldUser: Result,
                newUser: Result
            ): Boolean {
                // Identity is the id alone, with a null id treated as 0L.
                val oldId = if (oldUser.id != null) oldUser.id!! else 0L
                val newId = if (newUser.id != null) newUser.id!! else 0L
                return oldId == newId
            }

            /**
             * Called by the [DiffUtil] object to check if two items have the same data
             *
             * @param oldUser item currently in the list
             * @param newUser incoming item
             * @return True if both the contents are the same, false otherwise.
             */
            override fun areContentsTheSame(
                oldUser: Result,
                newUser: Result
            ): Boolean {
                // Delegates to equals, so a change only in letter case counts as the same content.
                return oldUser == newUser
            }
        }

        override fun createFromParcel(`in`: Parcel): Result {
            return Result(`in`)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
