package ai.paradox.olivia.model.notes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A user @mentioned in a note. Callers write the fields both directly and through setName /
 * setUserId, so the fields are plain JVM fields (no generated setters to clash with).
 */
data class MentionedUsers(
    @JvmField
    @Expose
    @SerializedName("name")
    var name: String? = null,

    @JvmField
    @Expose
    @SerializedName("user_id")
    var userId: Long? = null
) : Serializable {
    fun setName(name: String) {
        this.name = name
    }

    fun setUserId(userId: Long) {
        this.userId = userId
    }
}
