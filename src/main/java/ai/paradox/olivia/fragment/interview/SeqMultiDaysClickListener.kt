/*
 * Click handler for one sequential interview row in multi-day mode. It flips that row's selection,
 * rebuilds the sequence views, refreshes the warning text, and enables the main action only while
 * some row is selected.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.utils.ViewUtil

import android.view.View

internal class SeqMultiDaysClickListener(private val isSeqMultiDays: Boolean, private val fragment: ScheduleModalFragment,
                                        private val index: Int, private val isEnd: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (isSeqMultiDays) {
            // The new selected value is the negation of isSelectedMultiDays, and index must lie
            // within itvSequentialList.
            fragment.itvSequentialList[index].selected = !fragment.itvSequentialList[index].isSelectedMultiDays
            val isChecked: Boolean = fragment.itvSequentialList.any { it.isSelectedMultiDays }

            fragment.addViewInterviewTypeSeq(false)
            fragment.setTextWarningSeqMultiDays()
            ViewUtil.enDisable(
                fragment.requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                isChecked
            )
        }
    }
}
