/*
 * A single callback that passes the chosen interview action as a string.
 */
package ai.paradox.olivia.interfaces

interface InterviewActionListener {
    fun onActionClick(action: String)
}
