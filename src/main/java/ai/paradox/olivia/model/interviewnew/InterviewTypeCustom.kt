/*
 * Gson model of a custom interview type record, mapping snake_case JSON keys to nullable
 * properties.
 */
package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InterviewTypeCustom {
    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("deleted_at")
    @Expose
    var deletedAt: String? = null

    @SerializedName("deleted_by")
    @Expose
    var deletedBy: Long? = null

    /**
     * Because the type is Any?, Gson keeps whatever JSON value arrives, such as a Double for
     * numbers or a String, and readers must check its runtime type. The same holds for isDeleted
     * and isUsed.
     */
    @SerializedName("external_id")
    @Expose
    var externalId: Any? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Any? = null

    @SerializedName("is_used")
    @Expose
    var isUsed: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

}
