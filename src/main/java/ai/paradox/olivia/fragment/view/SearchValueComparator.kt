/*
 * Orders KeyValueObject items by value, treating a null item like a null value, which sorts first.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.model.KeyValueObject

import java.util.Comparator

class SearchValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as KeyValueObject?)?.value, (o2 as KeyValueObject?)?.value)
    }
}
