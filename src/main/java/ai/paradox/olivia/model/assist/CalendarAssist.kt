/*
 * Holds one calendar entry: Gson fills the @Expose fields from JSON by their serialized names,
 * while the plain fields carry view state such as start and end times, drag and selection flags,
 * and the Slot behind the entry. As a Parcelable it writes and reads only the eleven scalar Gson
 * fields from id to oitTypes, in one fixed order. After a parcel round trip, groupIds, joblocIds
 * and every plain field are back at their defaults. The is/has helpers derive flags from slots,
 * slotDuration, overTime, interviewTimeType and dateBackUp.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.interviewnew.Slot
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class CalendarAssist() : Serializable, Parcelable {
    var leadID: Long = 0
    var leadName = ""
    /**
     * The JvmName annotations give this property's JVM accessors the name startDate, so they don't
     * clash with the hand-written getStart and setStart below; end does the same with endDate.
     */
    var start: Date? = null
        @JvmName("startDate") get
        @JvmName("startDate") set
    var end: Date? = null
        @JvmName("endDate") get
        @JvmName("endDate") set
    var interviewType = ""
    var isDragging = false
    var isSelected = false
    var key: String? = null
    var bookNumber: Long = 0
    var currentDate: Date? = null
    var dateBackUp: Date? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: Int? = null

    @Expose
    @SerializedName("weekday")
    var weekday: String? = null

    @Expose
    @SerializedName("bh_start")
    var bhStart: String? = null

    @Expose
    @SerializedName("bh_end")
    var bhEnd: String? = null

    @Expose
    @SerializedName("calendar_dates")
    var calendarDates: String? = null

    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("oit_number")
    var oitNumber: String? = null

    @Expose
    @SerializedName("oit_types")
    var oitTypes: String? = null

    @Expose
    @SerializedName("group_ids")
    var groupIds: String? = null

    @Expose
    @SerializedName("jobloc_ids")
    var joblocIds: Any? = null
    var group: List<Group>? = null
    var locations: List<ListArea>? = null
    var slots: Slot? = null
    var slotDuration: Int? = null
    var overTime = false
    var isChooseTime = false
    var isShowBackUpTime = false
    var interviewTimeType = 0

    /**
     * Reads in exactly the order writeToParcel writes, so changing one side alone shifts every
     * later field. readValue pairs with writeValue so a null userId or type comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        weekday = parcel.readString()
        bhStart = parcel.readString()
        bhEnd = parcel.readString()
        calendarDates = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        oitNumber = parcel.readString()
        oitTypes = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeValue(userId)
        parcel.writeString(weekday)
        parcel.writeString(bhStart)
        parcel.writeString(bhEnd)
        parcel.writeString(calendarDates)
        parcel.writeValue(type)
        parcel.writeString(oitNumber)
        parcel.writeString(oitTypes)
    }

    fun getStart(): Date? {
        return start
    }

    /**
     * Takes a non-null Date, so resetting start to null has to go through the property; setEnd
     * works the same way.
     */
    fun setStart(start: Date) {
        this.start = start
    }

    fun getEnd(): Date? {
        return end
    }

    fun setEnd(end: Date) {
        this.end = end
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Elvis and == bind tighter than ||, so this is true when isBusyNoAvailable is true or
     * makeable is true; a null slots gives false.
     */
    fun isNotAvailable(): Boolean {
        return slots?.isBusyNoAvailable ?: false || slots?.makeable == true
    }

    /**
     * A set overTime wins outright; otherwise the slot must be both user-made and user-chosen.
     */
    fun isOverTime(): Boolean {
        return if (!Util.isTrue(overTime)) {
            Util.isTrue(slots?.isUserMade) && Util.isTrue(slots?.isUserChosen)
        } else true
    }

    /**
     * Only a duration above 30 counts: 30 gives false, 45 gives true, and null gives false.
     */
    fun hasSlotDuration(): Boolean {
        return if (slotDuration != null) slotDuration!! > 30 else false
    }

    fun isBusyTime(): Boolean {
        return interviewTimeType == AppParams.InterviewTimeType.BUSY.value
    }

    /**
     * True once dateBackUp has been assigned, whatever its value.
     */
    fun isFullTimeView(): Boolean {
        return dateBackUp != null
    }

    /**
     * Android reads this CREATOR field to rebuild instances from a Parcel; newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CalendarAssist> {
        override fun createFromParcel(parcel: Parcel): CalendarAssist {
            return CalendarAssist(parcel)
        }

        override fun newArray(size: Int): Array<CalendarAssist?> {
            return arrayOfNulls(size)
        }
    }
}
