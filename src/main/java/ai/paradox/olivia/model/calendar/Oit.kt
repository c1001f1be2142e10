/*
 * Holds one oit entry read by Gson: its number, priority flag, three id fields and start and end
 * strings.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Oit {

    /**
     * Defaults to 0 when the JSON has no oit_number.
     */
    @SerializedName("oit_number")
    @Expose
    var oitNumber: Long=0;

    @SerializedName("priority")
    @Expose
    var isPriority: Boolean = false

    /**
     * These id fields are plain strings, not lists, exactly as Gson reads them.
     */
    @SerializedName("group_ids")
    @Expose
    var groupIds: String? = null

    @SerializedName("oit_types")
    @Expose
    var oitTypes: String? = null

    @SerializedName("jobloc_ids")
    @Expose
    var joblocIds: String? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("visible")
    @Expose
    var isVisible: String? = null
}
