/*
 * Maps one check-in record from JSON. checkedIn is typed Any, so Gson keeps whatever JSON type
 * arrives, such as Boolean, Double or String.
 */
package ai.paradox.olivia.model.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventCandidateCheckin {
    @SerializedName("check_in_date")
    @Expose
    var checkInDate: String? = null

    @SerializedName("check_in_date_format")
    @Expose
    var checkInDateFormat: String? = null

    @SerializedName("checked_in")
    @Expose
    var checkedIn: Any? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null
}
