/*
 * Same ascending order by value as the first comparator, with null values placed first.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.model.interviewer.InterviewType

class ScheduleModalSortComparator2<T> : Comparator<InterviewType> {
    override fun compare(first: InterviewType, second: InterviewType): Int = compareValues(first.value, second.value)
}
