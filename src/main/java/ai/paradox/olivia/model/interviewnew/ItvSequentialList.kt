/*
 * Holds one step of a sequential interview as read from JSON by Gson. Fields whose JSON shape can
 * vary (interviewers, room, selected, complete, changeable) are typed Any? so any JSON value fits.
 * The two derived flags read formatedScheduledAt and selected. Fields without @Expose are left to
 * the app to fill.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.utils.Util

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class ItvSequentialList : Serializable {

    @Expose
    @SerializedName("interview_type")
    var interviewType: Int? = null

    @Expose
    @SerializedName("interviewers")
    var interviewersString: Any? = null

    @Expose
    @SerializedName("itv_any_avail_room")
    var itvAnyAvailRoom: Any? = null

    @Expose
    @SerializedName("interview_name")
    var interviewName: String? = null

    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Long? = null

    @Expose
    @SerializedName("interviewer_ids")
    var interviewerIds: String? = null

    @Expose
    @SerializedName("order")
    var order: Long? = null

    @Expose
    @SerializedName("candidate_changeable")
    var candidateChangeable: Any? = null

    @Expose
    @SerializedName("formated_scheduled_at")
    var formatedScheduledAt: String? = null

    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: String? = null

    @Expose
    @SerializedName("interview_jobloc_id")
    var interviewJoblocId: Long? = null

    @Expose
    @SerializedName("selected")
    var selected: Any? = null

    @Expose
    @SerializedName("complete")
    var complete: Any? = null

    @Expose
    @SerializedName("interview_jobloc_room_id")
    var interviewJoblocRoomId: Long? = null

    @Expose
    @SerializedName("itv_location_str")
    var itvLocationStr: String? = null

    var interviewersList: ArrayList<Interviewer>? = null
    var jsonError: String? = null
    var isAddSection: Boolean = false

    /**
     * True when formatedScheduledAt is neither null nor "". A string of spaces still counts as
     * present.
     */
    val isHasSlotSeqMultiDays: Boolean
        get() = StringUtils.isNotEmpty(this.formatedScheduledAt)

    /**
     * Passes the raw Any? value to Util.isTrue, whatever JSON type it arrived as.
     */
    val isSelectedMultiDays: Boolean
        get() = Util.isTrue(this.selected)

    // Splits the raw interviewers value on commas and strips list brackets
    fun convertStringToListInterviewer(): ArrayList<String> {
        val result = ArrayList<String>()
        val interviewersString = this.interviewersString
        // A null value gives an empty list. An empty string splits into one "" item.
        if (interviewersString != null) {
            // Example: a JSON array parsed to a list prints as "[a, b]". It splits into "[a" and "
            // b]", which become "a" and " b", so items after the first keep their leading space.
            val interviewerString = interviewersString.toString().split(",")
            for (s in interviewerString) {
                result.add(s.replace("[", "").replace("]", ""))
            }
        }
        return result
    }

}
