/*
 * Orders Symmetry objects by id through compareValues; any element that is not a Symmetry throws
 * ClassCastException.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.model.formllx.symmetry.Symmetry

import java.util.Comparator

import kotlin.comparisons.compareValues

class SymmetryIdComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T) = compareValues((o1 as Symmetry).id, (o2 as Symmetry).id)
}
