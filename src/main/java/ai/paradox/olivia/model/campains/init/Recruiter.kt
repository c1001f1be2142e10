package ai.paradox.olivia.model.campains.init

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A user offered as interview attendee in the campaign init data.
 */
class Recruiter : Serializable {
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
