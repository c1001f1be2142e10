package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.model.interviewnew.ItvSequentialList

import android.view.View

/**
 * Opens the interview modal for a sequential item unless multi-day cancel is active
 */
internal class SeqItemClickListener(
    private val item: ItvSequentialList, private val fragment: ScheduleModalFragment,
    private val index: Int, private val isEnd: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Taps are ignored while multi-day cancel is active, so the interview modal does not open
        // over that selection.
        if (!fragment.isCancelSeqMultiDays) {
            fragment.callInterviewModal(item, index)
        }
    }
}
