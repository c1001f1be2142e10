/*
 * Holds one job parsed by Gson from JSON keys such as job_id and is_posted, and carries it between
 * Android components as a Parcelable. Equality is narrowed to editable, status, isPosted and each
 * shift's isEnabled, and hashCode hashes those same fields. DIFF_CALLBACK feeds this into
 * DiffUtil: items match by id and contents match through equals, so a changed status or shift
 * toggle counts as changed content.
 */
package ai.paradox.olivia.model.assist

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Job() : Serializable, Parcelable, Cloneable {
    /**
     * Not part of the parcel, equals or hashCode, so a job rebuilt from a parcel starts with it
     * true again.
     */
    var actionEnable=true

    @Expose
    @SerializedName("id")
    var id: String? = null

    /**
     * Shallow copy through Object.clone: the copy shares the same shifts list and the same Shifts
     * objects.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    @Expose
    @SerializedName("job_id")
    var jobId: String? = null

    @Expose
    @SerializedName("requisition_id")
    var requisitionId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("is_posted")
    var isPosted: String? = null

    @Expose
    @SerializedName("is_enabled")
    var isEnabled: String? = null
        set(value) {field=value}

    @Expose
    @SerializedName("editable")
    var editable: Boolean? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("shifts")
    var shifts: List<Shifts>? = null

    @Expose
    @SerializedName("url_job_link")
    var urlJobLink: String? = null

    @Expose
    @SerializedName("external_job_slug")
    var externalJobSlug: String? = null

    @Expose
    @SerializedName("job_posting_slug")
    var jobPostingSlug: String? = null

    @Expose
    @SerializedName("posting_type")
    var postingType: Int? = null

    /**
     * Equal only when other is a Job and equalValue matches; a non-Job becomes null through the
     * safe cast and so compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        fun Any?.toJobData(): Job? {
            return this as? Job
        }

        return equalValue(other.toJobData())
    }

    /**
     * Hashes exactly the fields equalValue compares, so jobs that compare equal get the same hash;
     * shifts contribute the ordered list of their isEnabled values.
     */
    override fun hashCode(): Int {
        var result = editable?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (isPosted?.hashCode() ?: 0)
        result = 31 * result + (shifts?.map { it.isEnabled }?.hashCode() ?: 0)
        return result
    }

    /**
     * Same shallow copy as clone, typed Any? and declaring CloneNotSupportedException for Java
     * callers.
     */
    @Throws(CloneNotSupportedException::class)
    fun cloneObject(): Any? {
        return super.clone()
    }

    /**
     * Checks editable first, then status and isPosted case-sensitively (null matches null), then
     * shifts; a null shifts list on either side gives false. Example: both with status "open",
     * isPosted "1" and shift flags [true,false] gives true, while [true,false] against [true,true]
     * gives false.
     */
    fun equalValue(jobObject: Job?): Boolean {
        return if (jobObject == null || this.editable != jobObject.editable || !this.status.equals(jobObject.status, false) || !this.isPosted.equals(jobObject.isPosted, false)) {
            false
        } else {
            val shiftList = this.shifts
            val secondShiftList = jobObject.shifts
            if (shiftList == null || secondShiftList == null) {
                return false
            }
            cmp(shiftList, secondShiftList)
        }
    }

    /**
     * Pairs shifts by index and stops at the first differing isEnabled; lists of different size
     * are unequal, and two empty lists are equal.
     */
    private fun cmp(l1: List<Shifts>, l2: List<Shifts>): Boolean {
        return if (l1.size == l2.size) {
            val size = l1.size
            var i = 0
            var result = true
            while (i < size) {
                if (l1[i].isEnabled != l2[i].isEnabled) {
                    result = false
                    break
                }
                i++
            }
            result
        } else {
            false
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; reordering either side
     * misreads every later field.
     */
    constructor(parcel: Parcel) : this() {
        isPosted = parcel.readString()
        // readValue with a safe cast turns a written null back into null instead of false.
        editable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        status = parcel.readString()
        name = parcel.readString()
        id = parcel.readString()
        isEnabled = parcel.readString()
        jobId = parcel.readString()
        urlJobLink = parcel.readString()
        externalJobSlug = parcel.readString()
        jobPostingSlug = parcel.readString()
        postingType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isPosted)
        parcel.writeValue(editable)
        parcel.writeString(status)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(isEnabled)
        parcel.writeString(jobId)
        parcel.writeString(urlJobLink)
        parcel.writeString(externalJobSlug)
        parcel.writeString(jobPostingSlug)
        parcel.writeValue(postingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Parcelable requires; it also hosts the list diff callback.
     */
    companion object CREATOR : Parcelable.Creator<Job> {
        override fun createFromParcel(parcel: Parcel): Job {
            return Job(parcel)
        }

        override fun newArray(size: Int): Array<Job?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Job> = object : DiffUtil.ItemCallback<Job>() {

            override fun areItemsTheSame(
                oldUser: Job, newUser: Job
            ): Boolean {
                // A null id falls back to 0 on both sides, so two jobs without ids count as the
                // same item.
                return oldUser.id ?: 0 == newUser.id ?: 0
            }

            override fun areContentsTheSame(
                oldUser: Job, newUser: Job
            ): Boolean {
                // Goes through equals, so only editable, status, isPosted or shift isEnabled
                // changes mark the contents as changed.
                return oldUser == newUser
            }
        }
    }
}
