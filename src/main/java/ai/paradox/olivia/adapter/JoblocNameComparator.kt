/*
 * Orders Jobloc entries by name with case-sensitive String.compareTo, treating a null name as
 * empty so it sorts first.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.interviewer.Jobloc

object JoblocNameComparator : Comparator<Jobloc> {
    override fun compare(left: Jobloc, right: Jobloc): Int {
        return (left.name ?: "").compareTo(right.name ?: "")
    }
}
