/*
 * Orders Section items by their order value, with null values first; null items throw on the cast.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.model.search.Section

import java.util.Comparator

class SearchSectionOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Section).order, (o2 as Section).order)
    }
}
