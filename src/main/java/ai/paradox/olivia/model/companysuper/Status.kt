/*
 * Holds candidate counts per status, where JSON keys pending and approved fill inbox and liked.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Status {
    @SerializedName("pending")
    @Expose
    var inbox: Int? = null
    @SerializedName("approved")
    @Expose
    var liked: Int? = null
    @SerializedName("archived")
    @Expose
    var archived: Int? = null
    @SerializedName("spam")
    @Expose
    var spam: Int? = null
    @SerializedName("incomplete")
    @Expose
    var incomplete: Int? = null

}
