/*
 * Holds a Gson-mapped list of FilterJson entries joined by a logical operator string that starts
 * as "and".
 */
package ai.paradox.olivia.model.campains.filterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FilterDataCampaign {
    @SerializedName("logical")
    @Expose
    var logical: String = "and"
    @SerializedName("filters")
    @Expose
    var filters : MutableList<FilterJson> = ArrayList()
}
