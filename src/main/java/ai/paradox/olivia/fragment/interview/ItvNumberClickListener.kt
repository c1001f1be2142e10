package ai.paradox.olivia.fragment.interview

import android.view.View

/**
 * Toggles a step for the multi-day reschedule (see SeqMultiDaysClickListener).
 */
internal class ItvNumberClickListener(
    isReschedule: Boolean, seqListener: ScheduleModalFragment, index: Int, isEnd: Boolean
) : View.OnClickListener by SeqMultiDaysClickListener(isReschedule, seqListener, index, isEnd)
