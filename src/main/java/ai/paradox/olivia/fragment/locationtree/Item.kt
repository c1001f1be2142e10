/*
 * Common contract for list rows to report their item type constant.
 */
package ai.paradox.olivia.fragment.locationtree

interface Item {
    fun getItemType(): Int
}
