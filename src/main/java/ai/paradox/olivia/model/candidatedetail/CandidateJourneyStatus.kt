/*
 * Models one journey stage and its statuses, read from JSON through Gson and passed between
 * Android components as Parcelable or Serializable. equals and hashCode use all six fields, but
 * the Parcel form carries only four, so statuses and journeyName come back null after a parcel
 * round trip. The companion serves as the Parcelable CREATOR and also holds a DiffUtil callback.
 */
package ai.paradox.olivia.model.candidatedetail

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CandidateJourneyStatus() : Serializable, Parcelable, Cloneable {
    @SerializedName("stage_name")
    @Expose
    var stageName: String? = null

    @SerializedName("stage_id")
    @Expose
    var stageId: Long? = null

    @SerializedName("stage_type")
    @Expose
    var stageType: Int? = null

    @SerializedName("journey_name")
    @Expose
    var journeyName: Any? = null

    @SerializedName("statuses")
    @Expose
    var statuses: List<StatusJourney>? = null

    /**
     * Not mapped from JSON; it starts true and is both written to the parcel and compared in
     * equals.
     */
    var isExpand = true

    /**
     * Reads must follow the order writeToParcel writes, or every value shifts. readValue returns
     * null for a written null, and the safe casts keep it null.
     */
    constructor(parcel: Parcel) : this() {
        stageId = parcel.readValue(Long::class.java.classLoader) as? Long
        stageName = parcel.readString()
        stageType = parcel.readValue(Int::class.java.classLoader) as? Int
        isExpand = parcel.readByte() != 0.toByte()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true

        // For another class newJourney is null; the newJourney != null check on isExpand then
        // makes the whole result false.
        val newJourney: CandidateJourneyStatus? = other as? CandidateJourneyStatus
        // Missing ids and types count as 0; missing names, journey names and statuses never match
        return (((stageId ?: 0L) == (newJourney?.stageId ?: 0L))
                && ((stageType ?: 0) == (newJourney?.stageType ?: 0)) && (stageName != null && stageName == newJourney?.stageName) &&
                (journeyName != null && journeyName == newJourney?.journeyName) && (newJourney != null && isExpand == newJourney.isExpand) &&
                (statuses != null && statuses == newJourney.statuses))
    }

    /**
     * Writes stageId, stageName, stageType, then isExpand as one byte; statuses and journeyName
     * are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(stageId)
        parcel.writeString(stageName)
        parcel.writeValue(stageType)
        parcel.writeByte(if (isExpand) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hashes the same six fields as equals; a null stageId or stageType adds 0, matching equals
     * treating them as 0.
     */
    override fun hashCode(): Int {
        var result = stageId?.hashCode() ?: 0
        result = 31 * result + (statuses?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (stageType ?: 0)
        result = 31 * result + (journeyName?.hashCode() ?: 0)
        result = 31 * result + isExpand.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<CandidateJourneyStatus> {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CandidateJourneyStatus> =
            object : DiffUtil.ItemCallback<CandidateJourneyStatus>() {
                // Both callbacks return false, so DiffUtil pairs no old item with a new one and
                // reports each update as removing and inserting every row.
                override fun areItemsTheSame(
                    oldUser: CandidateJourneyStatus, newUser: CandidateJourneyStatus
                ): Boolean {
                    return false
                }

                override fun areContentsTheSame(
                    oldUser: CandidateJourneyStatus, newUser: CandidateJourneyStatus
                ): Boolean {
                    return false
                }
            }


        override fun createFromParcel(parcel: Parcel): CandidateJourneyStatus {
            return CandidateJourneyStatus(parcel)
        }

        override fun newArray(size: Int): Array<CandidateJourneyStatus?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each constant keeps its Int in type; checking a stageType means comparing it with type, as
     * no lookup from Int is provided.
     */
    enum class StageType(val type: Int) {
        OFFER(5), SEND_FORM(4), ASSESSMENT(18)
    }

}
