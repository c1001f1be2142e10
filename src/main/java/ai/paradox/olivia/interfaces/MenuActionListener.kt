/*
 * A single callback that reports a menu click by view id.
 */
package ai.paradox.olivia.interfaces

interface MenuActionListener {
    fun onItemClick(viewId: Int)
}
