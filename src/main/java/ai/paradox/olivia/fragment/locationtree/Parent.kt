/*
 * Tree node that holds its child items, expansion state and one selected child, and reports the
 * PARENT item type; as a data class, its equality and hash use only id.
 */
package ai.paradox.olivia.fragment.locationtree

data class Parent(val id: Int) : Item {
    val childItems = ArrayList<Child>()
    var isExpanded = false
    var selectedChild: Child? = null

    override fun getItemType(): Int {
        return PARENT
    }
}
