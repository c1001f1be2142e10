/*
 * A general-purpose item holding an icon, a name, two descriptions, an integer type and a selected
 * flag. Its helper predicates sort type values into label, number, date and no-detail groups of
 * DefaultList.FilterDetailType ordinals. The item can travel as Serializable or Parcelable, and
 * the Parcel constructor and writeToParcel share a fixed field order. The companion supplies the
 * Parcelable creator and a DiffUtil callback for RecyclerView adapters. Nested enums define
 * source, resume and scheduling categories.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.utils.DefaultList

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

class CommonObject() : Serializable, Cloneable, Parcelable {
    /**
     * The defaults make the no-arg constructor yield an empty, unselected item with icon and type
     * 0.
     */
    var icon: Int = 0; var name: String = ""; var des: String = ""
    var des1: String = ""; var type: Int = 0; var selected: Boolean = false

    constructor(name: String, des: String, des1: String) : this() {
        this.name = name
        this.des = des
        this.des1 = des1
    }

    constructor(icon: Int, name: String, des: String, type: Int) : this() {
        this.icon = icon
        this.name = name
        this.type = type
        this.des = des
    }

    constructor(icon: Int, name: String, des: String, type: Int, selected: Boolean) : this() {
        this.icon = icon
        this.name = name
        this.type = type
        this.des = des
        this.selected = selected
    }

    /**
     * Reads fields in the exact order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        icon = parcel.readInt()
        name = parcel.readString() ?: ""
        des = parcel.readString() ?: ""
        des1 = parcel.readString() ?: ""
        type = parcel.readInt()
        // selected travels as a byte, 1 for true and 0 for false, matching writeToParcel.
        selected = parcel.readByte() != 0.toByte()
    }

    /**
     * Object.clone makes a shallow field copy, and every field is a primitive or an immutable
     * String.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Each predicate tests type against its own set of FilterDetailType ordinals; for example,
     * type equal to ON.ordinal makes dateChoose true and the other three false.
     */
    fun labelChoose(): Boolean {
        return type == DefaultList.FilterDetailType.RELATIVE.ordinal || type == DefaultList.FilterDetailType.ABSOLUTE.ordinal
    }

    fun numberChoose(): Boolean {
        return type == DefaultList.FilterDetailType.MORE_THAN.ordinal || type ==
                DefaultList.FilterDetailType.EXACTLY.ordinal || type ==
                DefaultList.FilterDetailType.LESS_THAN_DATE.ordinal
    }

    fun dateChoose(): Boolean {
        return type == DefaultList.FilterDetailType.AFTER.ordinal || type == DefaultList.FilterDetailType.ON.ordinal || type == DefaultList.FilterDetailType.BEFORE.ordinal
    }

    fun noDetailClick(): Boolean {
        return type == DefaultList.FilterDetailType.IS_UNKNOWN.ordinal
                || type == DefaultList.FilterDetailType.HAS_ANY_VALUE.ordinal
                || type == DefaultList.FilterDetailType.IS_TRUE.ordinal
                || type == DefaultList.FilterDetailType.IS_FALSE.ordinal
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With a null dest, every write is skipped and nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(icon)
        dest?.writeString(name)
        dest?.writeString(des)
        dest?.writeString(des1)
        dest?.writeInt(type)
        dest?.writeByte(if (selected) 1 else 0)

    }

    /**
     * The values are explicit and skip 11, 12 and 15, so use value rather than ordinal for these
     * codes.
     */
    enum class SourceType constructor(val value: Int) {
        TEXT_MESSAGE(1),
        CONVERSATION_WIDGET(2),
        PERSONAL_SITE(3),
        COMPANY_SITE(4),
        EMBEDDED_CONVERSATION(5),
        KNOWLEDGE_BASE(6),
        SCHEDULE_SITE(7),
        EMPLOYEE_REFERRAL(8),
        MANUALLY_ADD(9),
        FACEBOOK(10),
        OUTBOUND(13),
        WECHAT(14),
        WHATSAPP(16);
    }

    enum class ResumeType constructor(val value: Int) {
        NO(0),
        YES(1)
    }

    enum class CEMFilterSchedulingType {
        PENDING,
        CANCELED,
        SCHEDULED,
        COMPLETED
    }

    companion object CREATOR : Parcelable.Creator<CommonObject> {

        override fun createFromParcel(parcel: Parcel): CommonObject {
            return CommonObject(parcel)
        }

        override fun newArray(size: Int): Array<CommonObject?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommonObject>() {
            // Items are matched by type alone, so two entries with the same type count as the same
            // item.
            override fun areItemsTheSame(oldUser: CommonObject, newUser: CommonObject) = oldUser.type == newUser.type
            // Contents compare by reference, because CommonObject does not override equals.
            override fun areContentsTheSame(oldUser: CommonObject, newUser: CommonObject) = oldUser == newUser
        }
    }
}
