/*
 * A single callback that passes the chosen upcoming filter as text.
 */
package ai.paradox.olivia.interfaces

interface UpcomingFilterListener {
    fun onFilterClick(text: String)
}
