package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The numeric JSON keys are period buckets, mapped by name here, and missing buckets stay null.
 */
class StackData {
    @SerializedName("4")
    @Expose
    var lastWeek: Four? = null

    @SerializedName("5")
    @Expose
    var older: Five? = null

    @SerializedName("3")
    @Expose
    var thisWeek: Three? = null

    @SerializedName("1")
    @Expose
    var today: One? = null

    @SerializedName("2")
    @Expose
    var yesterday: Two? = null
}
