/*
 * Gson model for one entry of a calendar's oits list, mapping snake_case JSON keys onto nullable
 * properties; start and end stay unparsed strings.
 */
package ai.paradox.olivia.model.jsonCalendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OitJson {

    @SerializedName("end")
    @Expose
    var end: String? = null
    /**
     * Holds the id list as one raw string; nothing here splits it.
     */
    @SerializedName("group_ids")
    @Expose
    var groupIds: String? = null
    @SerializedName("jobloc_ids")
    @Expose
    var joblocIds: String? = null
    @SerializedName("oit_number")
    @Expose
    var oitNumber: String? = null
    @SerializedName("oit_types")
    @Expose
    var oitTypes: String? = null
    @SerializedName("priority")
    @Expose
    var priority: Boolean? = null
    @SerializedName("start")
    @Expose
    var start: String? = null

}
