/*
 * Holds one job location record as Gson maps it from JSON, with each property bound to its
 * snake_case key and left null when the key is missing. Fields typed Any? take whatever JSON shape
 * arrives: Gson makes a number a Double, an object a map and an array a list, so readers must
 * check the type before using them.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Jobloc {
    @SerializedName("addr_1")
    @Expose
    var addr1: String? = null
    @SerializedName("addr_2")
    @Expose
    var addr2: Any? = null
    @SerializedName("company_id")
    @Expose
    var companyId: Int? = null
    @SerializedName("conversation_id")
    @Expose
    var conversationId: Int? = null
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
    @SerializedName("direct_contact")
    @Expose
    var directContact: Any? = null
    /**
     * Typed Int?, so a JSON id outside the Int range makes Gson parsing fail instead of wrapping
     * around.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("is_remote")
    @Expose
    var isRemote: Any? = null
    @SerializedName("last_clicked_at")
    @Expose
    var lastClickedAt: Any? = null
    @SerializedName("last_viewed_at")
    @Expose
    var lastViewedAt: Any? = null
    /**
     * Latitude and longitude stay strings as received; parse them before any numeric use and
     * expect null when they are absent.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null
    @SerializedName("link")
    @Expose
    var link: Any? = null
    @SerializedName("location_id")
    @Expose
    var locationId: Any? = null
    @SerializedName("longitude")
    @Expose
    var longitude: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null
    @SerializedName("question_type")
    @Expose
    var questionType: Any? = null
    @SerializedName("service_type")
    @Expose
    var serviceType: Any? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
    @SerializedName("unassigned")
    @Expose
    var unassigned: Any? = null
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
    @SerializedName("web_contact")
    @Expose
    var webContact: Any? = null
    @SerializedName("zip_code")
    @Expose
    var zipCode: Any? = null
}
