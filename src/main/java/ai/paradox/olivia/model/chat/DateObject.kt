package ai.paradox.olivia.model.chat

/**
 * The date header row that starts each group of chat messages.
 */
class DateObject : ListObject() {
    var date: String? = null

    override var isAdmin: Boolean = false

    override var showRefer: Boolean = false

    override var showTimeStamp: Boolean = false

    override val type: Int get() {
        return TypeChat.TYPE_DATE.ordinal
    }
}
