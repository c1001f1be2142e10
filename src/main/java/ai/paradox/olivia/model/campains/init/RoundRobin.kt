package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A round-robin group offered as interview attendee in the campaign init data.
 */
class RoundRobin : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
