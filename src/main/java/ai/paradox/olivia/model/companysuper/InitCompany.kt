/*
 * Top-level Gson model that bundles a company, its settings, user data, menu and home page data,
 * and access codes in one response.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitCompany {
    @Expose
    @SerializedName("companies")
    var companies: Companies? = null

    @Expose
    @SerializedName("basic_user_access")
    var basicUserAccess: Int? = null

    @Expose
    @SerializedName("user_journey_permissions")
    var userJourneyPermissions: List<UserJourneyPermission>? = null

    @Expose
    @SerializedName("company_settings")
    var companySettings: CompanySettings? = null

    @Expose
    @SerializedName("list_areas")
    var listAreas: List<ListArea>? = null

    @Expose
    @SerializedName("sort_order_type")
    var sortOrderType: Int? = null

    /**
     * The private setter blocks other Kotlin code from assigning this field, but Gson still fills
     * it through reflection.
     */
    @Expose
    @SerializedName("users")
    var users: Users? = null
        private set

    @Expose
    @SerializedName("user_role")
    var userRole: Int? = null

    @Expose
    @SerializedName("language_code")
    var languageCode: String? = null

    @Expose
    @SerializedName("menu_data")
    var menuData: MenuData? = null

    @Expose
    @SerializedName("user_home_page")
    var userHomePage: UserHomePage? = null

    @SerializedName("count_alert")
    var countAlert: Any? = null

    /**
     * Constant order matters, because isBasicUserPortal matches codes by ordinal: NONE is 0,
     * EVENT_PORTAL is 1 and BASIC_USER_PORTAL is 2.
     */
    enum class BasicUserAccessTypes {
        NONE,
        EVENT_PORTAL,
        BASIC_USER_PORTAL;

        companion object {
            /**
             * Returns true only for code 2. Null, 0 and 1 all give false.
             */
            fun isBasicUserPortal(access: Int?): Boolean {
                return access != null && BASIC_USER_PORTAL.ordinal == access
            }
        }
    }
}
