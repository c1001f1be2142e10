/*
 * Wraps an Applicant as a chat list row, picking its view type and forwarding the display flags to
 * it. type first asks getTypeVideo for a type string in the applicant's data JSON, then falls back
 * to the applicant's profile flag.
 */
package ai.paradox.olivia.model.chat

import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.utils.JsonUtil
import org.apache.commons.lang.StringUtils

class ChatModelObject : ListObject() {
    var chatModel: Applicant? = null

    /**
     * A non-empty type string selects play video. isProfile false selects a message. Anything
     * else, including a null chatModel, selects action.
     */
    override val type: Int get() {
        return if (StringUtils.isNotEmpty(getTypeVideo())) {
            TypeChat.TYPE_CHAT_PLAY_VIDEO.ordinal
        } else {
            if (chatModel?.isProfile == false) {
                TypeChat.TYPE_CHAT_MESSAGE.ordinal
            } else {
                TypeChat.TYPE_CHAT_ACTION.ordinal
            }
        }
    }

    /**
     * While chatModel is null, reads return false and writes are dropped; showRefer and isAdmin
     * behave the same way.
     */
    override var showTimeStamp: Boolean
        get() = chatModel?.isShowTime ?: false
        set (isShow) {
            chatModel?.isShowTime = isShow
        }

    override var showRefer: Boolean
        get() = chatModel?.isShowRefer ?: false
        set (isShow) {
            chatModel?.isShowRefer = isShow
        }

    override var isAdmin: Boolean
        get() = chatModel?.isAdmin ?: false
        set (isAdmin) {
            chatModel?.isAdmin = isAdmin
        }

    /**
     * Returns null when data does not yield an object with a type key, or when reading it as a
     * string throws, as it does for a nested object or JSON null.
     */
    fun getTypeVideo(): String? {
        val jsonObjectData = JsonUtil.convertStringToJson(chatModel?.data)
        try {
            if (jsonObjectData?.has("type") == true) {
                val typeVideo = jsonObjectData["type"]
                return typeVideo.asString
            }
        } catch (err: Exception) {
            // ignore
        }
        return null
    }
}
