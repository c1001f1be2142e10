/*
 * Holds the ids and values picked in each filter category, mapped to JSON through Gson field keys,
 * and counts how many filters are active. isEqual compares two filters by their JsonUtil JSON
 * strings. totalFilter adds up the sizes of the selection lists. Only locations and contactDate
 * travel through the Parcel. After unparcelling, every list except resumes comes back null, and
 * resumes comes back empty.
 */
package ai.paradox.olivia.model.cemfilter

import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class FilterData : Serializable, Parcelable {
    @SerializedName("groups")
    @Expose
    var groups: MutableList<String>? = null

    @SerializedName("jobs")
    @Expose
    var jobs: MutableList<String>? = null

    /**
     * Unlike the other lists, this one is non-null by default, so getTotalFilter reads
     * resumes.size without a null check.
     */
    @SerializedName("resumes")
    @Expose
    var resumes: MutableList<Long> = mutableListOf()

    @SerializedName("status")
    @Expose
    var status: MutableList<Long>? = null

    @SerializedName("locations")
    @Expose
    var locations: Locations? = null

    @SerializedName("scheduling_status")
    @Expose
    var schedulingStatus: MutableList<String>? = null

    @SerializedName("contact_by")
    @Expose
    var contactBy: MutableList<Long>? = null

    @SerializedName("referred_by")
    @Expose
    var referredBy: MutableList<Long>? = null

    @SerializedName("campaigns")
    @Expose
    var campaigns: MutableList<Long>? = null

    @SerializedName("sources")
    @Expose
    var sources: MutableList<Long>? = null

    @SerializedName("start_keywords")
    @Expose
    var startKeywords: MutableList<String>? = null

    @SerializedName("contact_date")
    @Expose
    var contactDate: ContactDate? = null

    @SerializedName("note_added_by")
    @Expose
    var noteAddedBy: MutableList<Long>? = null

    @SerializedName("attendee_name")
    @Expose
    var attendeeName: MutableList<Long>? = null

    @SerializedName("scheduled_by")
    @Expose
    var scheduledBy: MutableList<Long>? = null

    @SerializedName("events")
    @Expose
    var events: MutableList<Long>? = null

    @SerializedName("recruiter_phone_number")
    @Expose
    var recruiterPhoneNumber: MutableList<Long>? = null

    @SerializedName("referred_by_group")
    @Expose
    var referredByGroup: MutableList<Long>? = null

    constructor()
    /**
     * Reads locations then contactDate, the same order writeToParcel uses. Changing one order
     * without the other would swap the two objects.
     */
    constructor(parcel: Parcel) : this() {
        locations = parcel.readParcelable(Locations::class.java.classLoader)
        contactDate = parcel.readParcelable(ContactDate::class.java.classLoader)

    }

    fun isEqual(filterData: FilterData): Boolean {
        // Two filters whose JSON differs only in letter case count as equal.
        return JsonUtil.toJson(filterData).equals(JsonUtil.toJson(this), ignoreCase = true)
    }

    /**
     * On the JVM the property's getter would also be named getTotalFilter, clashing with the
     * function below. The JvmName renames the getter to totalFilter.
     */
    @get:JvmName("totalFilter")
    val totalFilter: Int get() = getTotalFilter()

    fun getTotalFilter(): Int {
        // contactDate counts as exactly one filter whenever operater is non-empty, regardless of
        // its dates.
        val isContactDate = if (StringUtils.isNotEmpty(contactDate?.operater)) 1 else 0
        var locationSize = locations?.ids?.size ?: 0
        val locationInFolderSize = locations?.folderLocations?.size ?: 0
        // The folderLocations count is subtracted from the ids count. If that leaves zero or less,
        // the full ids count is used instead. Example: 5 ids and 2 folder locations count as 3,
        // while 4 ids and 4 folder locations count as 4.
        locationSize -= locationInFolderSize
        if (locationSize <= 0) {
            locationSize = locations?.ids?.size ?: 0
        }
        val total = sum(
            groups?.size,
            jobs?.size,
            status?.size,
            locationSize,
            schedulingStatus?.size,
            isContactDate,
            contactBy?.size,
            referredBy?.size,
            campaigns?.size,
            sources?.size,
            startKeywords?.size,
            noteAddedBy?.size,
            attendeeName?.size,
            scheduledBy?.size,
            events?.size,
            recruiterPhoneNumber?.size,
            resumes.size
            // Thêm các toán hạng cần cộng vào đây
        )
        DebugLog.d("ALEX RIVER", total.toString())
        return total
    }

    /**
     * Null sizes come from lists that were never set, and they are skipped so they add nothing.
     * With no arguments the result is 0.
     */
    private fun sum(vararg list: Int?): Int {
        var sum = 0
        for (number in list) {
            if (number != null) {
                sum += number
            }
        }
        return sum
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(locations, flags)
        parcel.writeParcelable(contactDate, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(parcel)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
