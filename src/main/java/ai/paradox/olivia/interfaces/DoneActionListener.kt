/*
 * Reports a schedule action with an optional list of upcoming entries.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.assist.Upcoming

interface DoneActionListener {
    fun onScheduleActionClick(upcoming: List<Upcoming>?)
}
