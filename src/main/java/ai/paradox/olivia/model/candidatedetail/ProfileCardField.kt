/*
 * Holds one labelled field read from JSON and picks a drawable for it. fieldType holds a raw
 * integer code that getIconByType compares against the codes in CandidateProfileCardFieldType to
 * return a drawable resource id.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.R

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileCardField : Serializable {

    @Expose
    @SerializedName("align")
    var align: Int? = null

    @Expose
    @SerializedName("candidate_attribute_key_id")
    var candidateAttributeKeyId: Long? = null

    @Expose
    @SerializedName("company_id")
    var companyId: Long? = null

    @Expose
    @SerializedName("field_name")
    var fieldName: String? = null

    /**
     * Matched against the CandidateProfileCardFieldType codes; null when the key is absent.
     */
    @Expose
    @SerializedName("field_type")
    var fieldType: Int? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("order_number")
    var orderNumber: Int? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    /**
     * Lists the integer codes fieldType may hold. fieldType is stored as a plain Int, so a code
     * outside 1 to 11 still parses and only affects the icon lookup.
     */
    enum class CandidateProfileCardFieldType(val value: Int) {
        GROUP_NAME(1),
        JOB_LOCATION(2),
        JOB_REQ_ID(3),
        JOB_TITLE(4),
        EMAIL_ADDRESS(5),
        PHONE_NUMBER(6),
        EMPLOYEE(7),
        HIRING_MANAGER(8),
        RECRUITER(9),
        CANDIDATE_ATTRIBUTE(10),
        CANDIDATE_APPLIED_TYPE(11)
    }

    /**
     * Checks fieldType against each code in turn; a null or unlisted code returns 0. Codes 7, 8
     * and 9 share one icon, and code 11 depends on the flag: with fieldType 11, true gives
     * ic_person and false gives tab_menu.
     */
    fun getIconByType(isCandidateSummaryView: Boolean) :Int{
        val type = this.fieldType
        return when {
            type == CandidateProfileCardFieldType.GROUP_NAME.value  -> R.drawable.ic_group
            type == CandidateProfileCardFieldType.JOB_LOCATION.value  -> R.drawable.ic_location
            type == CandidateProfileCardFieldType.JOB_REQ_ID.value  -> R.drawable.ic_id
            type == CandidateProfileCardFieldType.JOB_TITLE.value  -> R.drawable.tab_jobs
            type == CandidateProfileCardFieldType.EMAIL_ADDRESS.value  -> R.drawable.ic_email
            type == CandidateProfileCardFieldType.PHONE_NUMBER.value  -> R.drawable.ic_phone_type
            type == CandidateProfileCardFieldType.EMPLOYEE.value  -> R.drawable.ic_employee
            type == CandidateProfileCardFieldType.HIRING_MANAGER.value  -> R.drawable.ic_employee
            type == CandidateProfileCardFieldType.RECRUITER.value  -> R.drawable.ic_employee
            type == CandidateProfileCardFieldType.CANDIDATE_ATTRIBUTE.value  -> R.drawable.ic_live
            type == CandidateProfileCardFieldType.CANDIDATE_APPLIED_TYPE.value  -> (if(isCandidateSummaryView) R.drawable.ic_person else R.drawable.tab_menu)
            else -> 0
        }
    }

}
