/*
 * Opens the action menu (delete, move up, move down) for one section and applies the chosen action
 * to the fragment's sectionPres list. Phones show the menu as a bottom sheet. Tablets place it
 * inside the fragment's own action container, whose panel is hidden again once an action is
 * picked. After an action on a section found in the list, the list is stored back through a new
 * PrepInfo and the detail view is redrawn.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * Section action listener
 * @param fragment instance of [SchedulePrepDetailFragment]
 */
internal class SectionActionClickListener(private val section: Section,
    private val fragment: SchedulePrepDetailFragment, private val validate: Boolean): View.OnClickListener{
    override fun onClick(v: View?) {
        // The menu treats the section as last when its order equals size - 1; order 3 in a list of
        // 4 counts as last, and a null order never does.
        val order = section.order
        val size: Int = fragment.sectionPres.size
        val schedulePrepDetailActionFragment =
            SchedulePrepDetailActionFragment.newInstance(
                section,
                null,
                SchedulePrepDetailActionFragment.ActionType.SECTION.ordinal,
                order != null && order == size - 1
            )
        schedulePrepDetailActionFragment.setPrepDetailActionListener(object :
            SchedulePrepDetailActionFragment.PrepDetailActionListener {
            // Works on the section passed back by the menu; when indexOf cannot find it (index
            // -1), nothing changes.
            override fun actionClick(section: Section?, content: Content?, action: Int) {
                // On tablets the menu sits inside the fragment's layout, so its panel must be
                // hidden here; phones close their bottom sheet separately.
                if (fragment.isTablet) {
                    val rlInterviewPrepDetailAction: RelativeLayout? = fragment
                        .requireView()
                        .findViewById(R.id.rlInterviewPrepDetailAction)
                    if (rlInterviewPrepDetailAction != null) {
                        rlInterviewPrepDetailAction.visibility = View.GONE
                    }
                }
                section?.let {
                    // Process delete, move down, move up
                    var index = fragment.sectionPres.indexOf(it)
                    // If section is valid
                    if (index >= 0) {

                        // A document review section is only removed while another one remains
                        var isRemoveSection = true
                        // Check case of document review
                        if (it.isDocumentReview() &&
                            action == SchedulePrepDetailActionFragment.ActionClick.DELETE.ordinal) {
                            val sections = ArrayList<Section>()
                            for (test in fragment.sectionPres) {
                                if (test.isDocumentReview()) {
                                    sections.add(test)
                                }
                            }
                            // If this is the only document review section, keep it and just clear its contents
                            if (sections.size <= 1) {
                                fragment.sectionPres[index].contents?.clear()
                                isRemoveSection = false
                            }
                        }

                        // Remove section
                        if (isRemoveSection) {
                            // Every action starts by removing the section; moves then reinsert it,
                            // so a delete is simply a removal with no reinsert.
                            fragment.sectionPres.removeAt(index)
                        }
                        // Move down
                        if (action == SchedulePrepDetailActionFragment.ActionClick.MOVE_DOWN.ordinal) {
                            // Indices refer to the shortened list. Moving B down in [A,B,C,D]
                            // removes it at 1, giving [A,C,D], then reinserts it at 2, giving
                            // [A,C,B,D].
                            index++
                        } else if (action == SchedulePrepDetailActionFragment.ActionClick.MOVE_UP.ordinal) { // Move up
                            // Moving B up in [A,B,C] removes it at 1 and reinserts it at 0, giving
                            // [B,A,C].
                            index--
                        }
                        // Add into with new position (if not delete)
                        if (action != SchedulePrepDetailActionFragment.ActionClick.DELETE.ordinal &&
                            index >= 0) {
                            try {
                                // An out-of-range index makes add throw; the exception is caught
                                // and logged here, so the save and redraw below still run.
                                fragment.sectionPres.add(index, it)
                            } catch (e: Exception) {
                                DebugLog.d(SchedulePrepDetailFragment.TAG, e.message ?: "")
                            }
                        }
                        // Save data
                        val prepInfo = PrepInfo()
                        // A new PrepInterview is created only when PrepInfo() leaves interviewPrep
                        // null.
                        prepInfo.interviewPrep = prepInfo.interviewPrep ?: PrepInterview()
                        prepInfo.interviewPrep?.sections = fragment.sectionPres
                        fragment.setDataPrepsInfo(prepInfo)
                        // Update UI
                        fragment.updatePrepDetail(false)
                    }
                }

            }
        })
        if (!fragment.isTablet) {
            fragment.mainActivity()?.showBottomSheet(schedulePrepDetailActionFragment)
        } else {
            val containerInterviewPrepDetailAction: FrameLayout? = fragment
                .requireView()
                .findViewById(R.id.containerInterviewPrepDetailAction)
            if (containerInterviewPrepDetailAction != null) {
                // Clears any earlier menu view from the container before the new menu fragment is
                // placed there.
                containerInterviewPrepDetailAction.removeAllViews()
            }
            FragmentUtil.callFragmentInsideDialog(fragment,
                schedulePrepDetailActionFragment,
                R.id.containerInterviewPrepDetailAction)
            val rlInterviewPrepDetailAction: RelativeLayout? = fragment
                .requireView()
                .findViewById(R.id.rlInterviewPrepDetailAction)
            if (rlInterviewPrepDetailAction != null) {
                rlInterviewPrepDetailAction.visibility = View.VISIBLE
            }
            val containerInterviewPrepDetailAction2: FrameLayout? = fragment
                .requireView()
                .findViewById(R.id.containerInterviewPrepDetailAction)
            // The container is looked up again for the slide-in after the menu fragment has been
            // placed and the panel made visible.
            EffectUtil.slideFromBottom(containerInterviewPrepDetailAction2,
                fragment.context)
        }
    }



}
