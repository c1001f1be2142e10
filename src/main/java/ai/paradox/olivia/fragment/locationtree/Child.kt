/*
 * Defines a child row under a parent that reports the CHILD item type.
 */
package ai.paradox.olivia.fragment.locationtree

data class Child(
    val parent: Parent,
    val id: Int,
    val title: String,
    var price: Int = 0
) : Item {
    override fun getItemType() = CHILD
}
