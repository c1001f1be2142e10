/*
 * Groups the per-type criterion settings that Gson maps from the "text", "date", "list",
 * "multi_select_list", "text_numeric" and "boolean" keys. Callers can then fetch the supported
 * operators of a single criterion type by its key name.
 */
package ai.paradox.olivia.model.campains.audience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Criteria() : Serializable, Parcelable {
    @Expose
    @SerializedName("text")
    var text: Text? = null
    @Expose
    @SerializedName("date")
    var date: Date? = null
    @Expose
    @SerializedName("list")
    var list: List? = null
    @Expose
    @SerializedName("multi_select_list")
    var multiSelectList: MultiSelectList? = null
    @Expose
    @SerializedName("text_numeric")
    var textNumeric: TextNumeric? = null
    @Expose
    @SerializedName("boolean")
    var boolean: BooleanType? = null

    /**
     * Matches the key ignoring case, so "DATE" picks date. Any key that matches none of the first
     * five names, whether "boolean" or an unknown one, falls through to boolean's operators. A
     * null sub-object yields null.
     */
    fun getCriteria(key: String): Any? {
        return when {
            key.equals("text", true) -> {
                text?.supportOperators
            }
            key.equals("date", true) -> {
                date?.supportOperators
            }
            key.equals("list", true) -> {
                list?.supportOperators
            }
            key.equals("multi_select_list", true) -> {
                multiSelectList?.supportOperators
            }
            key.equals("text_numeric", true) -> {
                textNumeric?.supportOperators
            }
            else -> {
                boolean?.supportOperators
            }
        }
    }

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that Android uses to rebuild Criteria instances and typed arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Criteria> {
        override fun createFromParcel(parcel: Parcel): Criteria {
            return Criteria(parcel)
        }

        override fun newArray(size: Int): Array<Criteria?> {
            return arrayOfNulls(size)
        }
    }
}
