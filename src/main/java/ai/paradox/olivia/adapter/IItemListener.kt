/*
 * Callback that reports a clicked item by its position.
 */
package ai.paradox.olivia.adapter

interface IItemListener {
    fun itemOnClickListener(position: Int)
}
