/*
 * Wraps the JSON reply that holds the list under form_histories, an id and a success flag. Each of
 * these is null when its key is missing.
 */
package ai.paradox.olivia.model.form.history

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FormHistoryResponse : Serializable {

    @SerializedName("form_histories")
    private var formHistories: List<FormHistory>? = null

    @SerializedName("id")
    private var id: Long? = null

    @SerializedName("success")
    private var isSuccess: Boolean? = null

    fun getFormHistories(): List<FormHistory>? {
        return formHistories
    }

    fun getId(): Long? {
        return id
    }

    fun isSuccess(): Boolean? {
        return isSuccess
    }

}
