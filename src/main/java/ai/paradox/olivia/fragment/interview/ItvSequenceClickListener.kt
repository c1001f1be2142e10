package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.model.interviewnew.ItvSequentialList

import android.view.View

/**
 * Opens the interview modal for a step of the sequence (see SeqItemClickListener).
 */
internal class ItvSequenceClickListener(
    itvSequentialList: ItvSequentialList, seqListener: ScheduleModalFragment, index: Int, isEnd: Boolean
) : View.OnClickListener by SeqItemClickListener(itvSequentialList, seqListener, index, isEnd)
