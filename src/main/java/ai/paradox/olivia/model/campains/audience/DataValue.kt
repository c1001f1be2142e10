package ai.paradox.olivia.model.campains.audience

import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataValue() : Serializable, Parcelable, Cloneable {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("value")
    var value: Any? = null

    /**
     * Not serialized by Gson. It takes part in equals, so DiffUtil sees a check toggle as a
     * content change.
     */
    var isCheck: Boolean = false

    /**
     * This is a shallow copy from Object.clone, so value is shared and not copied. It relies on
     * the class implementing Cloneable.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Names compare ignoring case, value compares with its own equals, and isCheck must match as
     * well. A DataValue with a null name or null value equals only itself.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> {
                false
            }

            this === other -> {
                true
            }

            else -> {
                // A non-DataValue becomes null here, so the name check below fails and the result
                // is false.
                val dataValue = other as? DataValue

                name != null && name.equals(dataValue?.name, true)
                        && value != null && value!!.equals(dataValue?.value)
                        && isCheck == (dataValue?.isCheck ?: false)
            }
        }
    }

    override fun hashCode(): Int {
        var result = WordUtils.ignoreCaseHash(name)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + isCheck.hashCode()
        return result
    }

    /**
     * A value that is not a List is cast to null before the first conversion. If that conversion
     * gives a non-empty list, the list result is returned. Otherwise the value's text goes through
     * convertLongSafe.
     */
    fun convertLongType(): Any? {
        val array = NumberUtil.convertListObjectToListLong(value as? kotlin.collections.List<Any>)
        return when {
            array.size > 0 -> {
                NumberUtil.convertListObjectToListLong(array)
            }

            else -> {
                NumberUtil.convertLongSafe(value?.toString())
            }
        }
    }

    constructor(parcel: Parcel) : this() {
        // Only name is parcelled, so value and isCheck come back as their defaults.
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataValue> {
        override fun createFromParcel(parcel: Parcel): DataValue {
            return DataValue(parcel)
        }

        override fun newArray(size: Int): Array<DataValue?> {
            return arrayOfNulls(size)
        }

        /**
         * DIFF_CALLBACK to compare new list to old
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataValue>() {

            /**
             * Called to check whether two objects represent the same item.
             *
             * It is called by the DiffUtil to decide whether two object represent the same Item.
             *
             * Here we return whether the items have the same name or not
             *
             * @param oldUser DataValue holding old data
             * @param newUser DataValue holding new data
             */
            override fun areItemsTheSame(oldUser: DataValue, newUser: DataValue): Boolean =
                oldUser.name?.equals(newUser.name) == true

            /**
             * Called to check whether two objects have the same data.
             *
             * It is called by the DiffUtil when it wants to check whether two items have the same data.
             *
             * DiffUtil uses this information to detect if the contents of an item has changed.
             *
             * DiffUtil uses this method to check equality instead of [Object.equals]
             * so that you can change its behavior depending on your UI.
             *
             * For example, if you are using DiffUtil with a
             * [androidx.recyclerview.widget.RecyclerView.Adapter RecyclerView.Adapter], you should
             * return whether the items' visual representations are the same.
             *
             * Here we simply return whether oldUser == newUser
             *
             * @param oldUser DataValue holding old data
             * @param newUser DataValue holding new data
             */
            override fun areContentsTheSame(oldUser: DataValue, newUser: DataValue): Boolean =
                oldUser == newUser
        }
    }
}
