/*
 * Handles a section's add button. For a section that is not a document review, it appends a new
 * notes section holding one empty content and stores the list back into the fragment. For a
 * document review section, it appends an empty content to every section with the same id. Both
 * paths end by redrawing the detail view.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import android.view.View

/**
 * Section add action listener
 * @param fragment instance of [SchedulePrepDetailFragment]
 */
internal class SectionAddClickListener(
    private val section: Section,
    private val fragment: SchedulePrepDetailFragment,
    private val validate: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Add a new notes section, or a new content to the matching document review section
        if (!section.isDocumentReview()) {
            // Find the last section whose order is not 10000
            var lastSectionItem: Section? = null
            val items = fragment.sectionPres
            val iter = items.listIterator(items.size)

            // Walking backward makes the first match the last such section; orders [1, 2, 10000]
            // pick 2, and an empty list leaves it null.
            while (iter.hasPrevious()) {
                val item = iter.previous()
                if (item.order != 10000) {
                    lastSectionItem = item
                    break
                }
            }
            // Add into list
            val newSection = Section()
            newSection.type = Section.SectionType.NOTES.value
            // Continues from that section's order, giving 3 in the example above, or 1 when none
            // was found; the new section is still appended after every other section in the list.
            newSection.order = (lastSectionItem?.order?:0) + 1
            val content = Content()
            val inputs: MutableList<Content> = ArrayList()
            inputs.add(content)
            newSection.contents = inputs
            fragment.sectionPres.add(newSection)
            // Save data
            val prepInfo = PrepInfo()
            prepInfo.interviewPrep = prepInfo.interviewPrep ?: PrepInterview()
            prepInfo.interviewPrep?.sections = fragment.sectionPres
            fragment.setDataPrepsInfo(prepInfo)
        } else {
            for (item in fragment.sectionPres) {
                if (item.id == section.id) {
                    val newContent = Content()
                    // A section without a contents list gets a new one, which is assigned back so
                    // that the added content is kept.
                    val inputs: MutableList<Content> = item.contents ?: ArrayList()
                    inputs.add(newContent)
                    item.contents = inputs
                }
            }
        }
        // Update UI
        fragment.updatePrepDetail(false)
    }

}
