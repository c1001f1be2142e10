/*
 * Gson model for one chat entry: question, answer, media, status and delivery data. It also has
 * show* predicates that combine msgType with its text and media fields. Every mapped field is
 * nullable and stays null when the JSON omits it. Three Boolean flags default to false and carry
 * no Gson annotations.
 */
package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class Applicant : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("note_id")
    @Expose
    var noteId: Long? = null

    @SerializedName("recr_name")
    @Expose
    var recrName: String? = null

    @SerializedName("qtext")
    @Expose
    var qtext: String? = null

    @SerializedName("answer_text")
    @Expose
    var answerText: String? = null

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String? = null

    @SerializedName("recr_avatar_url")
    @Expose
    var recrAvatarUrl: String? = null

    @SerializedName("read")
    @Expose
    var read: Boolean? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("use_ai")
    @Expose
    var useAi: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("lead_id")
    @Expose
    var leadId: Int? = null

    @SerializedName("is_profile")
    @Expose
    var isProfile: Boolean? = null

    @SerializedName("from_who")
    @Expose
    var fromWho: Int? = null

    @SerializedName("msg_type")
    @Expose
    var msgType: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("mime_type")
    @Expose
    var mimeType: String? = null

    @SerializedName("entities")
    @Expose
    var entities: String? = null

    @SerializedName("to_user_id")
    @Expose
    var toUserId: Int? = null

    @SerializedName("question")
    @Expose
    var question: Question? = null
    var isAdmin = false

    @SerializedName("data")
    @Expose
    var data: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Declared as Any, so Gson fills it with whatever JSON type arrives, such as a string, number
     * or map.
     */
    @Expose
    @SerializedName("ip")
    var ip: Any? = null

    @Expose
    @SerializedName("ai_avatar_url")
    var aiAvatarUrl: String? = null

    @SerializedName("status_text")
    @Expose
    var statusText: String? = null

    @SerializedName("delivery_types")
    @Expose
    var deliveryTypes: List<DeliveryType>? = null

    var isShowRefer = false

    @SerializedName("media_type")
    @Expose
    var mediaType: String? = null

    @SerializedName("media_thumb")
    @Expose
    var mediaThumb: String? = null

    @SerializedName("units")
    @Expose
    var units: Int? = null

    var isShowTime = false

    /**
     * The negated OR reduces to qtext and data both being non-empty; answerText must also be empty
     * and msgType 14, with null counted as 0. For example, qtext "Where?", data "x", answerText
     * null and msgType 14 give true; setting answerText to "Here" gives false.
     */
    fun showJobSearch(): Boolean {
        return (!(!StringUtils.isNotEmpty(qtext) || StringUtils.isEmpty(data)) && StringUtils.isEmpty(answerText)) && (msgType
            ?: 0) == 14
    }

    /**
     * Same test as showFileUpload plus an empty answerText, so once an answer is set this turns
     * false while showFileUpload stays true.
     */
    fun showDragFile(): Boolean {
        return ((StringUtils.isNotEmpty(mediaUrl)
                && (msgType ?: 0) == 9) && StringUtils.isEmpty(answerText))
    }

    /**
     * True for a non-empty mediaUrl with msgType 9; a null msgType counts as 0 and fails.
     */
    fun showFileUpload(): Boolean {
        return (StringUtils.isNotEmpty(mediaUrl)
                && (msgType ?: 0) == 9)
    }

    /**
     * Only msgType 31 gives true.
     */
    fun showVideoRequest(): Boolean {
        return (msgType ?: 0) == 31
    }
}
