package ai.paradox.olivia.model

/**
 * Holds one sort option, its display strings and a selection flag.
 */
class SortObject(var icon: Int, var name: String, var des: String, var showString:String, var type: Int, var isSelect: Boolean) {

    enum class SortType{RECENT, UNREAD, MOST_RECENT, LEAST_RECENT}
}
