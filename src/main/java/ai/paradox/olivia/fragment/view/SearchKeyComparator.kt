/*
 * Orders KeyValueObject items by key, treating a null item like a null key, which sorts first.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.model.KeyValueObject

import java.util.Comparator

class SearchKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as KeyValueObject?)?.key, (o2 as KeyValueObject?)?.key)
    }
}
