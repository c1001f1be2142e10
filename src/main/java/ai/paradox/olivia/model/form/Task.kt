/*
 * Models one titled task in a form, with a numeric type and its items, read from JSON by Gson and
 * passed as a Parcelable. Only type and taskTitle go into a parcel, in that order, so items is
 * null on a Task rebuilt from one.
 */
package ai.paradox.olivia.model.form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Task() : Serializable, Parcelable {
    @Expose
    @SerializedName("task_title")
    var taskTitle: String? = null

    @Expose
    @SerializedName("type")
    var type: Long? = null

    @Expose
    @SerializedName("items")
    var items: MutableList<Item>? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readValue(Long::class.java.classLoader) as? Long
        taskTitle = parcel.readString()
    }

    /**
     * Returns true only when type is 8, 3 or 7; a null or any other type gives false.
     */
    fun showDocs(): Boolean {
        if (this.type == 8L ||
            this.type == 3L ||
            this.type == 7L
        ) {
            return true
        }

        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeString(taskTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            return Task(parcel)
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }
}
