/*
 * Gson model of a talent community menu entry: a name, its child segments and the user's home page
 * settings.
 */
package ai.paradox.olivia.model.talentcommunity

import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MenuTalent {
    @Expose
    @SerializedName("name")
    var name: String? = null
    /**
     * Stays null when the JSON has no children key.
     */
    @Expose
    @SerializedName("children")
    var children: List<SegmentDetail>? = null
    @Expose
    @SerializedName("user_home_page")
    var userHomePage: UserHomePage? = null
}
