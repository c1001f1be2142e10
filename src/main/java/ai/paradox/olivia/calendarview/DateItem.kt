/*
 * Holds one calendar day for a tile: its date, whether it is enabled and shows a line, and a
 * selection flag that only select and deselect change. Each read of date builds a new Calendar.
 */
package ai.paradox.olivia.calendarview

import java.util.Calendar
import java.util.Date

class DateItem(private val mDate: Date, private val isEnable: Boolean, private val mShowLine: Boolean) {

    val date: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = mDate
            return calendar
        }

    val getIsEnable: Boolean
        get() = isEnable

    val getIsShowLine: Boolean
        get() = mShowLine

    var mIsSelected = false
        private set

    fun select() {
        mIsSelected = true
    }

    fun deselect() {
        mIsSelected = false
    }
}
