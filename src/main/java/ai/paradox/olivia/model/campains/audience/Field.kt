/*
 * Describes one selectable audience field mapped by Gson and derives UI details from it: type
 * checks on key and criteriaType, an icon resource and an input hint. isCandidates and isUsers
 * compare value with localized strings, so they need a Context. getDrawable turns the resource id
 * chosen by iconField into a Drawable. The three operator strings are plain mutable state that
 * starts empty rather than null.
 */
package ai.paradox.olivia.model.campains.audience

import ai.paradox.olivia.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Field() : Serializable, Parcelable {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("icon")
    var icon: String? = null

    @Expose
    @SerializedName("criteria_type")
    var criteriaType: String? = null

    @Expose
    @SerializedName("search_api")
    var searchApi: Any? = null

    @Expose
    @SerializedName("data")
    var data: MutableList<Any>? = null

    /**
     * Carries no Expose or SerializedName annotation and is not written to the parcel; defaults to
     * an empty string so callers need no null check.
     */
    var supportOperators: String = ""

    var valueSupportOperators: String = ""

    var valueSupportOperatorsDate: String = ""

    /**
     * With a null context the string lookup gives null, and the case-insensitive equals then
     * returns false.
     */
    fun isCandidates(context: Context?): Boolean {
        return value != null && value.equals(context?.getString(R.string.candidates), true)
    }

    fun isUsers(context: Context?): Boolean {
        return value != null && value.equals(context?.getString(R.string.user), true)
    }

    /**
     * Compares key ignoring case, so "Status" and "STATUS" both count.
     */
    fun isStatus(): Boolean {
        return key != null && key.equals("status", true)
    }

    fun isReferredBy(): Boolean {
        return key != null && key.equals("referred_by", true)
    }

    fun isLocationValue(): Boolean {
        return key != null && key.equals("location", true)
    }

    fun isDateValue(): Boolean {
        return criteriaType != null && criteriaType.equals("date", true)
    }

    /**
     * Uses contains, not equals, so "multi_select_list" also counts as a list; call isMultiSelect
     * first when the two must be told apart.
     */
    fun isListValue(): Boolean {
        return criteriaType != null && criteriaType!!.contains("list", true)
    }

    fun isMultiSelect(): Boolean {
        return criteriaType != null && criteriaType!!.contains("multi_select_list", true)
    }

    /**
     * Matches anywhere in criteriaType, ignoring case.
     */
    fun isTextNumber(): Boolean {
        return criteriaType != null && criteriaType!!.contains("text_numeric", true)
    }

    /**
     * Returns null when there is no context; otherwise it loads the resource that iconField picks.
     */
    fun getDrawable(context: Context?): Drawable? {
        if (context != null) {
            return ContextCompat.getDrawable(context, iconField())
        }
        return null
    }

    /**
     * Tests the key ignoring case, and the first matching branch wins. A null key matches nothing
     * and, like any unlisted key, falls to action_accept. Several keys share an icon; for example
     * "job_location", "scheduling_status" and "location" all map to location_tree_view.
     */
    fun iconField(): Int {
        return when {
            key.equals("name", true)
                    || key.equals("id", true)
                    || key.equals("interview_attendee", true) -> {
                R.drawable.ic_person
            }

            key.equals("email", true) -> {
                R.drawable.ic_email
            }

            key.equals("phone", true) -> {
                R.drawable.ic_phone_type
            }

            key.equals("timezone", true) -> {
                R.drawable.ic_time
            }

            key.equals("job_title", true) || key.equals("job_req_id", true) -> {
                R.drawable.tab_jobs
            }

            key.equals("job_location", true) -> {
                R.drawable.location_tree_view
            }

            key.equals("signed_up", true)
                    || key.equals("interview_scheduled", true)
                    || key.equals("interview_completed", true)
                    || key.equals("rating_completed_date", true)
                    || key.equals("rating_sent", true)
                    || key.equals("rating_sent_date", true)
                    || key.equals("interview_completed_date", true)
                    || key.equals("interview_scheduled_date", true) -> {
                R.drawable.ic_calendar_no_data
            }

            key.equals("segment", true) -> {
                R.drawable.ic_segment
            }

            key.equals("event", true) -> {
                R.drawable.ic_event
            }

            key.equals("scheduling_status", true) -> {
                R.drawable.location_tree_view
            }

            key.equals("group", true) -> {
                R.drawable.robin_group
            }

            key.equals("location", true) -> {
                R.drawable.location_tree_view
            }

            key.equals("contacted_by", true) -> {
                R.drawable.ic_cc_recruiting
            }

            key.equals("referred_by", true) -> {
                R.drawable.ic_referred_by
            }

            key.equals("campaign", true) -> {
                R.drawable.ic_campaign
            }

            key.equals("source", true) -> {
                R.drawable.ic_source_2
            }

            key.equals("start_keyword", true) -> {
                R.drawable.startkeyword
            }

            key.equals("candidate_language", true) ||
                    key.equals("user_language", true) -> {
                R.drawable.ic_multilingual
            }

            key.equals("long_id", true) -> {
                R.drawable.ic_person
            }

            key.equals("rating_completed", true) ||
                    key.equals("rating", true) -> {
                R.drawable.star
            }

            key.equals("status", true) -> {
                R.drawable.ic_move_status
            }

            key.equals("event_checked_in", true) ||
                    key.equals("event_registered", true) ||
                    key.equals("event_scheduled", true) -> {
                R.drawable.ic_flag
            }

            else -> {
                R.drawable.action_accept
            }
        }
    }

    /**
     * Unlike the type checks, these contains calls are case-sensitive. "list" is tested first, so
     * "multi_select_list" gets the select prompt while "text_numeric" gets the enter prompt. For
     * example, criteriaType "list" with value "Status" yields the select string, a space, then
     * "Status"; a null context leaves just " Status".
     */
    fun hintText(context: Context?): String {
        return when {
            criteriaType != null && criteriaType!!.contains("list") -> {
                "${context?.getString(R.string.select) ?: ""} $value"
            }
            criteriaType != null && criteriaType!!.contains("text") -> {
                "${context?.getString(R.string.enter) ?: ""} $value"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: key, value, icon, criteriaType. Reordering
     * either side shifts every value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        value = parcel.readString()
        icon = parcel.readString()
        criteriaType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(icon)
        parcel.writeString(criteriaType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            return Field(parcel)
        }

        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }
}
