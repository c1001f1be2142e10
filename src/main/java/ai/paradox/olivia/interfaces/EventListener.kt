/*
 * Callbacks for the calendar detail view: adding or clicking events, updates, checkbox toggles,
 * time selection and choosing a time by long press.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.calendarview.DetailEventView

import java.util.Date

interface EventListener {
    /**
     * Every view and coordinate parameter is nullable, so implementations must check for null.
     * Only longClickChooseTime takes a non-null Date.
     */
    fun onAddEventClick(calendarView: DetailEventView?, x: Float?, y: Float?)

    fun onEventClick(calendarView: DetailEventView?, x: Float?, y: Float?)

    fun onUpdateEvent(eventView: DetailEventView?)

    fun checkBoxClick(view: DetailEventView?, x: Float?, y: Float?, isCheck: Boolean?)

    fun selectTimeClick(view: DetailEventView?, x: Float?, y: Float?, typeTime: Int?)

    fun longClickChooseTime(newDate: Date)
}
