/*
 * Gson model for one field of a candidate summary section, linking a section id and an attribute
 * key id to a key value and field name. orderNumber is nullable, so any sort on it must handle
 * missing values.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AttributeField : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("candidate_summary_section_id")
    @Expose
    var candidateSummarySectionId: Long? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Int? = null

    @SerializedName("candidate_attribute_key_id")
    @Expose
    var candidateAttributeKeyId: Long? = null

    @SerializedName("key_value")
    @Expose
    var keyValue: String? = null

    @SerializedName("field_name")
    @Expose
    var fieldName: String? = null
}
