/*
 * Base for chat list rows, which report a view type and expose admin, refer and timestamp flags.
 */
package ai.paradox.olivia.model.chat

abstract class ListObject {
    /**
     * Views use these ordinals as type values, so reordering constants changes them.
     */
    enum class TypeChat {
        TYPE_DATE, TYPE_CHAT_MESSAGE, TYPE_CHAT_ACTION, TYPE_CHAT_VIDEO, TYPE_CHAT_FILE_UPLOAD, TYPE_CHAT_JOB_SEARCH, TYPE_CHAT_DRAG_FILE, TYPE_CHAT_PLAY_VIDEO
    }

    abstract var isAdmin: Boolean
    abstract val type: Int

    abstract var showRefer: Boolean

    abstract var showTimeStamp: Boolean
}
