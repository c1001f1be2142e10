/*
 * Holds a user's chosen home page, where homePageType is an integer compared with the ordinals of
 * HomePageType.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserHomePage : Serializable {
    /**
     * Ordinals define the wire values: DEFAULT 0, ACTION_NEEDED 1, SEGMENT 2. Reordering constants
     * changes which page each stored number selects.
     */
    enum class HomePageType {
        DEFAULT,
        ACTION_NEEDED,
        SEGMENT
    }

    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null
    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null
    @SerializedName("home_page_type")
    @Expose
    var homePageType: Int? = null
    @SerializedName("home_page_group")
    @Expose
    var homePageGroup: Int? = null
    @SerializedName("home_page_id")
    @Expose
    var homePageId: Long? = null

    /**
     * All three checks are false for null or any number outside 0 to 2.
     */
    val isDefault: Boolean
        get() = homePageType != null && homePageType == HomePageType.DEFAULT.ordinal


    val isActionNeed: Boolean
        get() = homePageType != null && homePageType == HomePageType.ACTION_NEEDED.ordinal

    val isSegment: Boolean
        get() = homePageType != null && homePageType == HomePageType.SEGMENT.ordinal
}
