/*
 * Calendar editing ends in either a save with the list or a cancel.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.assist.CalendarAssist

import java.util.ArrayList

interface CalendarListener {
    fun onSaveClick(list: ArrayList<CalendarAssist>)
    fun onCancel()
}
