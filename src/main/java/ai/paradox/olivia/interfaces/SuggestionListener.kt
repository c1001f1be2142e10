/*
 * Reports the tapped suggestion text, or that the list was dismissed.
 */
package ai.paradox.olivia.interfaces

interface SuggestionListener {
    fun onItemClick(text: String)
    fun dismiss()
}
