/*
 * Sorts ascending by OfferComponent order; items of any other type fail the cast at compare time.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

class OfferComponentOrderComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as OfferComponent).order, (second as OfferComponent).order)
    }
}
