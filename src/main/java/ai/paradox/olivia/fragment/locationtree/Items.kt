/*
 * Item type values that getItemType returns, such as CHILD from Child.
 */
package ai.paradox.olivia.fragment.locationtree

const val PARENT = 0
const val CHILD = 1
