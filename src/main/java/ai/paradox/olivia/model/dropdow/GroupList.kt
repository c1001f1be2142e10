/*
 * Holds the "groups" JSON array as Group objects; the list stays null when the key is absent.
 */
package ai.paradox.olivia.model.dropdow

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class GroupList : Serializable {
    @SerializedName("groups")
    @Expose
    var groups: ArrayList<Group>? = null

}
