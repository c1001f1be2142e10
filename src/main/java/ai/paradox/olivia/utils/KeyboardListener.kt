/*
 * Callback contract with one method for keyboard opening and one for hiding.
 */
package ai.paradox.olivia.utils

interface KeyboardListener {
    fun onOpenKeyboard()
    fun onHiddenKeyboard()
}
