/*
 * Holds startup calendar settings read by Gson: timezone, two flags, locations, interview types
 * and groups.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.model.companysuper.ListArea

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InitData {

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    /**
     * Both flags are typed Any, so Gson stores whatever JSON type arrives. A JSON number becomes a
     * Double.
     */
    @SerializedName("hide_itv_types_in_cal")
    @Expose
    var hideItvTypesInCal: Any? = null

    @SerializedName("has_group_itv")
    @Expose
    var hasGroupItv: Any? = null

    @SerializedName("locations")
    @Expose
    var locations: List<ListArea>? = null

    @SerializedName("interview_types")
    @Expose
    var interviewTypes: List<InterviewType>? = null

    @SerializedName("groups")
    @Expose
    var groups: ArrayList<Group>? = null
}
