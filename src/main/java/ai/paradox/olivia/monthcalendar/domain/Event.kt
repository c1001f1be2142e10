/*
 * Represents a calendar event as a color, a timestamp in milliseconds, an optional arbitrary
 * payload and a mutable makeable flag. Equality and hashing use color, time and data but ignore
 * isMakeable, so two events differing only in that flag are equal. Changing the flag therefore
 * leaves their position in hash-based collections unaffected.
 */
package ai.paradox.olivia.monthcalendar.domain

class Event {
    val color: Int
    /**
     * Ham get thoi gian
     */
    val timeInMillis: Long
    /**
     * Ham get data
     */
    val data: Any?
    var isMakeable: Boolean

    /**
     * Creates an event with no payload that is not makeable.
     */
    constructor(color: Int, timeInMillis: Long) {
        this.color = color
        this.timeInMillis = timeInMillis
        this.data = null
        this.isMakeable = false
    }

    constructor(color: Int, timeInMillis: Long, data: Any?, makeable: Boolean) {
        this.color = color
        this.timeInMillis = timeInMillis
        this.data = data
        this.isMakeable = makeable
    }

    override fun equals(obj: Any?): Boolean {
        if (obj == null) return false
        if (this.javaClass != obj.javaClass) return false
        val event = obj as Event
        if (this.color != event.color) return false
        if (this.timeInMillis != event.timeInMillis) return false
        return if (this.data != null) this.data == event.data else event.data == null
    }

    override fun hashCode(): Int {
        var result = color
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves, which matches
        // Long.hashCode.
        result = 31 * result + (timeInMillis xor (timeInMillis ushr 32)).toInt()
        result = 31 * result + if (data != null) data.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Event{" +
            "color=" + color +
            ", timeInMillis=" + timeInMillis +
            ", data=" + data +
        '}'
    }
}
