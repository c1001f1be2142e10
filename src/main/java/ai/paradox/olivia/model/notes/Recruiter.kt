/*
 * Holds the avatar URI and name of a note's recruiter, filled from JSON by Gson.
 */
package ai.paradox.olivia.model.notes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Recruiter {
    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
