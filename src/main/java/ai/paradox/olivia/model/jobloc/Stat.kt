/*
 * Gson model that maps the archived, job_loc_id and spam JSON keys to nullable Ints; any absent
 * key stays null.
 */
package ai.paradox.olivia.model.jobloc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Stat {
    @SerializedName("archived")
    @Expose
    var archived: Int? = null
    @SerializedName("job_loc_id")
    @Expose
    var jobLocId: Int? = null
    @SerializedName("spam")
    @Expose
    var spam: Int? = null

}
