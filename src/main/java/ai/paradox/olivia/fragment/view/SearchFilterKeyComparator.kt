/*
 * Orders KeyValueObject items by key, with null keys first; a null item throws on the cast.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.model.KeyValueObject

import java.util.Comparator

class SearchFilterKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as KeyValueObject).key, (o2 as KeyValueObject).key)
    }
}
