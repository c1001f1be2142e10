/*
 * Holds one entry of a form's change history as read from JSON. Gson fills each private field
 * through its SerializedName key, and the class offers only getters, so other code can read an
 * instance but not change it. Because it is Serializable, it can go through Java serialization, as
 * can the response that carries a list of these entries.
 */
package ai.paradox.olivia.model.form.history

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormHistory : Serializable {

    /**
     * Every field is nullable and starts as null. Any key missing from the JSON stays null, so any
     * getter may return null.
     */
    @SerializedName("id")
    private var id: Long? = null

    @SerializedName("action_type")
    private var actionType: Int? = null

    @SerializedName("field_name")
    private var fieldName: String? = null

    @SerializedName("data_type")
    private var dataType: Int? = null

    /**
     * This is the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("created_at")
    private var createdAt: String? = null

    @SerializedName("item_id")
    private var itemId: Long? = null

    @SerializedName("item_address_index")
    private var itemAddressIndex: Int? = null

    @SerializedName("candidate_id")
    private var candidateId: Long? = null

    @SerializedName("user_id")
    private var userId: Long? = null

    @SerializedName("answer_text")
    private var answerText: String? = null

    @SerializedName("new_answer_text")
    private var newAnswerText: String? = null

    @SerializedName("company_id")
    private var companyId: Long? = null

    @SerializedName("user_name")
    private var userName: String? = null

    fun getId(): Long? {
        return id
    }

    fun getActionType(): Int? {
        return actionType
    }

    fun getFieldName(): String? {
        return fieldName
    }

    fun getDataType(): Int? {
        return dataType
    }

    fun getCreatedAt(): String? {
        return createdAt
    }

    fun getItemId(): Long? {
        return itemId
    }

    fun getItemAddressIndex(): Int? {
        return itemAddressIndex
    }

    fun getCandidateId(): Long? {
        return candidateId
    }

    fun getUserId(): Long? {
        return userId
    }

    fun getAnswerText(): String? {
        return answerText
    }

    fun getNewAnswerText(): String? {
        return newAnswerText
    }

    fun getCompanyId(): Long? {
        return companyId
    }

    fun getUserName(): String? {
        return userName
    }

}
