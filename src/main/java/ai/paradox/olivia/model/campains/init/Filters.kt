/*
 * Describes one audience filter condition and derives what the screen needs from it: the value in
 * a typed form, an icon, a hint text and category checks. The type, field and operator strings
 * drive these decisions, mostly compared without regard to case. convertLongType relies on
 * noDetailClick, isMultiSelectListValue and isListValue to choose its branch, and getDrawable
 * relies on iconField. A Parcel carries id, type, field and operator, read back in the order they
 * are written.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.NumberUtil

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class Filters() : Serializable, Parcelable {
    /**
     * id : 3003985
     * type : text
     * field : phone
     * operator : begins_with
     * value : 6
     */
    @Expose
    @SerializedName("value")
    var value: Any? = null

    @Expose
    @SerializedName("map_value")
    var mapValue: Any? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("field")
    var field: String? = null

    @Expose
    @SerializedName("operator")
    var operator: String? = null

    /**
     * Reads the nullable id and then the three strings, matching writeToParcel; value and mapValue
     * are not in the Parcel and stay null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        type = parcel.readString()
        field = parcel.readString()
        operator = parcel.readString()
    }

    fun isDateValue(): Boolean {
        return type?.equals("date", true) == true
    }

    /**
     * True only for the four operators that compare against a number or range; a null operator
     * gives false. The inner return leaves the function from inside let.
     */
    fun isNumberValue(): Boolean {
        return operator?.let{
            return it.equals("more_than", true) || it.equals(
                    "exactly",
                    true
            ) ||
                    it.equals("less_than", true) || it.equals("within", true)
        } ?: false
    }

    /**
     * Matches only types containing "multi_select_list"; a type such as "list_multi_select" fails
     * here but still passes isListValue.
     */
    fun isMultiSelectListValue(): Boolean {
        return type?.contains("multi_select_list", true) ?: false
    }

    /**
     * Object가 Json형태로 parsing으로 인해 객체 형테로 바뀜
     */
    fun convertLongType(): Any? {
        // Operators that need no value short-circuit to the Boolean true, so callers can receive
        // true, a List, a Long, a String or null.
        if (noDetailClick()) {
            return true
        } else if (value is MutableList<*> && NumberUtil.convertListObjectToListLong(value as? List<Any>).size > 0) {
            // When the first element of the converted list reads as 0L, the list is returned
            // through convertListObjectToListString; otherwise it is returned as longs.
            if (NumberUtil.convertLongSafe(NumberUtil.convertListObjectToListLong(value as? List<Any>)[0].toString()) == 0L) {
                if (NumberUtil.convertListObjectToListString(value as? List<Any>).size > 0) {
                    return NumberUtil.convertListObjectToListString(value as? List<Any>)
                }
            } else if (NumberUtil.convertListObjectToListLong(value as? List<Any>).size > 0) {
                return NumberUtil.convertListObjectToListLong(value as? List<Any>)
            }
        }
        /**
         * 1. value 가 집합이고 ##이거로 필터 되어있는 경우
         * 2. value가 여러개인 string형태
         * 3. value가 Long형태
         */
        else if (isMultiSelectListValue() || isListValue()) {
            // For list types holding a single non-list value, that value is wrapped in a
            // one-element list: a List<Long> when convertLongSafe gives a non-zero number,
            // otherwise a List<String>, with null becoming [""].
            val longIds = mutableListOf<Long>()
            val stringIds = mutableListOf<String>()
            if (NumberUtil.convertLongSafe(value?.toString()) != 0L) {
                longIds.add(NumberUtil.convertLongSafe(value?.toString()))
                if (longIds.size > 0) {
                    return longIds
                }
            } else {
                stringIds.add(value?.toString() ?: "")
                if (stringIds.size > 0) {
                    return stringIds
                }
            }
        } else {
            // For other types, a non-zero long is returned as a Long. When the conversion gives
            // 0L, the string form is returned if StringUtils.isNotEmpty accepts it; a null or
            // empty value gives null.
            val longValue = NumberUtil.convertLongSafe(value?.toString())
            return if (longValue == 0L) {
                if (StringUtils.isNotEmpty(value?.toString())) value.toString() else null
            } else {
                longValue
            }
        }
        // Reached only when a list's first element reads as 0L and its string conversion is empty.
        return null
    }


    /**
     * These four operators take no value input. Kotlin's String?.equals lets a null operator
     * simply give false.
     */
    fun noDetailClick(): Boolean {
        return operator.equals("is_unknown", true) || operator.equals("has_any_value", true) ||
                operator.equals("is_true", true) || operator.equals("is_false", true)
    }

    /**
     * The field is compared with a localised string resource, so a match follows the app's
     * language. A null context yields a null string and therefore false.
     */
    fun isCandidates(context: Context?): Boolean {
        return field?.equals(context?.getString(R.string.candidates), true) == true
    }

    fun isUsers(context: Context?): Boolean {
        return field?.equals(context?.getString(R.string.user), true) == true
    }


    /**
     * Broader than isMultiSelectListValue: any type containing "list", ignoring case.
     */
    fun isListValue(): Boolean {
        return type?.contains("list", true) == true
    }

    fun isLocation(): Boolean {
        return field?.equals("location", true) == true
    }

    /**
     * Maps field names to drawable ids, ignoring case. A null or empty field gives 0, and any
     * unlisted name gives action_accept. Several fields share an icon; for example job_location,
     * scheduling_status and location all use location_tree_view.
     */
    fun iconField(): Int {
        return field?.let {
            return if (StringUtils.isEmpty(it)) {
                0
            } else if (it.equals("name", true) || it.equals(
                            "id",
                            true
                    ) || it.equals("interview_attendee", true)
            ) {
                R.drawable.ic_person
            } else if (it.equals("email", true)) {
                R.drawable.ic_email
            } else if (it.equals("phone", true)) {
                R.drawable.ic_phone_type
            } else if (it.equals("timezone", true)) {
                R.drawable.ic_time
            } else if (it.equals("job_title", true) || it.equals("job_req_id", true)) {
                R.drawable.tab_jobs
            } else if (it.equals("job_location", true)) {
                R.drawable.location_tree_view
            } else if (it.equals("signed_up", true) || it.equals("interview_scheduled", true) || it.equals(
                            "interview_completed", true
                    ) || it.equals("rating_completed_date", true) ||
                    it.equals("rating_sent", true) ||
                    it.equals("rating_sent_date", true) ||
                    it.equals("interview_completed_date", true) ||
                    it.equals("interview_scheduled_date", true)
            ) {
                R.drawable.ic_calendar_no_data
            } else if (it.equals("segment", true)) {
                R.drawable.ic_segment
            } else if (it.equals("event", true)) {
                R.drawable.ic_event
            } else if (it.equals("scheduling_status", true)) {
                R.drawable.location_tree_view
            } else if (it.equals("group", true)) {
                R.drawable.robin_group
            } else if (it.equals("location", true)) {
                R.drawable.location_tree_view
            } else if (it.equals("contacted_by", true)) {
                R.drawable.ic_cc_recruiting
            } else if (it.equals("referred_by", true)) {
                R.drawable.ic_referred_by
            } else if (it.equals("campaign", true)) {
                R.drawable.ic_campaign
            } else if (it.equals("source", true)) {
                R.drawable.ic_source_2
            } else if (it.equals("start_keyword", true)) {
                R.drawable.startkeyword
            } else if (it.equals("candidate_language", true) || it.equals(
                            "user_language",
                            true
                    )
            ) {
                R.drawable.ic_multilingual
            } else if (it.equals("long_id", true)) {
                R.drawable.ic_person
            } else if (it.equals("rating_completed", true) || it.equals("rating", true)) {
                R.drawable.star
            } else if (it.equals("status", true)
            ) {
                R.drawable.ic_move_status
            } else if (it.equals("event_checked_in", true) || it.equals(
                            "event_registered",
                            true
                    ) || it.equals("event_scheduled", true)
            ) {
                R.drawable.ic_flag
            } else R.drawable.action_accept
        } ?: 0
    }


    /**
     * Resolves iconField's id through ContextCompat.getDrawable; a null context returns null
     * without resolving anything.
     */
    fun getDrawable(context: Context?): Drawable? {
        context?.let {
            return ContextCompat.getDrawable(it, iconField())
        }
        return null
    }

    /**
     * The type checks here are case-sensitive, and "list" is tested before "text". For example,
     * type "list_multi_select" with value "Status" gives the localised select word plus " Status".
     * A null context drops the word but keeps the space, and a null value prints as "null".
     */
    fun hintText(context: Context?): String {
        return type?.let {
            if (it.contains("list")) {
                return "${context?.getString(R.string.select) ?: ""} $value"
            } else if (it.contains("text")) {
                return "${context?.getString(R.string.enter) ?: ""} $value"
            }
            return ""
        } ?: ""
    }


    /**
     * Writes id with writeValue so a null id survives. The order must match the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(type)
        parcel.writeString(field)
        parcel.writeString(operator)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances through the Parcel constructor; newArray returns an array of
     * nulls for the system to fill.
     */
    companion object CREATOR : Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters {
            return Filters(parcel)
        }

        override fun newArray(size: Int): Array<Filters?> {
            return arrayOfNulls(size)
        }
    }
}
