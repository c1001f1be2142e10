/*
 * Holds a scheduling payload that Gson fills from JSON through the SerializedName keys: three Slot
 * lists, several option flags, and timezone, scheduling parameter and error strings. The object
 * can pass between Android components as Serializable or Parcelable, but the Parcel form carries
 * only the three strings, so after unparcelling the lists are null and the flags are false again.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SlotInfo() : Serializable, Parcelable {
    @SerializedName("busy_times")
    @Expose
    var busyTimes: List<Slot>? = null

    @SerializedName("scheduled_times")
    @Expose
    var scheduledTimes: List<Slot>? = null

    @SerializedName("slots")
    @Expose
    var slots: List<Slot>? = null

    /**
     * Declared Any? so Gson keeps whatever JSON value arrives under the key, such as a Boolean or
     * a String; it stays false when the key is absent, and the flags below share this typing.
     */
    @SerializedName("user_can_make_slots")
    @Expose
    var userCanMakeSlots: Any? = false

    @SerializedName("choose_time_sequential_in_any_order")
    @Expose
    var chooseTimeSequentialInAnyOrder: Any? = false

    @SerializedName("find_sequential_in_any_order")
    @Expose
    var findSequentialInAnyOrder: Any? = false

    @SerializedName("find_sequential_in_multiple_days")
    @Expose
    var findSequentialInMultipleDays: Any? = false

    @SerializedName("show_errors")
    @Expose
    var showErrors: Any? = false

    @SerializedName("success")
    @Expose
    var success: Any? = false

    @SerializedName("override_time_toggle")
    @Expose
    var overrideTimeToggle: Any? = false

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("scheduling_params")
    @Expose
    var schedulingParams: String? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    /**
     * Reads the strings in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        timezone = parcel.readString()
        schedulingParams = parcel.readString()
        error = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timezone)
        parcel.writeString(schedulingParams)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotInfo> {
        override fun createFromParcel(parcel: Parcel): SlotInfo {
            return SlotInfo(parcel)
        }

        override fun newArray(size: Int): Array<SlotInfo?> {
            return arrayOfNulls(size)
        }
    }


}
