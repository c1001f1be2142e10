/*
 * Gson model for a titled candidate summary section and its attribute fields, with order, creator
 * and updater ids and a numeric section type. The nested enum holds Int values 1 to 4.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CandidateSummarySection : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("attribute_fields")
    @Expose
    var attributeFields: List<AttributeField>? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Int? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Int? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: Int? = null

    @SerializedName("section_type")
    @Expose
    var sectionType: Int? = null


    /**
     * There is no lookup from Int to constant, so turning sectionType into a constant means
     * searching values() for a matching value.
     */
    enum class CandidateSummarySections(val value: Int) {
        PERSONAL_INFORMATION(1), SCREENING_QUESTIONS(2), WORK_EXPERIENCE(3), CUSTOM(4);

    }
}
