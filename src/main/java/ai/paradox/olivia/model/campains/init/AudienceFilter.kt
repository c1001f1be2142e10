/*
 * Holds a Gson-mapped list of Filters entries combined under a logical operator string, which
 * defaults to "and".
 */
package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AudienceFilter {
    @SerializedName("logical")
    @Expose
    var logical: String = "and"
    @SerializedName("filters")
    @Expose
    var filters : MutableList<Filters> = ArrayList()
}
